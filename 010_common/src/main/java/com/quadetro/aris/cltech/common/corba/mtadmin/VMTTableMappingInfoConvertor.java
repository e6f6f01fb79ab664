/*
 * Maps VMTTableMappingInfo between this CORBA package and the core.mtadmin class of the same name,
 * in both directions, for single objects and for one- and two-dimensional arrays. Each array
 * overload allocates a result of the same length and converts it element by element through the
 * next lower overload. A two-dimensional array therefore goes row by row through the
 * one-dimensional overload and then through the single-object one, where m_Guid is converted by
 * VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VMTTableMappingInfoConvertor {
  public VMTTableMappingInfoConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo convert(VMTTableMappingInfo p)
  {
    // A null object maps to null, whereas the array overloads below map a null array to an empty
    // one, so they never return null at the top level.
    if (p == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo();
    
    c.m_Guid = VGUIDConvertor.convert(p.m_Guid);
    
    return c;
  }
  
  public static VMTTableMappingInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo c)
  {
    if (c == null) {
      return null;
    }
    VMTTableMappingInfo p = new VMTTableMappingInfo();
    
    p.m_Guid = VGUIDConvertor.convert(c.m_Guid);
    
    return p;
  }
  
  /**
   * Example: a three-element input with a null middle element yields a three-element result whose
   * middle slot is null, because the single-object convert passes null through.
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[] convert(VMTTableMappingInfo[] p) { if (p == null) {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[0];
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[] c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[p.length];
    
    for (int i = 0; i < p.length; i++)
      c[i] = convert(p[i]);
    return c;
  }
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[][] convert(VMTTableMappingInfo[][] p)
  {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[0][];
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[][] c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[p.length][];
    
    // A null row inside the outer array becomes an empty row, because the one-dimensional overload
    // turns null into a zero-length array.
    for (int i = 0; i < p.length; i++)
      c[i] = convert(p[i]);
    return c;
  }
  
  public static VMTTableMappingInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[] c) { if (c == null) {
      return new VMTTableMappingInfo[0];
    }
    VMTTableMappingInfo[] p = new VMTTableMappingInfo[c.length];
    
    for (int i = 0; i < c.length; i++)
      p[i] = convert(c[i]);
    return p;
  }
  
  public static VMTTableMappingInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo[][] c)
  {
    if (c == null) {
      return new VMTTableMappingInfo[0][];
    }
    VMTTableMappingInfo[][] p = new VMTTableMappingInfo[c.length][];
    
    for (int i = 0; i < c.length; i++)
      p[i] = convert(c[i]);
    return p;
  }
}
