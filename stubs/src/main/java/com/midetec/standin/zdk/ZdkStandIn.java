// Stand-in for the SIP engine behind com.valnorel.zdk (its native library zdk.jni can't be had):
// what the Robolectric shadows beside it share, and the entry point that makes a call arrive.
package com.midetec.standin.zdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shadows keep the engine's state; the zdk classes are compiled after this module, so they are
 * reached by name. Every event reaches its handler on the main looper. robolectric.properties lists
 * the shadows (ShadowZdkContext, ShadowZdkActivation, ShadowZdkActivationResult, ShadowZdkResult,
 * ShadowZdkEncryptionConfiguration, ShadowZdkAccountProvider, ShadowZdkAccount, ShadowZdkCall,
 * ShadowZdkCallStatus) and instruments com.valnorel.zdk, so that the natives no shadow implements
 * do nothing and return null, 0 or false.
 *
 * The activation always fails, so the app never starts the context; an account registers only on a
 * started context. A test that begins behind the licence check calls startContext() itself.
 */
public final class ZdkStandIn {
    private static final List<Object> registeredAccounts = new CopyOnWriteArrayList<>();
    private static Application accountsApplication;

    private ZdkStandIn() {
    }

    /**
     * The accounts registered in this application, in order; each test's new application starts
     * with none.
     */
    static synchronized List<Object> registeredAccounts() {
        if (accountsApplication != RuntimeEnvironment.getApplication()) {
            registeredAccounts.clear();
            accountsApplication = RuntimeEnvironment.getApplication();
        }
        return registeredAccounts;
    }

    /**
     * Makes a call from callerName (callerNumber) ring on the account that registered last: its
     * handlers get onAccountIncomingCall on the main looper. Call it inside the Robolectric sandbox
     * (from a test, or a thread that the test or the app started). Returns the Call, or null when no
     * account is registered.
     */
    public static Object deliverIncomingCall(String callerName, String callerNumber) {
        List<Object> accounts = registeredAccounts();
        if (accounts.isEmpty()) {
            return null;
        }
        Object account = accounts.get(accounts.size() - 1);
        Object call = create("com.valnorel.zdk.Call");
        ShadowZdkCall callShadow = Shadow.extract(call);
        callShadow.ring(account, callerName, callerNumber);
        ShadowZdkAccount accountShadow = Shadow.extract(account);
        for (Object handler : accountShadow.handlers) {
            post(() -> notify("AccountEventsHandler", handler, "onAccountIncomingCall", account, call));
        }
        return call;
    }

    /**
     * How many network changes the engine behind this zdk Context has been told of.
     */
    public static int networkChanges(Object context) {
        return ((ShadowZdkContext) Shadow.extract(context)).networkChanges;
    }

    static Object create(String className) {
        Class<?> type = ReflectionHelpers.loadClass(ZdkStandIn.class.getClassLoader(), className);
        return ReflectionHelpers.callConstructor(type, ClassParameter.from(long.class, 0L));
    }

    static Object result(String code, String text) {
        Object result = create("com.valnorel.zdk.Result");
        ShadowZdkResult shadow = Shadow.extract(result);
        shadow.code = ReflectionHelpers.callStaticMethod(ZdkStandIn.class.getClassLoader(),
                "com.valnorel.zdk.Types.ResultCode", "valueOf", ClassParameter.from(String.class, code));
        shadow.text = text;
        return result;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Calls the handler's method of the zdk interface EventHandlers.handlerType.
     */
    static void notify(String handlerType, Object handler, String method, Object... args) {
        Class<?> type = ReflectionHelpers.loadClass(ZdkStandIn.class.getClassLoader(),
                "com.valnorel.zdk.EventHandlers." + handlerType);
        try {
            for (Method candidate : type.getMethods()) {
                if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
                    candidate.invoke(handler, args);
                    return;
                }
            }
            throw new IllegalArgumentException(handlerType + " has no " + method);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
