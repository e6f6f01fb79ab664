/*
 * Signals a failed read of serialized data and records either the object stream or the file name
 * involved; both public constructors leave the message null and set only the cause.
 */
package com.quadetro.aris.common.basedesigner.exceptions.ioexceptions;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.IDesignerException;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

import java.io.IOException;
import java.io.ObjectInputStream;

public final class DeserializationException extends IOException implements IDesignerException
{
    private final ObjectInputStream m_in;
    private final String m_fileName;

    public DeserializationException(Throwable cause, ObjectInputStream in)
    {
        this(null, cause, in, null);
    }

    public DeserializationException(Throwable cause, String fileName)
    {
        this(null, cause, null, fileName);
    }

    private DeserializationException(String message, Throwable cause, ObjectInputStream in, String fileName)
    {
        super(message);

        // initCause works here because super(message) leaves the cause unset, and a cause can be
        // set only once.
        this.initCause(cause);

        // A valid file name is required only when no stream is given, so one of the two identifies
        // the source.
        if(in == null)
            ADebug.Assert(StringHelper.isValidString(fileName), "Parameter fileName mustn't be null or empty!");

        this.m_in = in;
        this.m_fileName = fileName;
    }

    public final ObjectInputStream getInputStream()
    {
        return this.m_in;
    }

    public final String getFileName()
    {
        return this.m_fileName;
    }
}
