package com.store.businessboomers.store_app_interface.template_three.callBack;

import com.store.businessboomers.store_app_interface.comman.services.models.UpdateUserProfile;

/**
 * Profile operations that take the email, new password and old password as strings.
 */
public interface Three_IsetMethods {

    void UpdateUser(UpdateUserProfile updateUserProfile, String Email, String Password, String OldPassword);

    void GetUserInfo(String Email, String Password, String OldPassword);
}
