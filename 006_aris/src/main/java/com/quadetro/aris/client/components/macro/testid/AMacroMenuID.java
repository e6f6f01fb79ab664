package com.quadetro.aris.client.components.macro.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * Enthält die Definition der Menükommando IDs für Testautomatisierung mit Jubula.
 *
 */
public class AMacroMenuID extends ActionID {
  /**
   * Konstruktor für Aufruf von außerhalb der Klasse verhindern.
   * 
   * @param name ActionID
   */
  private AMacroMenuID(String name) {
    // Private, so the constants below are the only instances.
    super(name);
  }

  /** ID für "Skript ausführen" in Makro-Menü. */
  public static final AMacroMenuID EVALUATE_STARTMACRO_ID = new AMacroMenuID(
      "AMacroMenuID.EVALUATE_STARTMACRO_ID");

  /** ID für "Skript konfigurieren" in Makro-Menü. */
  public static final AMacroMenuID EVALUATE_CONFIGUREMACRO_ID = new AMacroMenuID(
      "AMacroMenuID.EVALUATE_CONFIGUREMACRO_ID");

}
