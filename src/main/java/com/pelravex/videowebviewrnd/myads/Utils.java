/*
 * Provides two static helpers for the onboarding screens: a dialog whose button opens a given URL,
 * and a lookup of one entry in the comma-separated start-type list.
 */
package com.pelravex.videowebviewrnd.myads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelravex.videowebviewrnd.R;

public class Utils {
    public static void showRedirectDialog(Activity context, String url) {
        Dialog dialog = new Dialog(context);
        // Not cancelable, so back and outside taps leave it open; the button does not dismiss it
        // either.
        dialog.setCancelable(false);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.vd_installnewappdialog, null);
        dialog.setContentView(dialogLayout);
        TextView update_btn = dialogLayout.findViewById(R.id.update);
        TextView txt_title = dialogLayout.findViewById(R.id.txt_title);
        TextView txt_decription = dialogLayout.findViewById(R.id.txt_decription);

        update_btn.setText("Install Now");
        txt_title.setText("Install our new app now and enjoy");
        txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app can handle the URI, ActivityNotFoundException is caught and
                // the tap has no visible effect.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        dialog.create();
        dialog.show();
        Window window = dialog.getWindow();
        // Sized after show() to full width with content height; the transparent background leaves
        // only the inflated layout visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns the entry at index, or "" when the list is shorter; e.g. ("g,w,l", 1) gives "w" and
     * ("g,w,", 2) gives "" because split drops trailing empties. start_type must be non-null and
     * index non-negative.
     */
    public static String getStartType(String start_type, int index) {
        String[] parts = start_type.split(",");
        if (parts.length > index) {
            return parts[index];
        }
        return "";
    }
}
