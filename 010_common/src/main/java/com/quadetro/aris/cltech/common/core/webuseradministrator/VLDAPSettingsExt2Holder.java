/*
 * Mutable single-slot carrier for a VLDAPSettingsExt2; value stays null after the no-argument
 * constructor until it is assigned.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettingsExt2Holder
implements Serializable, ICLObject
{
  static final long serialVersionUID = 804973098270804097L;
  public VLDAPSettingsExt2 value;

  public VLDAPSettingsExt2Holder()
  {
  }

  public VLDAPSettingsExt2Holder(VLDAPSettingsExt2 value)
  {
    this.value = value;
  }
}
