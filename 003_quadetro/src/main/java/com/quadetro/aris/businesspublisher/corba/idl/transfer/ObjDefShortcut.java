/*
 * Plain struct of three 64-bit ids and one string, marshalled by ObjDefShortcutHelper in
 * declaration order; the no-arg constructor leaves the ids at zero and guid null.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjDefShortcut implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/ObjDefShortcut:1.0";
  public long Id = (long)0;
  public String guid = null;
  public long groupId = (long)0;
  public long shortcutForId = (long)0;

  public ObjDefShortcut ()
  {
  } // ctor

  public ObjDefShortcut (long _Id, String _guid, long _groupId, long _shortcutForId)
  {
    Id = _Id;
    guid = _guid;
    groupId = _groupId;
    shortcutForId = _shortcutForId;
  } // ctor

} // class ObjDefShortcut
