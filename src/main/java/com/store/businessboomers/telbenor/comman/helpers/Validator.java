package com.store.businessboomers.telbenor.comman.helpers;

import android.util.Patterns;

/**
 * Input checks of the sign-in, registration and address forms.
 */
public class Validator {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isTextEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isEmptyOrNull(String text) {
        return isEmpty(text) || text.trim().equalsIgnoreCase("null");
    }

    public static boolean isEmailValidate(String email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean validEmail(String email) {
        return isEmailValidate(email);
    }

    public static boolean isEmailMatchPattern(String email) {
        return isEmailValidate(email);
    }

    /**
     * Names and address lines: some letter, in any script, and none of the markup characters.
     */
    public static boolean isNameValidate(String name) {
        return !isEmpty(name) && name.matches("(?s).*\\p{L}.*") && !name.matches("(?s).*[<>{}\\[\\]\\\\|^~=].*");
    }

    /**
     * Whether the sign-in text is a phone number rather than an e-mail: digits, an optional leading +.
     */
    public static boolean isPhone(String text) {
        return text != null && text.matches("\\+?[0-9]+");
    }

    /**
     * At least 6 characters (R.string.password_6_chr).
     */
    public boolean isPasswordLength(String password) {
        return password != null && password.length() >= 6;
    }

    public boolean isPhoneCorrect(String phone) {
        return !mobileNumberLength(phone);
    }

    /**
     * True when the number is not a phone number of 8 to 15 digits, that is when it must be corrected.
     */
    public static boolean mobileNumberLength(String phone) {
        if (phone == null) return true;
        String digits = phone.trim().replaceAll("[\\s-]", "");
        return !digits.matches("\\+?[0-9]{8,15}");
    }
}
