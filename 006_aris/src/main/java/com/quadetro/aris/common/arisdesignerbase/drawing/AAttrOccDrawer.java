/*
 * Measures, lays out and paints one placed attribute occurrence: its text, an optional link icon
 * on the left and an optional metafile on the right. The static getText methods build the text for
 * the right language. They format the attribute value by its base type, may fall back to the
 * master language with a suffix such as " (DE)", and wrap the result in font and alignment through
 * ATextAndLanguage. updateSize splits that text into lines for a given space and caches the lines
 * and the metafile. setBounds or setLocationForFreePort then fixes the position, and draw paints
 * from these cached values, so updateSize must run before draw for any text or metafile to appear.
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
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Locale;

public class AAttrOccDrawer {

	/**
	 * The occurrence whose text, size, alignment, offsets and model settings drive every
	 * calculation here.
	 */
	private final IDesignerAttrOcc m_attrocc;
	/**
	 * Lines produced by the last updateSize call; null until then, in which case draw paints no
	 * text.
	 */
	private ArrayList<ALine> m_layoutedText = null;
	/**
	 * Position and size on the canvas, set by setBounds or setLocationForFreePort; null means draw
	 * does nothing.
	 */
	private Rectangle m_bounds = null;
	/**
	 * Metafile and its bounds, fetched again on each updateSize; draw uses the bounds' width to
	 * reserve space at the right edge.
	 */
	private Pair<AMetafile, Rectangle> m_Mf = null;

	public AAttrOccDrawer(IDesignerAttrOcc attrocc) {
		m_attrocc = attrocc;
	}
	/**
	 * A null argument is ignored and keeps the previous bounds. A copy is stored, so later changes
	 * to the caller's rectangle do not move this drawer.
	 */
	public void setBounds(Rectangle bounds) {
		if (bounds == null) {
			return;
		}
		ADebug.Assert(bounds.height > 0);
		m_bounds = new Rectangle(bounds);
	}
	public IDesignerAttrOcc getAttrOcc() {
		return m_attrocc;
	}
	/**
	 * True only when the owner is an object occurrence and the occurrence's port counts as an
	 * inner port; text occurrences and connections always yield false.
	 */
	private static boolean isInnerPortAtObjOcc(IDesignerAttrOcc attrOcc) {
		if(! (attrOcc.getDesignerOcc() instanceof IDesignerObjOcc) ) {
			return false;
		} 
		return AObjOccHelper.isInnerPort(attrOcc.getPort());
	 }
	
	/**
	 * Lays out the text into the given space and returns the resulting size,
	 * or null if there is nothing to display.
	 * @param layoutcontext
	 * @return
	 */
	Dimension updateSize(Dimension layoutcontext) {
		// The metafile is refreshed before the empty check, so an occurrence with no text but a
		// metafile still gets a size.
		m_Mf = AObjOccHelper
				.getMetafile ( getAttrOcc() );
		
		ATextAndLanguage textandLanguage = getText();
		if (isEmpty(textandLanguage.getText()) && (m_Mf == null)) {
			return null;
		}

		// The icon and metafile widths are taken from the available width, leaving the rest for
		// text; with a 200 wide context, a link icon (74) and a 30 wide metafile, text gets 96.
		Dimension sizeOfIconAndMetafile = getIconAndMetafileBounds (m_Mf);

		Dimension adjustedSize = new Dimension ( layoutcontext.width - sizeOfIconAndMetafile.width ,
		                                                layoutcontext.height  );

		// The result is stored in the field, so a later draw uses exactly these lines.
		m_layoutedText = pressTextIntoShape ( textandLanguage.getText() ,adjustedSize, getPlacedAttrHandling() );
		// The "..." fallback goes through handling 3, which shortens the text. That only happens
		// for inner ports without a fixed size; otherwise the lines are cut or left as split.
		if ( (m_layoutedText.size() == 0)  && ( getAttrOcc().displayAsSymbol() == false) ) {
			// write "..." if no line fits into the available space
			m_layoutedText = pressTextIntoShape ( new AStyledDocument ("...") ,adjustedSize, 3 );
		}

		Dimension retval;
		// When the text is empty, a zero size is used even if the "..." fallback produced lines,
		// so a metafile-only occurrence is sized by the metafile alone.
		Dimension sizeOfTEXT = isEmpty(textandLanguage.getText())  ? new Dimension(0,0)
														     : AStyledTextHelper.getBounds ( m_layoutedText);
		
		
		// Widths add up and the larger height wins, so text of 100x20 beside a 30x40 metafile
		// gives 130x40.
		retval = specialAdd ( sizeOfTEXT, sizeOfIconAndMetafile );

		// A zero width or height, for example text that did not fit and a symbol display without a
		// metafile, is reported as nothing to display.
		if ( (retval.width <= 0) || (retval.height <= 0) ) {
			return null;
		}
		return retval;
	}
	
	
	/**
	 * Splits the text into lines and cuts it to the given bounds if the attribute occurrence has a fixed size.
	 * Otherwise the placed attribute handling is applied for inner ports at object occurrences.
	 *  
	 * @param text Text to be placed into the calculated box.  
	 * @param bounds the available space for the text
	 * @param handling constant defining how to handle too much data
	 */

	private ArrayList<ALine> pressTextIntoShape(	    	
			AStyledDocument text, 
			Dimension bounds, 
			int handling
	) {
		
		// A local list that shadows the field; the caller assigns the returned list to the field.
		ArrayList<ALine> m_layoutedText = new ArrayList<ALine>();


		// Empty plain text returns an empty list without calling the splitter.
		if (text.getPlainText().length() != 0 ) {
	       	m_layoutedText = AStyledTextHelper.splitIntoLines( text );
	       	// A fixed width or height on the occurrence makes it a placed attribute, whose lines
	       	// are always cut to the given space and never shortened.
	       	boolean placedattribute = (isWidthSet(m_attrocc) || isHeightSet(m_attrocc)) ? true : false;
	       	if (placedattribute) {
	       		m_layoutedText = AStyledTextHelper.cutText ( 
	       				m_layoutedText,
	       				bounds);
	       	} else {
	       		// Without a fixed size, the model's handling applies only to inner ports at object
	       		// occurrences; for all other occurrences the split lines are returned uncut.
	       		if (isInnerPortAtObjOcc (m_attrocc))
	       		m_layoutedText = placeText(m_layoutedText, bounds, handling);
	       	}
       	}

		return m_layoutedText;
	}

	protected static AGraphicsFont getGraphicsFont(IDesignerText attrocc, IDesignerLanguage language) {
		return  attrocc.getGraphicsFont(language);
	}

	/**
	 * The font is chosen for the language that getText actually resolves, so text that falls back
	 * to the master language is measured in the master language's font.
	 */
	public static AGraphicsFont getUsedFont(IDesignerAttrOcc aAttrOcc) {
		return  getGraphicsFont(aAttrOcc, getText(aAttrOcc).getLanguage());
	}

	
	
	/**
	 * Kept across calls so that its own display-text cache in ATextAndLanguage survives while
	 * nothing relevant changes.
	 */
	private ATextAndLanguage m_cachedText = null;
	private ATextAndLanguage getText() {

		ATextAndLanguage newText = getText(getAttrOcc());
		// A new instance replaces the cache only when language, font, character format flag,
		// occurrence or raw text differ; otherwise the older instance and its built display text
		// are reused.
		if ( AUtilsHelper.safeEquals(newText, m_cachedText) == false ) {
			m_cachedText = newText;
		}

		return m_cachedText;
	}


	/**
	 * For link attributes that can carry a title, a non-empty title attribute is shown instead of
	 * the link itself; an empty title falls back to the attribute's own value.
	 */
	public static ATextAndLanguage getText(IDesignerAttrOcc attrocc) {
		int attrtypenum = attrocc.getAttrTypeNum();
		if ( AObjOccHelper.isLinkAttrWhichCanHaveTitle ( attrtypenum ) ) {
			int titleAttrNum = AObjOccHelper.getLinkTitleAttr ( attrtypenum );
			ATextAndLanguage titleAttr = getTextForAttribute ( attrocc, titleAttrNum );
			if ( isEmpty( titleAttr.getText() ) == false  )
				return titleAttr;
		}

		return getText ( attrocc, attrtypenum );
	}

	static ATextAndLanguage getTextForAttribute(IDesignerAttrOcc attrocc, int titleAttrNum) {
		// Both the current and the master language are loaded first, because the later text lookup
		// may need either one for the fallback.
		attrocc.ensureAttributesLoaded( new IDesignerLanguage[]
		   { AObjAttrDataManager.getLanguage(attrocc),
		     AObjAttrDataManager.getOriginalLanguage(attrocc)
		   }
		);

		return getText ( attrocc, titleAttrNum );
	}

	/**
	 * Returns true when the master-language text should replace the current one. Checks run in
	 * order: no master language, same language or empty master text means no; empty current text
	 * means yes. Otherwise yes only in a writable model that uses ESR language handling and whose
	 * attribute was modified in the master language.
	 */
	protected static boolean useMasterLanguage(IDesignerText attrocc, AStyledDocument defaultTextToDisplay, AStyledDocument masterLanguageText, IDesignerLanguage language, IDesignerLanguage masterLanguage) {
		
		if ( masterLanguage == null  )
			return false;
		if ( masterLanguage.equals ( language ) )
			return false;
		if ( isEmpty(masterLanguageText)  )
			return false;
		if ( isEmpty( defaultTextToDisplay ) )
			return true;
				
		// From here the current text is not empty, so the fallback needs the model-level
		// conditions below.
		IDesignerModel model = attrocc.getDesignerOcc().getDesignerModel();
		if ( model.isWritable() == false ) {
			return false;
		}
		if ( ! wantESRLanguageHandling ( model ))
				return false;
		// only use masterLanguageText if the attribute is modified
		if (  attrocc.attrDefHasBeenModified ( masterLanguage ) )
			return true;
			
		return false;
	}
	
	public  static boolean wantESRLanguageHandling ( IDesignerModel model ) {
		return model.useESRLanguageHandling();
	}
	

	private static ATextAndLanguage getText(IDesignerAttrOcc attrocc, int attrtypenum) {
		
		// The display language and the master language both come from the data manager for this
		// occurrence.
		IDesignerLanguage language = AObjAttrDataManager.getLanguage(attrocc);
		IDesignerLanguage masterLanguage = AObjAttrDataManager.getOriginalLanguage(attrocc);
		
		// DMS attributes are reduced to their plain decoded text before any emptiness check, for
		// both languages.
		AStyledDocument text =  cutoffDMSAttrs(attrocc.getTextForPlacedAttribute ( attrtypenum , language), attrtypenum);
		// With no master language, or one equal to the current language, no fallback is possible
		// and the master text is not fetched.
		if ( (masterLanguage == null) || masterLanguage.equals ( language) ) {
			return  new ATextAndLanguage ( text, language, attrocc);
		}
		AStyledDocument masterText = cutoffDMSAttrs(attrocc.getTextForPlacedAttribute ( attrtypenum , masterLanguage ), attrtypenum);
		
		// use masterLanguage if the masterLanguageText is not empty and
		// either the text of the current language is empty or the attribute is modified
		
		if ( useMasterLanguage (attrocc, text, masterText, language, masterLanguage)) {
			// The master text gets a language suffix, so "Order" in German becomes "Order (DE)",
			// and the returned language is the master language, so the font follows it.
			return  new ATextAndLanguage ( appendLangSuffix( masterText, masterLanguage), masterLanguage, attrocc);
		} 
		return  new ATextAndLanguage ( text, language, attrocc);
	}


	/* cutoff DMS attrs from attr value.
	*/
	protected static AStyledDocument cutoffDMSAttrs(AStyledDocument text, int attrtypenum) {
		// A null document is passed through unchanged.
		if (text == null) return text;
		if (AMethodHelper.isDMSAttribute(attrtypenum) ){
			// Only the first element of the decoded pair is kept, and the result is a new plain
			// document, so any styling of the original value is dropped.
			String plainText = (String) AMethodHelper.decodeDMSString(text.getPlainText()).getFirst();
				
			return new AStyledDocument(plainText);
		}
		else
			return text;
	}

	protected static AStyledDocument appendLangSuffix(AStyledDocument text, IDesignerLanguage masterLanguage) {
		// Empty text stays without a suffix, so a blank value never shows just " (DE)".
		if (isEmpty(text)) {
			return text;
		}
		return AStyledDocumentHelper.appendPlainText( text, getLanguageSuffix ( masterLanguage.getLocale() ));
	
	}

	/**
	 * Built from the locale's language code in upper case: a locale with language "fr" gives "
	 * (FR)".
	 */
	public static String getLanguageSuffix(Locale locale) {
		return " (" + getLanguageShortCut(locale) + ")";
	}

	public static String getLanguageShortCut(Locale locale) {
		return locale.getLanguage().toUpperCase();
	}

	static boolean isEmpty(AStyledDocument text) {
		return AStyledDocumentHelper.isEmpty(text);
	}
	
	public int getMinHeightForOneRow() { 
		// A fixed sample string with upper and lower case letters and digits, measured in the font
		// of the current language; only its height is used.
		String toMesure = "abcdefgABCDEFGX123456789"; 
		Rectangle bounds = ATextHelper.getBounds(toMesure,getGraphicsFont(getAttrOcc(),AObjAttrDataManager.getLanguage(getAttrOcc())).getCanvasFont());
		
		return  bounds.height;
	}

	/**
	 * Lays out with unlimited height, so only the width limits the text. This replaces the cached
	 * lines and metafile as a side effect, and "nothing to display" comes back as 0x0 instead of
	 * null.
	 */
	public Dimension getNeededSpaceForGivenWith(int width) {
		Dimension possibleSize = updateSize ( new Dimension(width,Integer.MAX_VALUE) );
		return (possibleSize == null ? new Dimension (0,0) : possibleSize);
	}


	
	
	/**
	 * Handling 2 cuts the lines to the bounds, handling 3 shortens them, and any other value
	 * leaves them as split.
	 */
	private static ArrayList<ALine> placeText( ArrayList<ALine> text, Dimension bounds, int handling ) {
		switch ( handling ) {
			case 2 : return AStyledTextHelper.cutText ( text , bounds );
			case 3 : return AStyledTextHelper.shortenText(bounds, text);
			default: return text;
		}
	}

	/**
	 * @return the placed attribute handling of the model
	 */
	private int getPlacedAttrHandling() {
		return getAttrOcc().getDesignerOcc().getDesignerModel().getPlacedAttrHandling();
	}
	
	private void drawIcon(AGraphics graphics,int x,int y){
        try
        {
			
        	// Any exception while looking up or painting the icon is printed and swallowed, so a
        	// failing icon never stops the rest of the drawing.
        	IDesignerAttrOcc.AIconImageContainer iconImageContainer = getIconImageContainer(getAttrOcc());
        	if (iconImageContainer == null ) {
        		return;
        	}
        	
        	AObjOccHelper.drawIcon(iconImageContainer,graphics, x, y);
		}
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
       
    }
	
	/**
	 * The lookup key is the occurrence's plain text after internet URLs are substituted; any text
	 * that counts as an e-mail address is replaced by one fixed key, so all e-mail links share one
	 * icon.
	 */
	public static IDesignerAttrOcc.AIconImageContainer getIconImageContainer(IDesignerAttrOcc attrocc) {
		String text = AObjOccHelper.substituteInternetURLs(
				AObjAttrDataManager.getTextForAttrOcc(attrocc).getText().getPlainText()
			);
			
		if ( AObjOccHelper.isEMail(text) ) {
			// a dummy key is provided for e-mail addresses
			text = "xx" + ".mailto";
		}
		
		return attrocc.getIconImageContainer(text);
	}

	void draw( AGraphics graphics){
		// A copy of the bounds, so the shifts and shrinks below do not change the stored bounds.
		Rectangle boundsOfAttrOcc = getBoundingBox();
	
		if (boundsOfAttrOcc == null) {
			return;
		}
		
		// The icon is painted at the top left, and the text area then starts 74 further right and
		// is 74 narrower, matching the 74x74 reserved in getIconAndMetafileBounds.
		if (hasLinkIcon()) {
			drawIcon(graphics, boundsOfAttrOcc.x,boundsOfAttrOcc.y);
			boundsOfAttrOcc.x += 74 ;
			boundsOfAttrOcc.width -= 74 ;
		}
		
		Rectangle mfBounds = null;
		
		// The metafile takes its width off the right end of the text area.
		if (m_Mf != null) {
			mfBounds = m_Mf.getSecond();
			boundsOfAttrOcc.width -= mfBounds.width;
		}
		if (m_layoutedText != null) {
			
			// Text is aligned within what is left after icon and metafile, and is drawn opaque or
			// transparent as the model's setting says.
			AStyledTextHelper.drawString (
					m_layoutedText,
					graphics,
					translateAlignment(),
					boundsOfAttrOcc,
					getAttrOcc().getDesignerOcc().getDesignerModel().getTextOpaque() );

			
		}
		
		if (m_Mf != null) {	
			// Placed right after the text area and centred vertically: with text area x=74, width
			// 96 and centre y 50, a 30x20 metafile lands at x=170, y=40.
			Rectangle metafileBounds = new Rectangle(mfBounds);
			metafileBounds.x = boundsOfAttrOcc.x + boundsOfAttrOcc.width;
			metafileBounds.y = (int) boundsOfAttrOcc.getCenterY() - metafileBounds.height / 2;
			graphics.drawMetafile (  m_Mf.getFirst(),  metafileBounds , false,false    );
		}	

	}

	
	
	private boolean hasLinkIcon() {
		return AObjOccHelper.hasLinkIcon(getAttrOcc());
	}

	private int translateAlignment() {
		return ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment ( getAttrOcc().getAlignment() );
	}

	/**
	 * Returns a fresh copy so callers, draw among them, can change it freely.
	 */
	Rectangle getBoundingBox() {
		if (m_bounds == null) {
			return null;
		}
		return  new Rectangle (m_bounds);
	}

	/**
	 * The size of the last bounds set, not a new layout; null before any bounds were set.
	 */
	public Dimension getCachedSize() {
		if (m_bounds == null) {
			return null;
		}
		return m_bounds.getSize();
	}

	/**
	 * Does nothing when there is nothing to display. Otherwise the box is centred on the object's
	 * centre shifted by the occurrence's offsets: centre (100,50), offsets (10,0) and size 40x20
	 * give x=90, y=40.
	 */
	public void setLocationForFreePort(Rectangle objOccBounds) {
		Dimension size = getSize();
		if (size == null) {
			return;
		}
        int centerx = (int) objOccBounds.getCenterX();
        int centery = (int) objOccBounds.getCenterY();
        
		//calculate the upper left corner position based on the bounding box center location
		int x = centerx + getAttrOcc().getXOffset() - size.width/2;
		int y = centery + getAttrOcc().getYOffset() - size.height/2;

		//updates the layouted text
		updateSize ( size );

		//set the bounds
		m_bounds = new Rectangle(x,y,size.width, size.height);
	}

	/**
	 * A missing size or a height of 0 means the height is not fixed.
	 */
	private static boolean isHeightSet(IDesignerAttrOcc attrNode) {
		Dimension dim = attrNode.getSize();
		if ( dim == null ) 
			return false;
		else 
			return ( dim.height != 0 );
	}
	/**
	 * A missing size or a width of 0 means the width is not fixed.
	 */
	private static boolean isWidthSet(IDesignerAttrOcc attrNode) {
		Dimension dim = attrNode.getSize();
		if ( dim == null ) 
			return false;
		else 
			return ( dim.width != 0 );
	}

	/**
	 * Returns the size of this attoccdrawer. Width and height that are 0 in the size of
	 * the attribute occurrence are replaced by the preferred values.
	 */
	public Dimension getSize() {
		// The occurrence's stored size. Zero parts mark dimensions to be taken from the preferred
		// size, which is itself computed within the non-zero limits.
		Dimension d = m_attrocc.getSize();

		Dimension dim = getPreferedSize( d );

		if (dim == null) { return null; }
		
		// With a stored size of 0x30 and a preferred size of 120x45, the result is 120x30.
		boolean preferedWidth = d == null || d.width == 0;
		boolean preferedheight = d == null || d.height == 0;
		
		if ( !preferedWidth ) {
			dim.width = d.width;
		}
		
		if ( !preferedheight ) {
			dim.height = d.height;
		}

		return dim;
	}
	/**
	 * Returns null when both text and metafile are missing. Otherwise the width is text plus icon
	 * plus metafile, and the height is the larger of text and icon or metafile height.
	 */
	public Dimension getPreferedSize( Dimension size ) {

		Pair<AMetafile, Rectangle> metafile = AObjOccHelper
				.getMetafile ( getAttrOcc() );
		AStyledDocument text	= getText().getText();


		if ( isEmpty(text) && (metafile == null) ) {
			return null;
		}

		Dimension retval = getPreferredTextSize(text, size);
		Dimension sizeOfIconAndMetafile = getIconAndMetafileBounds (metafile);

		retval.width += sizeOfIconAndMetafile.width;
		retval.height = Math.max ( sizeOfIconAndMetafile.height, retval.height );
		return retval;
	}

	/**
	 * A null size or two zero parts leaves the lines uncut. One non-zero part cuts only in that
	 * direction, the other being unlimited, and two non-zero parts cut in both.
	 */
	public static Dimension getPreferredTextSize( AStyledDocument text, Dimension size) {
		ArrayList<ALine> m_layoutedText = AStyledTextHelper.splitIntoLines( text );

		boolean preferedWidth = size == null || size.width == 0;
		boolean preferedheight = size == null || size.height == 0;

		if ( !preferedWidth || !preferedheight ) {
			if ( !preferedWidth && !preferedheight ) {
				m_layoutedText = AStyledTextHelper.cutText ( m_layoutedText,  size);
			} else if ( preferedheight && !preferedWidth ) {
				m_layoutedText = AStyledTextHelper.cutText ( m_layoutedText,  new Dimension(size.width, Integer.MAX_VALUE));
			} else {
				m_layoutedText = AStyledTextHelper.cutText ( m_layoutedText,  new Dimension(Integer.MAX_VALUE, size.height));
			}
		}
		Dimension textDimension = AStyledTextHelper.getBounds ( m_layoutedText);
		return textDimension;
	}


	/**
	 * Each present part adds its width and raises the height to at least its own: a 30x40 metafile
	 * plus a link icon gives 104x74.
	 */
	private Dimension getIconAndMetafileBounds(Pair<AMetafile , Rectangle > metafile ) {
		Dimension totalSize = new Dimension(0,0);
		if ( metafile != null ) {
			totalSize = specialAdd ( totalSize , metafile.getSecond().getSize() );
		}
		if ( hasLinkIcon() ) {
			totalSize = specialAdd (	totalSize,
						new Dimension ( 74, 74)
					);
		}
		return totalSize;
	}
	private Dimension specialAdd(Dimension d1, Dimension d2) {
		return new Dimension(
				d1.width + d2.width,
				Math.max( d1.height , d2.height )
		);
	}

	/**
	 * Holds one resolved attribute text with the language and occurrence it came from. It builds
	 * the display version, with font and alignment applied, only when needed.
	 */
	public static class ATextAndLanguage {
		private final AStyledDocument m_originalText;

		private final IDesignerLanguage  m_language;
		private final IDesignerText m_attrOcc;

	
		/**
		 * Font, character format flag and alignment seen when the display text was last built; a
		 * change in any of them triggers a rebuild.
		 */
		private Boolean m_cachedCharFormatsForbidden = null;
		private AParagraphElement.AAlignmentType m_cachedAlignment = null;
		private AGraphicsFont m_cachedFont = null;

		private AStyledDocument m_textToDisplay;
		public IDesignerLanguage getLanguage() {
			return m_language;
		}
		
		public
		ATextAndLanguage(AStyledDocument txt,
					IDesignerLanguage language,
					IDesignerText attrOcc){
			
			m_language = language;
			m_attrOcc = attrOcc;
			m_originalText = txt;

			// These values are taken in the constructor, so equals can compare them against
			// another instance's current settings.
			m_cachedFont = m_attrOcc.getGraphicsFont( language );
			m_cachedCharFormatsForbidden = m_attrOcc.isCharFormatsForbidden();
			m_cachedAlignment = getAlignment(attrOcc);
		}

		/**
		 * Wraps the whole document in an outer paragraph element carrying the occurrence's
		 * alignment, with 0 as its second argument.
		 */
		private AStyledDocument prependAlignment( IDesignerText attrOcc, AStyledDocument text) {
			AParagraphElement.AAlignmentType alignment = getAlignment(attrOcc);
			AParagraphElement couter = new AParagraphElement(alignment, 0 , text.getRootElement());
			return new AStyledDocument(couter);
		}

		/**
		 * Occurrence alignments 0 and 3 become LEFT and 2 and 5 become RIGHT; every other value,
		 * and the default, is CENTER.
		 */
		private AParagraphElement.AAlignmentType getAlignment(IDesignerText attrOcc) {
			
			AParagraphElement.AAlignmentType alignment = AParagraphElement.AAlignmentType.CENTER;
			int aCaosAlignment = attrOcc.getAlignment();
			switch ( aCaosAlignment ) {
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

		@Override
		public boolean equals ( Object aTextAndLanguage) {
			if (this == aTextAndLanguage) return true;
			if (aTextAndLanguage == null || getClass() != aTextAndLanguage.getClass()) return false;
			ATextAndLanguage checkElement = (ATextAndLanguage ) aTextAndLanguage;

			// This instance's cached font and format flag are compared with the other instance's
			// live values, so a settings change since this one was built makes them unequal, and
			// getText() on the drawer then takes the new instance.
			return AUtilsHelper.safeEquals( m_language, checkElement.m_language )
			    && AUtilsHelper.safeEquals( m_cachedCharFormatsForbidden, checkElement.m_attrOcc.isCharFormatsForbidden() )
	   	 		&& AUtilsHelper.safeEquals( m_cachedFont,  checkElement.m_attrOcc.getGraphicsFont( checkElement.getLanguage() ))
			    && AUtilsHelper.safeEquals( m_attrOcc, checkElement.m_attrOcc)
			    && AUtilsHelper.safeEquals( m_originalText ,checkElement.m_originalText );
			
		}

		@Override
		public int hashCode() {
			// Hashes the display text, which may build it first.
			return getText().hashCode();
		}
		
		public
		AStyledDocument getText() {

			// The current settings are read on every call and compared with the cached ones.
			AGraphicsFont font = getGraphicsFont ( m_attrOcc, m_language );
			boolean charFormatsForbidden = m_attrOcc.isCharFormatsForbidden();
			AParagraphElement.AAlignmentType alignment = getAlignment(m_attrOcc);
			if (    m_textToDisplay == null 
					|| !AUtilsHelper.safeEquals ( m_cachedFont, font )
					|| 	!AUtilsHelper.safeEquals ( charFormatsForbidden , 	m_cachedCharFormatsForbidden)
					|| !AUtilsHelper.safeEquals ( m_cachedAlignment, 	alignment )) {
				// The font goes in first and then the alignment wraps it, both from current
				// values, and the cache is refreshed to match.
				AStyledDocument textToDisplay = AStyledDocumentHelper.prependFont ( m_originalText, font, charFormatsForbidden);
				m_textToDisplay = prependAlignment( m_attrOcc, textToDisplay);
				m_cachedFont = font;
				m_cachedCharFormatsForbidden = charFormatsForbidden;
				m_cachedAlignment = alignment;
			}
			
			return m_textToDisplay;
		}
	}
	
	public static 
	AStyledDocument getTextForPlacedAttribute(IDesignerAttrOcc attr, int attrTypeNum, IDesignerLanguage language, AGraphicOptions option) {
		
		// The owner supplies the method through its model, for type names and attribute type table
		// entries.
		IDesignerOcc aParent = attr.getDesignerOcc();
		IMethod aMethod = aParent.getDesignerModel().getIMethod();
		// special treatment for the type name attribute
		if ( attrTypeNum == 389 ) {
			
			// The value is the owner's item type name in the given graphic options; when the
			// attribute type entry cannot be found, the name is shown without the attribute type
			// name.
			AStyledDocument name = new AStyledDocument( getTypeName(aParent, aMethod, option) );
			if ( attr.displayWithName() ) {
				try {
					AttrTypeTbl aAttrTypeTblEntry = aMethod.getAttrTypeTblEntry ( attr.getAttrTypeNum() );
					name = prependAttrTypeName ( attr.displayAsSymbol() , name, aAttrTypeTblEntry );
				} catch (AMethodException e) {
					//attrtypetable is not found, the name is returned without attribute type name
				}
			}
			return (name);
		}

		// All other attributes are shown from their definition in the requested language; the
		// definition may be null.
		IDesignerAttrDef aAttrDef = getAttrDef( attr, attrTypeNum, language );
		return getText(attr, aAttrDef, attr.displayAsSymbol(), attr.displayWithName(), option);
	}
	
	public static IDesignerAttrDef getAttrDef(IDesignerAttrOcc attrOcc, int attrTypeNum, IDesignerLanguage language) {
		IDesignerOcc aParent = attrOcc.getDesignerOcc();
		IDesignerAttrDef aAttrDef;
		// Text occurrences take the definition from their text definition; every other owner is
		// cast to a connectable occurrence, so it must be one.
		if (aParent instanceof IDesignerTextOcc) {
			aAttrDef = ((IDesignerTextOcc)aParent).getDesignerTextDef().getDesignerAttrDef (  attrTypeNum, language) ;
		} else {
			aAttrDef = ((IDesignerConnectableOcc)aParent).getDesignerConnectableDef().getDesignerAttrDef (  attrTypeNum, language) ;
		}
		return  aAttrDef;
	}
	
	/**
	 * Takes the method and model from the text's owner and hands over to the full version.
	 */
	public static AStyledDocument getText(IDesignerText text, IDesignerAttrDef aAttrDef,  boolean symbolType, boolean displayWithName, AGraphicOptions aOptions) {
		IDesignerOcc aParent = text.getDesignerOcc();
		IDesignerModel model = aParent.getDesignerModel();

		return getText ( model.getIMethod(), model , text, 
											aAttrDef, symbolType, displayWithName,
											aOptions);
	}

	public static 
	AStyledDocument getText(
		IMethod aMethod, 
		IDesignerModel model,		 
		IDesignerText text,
		IDesignerAttrDef aAttrDef, 
		boolean symbolType, 
		boolean displayWithName, 
		AGraphicOptions aOptions) {

		// With no definition there is no value; only when the name is wanted and a metafile exists
		// is the bare attribute type name returned, so the metafile gets a label.
		AStyledDocument result = AStyledDocumentHelper.getEmptyDocument();

		if (aAttrDef == null) {
			if ( displayWithName && ( AObjOccHelper.getMetafile  ( text ) != null ) ) {
				try {
					AttrTypeTbl aAttrTypeTblEntry = aMethod.getAttrTypeTblEntry ( text.getAttrTypeNum() );
					result = prependAttrTypeName ( symbolType , result, aAttrTypeTblEntry );
				} catch (AMethodException e) {
					//nothing to do - the empty document is returned
				}
			}
			return result;
		}

		try {
			int attrTypeNum = aAttrDef.getAttrTypeNum();
			// A failed lookup here or inside the switch goes to the catch, which prints the stack
			// trace and returns an empty document.
			AttrTypeTbl aAttrTypeTblEntry = aMethod.getAttrTypeTblEntry ( attrTypeNum );
			//the value is only shown if the attribute is not displayed as symbol
			if ( !symbolType ) {

				// The base type number in the attribute type table decides how the value is read
				// and turned into a string.
				switch ( aAttrTypeTblEntry.AttrBaseTypeNum ) {
				case 1 : //text
				case 4 :
				case 13 : //text
					result = ((IDesignerAttrTextDef)aAttrDef).getDesignerValue();
					break;
				case 2 : //boolean
					int booleanValue = ((IDesignerAttrLongDef)aAttrDef).getDesignerValue();
					// The stored long is turned into the method's wording for this attribute type.
					result = new AStyledDocument( com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getStringForBoolean(booleanValue, aMethod, attrTypeNum ) );
					break;
				case 3 : //enum
					int enumval = ((IDesignerAttrLongDef)aAttrDef).getDesignerValue();
					// The stored number is looked up in the attribute's value table and the
					// entry's wording is shown.
					String text2 = aMethod.getAttrValueTypeTblEntry( attrTypeNum, enumval ).AttrValueTypeEntry;
					result = new AStyledDocument( text2 );
					break;
				case 5 : //long
				case 6 :
					IDesignerAttrLongDef aAttrLongDef = (IDesignerAttrLongDef)aAttrDef;
					// Plain Integer.toString with no locale grouping, so 12345 shows as "12345".
					String longText = Integer.toString( aAttrLongDef.getDesignerValue() );
					result = new AStyledDocument ( longText );
					break;
				case 7 :
				case 8 : { //double
					IDesignerAttrDoubleDef aAttrDoubleDef = (IDesignerAttrDoubleDef)aAttrDef;
					// Numbers, dates and times are formatted for the model's attribute format
					// locale.
					String value = com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getNumberFormat(getLocaleId(model)).format(aAttrDoubleDef.getDesignerValue());
					result = new AStyledDocument ( value );
				}
				break;
				case 9 : { //date
					IDesignerAttrDateDef aAttrDateDef = (IDesignerAttrDateDef)aAttrDef;
					String value = com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getDateInstance(getLocaleId(model)).format(aAttrDateDef.getDesigerValue());
					result = new AStyledDocument ( value );
				}
				break;
				case 10 : { //time
					IDesignerAttrTimeDef aAttrTimeDef = (IDesignerAttrTimeDef)aAttrDef;
					String value = com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getTimeInstance(getLocaleId(model)).format(aAttrTimeDef.getDesignerValue());
					result = new AStyledDocument ( value );
				}
				break;
				case 11 : { //datetime
					IDesignerAttrTimestampDef aAttrTimeStampDef = (IDesignerAttrTimestampDef)aAttrDef;
					// Whether the timestamp is formatted as time-zone dependent depends on the
					// attribute type.
					boolean attrIsTimeZoneDependent = AAttrMethodHelper.isAttrTimeZoneDependent( attrTypeNum);
					String value = com.quadetro.aris.common.arisdesignerbase.AMethodHelper.getDateTimeInstance(getLocaleId(model), attrIsTimeZoneDependent ).format(aAttrTimeStampDef.getDesignerValue());
					result = new AStyledDocument ( value );
				}
				break;
				case 12 : { //period
					IDesignerAttrPeriodDef aAttrPeriodDef = (IDesignerAttrPeriodDef)aAttrDef;
					// Style 2 of the time format is used for periods, in the model's locale.
					String value = ADateFormat.getTimeInstance(2, getLocaleId(model)).format(aAttrPeriodDef.getDesigerValue());
					result = new AStyledDocument ( value );
				}
				break;
				case 14 : {//guid:long
					IDesignerAttrGUIDAndLongDef aAttrGuidAndLong = (IDesignerAttrGUIDAndLongDef)aAttrDef;
					// The GUID and the long are joined with ";", such as "<guid>;3".
					String value = 	aAttrGuidAndLong.getDesignerValueGUID().toString() + ";"
										+ Integer.toString( aAttrGuidAndLong.getDesignerValueLong() );
					result = new AStyledDocument ( value );
				}
				break;
				case 15 : { //double:long
					IDesignerAttrDoubleAndLongDef aAttrLongAndDouble = (IDesignerAttrDoubleAndLongDef)aAttrDef;
					result = new AStyledDocument(
							getTextForCombined(aMethod, attrTypeNum, aAttrLongAndDouble.getDesignerValueDouble(), aAttrLongAndDouble.getDesignerValueLong() ) );
				}
				break;
				case 16 :
					// This base type shows the owner's item type name, not a stored value.
					result = new AStyledDocument( getTypeName( text.getDesignerOcc(), aMethod, aOptions ) );
					break;
				case 17 :  { //long:text
					IDesignerAttrLongAndTextDef aAttrLongAndText = (IDesignerAttrLongAndTextDef)aAttrDef;
					result = new AStyledDocument(
							getTextForLongText(aMethod, attrTypeNum, aAttrLongAndText.getDesignerValueLong(), aAttrLongAndText.getDesignerValue() ) );
				}
				break;
	        case 18:
				//nothing to do here
					break;
				default :
					ADebug.Assert(false, "unexpected attr base type"); //$NON-NLS-1$
					// nothing to do for all types inacceptable for drawing
				}
			}
			// The name is added after the value switch, so a symbol display shows just "Name: ".
			if (displayWithName) {
				result = prependAttrTypeName ( symbolType ,
							result, aAttrTypeTblEntry );
			}
			return result;
		} catch ( AMethodException mx ) {
			ADebug.printStackTrace( mx );
		}
		return AStyledDocumentHelper.getEmptyDocument();
	}

	/**
	 * Adds ": " only when there is a value or when the attribute is shown as a symbol: "Name" with
	 * "Order" gives "Name: Order", and "Name" with an empty value and no symbol gives "Name".
	 */
	public static AStyledDocument prependAttrTypeName(boolean isSymbolType,
			AStyledDocument result, AttrTypeTbl aAttrTypeTblEntry) {
		String attrName = aAttrTypeTblEntry.AttrTypeName;
		if (( result.getPlainText().length() > 0) || isSymbolType ) {
			attrName = attrName + ": "; //$NON-NLS-1$
		}
		result = AStyledDocumentHelper.prependPlainText( attrName, result );
		return result;
	}


	/**
	 * The wording of the long value comes first, then a space, then the text: value 2 mapped to
	 * "Priority" with text "high" gives "Priority high".
	 */
	public static String getTextForLongText(IMethod aMethod, int attrTypeNum, int valueLong, String value) throws AMethodException {
		return
			aMethod.getAttrValueTypeTblEntry( 	attrTypeNum, valueLong	).AttrValueTypeEntry
			+ " "
			+ value;
	}

	/**
	 * The double is joined through Java's default string conversion, not the locale format used
	 * for plain doubles, so 2.5 with entry "kg" gives "2.5 kg".
	 */
	public static String getTextForCombined(IMethod aMethod, int attrTypeNum, double valueDouble, int valueLong) throws AMethodException {
		return valueDouble + " " + aMethod.getAttrValueTypeTblEntry( 	attrTypeNum, valueLong	).AttrValueTypeEntry;
	}

	private static Locale getLocaleId(IDesignerModel model) {
		return AModelHelper.getAttrOccFormatLocale(model);
	}
		

	/**
	 * @param aParent  the object occurrence
	 * @return the item type name in the given graphic options, or an empty string if it cannot be determined
	 */
	public static String getTypeName(IDesignerOcc aParent, IMiscMethod aMethod, AGraphicOptions aOptions  ) {
		// Starts empty so that a failed lookup returns "" and not null.
		String name = ""; //$NON-NLS-1$
		try {
			name = aMethod.getItemTypeName(new AItemTypeInfo(aParent, aOptions));
		} catch (AMethodException e) {
			//the empty name is returned
		}
		return name;
	}

	/**
	 * Describes the owner occurrence to the method's type-name lookup, together with the display
	 * format taken from the graphic options.
	 */
	private static class AItemTypeInfo implements IItemTypeInfo {
		private final IDesignerOcc m_parent;
		private final AGraphicOptions m_options;

		AItemTypeInfo(IDesignerOcc parent, AGraphicOptions options) {
			m_parent = parent;
			m_options = options;
		}

		/**
		 * Text occurrences always report 10005; all other owners report the kind of their
		 * definition.
		 */
		public int getItemKindNum() {
			if (m_parent instanceof IDesignerTextOcc) {
				return 10005;
			}
			return (m_parent).getDesignerDefItemKind();  
		}

		public int getItemTypeNum() {
			if (m_parent instanceof IDesignerTextOcc) {
				// the item type of a text occurrence is the type of the model
				return ((IDesignerTextOcc)m_parent).getDesignerModel().getTypeNum(); 
			}
			return  m_parent.getDesignerDefItemType();
		}

		/**
		 * Only object occurrences have a symbol here, the default symbol of their object
		 * definition; all others report 0.
		 */
		public int getSymbolNum() {
			return (m_parent instanceof IDesignerObjOcc) 
					? ((IDesignerObjOcc) m_parent).getDesignerObjDef().getDefaultSymbolNum() 
					: 0;
		}
		public IDisplayFormat getFormat() {
			IDisplayFormat res;
			// Only the two bits of mask 0xc0 are read, so the result is always 0, 64, 128 or 192
			// and the default branch cannot be reached.
			switch(m_options.m_Flags & 0xc0) {
			case 0:
				res = OBJECT;
				break;
			case 64:
				res = SYMBOL;
				break;
			case 128:
				res = OBJECT_AND_SYMBOL;
				break;
			case 192:
				res = SYMBOL_AND_OBJECT;
				break;
			default:
				res = OBJECT;
				break;
			}
			return res;
		}
	}

	/**
	 * adds LanguageSuffix if masterLanguage is used
	 * @param aDesignerAttrDefObject
	 * @param attrTypeNum
	 * @param language
	 * @param aMethod
	 * @return
	 */
	
	public static String getAttributeWithFallbackAndLanguageSuffix(IDesignerAttrDefObject aDesignerAttrDefObject, int attrTypeNum, IDesignerLanguage language, IMethod aMethod) {
		// Falls back to the master language only when there is no definition in the requested
		// language; an existing but empty definition is used as it is, with no suffix.
		IDesignerAttrDef designerAttrDef =  aDesignerAttrDefObject.getDesignerAttrDef( attrTypeNum, language);
		String suffix = "";
		if (designerAttrDef == null) {
			IDesignerLanguage masterLanguage = aDesignerAttrDefObject.getDesignerOriginalLanguage();
			
		if ( masterLanguage != null )	{
			designerAttrDef = aDesignerAttrDefObject.getDesignerAttrDef( attrTypeNum, masterLanguage); 
			if (designerAttrDef != null) {
					suffix = getLanguageSuffix(masterLanguage.getLocale());
				}
			}
		}
		
	// The value is formatted without name or symbol, with null model, text and options, and the
	// master-language suffix is added only when the fallback was used; no definition at all gives
	// "".
	return (designerAttrDef == null) ? "" : getText(aMethod, null, null,  designerAttrDef, false, false, null).getPlainText() + suffix;
	}
	

}
