package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in art for the vivo ad SDK's ads: one solid block of colour with a word in white. */
public class Placeholder extends TextView {
    public Placeholder(Context context, String word, int color) {
        super(context);
        setText(word);
        setTextColor(Color.WHITE);
        setBackgroundColor(color);
        setGravity(Gravity.CENTER);
        setPadding(32, 16, 32, 16);
    }
}
