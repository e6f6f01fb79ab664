/*
 * Mutable box for an int array; the one-argument constructor keeps the given array reference, so
 * later writes by either side show through both.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * List with type numbers of user defined models
 */
public class UserDefModelTypeNumList_tHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -2929670554323258761L;

  public int[] value;

  public UserDefModelTypeNumList_tHolder ()
  {
  }

  public UserDefModelTypeNumList_tHolder (final int[] initialValue)
  {
    value = initialValue;
  }
}
