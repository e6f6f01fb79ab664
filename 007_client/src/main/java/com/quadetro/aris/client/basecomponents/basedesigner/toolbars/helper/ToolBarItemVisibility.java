package com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enthält die Konstanten für die Sichtbarkeit eines Buttons.
 */
public final class ToolBarItemVisibility implements IEnumeration 
{
  // Enumeration
  /** Button wird niemals angezeigt. */
  public static final ToolBarItemVisibility NEVER = new ToolBarItemVisibility("NEVER");
  /** Button wird immer angezeigt. */
  public static final ToolBarItemVisibility ALWAYS = new ToolBarItemVisibility("ALWAYS");
  /**
   * Wird verwendet, wenn der Button bei Standardregionen angezeigt werden
   * soll.
   */
  public static final ToolBarItemVisibility AS_DEFAULT = new ToolBarItemVisibility("AS_DEFAULT");
  /**
   * Wird verwendet, wenn der Button nicht in den Standardregionen angezeigt
   * werden soll.
   */
  public static final ToolBarItemVisibility NOT_AS_DEFAULT = new ToolBarItemVisibility("NOT_AS_DEFAULT");
  
  // Attribute
  private final String m_visibility;
  
  /**
   * Erzeugt eine neue Instanz der Klasse ToolBarItemVisibility.
   * 
   * @param p_visibility
   *          Enthält die Konstantenbezeichnung für die Sichtbarkeit des
   *          Buttons.
   */
  private ToolBarItemVisibility(String p_visibility) 
  {
    // The constructor is private and is called only for the four constants above. These are the
    // only instances, so == is enough to tell them apart.
    this.m_visibility = p_visibility;
  }
  
  /**
   * Liefert die Konstantenbezeichnung für die Sichtbarkeit des Buttons. <br>
   * Liefert einen der Werte von {@link ToolBarItemVisibility#NEVER},
   * {@link ToolBarItemVisibility#ALWAYS},
   * {@link ToolBarItemVisibility#AS_DEFAULT} oder
   * {@link ToolBarItemVisibility#NOT_AS_DEFAULT}. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Die Konstantenbezeichnung für die Sichtbarkeit des Buttons.
   * 
   * @see IEnumeration
   */
  public final String toString() 
  {
    // Returns the constant's own field name, e.g. "AS_DEFAULT" for AS_DEFAULT. Renaming a string
    // here changes what toString reports for that constant.
    return this.m_visibility;
  }
}
