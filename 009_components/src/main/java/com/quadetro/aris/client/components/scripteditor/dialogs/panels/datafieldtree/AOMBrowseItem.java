package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;

/**
 * AOMBrowseItem:
 * ---------------
 * Diese Klasse stellt einen Abbild des MethodenIdentifikators einer AMethodDefinition
 * dar, welches zum Browsen durch das Datenmodell genutzt wird.
 * @see AMethodDefinition
 */
public class AOMBrowseItem {

  // die aufgelöste Methode
  public AMethodDefinition[] m_aMethod;
  // Parameter, die dieser Methode übergeben wurden
  public String[]         m_aActualParameters;
  // Benutzeralias, das dem Eingeben von Methoden vorausgeht
  public String           m_sUserAlias;

  /**
   * Konstruktor einer Instanz
   * 
   * @param aMethod
   *          Feld von Deklarationen (Basisdeklaration und Definitionen der
   *          Erben) der Methode
   * @param aParameters
   *          Parameter, die der Methode übergeben wurden
   * @param userAlias
   *          Alias, das der allgemeinen oder expliziten Auswahl vorrausgeht
   */
  public AOMBrowseItem(
      AMethodDefinition[] aMethod,
      String[] aParameters,
      String userAlias) {
    // - Parameter übernehmen
    m_aMethod = aMethod;
    // The arrays are stored as passed, not copied. The fields are public, so callers can change
    // them later.
    m_aActualParameters = aParameters;
    m_sUserAlias = userAlias;
  }
}
