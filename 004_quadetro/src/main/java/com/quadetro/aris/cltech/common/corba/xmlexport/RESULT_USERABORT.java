/*
 * IDL short constant -1, the result code for a user abort.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public interface RESULT_USERABORT {
  public final short value = (short)(-1);
}
