/*
 * Converts between CORBA IFileProgress2 references and core IFileProgress2BI objects. From CORBA
 * to core, the stub is wrapped in a new IFileProgress2Adapter. From core to CORBA, the object is
 * cast to the framework's core AAdapter and its stub is returned. The array overloads loop over
 * the single conversion, and 2-D arrays go row by row through the 1-D overload.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IFileProgress2Convertor {
  
  public static IFileProgress2BI convert(IFileProgress2 corbaObj)
  {
    // Null maps to null instead of an adapter around nothing.
    if (corbaObj == null)
      return null;
    return new IFileProgress2Adapter(corbaObj);
  }
  
  // unwrap the corba stub from a core adapter
  public static IFileProgress2 convert(IFileProgress2BI coreObj)
  {
    if (coreObj == null)
      return null;
    // A core object that is not an AAdapter makes this cast throw ClassCastException.
    AAdapter adapter = (AAdapter)coreObj;
    return (IFileProgress2)adapter._getStub();
  }

  /**
   * convert core adapters to corba stubs
   */
  public static IFileProgress2[] convert(IFileProgress2BI[] coreObjects)
  {
    // A null array becomes an empty array, while null elements stay null through the single
    // conversion.
    if (coreObjects == null)
      return new IFileProgress2[0];
    IFileProgress2[] corbaObjects = new IFileProgress2[coreObjects.length];
    for(int i = 0; i < coreObjects.length; i++)
      corbaObjects[i] = IFileProgress2Convertor.convert(coreObjects[i]);
    return corbaObjects;
  }
  
  public static IFileProgress2[][] convert(IFileProgress2BI[][] coreObjects)
  {
    if (coreObjects == null)
      return new IFileProgress2[0][];
    // Only the outer dimension is allocated here; each row comes from the 1-D overload.
    IFileProgress2[][] corbaObjects = new IFileProgress2[coreObjects.length][];
    for(int i = 0; i < coreObjects.length; i++)
      corbaObjects[i] = IFileProgress2Convertor.convert(coreObjects[i]);
    return corbaObjects;
  }
  
  // wrap corba stubs in core adapters
  public static IFileProgress2BI[] convert(IFileProgress2[] corbaObjects)
  {
    // The wrapping direction follows the same null rules, creating one new adapter per non-null
    // stub.
    if (corbaObjects == null)
      return new IFileProgress2BI[0];
    IFileProgress2BI[] coreObjects = new IFileProgress2BI[corbaObjects.length];
    for(int i = 0; i < corbaObjects.length; i++)
      coreObjects[i] = IFileProgress2Convertor.convert(corbaObjects[i]);
    return coreObjects;
  }

  public static IFileProgress2BI[][] convert(IFileProgress2[][] corbaObjects)
  {
    if (corbaObjects == null)
      return new IFileProgress2BI[0][];
    IFileProgress2BI[][] coreObjects = new IFileProgress2BI[corbaObjects.length][];
    for(int i = 0; i < corbaObjects.length; i++)
      coreObjects[i] = IFileProgress2Convertor.convert(corbaObjects[i]);
    return coreObjects;
  }
}
