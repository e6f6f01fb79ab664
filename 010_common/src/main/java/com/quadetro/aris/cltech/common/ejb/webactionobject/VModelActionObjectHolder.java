/*
 * Serializable holder for one technical-layer VModelActionObject in a public mutable field.
 * VModelActionObjectHolderConvertor rebuilds it on the other side by converting the held value,
 * and the no-argument constructor leaves that value null.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelActionObjectHolder
    implements Serializable, ICLObject
{ 
    // serial Version UID
    static final long serialVersionUID = -2800551526604760815L;
      
    public VModelActionObject value;
     


      /**
       * Konstruktor
       */
	
      public VModelActionObjectHolder(VModelActionObject _value)
      {
        value = _value;
      }
	
    
  
      /** Standard-Konstruktor
      */
      public VModelActionObjectHolder()
      {
      }


}
