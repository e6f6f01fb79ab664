package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;

/**
 * Basic implementation of the IDesignerConfTemplCxn interface.
 */
public class AConfTemplCxn implements IDesignerConfTemplCxn {

   /** VConfTemplCxn to be wrapped. */
   private VConfTemplCxn m_confTemplCxn;

   /**
    * Constructor
    *
    * @param confTemplCxn VConfTemplCxn to be wrapped.
    */
   public AConfTemplCxn( VConfTemplCxn confTemplCxn ) {
      // Holds the reference, not a copy, so each getter reads the wrapped connection template's
      // current values. A null template makes every getter throw NullPointerException.
      m_confTemplCxn = confTemplCxn;
   }

   /**
    * Returns connections's mask.
    *
    * @return connections's mask.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn#getMask
    */
   public int getMask() {
      return m_confTemplCxn.m_lMask;
   }

   /**
    * Returns connections's color.
    *
    * @return connections's color.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn#getCxnColor
    */
   public int getCxnColor() {
      return m_confTemplCxn.m_lCxnColor;
   }

   /**
    * Returns connections's width.
    *
    * @return connections's width.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn#getCxnWidth
    */
   public int getCxnWidth() {
      return m_confTemplCxn.m_lCxnWidth;
   }

   /**
    * Returns connections's style.
    *
    * @return connections's style.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn#getCxnStyle
    */
   public int getCxnStyle() {
      return m_confTemplCxn.m_lCxnStyle;
   }

   /**
    * Returns connections's source-arrow.
    *
    * @return connections's source-arrow.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn#getCxnSourceArrow
    */
   public int getCxnSourceArrow() {
      return m_confTemplCxn.m_lSourceArrow;
   }

   /**
    * Returns connections's target-arrow.
    *
    * @return connections's target-arrow.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn#getCxnTargetArrow
    */
   public int getCxnTargetArrow() {
      return m_confTemplCxn.m_lTargetArrow;
   }

   /**
    * Returns connections's list of attrport.
    *
    * @return connections's list of attrport.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn
    */
   public IDesignerConfAttrPort[] getlstAttrPort() {
      // New wrappers are built on every call, in the order of m_lstAttrPort. Changing the returned
      // array does not affect the template, but the wrapped ports themselves are shared. An empty
      // list gives an empty array, and a null list throws NullPointerException.
      VConfAttrPort[] lstAttrPort = m_confTemplCxn.m_lstAttrPort;
      IDesignerConfAttrPort[] attrPorts = new IDesignerConfAttrPort[lstAttrPort.length];
      for (int i = 0; i < lstAttrPort.length; i++) {
         attrPorts[i] = new AConfAttrPort(lstAttrPort[i]);
      }
      return attrPorts;
   }

   /**
    * Returns connections's list of attrstyle.
    *
    * @return connections's list of attrstyle.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplCxn
    */
   public IDesignerConfAttrStyle[] getlstAttrStyle() {
      // Same rules as for the ports: fresh wrappers per call, in source order, sharing the
      // underlying styles. An empty list gives an empty array, and a null list throws
      // NullPointerException.
      VConfAttrStyle[] lstAttrStyle = m_confTemplCxn.m_lstAttrStyle;
      IDesignerConfAttrStyle[] attrStyles = new IDesignerConfAttrStyle[lstAttrStyle.length];
      for (int i = 0; i < lstAttrStyle.length; i++) {
         attrStyles[i] = new AConfAttrStyle(lstAttrStyle[i]);
      }
      return attrStyles;
   }
}
