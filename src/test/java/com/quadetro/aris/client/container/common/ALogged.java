package com.quadetro.aris.client.container.common;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The messages logged (with their exceptions' messages) while it is open: test helper for the
 * client's log, such as the missing art it names.
 */
public final class ALogged extends Handler implements AutoCloseable
{
    private final List<String> m_messages = new ArrayList<String>();

    public ALogged()
    {
        Logger.getLogger("").addHandler(this);
    }

    @Override
    public synchronized void publish(LogRecord record)
    {
        m_messages.add(record.getMessage() + (record.getThrown() == null ? "" : " " + record.getThrown().getMessage()));
    }

    /** The logged messages that contain the text. */
    public synchronized List<String> containing(String text)
    {
        return m_messages.stream().filter(m -> m != null && m.contains(text)).toList();
    }

    @Override
    public void flush()
    {
    }

    @Override
    public void close()
    {
        Logger.getLogger("").removeHandler(this);
    }
}
