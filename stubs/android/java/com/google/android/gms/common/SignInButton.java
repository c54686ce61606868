// Stand-in for com.google.android.gms.common.SignInButton (Google Play services base): a plain button.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Unlike the library's SignInButton, a FrameLayout with sizes and colour schemes, this stub is a
 * plain button with a default label.
 */
public class SignInButton extends AppCompatButton {
    public SignInButton(Context context) { this(context, null); }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) setText("Sign in with Google");
    }
}
