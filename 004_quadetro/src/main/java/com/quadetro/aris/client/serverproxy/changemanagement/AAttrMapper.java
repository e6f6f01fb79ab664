package com.quadetro.aris.client.serverproxy.changemanagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** This is the implementation of a mapping from Integer to ACMAttr. With the 
 * attribute type number as key, you can get a proposal or history attribute
 * or change management attribute.
 */

class AAttrMapper
{
  /**
   * The key is only the boxed attribute type number. A second attribute of the same type replaces
   * the first, whatever its language.
   */
  private HashMap m_AttrTypeNumToAttr;
  AAttrMapper ()
  {
    m_AttrTypeNumToAttr = new HashMap ();
  }

  void put (int nAttrTypeNum, ACMAttr attr)
  {
    if (m_AttrTypeNumToAttr != null)
    m_AttrTypeNumToAttr.put (new Integer (nAttrTypeNum), attr);
  }

  ACMAttr get (int nAttrTypeNum)
  {
    if (m_AttrTypeNumToAttr != null)
      return (ACMAttr) m_AttrTypeNumToAttr.get (new Integer (nAttrTypeNum));
    return null;
  }

  /**
   * Appends every attribute to the caller's list. The order follows the HashMap and is
   * unspecified.
   */
  void getAttributesOfMapper (ArrayList list)
  {
    Iterator it = m_AttrTypeNumToAttr.values ().iterator ();
    while (it.hasNext ())
    {
      Object obj = it.next ();
      list.add (obj);
    }
  }

  void remove (int nAttrTypeNum)
  {
    if (m_AttrTypeNumToAttr != null)
    m_AttrTypeNumToAttr.remove (new Integer (nAttrTypeNum));
  }


  public String toString ()
  {
    return ACMObject.toString (m_AttrTypeNumToAttr);
  }
}
