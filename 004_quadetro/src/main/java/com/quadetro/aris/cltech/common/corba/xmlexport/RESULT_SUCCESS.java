/*
 * IDL short constant 1, the result code for success.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public interface RESULT_SUCCESS {
  public final short value = (short)(1);
}
