/*
 * Keeps pushed messages on a last-in first-out stack, so pull returns the newest message first.
 */
package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.IEventChannel;

import java.util.Stack;

public class AEventChannel extends AAdapter
  implements IEventChannel
{
  private String m_URL;
  private String m_Channel;
  private Stack m_Messages = new Stack();

  public AEventChannel(String url, String channel)
  {
    super(null);
    m_URL = url;
    m_Channel = channel;
  }

  public void push(String message)
  {
    m_Messages.push(message);
  }

  public String pull()
  {
    if (m_Messages.isEmpty())
    {
      // With no messages left, pull builds a command string instead; for url "host" and channel
      // "c1" it returns "COMMAND: host@c1".
      return "COMMAND: " + m_URL + "@" + m_Channel;
    }

    return (String)m_Messages.pop();
  }
}
