/*
 * Serializable mutable wrapper around one VMTTransformationID in its public value field, with
 * constructors for an empty holder and for a given value.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTransformationIDHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6522659711078354619L;
  public VMTTransformationID value;

  public VMTTransformationIDHolder()
  {
  }

  public VMTTransformationIDHolder(VMTTransformationID value)
  {
    this.value = value;
  }
}
