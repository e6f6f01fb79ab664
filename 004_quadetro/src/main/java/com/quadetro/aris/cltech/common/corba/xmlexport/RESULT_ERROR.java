/*
 * IDL short constant 0, the result code for an error.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public interface RESULT_ERROR {
  public final short value = (short)(0);
}
