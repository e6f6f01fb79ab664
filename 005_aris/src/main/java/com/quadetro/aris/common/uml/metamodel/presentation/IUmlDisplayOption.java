package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.utilities.DisplayOptionsMap;

import java.util.HashMap;
import java.util.List;

/**
 * setDisplayOptions takes a HashMap from kind to Boolean, while getDisplayOptions returns a
 * DisplayOptionsMap. Single flags are read and written through the boolean methods keyed by
 * UmlDisplayOptionKind.
 */
public interface IUmlDisplayOption {

  /**
   * Liefert die Liste der unterstuetzten DiaplayOptions
   */
  List<UmlDisplayOptionKind> getSupportedDisplayOptions();

  /**
   * Setzt alle Optionen auf einmal.
   */
  void setDisplayOptions(HashMap<UmlDisplayOptionKind, Boolean> options);

  /**
   * Liefert die gesetzten Darstellungsoptionen.
   */
  DisplayOptionsMap getDisplayOptions();

  /**
   * Liefert das Flag wie eine bestimmte Option gesetzt ist
   * 
   * @param key
   */
  boolean getBooleanDisplayOption(UmlDisplayOptionKind key);

  /**
   * Setzt die DisplayOption auf den uebergebenen Wert
   * 
   * @param option der jeweilige Darstellungsoptions Key
   * @param value der Wert welcher fuer diese Option gesetzt werden soll
   */
  void setBooleanDisplayOption(UmlDisplayOptionKind option, boolean value);


}
