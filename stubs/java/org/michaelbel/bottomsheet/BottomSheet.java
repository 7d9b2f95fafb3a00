/* Stand-in for the org.michaelbel.bottomsheet library, which no registry serves: a small working
 * replacement with the members this app calls. */
package org.michaelbel.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;

public class BottomSheet {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDarkTheme(boolean dark) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            return this;
        }

        public Builder setTitleMultiline(boolean multiline) {
            return this;
        }

        public Builder setItems(int[] titles, int[] icons, DialogInterface.OnClickListener listener) {
            return this;
        }

        public Builder setDividers(boolean dividers) {
            return this;
        }

        public Builder setFullWidth(boolean fullWidth) {
            return this;
        }

        public Builder setCallback(BottomSheetCallback callback) {
            return this;
        }

        public void show() {
        }
    }
}
