/*
 * Chooses the GUID getter for an item kind: 10005 yields the model getter and 10009 the object
 * getter. Any other kind throws IllegalArgumentException with debug details in its message.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.utils.container.AIntegerFactory;

public class AGUIDsGetterFactory
{
  public static AGUIDsGetter getGUIDsGetter(int kind, long sessionID, IOID sourceID)
  {
    switch (kind)
    {
    case 10005: 
      return new AModelGUIDsGetter(sessionID, sourceID);
    case 10009: 
      return new AObjectGUIDsGetter(sessionID, sourceID);
    }
    throw new IllegalArgumentException("unsupported kind specified: " + getDebugInfo(kind, sessionID, sourceID));
  }
  
  /**
   * Builds text such as "p_iItemKind: 42, database name: X, oid: null". Any exception while
   * building it is swallowed and an empty string is returned, so the message then ends right after
   * the colon.
   */
  private static String getDebugInfo(int kind, long sessionID, IOID sourceID)
  {
    AWebDbSession session = null;
    try
    {
      session = (AWebDbSession)AWebDbSession.getDbSession(sessionID);
      String info = "p_iItemKind: " + AIntegerFactory.create(kind).toString();
      
      info = info + ", database name: " + (session != null ? session.getUserObjectManager().getDatabaseName() : "unknown (session null)");
      
      info = info + ", oid: " + (sourceID == null ? "null" : sourceID.toString());
      return info;
    }
    catch (Exception e) {}
    return "";
  }
}
