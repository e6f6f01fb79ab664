/*
 * Base unchecked exception of the communication layer; it pairs the usual message and cause with
 * an integer code taken from the constants below, and each subclass fixes one code.
 */
package com.quadetro.aris.common.cl.framework;

import java.util.ArrayList;

public class CLException extends RuntimeException
{

    public CLException(int code, String msg, Throwable cause)
    {
        super(msg, cause);
        m_Code = code;
        // The list gets the given message first and then the cause's message; with msg "x" and a
        // cause whose message is "y", it holds [x, y]. A null message from the cause is still
        // added.
        if (msg != null)
        {
            m_Messages.add(msg);
        }
        if (cause != null)
        {
            m_Messages.add(cause.getMessage());
        }
    }

    public CLException(int code, String msg)
    {
        this(code, msg, null);
    }

    public CLException(int code, Throwable cause)
    {
        // The cause must be non-null, because getMessage is called on it before delegating.
        this(code, cause.getMessage(), cause);
    }

    public int getCode()
    {
        return m_Code;
    }

    // *******************************************************************
    // ATTRIBUTES
    // *******************************************************************
    private int m_Code;
    private ArrayList m_Messages = new ArrayList();

    /* add new exception codes below! */
    public static final int UNKNOWN_EXCEPTION = 0;
    /**
     * The codes are distinct ints from 0 to 8.
     */
    public static final int REMOTE_EXCEPTION = 1;
    public static final int NAMING_NOTFOUND = 2;
    public static final int BAD_PARAM = 3;
    public static final int BAD_OPERATION = 4;
    public static final int OBJECT_NOT_EXIST = 5;
    public static final int TRANSIENT = 6;
    public static final int COMM_FAILURE = 7;
    public static final int NO_RESPONSE = 8;
}
