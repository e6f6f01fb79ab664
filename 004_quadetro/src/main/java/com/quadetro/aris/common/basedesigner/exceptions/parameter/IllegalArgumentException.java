package com.quadetro.aris.common.basedesigner.exceptions.parameter;

import com.quadetro.aris.common.basedesigner.exceptions.IDesignerException;

import java.lang.reflect.Method;

/**
 * Fehlerobjekt, welches im Zusammenhang mit der Kontrolle der Eingangsparameter einer Methode
 * auf Gueltigkeit auftreten und dem weiteren Methodenablauf den erwarteten Rueckgabewert nicht
 * mehr liefern kann.
 */
public final class IllegalArgumentException extends java.lang.IllegalArgumentException implements IDesignerException {

    /** Index ungesetzt. */
   static public final int INVALID_PAR_INDEX = -1;

    /** Methode, zu der das fehlerhafte Objekt gehoert */
    private final Method m_method;

    /** Index des defekten Objektes der Methodensignatur */
    private final int m_index;

    /** fehlerhaftes Objekt */
    private final Object m_value;

    public IllegalArgumentException( Object value) {
        // No message, no method, and the index is left unset.
        this( value, null);
    }

    public IllegalArgumentException( Object value, String message) {
        this( value, null, INVALID_PAR_INDEX, message, null);
    }

    public IllegalArgumentException( Object value, Method method, int index) {
        this( value, method, index, null, null);
    }

    /**
     * Every constructor ends here. The message, method and cause may each be null.
     */
    public IllegalArgumentException( Object value, Method method, int index, String message, Throwable cause) {
        super( message, cause);
        m_value = value;
        m_method = method;
        m_index = index;
    }

    public final Method getMethod() {
        return m_method;
    }

    public final int getIndex() {
        return m_index;
    }

    public final boolean isIndexSet() {
        // Only non-negative indices count as set, so any index below -1 also reports false.
        return ( INVALID_PAR_INDEX < m_index);
    }

    public final Object getValue() {
        return m_value;
    }
}
