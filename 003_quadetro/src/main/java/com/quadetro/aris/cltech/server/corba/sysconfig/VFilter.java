/*
 * Plain data struct for a filter as carried over CORBA: public fields defaulting to null, false
 * and zero, and a constructor that sets all thirteen at once.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFilter implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository id string; it equals the one returned by the filter helper's id().
   */
  private static final String _ob_id = "IDL:sysconfig/VFilter:1.0";
  public byte[] m_Guid = null;
  public VBaseInfo[] m_lstInfo = null;
  public boolean m_bIsFullMethod = false;
  public int m_shGroupId = 0;
  public int[] m_lstModelTypes = null;
  public int[] m_lstObjTypes = null;
  public int[] m_lstCxnDefs = null;
  public VAssignment[] m_lstAssignments = null;
  public VAssignModelToSymbol[] m_lstModelSymbols = null;
  public VCxn[] m_lstCxns = null;
  public VAttr[] m_lstAttrs = null;
  public VAttr[] m_lstNotConfAttr = null;
  public String m_sKey = null;

  public VFilter ()
  {
  } // ctor

  /**
   * Each argument is stored by reference; the arrays and the string are not copied, so later
   * changes made by the caller show through in this object.
   */
  public VFilter (byte[] _m_Guid, VBaseInfo[] _m_lstInfo, boolean _m_bIsFullMethod, int _m_shGroupId, int[] _m_lstModelTypes, int[] _m_lstObjTypes, int[] _m_lstCxnDefs, VAssignment[] _m_lstAssignments, VAssignModelToSymbol[] _m_lstModelSymbols, VCxn[] _m_lstCxns, VAttr[] _m_lstAttrs, VAttr[] _m_lstNotConfAttr, String _m_sKey)
  {
    m_Guid = _m_Guid;
    m_lstInfo = _m_lstInfo;
    m_bIsFullMethod = _m_bIsFullMethod;
    m_shGroupId = _m_shGroupId;
    m_lstModelTypes = _m_lstModelTypes;
    m_lstObjTypes = _m_lstObjTypes;
    m_lstCxnDefs = _m_lstCxnDefs;
    m_lstAssignments = _m_lstAssignments;
    m_lstModelSymbols = _m_lstModelSymbols;
    m_lstCxns = _m_lstCxns;
    m_lstAttrs = _m_lstAttrs;
    m_lstNotConfAttr = _m_lstNotConfAttr;
    m_sKey = _m_sKey;
  } // ctor

} // class VFilter
