/*
 * Two user operations keyed by user ID and token: one fetches user info with an FCM token, one
 * updates the profile with an image URL.
 */
package com.store.businessboomers.telbenor.comman.callBack;

import com.store.businessboomers.telbenor.comman.services.models.UpdateUserProfile;

public interface IsetMethods {
     void  GetUserInfo(String UserID,String Token,String FCMToken);
    void  UpdateUser(UpdateUserProfile updateUserProfile,String UserID,String Token, String ImageUrl);

}
