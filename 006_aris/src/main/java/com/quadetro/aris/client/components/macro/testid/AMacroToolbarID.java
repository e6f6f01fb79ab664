package com.quadetro.aris.client.components.macro.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * Enthält die Definition der Toolbar Kommando IDs für Testautomatisierung mit Jubula.
 *
 */
public class AMacroToolbarID extends ActionID {
  /**
   * Konstruktor für Aufruf von außerhalb der Klasse verhindern.
   * 
   * @param name ActionID
   */
  private AMacroToolbarID(String name) {
    // Private, so START_MACRO_ID is the only instance.
    super(name);
  }

  /** ID für "Skript ausführen" in Makro-Toolbar. */
  public static final AMacroToolbarID START_MACRO_ID = new AMacroToolbarID(
      "AMacroToolbarID.START_MACRO_ID");

}
