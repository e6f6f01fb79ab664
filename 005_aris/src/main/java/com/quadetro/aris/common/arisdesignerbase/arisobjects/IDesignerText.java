package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Text of an attribute shown for an occurrence. The value, the font and the modification check all
 * take an IDesignerLanguage, so results can differ from one language to another. getAlignment
 * returns one of the ALIGN constants as a short.
 */
public interface IDesignerText extends IDesignerHasOID {
  /** Returns the associated attribute occurence */
  public abstract IDesignerOcc getDesignerOcc();

  /** Returns T if the attribute display is set as symbol, otherwise F */
  public abstract boolean displayAsSymbol();

  /** permitted/forbidden (true/false) incl. disjunct letter structure (asian, ...-concept) */
  public abstract boolean isCharFormatsForbidden();

  /** Returns the attribute type number */
  public abstract int getAttrTypeNum();

  /** Returns the attribute value for the specified locale as int or int GUID item */
  public abstract int getAttrDefValue(IDesignerLanguage language);

  /** returns the model of this part of the attribute */
  public IDesignerModel getIDesignerModel();

  /**
   * Has the value of this attribute definition been modified by predecessors? <br>
   * That is new value differs from old one. <br>
   * If value type is of format i18n only differences for specified language are checked.
   */
  public abstract boolean attrDefHasBeenModified(IDesignerLanguage language);

  /** Returns AGraphicsFont for this text. */
  public abstract AGraphicsFont getGraphicsFont(
      IDesignerLanguage language);

  /**
   * Returns alignment of the attribute assigned to the designer occ. Returns one of constants ALIGN_HORIZ_NONE,
   * ALIGN_LEFT, ALIGN_CENTER and ALIGN_RIGHT.
   */
  public abstract short getAlignment();
}
