/*
 * Two operations sharing email, password and old-password strings; the first also receives an
 * UpdateUserProfile model.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

import com.store.businessboomers.telbenor.comman.services.models.UpdateUserProfile;

public interface Three_IsetMethods {

    void UpdateUser(UpdateUserProfile updateUserProfile, String Email, String Password, String OldPassword);

    void GetUserInfo(String Email, String Password, String OldPassword);
}
