/*
 * Serializable mutable box whose public value field holds one ALoginType, left null by the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.aris.ISessionPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ALoginTypeHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 6910653464517441630L;

    public ALoginType value;

  public ALoginTypeHolder()
  {
  }

  public ALoginTypeHolder( ALoginType value )
  {
    this.value = value;
  }
}
