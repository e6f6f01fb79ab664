/*
 * Serializable value with two int fields and a VNodeId, tagged with a fixed contract identifier.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConnectableOccInfo implements Serializable, ITLObject {
   /** serialVersionUID for Serializable */ 
   static final long serialVersionUID = -8152493571308981681L;
   

	public int m_kind;
	public int m_symbol;
	public VNodeId m_occID;


   /**
    * VConnectableOccInfoConvertor compares against this exact string to choose its built-in field
    * copy.
    */
   public static String _CLID = "IDL:webdesigner/VConnectableOccInfo:1.0";
   /**
    * _getCLID
    *
    *    @return String contractLanguage Id 
    */
   public String _getCLID() {
      return _CLID;
   }


};
