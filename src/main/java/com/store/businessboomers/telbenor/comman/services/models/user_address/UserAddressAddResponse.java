/*
 * Holds only the status string from the AddressAdd reply in ApiInterface; it is null when that key
 * is missing.
 */
package com.store.businessboomers.telbenor.comman.services.models.user_address;

import com.store.businessboomers.telbenor.comman.services.models.*;
import java.io.Serializable;

public class UserAddressAddResponse implements Serializable {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
