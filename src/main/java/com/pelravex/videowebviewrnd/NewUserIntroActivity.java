package com.pelravex.videowebviewrnd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * FAQ for new users, opened from the home screen: short questions and answers on what each tile
 * does.
 */
public class NewUserIntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_intro);
    }
}
