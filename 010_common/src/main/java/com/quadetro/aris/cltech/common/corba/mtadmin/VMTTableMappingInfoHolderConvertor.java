/*
 * Maps VMTTableMappingInfoHolder objects between this CORBA package and core.mtadmin, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder becomes
 * a new holder whose value is run through VMTTableMappingInfoConvertor, so the held struct is
 * converted as well. Array overloads build a result of the same length and convert each element
 * through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTTableMappingInfoHolderConvertor {
  public VMTTableMappingInfoHolderConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder convert(VMTTableMappingInfoHolder p)
  {
    // A null holder yields null; a non-null holder with a null value yields a new holder whose
    // value is null, because the struct convertor passes null through.
    if (p == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder();
    c.value = VMTTableMappingInfoConvertor.convert(p.value);
    return c;
  }
  
  public static VMTTableMappingInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder c)
  {
    if (c == null) {
      return null;
    }
    VMTTableMappingInfoHolder p = new VMTTableMappingInfoHolder();
    p.value = VMTTableMappingInfoConvertor.convert(c.value);
    return p;
  }
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[] convert(VMTTableMappingInfoHolder[] p) { if (p == null) {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[] c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[p.length];
    
    for (int i = 0; i < p.length; i++)
      c[i] = convert(p[i]);
    return c;
  }
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[][] convert(VMTTableMappingInfoHolder[][] p)
  {
    // A null outer array yields a zero-length array rather than null, and a null row inside it
    // becomes an empty row through the one-dimensional overload.
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[][] c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[p.length][];
    
    for (int i = 0; i < p.length; i++)
      c[i] = convert(p[i]);
    return c;
  }
  
  public static VMTTableMappingInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[] c) { if (c == null) {
      return new VMTTableMappingInfoHolder[0];
    }
    VMTTableMappingInfoHolder[] p = new VMTTableMappingInfoHolder[c.length];
    for (int i = 0; i < c.length; i++)
      p[i] = convert(c[i]);
    return p;
  }
  
  public static VMTTableMappingInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfoHolder[][] c)
  {
    if (c == null) {
      return new VMTTableMappingInfoHolder[0][];
    }
    VMTTableMappingInfoHolder[][] p = new VMTTableMappingInfoHolder[c.length][];
    
    for (int i = 0; i < c.length; i++)
      p[i] = convert(c[i]);
    return p;
  }
}
