/*
 * CORBA user exception whose message is the fixed repository id, or that id followed by a space
 * and a caller-supplied text.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class GroupNotEmptyException extends org.omg.CORBA.UserException 
 {
  private final static String _ob_id = "IDL:scimport/GroupNotEmptyException:1.0";
  public GroupNotEmptyException() {
   super(_ob_id);
  }
  public GroupNotEmptyException(String m) {
    super(_ob_id + ' ' + m);
  }
}
