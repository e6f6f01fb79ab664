/*
 * Mutable box around an array of VUserDefModel; value is null after the no-arg constructor, and
 * otherwise it is the caller's array itself, not a copy.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * List with user defined models
 */
public class UserDefModelList_tHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 1621875024093360439L;

  public VUserDefModel[] value;

  public UserDefModelList_tHolder ()
  {
  }

  public UserDefModelList_tHolder (final VUserDefModel[] initialValue)
  {
    value = initialValue;
  }
}
