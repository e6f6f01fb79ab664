package com.quadetro.framework.gui.controls;

import javax.swing.KeyStroke;

/**
 * interface for loading shiny localized keyboard shortcuts
 */
public interface ILocalizedShortcutHandler {
  enum AShortcut {
    /**
     * toString yields the key string, which differs from the constant name for the alignment
     * entries, e.g. ALIGNMENT_CENTER gives ALIGN_CENTER.
     */
    BOLD("BOLD"), ITALIC("ITALIC"), UNDERLINED("UNDERLINED"), ALIGNMENT_CENTER("ALIGN_CENTER"), ALIGNMENT_LEFT("ALIGN_LEFT"), ALIGNMENT_RIGHT(
      "ALIGN_RIGHT"), INDENT_INCREASE("INDENT_INCREASE"), INDENT_DECREASE("INDENT_DECREASE");

    private String m_value;

    private AShortcut(String value) {
      m_value = value;
    }

    public String toString() {
      return m_value;
    }
  };

  /**
   * Returns a specific keystroke for a given shortcut.
   * 
   * @param shortcut
   * @return specific keystroke for a given shortcut.
   */
  public KeyStroke getShortCut(final AShortcut shortcut);

}
