/*
 * Holds typed references to the views of the fr_register_view layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. A concrete
 * subclass finds each view and passes it up through the protected constructor, which stores it in
 * a final public field, so callers read a field such as btnSave instead of looking the view up by
 * id. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and delegates to the overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding, either inflateInternal or bind.
 */
package com.store.businessboomers.telbenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.telbenor.R;

/**
 * Abstract, so callers never construct it directly; the static methods below return the instance
 * ViewDataBinding builds for R.layout.fr_register_view.
 */
public abstract class FrRegisterViewBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View appBar;

    @NonNull
    public final EditText autoemail;

    @NonNull
    public final CircularProgressButton btnSave;

    @NonNull
    public final LinearLayout companyCa;

    @NonNull
    public final EditText companyCode;

    @NonNull
    public final LinearLayout companyNa;

    @NonNull
    public final EditText companyName;

    /**
     * A Spinner despite the et prefix shared with the text fields, so read its selection, not
     * text; the same holds for etProvinces.
     */
    @NonNull
    public final Spinner etCity;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etPassord;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final Spinner etProvinces;

    @NonNull
    public final EditText etRePassword;

    @NonNull
    public final EditText etStoreName;

    @NonNull
    public final LinearLayout layoutArea;

    @NonNull
    public final LinearLayout layoutCity;

    @NonNull
    public final LinearLayout layoutStoreName;

    @NonNull
    public final TextView link;

    @NonNull
    public final View linkView;

    @NonNull
    public final ImageView openGallery;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final AppCompatCheckBox savefingerprint;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Spinner spCity;

    @NonNull
    public final Spinner spCountry;

    @NonNull
    public final Spinner spGender;

    @NonNull
    public final Spinner spGouvernment;

    @NonNull
    public final LinearLayout termsAgree;

    @NonNull
    public final AppCompatCheckBox termsCheckBox;

    @NonNull
    public final TextView termsLink;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount is the number of
     * observable fields the subclass tracks; the subclasses below pass 0. Each view argument is
     * then stored in the field of the same name. Many parameters share a type, so a subclass that
     * passes two of them in swapped order still compiles and silently binds the wrong views.
     */
    protected FrRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appBar, EditText autoemail, CircularProgressButton btnSave, LinearLayout companyCa,
        EditText companyCode, LinearLayout companyNa, EditText companyName, Spinner etCity,
        EditText etFirstName, EditText etLastName, EditText etPassord, EditText etPhone,
        Spinner etProvinces, EditText etRePassword, EditText etStoreName, LinearLayout layoutArea,
        LinearLayout layoutCity, LinearLayout layoutStoreName, TextView link, View linkView,
        ImageView openGallery, LinearLayout phoneLayout, AppCompatCheckBox savefingerprint,
        ScrollView scrollView, Spinner spCity, Spinner spCountry, Spinner spGender,
        Spinner spGouvernment, LinearLayout termsAgree, AppCompatCheckBox termsCheckBox,
        TextView termsLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.autoemail = autoemail;
        this.btnSave = btnSave;
        this.companyCa = companyCa;
        this.companyCode = companyCode;
        this.companyNa = companyNa;
        this.companyName = companyName;
        this.etCity = etCity;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassord = etPassord;
        this.etPhone = etPhone;
        this.etProvinces = etProvinces;
        this.etRePassword = etRePassword;
        this.etStoreName = etStoreName;
        this.layoutArea = layoutArea;
        this.layoutCity = layoutCity;
        this.layoutStoreName = layoutStoreName;
        this.link = link;
        this.linkView = linkView;
        this.openGallery = openGallery;
        this.phoneLayout = phoneLayout;
        this.savefingerprint = savefingerprint;
        this.scrollView = scrollView;
        this.spCity = spCity;
        this.spCountry = spCountry;
        this.spGender = spGender;
        this.spGouvernment = spGouvernment;
        this.termsAgree = termsAgree;
        this.termsCheckBox = termsCheckBox;
        this.termsLink = termsLink;
    }

    /**
     * Inflates fr_register_view, optionally under root; attachToRoot has the usual LayoutInflater
     * meaning, and root supplies layout params even when attachToRoot is false.
     */
    @NonNull
    public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component, passed as Object.
     */
    @NonNull
    @Deprecated
    public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and builds the binding for the resulting view
        // tree in one step.
        return ViewDataBinding.<FrRegisterViewBinding>inflateInternal(inflater, R.layout.fr_register_view, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no layout params from a parent are applied to the inflated root.
     */
    @NonNull
    public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent using the given binding component, passed as Object.
     */
    @NonNull
    @Deprecated
    public static FrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<FrRegisterViewBinding>inflateInternal(inflater, R.layout.fr_register_view, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from fr_register_view; this overload uses the
     * default component.
     */
    public static FrRegisterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view using the given binding component, passed as Object.
     */
    @Deprecated
    public static FrRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here is the one this class describes.
        return (FrRegisterViewBinding)bind(component, view, R.layout.fr_register_view);
    }
}
