/*
 * Serializable holder for one technical-layer VNodeId in a public mutable field.
 * VNodeIdHolderConvertor converts the held value, and a holder made with the no-argument
 * constructor carries null.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VNodeIdHolder
    implements Serializable, ICLObject
{ 
    // serial Version UID
    static final long serialVersionUID = 8110391103360823829L;
      
    public VNodeId value;
     


      /**
       * Konstruktor
       */
	
      public VNodeIdHolder(VNodeId _value)
      {
        value = _value;
      }
	
    
  
      /** Standard-Konstruktor
      */
      public VNodeIdHolder()
      {
      }


}
