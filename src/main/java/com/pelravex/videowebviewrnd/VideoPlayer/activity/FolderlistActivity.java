package com.pelravex.videowebviewrnd.VideoPlayer.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FolderlistActivity extends AppCompatActivity {
}
