package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Wraps one VLDAPSettingsExt; the no-argument constructor leaves value null, which the convertors
 * pass through.
 */
public class VLDAPSettingsExtHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 4331477392680739928L;

  public VLDAPSettingsExt value;

  /**
   * Creates a new uninitialized holder object.
   */
  public VLDAPSettingsExtHolder()
  {
  }

  /**
   * Creates a new holder object with an initialized value.
   */
  public VLDAPSettingsExtHolder(VLDAPSettingsExt _v)
  {
    value = _v;
  }

}
