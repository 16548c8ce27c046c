/*
 * Button click handler that opens the link it was built with, starting an ACTION_VIEW intent from
 * the checker's shared Context.
 */
package com.talrilia.modding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkListener implements View.OnClickListener {

    private final Upd8Chck upd8Chck;
    private final String uLink;

    @Override
    public void onClick(View view) {
        upd8Chck.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uLink)));
    }

    OpenLinkListener(Upd8Chck upd8Chck, String uLink) {
        this.upd8Chck = upd8Chck;
        this.uLink = uLink;
    }
}
