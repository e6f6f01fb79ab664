/*
 * Converts VImportOptions between the core form and this remote form, singly and in one- or
 * two-level arrays. Each single conversion first asks ARegistry for a user-defined convertor keyed
 * by this remote class's name, in both directions. Otherwise it builds a new object and converts
 * its three VSOID fields one by one through VSOIDConvertor. The array overloads delegate element
 * by element.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VImportOptionsConvertor
{
  public VImportOptionsConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions convert(VImportOptions stub)
  {
    if (stub == null)
      return null;
    // The key is the remote class name even when converting to the core type, so one registered
    // convertor must handle both directions, receiving either a remote or a core object.
    IConvertor userDefConv = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
    if (userDefConv != null)
      return (com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions)userDefConv.convert(stub);
    com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions bobj = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions();
    
    // Each field is passed through VSOIDConvertor rather than assigned directly, so the new object
    // gets converted VSOID values and not the stub's own references.
    bobj.groupOID = VSOIDConvertor.convert(stub.groupOID);
    
    bobj.serviceTypeOID = VSOIDConvertor.convert(stub.serviceTypeOID);
    
    bobj.softwareServiceOID = VSOIDConvertor.convert(stub.softwareServiceOID);
    
    return bobj;
  }
  
  public static VImportOptions convert(com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions bobj)
  {
    if (bobj == null)
      return null;
    IConvertor userDefConv = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
    if (userDefConv != null)
      return (VImportOptions)userDefConv.convert(bobj);
    // With no user convertor a new remote object is built, so the core argument is never modified.
    VImportOptions stub = new VImportOptions();
    stub.groupOID = VSOIDConvertor.convert(bobj.groupOID);
    stub.serviceTypeOID = VSOIDConvertor.convert(bobj.serviceTypeOID);
    stub.softwareServiceOID = VSOIDConvertor.convert(bobj.softwareServiceOID);
    return stub;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[] convert(VImportOptions[] stub)
  {
    // A null array gives an empty array and null elements stay null, so {o, null} becomes
    // {converted o, null}.
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[0];
    com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[] bobj = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[stub.length];
    for (int i = 0; i < stub.length; i++)
      bobj[i] = convert(stub[i]);
    return bobj;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[][] convert(VImportOptions[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[0][];
    com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[][] bobj = new com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[stub.length][];
    // Rows are converted by the one-level overload, so a null row becomes an empty row rather than
    // null.
    for (int i = 0; i < stub.length; i++)
      bobj[i] = convert(stub[i]);
    return bobj;
  }
  
  public static VImportOptions[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[] bobj)
  {
    // The same rules apply toward the remote form: a null array gives a zero-length array.
    if (bobj == null)
      return new VImportOptions[0];
    VImportOptions[] stub = new VImportOptions[bobj.length];
    for (int i = 0; i < bobj.length; i++)
      stub[i] = convert(bobj[i]);
    return stub;
  }
  
  public static VImportOptions[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions[][] bobj)
  {
    if (bobj == null)
      return new VImportOptions[0][];
    VImportOptions[][] stub = new VImportOptions[bobj.length][];
    for (int i = 0; i < bobj.length; i++)
      stub[i] = convert(bobj[i]);
    return stub;
  }
}
