/*
 * Collects BeautifierOptionPair entries in insertion order and looks up a value by option type
 * with a linear search. Entries with the same type may coexist; the first one found wins.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionPair;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;

import java.util.ArrayList;
import java.util.List;

public class BeautifierOptions
{

  /**
   * A raw list that keeps duplicates and insertion order; getOptionValue relies on that order.
   */
  private List m_optionsList;

  public BeautifierOptions ()
  {
    m_optionsList = new ArrayList();
  }

  public void putBeautifierOption(BeautifierOptionPair anOption)
  {
    m_optionsList.add(anOption);
  }

  public void putBeautifierOptionAll(BeautifierOptionPair[] options)
  {
    // Entries are appended in array order, so earlier elements shadow later ones of the same type.
    for (int i = 0; i < options.length; i++)
    {
      m_optionsList.add(options[i]);
    }
  }
  
  public void removeOption(BeautifierOptionPair anOption)
  {
    // Removes only the first entry that equals the argument; any other duplicates stay in the
    // list.
    m_optionsList.remove(anOption);
  }
  
  public IBeautifierOptionValue getOptionValue(BeautifierOptionType optionType)
  {
    IBeautifierOptionValue returnValue = null;
    for (int i = 0; i < m_optionsList.size(); i++)
    {
      BeautifierOptionPair option = (BeautifierOptionPair)m_optionsList.get(i);
      // Null entries are skipped; the first match ends the loop, and if nothing matches, null is
      // returned.
      if(option != null && option.getBeautifierOptionType().equals(optionType))
      {
        returnValue = option.getBeautifierOptionValue();
        break;
      }
    }
    return returnValue;
  }
}
