package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete class the default factory creates when unmarshalling.
 */
public class VFontStyleNodeActionObjectImpl extends VFontStyleNodeActionObject implements ITLObject {
  /**
  * creates no copy -> returns always null
  * @return null
  */
  public VActionObject createCopy(){
         return null;
   }

}
