/*
 * Runs a chain of reflective calls on GenericData. main resolves and invokes a decrypter overload
 * on a new instance, which takes the screen object's runtime class name and passes it, with the
 * data and method name, to getResponse. getResponse derives lookup types from its values,
 * reflectively calls the matching decrypter overload, then loads the screen class by name,
 * instantiates it and looks up the named method taking one String. Every reflective exception is
 * declared and reaches the caller of main.
 */
package com.store.businessboomers.telbenor.comman.components.authentication;

import android.content.Context;

import com.store.businessboomers.telbenor.comman.services.models.CouponPost;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GenericData {

    /**
     * The three arguments are packed in the order that decrypter's parameters declare; a different
     * order would fail in invoke with IllegalArgumentException.
     */
    public static void main(Context context, Object screenData, String methodName) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, ClassNotFoundException, InvocationTargetException, InstantiationException{

        Object[] parmValue = {context, screenData, methodName};

        Class<?> cls = Class.forName(GenericData.class.getName());
        Object gObj = cls.newInstance();
        // getDeclaredMethod matches declared types exactly, so this picks the decrypter(Object,
        // Object, String) overload, not the Context one. Calling a private method works because
        // the reflective caller is GenericData itself.
        Method m = cls.getDeclaredMethod("decrypter", Object.class, Object.class, String.class);
        m.invoke(gObj, parmValue);
    }

    private void decrypter(Context context, Object screenData, String methodName) throws InvocationTargetException, IllegalAccessException, InstantiationException, NoSuchMethodException, ClassNotFoundException {

        //get the class info
        String class_name = context.getClass().getName();
        //call the getResponse method
        getResponse(class_name, screenData, methodName);
    }


    private void decrypter(Object screen, Object screenData, String methodName) throws InvocationTargetException, IllegalAccessException, InstantiationException, NoSuchMethodException, ClassNotFoundException {

        //get the class info
        String class_name = screen.getClass().getName();
        //call the getResponse method
        getResponse(class_name, screenData, methodName);
    }


    private void getResponse(String class_name, Object screenData, String methodName) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] parmValue = {screenData, methodName};
        // Getting the datatype of parmValue
        Class[] paramTypes = new Class[parmValue.length];
        // Maps each runtime value to a lookup type: an Integer becomes primitive int, a String
        // becomes String.class, and any other non-null value becomes Object.class.
        for (int i = 0; i < paramTypes.length; i++) {
            if (parmValue[i] instanceof Integer)
                paramTypes[i] = Integer.TYPE;
            else if (parmValue[i] instanceof String)
                paramTypes[i] = String.class;
            else if (parmValue[i] instanceof Object)
                paramTypes[i] = Object.class;
            else if (parmValue[i] instanceof OnCallBack)
                paramTypes[i] = OnCallBack.class;
            else if (parmValue[i] instanceof Context)
                paramTypes[i] = Context.class;


        }

        //create the instance of Generic class
        Class<?> cls = Class.forName(GenericData.class.getName());
        Object gObj = cls.newInstance();
        // The lookup uses the types derived above, so it succeeds only if some decrypter overload
        // declares exactly those parameter types; otherwise NoSuchMethodException goes to the
        // caller.
        Method m = cls.getDeclaredMethod("decrypter", paramTypes);
        m.invoke(gObj, parmValue);

        // Loads the screen's class by name and builds a new instance through its no-argument
        // constructor, separate from the screen object that was passed in. It then looks up
        // methodName declared with a single String parameter.
        Class<?> cls1 = Class.forName(class_name);
        Object gObj1 = cls1.newInstance();
        Method m1 = cls1.getDeclaredMethod(methodName, String.class);

        CouponPost post = new CouponPost();
        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);
    }

}
