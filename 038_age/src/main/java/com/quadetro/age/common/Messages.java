package com.quadetro.age.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one engine result, in order; the list is live.
 */
public class Messages implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<Message> m_message = new ArrayList<Message>();

    public List<Message> getMessage()
    {
        return m_message;
    }
}
