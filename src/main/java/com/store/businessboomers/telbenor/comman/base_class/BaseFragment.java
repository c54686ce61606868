/*
 * A base Fragment that implements BaseView with instance versions of the same feedback calls as
 * BaseClass. It delegates to ToastUtil, Utility.ShowSnake and the shared AlertDialog.Companion, so
 * a loading dialog opened here can be queried or cancelled through BaseClass too.
 */
package com.store.businessboomers.telbenor.comman.base_class;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utility;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements BaseView{
    public Context getContextBase(){
        // getActivity() is null while the fragment is not attached, so callers get null in that
        // state.
        return getActivity();
    }

    public void showErrorMessageBase(View view, Context context, String message) {
        Utility.ShowSnake(view,context,message);
    }
    public void showNoNetworkConnectionBase(View view, Context context) {
        Utility.NOConnecting(view,context);
    }
    public void showErrorMessageBase(Context context, String message) {
        ToastUtil.showErrorToast(context,message);
    }
    public void showNoNetworkConnectionBase(Context context) {
        ToastUtil.showErrorToast(context,context.getString(R.string.pf_no_connection));
    }
    public void showSuccessMessageBase(Context context, String message) {
        ToastUtil.showSuccessToast(context,message);
    }
    public void showSuccessMessageBase(View view, Context context, String message) {
        Utility.ShowSnake(view,context,message);
    }

    public void showloadingviewBase(Context context) {
        // Objects.requireNonNull(context) is evaluated first. The titles then come from the
        // fragment's own getString, which needs the fragment attached to a context even when a
        // valid context is passed in.
        AlertDialog.Companion.loading(Objects.requireNonNull(context),this.getString(R.string.loading),this.getString(R.string.pleasewait),false);
    }
    public void hideloadingviewBase() {
        AlertDialog.Companion.cancelDialog();
    }


    public boolean dialogIsActive() {
        return AlertDialog.Companion.IsActive();
    }
}
