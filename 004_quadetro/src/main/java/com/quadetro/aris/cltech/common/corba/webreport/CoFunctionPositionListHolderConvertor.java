/*
 * Converts holder objects for function-position lists between the CORBA class in this package and
 * the same-named class in the core webreport package, in both directions. Each single-holder
 * overload builds a fresh holder and passes its value to CoFunctionPositionConvertor. The array
 * and two-dimensional overloads call the single and one-dimensional overloads element by element.
 * A null single holder yields null, while a null array yields an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoFunctionPositionListHolderConvertor
{
  /**
   * Java picks the direction by the static type of the argument, so a bare null literal would not
   * compile, because it matches every overload.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder convert(CoFunctionPositionListHolder holder)
  {
    if(holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder holder1 = new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder();
    holder1.value = CoFunctionPositionConvertor.convert(holder.value);
    return holder1;
  }

  public static CoFunctionPositionListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder holder)
  {
    if(holder == null)
      return null;
    CoFunctionPositionListHolder holder1 = new CoFunctionPositionListHolder();
    holder1.value = CoFunctionPositionConvertor.convert(holder.value);
    return holder1;
  }

  /**
   * The output has the same length as the input, and a null element stays null because the
   * single-holder overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[] convert(CoFunctionPositionListHolder[] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[holders.length];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }

  /**
   * A null row becomes an empty row, because the one-dimensional overload returns a zero-length
   * array for null; for example {null, {h}} becomes {{}, {h'}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[][] convert(CoFunctionPositionListHolder[][] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[][] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[holders.length][];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }

  public static CoFunctionPositionListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[] holders)
  {
    if(holders == null)
      return new CoFunctionPositionListHolder[0];
    CoFunctionPositionListHolder[] holders1 = new CoFunctionPositionListHolder[holders.length];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }

  public static CoFunctionPositionListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoFunctionPositionListHolder[][] holders)
  {
    if(holders == null)
      return new CoFunctionPositionListHolder[0][];
    CoFunctionPositionListHolder[][] holders1 = new CoFunctionPositionListHolder[holders.length][];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }
}
