package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * All occurrence properties are read only. The only way to change an attribute occurrence's layout
 * is via IHasView#arrangeLocal, IHasView#arrangeGlobal, or IHasView#move.
 */
public interface IAttrOcc extends IHasModel {

   /**
    * Returns the context object for this attribute occurrence.
    */
   public IOcc getOcc();
   
   /**
    * Return the OID of the context object.
    */
   public IOID getOccID();

   /**
    * Returns the attribute type number.
    */
   public int getAttrTypeNum();

   /**
    * Gets the font stylesheet of this attribute occurrence.
    */
   public IFontStyleSheet getFontStyleSheet();

   /**
    * Returns the font stylesheet of this attribute occurrence with fallback support.
    */
   public IFontStyleSheet getFontStyleSheetWithFallback();

   /**
    * Sets the given font stylesheet for this attribute occurrence.
    * Removes the font stylesheet if null.
    */
   public void setFontStyleSheet(IFontStyleSheet stylesheet) throws AAOMException;

   /**
    * Gets the port number of this attribute occurrence.
    */
   public short getPort();

   /**
    * Sets the given port number for this attribute occurrence.
    */
   public void setPort(short port) throws AAOMException;

   /**
    * Returns the attribute order of this attribute occurrence.
    */
   public short getOrderNum();
   
   /**
    * Sets the attribute order of this attribute occurrence.
    */
   public void setOrderNum(short orderNum) throws AAOMException;

   /**
    * Returns the text alignment of this attribute occurrence.
    */
   public short getAlignment();

   /**
    * Sets the given text alignment for this attribute occurrence.
    */
   public void setAlignment(short alignment) throws AAOMException;

   /**
    * Returns the flags of this attribute occurrence.
    */
   public int getFlags();

   /**
    * Sets the given flags for this attribute occurrence.
    */
   public void setFlags(int flags) throws AAOMException;

   /**
    * Gets the X offset of this attribute occurrence.
    */
   public int getXOffset();

   /**
    * Sets the offset in X direction in 0.1 mm relative to the parent occurrence.
    */
   public void setXOffset(int xOffset) throws AAOMException;

   /**
    * Gets the Y offset of this attribute occurrence.
    */
   public int getYOffset();

   /**
    * Sets the offset in Y direction in 0.1 mm relative to the parent occurrence.
    */
   public void setYOffset(int yOffset) throws AAOMException;

   /**
    * Gets the size of this attribute occurrence.
    */
   public APosition getSize();

   /**
    * Sets the given size for this attribute occurrence.
    */
   public void setSize(APosition size) throws AAOMException;

   /**
    * Gets the rotation angle of this attribute occurrence.
    */
   public short getRotation();

   /**
    * Sets the given rotation angle for this attribute occurrence.
    */
   public void setRotation(short rotation) throws AAOMException;

   /**
    * Return the GUID of the attribute type.
    */
   public IGUID getTypeGUID();
}
