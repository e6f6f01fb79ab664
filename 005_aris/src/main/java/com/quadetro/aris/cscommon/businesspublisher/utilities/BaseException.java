package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.PrintStream;
import java.io.PrintWriter;

public class BaseException extends RuntimeException {

    private static final long serialVersionUID = -5790762297092310573L;

    protected static final String NOT_SET = "not set";

    // 0 means do not repeat the stack trace, 1 means once, -1 means always repeat the stack trace
    private int m_repeatStackTrace;

    /**
     * Standard constructor.
     */
    public BaseException() {
        this(false);
    }

    /**
     * Standard constructor.
     * @param message the detail message
     */
    public BaseException(String message) {
        this(message, false);
    }

    /**
     * Standard constructor.
     * @param message the detail message
     * @param cause detail cause
     */
    public BaseException(String message, Throwable cause) {
        this(message, cause, false);
    }

    /**
     * Standard constructor.
     * @param cause detail cause
     */
    public BaseException(Throwable cause) {
        this(cause, false);
    }
    /**
     * Standard constructor.
     * @param repeatStackTrace whether the stack trace should be repeated
     */
    public BaseException(boolean repeatStackTrace){
        setRepeatStackTrace(repeatStackTrace);
    }

    /**
     * Standard constructor.
     * @param message the detail message
     * @param repeatStackTrace whether the stack trace should be repeated
     */
    public BaseException(String message, boolean repeatStackTrace) {
        super(message);
        setRepeatStackTrace(repeatStackTrace);
    }

    /**
     * Standard constructor.
     * @param cause detail cause
     * @param repeatStackTrace whether the stack trace should be repeated
     */
    public BaseException(Throwable cause, boolean repeatStackTrace) {
        super(cause);
        setRepeatStackTrace(repeatStackTrace);
    }

    /**
     * Standard constructor.
     * @param message the detail message
     * @param cause detail cause
     * @param repeatStackTrace whether the stack trace should be repeated
     */
    public BaseException(String message, Throwable cause, boolean repeatStackTrace) {
        super(message, cause);
        setRepeatStackTrace(repeatStackTrace);
    }

    /**
     * Constructor with "localized" exception details.
     * @param bundle where the message should be taken from.
     * @param key the key to the message.
     */
    public BaseException(IResourceBundle bundle, String key) {
        this(bundle, key, false);
    }

    /**
     * Constructor with "localized" exception details.
     * @param bundle where the message should be taken from.
     * @param key the key to the message.
     * @param cause the cause of this exception
     */
    public BaseException(IResourceBundle bundle, String key, Throwable cause) {
        this(bundle, key, cause, false);
    }

    /**
     * Constructor with "localized" exception details.
     * @param bundle where the message should be taken from.
     * @param key the key to the message.
     * @param repeatStackTrace whether the stack trace should be repeated
     */
    public BaseException(IResourceBundle bundle, String key, boolean repeatStackTrace) {
        super(getLocalizedMessage(bundle, key));
        setRepeatStackTrace(repeatStackTrace);
    }

    public BaseException(IResourceBundle bundle, String key, Throwable cause, boolean repeatStackTrace) {
        super(getLocalizedMessage(bundle, key), cause);
        setRepeatStackTrace(repeatStackTrace);
    }

    /**
     * False maps to 1, meaning print once, and true maps to -1, meaning always print. The value 0,
     * meaning never print, is reached only after the first print. The method is final because the
     * constructors call it, so a subclass cannot override it and run code on a half-built object.
     */
    public final void setRepeatStackTrace(boolean repeatStackTrace) {
        m_repeatStackTrace =  repeatStackTrace ? -1 : 1;
    }

    private boolean repeatStackTrace(){
        return m_repeatStackTrace!=0;
    }

    /**
     * Only the print-once state is downgraded; the always-print value -1 is never changed.
     */
    private void blockRepeatStackTrace(){
        if (m_repeatStackTrace == 1) {
            m_repeatStackTrace = 0;
        }
    }

    /**
     * Each overload prints only while printing is still allowed, then blocks further printing.
     * With the default repeatStackTrace false, the trace therefore appears once per exception
     * instance, and later calls print nothing.
     */
    @Override
    public final void printStackTrace() {
        // Throwable.printStackTrace() delegates to the PrintStream overload, which is overridden
        // below. That call already prints and blocks, so the blocking call after it has no further
        // effect.
        if(repeatStackTrace()){
            super.printStackTrace();
        }
        blockRepeatStackTrace();
    }

    @Override
    public final void printStackTrace(PrintStream s) {
        if(repeatStackTrace()){
            super.printStackTrace(s);
        }
        blockRepeatStackTrace();
    }

    @Override
    public final void printStackTrace(PrintWriter s) {
        if(repeatStackTrace()){
            super.printStackTrace(s);
        }
        blockRepeatStackTrace();
    }

    /**
     * It must be static because it runs inside the super(...) argument, before the instance
     * exists. It returns null for a null bundle or an invalid key. Because it takes two
     * parameters, it overloads Throwable.getLocalizedMessage() rather than overriding it.
     */
    protected static String getLocalizedMessage(IResourceBundle bundle, String key) {
        return ((bundle == null) || StringHelper.isValidString(key) == false) ? null : bundle.getString(key);
    }

    public String asString() {
        return toString();
    }
}
