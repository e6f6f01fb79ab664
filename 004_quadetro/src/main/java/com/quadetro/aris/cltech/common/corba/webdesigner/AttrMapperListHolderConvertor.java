/*
 * Converts AttrMapperListHolder objects between the CORBA holder and the core-package holder, for
 * single holders, arrays and 2-D arrays, in both directions. A single conversion makes a new
 * holder of the target type and converts its VAttrMapper array through VAttrMapperConvertor. Array
 * overloads keep the source length and fill each slot through the next lower overload. A null
 * holder becomes null and a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class AttrMapperListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder convert(AttrMapperListHolder attrmapperlistholder)
  {
    if(attrmapperlistholder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder attrmapperlistholder1 = new com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder();
    // The held array is converted by VAttrMapperConvertor rather than shared with the source
    // holder.
    attrmapperlistholder1.value = VAttrMapperConvertor.convert(attrmapperlistholder.value);
    return attrmapperlistholder1;
  }

  public static AttrMapperListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder attrmapperlistholder)
  {
    if(attrmapperlistholder == null)
      return null;
    AttrMapperListHolder attrmapperlistholder1 = new AttrMapperListHolder();
    // Mirror of the core-bound overload, selected by the static type of value.
    attrmapperlistholder1.value = VAttrMapperConvertor.convert(attrmapperlistholder.value);
    return attrmapperlistholder1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder[] convert(AttrMapperListHolder aattrmapperlistholder[])
  {
    // A null array gives a zero-length array; null holders inside stay null.
    if(aattrmapperlistholder == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder[0];
    com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder aattrmapperlistholder1[] = new com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder[aattrmapperlistholder.length];
    for(int i = 0; i < aattrmapperlistholder.length; i++)
      aattrmapperlistholder1[i] = convert(aattrmapperlistholder[i]);

    return aattrmapperlistholder1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder[][] convert(AttrMapperListHolder aattrmapperlistholder[][])
  {
    // Rows go through the 1-D overload, so a null row becomes an empty row.
    if(aattrmapperlistholder == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder aattrmapperlistholder1[][] = new com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder[aattrmapperlistholder.length][];
    for(int i = 0; i < aattrmapperlistholder.length; i++)
      aattrmapperlistholder1[i] = convert(aattrmapperlistholder[i]);

    return aattrmapperlistholder1;
  }

  public static AttrMapperListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder aattrmapperlistholder[])
  {
    // A null array gives an empty array, as in the other direction.
    if(aattrmapperlistholder == null)
      return new AttrMapperListHolder[0];
    AttrMapperListHolder aattrmapperlistholder1[] = new AttrMapperListHolder[aattrmapperlistholder.length];
    for(int i = 0; i < aattrmapperlistholder.length; i++)
      aattrmapperlistholder1[i] = convert(aattrmapperlistholder[i]);

    return aattrmapperlistholder1;
  }

  public static AttrMapperListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.AttrMapperListHolder aattrmapperlistholder[][])
  {
    // For example, [null, [h]] becomes [[], [h']].
    if(aattrmapperlistholder == null)
      return new AttrMapperListHolder[0][];
    AttrMapperListHolder aattrmapperlistholder1[][] = new AttrMapperListHolder[aattrmapperlistholder.length][];
    for(int i = 0; i < aattrmapperlistholder.length; i++)
      aattrmapperlistholder1[i] = convert(aattrmapperlistholder[i]);

    return aattrmapperlistholder1;
  }
}
