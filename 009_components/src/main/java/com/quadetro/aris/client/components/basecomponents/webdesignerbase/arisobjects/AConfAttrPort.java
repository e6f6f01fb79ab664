package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;

/**
 * Basic implementation of the IDesignerConfAttrPort interface.
 */
public class AConfAttrPort implements IDesignerConfAttrPort {

   /** VConfAttrPort to be wrapped. */
   private VConfAttrPort m_confAttrport;

   /**
    * Constructor
    *
    * @param confAttrport VConfAttrPort to be wrapped.
    */
   public AConfAttrPort( VConfAttrPort confAttrport ) {
      // Holds the reference, not a copy, so each getter reads the wrapped port's current values. A
      // null port makes every getter throw NullPointerException.
      m_confAttrport = confAttrport;
   }

   /**
    * Returns symbol's port.
    *
    * @return  symbol's port.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrPort#getPort
    */
   public short getPort() {
      return m_confAttrport.m_lPort;
   }

   /**
    * Returns symbol's attr-type
    *
    * @return symbol's attr-type
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrPort#getAttrType
    */
   public int getAttrType() {
      return m_confAttrport.m_lAttrType;
   }

   /**
    * Returns symbol's order-number
    *
    * @return symbol's order-number
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrPort#getOrderNum
    */
   public int getOrderNum() {
      return m_confAttrport.m_lOrderNum;
   }
}
