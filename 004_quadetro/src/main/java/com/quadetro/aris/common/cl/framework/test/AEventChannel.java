/*
 * In-memory event channel for test mode. push stacks up messages and pull pops the newest one.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.IEventChannel;

import java.util.Stack;

/**
 * simple event channel based upon a stack of messages.
 */

public class AEventChannel extends AAdapter implements IEventChannel
{
    //** ctor **//

    public AEventChannel(String url, String channel)
    {
        super(null);

        m_URL = url;
        m_Channel = channel;
    }

    //** IEventChannel implementation **//

    public void push(String message)
    {
        m_Messages.push(message);
    }

    public String pull()
    {
        // An empty channel does not block or return null. It returns "COMMAND: url@channel"
        // instead; for example, URL "u" and channel "c" give "COMMAND: u@c".
        if (m_Messages.isEmpty())
            return "COMMAND: " + m_URL + "@" + m_Channel;
        else
            return (String)m_Messages.pop();
    }

    //** members **//

    private String m_URL;
    private String m_Channel;
    private Stack m_Messages = new Stack();
}
