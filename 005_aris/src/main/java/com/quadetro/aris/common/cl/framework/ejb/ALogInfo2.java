/*
 * Log record that measures how long a method takes through a timer factory reached by reflection,
 * so the timer library only needs to be present at run time. startTimer and stopTimer work as a
 * pair: start creates a timer named Class.method only if none is held, and stop ends it and clears
 * the field.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.UnknownException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ALogInfo2 extends com.quadetro.aris.common.cl.framework.core.ALogInfo implements Serializable {
    /**
     * Transient, so a serialized copy carries no timer and stopTimer on it does nothing.
     */
    private transient Object m_Timer;

    public ALogInfo2(String sClassName, String sMethodName) {
        super(sClassName, sMethodName);
    }

    public void startTimer() {
        if (m_Timer == null) {
            try {
                // Timer name example: class A and method run give "A.run".
                String sMethodString = getClassName() + '.' + getMethodName();

                // timer classes are looked up reflectively
                Class oClass = Class.forName("com.sap.aii.utilxi.perf.TimerFactory");
                Method oMethod = oClass.getMethod("startTimer", new Class[]{String.class});
                m_Timer = oMethod.invoke(null, new Object[]{sMethodString});
            }
            catch (ClassNotFoundException ex) {
                throw new UnknownException(ex);
            }
            catch (NoSuchMethodException ex) {
                throw new UnknownException(ex);
            }
            catch (IllegalAccessException ex) {
                throw new UnknownException(ex);
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the timer's own exception is the one reported.
                throw new UnknownException(ex.getTargetException());
            }
        }
    }

    public void stopTimer() {
        try {
            // Stopping with no running timer does nothing; clearing the field afterwards lets
            // startTimer begin a new one.
            if (m_Timer != null) {
                Class oClass = Class.forName("com.sap.aii.utilxi.perf.ComponentTimer");
                Method oMethod = oClass.getMethod("stop", new Class[0]);
                oMethod.invoke(m_Timer, new Object[0]);

                m_Timer = null;
            }
        }
        catch (ClassNotFoundException ex) {
            throw new UnknownException(ex);
        }
        catch (NoSuchMethodException ex) {
            throw new UnknownException(ex);
        }
        catch (IllegalAccessException ex) {
            throw new UnknownException(ex);
        }
        catch (InvocationTargetException ex) {
            throw new UnknownException(ex.getTargetException());
        }
    }
}
