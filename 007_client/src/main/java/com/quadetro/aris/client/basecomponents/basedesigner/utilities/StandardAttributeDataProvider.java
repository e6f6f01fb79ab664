package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

/**
 * Stellt die Informationen für die Attributen zur Verfügung.
 * Gesetzte Daten und Zeiten werden dem Standard-Datum- und Uhrzeitformat entspricht 
 * abgefragt, je nach Plattform kann dies variieren.
 */
public abstract class StandardAttributeDataProvider implements IAttributeDataProvider 
{
  /**
   * Liefert das aktuelle Datum bzw. die aktuelle Uhrzeit als String
   * 
   * @param p_name
   *          Der Name des Attributes
   * @return
   *          das Daten, entsprechend dem Standard-Datum und Uhrzeit-Format <br>
   *          Liefert <b>null</b>, wenn das Attribut nicht bekannt ist.
   */
  public String getAttributeText(String p_name) 
  {
    // Names are matched ignoring case, so any capitalization of the date or time attribute name
    // works. A null name throws a NullPointerException.
    if (p_name.equalsIgnoreCase(DefaultValues.PRINT_ATTR_DATE)) 
    {
      // Each call takes its own Date, so date and time in one text come from separate moments.
      // Both formats use the default locale.
      Date l_date = new Date();
      return DateFormat.getDateInstance(DateFormat.SHORT).format(l_date);
    }
    if (p_name.equalsIgnoreCase(DefaultValues.PRINT_ATTR_TIME)) 
    {
      Date l_date = new Date();
      return DateFormat.getTimeInstance(DateFormat.MEDIUM).format(l_date);
    }
    return null;
  }

  public Collection getKnownAttributes() 
  {
    // Returns a new list on every call, so callers may change it without affecting later results.
    LinkedList l_result = new LinkedList();
    l_result.add(DefaultValues.PRINT_ATTR_DATE);
    l_result.add(DefaultValues.PRINT_ATTR_TIME);
    return l_result;
  }
}
