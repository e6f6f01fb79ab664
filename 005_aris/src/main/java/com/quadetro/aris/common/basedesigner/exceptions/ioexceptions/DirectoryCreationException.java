/*
 * Signals that a directory could not be created and keeps the File concerned; getMessage always
 * builds its text from that file's absolute path, so a message passed in is not what getMessage
 * returns.
 */
package com.quadetro.aris.common.basedesigner.exceptions.ioexceptions;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.IDesignerException;

import java.io.File;
import java.io.IOException;

public final class DirectoryCreationException extends IOException implements IDesignerException
{
    private File m_file;

    public DirectoryCreationException(File file)
    {
        super();
        this.init(file);
    }

    public DirectoryCreationException(String message, File file)
    {
        super(message);
        this.init(file);
    }

    public DirectoryCreationException(Throwable cause, File file)
    {
        this(null, cause, file);
    }

    public DirectoryCreationException(String message, Throwable cause, File file)
    {
        // The cause is attached after chaining, since the (String, File) constructor sets none and
        // initCause accepts a single call.
        this(message, file);
        this.initCause(cause);
    }

    private void init(File file)
    {
        ADebug.Assert(file != null, "Parameter \"file\" mustn't be null!");

        this.m_file = file;
    }

    public final File getFile()
    {
        return this.m_file;
    }

    @Override
    public final String getMessage()
    {
        return "Can't create directory \"" + this.m_file.getAbsolutePath() + "\"";
    }
}
