/*
 * Signals a name with no item type mapping; the message quotes the name, and getElementName
 * returns it unchanged.
 */
package com.quadetro.aris.server.methodimpl;

import com.quadetro.aris.common.AException;

public final class NoAPINameException extends AException {
  private String m_sElement = null;
  
  protected NoAPINameException(String element) {
    this(element, null);
  }

  protected NoAPINameException(String element, Exception e) {
    super("'" + element + "' is a unkown APIName!", e);
    m_sElement = element;
  }
  
  public String getElementName() {
    return m_sElement;
  }

}
