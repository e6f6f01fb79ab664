/*
 * Wraps one attribute occurrence together with the drawable occurrence that owns it, so the
 * designer drawing code can read and change where and how the attribute is placed. Placement and
 * display values are read from and written to the underlying IAttrOcc through getAttrOcc(). Most
 * accessors catch exceptions, print the stack trace and return a sentinel such as -1 or false
 * instead of propagating. The model, z-order and graphic options all come from the owning
 * occurrence, so that occurrence must be set for those calls to work. Text and definition lookups
 * go to AAttrOccDrawer, with this wrapper passed in as the source.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerText;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.graphics.logic.iconloader.AIconLoader;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.io.IOException;

/**
 * ADrawableAttrOcc wraps around an {@link IAttrOcc}
 */
public class ADrawableAttrOcc extends ADrawable implements IDesignerAttrOcc
{
	

	/**
	 * Owning occurrence, fixed at construction; getDesignerModel, getIDesignerModel, getZOrder and
	 * getTextForPlacedAttribute all read through it.
	 */
	private final ADrawableOcc			m_occ;

	/**
	 * The attribute occurrence is handed to the superclass, and getAttrOcc later casts it back
	 * from getArisObject.
	 */
	ADrawableAttrOcc(IAttrOcc attrOcc, ADrawableOcc occ)
	{
		super(attrOcc);
		m_occ = occ;
	}

	public IAttrOcc getAttrOcc()
	{
		return (IAttrOcc) getArisObject();
	}

	/**
	 * Copies alignment, flags, font style sheet, order number, port and both offsets from another
	 * wrapper onto this occurrence. Values are read through the source's getters, which return -1
	 * on failure, so a failed read is copied as -1. The first AAOMException stops the remaining
	 * setters, but earlier ones stay applied. The font sheet is the source's fallback-resolved
	 * sheet.
	 */
	public void copyFrom(ADrawableAttrOcc designerObject)
	{
		try
		{
			getAttrOcc().setAlignment(designerObject.getAlignment());
			getAttrOcc().setFlags(designerObject.getDisplayFlags());
			getAttrOcc().setFontStyleSheet(designerObject.getAttrOcc().getFontStyleSheetWithFallback());
			getAttrOcc().setOrderNum(designerObject.getOrderNum());
			getAttrOcc().setPort(designerObject.getPort());
			getAttrOcc().setXOffset(designerObject.getXOffset());
			getAttrOcc().setYOffset(designerObject.getYOffset());
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace(e);
		}
	}

	public IDesignerOcc getDesignerOcc()
	{
		return m_occ;
	}

	/**
	 * Returns -1 when reading the port throws.
	 */
	public short getPort()
	{
		try
		{
			return getAttrOcc().getPort();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	/**
	 * Tests the flag word with AFlagHelper using argument 1, and yields false if reading the flags
	 * throws.
	 */
	public boolean displayAsSymbol()
	{
		try
		{
			return AFlagHelper.getFlag(getAttrOcc().getFlags(), 1);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return false;
		}
	}

	public boolean isCharFormatsForbidden()
	{
		try
		{
			return AFlagHelper.getFlag(getAttrOcc().getFlags(), 4);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * For non-text occurrences the result depends only on the flag test with argument 2. If
	 * getAttrTypeNum fails it returns -1, which is not 1387, so a text occurrence then yields
	 * false.
	 */
	public boolean displayWithName()
	{
		try
		{
			IDesignerOcc occ = getDesignerOcc();
			//Text occurrences are only displayed with name for attribute type 1387
			if ((occ instanceof IDesignerTextOcc) && (getAttrTypeNum() != 1387))
				return false;
			
			return AFlagHelper.getFlag(getAttrOcc().getFlags(), 2);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return false;
		}
	}

	public short getAlignment()
	{
		try
		{
			return getAttrOcc().getAlignment();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	public short getRotation()
	{
		try
		{
			return getAttrOcc().getRotation();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	public int getXOffset()
	{
		try
		{
			return getAttrOcc().getXOffset();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	public int getYOffset()
	{
		try
		{
			return getAttrOcc().getYOffset();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	public void setXOffset(int xOffset)
	{
		try
		{
			getAttrOcc().setXOffset(xOffset);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	public void setYOffset(int yOffset)
	{
		try
		{
			getAttrOcc().setYOffset(yOffset);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Unlike most getters here, this has no try block. A null size maps to UNDEF_SIZE; otherwise X
	 * becomes the width and Y the height, so a size of (120, 40) gives a 120×40 Dimension.
	 */
	public Dimension getSize()
	{
		final APosition pos = getAttrOcc().getSize();
		return (pos == null) ? IAttrOccConstants.UNDEF_SIZE : new Dimension(pos.getX(), pos.getY());
	}

	/**
	 * Uses this occurrence's own fallback-resolved sheet first, then the model's default sheet.
	 * The casts require the designer model to be an ADrawableModel and its default sheet an
	 * ADrawableFontStyleSheet.
	 */
	public AGraphicsFont getGraphicsFont(IDesignerLanguage lang)
	{
		IFontStyleSheet iFSS = getAttrOcc().getFontStyleSheetWithFallback();
		if (iFSS == null)
			iFSS = ((ADrawableFontStyleSheet) getDesignerModel().getDesignerDefaultFSS()).getSheet();

		return ((ADrawableModel) getDesignerModel()).getGraphicsFont(iFSS, lang);
	}

	public int getAttrTypeNum()
	{
		try
		{
			return getAttrOcc().getAttrTypeNum();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}

		return -1;
	}
	
	/**
	 * Returns -1 when no definition is found or a call throws, the stored value for a long
	 * definition, and 0 for any other kind of definition. A failed type lookup passes -1 on to
	 * getAttrDef.
	 */
	public int getAttrDefValue(IDesignerLanguage lang)
	{
		try
		{
			final IDesignerAttrDef def = AAttrOccDrawer.getAttrDef(this, getAttrTypeNum(), lang);
			if (def == null)
				return -1;
			if (def instanceof IDesignerAttrLongDef)
			{
				return ((IDesignerAttrLongDef) def).getDesignerValue();
			}
			return 0;
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}

		return -1;
	}

	/**
	 * Static helper that wraps attrDef with the model's attribute method and renders it with the
	 * model's graphic options. The model reached through the occurrence must be an ADrawableModel.
	 */
	public static AStyledDocument getText(IDesignerText designerObject, IAttrDef attrDef, boolean escape,
			boolean replaceLineBreaks)
	{
		final IDesignerModel model = designerObject.getDesignerOcc().getDesignerModel();
		return AAttrOccDrawer.getText(designerObject, ADrawableAttrDefObject.createAttribute(attrDef, model.getAttributeMethod()),
				escape, replaceLineBreaks, ((ADrawableModel) model).getGraphicOptions());
	}

	public IDesignerModel getDesignerModel()
	{
		return m_occ.getDesignerModel();
	}

	public int getZOrder()
	{
		return m_occ.getZOrder();
	}

	/**
	 * Every attribute is treated as placed here, so both text methods give the same result.
	 */
	public AStyledDocument getTextForAttribute(int attrTypeNum, IDesignerLanguage lang)
	{
		return getTextForPlacedAttribute(attrTypeNum, lang);
	}

	public AStyledDocument getTextForPlacedAttribute(int attrTypeNum, IDesignerLanguage lang)
	{
		return AAttrOccDrawer.getTextForPlacedAttribute(this, attrTypeNum, lang, m_occ.getADrawableModel().getGraphicOptions());
	}

	public boolean attrDefHasBeenModified(IDesignerLanguage lang)
	{
		// Always reports unmodified in this implementation.
		return false;
	}

	public AIconImageContainer getIconImageContainer(String method)
	{
		return getIcon(method);
	}

	protected static AIconImageContainer getIcon(String attrType)
	{
		return getIconFromJar(attrType);
	}

	/**
	 * Loads the icon through AIconLoader using the given string as the attribute type. An
	 * IOException gives null, so callers of getIconImageContainer must handle a null result.
	 */
	private static AIconImageContainer getIconFromJar(String attrType)
	{
		try
		{
			return AIconLoader.loadIcon(attrType);
		}
		catch (IOException e)
		{
			ADebug.printStackTrace(e);
		}
		return null;
	}

	public IDesignerFontStyleSheet getDesignerFontStyle()
	{
		try
		{
			// Builds a new wrapper on every call; returns null if fetching the sheet throws.
			return new ADrawableFontStyleSheet(getAttrOcc().getFontStyleSheetWithFallback());
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
		return null;
	}

	public short getOrderNum()
	{
		try
		{
			return getAttrOcc().getOrderNum();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	public int getDisplayFlags()
	{
		try
		{
			// Returns the raw flag word, or -1 on failure; the flag tests above read their bits
			// from this same word.
			return getAttrOcc().getFlags();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			return -1;
		}
	}

	@Override
	public IDesignerModel getIDesignerModel()
	{
		return m_occ.getDesignerModel();
	}

	@Override
	public void ensureAttributesLoaded(IDesignerLanguage[] selectedlanguages)
	{
	}

	public IDesignerLanguage getOriginalLanguage()
	{
		// Walks from the attribute occurrence to its owning occurrence's definition to find the
		// original language.
		return getOriginalLanguage(getAttrOcc().getOcc().getDefinition());
	}

	protected static IDesignerLanguage getOriginalLanguage(IDefinition def)
	{
		ILanguage originalLanguage = ABLHelper.getOriginalLanguage(def);
		// Wraps the language found by ABLHelper, passing null through when none is found.
		return originalLanguage == null ? null : new ADrawableLanguage(originalLanguage);
	}

	public void setPort(short port)
	{
		try
		{
			getAttrOcc().setPort(port);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	public void setSize(Dimension dim)
	{
		try
		{
			// Inverse of getSize: width is stored as X and height as Y.
			getAttrOcc().setSize(new APosition(dim.width, dim.height));
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	public void setAlignment(short align)
	{
		try
		{
			getAttrOcc().setAlignment(align);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}
	
	public boolean same(AAbstractAttrDataManager.ICachedAttrOccInfo attrInfo)
	{
		// The comparison logic lives in AAbstractAttrDataManager; this wrapper only supplies
		// itself.
		return AAbstractAttrDataManager.same(attrInfo, this);
	}

	public void setRotation(short angle)
	{
		try
		{
			getAttrOcc().setRotation(angle);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	@Override
	public AStyledDocument highlight(AStyledDocument document)
	{
		// Returns the document unchanged, so no highlighting is applied here.
		return document;
	}
}
