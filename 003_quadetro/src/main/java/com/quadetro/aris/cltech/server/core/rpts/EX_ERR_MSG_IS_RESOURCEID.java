/*
 * One of the EX_ interfaces; its only member is the int constant value.
 */
package com.quadetro.aris.cltech.server.core.rpts;

public interface EX_ERR_MSG_IS_RESOURCEID
{
  static final int value = 0;
}
