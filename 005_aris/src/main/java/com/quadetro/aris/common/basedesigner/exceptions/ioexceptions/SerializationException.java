/*
 * Signals a failed write of serialized data and keeps the ObjectOutputStream involved, with an
 * optional message and cause.
 */
package com.quadetro.aris.common.basedesigner.exceptions.ioexceptions;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.IDesignerException;

import java.io.IOException;
import java.io.ObjectOutputStream;

public final class SerializationException extends IOException implements IDesignerException
{
    private ObjectOutputStream m_out;

    public SerializationException(ObjectOutputStream out)
    {
        // The cast picks the (String, ObjectOutputStream) constructor; a bare null would match
        // both the String and the Throwable overload and not compile.
        this((String) null, out);
    }

    public SerializationException(String message, ObjectOutputStream out)
    {
        super(message);
        this.init(out);
    }

    public SerializationException(Throwable cause, ObjectOutputStream out)
    {
        this(null, cause, out);
    }

    public SerializationException(String message, Throwable cause, ObjectOutputStream out)
    {
        this(message, out);
        // The cause is attached after chaining because the message constructor leaves it unset.
        this.initCause(cause);
    }

    private void init(ObjectOutputStream out)
    {
        ADebug.Assert(out != null, "Parameter \"out\" mustn't be null!");

        this.m_out = out;
    }

    public final ObjectOutputStream getInputStream()
    {
        return this.m_out;
    }
}
