/*
 * A coroutine exception handler that, on API levels 26 and 27 only, passes each exception to the
 * thread pre-handler returned by Thread's getUncaughtExceptionPreHandler, found by reflection once
 * and cached. On other levels it does nothing.
 */
package app.core.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this until the lookup has run, then the found Method or null, so a failed lookup is
     * cached and not retried.
     */
    private volatile Object _preHandler = this;

    public ReflectiveExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        // Only API levels 26 and 27 need the thread's pre-handler to be called explicitly.
        if (26 <= sdk && sdk < 28) {
            Method method;
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked with a null receiver, so anything not public and
                    // static is treated as absent.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable th) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object result = null;
            if (method != null) {
                try {
                    result = method.invoke(null, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null or non-handler result means the exception is passed to no one.
            if (result instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
