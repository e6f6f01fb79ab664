/*
 * Thin base for definitions. Its init helper casts the given server object to IAttrDefObject and
 * fills the shared attribute fields, so callers must pass an object of that type.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

public abstract class ASDefActionObject extends ASAttrDefObjectActionObject
{

  protected ASDefActionObject(VDefActionObject aActionObject)
  {
    super(aActionObject);
  }


  static void initVDefActionObject(VDefActionObject aAO, IArisObject aDef) throws AULException
  {
    initVAttrDefObjectActionObject(aAO, (IAttrDefObject) aDef);
  }
  
}
