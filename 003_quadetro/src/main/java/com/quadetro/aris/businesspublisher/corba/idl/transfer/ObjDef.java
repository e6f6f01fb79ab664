/*
 * Plain data struct marshalled by ObjDefHelper. Its public fields default to zero or null, and the
 * full constructor assigns all eight in the same order that the helper writes and reads them.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjDef implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/ObjDef:1.0";
  public long Id = (long)0;
  public String guid = null;
  public int typeNum = 0;
  public long groupId = (long)0;
  public String refGuid = null;
  public int subTypeNum = 0;
  public int defSymbolNum = 0;
  public String symbolGuid = null;

  /**
   * Fields are then filled one at a time, as ObjDefHelper.read does.
   */
  public ObjDef ()
  {
  } // ctor

  public ObjDef (long _Id, String _guid, int _typeNum, long _groupId, String _refGuid, int _subTypeNum, int _defSymbolNum, String _symbolGuid)
  {
    Id = _Id;
    guid = _guid;
    typeNum = _typeNum;
    groupId = _groupId;
    refGuid = _refGuid;
    subTypeNum = _subTypeNum;
    defSymbolNum = _defSymbolNum;
    symbolGuid = _symbolGuid;
  } // ctor

} // class ObjDef
