/*
 * Converts CoReportInfoHolder objects between this package and the core webreport package and
 * wraps each converted value in a new holder. The values go through CoReportInfoConvertor, so the
 * fields are copied as that class copies them. A null holder gives null, while null one- and
 * two-dimensional arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoReportInfoHolderConvertor
{
  /**
   * A holder whose value is null yields a new holder whose value is also null, because
   * CoReportInfoConvertor returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder convert(CoReportInfoHolder holder)
  {
    if(holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder holder1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder();
    holder1.value = CoReportInfoConvertor.convert(holder.value);
    return holder1;
  }

  public static CoReportInfoHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder holder)
  {
    if(holder == null)
      return null;
    CoReportInfoHolder holder1 = new CoReportInfoHolder();
    holder1.value = CoReportInfoConvertor.convert(holder.value);
    return holder1;
  }

  /**
   * Keeps the input length; null slots stay null because the single-holder overload returns null
   * for them.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[] convert(CoReportInfoHolder[] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[holders.length];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }

  /**
   * Null rows come back as zero-length rows; for example {null} becomes {{}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[][] convert(CoReportInfoHolder[][] holders)
  {
    if(holders == null)
      return new com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[][] holders1 = new com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[holders.length][];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }

  /**
   * Follows the same rules in the reverse direction, from core holders to CORBA holders.
   */
  public static CoReportInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[] holders)
  {
    if(holders == null)
      return new CoReportInfoHolder[0];
    CoReportInfoHolder[] holders1 = new CoReportInfoHolder[holders.length];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }

  public static CoReportInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportInfoHolder[][] holders)
  {
    if(holders == null)
      return new CoReportInfoHolder[0][];
    CoReportInfoHolder[][] holders1 = new CoReportInfoHolder[holders.length][];
    for(int i = 0; i < holders.length; i++ )
      holders1[i] = convert(holders[i]);
    return holders1;
  }
}
