package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;

import java.util.Comparator;

/**
 * Ein Comperator, der zum Sortieren der Presentation-Objekte nach dem X-Positionswert.
 */
public final class XPosComparator implements Comparator 
{
  /**
   * Single instance created when the class loads; the private constructor allows no others.
   */
  private static XPosComparator m_instance = new XPosComparator();

  /**
   * Standardkonstruktor
   */
  private XPosComparator() 
  {
    super();
  }

  /**
   * Liefert die Instanz der Comparator-Klasse, die sich wiederverwenden lässt.
   * 
   * @return
   *         instance
   * @see java.util.Comparator
   */
  public static XPosComparator getInstance() 
  {
    return m_instance;
  }

  /**
   * Vergleicht zwei Presentation-Objekte anhand der X-Position ihres
   * umschließenden Rechtecks.
   * 
   * @param p_openExec
   *          Die erste Presentation
   * @param p_closeExec
   *          Die zweite Presentation
   * @return
   *         Differenz der X-Positionen
   */
  public final int compare(Object p_openExec, Object p_closeExec) 
  {
    // Negative when the first presentation lies further left: x values of 10 and 30 give -20, and
    // equal x gives 0. If the coordinates lie more than Integer.MAX_VALUE apart, the int
    // subtraction wraps and flips the sign. Arguments that are not Presentation objects throw a
    // ClassCastException.
    return PresentationHelper.getBoundingRect((Presentation) p_openExec).x
        - PresentationHelper.getBoundingRect((Presentation) p_closeExec).x;
  }

  /**
   * Überprüft die gleichen Instanzen
   * 
   * @param p_obj
   *          p_obj
   * @return
   *        <b>true</b>, wenn das Objekt ein XPosComparator ist.
   */
  public final boolean equals(Object p_obj) 
  {
    boolean l_result = false;
    // Any XPosComparator counts as equal. Because the constructor is private, the only instance is
    // m_instance.
    if (this == p_obj) 
    {
      l_result = true;
    }
    else if (p_obj instanceof XPosComparator) 
    {
      l_result = true;
    }
    return l_result;
  }
}
