/*
 * Extends the standard JDK file log handler so that callers can read back the output stream it
 * currently writes to. setOutputStream records each newly accepted stream, getOutputStream returns
 * it, and close resets it to null. All three methods synchronize on the handler instance.
 */
package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.ADebug;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.FileHandler;

public class FileStreamAccessHandler extends FileHandler {

    // members
    private OutputStream m_outputStream;

    /* C'tor */
    public FileStreamAccessHandler() throws IOException, SecurityException {
        super();
    }
    public FileStreamAccessHandler(String pattern) throws IOException, SecurityException {
        super(pattern);
    }
    public FileStreamAccessHandler(String pattern, int limit, int count) throws IOException, SecurityException {
        super(pattern, limit, count);
    }
    public FileStreamAccessHandler(String pattern, int limit, int count, boolean append) throws IOException, SecurityException {
        super(pattern, limit, count, append);
    }
    public FileStreamAccessHandler(String pattern, boolean append) throws IOException, SecurityException {
        super(pattern, append);
    }

    /* functions */
    @Override
    public final synchronized void setOutputStream(OutputStream out) throws SecurityException {
        ADebug.Assert(out != null, "Parameter out must not be null!");

        // do the work if there is really something to do
        if (m_outputStream != out) {
            super.setOutputStream(out);
            //Set only if no exception occurred before
            m_outputStream = out;
        }
    }

    @Override
    public final synchronized void close() throws SecurityException {
        super.close();
        // Until a new stream is set, getOutputStream returns null after close.
        m_outputStream = null;
    }

    public final synchronized OutputStream getOutputStream() {
        return m_outputStream;
    }

}
