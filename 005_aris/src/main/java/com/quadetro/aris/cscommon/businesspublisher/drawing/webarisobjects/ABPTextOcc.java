/*
 * Represents a free-text occurrence in a model drawing. It holds its text per language, its
 * alignment and position, its display flags and an optional link icon. Texts are stored per
 * language and method locale, and getText reads them back. For model-attribute occurrences,
 * getText instead builds the text from the attribute definition through AAttrOccDrawer. Fonts, the
 * icon, the bounding box and the text cache are resolved on first request and then kept in fields.
 * The symbol and character-format flags are derived from the attribute occurrence whenever
 * setDesignerAttrOccs runs.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerTextOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonAttributeHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoadException;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoader;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Map;

public final class ABPTextOcc extends ABPOcc implements IBPDesignerTextOcc {

   //
   // private members
   //

   // data members

   private final Map<IDesignerLanguage,AGraphicsFont> m_fonts;
   private short m_alignment;
   /**
    * Texts keyed by language plus the method's locale, so one language can hold different texts
    * for different method locales; each stored document is wrapped in
    * ABPSerializableStyledDocument.
    */
   private final Map<ALanguageAndLocale, ABPSerializableStyledDocument> m_texts;

   private boolean m_displayAsPostIt;
   private boolean m_displayAsSymbol;

   /**
    * Set in setDisplayFlagsForAttrOcc from bit value 4 of the attribute occurrence's display
    * flags.
    */
   private boolean m_charFormatsForbidden;

   /**
    * When true, getText, getDimension and the display-flag derivation use attribute occurrence
    * type 1387 instead of type 1.
    */
   private boolean m_displayModelAttribute;

   // position and icon

   private int m_positionX;
   private int m_positionY;
   /**
    * Built by getIcon on first use; m_iconBytes is cleared after the first attempt that does not
    * throw.
    */
   private IDesignerAttrOcc.AIconImageContainer m_icon;
   private byte[] m_iconBytes;

   // Designer data

   private final IDesignerOcc m_designerOcc;
   private int m_attrTypeNum;
   private final IDesignerLanguage m_originalLanguage;
   private ATextOccCache m_textOccCache;

   private final IDesignerTextDef m_textDef;

   //
   // constructor
   //

   public ABPTextOcc(final long lId,
                     final IBPDesignerModel p_model,
                     final IDesignerTextDef p_textDef,
                     final IBPViewSource p_viewSource,
                     final String sGUIDObjOcc,
                     final IDesignerUnion p_designerUnion,
                     final int zOrder,
                     final Rectangle p_boundingbox,
                     final int nGroupId,
                     final int iAttrTypeNum,
                     final int displayFlags,
                     final boolean displayModelAttr,
                     final IDesignerLanguage p_originalLanguage,
                     final short alignment,
                     final int iPositionX,
                     final int iPositionY,
                     final byte[] iconBytes,
                     final boolean isHidden) {

      super(lId, p_model, p_textDef, p_viewSource, sGUIDObjOcc, p_designerUnion, zOrder, 10012, nGroupId, p_boundingbox, isHidden);

      this.m_textDef = p_textDef;

      // Uses the Impl setter rather than setAttrTypeNum, so the model-attribute flag comes from
      // the explicit displayModelAttr argument and is not derived from the type number.
      setAttrTypeNumImpl(iAttrTypeNum);
      setDisplayFlags(displayFlags);
      setDisplayModelAttribute(displayModelAttr);
      m_originalLanguage = p_originalLanguage;

      setAlignment(alignment);
      setPositionX(iPositionX);
      setPositionY(iPositionY);
      // The raw bytes are kept only until getIcon first turns them into an icon container.
      this.m_iconBytes = iconBytes;

      // data members

      m_fonts = getHashMap(2);
      m_texts = getHashMap(2);

      // Designer data

      m_designerOcc = this;
   }


   public final short getAlignment() {
      return m_alignment;
   }

   /**
    * Example: 7 or -1 is stored as 2, while 3 is kept. The constructor also goes through here, so
    * the range holds from construction on.
    */
   public final void setAlignment(final short alignment) {
      // values outside 0..5 fall back to 2
      this.m_alignment = (alignment >= 0 && (5 >= alignment)) ? alignment : (short) 2;
   }

   /**
    * Lookup order is the cached font for the language, then the font of the attribute occurrence
    * found by findAttrOcc, then the model's default style sheet font. The result is cached per
    * language, and once cached the attribute occurrence is not consulted again for that language.
    */
   public final AGraphicsFont getGraphicsFont(IDesignerLanguage lang) {

      AGraphicsFont tempFSS = m_fonts.get(lang);

      if(tempFSS != null) {
         return tempFSS;
      }

      IDesignerAttrOcc attrOcc = findAttrOcc();

      if(attrOcc==null) {
         tempFSS = getDefaultFSS(lang);
      }
      else {
          tempFSS = attrOcc.getGraphicsFont(lang);
          if(tempFSS==null) {
              tempFSS = getDefaultFSS(lang);
          }
      }

      m_fonts.put(lang, tempFSS);

      return tempFSS;
   }

   /**
    * Resolves the font from the designer model's default font style sheet for the given language.
    */
   private AGraphicsFont getDefaultFSS(IDesignerLanguage lang) {

      final IDesignerModel designModel = getDesignerModel();

      return getFontFromStyleSheet(designModel.getDesignerDefaultFSS(), lang);
   }

   /**
    * Prefers the attribute occurrence of type 1387 and falls back to type 1; returns null when
    * neither exists.
    */
   private IDesignerAttrOcc findAttrOcc() {

      IDesignerAttrOcc tempOcc = ABPCommonAttributeHelper.getAttrOcc(this, 1387);

      if(tempOcc!=null) {
         return tempOcc;
      }

      return ABPCommonAttributeHelper.getAttrOcc(this, 1);
   }

   /**
    * Returns the text of the occurrence; for model attributes it is drawn from the attribute definition.
    */

   public final AStyledDocument getText(IDesignerLanguage inLang, IMethod method) {

      if(this.displayModelAttribute()) {

         final IBPDesignerModel designerModel = getIBPDesignerModel();

         // Without a business-publisher model there are no graphic options to draw the attribute
         // with, so the stored text is returned instead.
         if(designerModel==null) {
            return getTextImpl(inLang, method);
         }

         final AGraphicOptions grapher = designerModel.getGraphicOptions();

         final int typeNum = this.getAttrTypeNum();

         // In this branch the lookup resolves to type 1387; that occurrence's display-with-name
         // setting decides whether the attribute name is drawn along with the value.
         final IDesignerAttrOcc attrOcc = ABPCommonAttributeHelper.getAttrOcc(getDesignerOcc(), displayModelAttribute() ? 1387 : 1);

         boolean showName = false;

         if (attrOcc != null) {
            showName = attrOcc.displayWithName();
         }

         AStyledDocument text = AAttrOccDrawer.getText(method, designerModel, this, getAttrDefToDraw(typeNum, inLang), displayAsSymbol(), showName, grapher);
          // A null result from the drawer becomes an empty document, so this branch never returns
          // null.
          return text == null ? AStyledDocumentHelper.getEmptyDocument() : text;
      } else {
         return getTextImpl(inLang, method);
      }
   }

   private AStyledDocument getTextImpl(IDesignerLanguage inLang, IMethod method) {
      // An entry stored under another locale for the same language is not found; a missing entry
      // yields an empty document.
      ALanguageAndLocale key = new ALanguageAndLocale(inLang, method.getLocale());
      ABPSerializableStyledDocument document = m_texts.get(key);

      return document != null ? document.getDocument() : AStyledDocumentHelper.getEmptyDocument();
   }

   public final void setText(final IDesignerLanguage inLang, final AStyledDocument mDoc, IMethod method) {
      // Replaces any text already stored for the same language and method locale.
      ALanguageAndLocale key = new ALanguageAndLocale(inLang, method.getLocale());
      m_texts.put(key, new ABPSerializableStyledDocument(mDoc));
   }

   public final boolean displayAsPostIt() {
      return m_displayAsPostIt;
   }

   public final boolean displayAsSymbol() {
      return m_displayAsSymbol;
   }

   public final boolean isCharFormatsForbidden() {
      return m_charFormatsForbidden;
   }


   public final void setDisplayFlags(final int iDisplayFlags) {
      // Only bit value 1 is read, and it sets the post-it flag; other bits of the argument are
      // ignored.
      m_displayAsPostIt = getFlag(iDisplayFlags, 1);
   }


   private void setDisplayFlagsForAttrOcc() {

      final IDesignerOcc theOcc = this.getDesignerOcc();

      if (theOcc != null) {

         final IDesignerAttrOcc theAttrOcc = ABPCommonAttributeHelper.getAttrOcc(theOcc, this.displayModelAttribute() ? 1387 : 1);

         // With no attribute occurrence, both flags become false. Bit value 1 feeds the symbol
         // flag and bit value 4 feeds the character-format flag.
         m_displayAsSymbol = theAttrOcc != null && getFlag(theAttrOcc.getDisplayFlags(), 1);

         m_charFormatsForbidden = theAttrOcc != null && getFlag(theAttrOcc.getDisplayFlags(), 4);
      }
   }


   //
   // public methods : IOcc
   //

   public final int getPositionX() {
      return m_positionX;
   }

   public final void setPositionX(final int iPositionX) {
      m_positionX = iPositionX;
   }

   public final int getPositionY() {
      return m_positionY;
   }

   public final Dimension getDimension() {

      // The size comes from the matching attribute occurrence; the result is null when none
      // exists.
      final IDesignerAttrOcc theAttrOcc = ABPCommonAttributeHelper.getAttrOcc(this, this.displayModelAttribute() ? 1387 : 1);

      return theAttrOcc == null ? null : theAttrOcc.getSize();
   }

   public final void setPositionY(final int iPositionY) {
      m_positionY = iPositionY;
   }

   /**
    * Only link attribute types get an icon; other types return null. The first call builds the
    * icon from the supplied bytes or, without bytes, loads it via the stored link text. Any
    * exception is logged, and whatever m_icon holds is returned, possibly null. A null icon is
    * retried on the next call, from the jar once the bytes are cleared.
    */
   public final IDesignerAttrOcc.AIconImageContainer getIcon() {

      // get icon if occurrence is a link

      if (!AObjOccHelper.isLinkAttr(getAttrTypeNum())) {
         return null;
      }

      try {

         if (m_icon == null) {

            // icon bytes are available, use these data

            if (m_iconBytes != null) {
                m_icon = new IDesignerAttrOcc.AIconImageContainer(false, m_iconBytes);
            }

            // ...otherwise get icon from local jar

            else {
               // Uses the plain text stored for the model's current language and method as the
               // link value.
               m_icon = getIconFromJar(getTextImpl(getIDesignerModel().getDesignerLanguage(),
                                                                      getIDesignerModel().getIMethod()).getPlainText());
            }

            // set icon image bytes to null (memory...)

            m_iconBytes = null;
         }
      }
      catch (Exception e) {
         ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, e);
      }


      return m_icon;
   }

   private IDesignerAttrOcc.AIconImageContainer getIconFromJar(final String sAttrValue) {

      try {

         final IBPDesignerModel theModel = getIBPDesignerModel();

         // An invalid link string or a missing model gives no icon.
         if (!StringHelper.isValidString(sAttrValue) || theModel == null) {
            return null;
         }

         String sLink = AObjOccHelper.substituteInternetURLs(sAttrValue)  ;

         // For the four types listed in isDMSLink, the link is decoded and only the first element
         // of the decoded result is used for the icon lookup.
         if (this.isDMSLink(this.getAttrTypeNum())) {

            sLink = AMethodHelper.decodeDMSString(sLink).getFirst();
         }

         final IBPWebInfoProvider theWebInfoProvider = theModel.getWebInfoProvider();

         // Without a web info provider the loader receives a null icons directory.
         return ABPIconLoader.loadIcon(theWebInfoProvider != null ? theWebInfoProvider.getLinkIconsDir() : null,
                                       sLink);
      }
      catch (ABPIconLoadException e) {
         // Only icon-load failures are caught here; other exceptions propagate to the handler in
         // getIcon.
         ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, e);
      }

      return null;
   }

   private boolean isDMSLink(final int tn) {
      return tn == 3541 ||
             tn == 3544 ||
             tn == 3547 ||
             tn == 3550;
   }

   public final void setDesignerAttrOccs(final IDesignerAttrOcc[] attrOccs) {

      // The flags are derived after the base call, so they are based on the attribute occurrences
      // just passed in.
      super.setDesignerAttrOccs(attrOccs);

      // set display flags

      setDisplayFlagsForAttrOcc();
   }

   /**
    * Always this object, assigned in the constructor.
    */
   public final IDesignerOcc getDesignerOcc() {
      return m_designerOcc;
   }

   //
   // public methods : IDesignerAttrOcc
   //

   public final int getAttrTypeNum() {
      return m_attrTypeNum;
   }

   /**
    * Unlike the constructor, this derives the model-attribute flag from the type: 1387 turns it on
    * and any other value turns it off.
    */
   public final void setAttrTypeNum(final int attrTypeNum) {
      setAttrTypeNumImpl(attrTypeNum);
      setDisplayModelAttribute(attrTypeNum == 1387);
   }

   private void setAttrTypeNumImpl(final int attrTypeNum) {
      m_attrTypeNum = attrTypeNum;
   }


   /**
    * Returns -1 when there is no attribute definition and 0 when the definition is not
    * long-valued. Otherwise it returns the long definition's designer value.
    */
   public final int getAttrDefValue(final IDesignerLanguage inLang) {

      final IDesignerAttrDef attrDefToDraw = this.getAttrDefToDraw(this.getAttrTypeNum(), inLang);

      if (attrDefToDraw == null) {
         return -1;
      }
      if (!(attrDefToDraw instanceof IDesignerAttrLongDef)) {
         return 0;
      }

      return ((IDesignerAttrLongDef) attrDefToDraw).getDesignerValue();
   }

   /**
    * For link types that can carry a title, the title attribute's definition is preferred. If the
    * model has none, the link attribute's own definition is used.
    */
   private IDesignerAttrDef getAttrDefToDraw(final int iAttrTypeNum, final IDesignerLanguage inLang) {

      // if occurrence is a link with title: use title attribute for recognition

      if (AObjOccHelper.isLinkAttrWhichCanHaveTitle(iAttrTypeNum)) {

         final int iTypeNumBase = AObjOccHelper.getLinkTitleAttr(iAttrTypeNum);

         final IDesignerAttrDef theAttrDef = this.getDesignerModel().getDesignerAttrDef(iTypeNumBase, inLang);

         if (theAttrDef != null) { return theAttrDef; }
      }

      // get attribute definition

      return getDesignerModel().getDesignerAttrDef(iAttrTypeNum, inLang);
   }

   public final boolean displayModelAttribute() {
      return m_displayModelAttribute;
   }

   private void setDisplayModelAttribute(final boolean bShortname) {
      m_displayModelAttribute = bShortname;
   }

   //
   // implementation methods : IOcc
   //

   public final IDesignerModel getIDesignerModel() {
      return getDesignerOcc().getDesignerModel();
   }

    /**
     * Computed by the text drawer on first request and cached in the base data; move shifts the
     * cached box and changeForLayout replaces it.
     */
    public final Rectangle getBoundingBox() {
        if(getBoundingBoxData() == null) {
            setBoundingBoxData(computeBoundingBox());
        }
        return super.getBoundingBox();
    }

   public final Rectangle computeBoundingBox() {
      return ATextOccDrawer.getBoundingBox(this);
   }

   public final Rectangle getFullBoundingBox() {
      return ATextOccDrawer.getFullBoundingBox(this);
   }

   /**
    * Shifts the cached box data instead of recomputing it; m_positionX and m_positionY are left
    * unchanged.
    */
   public final void move(int distX, int distY) {
        moveBoundingBoxData(distX, distY);
   }

   /**
    * The rectangle supplied by layout replaces the cached box.
    */
   public final void changeForLayout(final Rectangle rect) {
      setBoundingBox(rect);
   }

   public final IDesignerLanguage getOriginalLanguage() {
      return m_originalLanguage;
   }

   //
   // nop public methods
   //

   public final boolean attrDefHasBeenModified(IDesignerLanguage p_language) {
      // Always reports the definition as unmodified, for every language.
      return false;
   }

   // lazily created cache
   public final ATextOccCache getTextOccCache() {
       if (m_textOccCache == null) {
          m_textOccCache = new ATextOccCache(this);
       }
       return m_textOccCache;
   }

   public final IDesignerTextDef getDesignerTextDef() {
      return m_textDef;
   }

   /**
    * Returns the input document unchanged; no highlighting is applied.
    */
   public final AStyledDocument highlight(AStyledDocument inputDoc) {
         return inputDoc;
   }

}
