/*
 * Converts ActionObjectListHolder objects between the CORBA holder and the core-package holder,
 * for single holders, arrays and 2-D arrays, in both directions. A single conversion makes a new
 * holder of the target type and converts its whole VActionObject array through
 * VActionObjectConvertor. Array overloads keep the source length and fill each slot through the
 * next lower overload. A null holder becomes null, and a null holder array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectConvertor;

public class ActionObjectListHolderConvertor
{
  /**
   * The held list is converted by VActionObjectConvertor's array overload rather than copied by
   * reference.
   */
  public static com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder convert(ActionObjectListHolder actionobjectlistholder)
  {
    if(actionobjectlistholder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionobjectlistholder1 = new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder();
    actionobjectlistholder1.value = VActionObjectConvertor.convert(actionobjectlistholder.value);
    return actionobjectlistholder1;
  }

  /**
   * Same as the core-bound overload; the array overload of VActionObjectConvertor is chosen by the
   * static type of value.
   */
  public static ActionObjectListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder actionobjectlistholder)
  {
    if(actionobjectlistholder == null)
      return null;
    ActionObjectListHolder actionobjectlistholder1 = new ActionObjectListHolder();
    actionobjectlistholder1.value = VActionObjectConvertor.convert(actionobjectlistholder.value);
    return actionobjectlistholder1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[] convert(ActionObjectListHolder aactionobjectlistholder[])
  {
    // A null array gives a zero-length array; null holders inside stay null.
    if(aactionobjectlistholder == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder aactionobjectlistholder1[] = new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[aactionobjectlistholder.length];
    for(int i = 0; i < aactionobjectlistholder.length; i++)
      aactionobjectlistholder1[i] = convert(aactionobjectlistholder[i]);

    return aactionobjectlistholder1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[][] convert(ActionObjectListHolder aactionobjectlistholder[][])
  {
    // Rows go through the 1-D overload, so [[h], null] becomes [[h'], []].
    if(aactionobjectlistholder == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder aactionobjectlistholder1[][] = new com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder[aactionobjectlistholder.length][];
    for(int i = 0; i < aactionobjectlistholder.length; i++)
      aactionobjectlistholder1[i] = convert(aactionobjectlistholder[i]);

    return aactionobjectlistholder1;
  }

  public static ActionObjectListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder aactionobjectlistholder[])
  {
    // A null array gives an empty array, as in the core-bound direction.
    if(aactionobjectlistholder == null)
      return new ActionObjectListHolder[0];
    ActionObjectListHolder aactionobjectlistholder1[] = new ActionObjectListHolder[aactionobjectlistholder.length];
    for(int i = 0; i < aactionobjectlistholder.length; i++)
      aactionobjectlistholder1[i] = convert(aactionobjectlistholder[i]);

    return aactionobjectlistholder1;
  }

  public static ActionObjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder aactionobjectlistholder[][])
  {
    // A null row becomes an empty row here too.
    if(aactionobjectlistholder == null)
      return new ActionObjectListHolder[0][];
    ActionObjectListHolder aactionobjectlistholder1[][] = new ActionObjectListHolder[aactionobjectlistholder.length][];
    for(int i = 0; i < aactionobjectlistholder.length; i++)
      aactionobjectlistholder1[i] = convert(aactionobjectlistholder[i]);

    return aactionobjectlistholder1;
  }
}
