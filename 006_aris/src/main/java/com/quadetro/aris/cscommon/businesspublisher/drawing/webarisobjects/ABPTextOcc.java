/*
 * Models a text occurrence in a published model drawing. It holds text per language and locale,
 * fonts and attribute values per language, plus position, size, alignment, display flags and an
 * optional link icon. Values come either from the public constructor, which delegates to the
 * private init, or from the factory-driven init that copies a designer text occurrence for every
 * language and method info. getText either renders the attribute through AAttrOccDrawer or reads
 * the stored text map. The maps are created on first access and set back to null by dispose, and
 * the icon container is transient and rebuilt lazily after deserialization.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerTextOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPFont;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoadException;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoader;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.method.ABPMethodInfo;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;

public class ABPTextOcc extends ABPOcc implements IBPDesignerTextOcc {
  /**
   * Font per language as a raw Map; besides fonts copied in init, getGraphicsFont stores each
   * fallback font it resolves here.
   */
  private Map m_fonts;
  private short m_sAlignment;
  /**
   * Stored text keyed by language plus the locale of the method it was written for, so one
   * language can hold several texts.
   */
  private Map<ALanguageAndLocale, ABPSerializableStyledDocument> m_sTexts;
  private boolean m_bDisplayAsPostIt;
  private boolean m_bDisplayAsSymbol;
  private boolean m_bCharFormatsForbidden;
  private boolean m_displayModelAttribute;
  private int m_iPositionX;
  private int m_iPositionY;
  private Dimension m_size;
  /**
   * Transient, so it is not serialized; getIcon rebuilds it from m_baIconBytes or from the text
   * used as a URL.
   */
  private transient IDesignerAttrOcc.AIconImageContainer m_baIcon;
  private byte[] m_baIconBytes;
  private IDesignerOcc m_DesignerOcc;
  private int m_attrTypeNum;
  /**
   * Attribute value per language written by init; it is -1 for a language when model-attribute
   * display is off.
   */
  private Map m_iAttrDefValues;
  private IDesignerLanguage m_originalLanguage;
  /**
   * Transient and created on the first getTextOccCache call, so a deserialized instance builds a
   * fresh cache.
   */
  private transient ATextOccCache m_textOccCache;
  private IDesignerTextDef m_textDef;

  public ABPTextOcc(IBPDesignerModel model, IDesignerTextDef textDef, IBPViewSource viewSource,
      String name, IDesignerUnion union, int position, Rectangle rectangle, int id,
      int attrTypeNum, int displayFlags, boolean displayModelAttribute,
      IDesignerLanguage originalLanguage, short alignment, int positionX, int positionY,
      Dimension size, byte[] iconBytes, boolean visible) {
    // 10012: symbol class number of a text occurrence
    super(model, textDef, viewSource, name, union, position, 10012, id,
        rectangle, visible);
    // The designer occurrence passed to init is this object, so the null assertion enabled by
    // check=true holds here.
    init(textDef, true, attrTypeNum, displayFlags, displayModelAttribute, originalLanguage,
        alignment, positionX, positionY, size, iconBytes);
  }

  /**
   * Builds an empty occurrence with no text definition, an invalid attribute type, zero position,
   * UNDEF_SIZE and no icon, and the designer-occurrence assertion switched off.
   */
  ABPTextOcc() {
    init(null, false, ABPCommonUtils.INVALID_ATTR_TYPE, 0, false, null, (short) 0, 0, 0,
        IAttrOccConstants.UNDEF_SIZE, null);
  }

  private void init(IDesignerTextDef textDef, boolean check, int attrTypeNum, int displayFlags,
      boolean displayModelAttribute, IDesignerLanguage originalLanguage, short alignment,
      int positionX, int positionY, Dimension size, byte[] baIcon) {
    initTransientData();
    setDesignerTextDef(textDef);
    // Until the factory init replaces it, the occurrence acts as its own designer occurrence,
    // which getIDesignerModel dereferences.
    setDesignerOcc(this, check);
    // The Impl setter keeps displayModelAttribute from being derived from the type, because the
    // explicit flag is applied on the next line.
    setAttrTypeNumImpl(attrTypeNum);
    setDisplayFlags(displayFlags);
    setDisplayModelAttribute(displayModelAttribute);
    setOriginalLanguage(originalLanguage);
    setAlignment(alignment);
    setPositionX(positionX);
    setPositionY(positionY);
    setDimension(size);
    setIconBytes(baIcon);
    // All three maps start as null and are allocated by their getters on first use.
    resetFontsMap();
    resetTextMap();
    resetAttrDefValuesMap();
  }

  private void initTransientData() {
    resetIconImageContainer();
  }

  /**
   * Restores the serialized fields, then clears the transient icon container so getIcon recreates
   * it on demand.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    initTransientData();
  }

  public void dispose() {
    // Returns early when the object is no longer valid, so a second dispose call changes nothing.
    if (!isObjectValid()) return;
    super.dispose();
    resetFontsMap();
    resetTextMap();
    resetAttrDefValuesMap();
    m_baIcon = dispose(m_baIcon);
    resetIconBytes();
    // After this, getIDesignerModel has no designer occurrence to ask for its model.
    resetDesignerOcc();
  }

  protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory) {
    IDesignerTextOcc designerTextOcc = (IDesignerTextOcc) designerObject;
    super.init(designerTextOcc, factory);
    setAlignment(designerTextOcc.getAlignment());
    setDisplayAsPostIt(designerTextOcc.displayAsPostIt());
    setDisplayAsSymbol(designerTextOcc.displayAsSymbol());
    setPositionX(designerTextOcc.getPositionX());
    setPositionY(designerTextOcc.getPositionY());
    setDimension(designerTextOcc.getDimension());
    IDesignerAttrOcc.AIconImageContainer icon = designerTextOcc.getIcon();
    // Only the original icon bytes are kept; clearing the container next makes getIcon rebuild it
    // from these bytes.
    setIconBytes(icon == null ? null : icon.m_originalBytes);
    resetIconImageContainer();
    // This also sets the model-attribute flag, which the language loop below reads, so it has to
    // run before that loop.
    setAttrTypeNum(designerTextOcc.getAttrTypeNum());
    // Replaces the self reference from the constructor with the factory's object, with the
    // non-null assertion enabled.
    setDesignerOcc((IDesignerOcc) factory.getOrCreateArisObject(designerTextOcc.getDesignerOcc()),
        true);
    setOriginalLanguage(factory.getBPLanguage(designerTextOcc.getOriginalLanguage()));

    IDesignerLanguage[] designerLanguages = factory.getLanguages();
    int countOfLanguages = designerLanguages.length;
    // With no languages, no text, fonts or attribute values are copied.
    if (0 < countOfLanguages) {
      ABPMethodInfo[] aBPMethodInfos = factory.getMethodInfos();
      // Text is stored per method locale, so methods with distinct locales give separate entries.
      // Attribute values and fonts do not depend on the method, so every method pass rewrites the
      // same language keys.
      for (ABPMethodInfo attributeMethodInfo : aBPMethodInfos) {
        IMethod attributeMethod = (IMethod) attributeMethodInfo.getAttributeMethod();

        for (int i = 0; i < countOfLanguages; ++i) {
          IDesignerLanguage designerLanguage = factory.getBPLanguage(designerLanguages[i]);
          // Entries are keyed by the factory's mapped language, while the designer occurrence is
          // read with the original language.
          setText(designerLanguage, designerTextOcc.getText(designerLanguages[i], attributeMethod),
              attributeMethod);
          setAttrDefValueImpl(designerLanguage,
              displayModelAttribute() ? designerTextOcc.getAttrDefValue(designerLanguages[i]) : -1);

          AGraphicsFont logFont = designerTextOcc.getGraphicsFont(designerLanguages[i]);
          if (logFont != null) {
            setGraphicsFont(designerLanguage, new ABPFont(logFont));
          }
        }
      }
    }
  }

  public final short getAlignment() {
    return m_sAlignment;
  }

  public final void setAlignment(short alignment) {
    m_sAlignment = alignment;
  }

  /**
   * Returns the cached font when present. Otherwise it uses the font of the first attribute
   * occurrence of type 1387 or 1, falling back to the model's default font for the language. It
   * then caches the result, so later calls skip the lookup even if the attribute occurrences
   * change.
   */
  public final AGraphicsFont getGraphicsFont(IDesignerLanguage language) {
    AGraphicsFont logFont = null;
    ABPFont font = (ABPFont) getFontsMap().get(language);

    if (font != null) {
      logFont = font.toAGraphicsFont();
    } else {
      IDesignerAttrOcc attrOcc = findAttrOcc();
      if (attrOcc == null) {
        logFont = AGraphicsConvertor.toAGraphicsFont(
            getDesignerModel().getDesignerDefaultFSS().getLogFont(language));
      } else {
        logFont = attrOcc.getGraphicsFont(language);
      }
      setGraphicsFont(language, new ABPFont(logFont));
    }

    return logFont;
  }

  /**
   * Scans in array order and returns the first match for either type, or null when there is none.
   */
  private IDesignerAttrOcc findAttrOcc() {
    for (IDesignerAttrOcc attrOcc : getDesignerAttrOccs()) {
      int attrTypeNum = attrOcc.getAttrTypeNum();
      if (attrTypeNum == 1387
          || attrTypeNum == 1) {
        return attrOcc;
      }
    }
    return null;
  }

  private void setGraphicsFont(IDesignerLanguage designerLanguage, ABPFont font) {
    getFontsMap().put(designerLanguage, font);
  }

  private Map getFontsMap() {
    if (m_fonts == null) {
      m_fonts = getHashMap();
    }
    return m_fonts;
  }

  private void resetFontsMap() {
    m_fonts = null;
  }

  /**
   * With model-attribute display on and a model present, the text is rendered from the attribute
   * definition, and an empty document replaces a null result. Otherwise, or without a model, the
   * stored text map is used.
   */
  public final AStyledDocument getText(IDesignerLanguage designerLanguage, IMethod method) {
    if (displayModelAttribute()) {
      IBPDesignerModel model = getIBPDesignerModel();
      if (model != null) {
        AGraphicOptions graphicOptions = model.getGraphicOptions();
        int attrTypeNum = getAttrTypeNum();
        // Inside this branch the flag is already true, so the name attribute searched for is type
        // 1387.
        IDesignerAttrOcc nameAttrOcc = getAttribute(getDesignerOcc(),
            displayModelAttribute() ? 1387 : 1);
        // A missing name attribute means the text is drawn without its name.
        boolean displayWithName = nameAttrOcc == null ? false : nameAttrOcc.displayWithName();
        AStyledDocument styledDocument = AAttrOccDrawer.getText(method, model, this,
            getAttrDefToDraw(attrTypeNum, designerLanguage), displayAsSymbol(), displayWithName,
            graphicOptions);
        return styledDocument == null ? AStyledDocumentHelper.getEmptyDocument() : styledDocument;
      }
    }
    return getTextImpl(designerLanguage, method);
  }

  /**
   * The lookup key includes the method locale. For example, text set for locale A and read with a
   * method of locale B yields the empty document.
   */
  private AStyledDocument getTextImpl(IDesignerLanguage designerLanguage, IMethod method) {
    ALanguageAndLocale languageAndLocale = new ALanguageAndLocale(designerLanguage,
        method.getLocale());
    ABPSerializableStyledDocument serializableStyledDocument = (ABPSerializableStyledDocument) getTextMap()
        .get(languageAndLocale);
    AStyledDocument doc = null;
    if (serializableStyledDocument != null) {
      doc = serializableStyledDocument.getDocument();
    } else {
      doc = AStyledDocumentHelper.getEmptyDocument();
    }
    return doc;
  }

  public final void setText(IDesignerLanguage designerLanguage, AStyledDocument text,
      IMethod method) {
    // Wraps the document for serialization and replaces any earlier text for the same language and
    // locale.
    getTextMap().put(new ALanguageAndLocale(designerLanguage, method.getLocale()),
        new ABPSerializableStyledDocument(text));
  }

  private Map<ALanguageAndLocale, ABPSerializableStyledDocument> getTextMap() {
    if (m_sTexts == null) {
      m_sTexts = getHashMap();
    }
    return m_sTexts;
  }

  private void resetTextMap() {
    m_sTexts = null;
  }

  public final boolean displayAsPostIt() {
    return m_bDisplayAsPostIt;
  }

  private void setDisplayAsPostIt(boolean displayAsPostIt) {
    m_bDisplayAsPostIt = displayAsPostIt;
  }

  public final boolean displayAsSymbol() {
    return m_bDisplayAsSymbol;
  }

  public final boolean isCharFormatsForbidden() {
    return m_bCharFormatsForbidden;
  }

  private void setDisplayAsSymbol(boolean displayAsSymbol) {
    m_bDisplayAsSymbol = displayAsSymbol;
  }

  private void setCharFormatsForbidden(boolean bForbidden) {
    m_bCharFormatsForbidden = bForbidden;
  }

  /**
   * Only flag 1 is consulted here; it sets the post-it display.
   */
  public final void setDisplayFlags(int displayFlags) {
    setDisplayAsPostIt(getFlag(displayFlags, 1));
  }

  /**
   * Derives symbol display from flag 1 and forbidden character formats from flag 4 of the name
   * attribute, with both false when it is missing. Nothing changes while there is no designer
   * occurrence.
   */
  private void setDisplayFlagsForAttrOcc() {
    IDesignerOcc occ = getDesignerOcc();

    if (occ != null) {
      IDesignerAttrOcc nameAttrOcc = getAttribute(occ, displayModelAttribute() ? 1387
              : 1);
      setDisplayAsSymbol(nameAttrOcc == null ? false : getFlag(nameAttrOcc.getDisplayFlags(),
          1));
      setCharFormatsForbidden(nameAttrOcc == null ? false : getFlag(nameAttrOcc.getDisplayFlags(),
          4));
    }
  }

  private IDesignerAttrOcc getAttribute(IDesignerOcc designerOcc, int attrTypeNum) {
    for (IDesignerAttrOcc attrOcc : designerOcc.getDesignerAttrOccs()) {
      if (attrOcc.getAttrTypeNum() == attrTypeNum) return attrOcc;
    }
    return null;
  }

  public final int getPositionX() {
    return m_iPositionX;
  }

  public final void setPositionX(int positionX) {
    this.m_iPositionX = positionX;
  }

  public final int getPositionY() {
    return m_iPositionY;
  }

  public Dimension getDimension() {
    return m_size;
  }

  private void setDimension(Dimension size) {
    this.m_size = size;
  }

  public final void setPositionY(int positionY) {
    this.m_iPositionY = positionY;
  }

  public final IDesignerAttrOcc.AIconImageContainer getIcon() {
    // Only link attribute types have an icon; every other type returns null.
    if (!AObjOccHelper.isLinkAttr(getAttrTypeNum())) return null;

    try {
      // Built once and then reused. Stored bytes take priority, and otherwise the plain text in
      // the model's language and method is loaded as a URL. A failure is logged, and the field
      // stays null, so the next call tries again.
      if (m_baIcon == null) {
        setIconImageContainer(getIconBytes() != null
            ? new IDesignerAttrOcc.AIconImageContainer(false, getIconBytes())
            : getIconFromJar(getTextImpl(getIDesignerModel().getDesignerLanguage(),
                getIDesignerModel().getIMethod()).getPlainText()));
      }
    } catch (Exception ex) {
      ABPLogger.printStackTrace(ex);
    }

    return m_baIcon;
  }

  private void setIconImageContainer(IDesignerAttrOcc.AIconImageContainer iconImageContainer) {
    m_baIcon = iconImageContainer;
  }

  /**
   * Returns null for an invalid string or when there is no published model. Internet URLs are
   * substituted first, the icon directory is null without a web info provider, and load errors are
   * logged and yield null.
   */
  private IDesignerAttrOcc.AIconImageContainer getIconFromJar(String urlName) {
    try {
      IBPDesignerModel bpDesignerModel = getIBPDesignerModel();
      if (!StringHelper.isValidString(urlName) || bpDesignerModel == null) {
        return null;
      }

      urlName = AObjOccHelper.substituteInternetURLs(urlName);
      IBPWebInfoProvider webInfoProvider = bpDesignerModel.getWebInfoProvider();
      return ABPIconLoader
          .loadIcon(webInfoProvider != null ? webInfoProvider.getLinkIconsDir() : null, urlName);
    } catch (ABPIconLoadException e) {
      ABPLogger.printStackTrace(e);
    }
    return null;
  }

  private void resetIconImageContainer() {
    m_baIcon = null;
  }

  private byte[] getIconBytes() {
    return m_baIconBytes;
  }

  private void setIconBytes(byte[] baIcon) {
    m_baIconBytes = baIcon;
  }

  private void resetIconBytes() {
    m_baIconBytes = null;
  }

  /**
   * The symbol and character-format flags depend on the attribute occurrences, so they are
   * recomputed whenever those change.
   */
  public final void setDesignerAttrOccs(IDesignerAttrOcc[] attrOccs) {
    super.setDesignerAttrOccs(attrOccs);
    setDisplayFlagsForAttrOcc();
  }

  public final IDesignerOcc getDesignerOcc() {
    return m_DesignerOcc;
  }

  /**
   * The assertion runs only when bCheck is set; the no-arg constructor passes false.
   */
  private void setDesignerOcc(IDesignerOcc designerOcc, boolean bCheck) {
    if (bCheck) {
      ABPLogger.assure(designerOcc != null, "Parameter designerOcc must not be null!");
    }
    m_DesignerOcc = designerOcc;
  }

  private void resetDesignerOcc() {
    m_DesignerOcc = null;
  }

  public final int getAttrTypeNum() {
    return m_attrTypeNum;
  }

  /**
   * Type 1387 switches model-attribute display on, and any other type switches it off.
   */
  public final void setAttrTypeNum(int attrTypeNum) {
    setAttrTypeNumImpl(attrTypeNum);
    setDisplayModelAttribute(attrTypeNum == 1387);
  }

  private void setAttrTypeNumImpl(int attrTypeNum) {
    m_attrTypeNum = attrTypeNum;
  }

  /**
   * Resolves the definition live instead of reading the stored value map. It returns -1 when there
   * is no definition, 0 for a non-long definition, and otherwise the long value.
   */
  public final int getAttrDefValue(IDesignerLanguage language) {
    IDesignerAttrDef attrDef = getAttrDefToDraw(getAttrTypeNum(), language);
    if (attrDef == null) {
      return -1;
    }
    if (!(attrDef instanceof IDesignerAttrLongDef)) {
      return 0;
    } else {
      return ((IDesignerAttrLongDef) attrDef).getDesignerValue();
    }
  }

  private IDesignerAttrDef getAttrDefToDraw(int attrTypeNum, IDesignerLanguage language) {
    // a link attribute shows its title attribute when one is maintained
    if (AObjOccHelper.isLinkAttrWhichCanHaveTitle(attrTypeNum)) {
      int titleattrtypenum = AObjOccHelper.getLinkTitleAttr(attrTypeNum);
      IDesignerAttrDef attrDef = getDesignerModel().getDesignerAttrDef(titleattrtypenum, language);
      if (attrDef != null) {
        return attrDef;
      }
    }

    // Used when the type has no title attribute or no title definition exists for the language.
    return getDesignerModel().getDesignerAttrDef(attrTypeNum, language);
  }

  private void setAttrDefValueImpl(IDesignerLanguage language, int iValue) {
    getAttrDefValuesMap().put(language, iValue);
  }

  private Map getAttrDefValuesMap() {
    if (m_iAttrDefValues == null) {
      m_iAttrDefValues = getHashMap();
    }
    return m_iAttrDefValues;
  }

  private void resetAttrDefValuesMap() {
    m_iAttrDefValues = null;
  }

  public boolean displayModelAttribute() {
    return m_displayModelAttribute;
  }

  private void setDisplayModelAttribute(boolean displayModelAttribute) {
    m_displayModelAttribute = displayModelAttribute;
  }

  /**
   * Needs a designer occurrence, which dispose clears.
   */
  public final IDesignerModel getIDesignerModel() {
    return getDesignerOcc().getDesignerModel();
  }

  /**
   * Only translates the box; the size of the given rectangle is ignored. For example, old origin
   * (10,20) and new (15,18) give move(5,-2).
   */
  public final void setBoundingBox(Rectangle boundingBox) {
    Rectangle oldBounds = getBoundingBox();
    move(boundingBox.x - oldBounds.x, boundingBox.y - oldBounds.y);
  }

  /**
   * Computed by ATextOccDrawer on the first request and afterwards only shifted by move.
   */
  public final Rectangle getBoundingBox() {
    if (getBoundingBoxData() == null) {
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

  public final void move(int xDelta, int yDelta) {
    moveBoundingBoxData(xDelta, yDelta);
  }

  /**
   * A layout change only moves the occurrence to the new origin.
   */
  public final void changeForLayout(Rectangle bounds) {
    setBoundingBox(bounds);
  }

  private void setOriginalLanguage(IDesignerLanguage orgLanguage) {
    m_originalLanguage = orgLanguage;
  }

  public final IDesignerLanguage getOriginalLanguage() {
    return m_originalLanguage;
  }

  /**
   * Always reports no modification, for any language.
   */
  public final boolean attrDefHasBeenModified(IDesignerLanguage language) {
    return false;
  }

  /**
   * Created lazily per instance; after deserialization a new cache is built on the next call.
   */
  public final ATextOccCache getTextOccCache() {
    if (m_textOccCache == null) {
      m_textOccCache = new ATextOccCache(this);
    }
    return m_textOccCache;
  }


  public final IDesignerTextDef getDesignerTextDef() {
    return m_textDef;
  }

  private void setDesignerTextDef(IDesignerTextDef textDef) {
    m_textDef = textDef;
  }
}
