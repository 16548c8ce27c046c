/*
 * Button click handler that passes its stored Upd8Chck to hideDialogOf, which ends the app's
 * process.
 */
package com.talrilia.modding;

import android.view.View;

class DismissListener implements View.OnClickListener {

    private final Upd8Chck upd8Chck;

    @Override
    public void onClick(View view) {
        Upd8Chck.hideDialogOf(upd8Chck);
    }

    DismissListener(Upd8Chck upd8Chck) {
        this.upd8Chck = upd8Chck;
    }
}
