// Stand-in for com.payfort.fortpaymentsdk.callbacks.FortCallBackManager (Amazon Payment Services / Payfort
// SDK): carries the pending transaction callback of FortSdk.registerCallback.
package com.payfort.fortpaymentsdk.callbacks;

import android.content.Intent;

public interface FortCallBackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() { return (requestCode, resultCode, data) -> false; }
    }
}
