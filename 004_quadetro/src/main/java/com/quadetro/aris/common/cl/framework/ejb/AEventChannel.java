/*
 * Keeps pushed messages in memory on a stack, with no remote stub behind it, so pull returns the
 * newest message first.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IEventChannel;

import java.util.Stack;

public class AEventChannel extends AAdapter implements IEventChannel {

  public AEventChannel(String name, String topic) {
    super(null, null);
    m_URL = name;
    m_Channel = topic;
  }

  public void push(String message) {
    m_Messages.push(message);
  }

  public String pull() {
    if (m_Messages.isEmpty()) {
      // An empty stack yields "COMMAND: " + url + "@" + topic and removes nothing.
      return "COMMAND: " + m_URL + "@" + m_Channel;
    }
    String message = (String)m_Messages.pop();
    return message;
  }

  private String m_URL;
  private String m_Channel;
  
  private Stack m_Messages = new Stack();

}
