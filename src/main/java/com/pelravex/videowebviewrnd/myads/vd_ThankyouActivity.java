package com.pelravex.videowebviewrnd.myads;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelravex.videowebviewrnd.R;

/**
 * Shown when the user backs out of the start or step screens. Leaving it closes the app: the
 * ACTION_CLOSE broadcast finishes vd_StartActivity2, which waits for it.
 */
public class vd_ThankyouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView thanks = new TextView(this);
        thanks.setGravity(Gravity.CENTER);
        thanks.setTextSize(22);
        thanks.setText(getString(R.string.app_name) + "\n\nThank you for using our app!");
        setContentView(thanks);
    }

    @Override
    public void onBackPressed() {
        sendBroadcast(new Intent(vd_StartActivity2.ACTION_CLOSE).setPackage(getPackageName()));
        finishAffinity();
    }
}
