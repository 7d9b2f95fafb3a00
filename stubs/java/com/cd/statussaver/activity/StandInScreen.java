/* Stand-in for a screen of the status-saver module of another maker, which no registry serves:
 * it only opens and says what it stands for. */
package com.cd.statussaver.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class StandInScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView label = new TextView(this);
        label.setGravity(Gravity.CENTER);
        label.setText("Stand-in for " + getClass().getName() + ", a screen of a status-saver module that is not part of this build.");
        setContentView(label);
    }
}
