package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.config.template.ATemplateHelper;

import java.awt.Dimension;

/**
 * Basic implementation of the IDesignerConfTemplSymbol interface.
 */
public class AConfTemplSymbol implements IDesignerConfTemplSymbol {

   /** VConfTemplSymbol to be wrapped. */
   private VConfTemplSymbol m_confTemplSymbol;

   /**
    * Constructor.
    *
    * @param confTemplSymbol VConfTemplSymbol to be wrapped.
    */
   public AConfTemplSymbol(VConfTemplSymbol confTemplSymbol) {
      // Holds the reference, not a copy, so each getter reads the wrapped symbol's current values.
      // A null symbol makes every getter throw NullPointerException.
      m_confTemplSymbol = confTemplSymbol;
   }

   /**
    * Returns symbol's mask.
    *
    * @return symbol's mask.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getMask
    */
   public int getMask() {
      return m_confTemplSymbol.m_lMask;
   }

   /**
    * Returns symbol's color.
    *
    * @return symbol's color.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getColor
    */
   public int getColor() {
      return m_confTemplSymbol.m_lColor;
   }

   /**
    * Returns symbol's color2.
    *
    * @return symbol's color2.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getColor2
    */
   public int getColor2() {
      return m_confTemplSymbol.m_lColor2;
   }

   /**
    * Returns symbol's brushtype.
    *
    * @return symbol's brushtype.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getBrushType
    */
   public int getBrushType() {
      return m_confTemplSymbol.m_lBrushType;
   }

   /**
    * Returns, if shading is on.
    *
    * @return true, if shading is on.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#isShaded
    */
   public boolean isShaded() {
      return m_confTemplSymbol.m_bShade;
   }

   /**
    * Returns, if shading, mirror or 3d is set.
    *
    * @return true, if shading, mirror or 3d is set.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#hasSymbolEffect
    */
   public boolean hasSymbolEffect() {
      // Derived from the mask, not from m_bShade. This can therefore return true while isShaded
      // returns false, because the two methods read different fields.
      return ATemplateHelper.hasSymbolEffect(m_confTemplSymbol.m_lMask);
   }

   /**
    * Returns symbol's size.
    *
    * @return symbol's size.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getSize
    */
   public Dimension getSize() {
      // A new Dimension is returned on every call, so a caller changing it does not resize the
      // template.
      return new Dimension(m_confTemplSymbol.m_lSizeX, m_confTemplSymbol.m_lSizeY);
   }

   /**
    * Returns symbol's bordercolor.
    *
    * @return symbol's bordercolor.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getBorderColor
    */
   public int getBorderColor() {
      return m_confTemplSymbol.m_lBorderColor;
   }

   /**
    * Returns symbol's borderwidth.
    *
    * @return symbol's borderwidth.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getBorderWidth
    */
   public int getBorderWidth() {
      return m_confTemplSymbol.m_lBorderWidth;
   }

   /**
    * Returns symbol's borderstyle.
    *
    * @return symbol's borderstyle.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getBorderStyle
    */
   public int getBorderStyle() {
      return m_confTemplSymbol.m_lBorderStyle;
   }

   /**
    * Returns symbol's list of attrport.
    *
    * @return symbol's list of attrport.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getlstAttrPort
    */
   public IDesignerConfAttrPort[] getlstAttrPort() {
      // New wrappers are built on every call, in the order of m_lstAttrPort, and they share the
      // underlying ports. An empty list gives an empty array, and a null list throws
      // NullPointerException.
      VConfAttrPort[] lstAttrPort = m_confTemplSymbol.m_lstAttrPort;
      IDesignerConfAttrPort[] attrPorts = new IDesignerConfAttrPort[lstAttrPort.length];
      for (int i = 0; i < lstAttrPort.length; i++) {
         attrPorts[i] = new AConfAttrPort(lstAttrPort[i]);
      }
      return attrPorts;
   }

   /**
    * Returns symbol's list of attrstyle.
    *
    * @return symbol's list of attrstyle.
    *
    * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfTemplSymbol#getlstAttrStyle
    */
   public IDesignerConfAttrStyle[] getlstAttrStyle() {
      // New wrappers are built on every call, in the order of m_lstAttrStyle, and they share the
      // underlying styles. An empty list gives an empty array, and a null list throws
      // NullPointerException.
      VConfAttrStyle[] lstAttrStyle = m_confTemplSymbol.m_lstAttrStyle;
      IDesignerConfAttrStyle[] attrStyles = new IDesignerConfAttrStyle[lstAttrStyle.length];
      for (int i = 0; i < lstAttrStyle.length; i++) {
         attrStyles[i] = new AConfAttrStyle(lstAttrStyle[i]);
      }
      return attrStyles;
   }
}
