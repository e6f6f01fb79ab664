/*
 * Represents one attribute occurrence: an attribute of an object occurrence's definition that is
 * placed on a diagram, with its placement, display flags, font and text. Layout and display state
 * lives in a VAttrOccActionObject, where the getters read and the setters write after calling
 * prepareChange. The owning AOcc and the resolved font style sheet are kept as fields, set by the
 * constructors or by initFromActionObject. Display text is built from the attribute definition,
 * which is loaded on demand. The text then has <APIName> placeholders replaced by other
 * attributes' text and %NAME% placeholders replaced by environment variable values.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.webactionobject.VAttrOccActionObjectImpl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBitmap;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AAttrOcc extends AOccOrAttrOcc implements IDesignerAttrOcc, IArisAttrOcc
{
	/**
	 * Per-instance map from placeholder API names to attribute type numbers, created on first use
	 * by replaceVarables. Names that could not be resolved are stored as -2, so they are not
	 * looked up again.
	 */
	HashMap<String, Integer> m_attrAPIName2ATNCache = null;

	// cache of environment variable values, shared by all instances
	private static final HashMap<String, String> g_ENVIRONMENT_VARIABLE_CACHE = new HashMap<String, String>();

	// avoid rerendering of attributes if Occ and Def hasnt changed
	private int m_cachedThisChangeCounter = -1;
	private int m_cachedOccChangeCounter = -1;
	private int m_cachedDefChangeCounter = -1;

	/**
	 * Flag value 1 marks display as symbol, 2 display with name and 4 forbids character formats;
	 * each is read and changed through AFlagHelper below.
	 */
	public int getDisplayFlags()
	{
		return getAttrOccActionObj().m_iFlags;
	}

	public int getZOrder()
	{
		return getDesignerOcc().getZOrder();
	}

	/**
	 * Like every setter here, this calls prepareChange before it writes the action object field;
	 * new setters should keep that order.
	 */
	public void setDisplayFlags(final int iFlags)
	{
		prepareChange();
		getAttrOccActionObj().m_iFlags = iFlags;
	}

	public boolean displayWithName()
	{
		return AFlagHelper.getFlag(getDisplayFlags(), 2);
	}

	public boolean isCharFormatsForbidden()
	{
		return AFlagHelper.getFlag(getDisplayFlags(), 4);
	}

	/**
	 * Needs both the context's right for formatted attributes and the forbid flag being clear.
	 */
	public boolean allowCharacterFormatting()
	{
		return getContext().hasRightFormattedAttributes() && !isCharFormatsForbidden();
	}

	public void setDisplayWithName(final boolean bDisplayWithName)
	{
		setDisplayFlags(AFlagHelper.changeFlag(getDisplayFlags(), 2, bDisplayWithName));
	}

	public boolean displayAsSymbol()
	{
		return AFlagHelper.getFlag(getDisplayFlags(), 1);
	}

	public void setDisplayAsSymbol(final boolean bDisplayAsSymbol)
	{
		setDisplayFlags(AFlagHelper.changeFlag(getDisplayFlags(), 1, bDisplayAsSymbol));
	}

	public void setCharFormatsForbidden(final boolean bForbidden)
	{
		setDisplayFlags(AFlagHelper.changeFlag(getDisplayFlags(), 4, bForbidden));
	}

	public int getXOffset()
	{
		return getAttrOccActionObj().m_XOffset;
	}

	public int getYOffset()
	{
		return getAttrOccActionObj().m_YOffset;
	}

	public Point getOffset()
	{
		return new Point(getXOffset(), getYOffset());
	}

	public void setOffset(final Point offset)
	{
		setXOffset(offset.x);
		setYOffset(offset.y);
	}

	public void setXOffset(final int XOffset)
	{
		prepareChange();
		getAttrOccActionObj().m_XOffset = XOffset;
	}

	public void setYOffset(final int YOffset)
	{
		prepareChange();
		getAttrOccActionObj().m_YOffset = YOffset;
	}

	/**
	 * A missing stored size yields the shared IAttrOccConstants.UNDEF_SIZE; otherwise the caller
	 * gets a new Dimension, so changing it does not change the stored size.
	 */
	public Dimension getSize()
	{
		VPosition vSize = getAttrOccActionObj().m_size;
		if (vSize == null)
		{
			return IAttrOccConstants.UNDEF_SIZE;
		}
		return new Dimension(vSize.m_lX, vSize.m_lY);
	}

	/**
	 * Only the width and height are applied; prepareChange runs again inside setDimension.
	 */
	public void setBounds(int x, int y, int width, int height)
	{
		prepareChange();
		setDimension(width, height);
	}

	public void setDimension(final int iXSize, final int iYSize)
	{
		prepareChange();
		getAttrOccActionObj().m_size = new VPosition(iXSize, iYSize);
	}

	public Dimension getDimension()
	{
		return getSize();
	}

	protected AAttrOcc(VAttrOccActionObject attrOccActionObject, ADesignerContext context)
	{
		super(attrOccActionObject, context);
	}

	/**
	 * The delegated constructor takes only the type, port, alignment, order, font, rotation and
	 * occurrence; copyFrom then also copies the display flags, offsets and size.
	 */
	public AAttrOcc(AAttrOcc attrOcc)
	{
		this(attrOcc.getAttrTypeNum(),
				attrOcc.getPort(),
				attrOcc.getAlignment(),
				attrOcc.getAttrTypeNum(),
				attrOcc.getOrderNum(),
				attrOcc.getFontStyle(),
				attrOcc.getRotation(),
				attrOcc.getOcc());
		copyFrom(attrOcc);
	}

	public void copyFrom(AAttrOcc attrOcc)
	{
		setAlignment(attrOcc.getAlignment());
		setDisplayFlags(attrOcc.getDisplayFlags());
		setFontStyle(attrOcc.getFontStyle());
		setOrderNum(attrOcc.getOrderNum());
		setPort(attrOcc.getPort());
		setXOffset(attrOcc.getXOffset());
		setYOffset(attrOcc.getYOffset());
		final Dimension dimension = attrOcc.getSize();
		setDimension(dimension.width, dimension.height);
		setRotation(attrOcc.getRotation());
	}

	/**
	 * The font is resolved first, then the owning occurrence is looked up by its stored id and
	 * this attribute occurrence registers itself with it. A stored width or height above 50000 is
	 * treated as invalid and reset, so 60000x20 becomes UNDEF_SIZE.
	 */
	@Override
	protected void initFromActionObject(AModel model)
	{
		updateFonts(getContext().getFontManager());
		m_Occ = (AOcc) getAndPostCreate(getAttrOccActionObj().m_OccId, model);
		ADebug.Assert(m_Occ != null);
		m_Occ.addAttrOcc(this);

		Dimension size = getSize();
		if (size.width > 50000 || size.height > 50000)
		{
			setSize(IAttrOccConstants.UNDEF_SIZE);
		}
	}

	/**
	 * Writes the ids of the live occurrence and font back into the action object. getFontStyle
	 * falls back to the default style sheet, so its OID is written when no font could be resolved.
	 */
	@Override
	public void updateIDs()
	{
		getAttrOccActionObj().m_OccId = m_Occ.getID();

		AFontStyleSheet fss = getFontStyle();
		getAttrOccActionObj().m_Font = fss.getOID();
	}

	@Override
	public void updateFonts(final AFontManager fontManager)
	{
		ADebug.Assert(fontManager.getContext().equals(getContext()));
		super.updateFonts(fontManager);
		m_FontStyleSheet = fontManager.getFont(getVFont());
	}

	private VActionObjectId getVFont()
	{
		return getAttrOccActionObj().m_Font;
	}

	/**
	 * fontStyleSheet must be non-null, because its OID is read while the action object is built;
	 * the action object's first argument is null.
	 */
	public AAttrOcc(final int id,
					final short shPort,
					final short shAlignment,
					final int iAttrTypeNum,
					final short shOrderNum,
					final AFontStyleSheet fontStyleSheet,
					final short shRotation,
					final AOcc occ)
	{
		super(new VAttrOccActionObjectImpl(null, id, shAlignment, fontStyleSheet.getOID(), shPort, shOrderNum, iAttrTypeNum, occ.getID(), shRotation), occ);
		m_FontStyleSheet = fontStyleSheet;
		m_Occ = occ;
	}

	private VAttrOccActionObject getAttrOccActionObj()
	{
		return (VAttrOccActionObject) getActionObject();
	}

	public void setAlignment(final short shAlignment)
	{
		prepareChange();
		getAttrOccActionObj().m_shAlignment = shAlignment;
	}

	public void setPort(final short shPort)
	{
		prepareChange();
		getAttrOccActionObj().m_shPort = shPort;
	}

	public void setSize(final Dimension size)
	{
		setDimension(size.width, size.height);
	}

	public void setOrderNum(final short shOrderNum)
	{
		prepareChange();
		getAttrOccActionObj().m_shOrderNum = shOrderNum;
	}

	public void setRotation(short rotation)
	{
		prepareChange();
		getAttrOccActionObj().m_rotation = rotation;
	}

	/**
	 * A null style sheet stores a null font id; a later getFontStyle then re-resolves it and falls
	 * back to the default.
	 */
	public void setFontStyle(final AFontStyleSheet fontStyleSheet)
	{
		prepareChange();
		m_FontStyleSheet = fontStyleSheet;
		getAttrOccActionObj().m_Font = fontStyleSheet == null ? null : fontStyleSheet.getOID();
	}

	public int getAttrTypeNum()
	{
		return getAttrOccActionObj().m_iAttrTypeNum;
	}

	public short getAlignment()
	{
		return getAttrOccActionObj().m_shAlignment;
	}

	public short getPort()
	{
		return getAttrOccActionObj().m_shPort;
	}

	public short getOrderNum()
	{
		return getAttrOccActionObj().m_shOrderNum;
	}

	public short getRotation()
	{
		return getAttrOccActionObj().m_rotation;
	}

	/**
	 * Resolved lazily: if no sheet is held, the font manager is asked again by the stored font id,
	 * and the manager's default sheet is used when that also fails. The result is therefore
	 * non-null as long as the default is.
	 */
	public AFontStyleSheet getFontStyle()
	{
		if (m_FontStyleSheet == null)
		{
			updateFont();
			if (m_FontStyleSheet == null)
			{
				m_FontStyleSheet = getContext().getFontManager().getDefaultFSS();
			}
		}
		return m_FontStyleSheet;
	}

	/**
	 * Unlike getFontStyle, this re-resolves every time and does not fall back, so it reports
	 * whether the stored font id actually resolves.
	 */
	public boolean fontExists()
	{
		updateFont();
		return m_FontStyleSheet != null;
	}

	private void updateFont()
	{
		updateFonts(getContext().getFontManager());
	}

	public IDesignerFontStyleSheet getDesignerFontStyle()
	{
		return getFontStyle();
	}

	@Override
	public String toString()
	{
		return ""; //$NON-NLS-1$
	}

	public AOcc getOcc()
	{
		return m_Occ;
	}

	public IDesignerOcc getDesignerOcc()
	{
		return getOcc();
	}

	public AAttrDef getAttrDef(IDesignerLanguage language)
	{
		return getAttrDef(getAttrTypeNum(), language);
	}

	/**
	 * The language is first normalized by the definition. Only this one attribute type is then
	 * loaded for that language before the loaded attribute definition is fetched. The result is
	 * null when the definition has no such attribute.
	 */
	private AAttrDef getAttrDef(int attrTypeNum, IDesignerLanguage language)
	{
		AArisLanguage arisLanguage = (AArisLanguage) m_Occ.getDef().normalizeLanguage((IAELanguage) language);
		AAttrDefObject.loadAttributes(
				new AAttrDefObject[] { m_Occ.getDef() },
				new IAELanguage[] { arisLanguage },
				new int[] { attrTypeNum },
				false);
		return m_Occ.getDef().getLoadedAttrDef(attrTypeNum, arisLanguage);
	}

	/**
	 * Adds the attribute definition in the model's designer language, when present, to the objects
	 * saved with the checkpoint.
	 */
	@Override
	public void collectDependentObjectsForCheckpoint(Set<AArisObject> checkpointAArisObjects)
	{
		super.collectDependentObjectsForCheckpoint(checkpointAArisObjects);
		AAttrDef attrDef = getAttrDef(getIDesignerModel().getDesignerLanguage());
		if (attrDef != null)
		{
			checkpointAArisObjects.add(attrDef);
		}
	}

	public AIconImageContainer getIconImageContainer(String baseURL)
	{
		byte[] rawData = getIcon(baseURL);
		return rawData != null ? rawDataToImageContainer(rawData) : null;
	}

	/**
	 * The raw data holds two images of equal length: the first half is the mask and the second
	 * half the colour picture. For a 7-byte array, bytes 0-2 form the mask, bytes 3-5 the picture,
	 * and byte 6 is not used. A failure to decode either half returns null instead of a partial
	 * container.
	 */
	public static AIconImageContainer rawDataToImageContainer(byte[] rawData)
	{
		AIconImageContainer imageContainer = new AIconImageContainer(rawData, true);

		if (rawData == null)
		{
			return null;
		}

		byte[] onOffImageArray = new byte[rawData.length / 2];

		// first image (only bitmap mask)
		System.arraycopy(rawData, 0, onOffImageArray, 0, onOffImageArray.length);
		AEnhBitmap emfBitmap;
		try
		{
			emfBitmap = new AEnhBitmap(onOffImageArray);
			imageContainer.m_maskImage = emfBitmap.getBufferedImage();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}

		// second image (real picture)
		System.arraycopy(rawData, rawData.length / 2, onOffImageArray, 0, onOffImageArray.length);
		try
		{
			emfBitmap = new AEnhBitmap(onOffImageArray);
			imageContainer.m_colorImage = emfBitmap.getBufferedImage();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
		return imageContainer;
	}

	/**
	 * Null or empty URLs give null. An UnsatisfiedLinkError from the native call also gives null,
	 * so the icon is simply absent when the native library cannot be linked.
	 */
	public static byte[] getIcon(String baseURL)
	{
		if (baseURL == null || baseURL.length() == 0)
		{
			return null;
		}
		String url = AObjOccHelper.substituteInternetURLs(baseURL);
		try
		{
			return ANativeAPIAccess.getFileIcon(url);
		}
		catch (java.lang.UnsatisfiedLinkError e)
		{
			return null;
		}
	}

	public AGraphicsFont getGraphicsFont(IDesignerLanguage designerLanguage)
	{
		return AFontGetterHelper.getGraphicsFont(
				getFontStyle(),
				getOcc().getModel_2(),
				(IArisLanguage) designerLanguage);
	}

	/**
	 * When the definition lacks the attribute, the result is empty. The only exception is when
	 * name display is on and a metafile exists; then the attribute type name alone is prepended.
	 * Method-table lookup failures are ignored in both places, so the text is still produced
	 * without that information.
	 */
	public AStyledDocument getTextForPlacedAttribute(int attrTypeNum, IDesignerLanguage designerLanguage)
	{
		AAttrDef attrDef = getAttrDef(attrTypeNum, designerLanguage);
		AStyledDocument styledDocument = AStyledDocumentHelper.getEmptyDocument();

		ADesignerMethod method = getOcc().getModel_2().getMethod();
		if (attrDef == null)
		{
			// Attribute is not present at Occurrence but might be displayed

			if (displayWithName())
			{
				if (AObjOccHelper.getMetafile(this) != null)
				{
					try
					{
						AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry(getAttrTypeNum());
						styledDocument = AAttrOccDrawer.prependAttrTypeName(
								displayAsSymbol(),
								styledDocument,
								attrTypeTblEntry);
					}
					catch (AMethodException e)
					{
					}
				}
			}

			return styledDocument;
		}

		// attributes with edit flag 2 yield no text
		try
		{
			final AttrTypeTbl attrTbl = method.getAttrTypeTblEntry(attrTypeNum);
			// Attribute types whose edit flag is 2 always yield the empty document, even when a
			// value exists.
			if (attrTbl.EditFlag == 2)
			{
				return styledDocument;
			}
		}
		catch (AMethodException e)
		{
			// we will still get the text
		}

		styledDocument = attrDef.getText(
				method,
				displayAsSymbol(),
				displayWithName(),
				getOcc().getModel_2().getAttrOccFormatLocale());

		// Only for attribute types that may contain placeholders: the text is reduced to plain
		// text, <APIName> placeholders are replaced first, and %NAME% environment variables
		// second. Any character formatting is lost in this case.
		if (AMethodHelper.canContainEnvVarsOrOtherAttributes(attrTypeNum))
		{
			return styledDocument.replaceByPlainText(
					replaceEnvVars(
							replaceVarables(
									styledDocument.getPlainText(),
									getOcc().getModel_2().getAttributeMethod(),
									designerLanguage), false));
		}

		return styledDocument;
	}

	/**
	 * Repeatedly takes the first '<' and the first '>' of the remaining text and stops when either
	 * is missing or '>' comes first. For "a<Name>b", where Name maps to a type, the result is "a"
	 * plus that attribute's text plus "b". Unknown names are kept literally with their brackets.
	 * The attribute text comes from getTextForAttribute, so placeholders inside it are replaced as
	 * well.
	 */
	private String replaceVarables(String textString, IAttributeMethod attrMethod, IDesignerLanguage lang)
	{
		StringBuffer result = new StringBuffer(textString.length());

		while (true)
		{
			int varStart = textString.indexOf('<');
			int varEnd = textString.indexOf('>');
			if (varStart < 0 || varEnd < 0 || varStart > varEnd)
			{
				break;
			}
			String section;
			if (varStart > 0)
			{
				section = textString.substring(0, varStart);
				result.append(section);
			}
			section = textString.substring(varStart + 1, varEnd);

			// search for an attribute with its APIName being 'section'
			int atn = -1;

			// first search the buffer
			if (m_attrAPIName2ATNCache != null)
			{
				Object o = m_attrAPIName2ATNCache.get(section);
				atn = o == null ? -1 : ((Integer) o).intValue();
			}
			// A cached -2 is not -1, so names already known to be unresolvable skip the method
			// lookup and fall through to the literal branch.
			if (atn == -1)
			{
				atn = AObjOccHelper.attrAPINameToATN(attrMethod, section);
			}

			if (m_attrAPIName2ATNCache == null)
			{
				m_attrAPIName2ATNCache = new HashMap<String, Integer>();
			}
			if (atn >= 0)
			{
				result.append(getTextForAttribute(atn, lang));
				m_attrAPIName2ATNCache.put(section, Integer.valueOf(atn));
			}
			else
			{
				result.append("<").append(section).append(">"); //$NON-NLS-1$ //$NON-NLS-2$
				m_attrAPIName2ATNCache.put(section, Integer.valueOf(-2));
			}
			textString = textString.substring(varEnd + 1);
		}
		result.append(textString);

		return result.toString();
	}

	public AStyledDocument getText()
	{
		return getTextForAttribute(getAttrTypeNum(), getOcc().getModel_2().getAArisLanguage());
	}

	public AStyledDocument getText(IDesignerLanguage designerLanguage)
	{
		return getTextForAttribute(getAttrTypeNum(), designerLanguage);
	}

	/**
	 * Loads the definition's attributes in the model's language, then builds the text in the
	 * requested language; getAttrDef then loads that language too if needed.
	 */
	public AStyledDocument getTextForAttribute(int attrTypeNum, IDesignerLanguage designerLanguage)
	{
		getOcc().getDef().loadAttributes(getOcc().getModel_2().getAArisLanguage());
		return getTextForPlacedAttribute(attrTypeNum, designerLanguage);
	}

	/**
	 * Null languages are skipped, and duplicates are collapsed by the set, so the definition
	 * receives a single batch load.
	 */
	public void ensureAttributesLoaded(IDesignerLanguage[] designerLanguages)
	{
		Set<AArisLanguage> languages = new HashSet<AArisLanguage>();
		for (IDesignerLanguage designerLanguage : designerLanguages)
		{
			if (designerLanguage != null)
			{
				languages.add((AArisLanguage) designerLanguage);
			}
		}
		getOcc().getDef().loadAttributes(languages.toArray(new AArisLanguage[languages.size()]));
	}

	/**
	 * Returns -1 when the attribute is not set, 0 when its definition is not numeric, and
	 * otherwise the stored number.
	 */
	public int getAttrDefValue(IDesignerLanguage designerLanguage)
	{
		AAttrDef attrDef = getAttrDef(designerLanguage);

		if (attrDef == null)
		{
			// value read is not set
			return -1;
		}

		if (!(attrDef instanceof IDesignerAttrLongDef))
		{
			// value read is not a number, nothing to do
			return 0;
		}

		IDesignerAttrLongDef longDef = (IDesignerAttrLongDef) attrDef;
		int value = longDef.getDesignerValue();

		return value;
	}

	public IArisFontStylesheet getArisFontStyleSheet()
	{
		return getFontStyle();
	}

	public void setArisFontStyleSheet(IArisFontStylesheet iArisFontStylesheet)
	{
		setFontStyle((AFontStyleSheet) iArisFontStylesheet);
	}

	@Override
	public void saveDone(final boolean bSaved)
	{
		super.saveDone(bSaved);
		getOcc().saveDone(bSaved);
	}

	/**
	 * Matches on attribute type number and the same occurrence instance (reference equality), not
	 * on placement or formatting.
	 */
	public boolean identical(final AAttrOcc attrOcc)
	{
		if (attrOcc == null)
		{
			return false;
		}
		return attrOcc.getAttrTypeNum() == getAttrTypeNum() && attrOcc.getOcc() == getOcc();
	}

	/**
	 * Attribute occurrences of a deleted occurrence are not added to the save set. If checking the
	 * deletion state throws, the exception is ignored and the occurrence is saved as usual.
	 */
	@Override
	protected void addForSave(ASaveSet saveSet, boolean bCheckpoint)
	{
		try
		{
			if (getOcc().isDeleted())
			{
				return;
			}
		}
		catch (Exception ex)
		{
			// ignore
		}
		super.addForSave(saveSet, bCheckpoint);
	}

	public IDesignerModel getIDesignerModel()
	{
		return getOcc().getDesignerModel();
	}

	/**
	 * Replaces variables (Strings enclosed with '%') in a String by environment
	 * variable values of the same name.
	 * @param aString String to replace variables in
	 * @param query If environment variable values are queried for new
	 * @return String with replaced environment variables
	 */
	public static String replaceEnvVars(final String aString, boolean query)
	{
		StringBuffer result = new StringBuffer(aString.length());
		String textString = aString;

		while (true)
		{
			int varStart = textString.indexOf('%');
			int varEnd = textString.indexOf('%', varStart + 1);
			if (varStart < 0 || varEnd < 0)
			{
				break;
			}
			String section;
			if (varStart > 0)
			{
				section = textString.substring(0, varStart);
				result.append(section);
			}
			section = textString.substring(varStart + 1, varEnd);

			// Missing variables are cached as "", so without query they are not looked up natively
			// again and count as not found by the length check below.
			String variable = g_ENVIRONMENT_VARIABLE_CACHE.get(section);
			if (variable == null || query)
			{
				variable = ANativeAPIAccess.getEnvironmentVariable(section);
				if (variable != null)
				{
					g_ENVIRONMENT_VARIABLE_CACHE.put(section, variable);
				}
				else
				{
					g_ENVIRONMENT_VARIABLE_CACHE.put(section, ""); //$NON-NLS-1$
				}
			}
			if (variable != null && variable.length() > 0)
			{
				result.append(variable);
				textString = textString.substring(varEnd + 1);
			}
			else
			{
				// environment variable not found: copy section without replacement
				result.append(textString.substring(varStart, varEnd));
				textString = textString.substring(varEnd);
			}
		}
		result.append(textString);

		return result.toString();
	}

	/**
	 * Asks the method table whether this attribute type allows symbol display; a method lookup
	 * failure is logged and counts as no.
	 */
	public boolean canDisplayAsSymbol()
	{
		try
		{
			return getOcc().getDesignerModel().getIMethod().getAttrTypeTblEntry(getAttrTypeNum()).SymbolFlag != 0;
		}
		catch (AMethodException e)
		{
			ADebug.printStackTrace(e);
			return false;
		}
	}

	public IDesignerLanguage getOriginalLanguage()
	{
		return getOcc().getDef().getOriginalLanguage();
	}

	public boolean attrDefHasBeenModified(IDesignerLanguage designerLanguage)
	{
		return attrDefHasBeenModified(getAttrDef(designerLanguage));
	}

	/**
	 * True only for an existing definition that is changed now or was saved at some earlier point.
	 */
	protected static boolean attrDefHasBeenModified(AAttrDef attrDef)
	{
		return attrDef != null && (attrDef.isChanged() || attrDef.hasBeenSavedSomeTimeAgo());
	}

	public IDesignerModel getDesignerModel()
	{
		return getDesignerOcc().getDesignerModel();
	}

	public Rectangle getBoundingBox()
	{
		return getOcc().getAttrOccBounds(this);
	}

	@Override
	public int getTypeNumForNodeId()
	{
		return getAttrTypeNum();
	}

	/**
	 * Display as symbol is recorded only when the attribute type permits it. For text attributes,
	 * the styled value in the designer language is also recorded, together with the character
	 * attributes it shares throughout.
	 */
	@Override
	protected void fillFormattings(AArisCopyFormatProperties formatProperties)
	{
		super.fillFormattings(formatProperties);
		formatProperties.setAlignment((int) getAlignment());
		if (canDisplayAsSymbol())
		{
			formatProperties.setDisplayAsSymbol(displayAsSymbol());
		}
		formatProperties.setDisplayWithName(displayWithName());
		formatProperties.setAllowCharacterFormattings(allowCharacterFormatting());
		formatProperties.setFontStyleSheet(getFontStyle().getGUID());
		formatProperties.setPortNum((int) getPort());
		formatProperties.setXOffset(getXOffset());
		formatProperties.setYOffset(getYOffset());
		formatProperties.setRotation(getRotation());
		Dimension dimension = getDimension();
		formatProperties.setSize(new Dimension(dimension));
		formatProperties.setOrderNum((int) getOrderNum());
		if (getAttrDef(getIDesignerModel().getDesignerLanguage()) instanceof AAttrTextDef)
		{
			final AStyledDocument styledDocument = getAttrDef(getIDesignerModel().getDesignerLanguage()).getStringValue(
					getIDesignerModel().getDesignerLanguage().getLocale());
			formatProperties.setStyledDocument(styledDocument);
			final ArrayList<AStyledDocument> al = new ArrayList<AStyledDocument>(1);
			al.add(styledDocument);
			formatProperties.setCommonAttrDefCharacterAttributes(AStyledDocumentHelper.getCommonCharacterAttr(al));
		}
	}

	/**
	 * Null properties are left as they are. Port, offsets, rotation and order are applied only
	 * when getApplyAttrPortAndOrder is set, and size only on paste. Offsets and rotation pass
	 * through shortValue, so an x offset of 40000 is stored as -25536.
	 */
	@Override
	public void applyCopyFormattings(ACopyFormatProperties formatProperties, boolean isPaste)
	{
		super.applyCopyFormattings(formatProperties, isPaste);
		if (formatProperties.getAlignment() != null)
		{
			setAlignment(formatProperties.getAlignment().shortValue());
		}
		if (formatProperties.getDisplayWithName() != null)
		{
			setDisplayWithName(formatProperties.getDisplayWithName());
		}
		if (formatProperties.getDisplayAsSymbol() != null && canDisplayAsSymbol())
		{
			setDisplayAsSymbol(formatProperties.getDisplayAsSymbol());
		}
		if (formatProperties.isCharacterFormattingAllowed() != null)
		{
			setCharFormatsForbidden(!formatProperties.isCharacterFormattingAllowed());
		}
		if (formatProperties.getFontStyleSheet() != null)
		{
			IGUID fontStyleSheet = formatProperties.getFontStyleSheet();
			// The font is looked up by GUID together with the occurrence's SWVC value; if no sheet
			// is found, the current font is kept.
			AFontStyleSheet fss = getContext().getFontManager().getFont(
					fontStyleSheet,
					(short) getOcc().getSWVC());
			if (fss != null)
			{
				setFontStyle(fss);
			}
		}
		if (formatProperties.getPortNum() != null && formatProperties.getApplyAttrPortAndOrder())
		{
			setPort(formatProperties.getPortNum().shortValue());
		}
		if (formatProperties.getXOffset() != null && formatProperties.getApplyAttrPortAndOrder())
		{
			setXOffset(formatProperties.getXOffset().shortValue());
		}
		if (formatProperties.getYOffset() != null && formatProperties.getApplyAttrPortAndOrder())
		{
			setYOffset(formatProperties.getYOffset().shortValue());
		}
		if (formatProperties.getRotation() != null && formatProperties.getApplyAttrPortAndOrder())
		{
			setRotation(formatProperties.getRotation().shortValue());
		}
		Dimension size = formatProperties.getSize();
		if (isPaste && size != null && formatProperties.getApplyAttrPortAndOrder())
		{
			setDimension(size.width, size.height);
		}
		if (formatProperties.getOrderNum() != null && formatProperties.getApplyAttrPortAndOrder())
		{
			setOrderNum(formatProperties.getOrderNum().shortValue());
		}

		AAttrDef attrDef = getAttrDef(getDesignerModel().getDesignerLanguage());
		// Text formatting is not applied on paste. For undo, the saved styled document is restored
		// as is. Otherwise the current value is stripped to plain text and the copied common
		// character attributes are applied to all of it.
		if (attrDef instanceof AAttrTextDef && !isPaste)
		{
			AAttrTextDef attrTextDef = (AAttrTextDef) attrDef;
			if (formatProperties.getIsForUndo() != null && formatProperties.getIsForUndo())
			{
				attrTextDef.setValue(formatProperties.getStyledDocument());
			}
			else
			{
				ACharacterAttributes commonCharacterAttributes = formatProperties.getCommonAttrDefCharacterAttributes();
				AStyledDocument styledDocument = getAttrDef(getDesignerModel().getDesignerLanguage()).getStringValue(
						getDesignerModel().getDesignerLanguage().getLocale());
				attrTextDef.setValue(AArisCopyFormatProperties.getStyledDocumentWithAppliedCommonAttributes(
						new AStyledDocument(styledDocument.getPlainText()),
						commonCharacterAttributes));
			}
		}
	}

	public void clearTextForHighlighting()
	{
		m_searchInfos = null;
	}

	/**
	 * Stores the text to highlight and which occurrence of it to mark; highlight uses this pair
	 * until clearTextForHighlighting resets it.
	 */
	public void setTextForHighlighting(String textToHighLight, int occurance)
	{
		m_searchInfos = new APair<String, Integer>(textToHighLight, occurance);
	}

	public String getSearchText()
	{
		return m_searchInfos == null ? null : m_searchInfos.getFirst();
	}

	public int getOccurrenceForSearch()
	{
		// Returns -1 when no highlighting is set.
		return m_searchInfos == null ? -1 : m_searchInfos.getSecond();
	}

	public AStyledDocument highlight(AStyledDocument styled)
	{
		return m_searchInfos != null ? ADesignerSearchHelper.highlight(
				styled,
				m_searchInfos.getFirst(),
				m_searchInfos.getSecond()) : styled;
	}

	/**
	 * Checks if the given ICachedAttrOccInfo matches this AttributeOccurrence.
	 * This methods does an additional check against the ChangeCounter of this AttributeOccurrence and the Change Counters of its Occurrence and AttributeDefinition 
	 * @param cachedAttrOccInfo the cached info to compare this attribute occurrence to
	 * @return true if both are considered "the same" 
	 */
	public boolean same(AAbstractAttrDataManager.ICachedAttrOccInfo cachedAttrOccInfo)
	{
		// If this occurrence, its owning occurrence and their definition all keep the counters
		// seen at the last call, true is returned without consulting cachedAttrOccInfo. Otherwise
		// the new counters are stored and the full comparison runs. The initial -1 values force
		// that comparison on the first call unless a counter is -1 itself.
		int thisCC = getChangeCounter();
		int occCC = getOcc().getChangeCounter();
		int defCC = getOcc().getDef().getChangeCounter();
		if (m_cachedThisChangeCounter == thisCC && m_cachedOccChangeCounter == occCC && m_cachedDefChangeCounter == defCC)
			return true;
		m_cachedThisChangeCounter = thisCC;
		m_cachedOccChangeCounter = occCC;
		m_cachedDefChangeCounter = defCC;
		return AAbstractAttrDataManager.same(cachedAttrOccInfo, this);
	}

	/**
	 * Owning occurrence, set by the constructors or resolved in initFromActionObject.
	 */
	private AOcc m_Occ;
	/**
	 * Resolved font style sheet; null until resolved, and re-resolved on demand by getFontStyle
	 * and fontExists.
	 */
	private AFontStyleSheet m_FontStyleSheet;
	/**
	 * Search text and occurrence index for highlighting; transient, so it is excluded from Java
	 * serialization.
	 */
	private transient APair<String, Integer> m_searchInfos;


}
