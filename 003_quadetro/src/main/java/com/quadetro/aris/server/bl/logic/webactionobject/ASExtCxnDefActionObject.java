/*
 * Builds the client value object for a relation definition, the non-ICxnDef kind handled by the
 * shared connection-definition base. The source, target, access permissions and type number come
 * directly from the relation definition, whereas plain connections ask a plugin for permissions.
 * When the object is created on the server, the base class uses createRelationDef for this type
 * and then runs super.create.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VExtCxnDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IRelationDef;

class ASExtCxnDefActionObject extends ASCxnDefBaseActionObject
{

  ASExtCxnDefActionObject(VExtCxnDefActionObject aActionObject)
  {
    super(aActionObject);
  }


  static VExtCxnDefActionObject createNewActionObject(IArisObject aArisObject) throws AULException
  {
    IRelationDef					   myArisObject 		= (IRelationDef) aArisObject;
    VExtCxnDefActionObject 	 myActionObject 	  = new VExtCxnDefActionObjectImpl();
    
    initVCxnDefBaseActionObject(myActionObject, 
                                myArisObject, 
                                myArisObject.getSource(),
                                myArisObject.getTarget(),
    														myArisObject.getAccessPermissions(),
    														myArisObject.getTypeNum());
    
    myActionObject.m_iReorgFlags = myArisObject.getReorgFlags();
    
    return myActionObject;
  }

}
