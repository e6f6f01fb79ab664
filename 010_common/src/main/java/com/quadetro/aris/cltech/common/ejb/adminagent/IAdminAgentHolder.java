/*
 * Mutable Serializable wrapper whose public value field holds the admin agent as a StubHolder
 * rather than as a typed stub. IAdminAgentHolderConvertor turns it to and from the core
 * IAdminAgentHolder, and the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//##################################################################################################

public class IAdminAgentHolder implements Serializable, ICLObject
{
   /**
    * Fixed serialization version: changing it makes previously serialized instances unreadable as
    * this class.
    */
   static final long serialVersionUID = -4283320688196519691L;
   
   //==============================================================================================
   //===                                    Instance Data                                       ===
   //==============================================================================================
   
   public StubHolder value;
   


   //##############################################################################################
   //###                                    Constructor                                         ###
   //##############################################################################################
   
   public IAdminAgentHolder() { super(); this.value = null;}
   // --------------------------------------------------------------------------------------------
   
   public IAdminAgentHolder(StubHolder value) { super(); this.value = value; }
}
