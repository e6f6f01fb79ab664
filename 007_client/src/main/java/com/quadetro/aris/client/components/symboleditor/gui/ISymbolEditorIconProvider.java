package com.quadetro.aris.client.components.symboleditor.gui;

import javax.swing.Icon;

/**
 * Provides the icons used by the symbol editor.
 */
public interface ISymbolEditorIconProvider {

  /**
   * Icon type constants for getIcon, numbered 1 to 10; each value must stay distinct so that every
   * type maps to one icon.
   */
  public final static int SAVEAS_ICON = 1;
  public final static int SAVE_ICON = 2;
  public final static int NEW_ICON = 3;
  public final static int OPEN_ICON = 4;
  public final static int COPY_ICON = 5;
  public final static int PASTE_ICON = 6;
  public final static int INSERTTEXT_ICON = 7;
  public final static int INSERTARC_ICON = 8;
  public final static int IMPORT_ICON = 9;
  public final static int REFRESH_ICON = 10;

  /**
   * Returns the icon for one of the icon type constants above.
   */
  public Icon getIcon(final int iconType);

}
