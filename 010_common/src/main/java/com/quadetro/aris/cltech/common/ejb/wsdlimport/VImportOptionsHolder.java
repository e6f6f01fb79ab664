/*
 * Serializable box with a public, mutable VImportOptions value, so the options can be carried and
 * replaced in place.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportOptionsHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -9026863248286811297L;
  public VImportOptions value;
  
  public VImportOptionsHolder() {}
  
  public VImportOptionsHolder(VImportOptions value)
  {
    this.value = value;
  }
}
