package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a {@link WebBIModelerException}.
 */
public class WebBIModelerExceptionHolder implements Serializable, ICLObject {

   /**
    * Keep this value fixed so holders serialized by the other side of the remote call still
    * deserialize.
    */
   static final long serialVersionUID = -3600843967483631450L;

   /**
    * Public constructor
    */
   public WebBIModelerExceptionHolder() {
   }

   /**
    * Public constructor
    *
    * @param p_value the managed object
    */
   public WebBIModelerExceptionHolder(final WebBIModelerException
      p_value) {
      value = p_value;
   }
   
   /**
    * Public and mutable; the convertors read and assign it directly, and it may be null.
    */
   public WebBIModelerException value;

}
