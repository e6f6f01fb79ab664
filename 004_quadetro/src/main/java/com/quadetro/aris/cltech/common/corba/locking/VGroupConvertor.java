/*
 * Maps group records between the ORB struct and the core locking class in both directions, for
 * single values and for one- and two-dimensional arrays. The array overloads call the single-value
 * overloads once per element, and the nested overloads call the flat ones once per row, so the
 * null rules build up from the inside out.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VGroupConvertor
{
  /**
   * Builds a new core object field by field: the two IDs go through VSOIDConvertor and the name
   * reference is copied as is. A null input gives null.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroup convert(VGroup s){
    if ( s == null )
      return null;
    com.quadetro.aris.cltech.common.core.locking.VGroup r;
    r = new com.quadetro.aris.cltech.common.core.locking.VGroup();
    r.m_OID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(s.m_OID);
    r.m_parentOID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(s.m_parentOID);
    r.m_Name = s.m_Name;
    return r;
  }
  
  public static VGroup convert(com.quadetro.aris.cltech.common.core.locking.VGroup s){
    if ( s == null )
      return null;
    VGroup r;
    r = new VGroup();
    r.m_OID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(s.m_OID);
    r.m_parentOID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(s.m_parentOID);
    r.m_Name = s.m_Name;
    return r;
  }
  
  /**
   * A null array gives an empty array rather than null, while null elements inside it stay null,
   * so callers always get a non-null result.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroup[] convert(VGroup[] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VGroup[0];
    com.quadetro.aris.cltech.common.core.locking.VGroup[] arr2 = new com.quadetro.aris.cltech.common.core.locking.VGroup[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  /**
   * Each row goes through the flat overload, so a null row comes back as an empty row: {{g}, null}
   * converts to {{g'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VGroup[][] convert(VGroup[][] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VGroup[0][];
    com.quadetro.aris.cltech.common.core.locking.VGroup[][] arr2 = new com.quadetro.aris.cltech.common.core.locking.VGroup[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VGroup[] convert(com.quadetro.aris.cltech.common.core.locking.VGroup[] arr1){
    if ( arr1 == null )
      return new VGroup[0];
    VGroup[] arr2 = new VGroup[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VGroup[][] convert(com.quadetro.aris.cltech.common.core.locking.VGroup[][] arr1){
    if ( arr1 == null )
      return new VGroup[0][];
    VGroup[][] arr2 = new VGroup[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
}
