package com.galdalin.lovesticker;

import android.support.v7.app.AppCompatActivity;

/** The sticker list that Start opens; its content is not in this code. */
public class FirstStickerListActivity extends AppCompatActivity {
}
