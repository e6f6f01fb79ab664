/*
 * Pairs a String key with an IBaseObject stub in one Serializable object. IAdminAgentConvertor
 * builds one from an adapter's key and stub and unwraps it into a new adapter, so key and stub
 * must both survive the trip unchanged.
 */
package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.io.Serializable;

//##################################################################################################

public class StubHolder implements Serializable, ITLObject
{
   /**
    * Fixed serialization version: changing it makes previously serialized instances unreadable as
    * this class.
    */
   static final long serialVersionUID = -1376506638361083234L;

   //==============================================================================================
   //===                                    Instance Data                                       ===
   //==============================================================================================

   private String      m_Key;
   /**
    * Declared as the interface type, so any IBaseObject can be stored; convertors cast it back to
    * a specific remote interface, which throws ClassCastException if a different type was stored.
    */
   private IBaseObject m_Stub;

   //##############################################################################################
   //###                                    Constructor                                         ###
   //##############################################################################################

   public StubHolder(String key, IBaseObject stub) 
   { 
      // No checks: a null key or stub is accepted here and only fails later, where a reader
      // dereferences it.
      setKey(key);
      setStub(stub); 
   }

   //##############################################################################################
   //###                                    Methods                                             ###
   //##############################################################################################
 
   public String      getKey()             { return m_Key;      }
   public void        setKey(String key)   { this.m_Key = key;  }

   /**
    * The public setters allow both parts to be replaced after construction, so a holder shared
    * between callers can change under them.
    */
   public IBaseObject getStub()            { return m_Stub;     }
   public void        setStub(IBaseObject stub)  { this.m_Stub = stub; }

}
