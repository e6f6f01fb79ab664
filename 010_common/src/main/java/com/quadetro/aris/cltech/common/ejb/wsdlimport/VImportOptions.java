/*
 * Serializable transfer object holding three VSOID references, groupOID, serviceTypeOID and
 * softwareServiceOID. The no-argument constructor leaves all three null, and the other constructor
 * sets them from its arguments.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VImportOptions
  implements Serializable, ITLObject
{
  static final long serialVersionUID = 6973461434997646354L;
  public VSOID groupOID;
  public VSOID serviceTypeOID;
  public VSOID softwareServiceOID;
  
  public VImportOptions() {}
  
  public VImportOptions(VSOID groupOID, VSOID serviceTypeOID, VSOID softwareServiceOID)
  {
    this.groupOID = groupOID;
    
    this.serviceTypeOID = serviceTypeOID;
    
    this.softwareServiceOID = softwareServiceOID;
  }
}
