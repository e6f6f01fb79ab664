/*
 * Converts ILoginContext holders between the CORBA package and the core package. Each conversion
 * creates a new holder of the target type and converts its value with ILoginContextConvertor. The
 * input holder is never modified or reused, so assigning to the returned holder's value does not
 * change the original. Array overloads map element by element through the overload one level down.
 * A null array gives an empty array, and a null holder element stays null.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 * Convertor class for ILoginContext.Holder
 */
public class ILoginContextHolderConvertor
{
  /**
   * A CORBA holder with a null value gives a core holder with a null value, since
   * ILoginContextConvertor maps null to null; a non-null value is wrapped in a new adapter.
   */
  public static com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder convert( final ILoginContextHolder ILoginContextHolder )
  {
    if (ILoginContextHolder == null)
      return null;
    com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder  ret = new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder();
    ret.value = ILoginContextConvertor.convert(ILoginContextHolder.value);
    return ret;
  }

  /**
   * This direction unwraps the adapter's stub, so the held BI value must be a framework core
   * AAdapter, or the cast inside the convertor fails.
   */
  public static ILoginContextHolder convert( final com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder ILoginContextHolder )
  {
    if (ILoginContextHolder == null)
      return null;
    ILoginContextHolder  ret = new ILoginContextHolder();
    ret.value = ILoginContextConvertor.convert(ILoginContextHolder.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[] convert( final ILoginContextHolder[] ILoginContextHolder )
  {
    if (ILoginContextHolder == null)
      return new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[0];

    com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[ILoginContextHolder.length];
    for ( int i = 0; i < ILoginContextHolder.length; i++)
        ret[i] = convert(ILoginContextHolder[i]);
    return ret;

  }

  /**
   * For example, a two-row input whose second row is null yields two rows, the second being an
   * empty holder array.
   */
  public static com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[][] convert( final ILoginContextHolder[][] ILoginContextHolder )
  {
    if (ILoginContextHolder == null)
      return new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[0][];

    com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[][] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[ILoginContextHolder.length][];
    for ( int i = 0; i < ILoginContextHolder.length; i++)
        ret[i] = convert(ILoginContextHolder[i]);
    return ret;

  }

  public static ILoginContextHolder[] convert( final com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[] ILoginContextHolder )
  {
    if (ILoginContextHolder == null)
      return new ILoginContextHolder[0];

    ILoginContextHolder[] ret = new ILoginContextHolder[ILoginContextHolder.length];
    for ( int i = 0; i < ILoginContextHolder.length; i++)
        ret[i] = convert(ILoginContextHolder[i]);
    return ret;

  }

  public static ILoginContextHolder[][] convert( final com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[][] ILoginContextHolder )
  {
    if (ILoginContextHolder == null)
      return new ILoginContextHolder[0][];

    ILoginContextHolder[][] ret = new ILoginContextHolder[ILoginContextHolder.length][];
    for ( int i = 0; i < ILoginContextHolder.length; i++)
        ret[i] = convert(ILoginContextHolder[i]);
    return ret;

  }

}
