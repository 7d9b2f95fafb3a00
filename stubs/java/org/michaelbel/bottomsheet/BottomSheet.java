/* Stand-in for the org.michaelbel.bottomsheet library, which no registry serves: a small working
 * replacement with the members this app calls. It shows the title and the items (text with icon)
 * as a dialog at the bottom of the screen, reports the picked index and then dismisses. */
package org.michaelbel.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The Builder's setters only store values and return the builder; show() reads them once to build
 * a new Dialog, so changes made afterwards don't reach a sheet already shown. Paddings and icon
 * sizes use display density rounded to a whole number. Rows come only from titles, so extra icons
 * are ignored and missing icons leave rows bare. The callback is tied to the dialog's show and
 * dismiss listeners.
 */
public class BottomSheet {
    public static class Builder {
        private final Context context;
        private boolean dark, titleMultiline, dividers, fullWidth;
        private CharSequence title;
        private int[] titles, icons;
        private DialogInterface.OnClickListener listener;
        private BottomSheetCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDarkTheme(boolean dark) {
            this.dark = dark;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleMultiline(boolean multiline) {
            this.titleMultiline = multiline;
            return this;
        }

        public Builder setItems(int[] titles, int[] icons, DialogInterface.OnClickListener listener) {
            this.titles = titles;
            this.icons = icons;
            this.listener = listener;
            return this;
        }

        public Builder setDividers(boolean dividers) {
            this.dividers = dividers;
            return this;
        }

        public Builder setFullWidth(boolean fullWidth) {
            this.fullWidth = fullWidth;
            return this;
        }

        public Builder setCallback(BottomSheetCallback callback) {
            this.callback = callback;
            return this;
        }

        public void show() {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int dp = Math.round(context.getResources().getDisplayMetrics().density);
            int textColor = dark ? Color.WHITE : Color.BLACK;
            int background = dark ? Color.rgb(33, 33, 33) : Color.WHITE;

            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(background);
            if (dividers) {
                GradientDrawable line = new GradientDrawable();
                line.setColor(dark ? Color.GRAY : Color.LTGRAY);
                line.setSize(1, dp);
                list.setDividerDrawable(line);
                list.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
            if (title != null) {
                TextView head = new TextView(context);
                head.setText(title);
                head.setTextColor(textColor);
                head.setTextSize(18);
                head.setTypeface(Typeface.DEFAULT_BOLD);
                head.setPadding(16 * dp, 16 * dp, 16 * dp, 8 * dp);
                if (!titleMultiline) {
                    head.setSingleLine(true);
                    head.setEllipsize(TextUtils.TruncateAt.END);
                }
                list.addView(head);
            }
            for (int i = 0; titles != null && i < titles.length; i++) {
                final int index = i;
                TextView row = new TextView(context);
                row.setText(titles[i]);
                row.setTextColor(textColor);
                row.setTextSize(16);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
                if (icons != null && i < icons.length) {
                    Drawable icon = context.getDrawable(icons[i]);
                    icon.setBounds(0, 0, 24 * dp, 24 * dp);
                    row.setCompoundDrawables(icon, null, null, null);
                    row.setCompoundDrawablePadding(16 * dp);
                }
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, index);
                    }
                    dialog.dismiss();
                });
                list.addView(row);
            }

            dialog.setContentView(list);
            if (callback != null) {
                dialog.setOnShowListener(d -> callback.onShown());
                dialog.setOnDismissListener(d -> callback.onDismissed());
            }
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(background));
            window.setGravity(Gravity.BOTTOM);
            if (fullWidth) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        }
    }
}
