package com.quadetro.aris.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;

//TODO: Find a better name for this class
public class AException
        extends Exception
{
    //TODO: it is a bad design to have both the message and the stack trace
    //in one class.
    private long m_errorCode = 0;

    /**
     * @param errorCode
     * @param predecessor
     */
    public AException(long errorCode, Throwable predecessor)
    {
        super(predecessor != null ? predecessor.getMessage() : "", predecessor);
        m_errorCode = errorCode;
        // Goes through the overridden initCause, which swallows the IllegalStateException
        // Throwable raises when a cause is already set.
        initCause(predecessor);
    }

    /**
     * Creates a new AException.
     * @param errorCode
     * @param predecessor the root exception
     */
    public AException(long errorCode, String message, Throwable predecessor)
    {
        // A null or empty message falls back to the predecessor's message, then to "".
        super(getMessage(message, predecessor), predecessor);
        m_errorCode = errorCode;
        initCause(predecessor);
    }

    /**
     * Constructors without an error code leave m_errorCode at 0.
     */
    public AException(long errorCode)
    {
        super();
        m_errorCode = errorCode;
    }

    public AException(long errorCode, String message)
    {
        super(message);
        m_errorCode = errorCode;
    }

    public AException(String message, Throwable predecessor)
    {
        super(getMessage(message, predecessor), predecessor);
        initCause(predecessor);
    }

    public AException(String message)
    {
        super(message);
    }

    public AException(Throwable predecessor)
    {
        super(predecessor != null ? predecessor.getMessage() : "", predecessor);
        initCause(predecessor);
    }

    public AException()
    {
        super();
    }

    public long getErrorCode()
    {
        return m_errorCode;
    }

    public Exception getPredecessor()
    {
        // A cause that is not an Exception, such as an Error, makes this cast throw
        // ClassCastException.
        return (Exception) getCause();
    }

    /**
     * Collects the codes of the cause chain, starting at the cause and not at this exception. For
     * example, causes with codes 5 and then 7 give "5; 7". With no cause the result is "". If any
     * link is not an AException, the whole result is "", including codes already collected.
     */
    public String getErrorCodeIDs()
    {
        StringBuffer sbErrCode = new StringBuffer("");
        try
        {
            AException ap = (AException) this.getCause();
            if (ap != null)
            {
                sbErrCode.append(ap.getErrorCode());
                while (ap.getPredecessor() != null)
                {
                    ap = (AException) ap.getPredecessor();
                    sbErrCode.append("; ");
                    sbErrCode.append(ap.getErrorCode());
                }
            }
            return sbErrCode.toString();
        }
        catch (ClassCastException cls)
        {
            return "";
        }
    }

    /**
     * Ignores a null cause and any exception thrown by the super implementation.
     */
    @Override
    public synchronized Throwable initCause(Throwable cause)
    {
        // A null cause is ignored, so a real cause can still be set later. IllegalStateException
        // (cause already set) and IllegalArgumentException (self-cause) are swallowed, and this is
        // returned.
        if (cause == null)
        {
            return this;
        }
        try
        {
            return super.initCause(cause);
        }
        catch (Throwable e)
        {
            return this;
        }
    }

    /**
     * Wraps the given throwable into an AException.
     */
    public static AException createException(Throwable pred)
    {
        // An AException keeps its code and is wrapped, with its full stack-trace text as the
        // message. Any other throwable goes through toAException, which requires pred to be
        // non-null.
        if (pred instanceof AException)
        {
            return new AException(((AException) pred).getErrorCode(),

                    getPrintStackTrace(pred), pred);
        }
        else
            return toAException(pred);
    }

    public static String getPrintStackTrace(Throwable t)
    {
        if (t == null)
            return "";
        StringWriter sw = new StringWriter();
        // printStackTrace repeats the message in its first line, so the text contains the message
        // twice.
        if (t.getMessage() != null)
            sw.write(t.getMessage() + "\n");
        t.printStackTrace(new PrintWriter(sw, true));
        return sw.toString();
    }


    private static AException toAException(Throwable pred)
    {
        AException aeResult = null;
        Throwable predPred = pred.getCause();
        // the package name decides whether the stack traces are merged
        String predPackage = predPred != null ? predPred.getClass().getPackage().toString() : "";
        // If the cause is an AException from a package whose name lacks "server", that cause is
        // returned instead of a new object. Its trace is changed in place, and pred itself is
        // dropped.
        if (predPred instanceof AException && predPackage.indexOf("server") == -1)
        {
            StackTraceElement[] added = pred.getStackTrace();
            StackTraceElement[] preds = predPred.getStackTrace();
            // For example, 3 frames from pred plus 5 from the cause give 8 frames, with pred's
            // frames first.
            StackTraceElement[] merged = new StackTraceElement[added.length + preds.length];
            System.arraycopy(added, 0, merged, 0, added.length);
            System.arraycopy(preds, 0, merged, added.length, preds.length);
            predPred.setStackTrace(merged);
            aeResult = (AException) predPred;
        }
        else
        {
            //Create new AException
            String message = pred.getMessage();
            long errorCode = 0;

            // The reflection fallback runs only when getMessage() is null; otherwise errorCode
            // stays 0.
            if (message == null)
            {
                //query exception message of the exception object
                Field[] references = pred.getClass().getFields();

                //get predecessor message by reflection and convert it to AException
                int numFields = references.length;
                // Only public fields are seen. A name containing "message" takes precedence over
                // "error", and a later matching field overwrites an earlier one.
                for (int i = 0; i < numFields; i++)
                {
                    //Search for an ExceptionMessage field in the current PredException object
                    Field field = references[i];
                    if (field.getName().toLowerCase().indexOf("message") != -1)
                    {
                        //text of exception message must be of type String
                        try
                        {
                            field = pred.getClass().getField(field.getName());
                            if (field.getType().equals(String.class))
                            {
                                message = (String) field.get(pred);
                            }
                        }
                        catch (Exception ex)
                        {//Use default exception message
                        }
                    }
                    else if (field.getName().toLowerCase().indexOf("error") != -1)
                    {
                        //Search for an ErrorCode field in the current PredException object
                        //text of error code must be of type int
                        try
                        {
                            field = pred.getClass().getField(field.getName());
                            // Only int fields are read, then widened to long; long-typed error
                            // fields are skipped.
                            if (field.getType().equals(int.class))
                            {
                                errorCode = field.getLong(pred);
                            }
                        }
                        catch (Exception ex)
                        {//Use default error code
                        }
                    }
                }
            }

            // The result does not keep pred as its cause; only pred's stack trace is copied. The
            // message may still be null here.
            aeResult = new AException(message);
            aeResult.m_errorCode = errorCode;

            aeResult.setStackTrace(pred.getStackTrace());
        }

        return aeResult;
    }

    /**
     * Never returns null: a non-empty msg wins, then the predecessor's message, then "".
     */
    private static String getMessage(String msg, Throwable predecessor)
    {
        if (msg != null && msg.length() > 0)
            return msg;

        String pmsg = "";
        if (null != predecessor)
            pmsg = predecessor.getMessage();

        return pmsg != null ? pmsg : "";
    }
}
