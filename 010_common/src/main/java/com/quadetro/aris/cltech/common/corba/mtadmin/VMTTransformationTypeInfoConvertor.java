/*
 * Maps VMTTransformationTypeInfo between this CORBA package and the core.mtadmin class of the same
 * name, in both directions, for single objects and for one- and two-dimensional arrays.
 * Single-object conversion creates a new target and copies m_lID, m_sName and m_sDescription field
 * by field, so both objects refer to the same String instances. Array overloads allocate a result
 * of the same length and convert each element through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTTransformationTypeInfoConvertor {
  public VMTTransformationTypeInfoConvertor() {}
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo convert(VMTTransformationTypeInfo p)
  {
    // Null passes through as null, so null elements inside an array stay null in the result.
    if (p == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo();
    
    c.m_lID = p.m_lID;
    c.m_sName = p.m_sName;
    c.m_sDescription = p.m_sDescription;
    
    return c;
  }
  
  public static VMTTransformationTypeInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo c)
  {
    if (c == null) {
      return null;
    }
    VMTTransformationTypeInfo p = new VMTTransformationTypeInfo();
    
    p.m_lID = c.m_lID;
    p.m_sName = c.m_sName;
    p.m_sDescription = c.m_sDescription;
    
    return p;
  }
  
  /**
   * A null array maps to a zero-length array rather than null. For example, a null input gives
   * length 0, while a two-element input holding one null gives two slots, one of them null.
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] convert(VMTTransformationTypeInfo[] p) { if (p == null) {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[0];
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[p.length];
    
    for (int i = 0; i < p.length; i++)
    {
      c[i] = convert(p[i]);
    }
    return c;
  }
  
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[][] convert(VMTTransformationTypeInfo[][] p)
  {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[0][];
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[][] c = new com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[p.length][];
    
    // A null row becomes an empty row here, through the null case of the one-dimensional overload.
    for (int i = 0; i < p.length; i++)
    {
      c[i] = convert(p[i]);
    }
    return c;
  }
  
  public static VMTTransformationTypeInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] c) { if (c == null) {
      return new VMTTransformationTypeInfo[0];
    }
    VMTTransformationTypeInfo[] p = new VMTTransformationTypeInfo[c.length];
    
    for (int i = 0; i < c.length; i++)
    {
      p[i] = convert(c[i]);
    }
    return p;
  }
  
  public static VMTTransformationTypeInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[][] c)
  {
    if (c == null) {
      return new VMTTransformationTypeInfo[0][];
    }
    VMTTransformationTypeInfo[][] p = new VMTTransformationTypeInfo[c.length][];
    
    for (int i = 0; i < c.length; i++)
    {
      p[i] = convert(c[i]);
    }
    return p;
  }
}
