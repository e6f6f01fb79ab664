/*
 * Maps lock-element structs between the ORB and core locking packages, singly and as one- or
 * two-dimensional arrays. The single-value overloads do the field work, the array overloads loop
 * over them, and the nested overloads loop over the flat ones, so the same null rules apply at
 * every depth.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VLockElementsConvertor
{
  /**
   * The session ID and the three flags are copied as primitives, while the ID array and the action
   * type go through their own convertors, so a change to either field type needs a matching
   * convertor. A null struct gives null.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VLockElements convert(VLockElements s){
    if ( s == null )
      return null;
    com.quadetro.aris.cltech.common.core.locking.VLockElements r;
    r = new com.quadetro.aris.cltech.common.core.locking.VLockElements();
    r.m_DbSessionID = s.m_DbSessionID;
    r.m_OIDs = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(s.m_OIDs);
    r.m_bIncludeObjDefs = s.m_bIncludeObjDefs;
    r.m_lockActionType = com.quadetro.aris.cltech.common.corba.locking.eLockActionTypeConvertor.convert(s.m_lockActionType);
    r.m_bRecursive = s.m_bRecursive;
    r.m_macrocall = s.m_macrocall;
    return r;
  }
  
  /**
   * Mirror of the overload above; both field lists must stay in step so that a round trip keeps
   * every field.
   */
  public static VLockElements convert(com.quadetro.aris.cltech.common.core.locking.VLockElements s){
    if ( s == null )
      return null;
    VLockElements r;
    r = new VLockElements();
    r.m_DbSessionID = s.m_DbSessionID;
    r.m_OIDs = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(s.m_OIDs);
    r.m_bIncludeObjDefs = s.m_bIncludeObjDefs;
    r.m_lockActionType = com.quadetro.aris.cltech.common.corba.locking.eLockActionTypeConvertor.convert(s.m_lockActionType);
    r.m_bRecursive = s.m_bRecursive;
    r.m_macrocall = s.m_macrocall;
    return r;
  }
  
  /**
   * A null array gives an empty array; null elements stay null in the result.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VLockElements[] convert(VLockElements[] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VLockElements[0];
    com.quadetro.aris.cltech.common.core.locking.VLockElements[] arr2 = new com.quadetro.aris.cltech.common.core.locking.VLockElements[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  /**
   * Null rows come back as empty rows, since each row goes through the flat overload: {{e}, null}
   * becomes {{e'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.locking.VLockElements[][] convert(VLockElements[][] arr1){
    if ( arr1 == null )
      return new com.quadetro.aris.cltech.common.core.locking.VLockElements[0][];
    com.quadetro.aris.cltech.common.core.locking.VLockElements[][] arr2 = new com.quadetro.aris.cltech.common.core.locking.VLockElements[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VLockElements[] convert(com.quadetro.aris.cltech.common.core.locking.VLockElements[] arr1){
    if ( arr1 == null )
      return new VLockElements[0];
    VLockElements[] arr2 = new VLockElements[arr1.length];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
  
  public static VLockElements[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockElements[][] arr1){
    if ( arr1 == null )
      return new VLockElements[0][];
    VLockElements[][] arr2 = new VLockElements[arr1.length][];
    for(int i = 0; i < arr1.length; i++)
      arr2[i] = convert(arr1[i]);
    return arr2;
  }
}
