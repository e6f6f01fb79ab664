package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;

import java.util.Comparator;

/**
 * Ein Comperator, der zum Sortieren der Presentation-Objekte nach dem Y-Positionswert.
 */
public final class YPosComparator implements Comparator 
{
  /**
   * Single instance created when the class loads; the private constructor allows no others.
   */
  private static YPosComparator m_instance = new YPosComparator();
  
  /**
   * Standardkonstruktor
   */
  private YPosComparator() 
  {
    super();
  }

  /**
   * Liefert die Instanz der Comparator-Klasse, die sich wiederverwenden lässt.
   * 
   * @return
   *         instance <br>
   *         Liefert ein Wert von {@link com.quadetro.aris.client.basecomponents.basedesigner.utilities.YPosComparator}.
   */
  public static YPosComparator getInstance() 
  {
    return m_instance;
  }

  /**
   * Vergleicht zwei Presentation-Objekte anhand der Y-Position ihres
   * umschließenden Rechtecks.
   * 
   * @param p_openExec
   *          Die erste Presentation
   * @param p_closeExec
   *          Die zweite Presentation
   * @return
   *          Differenz der Y-Positionen
   */
  public final int compare(Object p_openExec, Object p_closeExec) 
  {
    // Negative when the first presentation lies higher on screen: y values of 50 and 20 give 30,
    // which sorts the second one first. Equal y gives 0. If the coordinates lie more than
    // Integer.MAX_VALUE apart, the int subtraction wraps and flips the sign. Arguments that are
    // not Presentation objects throw a ClassCastException.
    return PresentationHelper.getBoundingRect((Presentation) p_openExec).y
        - PresentationHelper.getBoundingRect((Presentation) p_closeExec).y;
  }

  /**
   * Überprüft die gleichen Instanzen
   * 
   * @param p_obj
   *          p_obj
   * @return
   *          <b>true</b>, wenn das Objekt ein YPosComparator ist.
   */
  public final boolean equals(Object p_obj) 
  {
    boolean l_result = false;
    // Any YPosComparator counts as equal. Because the constructor is private, the only instance is
    // m_instance.
    if (this == p_obj) 
    {
      l_result = true;
    }
    else if (p_obj instanceof YPosComparator) 
    {
      l_result = true;
    }
    return l_result;
  }
}
