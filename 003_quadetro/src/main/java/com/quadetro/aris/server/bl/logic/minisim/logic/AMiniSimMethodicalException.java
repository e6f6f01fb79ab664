/*
 * Checked exception whose message text is a resource ID.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

public class AMiniSimMethodicalException extends Exception {
  public AMiniSimMethodicalException(String messageResourceID) {
    super(messageResourceID);
  }
}
