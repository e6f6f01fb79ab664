/*
 * Lays out and paints the text of one placed attribute occurrence, optionally with a link icon and
 * a metafile picture beside it, and turns attribute definitions into display text. A caller first
 * obtains a size through getSize, getPreferedSize or updateSize, stores a rectangle with setBounds
 * or setLocationForFreePort, and then calls draw, which paints the lines, icon and metafile inside
 * that rectangle. draw relies on updateSize having run, because only updateSize fills
 * m_layoutedText and m_Mf. The static getText family picks between the displayed and the original
 * language, strips DMS parts and formats each value by its attribute base type. ATextAndLanguage
 * carries the chosen text and rebuilds its font and alignment formatting only when one of these
 * changes.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrGUIDAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongAndTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimeDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerText;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.graphics.styledtext.ALine;
import com.quadetro.aris.common.graphics.styledtext.AStyledTextHelper;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds per-occurrence layout state: the lines, metafile and bounds cached here are produced by
 * updateSize and setBounds and consumed by draw.
 */
public class AAttrOccDrawer
{
	private final IDesignerAttrOcc m_attrocc;
	/**
	 * Lines produced by the last updateSize call; while null, draw paints no text.
	 */
	private ArrayList<ALine> m_layoutedText = null;
	/**
	 * Unrotated bounds; stored as a copy and handed out as copies, so callers cannot move the
	 * attribute through a returned rectangle.
	 */
	private Rectangle m_bounds = null;
	/**
	 * Metafile and its rectangle as fetched in updateSize; draw takes the width from the rectangle
	 * to reserve space right of the text.
	 */
	private Pair<AMetafile, Rectangle> m_Mf = null;
	/**
	 * Kept only while a freshly built value compares unequal, so an equal result keeps the old
	 * instance and its already built display text.
	 */
	private ATextAndLanguage m_cachedText = null;

	public AAttrOccDrawer(IDesignerAttrOcc attrocc)
	{
		m_attrocc = attrocc;
	}

	/**
	 * A null argument is ignored, so earlier bounds stay in place; the height must be positive.
	 */
	public void setBounds(Rectangle bounds)
	{
		if (bounds == null)
		{
			return;
		}
		ADebug.Assert(bounds.height > 0);
		m_bounds = new Rectangle(bounds);
	}

	public IDesignerAttrOcc getAttrOcc()
	{
		return m_attrocc;
	}

	/**
	 * Only occurrences on object occurrences can qualify; connection and text occurrences return
	 * false, so the model's placed-attribute handling never applies to them.
	 */
	private static boolean isInnerPortAtObjOcc(IDesignerAttrOcc o)
	{
		if (o.getDesignerOcc() instanceof IDesignerObjOcc)
		{
			return AObjOccHelper.isInnerPort(o.getPort());
		}
		return false;
	}

	/**
	 * Returns null when there is neither text nor metafile, or when the combined size is zero in
	 * either dimension. The text gets maxsize minus the icon and metafile widths: with a 300x100
	 * limit and only a link icon (74 wide), the text is laid out in 226x100. Width is text width
	 * plus icon width, height the larger of the two. As a side effect it refreshes m_Mf and
	 * m_layoutedText for draw.
	 */
	Dimension updateSize(Dimension maxsize)
	{
		m_Mf = AObjOccHelper.getMetafile(getAttrOcc());
		ATextAndLanguage text = getText();
		if (isEmpty(text.getText()) && m_Mf == null)
		{
			return null;
		}

		Dimension iconAndMetafileBounds = getIconAndMetafileBounds(m_Mf);
		Dimension textspace = new Dimension(maxsize.width - iconAndMetafileBounds.width, maxsize.height);
		m_layoutedText = pressTextIntoShape(getAttrOcc().highlight(text.getText()), textspace, getPlacedAttrHandling());
		// The handling value 3 used for the ellipsis reaches placeText and so shortenText only for
		// inner ports without a user size; otherwise the ellipsis is cut to the size or kept
		// whole.
		if ((m_layoutedText.size() == 0) && (!getAttrOcc().displayAsSymbol()))
		{
			// the text was cut away completely, show an ellipsis instead
			m_layoutedText = pressTextIntoShape(new AStyledDocument("..."), textspace, 3);
		}

		// With empty text (metafile only), the text contributes 0x0, so the result is just the
		// icon and metafile size; otherwise the size comes from the laid-out lines, not the raw
		// text.
		Dimension result = specialAdd(isEmpty(text.getText()) ? new Dimension(0, 0) : AStyledTextHelper.getBounds(m_layoutedText), iconAndMetafileBounds);
		if (result.width <= 0 || result.height <= 0)
		{
			return null;
		}
		else
		{
			return result;
		}
	}

	/**
	 * Empty plain text yields an empty list. A user-set width or height cuts the lines to maxsize
	 * whatever the handling is; without a user size, an inner port uses the model handling (2
	 * cuts, 3 shortens, anything else keeps every line); all other cases keep the lines unclipped.
	 */
	private ArrayList<ALine> pressTextIntoShape(AStyledDocument text, Dimension maxsize, int handling)
	{
		ArrayList<ALine> results = new ArrayList<ALine>();
		if (text.getPlainText().length() != 0)
		{
			results = AStyledTextHelper.splitIntoLines(text);
			boolean isSizeSet = isWidthSet(m_attrocc) || isHeightSet(m_attrocc);

			if (isSizeSet)
			{
				results = AStyledTextHelper.cutText(results, maxsize);
			}
			else if (isInnerPortAtObjOcc(m_attrocc))
			{
				// the placed attribute handling of the model is only applied for inner ports
				results = placeText(results, maxsize, handling);
			}
		}
		// The list is cached in m_layoutedText, so spare capacity is released.
		results.trimToSize();
		return results;
	}

	protected static AGraphicsFont getGraphicsFont(IDesignerText occ, IDesignerLanguage language)
	{
		return occ.getGraphicsFont(language);
	}

	/**
	 * Uses the language getText would choose, so when the original-language text is shown, the
	 * font of that language is returned.
	 */
	public static AGraphicsFont getUsedFont(IDesignerAttrOcc attrocc)
	{
		ATextAndLanguage text = getText(attrocc);
		return getGraphicsFont(attrocc, text.getLanguage());
	}

	/**
	 * Builds a fresh value each call and keeps the cached one when it compares equal, so the
	 * cached instance's prepared display text is reused.
	 */
	private ATextAndLanguage getText()
	{
		ATextAndLanguage text = getText(getAttrOcc());
		if (!AUtilsHelper.safeEquals(text, m_cachedText))
		{
			m_cachedText = text;
		}
		return m_cachedText;
	}

	/**
	 * For link attributes that can carry a title, the title attribute's text wins if it is not
	 * empty; the title path first loads attributes for both languages. Otherwise the attribute
	 * itself is read.
	 */
	public static ATextAndLanguage getText(IDesignerAttrOcc attrocc)
	{
		int attr = attrocc.getAttrTypeNum();
		if (AObjOccHelper.isLinkAttrWhichCanHaveTitle(attr))
		{
			int titleAttr = AObjOccHelper.getLinkTitleAttr(attr);
			ATextAndLanguage titleTextAndLanguage = getTextForAttribute(attrocc, titleAttr);
			if (!isEmpty(titleTextAndLanguage.m_originalText))
			{
				return titleTextAndLanguage;
			}
		}
		return getText(attrocc, attr);
	}

	/**
	 * Loads values for the displayed and the original language, the two languages the following
	 * getText compares.
	 */
	static ATextAndLanguage getTextForAttribute(IDesignerAttrOcc attrocc, int attr)
	{
		// re-load so we are on the safe side
		attrocc.ensureAttributesLoaded(new IDesignerLanguage[] { AObjAttrDataManager.getLanguage(attrocc), AObjAttrDataManager.getOriginalLanguage(attrocc) });
		return getText(attrocc, attr);
	}

	/**
	 * Contains the logic if we want to present object master language attribute.
	 * 
	 * @param textOcc
	 * @param displayedTextIncludingESRText the text in the displayed language
	 * @param displayedText the text in the original language
	 * @param displayedLanguage
	 * @param originalLanguage
	 * @return true if the text in the original language is to be presented
	 */
	protected static boolean useMasterLanguage(IDesignerText textOcc, AStyledDocument displayedTextIncludingESRText, AStyledDocument displayedText,
			IDesignerLanguage displayedLanguage, IDesignerLanguage originalLanguage)
	{

		// No original language, the same language, or an empty original-language text all keep the
		// displayed language.
		if (originalLanguage == null || originalLanguage.equals(displayedLanguage) || isEmpty(displayedText))
		{
			return false;
		}
		else if (isEmpty(displayedTextIncludingESRText))
		{
			// fallback: no translation, but original language in object occ exists
			return true;
		}
		else
		{
			// Both texts exist: the original is chosen only for a writable model with ESR language
			// handling whose attribute definition was modified in the original language; a
			// read-only model always keeps the displayed language.
			IDesignerModel model = textOcc.getDesignerOcc().getDesignerModel();

			if (model.isWritable())
			{
				if (wantESRLanguageHandling(model))
				{
					if (textOcc.attrDefHasBeenModified(originalLanguage))
					{
						return true;
					}
				}
			}
			else
			{
				return false;
			}
		}
		return false;
	}

	/**
	 * Model-wide flag; useMasterLanguage consults it only for writable models.
	 */
	public static boolean wantESRLanguageHandling(IDesignerModel model)
	{
		boolean wantESRLanguageHandling = model.useESRLanguageHandling();
		return wantESRLanguageHandling;
	}

	/**
	 * Reads the attribute in the displayed language; when the original language differs, it also
	 * reads that language and lets useMasterLanguage decide. A chosen original-language text gets
	 * its language suffix, so a German original reads "value (DE)".
	 */
	private static ATextAndLanguage getText(IDesignerAttrOcc attrocc, int attr)
	{
		IDesignerLanguage usedLanguage = AObjAttrDataManager.getLanguage(attrocc);
		IDesignerLanguage originalLanguage = AObjAttrDataManager.getOriginalLanguage(attrocc);

		// Suppress trailing DMS-information attribute values.
		AStyledDocument valueIncludingESRText = cutoffDMSAttrs(attrocc.getTextForPlacedAttribute(attr, usedLanguage), attr);
		if (originalLanguage != null && !originalLanguage.equals(usedLanguage))
		{
			// Suppress trailing DMS-information attribute values.
			AStyledDocument valueIgnoreESRText = cutoffDMSAttrs(attrocc.getTextForPlacedAttribute(attr, originalLanguage), attr);

			if (useMasterLanguage(attrocc, valueIncludingESRText, valueIgnoreESRText, usedLanguage, originalLanguage))
			{
				// the language identifier of the master language is added to the attribute text
				return new ATextAndLanguage(appendLangSuffix(valueIgnoreESRText, originalLanguage), originalLanguage, attrocc);
			}
			else
			{
				return new ATextAndLanguage(valueIncludingESRText, usedLanguage, attrocc);
			}
		}
		else
		{
			return new ATextAndLanguage(valueIncludingESRText, usedLanguage, attrocc);
		}
	}

	/**
	 * For DMS attribute types only the first decoded part is kept, rebuilt as a plain document, so
	 * formatting of the input is dropped; null and non-DMS text pass through unchanged.
	 */
	protected static AStyledDocument cutoffDMSAttrs(AStyledDocument attrTexts, int attr)
	{
		if (attrTexts != null && AMethodHelper.isDMSAttribute(attr))
		{
			// Shorten the text to the first part which contains the attribute value.
			String attrValue = AMethodHelper.decodeDMSString(attrTexts.getPlainText()).getFirst();
			return new AStyledDocument(attrValue);
		}
		return attrTexts;
	}

	/**
	 * Empty text gets no suffix, so an empty attribute does not show a bare language tag.
	 */
	protected static AStyledDocument appendLangSuffix(AStyledDocument text, IDesignerLanguage originalLanguage)
	{
		if (isEmpty(text))
		{
			return text;
		}
		else
		{
			return AStyledDocumentHelper.appendPlainText(text, getLanguageSuffix(originalLanguage.getLocale()));
		}
	}

	/**
	 * For example, Locale.FRENCH gives " (FR)".
	 */
	public static String getLanguageSuffix(Locale locale)
	{
		return " (" + getLanguageShortCut(locale) + ")";
	}

	/**
	 * The locale's language code, upper-cased; a locale without a language gives an empty string.
	 */
	public static String getLanguageShortCut(Locale locale)
	{
		return locale.getLanguage().toUpperCase();
	}

	static boolean isEmpty(AStyledDocument text)
	{
		return AStyledDocumentHelper.isEmpty(text);
	}

	/**
	 * Height of one line measured with a sample mixing lower case, upper case and digits, in the
	 * font of the displayed language, whichever language getText would pick.
	 */
	public int getMinHeightForOneRow()
	{
		AGraphicsFont ceFont = getGraphicsFont(getAttrOcc(), AObjAttrDataManager.getLanguage(getAttrOcc()));
		Dimension rect = ATextHelper.getBounds("abcdefgABCDEFGX" + "123456789", ceFont.getCanvasFont());
		return rect.height;
	}

	/**
	 * Height is unbounded so only the width wraps the text; a null result from updateSize becomes
	 * 0x0. Also refreshes the layout cache as updateSize does.
	 */
	public Dimension getNeededSpaceForGivenWith(int width)
	{
		Dimension dim = updateSize(new Dimension(width, Integer.MAX_VALUE));
		if (dim == null)
		{
			return new Dimension(0, 0);
		}
		else
		{
			return dim;
		}
	}

	/**
	 * Handling 2 cuts the lines to the space, 3 shortens them, any other value keeps them
	 * unchanged.
	 */
	private static ArrayList<ALine> placeText(ArrayList<ALine> texts, Dimension onespace, int placement)
	{
		switch (placement)
		{
		case 2:
			return AStyledTextHelper.cutText(texts, onespace);
		case 3:
			return AStyledTextHelper.shortenText(onespace, texts);
		default:
			return texts;
		}
	}

	/**
	 * A model-wide setting, not one per attribute.
	 */
	private int getPlacedAttrHandling()
	{
		return getAttrOcc().getDesignerOcc().getDesignerModel().getPlacedAttrHandling();
	}

	/**
	 * Any exception while resolving or drawing the icon is printed and swallowed, so text and
	 * metafile still get drawn; no icon container means nothing is drawn.
	 */
	private void drawIcon(AGraphics g, int x, int y)
	{
		try
		{
			IDesignerAttrOcc.AIconImageContainer icon = getIconImageContainer(getAttrOcc());
			if (icon == null)
			{
				return;
			}
			AObjOccHelper.drawIcon(icon, g, x, y);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * The key is the attribute's text with internet URLs substituted; every e-mail address maps to
	 * the one shared key "xx.mailto", other addresses are used as the key directly.
	 */
	public static IDesignerAttrOcc.AIconImageContainer getIconImageContainer(IDesignerAttrOcc attrOcc)
	{
		String internetaddress = AObjOccHelper.substituteInternetURLs(AObjAttrDataManager.getTextForAttrOcc(attrOcc).m_originalText.getPlainText());
		String key = AObjOccHelper.isEMail(internetaddress) ? "xx.mailto" : internetaddress;
		return attrOcc.getIconImageContainer(key);
	}

	/**
	 * Paints into the unrotated bounds and returns without bounds. With an icon, the text area
	 * starts 74 to the right; a metafile takes its width off the right end. Bounds 300 wide with
	 * icon and a 40-wide metafile give text at x+74, 186 wide, and the metafile at x+260.
	 */
	void draw(AGraphics g)
	{
		Rectangle textRect = getBoundingBoxNotRotated();
		if (textRect == null)
		{
			return;
		}
		if (hasLinkIcon())
		{
			drawIcon(g, textRect.x, textRect.y);
			textRect.x += 74;
			textRect.width -= 74;
		}
		Rectangle metaFileRect = null;
		if (m_Mf != null)
		{
			metaFileRect = m_Mf.getSecond();
			textRect.width -= metaFileRect.width;
		}

		// The annotation decoration is drawn before the text so the text lies on top of it.
		if (isBPMNTextAnnotation())
		{
			getBPMNHelper().drawBPMNTextAnnotation(g, textRect, (IDesignerCxnOcc) m_attrocc.getDesignerOcc());
		}

		// The rotation is set around the text rectangle's centre and the original transform is
		// restored afterwards, so the metafile and any later drawing are not rotated.
		if (m_layoutedText != null)
		{
			// Handle orientation of BPMN Pools/Lanes
			AffineTransform originalTransform = g.getTransform();
			setRotationTransformation(g, textRect);
			// Applied after the rotation is installed, so the offset is taken in the rotated
			// coordinate system.
			addAdditionalSpaceForBPMNNameAttributesInHeaderArea(textRect);

			AStyledTextHelper.drawString(m_layoutedText, g, translateAlignment(), textRect,
					getAttrOcc().getDesignerOcc().getDesignerModel().getTextOpaque());

			// Reset the original transform
			g.setTransform(originalTransform);
		}
		// Placed directly after the text area and centred vertically on it, including any BPMN
		// header offset applied to textRect above.
		if (m_Mf != null)
		{
			Rectangle notReverseRect = new Rectangle(metaFileRect);
			notReverseRect.x = textRect.x + textRect.width;
			notReverseRect.y = ((int) textRect.getCenterY()) - notReverseRect.height / 2;
			AMetafile mf = m_Mf.getFirst();
			// In black-and-white output the background is white and the metafile's first pen is
			// turned black; with no pen, null is passed on.
			if (g.isBlackAndWhite())
			{
				AGraphicsPen pen = mf.getFirstPen();
				if (pen != null)
				{
					pen = pen.getAsBlack();
				}
				g.drawMetafile(mf, notReverseRect, false, false, AGraphicsBrush.createBrush(Color.white), pen, 0);
			}
			else
			{
				g.drawMetafile(mf, notReverseRect, false);
			}
		}
	}

	/**
	 * Applies only to attribute type 1 on a pool or lane whose rotated box lies in the header area
	 * and whose text fits in one line; the text moves down 50 for left-to-right containers, else
	 * 33.
	 */
	private void addAdditionalSpaceForBPMNNameAttributesInHeaderArea(Rectangle textRect)
	{
		if (isBPMNAttrNameOfPoolOrLane(getAttrOcc()) && isBPMNAttrRectInHeaderAerea(getAttrOcc(), getBoundingBox()) && m_layoutedText.size() == 1)
		{
			int yOffset = isBPMNContainerLTR(getAttrOcc()) ? 50 : 33;
			textRect.setLocation(textRect.x, textRect.y + yOffset);
		}
	}

	/**
	 * Only a rotation of exactly 270 turns the text, about the rectangle's centre and composed
	 * with the current transform; other values draw horizontally.
	 */
	private void setRotationTransformation(AGraphics g, Rectangle oldRotationRect)
	{
		if (getAttrOcc().getRotation() == 270)
		{
			Point2D textRectPoint = new Point2D.Double(oldRotationRect.getCenterX(), oldRotationRect.getCenterY());
			AffineTransform rotationTransform = new AffineTransform(g.getTransform());
			rotationTransform.rotate(Math.toRadians(270), textRectPoint.getX(), textRectPoint.getY());
			g.setTransform(rotationTransform);
		}
	}

	/**
	 * Non-object occurrences count as not left-to-right.
	 */
	private boolean isBPMNContainerLTR(IDesignerAttrOcc attrOcc)
	{
		if (attrOcc.getDesignerOcc() instanceof IDesignerObjOcc)
		{
			return getBPMNHelper().isLeftToRightOrientation((IDesignerObjOcc) attrOcc.getDesignerOcc());
		}
		return false;
	}

	/**
	 * Non-object occurrences are never pool or lane names.
	 */
	private boolean isBPMNAttrNameOfPoolOrLane(IDesignerAttrOcc attrOcc)
	{
		if (attrOcc.getDesignerOcc() instanceof IDesignerObjOcc)
		{
			return attrOcc.getAttrTypeNum() == 1 && getBPMNHelper().isPoolOrLane(attrOcc.getDesignerOcc());
		}
		return false;
	}

	private boolean isBPMNAttrRectInHeaderAerea(IDesignerAttrOcc attrOcc, Rectangle attrRect)
	{
		return getBPMNHelper().isBPMNAttrRectInHeaderAerea(attrOcc, attrRect);
	}

	/**
	 * All three must hold: a connection occurrence, a BPMN model with special annotation handling,
	 * and an attribute the BPMN method marks as annotation text.
	 */
	private boolean isBPMNTextAnnotation()
	{
		return m_attrocc.getDesignerOcc() instanceof IDesignerCxnOcc
				&& ABPMNHelper.isBPMNModelWithSpecialAnnotationSymbolHandling(m_attrocc.getDesignerModel())
				&& ((ABPMN2Method) getBPMNHelper().getBpmnMethod()).isTextAnnotationAttribute(m_attrocc.getAttrTypeNum(),
						m_attrocc.getDesignerOcc().getDesignerDefItemType());
	}

	private ABPMNHelper getBPMNHelper()
	{
		return ABPMNHelper.getBPMNHelper(m_attrocc.getDesignerModel());
	}

	private boolean hasLinkIcon()
	{
		return AObjOccHelper.hasLinkIcon(getAttrOcc());
	}

	private int translateAlignment()
	{
		return ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(getAttrOcc().getAlignment());
	}

	/**
	 * Rotates a copy of the stored bounds; null until bounds are set.
	 */
	Rectangle getBoundingBox()
	{
		if (m_bounds == null)
		{
			return null;
		}
		return rotateAttrOccBoundingBox(getAttrOcc(), new Rectangle(m_bounds));
	}

	Rectangle getBoundingBoxNotRotated()
	{
		if (m_bounds == null)
		{
			return null;
		}
		return new Rectangle(m_bounds);
	}

	/**
	 * For BPMN text annotations the box is replaced by the bounds the BPMN helper computes from it
	 * and the connection.
	 */
	Rectangle getFullBoundingBox()
	{
		Rectangle b = getBoundingBox();
		if (b == null)
			return null;
		if (isBPMNTextAnnotation())
		{
			return getBPMNHelper().getTextAnnotationBounds(b, (IDesignerCxnOcc) m_attrocc.getDesignerOcc());
		}
		else
		{
			return b;
		}
	}

	/**
	 * Axis-aligned box of the rectangle rotated about its own centre. At 270 degrees a 100x20 box
	 * at (0,0), centre (50,10), becomes about 20x100 at (40,-40); the int casts truncate toward
	 * zero, so floating error from the rotation can change a result by one.
	 */
	public static Rectangle rotateAttrOccBoundingBox(IDesignerAttrOcc attrocc, Rectangle bbox)
	{
		short angle = attrocc.getRotation();
		Rectangle d = new Rectangle(bbox);
		AffineTransform at = new AffineTransform();
		at.rotate(Math.toRadians(angle), bbox.getCenterX(), bbox.getCenterY());
		Shape horizontalShape = d;
		Shape rotated = at.createTransformedShape(horizontalShape);
		Rectangle2D shapeRectangle = rotated.getBounds2D();

		return new Rectangle((int) shapeRectangle.getX(), (int) shapeRectangle.getY(), (int) shapeRectangle.getWidth(), (int) shapeRectangle.getHeight());
	}

	/**
	 * Size of the stored bounds, or null before any bounds are set.
	 */
	public Dimension getCachedSize()
	{
		if (m_bounds == null)
		{
			return null;
		}
		return m_bounds.getSize();
	}

	/**
	 * Centres the attribute on the given bounds shifted by the user offsets: centre (200,100),
	 * offsets (10,-5) and size 80x20 give x=170, y=85. The layout is refreshed to that size before
	 * the bounds are stored; without a size the bounds stay as they were.
	 */
	public void setLocationForFreePort(Rectangle bounds)
	{
		Dimension size = getSize();
		if (size == null)
		{
			return;
		}
		// center the attribute around the center of the given bounds, shifted by the user offsets
		int x = (int) bounds.getCenterX() + getAttrOcc().getXOffset() - size.width / 2;
		int y = (int) bounds.getCenterY() + getAttrOcc().getYOffset() - size.height / 2;
		updateSize(size);
		m_bounds = new Rectangle(x, y, size.width, size.height);
	}

	/**
	 * A null size or a height of 0 means the user set no height.
	 */
	private static boolean isHeightSet(IDesignerAttrOcc attrocc)
	{
		Dimension size = attrocc.getSize();
		if (size == null)
		{
			return false;
		}
		return size.height != 0;
	}

	/**
	 * A null size or a width of 0 means the user set no width.
	 */
	private static boolean isWidthSet(IDesignerAttrOcc attrocc)
	{
		Dimension size = attrocc.getSize();
		if (size == null)
		{
			return false;
		}
		return size.width != 0;
	}

	/**
	 * Starts from the preferred size computed within the user size, then lets each non-zero user
	 * dimension override: user 150x0 with text wrapped at width 150 to 40 high gives 150x40.
	 */
	public Dimension getSize()
	{
		Dimension fromUser = m_attrocc.getSize();
		Dimension size = getPreferedSize(fromUser);
		if (size == null)
		{
			return null;
		}
		boolean widthNotSet, heightNotSet;
		widthNotSet = fromUser == null || fromUser.width == 0;
		heightNotSet = fromUser == null || fromUser.height == 0;
		// width set by user
		if (!widthNotSet)
		{
			size.width = fromUser.width;
		}
		// height set by user
		if (!heightNotSet)
		{
			size.height = fromUser.height;
		}
		return size;
	}

	/**
	 * Unlike updateSize this stores neither the metafile nor the layout. Returns null with no text
	 * and no metafile; otherwise text width plus icon and metafile widths, height the larger of
	 * both.
	 */
	public Dimension getPreferedSize(Dimension oldsize)
	{
		Pair<AMetafile, Rectangle> mf = AObjOccHelper.getMetafile(getAttrOcc());
		AStyledDocument text = getText().getText();
		if (isEmpty(text) && mf == null)
		{
			return null;
		}

		Dimension textSize = getPreferredTextSize(text, oldsize);
		Dimension iconSize = getIconAndMetafileBounds(mf);
		textSize.width += iconSize.width;
		textSize.height = Math.max(iconSize.height, textSize.height);
		return textSize;
	}

	/**
	 * Compute the bounds for the passed in AStyledDocument and parameter.
	 * 
	 * This is used in the preliminary size and also final size (after setting of empty size) calculation.
	 * 
	 * @param textDoc the text document for which the size is to be computed, must not be <code>null</code>.
	 * @param size the space in which the text should be rendered in width and height
	 * @return the bounds considering the text wrapping in the given width, never null
	 */
	public static Dimension getPreferredTextSize(AStyledDocument textDoc, Dimension size)
	{

		ArrayList<ALine> lines = AStyledTextHelper.splitIntoLines(textDoc);
		// A width or height of 0 is not set by the user and has to be calculated
		boolean isWidthInitializable = true;
		boolean isHeightInitializable = true;
		if (size != null)
		{
			isWidthInitializable = (size.width == 0);
			isHeightInitializable = (size.height == 0);
		}
		// Only do special handling, if either width or height is predetermined
		if (!isWidthInitializable || !isHeightInitializable)
		{
			// Width and height are both predetermined
			if (!isWidthInitializable && !isHeightInitializable)
			{
				lines = AStyledTextHelper.cutText(lines, size);
			}
			// Width is predetermined, but height must be calculated based on text content
			else if (isHeightInitializable && (!isWidthInitializable))
			{
				lines = AStyledTextHelper.cutText(lines, new Dimension(size.width, Integer.MAX_VALUE));
			}
			else
			// Width must be calculated based on text content, but height is predetermined
			{
				lines = AStyledTextHelper.cutText(lines, new Dimension(Integer.MAX_VALUE, size.height));
			}
		}
		// With no dimension set, the lines stay uncut and this is the natural size of the split
		// text.
		Dimension textSize = AStyledTextHelper.getBounds(lines);
		return textSize;
	}

	/**
	 * Widths add and heights take the maximum: a 40x30 metafile plus the link icon gives 114x74.
	 */
	private Dimension getIconAndMetafileBounds(Pair<AMetafile, Rectangle> mf)
	{
		Dimension result = new Dimension(0, 0);
		if (mf != null)
		{
			Dimension mfSize = mf.getSecond().getSize();
			result = specialAdd(result, mfSize);
		}
		if (hasLinkIcon())
		{
			// 74: size of the link icon as drawn by drawIcon
			result = specialAdd(result, new Dimension(74, 74));
		}
		return result;
	}

	/**
	 * Combines two boxes placed side by side: (10,5) and (20,3) give (30,5).
	 */
	private Dimension specialAdd(Dimension in1, Dimension in2)
	{
		return new Dimension(in1.width + in2.width, Math.max(in1.height, in2.height));
	}

	/**
	 * For type 389, an AMethodException while reading the name leaves the type name without the
	 * attribute name. Other types are read through the occurrence's definition and formatted by
	 * getText.
	 */
	public static AStyledDocument getTextForPlacedAttribute(IDesignerAttrOcc attrOcc, int attrTypeNum, IDesignerLanguage language, AGraphicOptions options)
	{
		IDesignerOcc occ = attrOcc.getDesignerOcc();
		IMethod context = occ.getDesignerModel().getIMethod();
		if (attrTypeNum == 389)
		{
			// this attribute type displays the item type name
			AStyledDocument result = new AStyledDocument(getTypeName(occ, context, options));
			if (attrOcc.displayWithName())
			{
				try
				{
					AttrTypeTbl attrTypeTblEntry = context.getAttrTypeTblEntry(attrOcc.getAttrTypeNum());
					result = prependAttrTypeName(attrOcc.displayAsSymbol(), result, attrTypeTblEntry);
				}
				catch (AMethodException e)
				{
				}
			}
			return result;
		}
		else
		{
			IDesignerAttrDef attr = getAttrDef(attrOcc, attrTypeNum, language);
			return getText(attrOcc, attr, attrOcc.displayAsSymbol(), attrOcc.displayWithName(), options);
		}
	}

	/**
	 * Text occurrences read from their text definition; every other occurrence is cast to
	 * IDesignerConnectableOcc.
	 */
	public static IDesignerAttrDef getAttrDef(IDesignerAttrOcc attrOcc, int attrTypeNum, IDesignerLanguage language)
	{
		IDesignerOcc occ = attrOcc.getDesignerOcc();
		if (occ instanceof IDesignerTextOcc)
		{
			return ((IDesignerTextOcc) occ).getDesignerTextDef().getDesignerAttrDef(attrTypeNum, language);
		}
		else
		{
			return ((IDesignerConnectableOcc) occ).getDesignerConnectableDef().getDesignerAttrDef(attrTypeNum, language);
		}
	}

	/**
	 * Return the given attribute as text
	 *
	 * @param text the attribute holder
	 * @param attr the attribute to evaluate
	 * @param displayAsSymbol
	 * @param displayWithName
	 * @param options
	 * @return the text, an empty document (possibly with the attribute name) if attr is <code>null</code>
	 */
	public static AStyledDocument getText(IDesignerText text, IDesignerAttrDef attr, boolean displayAsSymbol, boolean displayWithName, AGraphicOptions options)
	{
		// Resolves the method and model from the occurrence and delegates.
		IDesignerModel model = text.getDesignerOcc().getDesignerModel();
		return getText(model.getIMethod(), model, text, attr, displayAsSymbol, displayWithName, options);
	}

	/**
	 * A null definition gives an empty document, or just the attribute type name when the name is
	 * wanted and a metafile exists. An edit flag of 2 returns empty before any name is prepended.
	 * Symbol display skips value formatting but still prepends the name. An AMethodException
	 * yields an empty document, name included.
	 */
	public static AStyledDocument getText(IMethod context, IDesignerModel model, IDesignerText text, IDesignerAttrDef attr, boolean displayAsSymbol,
			boolean displayWithName, AGraphicOptions options)
	{
		AStyledDocument result = AStyledDocumentHelper.getEmptyDocument();
		if (attr == null)
		{
			if (displayWithName)
			{
				// if there is a picture and the attribute is empty, we might display the attribute name
				Pair<AMetafile, Rectangle> metafile = AObjOccHelper.getMetafile(text);
				if (metafile != null)
				{
					try
					{
						AttrTypeTbl attrTypeTblEntry = context.getAttrTypeTblEntry(text.getAttrTypeNum());
						result = prependAttrTypeName(displayAsSymbol, result, attrTypeTblEntry);
					}
					catch (AMethodException e)
					{
					}
				}
			}
			return result;
		}

		try
		{
			int attrTypeNum = attr.getAttrTypeNum();
			AttrTypeTbl attrTypeTblEntry = context.getAttrTypeTblEntry(attrTypeNum);
			if (attrTypeTblEntry.EditFlag == 2)
			{
				return result;
			}
			if (!displayAsSymbol)
			{
				switch (attrTypeTblEntry.AttrBaseTypeNum)
				{
				// These base types return the stored document itself, keeping its formatting.
				case 1:
				case 4:
				case 13:
					IDesignerAttrTextDef text0 = (IDesignerAttrTextDef) attr;
					result = text0.getDesignerValue();
					break;
				case 2:
					// The integer value is turned into a string by getStringForBoolean for this
					// attribute type.
					IDesignerAttrLongDef boolAttr = (IDesignerAttrLongDef) attr;
					int boolValue = boolAttr.getDesignerValue();
					result = new AStyledDocument(com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getStringForBoolean(boolValue, context, attrTypeNum));
					break;
				case 3:
					// The integer value selects a value-type entry, whose text is shown.
					IDesignerAttrLongDef longAttr = (IDesignerAttrLongDef) attr;
					int longValue = longAttr.getDesignerValue();
					result = new AStyledDocument(context.getAttrValueTypeTblEntry(attrTypeNum, longValue).AttrValueTypeEntry);
					break;
				case 5:
				// Formatted with the number format of the model's attribute locale.
				case 6:
					IDesignerAttrLongDef longAttr2 = (IDesignerAttrLongDef) attr;
					result = new AStyledDocument(formatInteger(model, longAttr2.getDesignerValue()));
					break;
				case 7:
				// Same locale number format, applied to the double value.
				case 8:
					IDesignerAttrDoubleDef doubleAttr = (IDesignerAttrDoubleDef) attr;
					result = new AStyledDocument(com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getNumberFormat(getLocaleId(model)).format(doubleAttr.getDesignerValue()));
					break;
				case 9:
					// Date, time and timestamp values all use the model's attribute locale.
					IDesignerAttrDateDef date = (IDesignerAttrDateDef) attr;
					result = new AStyledDocument(com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getDateInstance(getLocaleId(model)).format(date.getDesigerValue()));
					break;
				case 10:
					IDesignerAttrTimeDef time = (IDesignerAttrTimeDef) attr;
					result = new AStyledDocument(com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getTimeInstance(getLocaleId(model)).format(time.getDesignerValue()));
					break;
				case 11:
					IDesignerAttrTimestampDef timestamp = (IDesignerAttrTimestampDef) attr;
					// Whether a timestamp is shown time-zone dependent is decided per attribute
					// type.
					boolean isTimeZoneDependent = AAttrMethodHelper.isAttrTimeZoneDependent(attrTypeNum);
					result = new AStyledDocument(com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getDateTimeInstance(getLocaleId(model), isTimeZoneDependent).format(timestamp.getDesignerValue()));
					break;
				case 12:
					IDesignerAttrPeriodDef period = (IDesignerAttrPeriodDef) attr;
					result = new AStyledDocument(ADateFormat.getTimeInstance(getLocaleId(model), true).format(period.getDesigerValue()));
					break;
				case 14:
					// GUID text, a semicolon, then the locale-formatted integer.
					IDesignerAttrGUIDAndLongDef combi1 = (IDesignerAttrGUIDAndLongDef) attr;
					result = new AStyledDocument(combi1.getDesignerValueGUID().toString() + ";" + formatInteger(model, combi1.getDesignerValueLong()));
					break;
				case 15:
					// Combined via getTextForCombined: the raw double, a space, then the
					// value-type entry.
					IDesignerAttrDoubleAndLongDef combi2 = (IDesignerAttrDoubleAndLongDef) attr;
					result = new AStyledDocument(getTextForCombined(context, attrTypeNum, combi2.getDesignerValueDouble(), combi2.getDesignerValueLong()));
					break;
				case 17:
					IDesignerAttrLongAndTextDef longText = (IDesignerAttrLongAndTextDef) attr;
					result = new AStyledDocument(getTextForLongText(context, attrTypeNum, longText.getDesignerValueLong(), longText.getDesignerValue()));
					break;
				case 16:
					// Shows the item type name, as attribute type 389 does.
					result = new AStyledDocument(getTypeName(text.getDesignerOcc(), context, options));
					break;
				// Leaves the document empty.
				case 18:
					break;
				// Unexpected base types trip an assertion and leave the document empty.
				default:
					ADebug.Assert(false, "unexpected attr base type");
					break;
				}
			}
			if (displayWithName)
			{
				result = prependAttrTypeName(displayAsSymbol, result, attrTypeTblEntry);
			}
		}
		catch (AMethodException e)
		{
			ADebug.printStackTrace(e);
			result = AStyledDocumentHelper.getEmptyDocument();
		}
		return result;
	}

	private static String formatInteger(IDesignerModel model, int longAttr)
	{
		return com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getNumberFormat(getLocaleId(model)).format(longAttr);
	}

	/**
	 * ": " follows the name only when there is a value or the attribute is shown as a symbol:
	 * "Status" with "open" gives "Status: open", with an empty value just "Status".
	 */
	public static AStyledDocument prependAttrTypeName(boolean displayAsSymbol, AStyledDocument result, AttrTypeTbl attrTypeTblEntry)
	{
		String typeName = attrTypeTblEntry.AttrTypeName;
		if (result.getPlainText().length() > 0 || displayAsSymbol)
		{
			typeName += ": ";
		}
		result = AStyledDocumentHelper.prependPlainText(typeName, result);
		return result;
	}

	/**
	 * The value-type entry, a space, then the text.
	 */
	public static String getTextForLongText(IMethod conversion, int attrTypeNum, int valTypeNum, String text) throws AMethodException
	{
		String valTypeName = conversion.getAttrValueTypeTblEntry(attrTypeNum, valTypeNum).AttrValueTypeEntry;
		return valTypeName + " " + text;
	}

	/**
	 * The double is appended by string concatenation, so it uses Java's default format and not the
	 * model locale: 2.5 and entry "E" give "2.5 E".
	 */
	public static String getTextForCombined(IMethod conversion, int attrTypeNum, double d, int valTypeNum) throws AMethodException
	{
		String valTypeName = conversion.getAttrValueTypeTblEntry(attrTypeNum, valTypeNum).AttrValueTypeEntry;
		return d + " " + valTypeName;
	}

	private static Locale getLocaleId(IDesignerModel model)
	{
		return AModelHelper.getAttrOccFormatLocale(model);
	}

	/**
	 * The chosen text with its language and occurrence, plus snapshots of font, char-format flag
	 * and alignment used to tell when the styled display text must be rebuilt.
	 */
	public static class ATextAndLanguage
	{
		private final AStyledDocument m_originalText;
		private final IDesignerLanguage m_language;
		/**
		 * Built lazily by getText and rebuilt whenever a snapshot no longer matches the
		 * occurrence.
		 */
		private AStyledDocument m_textToDisplay;
		private final IDesignerText m_attrOcc;

		private Boolean m_cachedCharFormatsForbidden = null;
		private AParagraphElement.AAlignmentType m_cachedAlignment = null;
		private AGraphicsFont m_cachedFont = null;

		public IDesignerLanguage getLanguage()
		{
			return m_language;
		}

		public ATextAndLanguage(AStyledDocument originalText, IDesignerLanguage language, IDesignerText attrOcc)
		{
			m_language = language;
			m_attrOcc = attrOcc;
			m_originalText = originalText;
			// Snapshots are taken at construction; the font is cached only for non-empty text, and
			// an absent font also makes equals skip the font comparison.
			m_cachedCharFormatsForbidden = attrOcc.isCharFormatsForbidden();
			m_cachedAlignment = getAlignment(attrOcc);
			if (!isEmpty(originalText))
			{
				m_cachedFont = attrOcc.getGraphicsFont(m_language);
			}
		}

		/**
		 * Wraps the whole document in one paragraph carrying the occurrence's alignment.
		 */
		private AStyledDocument prependAlignment(IDesignerText attrOcc, AStyledDocument result)
		{
			AParagraphElement.AAlignmentType alignment = getAlignment(attrOcc);
			return new AStyledDocument(new AParagraphElement(alignment, 0, result.getRootElement()));
		}

		/**
		 * Alignment codes 0 and 3 map to LEFT, 2 and 5 to RIGHT, all others to CENTER.
		 */
		private AParagraphElement.AAlignmentType getAlignment(IDesignerText attrOcc)
		{
			AParagraphElement.AAlignmentType alignment = AParagraphElement.AAlignmentType.CENTER;
			switch (attrOcc.getAlignment())
			{
			case 0:
			case 3:
				alignment = AParagraphElement.AAlignmentType.LEFT;
				break;
			case 2:
			case 5:
				alignment = AParagraphElement.AAlignmentType.RIGHT;
				break;
			default:
				break;
			}
			return alignment;
		}

		/**
		 * This side's cached flag and font are compared with the other occurrence's live values,
		 * so a font or char-format change on the occurrence makes a freshly built instance unequal
		 * and replaces the cached one.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (obj == null || getClass() != obj.getClass())
				return false;
			ATextAndLanguage that = (ATextAndLanguage) obj;
			return AUtilsHelper.safeEquals(m_language, that.m_language) && AUtilsHelper.safeEquals(m_cachedCharFormatsForbidden, that.m_attrOcc.isCharFormatsForbidden()) &&
					((m_cachedFont == null) || AUtilsHelper.safeEquals(m_cachedFont, that.m_attrOcc.getGraphicsFont(that.getLanguage()))) &&
					AUtilsHelper.safeEquals(m_attrOcc, that.m_attrOcc) && AUtilsHelper.safeEquals(m_originalText, that.m_originalText);
		}

		/**
		 * Derived from the display text, so hashing builds that text if it is not yet built.
		 */
		@Override
		public int hashCode()
		{
			return getText().hashCode();
		}

		/**
		 * Empty text is returned as is. Otherwise the font is applied with the char-format flag,
		 * then the alignment paragraph wraps the result, and all three snapshots are updated
		 * together with the text.
		 */
		public AStyledDocument getText()
		{
			if (isEmpty(m_originalText))
			{
				return m_originalText;
			}
			else
			{
				AGraphicsFont graphicsFont = getGraphicsFont(m_attrOcc, m_language);
				boolean forbidden = m_attrOcc.isCharFormatsForbidden();
				AParagraphElement.AAlignmentType alignment = getAlignment(m_attrOcc);
				// rebuild the displayed text only if font, char format handling or alignment changed
				if (m_textToDisplay == null || !AUtilsHelper.safeEquals(m_cachedFont, graphicsFont)
						|| !AUtilsHelper.safeEquals(forbidden, m_cachedCharFormatsForbidden)
						|| !AUtilsHelper.safeEquals(m_cachedAlignment, alignment))
				{
					AStyledDocument configured = AStyledDocumentHelper.prependFont(m_originalText, graphicsFont, forbidden);
					configured = prependAlignment(m_attrOcc, configured);
					m_textToDisplay = configured;
					m_cachedFont = graphicsFont;
					m_cachedCharFormatsForbidden = forbidden;
					m_cachedAlignment = alignment;
				}
				return m_textToDisplay;
			}
		}

	}

	/**
	 * Tries the requested language, then the original language; only the fallback adds a language
	 * suffix, so a value found only in German reads "value (DE)". Neither found gives an empty
	 * string.
	 */
	public static String getAttributeWithFallbackAndLanguageSuffix(IDesignerAttrDefObject defObject, int ActAttrTypeNum, IDesignerLanguage language, IMethod method)
	{
		IDesignerAttrDef attrDef;
		attrDef = defObject.getDesignerAttrDef(ActAttrTypeNum, language);
		String suffix = "";
		if (attrDef == null)
		{
			IDesignerLanguage fallbackLanguage = defObject.getDesignerOriginalLanguage();
			if (fallbackLanguage != null)
			{
				attrDef = defObject.getDesignerAttrDef(ActAttrTypeNum, fallbackLanguage);
				if (attrDef != null)
				{
					suffix = AAttrOccDrawer.getLanguageSuffix(fallbackLanguage.getLocale());
				}
			}
		}

		// Formatted without name, symbol, model, holder or options.
		return attrDef == null ? "" : getText(method, null, null, attrDef, false, false, null).getPlainText() + suffix;
	}

	/**
	 * Concatenates the plain text of the laid-out lines with no separator; null before updateSize
	 * has run.
	 */
	protected String getLayoutTextAsString()
	{
		if (m_layoutedText == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (ALine aline : m_layoutedText)
		{
			sb.append(aline.getPlainText());
		}
		return sb.toString();
	}

	/**
	 * Describes an occurrence to getItemTypeName: text occurrences report kind 10005 and their
	 * model's type number, others their definition's kind and type.
	 */
	private static class AItemTypeInfo implements IItemTypeInfo
	{
		private final IDesignerOcc m_parent;
		private final AGraphicOptions m_options;

		AItemTypeInfo(IDesignerOcc parent, AGraphicOptions options)
		{
			m_parent = parent;
			m_options = options;
		}

		@Override
		public int getItemKindNum()
		{
			final int kind;
			if (m_parent instanceof IDesignerTextOcc)
			{
				kind = 10005;
			}
			else
			{
				kind = m_parent.getDesignerDefItemKind();
			}
			return kind;
		}

		@Override
		public int getItemTypeNum()
		{
			final int type;
			if (m_parent instanceof IDesignerTextOcc)
			{
				type = ((IDesignerTextOcc) m_parent).getDesignerModel().getTypeNum();
			}
			else
			{
				type = m_parent.getDesignerDefItemType();
			}
			return type;
		}

		@Override
		public int getSymbolNum()
		{
			final int symbol;
			// Only object occurrences report a symbol, the default symbol of their definition; all
			// others report 0.
			if (m_parent instanceof IDesignerObjOcc)
			{
				symbol = ((IDesignerObjOcc) m_parent).getDesignerObjDef().getDefaultSymbolNum();
			}
			else
			{
				symbol = 0;
			}
			return symbol;
		}

		@Override
		public IDisplayFormat getFormat()
		{
			IDisplayFormat result = IItemTypeInfo.OBJECT;
			// Masking with 0xC0 leaves two bits, so the four cases cover every possible value; 0
			// and the initial value both give OBJECT.
			switch (m_options.m_Flags & 0xC0)
			{
			case 64:
				result = IItemTypeInfo.SYMBOL;
				break;
			case 192:
				result = IItemTypeInfo.SYMBOL_AND_OBJECT;
				break;
			case 128:
				result = IItemTypeInfo.OBJECT_AND_SYMBOL;
				break;
			case 0:
				result = IItemTypeInfo.OBJECT;
				break;
			}
			return result;
		}
	}

	/**
	 * An AMethodException gives an empty name instead of an error.
	 */
	public static String getTypeName(IDesignerOcc semantic, IMiscMethod conversion, AGraphicOptions options)
	{
		try
		{
			return conversion.getItemTypeName(new AItemTypeInfo(semantic, options));
		}
		catch (AMethodException e)
		{
			return "";
		}
	}
}
