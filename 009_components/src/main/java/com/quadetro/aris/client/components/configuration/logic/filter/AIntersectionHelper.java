/*
 * Splits two collections into the elements present in both, those only in the first (old) and
 * those only in the second (new), each kept as a HashSet computed once in the constructor; the int
 * array constructors turn their arrays into sets first.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

class AIntersectionHelper
{
  private HashSet m_intersection;
  private HashSet m_onlyOld;
  private HashSet m_onlyNew;

  AIntersectionHelper(int[] array1,int[] array2)
  {
    this(AArrayConverter.getSet(array1),AArrayConverter.getSet(array2));
  }

  AIntersectionHelper(int[] array1,Collection collection2)
  {
    this(AArrayConverter.getSet(array1),collection2);
  }

  /**
   * For example, old {1,2,3} and new [2,3,4] give intersection {2,3}, onlyOld {1} and onlyNew {4};
   * duplicates collapse because every result is a set.
   */
  AIntersectionHelper(Collection collection1,Collection collection2)
  {
    m_intersection = new HashSet();
    m_onlyOld = new HashSet();
    m_onlyNew = new HashSet();

    for (Iterator iter = collection1.iterator(); iter.hasNext();)
    {
      Object element = iter.next();
      if (collection2.contains(element))
      {
        m_intersection.add(element);
      }
      else
      {
        m_onlyOld.add(element);
      }
    }

    for (Iterator iter = collection2.iterator(); iter.hasNext();)
    {
      Object element = iter.next();
      if (!collection1.contains(element))
      {
        m_onlyNew.add(element);
      }
    }
  }

  /**
   * The getters return the stored sets themselves, so a caller that modifies one changes what
   * later calls see.
   */
  public HashSet getIntersection()
  {
    return m_intersection;
  }
  
  public HashSet getOnlyNew()
  {
    return m_onlyNew;
  }
  
  public HashSet getOnlyOld()
  {
    return m_onlyOld;
  }
}
