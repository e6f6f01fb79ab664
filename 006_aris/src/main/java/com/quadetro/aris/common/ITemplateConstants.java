package com.quadetro.aris.common;

/**
 * ITemplateConstants
 *
 * flag and masks for diagram templates
 *
 */
public interface ITemplateConstants {

  /**
   * Each sub-flag is ANDed with its group mask, so it keeps its bit only if that bit lies inside
   * the group. Example: 0x000f & 0x0004 = 0x4; a bit outside the mask would give 0.
   */
  public static final int CONF_CE              = 0x000f;
    public static final int CONF_CE_COLOR        = 0x000f & 0x0001;
    public static final int CONF_CE_WIDTH        = 0x000f & 0x0002;
    public static final int CONF_CE_STYLE        = 0x000f & 0x0004;
  /**
   * Bits 0x10 through 0x400 are named here; 0x800 inside the mask is unused.
   */
  public static final int CONF_SE              = 0x0ff0;
    public static final int CONF_SE_COLOR        = 0x0ff0 & 0x0010;
    public static final int CONF_SE_SHADE        = 0x0ff0 & 0x0020;
    public static final int CONF_SE_SIZEX        = 0x0ff0 & 0x0040;
    public static final int CONF_SE_SIZEY        = 0x0ff0 & 0x0080;
    public static final int CONF_SE_BORDERCOLOR  = 0x0ff0 & 0x0100;
    public static final int CONF_SE_BORDERWIDTH  = 0x0ff0 & 0x0200;
    public static final int CONF_SE_BORDERSTYLE  = 0x0ff0 & 0x0400;

  public static final int CONF_ATTR_AS_SYMBOL    = 0x8000; // override "show as symbol" option from attribute flag
  public static final int CONF_ATTR_WITH_NAME    = 0x4000; // override "show with name" property from attribute flag

  /**
   * Alignment is a two-bit field, not independent flags. Extract it with the mask and compare by
   * equality, because RIGHT (0x3000) contains both the LEFT and the CENTER bit.
   */
  public static final int CONF_ATTR_ADJUSTMENT_MASK = 0x3000;
    public static final int CONF_ATTR_LEFT         = 0x1000; // override "show left aligned" property from attribute flag
    public static final int CONF_ATTR_CENTER       = 0x2000; // override "show centered" property from attribute flag
    public static final int CONF_ATTR_RIGHT        = 0x3000; // override "show right aligned" property from attribute flag

  /**
   * This mask covers the same bits as CONF_CE | CONF_SE.
   */
  public static final int CONF_ATTR_PORT_MASK    = 0x0fff; // override showin port if != 0 no port is showen where the attribute is normally showen by flag!
}
