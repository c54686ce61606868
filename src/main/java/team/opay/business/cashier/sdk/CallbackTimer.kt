/*
 * Runs one shared countdown that calls the most recently stored callback when the timeout runs
 * out. start saves the callback and restarts the timer, and cancel stops it but keeps the
 * callback.
 */
package team.opay.business.cashier.sdk

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object CallbackTimer {
    var pendingCallback: (() -> Unit)? = null
    var timeoutMillis :Long= TimeUnit.SECONDS.toMillis(30)  //默认30s
    var tickMillis :Long= TimeUnit.SECONDS.toMillis(1)
    var callCount : AtomicInteger = AtomicInteger(0)
    /**
     * The timer is built once, when the object is initialised, using the timeoutMillis and
     * tickMillis values at that moment, so changing those fields later does not change this timer.
     */
    private val timer = object: CountDownTimer(timeoutMillis,tickMillis){
        override fun onFinish() {
            pendingCallback?.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        }

    }
    fun start(cb:()->Unit){
        // getAndIncrement counts every call, including rejected ones, so only the first two calls
        // start the timer; nothing here resets the count.
        if (callCount.getAndIncrement()>=2){   //最多只启动两次
            return
        }
        pendingCallback = cb
        try {
            timer.cancel()
            timer.start()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
    fun cancel(){
        try {
            timer.cancel()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
