/*
 * Shared RGB color constants for the client GUI; Color objects are immutable, so one instance
 * serves every user.
 */
package com.quadetro.aris.client.common.gui;

import java.awt.Color;

public class AColorPool
{
  public static final Color INACTIVE_SELECTION = new Color(255, 255, 255);
  public static final Color ARIS_DIALOG_HEAD = new Color(204, 210, 232);
  public static final Color ARIS_DIALOG_BACKGROUND = new Color(250, 251, 253);
  public static final Color ARIS_DIALOG_ELEMENTS = new Color(250, 251, 253);
  public static final Color ARIS_DIALOG_BUTTONS = new Color(204, 210, 232);
  public static final Color ARIS_MAIN_AREA = new Color(204, 210, 232);
  public static final Color ARIS_CLIENT_AREA = new Color(173, 186, 220);
  public static final Color ARIS_SELECTED_CLIENT_AREA = new Color(79, 99, 164);
  public static final Color ARIS_ATTRIBUTE_NOT_EDITBALE = new Color(233, 236, 245);
  /**
   * Holds the same Color instance as ARIS_DIALOG_ELEMENTS, while the dialog background and the
   * dialog elements hold equal values in separate instances.
   */
  public static final Color ARIS_SEARCH_AND_EXPLORER_MENUBAR_CONTROLS = ARIS_DIALOG_ELEMENTS;
  public static final Color BO_NO_RATIO_NODE = new Color(225, 225, 225);
  public static final Color BO_NO_VALUE = new Color(255, 128, 0);
  public static final Color BO_COMPLEX_KPI = Color.blue;
}
