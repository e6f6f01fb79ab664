/*
 * A serializable holder whose public value slot carries one VLDAPSettingsExt2, which may be
 * replaced or null.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettingsExt2Holder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -372986220309241661L;
  public VLDAPSettingsExt2 value;
  
  public VLDAPSettingsExt2Holder() {}
  
  public VLDAPSettingsExt2Holder(VLDAPSettingsExt2 value)
  {
    this.value = value;
  }
}
