/*
 * Holds an editable copy of one attribute occurrence's placement and display settings, separate
 * from the model object it came from. One constructor copies a designer attribute occurrence, one
 * copies another editor occurrence, and one sets defaults for a new occurrence of a given type on
 * an occurrence. toAttrOcc builds a fresh AAttrOcc from the current values. The display name is
 * looked up whenever the type number is set, and that lookup goes through the owning occurrence,
 * so the occurrence must be set first.
 */
package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IEditorAttrOcc;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;

public class AEditorAttrOcc implements IEditorAttrOcc
{
   /**
    * Wraps the owning occurrence; getOcc unwraps it, while getIOcc returns the wrapper itself.
    */
   private AAttrPlacementPanel.AWrappedOcc m_occ;
   private short m_orderNum;
   private short m_port;
   private int m_xOffset;
   private int m_yOffset;
   private short m_rotation;
   private int m_width;
   private int m_height;
   private short m_alignment;
   private IDesignerFontStyleSheet m_font;
   private int m_attrTypeNum;
   private boolean m_displayAsSymbol;
   private boolean m_displayWithName;
   private boolean m_charFormatsForbidden;
   /**
    * Cached type name, refreshed only by setAttrTypeNum; toString returns it.
    */
   private String m_name;
   
   public int getWidth()
   {
      return m_width;
   }

   public void setWidth(int width)
   {
      m_width = width;
   }

   public int getHeight()
   {
      return m_height;
   }

   public void setHeight(int height)
   {
      m_height = height;
   }

   public AEditorAttrOcc(IDesignerAttrOcc attrOcc)
   {
      // Must run first because setAttrTypeNum reads m_occ; with m_occ still null it would throw
      // NullPointerException.
      setOcc(attrOcc.getDesignerOcc());
      setOrderNum(attrOcc.getOrderNum());
      setPort(attrOcc.getPort());
      setxOffset(attrOcc.getXOffset());
      setyOffset(attrOcc.getYOffset());
      setRotation(attrOcc.getRotation());
      // Width and height both come from getSize.
      setWidth(attrOcc.getSize().width);
      setHeight(attrOcc.getSize().height);
      setAlignment(attrOcc.getAlignment());
      setFont(attrOcc.getDesignerFontStyle());
      setAttrTypeNum(attrOcc.getAttrTypeNum());
      setDisplayAsSymbol(attrOcc.displayAsSymbol());
      setDisplayWithName(attrOcc.displayWithName());
      setCharFormatsForbidden(attrOcc.isCharFormatsForbidden());
   }
   
   void setCharFormatsForbidden(boolean bolCharFormatsForbidden)
   {
      m_charFormatsForbidden = bolCharFormatsForbidden;
   }

   public AEditorAttrOcc(AEditorAttrOcc attrOcc)
   {
      // The copy shares the same font object as the source, while its occurrence is wrapped again
      // through AWrappedOcc.create.
      setOcc(attrOcc.getOcc());
      setOrderNum(attrOcc.getOrderNum());
      setPort(attrOcc.getPort());
      setxOffset(attrOcc.getxOffset());
      setyOffset(attrOcc.getyOffset());
      setRotation(attrOcc.getRotation());
      setWidth(attrOcc.getWidth());
      setHeight(attrOcc.getHeight());
      setAlignment(attrOcc.getAlignment());
      setFont(attrOcc.getFont());
      setAttrTypeNum(attrOcc.getAttrTypeNum());
      setDisplayAsSymbol(attrOcc.isDisplayAsSymbol());
      setDisplayWithName(attrOcc.isDisplayWithName());
      setCharFormatsForbidden(attrOcc.isCharFormatsForbidden());
   }

   public AEditorAttrOcc(AOcc occ, int attrTypeNum)
   {
      setOcc(occ);
      setAttrTypeNum(attrTypeNum);
      // A new occurrence starts with zero offsets, rotation and size, alignment 1, and neither
      // symbol nor name display.
      setxOffset(0);
      setyOffset(0);
      setRotation((short) 0);
      setWidth(0);
      setHeight(0);
      setAlignment((short) 1);
      setDisplayAsSymbol(false);
      setDisplayWithName(false);
      setCharFormatsForbidden(false);
      // The font comes from the default font style sheet of the occurrence's model.
      setFont(occ.getModel().getDefaultFSS());
      setOrderNum((short)0);
      // default port: 5 for object occurrences, 2 otherwise
      if (occ instanceof AObjOcc)
      {
         setPort((short) 5);
      }
      else
      {
         setPort((short) 2);
      }
   }
   
   public AAttrOcc toAttrOcc()
   {
      // The font is cast to AFontStyleSheet and the occurrence to AOcc, so any other
      // implementation throws ClassCastException here.
      AAttrOcc attrOcc = new AAttrOcc(getAttrTypeNum(), getPort(), getAlignment(), 0, getOrderNum(), 
         (AFontStyleSheet) getFont(), (short)0, (AOcc) getOcc());
      attrOcc.setDisplayAsSymbol(isDisplayAsSymbol());
      attrOcc.setDisplayWithName(isDisplayWithName());
      attrOcc.setCharFormatsForbidden(isCharFormatsForbidden());
      
      attrOcc.setXOffset(getxOffset());
      attrOcc.setYOffset(getyOffset());
      attrOcc.setDimension(getWidth(), getHeight());
      // rotation is only kept for port 12
      attrOcc.setRotation(getPort() == 12?getRotation():(short) 0);
      
      // Each call returns a new object; for example, port 12 with rotation 90 keeps 90, while port
      // 5 with rotation 90 stores 0.
      return attrOcc;
   }
   
   public boolean isCharFormatsForbidden()
   {
      return m_charFormatsForbidden;
   }

   public short getAlignment()
   {
      return m_alignment;
   }

   public void setAlignment(short alignment)
   {
      m_alignment = alignment;
   }

   public boolean isDisplayAsSymbol()
   {
      return m_displayAsSymbol;
   }

   public void setDisplayAsSymbol(boolean displayAsSymbol)
   {
      m_displayAsSymbol = displayAsSymbol;
   }

   public int getAttrTypeNum()
   {
      return m_attrTypeNum;
   }

   public void setAttrTypeNum(int attrTypeNum)
   {
      m_attrTypeNum = attrTypeNum;
      // The name is resolved through the attribute method of the occurrence's model, so m_occ must
      // already be set.
      m_name = m_occ.getOcc().getDesignerModel().getAttributeMethod().getAttrTypeName(getAttrTypeNum());
   }

   public IDesignerFontStyleSheet getFont()
   {
      return m_font;
   }

   public void setFont(IDesignerFontStyleSheet font)
   {
      m_font = font;
   }

   public IDesignerOcc getOcc()
   {
      return m_occ.getOcc();
   }

   private void setOcc(IDesignerOcc occ)
   {
      // Casts to AOcc, so any other IDesignerOcc implementation throws ClassCastException.
      m_occ = AAttrPlacementPanel.AWrappedOcc.create((AOcc) occ);
   }

   public IOcc getIOcc()
   {
      return m_occ;
   }

   public short getOrderNum()
   {
      return m_orderNum;
   }

   public void setOrderNum(short orderNum)
   {
      m_orderNum = orderNum;
   }

   public short getPort()
   {
      return m_port;
   }

   public void setPort(short port)
   {
      m_port = port;
   }

   public boolean isDisplayWithName()
   {
      return m_displayWithName;
   }

   public void setDisplayWithName(boolean displayWithName)
   {
      m_displayWithName = displayWithName;
   }

   public int getxOffset()
   {
      return m_xOffset;
   }

   public void setxOffset(int xOffset)
   {
      m_xOffset = xOffset;
   }

   public int getyOffset()
   {
      return m_yOffset;
   }

   public void setyOffset(int yOffset)
   {
      m_yOffset = yOffset;
   }

   public short getRotation()
   {
      return m_rotation;
   }

   public void setRotation(short rotation)
   {
      m_rotation = rotation;
   }

   public String getName()
   {
      return m_name;
   }
   
   @Override
   public String toString()
   {
      // Returns the type name, so a list that shows this object displays that name.
      return getName();
   }

}
