/*
 * Abstract serializable technical-layer node identifier that wraps one VSOID and can be used
 * wherever a VActionObjectId is expected. VNodeIdConvertor converts m_OID through VSOIDConvertor
 * and picks its built-in copy by this CLID.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VNodeId
      implements Serializable, ITLObject, VActionObjectId
{
    // serial Version UID
    static final long serialVersionUID = 756183433278241966L;
      
    public VSOID m_OID;
      

      // marshalling hints
      public static String _CLID = "IDL:webactionobject/VNodeId:1.0";
      public String _getCLID()
      {
        return _CLID;
      }
      

         public abstract VSOID toVSOID();

}
