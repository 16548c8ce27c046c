// Custom-tab stand-in (stubs/); the class comment says what it stands in for.
package tabs;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Stand-in for the custom-tab intent under the names Utils uses; each build hands the work to
 * androidx.browser and returns a new intent with the builder's extras on it.
 */
public class TabIntent {
    public final Intent intent;

    TabIntent(Intent intent) {
        this.intent = intent;
    }

    public static class Builder {
        public final Intent intent = new Intent();
        public final Colors colors = new Colors();
        public int shareState;

        public TabIntent build() {
            CustomTabColorSchemeParams.Builder params = new CustomTabColorSchemeParams.Builder();
            if (colors.toolbarColor != null) {
                params.setToolbarColor(colors.toolbarColor);
            }
            if (colors.secondaryToolbarColor != null) {
                params.setSecondaryToolbarColor(colors.secondaryToolbarColor);
            }
            Intent built = new CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(params.build())
                    .setShareState(shareState)
                    .build().intent;
            built.putExtras(intent);
            return new TabIntent(built);
        }
    }

    public static class Colors {
        public Integer toolbarColor;
        public Integer secondaryToolbarColor;
    }
}
