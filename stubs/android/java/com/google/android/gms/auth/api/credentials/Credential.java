// Stand-in for com.google.android.gms.auth.api.credentials.Credential (Google Play services auth, Smart
// Lock for Passwords): a saved sign-in as the Credentials API hands it back.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the library's class, which is built through Credential.Builder, this stub has a public
 * constructor and lacks the profile picture URI and ID tokens.
 */
public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";
    private final String id, name, givenName, familyName, accountType, password;

    public Credential(String id, String name, String givenName, String familyName, String accountType, String password) {
        this.id = id; this.name = name; this.givenName = givenName; this.familyName = familyName;
        this.accountType = accountType; this.password = password;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getGivenName() { return givenName; }

    public String getFamilyName() { return familyName; }

    public String getAccountType() { return accountType; }

    public String getPassword() { return password; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id); out.writeString(name); out.writeString(givenName);
        out.writeString(familyName); out.writeString(accountType); out.writeString(password);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Credential[] newArray(int size) { return new Credential[size]; }
    };
}
