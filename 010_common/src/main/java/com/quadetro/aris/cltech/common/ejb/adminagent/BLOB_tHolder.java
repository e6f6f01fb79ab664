/*
 * Mutable Serializable wrapper around a byte array kept in a public value field. The no-argument
 * constructor leaves value null, and the array is stored as given, not copied.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//##################################################################################################

public class BLOB_tHolder implements Serializable, ICLObject
{
   /**
    * Fixed serialization version: changing it makes previously serialized instances unreadable as
    * this class.
    */
   static final long serialVersionUID = -6556648193712769369L;

   //==============================================================================================
   //===                                    Instance Data                                       ===
   //==============================================================================================
   
   public byte[] value;
   


   //##############################################################################################
   //###                                    Constructor                                         ###
   //##############################################################################################
   
   public BLOB_tHolder() { super(); this.value = null; }
   //----------------------------------------------------------------------------------------------
   
   public BLOB_tHolder(byte[] value) { super(); this.value = value; }
}
