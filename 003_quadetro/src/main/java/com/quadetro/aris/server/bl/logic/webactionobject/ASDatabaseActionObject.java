/*
 * Represents the database as an action object that carries only attributes. createNewActionObject
 * fills the attribute fields from the server database. create and getParentId are not meant to be
 * reached, and getParentId returns null after that check.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;
import com.quadetro.aris.cscommon.webactionobject.VDatabaseActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IDatabase;

public class ASDatabaseActionObject extends ASAttrDefObjectActionObject
{

  public ASDatabaseActionObject(VDatabaseActionObject aActionObject)
  {
    super(aActionObject);
  }


  @Override
  public void create(AActionObjectCollection aActionObjects) throws AULException
  {
    shouldNeverBeCalled();
  }
  
  
  @Override
  public VActionObjectId getParentId(AActionObjectCollection aActionObjects)
  {
    shouldNeverBeCalled();
    return null;
  }

  
  public static VDatabaseActionObject createNewActionObject(IArisObject aArisObject) throws AULException
  {
    VDatabaseActionObjectImpl answer = new VDatabaseActionObjectImpl();
    IDatabase arisObject = (IDatabase) aArisObject;
    
    // Only the shared attribute fields are filled; no database-specific values are copied.
    initVAttrDefObjectActionObject(answer, arisObject);
    
    return answer;
  }

  
}
