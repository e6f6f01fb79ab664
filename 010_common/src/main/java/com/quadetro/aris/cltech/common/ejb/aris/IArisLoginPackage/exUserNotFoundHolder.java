/*
 * Serializable mutable box whose public value field holds one exUserNotFound; the value stays null
 * when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exUserNotFoundHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -5883150712012817721L;

    public exUserNotFound value;

  public exUserNotFoundHolder()
  {
  }

  public exUserNotFoundHolder( exUserNotFound value )
  {
    this.value = value;
  }
}
