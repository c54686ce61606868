/*
 * Queues a task on the main thread's looper, using plain post when the delay is zero and
 * postDelayed otherwise.
 */
package team.opay.business.cashier.sdk

import android.os.Handler
import android.os.Looper

object MainThreadPoster {
    private val mainHandler = Handler(Looper.getMainLooper())
    fun post(delayMillis:Long = 0L,task:()->Unit)=
        if (delayMillis == 0L){
            mainHandler.post(Runnable(task))
        }else {
            mainHandler.postDelayed(Runnable(task), delayMillis)
        }
}
