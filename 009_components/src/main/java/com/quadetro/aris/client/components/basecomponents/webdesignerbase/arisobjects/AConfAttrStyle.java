package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Basic implementation of the IDesignerConfAttrStyle interface.
 */
public class AConfAttrStyle implements IDesignerConfAttrStyle {

  /** VConfAttrStyle to be wrapped. */
  private VConfAttrStyle m_confAttrStyle;

  /**
   * Constructor.
   *
   * @param confAttrStyle VConfAttrStyle to be wrapped.
   */
  public AConfAttrStyle(VConfAttrStyle confAttrStyle) {
    // Holds the reference, not a copy, so each getter reads the wrapped style's current values. A
    // null style makes every getter throw NullPointerException.
    m_confAttrStyle = confAttrStyle;
  }

  /**
   * Returns symbol's attrtype.
   *
   * @return symbol's attrtype.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getAttrType
   */
  public int getAttrType() {
    return m_confAttrStyle.m_lAttrType;
  }

  /**
   * Returns symbol's fontstylesheet-guid.
   *
   * @return symbol's fontstylesheet-guid.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getFontStyleSheetGuid
   */
  public IGUID getFontStyleSheetGuid() {
    // The GUID is converted on every call rather than cached here. The client runtime instance
    // must be available whenever this is called.
    IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
    // Results of separate calls should be compared with equals, since conversion happens per call.
    return AConvertor.toAGUID(m_confAttrStyle.m_FontStyleSheetGuid, guidFactory);
  }

  /**
   * Returns symbol's align-mask.
   *
   * @return symbol's align-mask.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getAlign
   */
  public int getAlign() {
    return m_confAttrStyle.m_lAlign;
  }

  /**
   * Returns, if style is used as icon.
   *
   * @return true, if style is used as icon
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getAsIcon
   */
  public boolean getAsIcon() {
    return m_confAttrStyle.m_bAsIcon;
  }

  /**
   * Returns symbol's height.
   *
   * @return symbol's height.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getHeight
   */
  public int getHeight() {
    return m_confAttrStyle.m_lHeight;
  }

  /**
   * Returns, if symbol's fontstylesheet is preferred.
   *
   * @return true, if symbol's fontstylesheet is preferred.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getPreferFontStyleSheet
   */
  public boolean getPreferFontStyleSheet() {
    return m_confAttrStyle.m_bPreferFontStyleSheet;
  }

  /**
   * Returns symbol's width.
   *
   * @return symbol's width.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getWidth
   */
  public int getWidth() {
    return m_confAttrStyle.m_lWidth;
  }

  /**
   * Returns symbol's withName-flag.
   *
   * @return symbol's withName-flag.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getWithName
   */
  public boolean getWithName() {
    return m_confAttrStyle.m_bWithName;
  }

  /**
   * Returns symbol's x-offset.
   *
   * @return symbol's x-offset.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getXOffset
   */
  public int getXOffset() {
    return m_confAttrStyle.m_lXOffset;
  }

  /**
   * Returns symbol's y-offset.
   *
   * @return symbol's y-offset.
   *
   * @see com.quadetro.aris.common.config.template.conftempl.IAriseConfAttrStyle#getYOffset
   */
  public int getYOffset() {
    return m_confAttrStyle.m_lYOffset;
  }
}
