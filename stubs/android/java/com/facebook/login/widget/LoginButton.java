// Stand-in for com.facebook.login.widget.LoginButton (Facebook Android SDK): a plain button whose click
// asks the LoginManager stand-in to log in, which answers "cancelled".
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.login.LoginManager;

public class LoginButton extends AppCompatButton {
    public LoginButton(Context context) { this(context, null); }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) setText("Continue with Facebook");
    }

    public void setPermissions(String... permissions) {}

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        LoginManager.getInstance().logIn();
        return handled;
    }
}
