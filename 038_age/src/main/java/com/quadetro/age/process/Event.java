package com.quadetro.age.process;

import com.quadetro.age.common.XML;

import java.io.Serializable;

/**
 * An event of an activity execution: the message that it carried.
 */
public class Event implements Serializable
{
    private static final long serialVersionUID = 1L;

    private XML m_message;

    public XML getMessage()
    {
        return m_message;
    }

    public void setMessage(XML message)
    {
        m_message = message;
    }
}
