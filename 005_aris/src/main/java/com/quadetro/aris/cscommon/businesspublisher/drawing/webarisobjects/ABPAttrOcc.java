/*
 * Models one attribute placed on a diagram occurrence: its type number, port, alignment, offsets,
 * size, rotation, order, font style sheet, display flags and icon. The constructor routes most
 * values through the setters, so the alignment clamp and the flag decoding apply from the start.
 * Text, value and font lookups go to AAttrOccDrawer or to the model of the owning occurrence,
 * reached through the occurrence when it is an IBPDesignerOcc. The icon is built lazily and cached
 * after it is first built.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerAttrOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoadException;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoader;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;

public final class ABPAttrOcc extends ABPArisObject implements IBPDesignerAttrOcc {
  private IDesignerFontStyleSheet m_designerFontStyleSheet;
  private short m_port;
  private short m_alignment;
  private final IDesignerOcc m_designerOcc;
  private int m_xOffset;
  private int m_yOffset;
  /**
   * The constructor stores the caller's Dimension as it is, while setSize stores a copy.
   */
  private Dimension m_size;
  /**
   * Raw flag bits. setDisplayFlags decodes them into the three booleans below, so they must only
   * be changed through that setter or the booleans go stale.
   */
  private int m_displayFlags;
  private short m_orderNum;
  private boolean m_displayWithName;
  private boolean m_displayAsSymbol;
  private boolean m_charFormatsForbidden;
  private final int m_attrTypeNum;
  /**
   * Cache filled by getIconImageContainer. Once it is non-null, the icon is never rebuilt.
   */
  private IDesignerAttrOcc.AIconImageContainer m_icon;
  private short m_rotationDegrees;
  /**
   * Icon bytes given at construction. They take priority over a file name and are dropped once the
   * first icon attempt finishes without an exception.
   */
  private byte[] m_iconBytes;

  public ABPAttrOcc(final IBPDesignerOcc designerOcc, final int attrTypeNum, final short port,
          final short alignment, final int displayFlags, final short orderNum,
          final IDesignerFontStyleSheet designerFontStyleSheet, final int xOffset, final int yOffset,
          final Dimension size, final byte[] iconBytes) {
    // some assertions that should never fail anywhere
    ABPLoggerProvider.getLogger().assureIf(null, designerOcc != null,
            "Parameter designerOcc must not be null!");

    // The attribute type number must be set before setDisplayFlags runs, because that setter
    // compares it against 1387.
    m_attrTypeNum = attrTypeNum;
    // the occurrence is needed by setDisplayFlags
    m_designerOcc = designerOcc;
    setPort(port);
    setAlignment(alignment);
    setDisplayFlags(displayFlags);
    setOrderNum(orderNum);
    setDesignerFontStyleSheet(designerFontStyleSheet);
    setXOffset(xOffset);
    setYOffset(yOffset);
    m_size = size;
    m_iconBytes = iconBytes;
  }

  public final short getPort() {
    return m_port;
  }

  public final void setPort(short port) {
    m_port = port;
  }

  public final short getAlignment() {
    return m_alignment;
  }

  public final void setAlignment(short alignment) {
    // Values outside 0..5 become 2. For example, 7 becomes 2, -1 becomes 2, and 3 stays 3.
    m_alignment = (alignment < 0 || 5 < alignment) ? 2 : alignment;
  }

  public boolean same(AAbstractAttrDataManager.ICachedAttrOccInfo attrOccInfo) {
    // The comparison with the cached info is left entirely to AAbstractAttrDataManager.
    return AAbstractAttrDataManager.same(attrOccInfo, this);
  }

  public short getRotation() {
    return m_rotationDegrees;
  }

  /**
   * The rotation is stored in the field and returned by getRotation.
   */
  public void setRotation(short rotation) {
    m_rotationDegrees = rotation;
  }

  public final int getXOffset() {
    return m_xOffset;
  }

  public final void setXOffset(final int xOffset) {
    m_xOffset = xOffset;
  }

  public final int getYOffset() {
    return m_yOffset;
  }

  public final void setYOffset(final int yOffset) {
    m_yOffset = yOffset;
  }

  public final Dimension getSize() {
    return m_size;
  }

  public final void setSize(final Dimension size) {
    // Copying means later changes to the caller's Dimension do not affect this object. A null size
    // throws NullPointerException.
    m_size = new Dimension(size);
  }

  public final AStyledDocument getTextForPlacedAttribute(final int attrTypeNum,
          final IDesignerLanguage language) {
    // The text for a placed attribute is the same as the general attribute text.
    return getTextForAttribute(attrTypeNum, language);
  }

  public final AStyledDocument getTextForAttribute(final int attrTypeNum, final IDesignerLanguage language) {
    // The drawer builds the text using the graphic options of the owning occurrence's model.
    return AAttrOccDrawer.getTextForPlacedAttribute(this, attrTypeNum, language,
            getIBPDesignerModel().getGraphicOptions());
  }

  /**
   * The first call builds the icon from the constructor bytes if there are any, and otherwise from
   * the file name. After an icon exists, later file names are ignored. If loading by name gave
   * null, the next call tries again with the new name. Exceptions are logged, and the cached
   * value, possibly null, is returned.
   */
  public final IDesignerAttrOcc.AIconImageContainer getIconImageContainer(final String iconFilename) {
    try {
      if (m_icon == null) {
        if (m_iconBytes != null) {
          m_icon = new IDesignerAttrOcc.AIconImageContainer(false, m_iconBytes);
        } else {
          m_icon = getIconFromJar(iconFilename);
        }

        // free memory
        m_iconBytes = null;
      }
    } catch (Exception e) {
      ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, e);
    }

    return m_icon;
  }

  /**
   * Returns null when StringHelper rejects the name or the occurrence is not an IBPDesignerOcc.
   * Internet URLs in the name are substituted before the loader is asked. Without a web info
   * provider, the loader gets a null icon directory. Only ABPIconLoadException is caught here;
   * other exceptions reach the caller's catch.
   */
  private IDesignerAttrOcc.AIconImageContainer getIconFromJar(final String arisURL) {
    IDesignerAttrOcc.AIconImageContainer icon = null;
    try {
      if (StringHelper.isValidString(arisURL)) {
        // get icon directly from jar
        if (getIBPDesignerOcc() != null) {
          // substitute internet URLs
          final String arisURLsubstituted = AObjOccHelper.substituteInternetURLs(arisURL);
          final IBPWebInfoProvider infoProvider = getWebInfoProvider();
          icon = ABPIconLoader.loadIcon(infoProvider != null ? infoProvider.getLinkIconsDir() : null,
                  arisURLsubstituted);
        }
      }
    } catch (ABPIconLoadException ile) {
      ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, ile);
    }

    return icon;
  }

  public final IDesignerFontStyleSheet getDesignerFontStyle() {
    return m_designerFontStyleSheet;
  }

  public final void setDesignerFontStyleSheet(final IDesignerFontStyleSheet designerFontStyleSheet) {
    m_designerFontStyleSheet = designerFontStyleSheet;
  }

  public final short getOrderNum() {
    return m_orderNum;
  }

  public final void setOrderNum(final short orderNum) {
    m_orderNum = orderNum;
  }

  public final IDesignerOcc getDesignerOcc() {
    return m_designerOcc;
  }

  public final IBPDesignerOcc getIBPDesignerOcc() {
    final IDesignerOcc designerOcc = getDesignerOcc();
    // Null when the occurrence is some other IDesignerOcc implementation. The helpers below then
    // return null as well.
    return (designerOcc instanceof IBPDesignerOcc ? (IBPDesignerOcc) designerOcc : null);
  }

  private IBPDesignerModel getIBPDesignerModel() {
    final IBPDesignerOcc designerOcc = getIBPDesignerOcc();
    return (designerOcc != null ? designerOcc.getIBPDesignerModel() : null);
  }

  private IBPWebInfoProvider getWebInfoProvider() {
    final IBPDesignerModel model = getIBPDesignerModel();
    return (model != null ? model.getWebInfoProvider() : null);
  }

  public final int getDisplayFlags() {
    return m_displayFlags;
  }

  /**
   * The three booleans come from flag values 1, 2 and 4. Display-with-name also requires that the
   * occurrence is not a text occurrence, or that the attribute type is 1387. On a text occurrence
   * with any other type it is false whatever the flags say.
   */
  public final void setDisplayFlags(final int displayFlags) {
    m_displayFlags = displayFlags;
    m_displayWithName = (!(getDesignerOcc() instanceof IDesignerTextOcc) || getAttrTypeNum() == 1387)
            && AFlagHelper.getFlag(getDisplayFlags(), 2);
    m_displayAsSymbol = AFlagHelper.getFlag(getDisplayFlags(), 1);
    m_charFormatsForbidden = AFlagHelper.getFlag(getDisplayFlags(), 4);
  }

  public final boolean displayWithName() {
    return m_displayWithName;
  }

  public final boolean displayAsSymbol() {
    return m_displayAsSymbol;
  }

  public final boolean isCharFormatsForbidden() {
    return m_charFormatsForbidden;
  }

  public final int getAttrTypeNum() {
    return m_attrTypeNum;
  }

  public final int getAttrDefValue(final IDesignerLanguage language) {
    // Gives -1 when the drawer finds no definition, 0 when the definition is not a long
    // definition, and otherwise the stored long value.
    final IDesignerAttrDef attrDef = AAttrOccDrawer.getAttrDef(this, getAttrTypeNum(), language);
    if (attrDef == null) {
      return -1;
    }
    if (!(attrDef instanceof IDesignerAttrLongDef)) {
      return 0;
    }
    return ((IDesignerAttrLongDef) attrDef).getDesignerValue();
  }

  public final IDesignerModel getIDesignerModel() {
    // Works with any IDesignerOcc, unlike the private IBP model lookups.
    return getDesignerOcc().getDesignerModel();
  }

  public final IDesignerModel getDesignerModel() {
    return getIDesignerModel();
  }

  /**
   * There are three levels of fallback. With no IBP model, the default font is used; the web info
   * provider passed to it is then null too, because it is also reached through the model. Next
   * comes the model's font for this attribute's style sheet. If that is null, the model's default
   * style sheet is used, and getFontFromStyleSheet may still fall back to the common text font.
   */
  public final AGraphicsFont getGraphicsFont(final IDesignerLanguage language) {
    final IBPDesignerModel model = getIBPDesignerModel();
    if (model == null) {
      return ABPCommonGraphicHelper.getDefaultFont(language, getWebInfoProvider());
    }
    final AGraphicsFont graphicsFont = model.getGraphicsFont(m_designerFontStyleSheet, language);
    // fall back to the model's default font style sheet
    if (graphicsFont == null) {
      return getFontFromStyleSheet(getDesignerModel().getDesignerDefaultFSS(), language);
    } else {
      return graphicsFont;
    }
  }

  public final IDesignerLanguage getOriginalLanguage() {
    final IBPDesignerOcc occ = getIBPDesignerOcc();
    // Null when the occurrence has no attribute definition object.
    IDesignerAttrDefObject attrDefObject = occ.getAttrDefObject();
    return (attrDefObject != null ? attrDefObject.getDesignerOriginalLanguage() : null);
  }

  /**
   * Attributes are never reloaded here, attrDefHasBeenModified is always false, and highlight
   * returns its input unchanged.
   */
  public final void ensureAttributesLoaded(final IDesignerLanguage[] languages) {
    // nothing to do here, this method only fulfils the interface.
  }

  public final boolean attrDefHasBeenModified(final IDesignerLanguage language) {
    return false;
  }

  public final AStyledDocument highlight(final AStyledDocument document) {
    return document;
  }

  public final int getZOrder() {
    // The z-order is always that of the owning occurrence.
    return m_designerOcc.getZOrder();
  }
}
