package com.quadetro.aris.client.common.logic;

import java.util.HashSet;
import java.util.Set;

/**
 * Bildet einen Appletparameter und dessen Kurzform ab. Appletparameter, die eine gewisse Bedeutung haben werden in  {@link IAppletParameters} angelegt.
 *
 */
public class AAppletParameter
{
  /**
   * Der Name des Appletparameters, so wie er auf Webseiten
   * angegeben werden sollte.
   */
  public final String m_name;

  /**
   * Der Name des Appletparameters, so wie er in ARIS-Links stehen sollte.
   */
  public final String m_shortName;

  /**
   * Set aller AppletParameter-Namen
   */
  private static final Set<String> g_allNames = new HashSet<String>();

  /**
   * Set aller AppletParameter-ShortNames
   */
  private static final Set<String> g_allShortNames = new HashSet<String>();
  
  /**
   * Konstruktor. 
   * 
   * @param name -
   *            Name, der in den Applet-Tags steht.
   * @param shortName -
   *            Name, mit dem der Parameter in ARIS-GUIDs gespeichert wird.
   */
  public AAppletParameter(String name, String shortName)
  {
    // The two sets only record which names have been used. A repeated long or short name is
    // removed and then added again, so it is accepted without an error and stays registered once.
    m_name = name;
    m_shortName = shortName;
    
    // 1. doppelte Vergabe von Parameter-Namen verhindern
    if(g_allNames.contains(name))
    {
      // TODO: Soll man hier vielleich eine Exception werfen bwz. loggen?
      g_allNames.remove(name);
    }
    
    // 2. doppelte Vergabe von ShortNames verhindern
    if(g_allShortNames.contains(shortName))
    {
      // TODO: Soll man hier vielleich eine Exception werfen bwz. loggen?
      g_allShortNames.remove(shortName);
    }
    
    // Both names are always in the shared sets once the constructor finishes, whether or not they
    // were already there.
    g_allNames.add(name);
    g_allShortNames.add(shortName);
  }
}
