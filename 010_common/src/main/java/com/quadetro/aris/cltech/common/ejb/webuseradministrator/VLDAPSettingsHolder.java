package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Wraps one VLDAPSettings; the no-argument constructor leaves value null until assigned.
 */
public class VLDAPSettingsHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 5548933999095068391L;

  public VLDAPSettings value;

  /**
   * Creates a new uninitialized holder object.
   */
  public VLDAPSettingsHolder()
  {
  }

  /**
   * Creates a new holder object with an initialized value.
   */
  public VLDAPSettingsHolder(VLDAPSettings _v)
  {
    value = _v;
  }

}
