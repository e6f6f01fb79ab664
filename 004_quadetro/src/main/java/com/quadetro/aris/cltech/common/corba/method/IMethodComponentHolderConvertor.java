/*
 * Converts holders between the CORBA and core holder types, for single holders and for one- and
 * two-dimensional arrays. Each conversion creates a new holder and converts the held value through
 * IMethodComponentConvertor, so a proxy becomes an adapter and an adapter becomes a proxy. The
 * array overloads apply the single-holder conversion to every element.
 */
package com.quadetro.aris.cltech.common.corba.method;

public class IMethodComponentHolderConvertor
{
  public static IMethodComponentHolder convert(com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder holderBI)
  {
    // A null holder converts to null, not to an empty holder.
    if (holderBI == null) return null;
    IMethodComponentHolder holder = new IMethodComponentHolder();
    // The new holder is separate from the given one, so a later assignment to either value does
    // not show in the other.
    holder.value = IMethodComponentConvertor.convert(holderBI.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder convert(IMethodComponentHolder holder)
  {
    if (holder == null) return null;
    com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder holderBI = new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder();
    // The held adapter is unwrapped back to its stub, and a null value stays null.
    holderBI.value = IMethodComponentConvertor.convert(holder.value);
    return holderBI;
  }

  public static IMethodComponentHolder[] convert(com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[] holdersBI)
  {
    // A null array gives an empty array, while null entries inside stay null.
    if (holdersBI == null) return new IMethodComponentHolder[0];
    IMethodComponentHolder[] holders = new IMethodComponentHolder[holdersBI.length];
    for (int i=0; i<holdersBI.length; i++)
      holders[i] = convert(holdersBI[i]);
    return holders;
  }

  public static IMethodComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[][] holdersBI)
  {
    // Rows go through the one-dimensional overload, so a null row becomes a zero-length row.
    if (holdersBI == null) return new IMethodComponentHolder[0][];
    IMethodComponentHolder[][] holders = new IMethodComponentHolder[holdersBI.length][];
    for (int i=0; i<holdersBI.length; i++)
      holders[i] = convert(holdersBI[i]);
    return holders;
  }

  public static com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[] convert(IMethodComponentHolder[] holders)
  {
    if (holders == null) return new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[0];
    com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[] holdersBI = new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[holders.length];
    for (int i=0; i<holders.length; i++)
      holdersBI[i] = convert(holders[i]);
    return holdersBI;
  }

  public static com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[][] convert(IMethodComponentHolder[][] holders)
  {
    if (holders == null) return new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[0][];
    com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[][] holdersBI = new com.quadetro.aris.cltech.common.core.method.IMethodComponentHolder[holders.length][];
    for (int i=0; i<holders.length; i++)
      holdersBI[i] = convert(holders[i]);
    return holdersBI;
  }
}
