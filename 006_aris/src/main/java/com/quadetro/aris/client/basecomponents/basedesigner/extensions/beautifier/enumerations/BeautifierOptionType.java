package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Diese Klasse enthält die Auflistung aller möglichen Optionstypen des
 * Autoformates.
 */
public class BeautifierOptionType implements IEnumeration 
{
  /**
   * Type-safe enumeration: equals is not overridden, so constants match by identity only. A new
   * instance built with the implicit public constructor equals none of them.
   */
  public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_THRESHOLD = new BeautifierOptionType();
  
  public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_SPACEGAP = new BeautifierOptionType();

  public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_ADJUSTSIZE = new BeautifierOptionType();

  public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_ALIGN = new BeautifierOptionType();
  
  public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_EDGES_GATHER = new BeautifierOptionType();
  
  public static final BeautifierOptionType BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP = new BeautifierOptionType();
  
  /**
   * Diese Methode prüft, ob die aktuelle
   * <code>BeautifierOptionType</code>-Instanz ein parametrisierter Optionstyp ist.
   * 
   * @return
   * <code>boolean</code>, ob es sich bei der aktuellen Instanz um einen
   *         parametrisierten Optionstyp handelt
   */  
  public boolean isOptionTypeParametrized()
  {
    boolean isOptionParametrized = false;
    
    // Only threshold, space gap and edge space gap count as parametrized. Adjust size, align and
    // edge gather, and any other instance, return false.
    if (equals(BEAUTIFIER_OPTION_TYPE_THRESHOLD) || 
        equals(BEAUTIFIER_OPTION_TYPE_SPACEGAP) || 
        equals(BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP)) 
    { 
      isOptionParametrized = true;
    }
    
    return isOptionParametrized;
  }
}
