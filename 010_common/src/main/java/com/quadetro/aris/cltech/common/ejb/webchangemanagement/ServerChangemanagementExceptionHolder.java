/*
 * A serializable, mutable box for one ServerChangemanagementException; the public value field is
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ServerChangemanagementExceptionHolder 
   implements Serializable,ICLObject {

   static final long serialVersionUID = -4780704519925947213L;

   public ServerChangemanagementException value;


   public ServerChangemanagementExceptionHolder() {
   }

   public ServerChangemanagementExceptionHolder(ServerChangemanagementException value) {
      this.value = value;
   }
    
}
