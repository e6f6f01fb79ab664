/*
 * Converts between the CORBA ILoginContext stub and the core ILoginContextBI interface. One
 * direction wraps the stub in a new ILoginContextAdapter, and the other pulls the stub back out of
 * an adapter. The array overloads walk element by element and call the overload one level down, so
 * one- and two-dimensional arrays reuse the single-object rules. A null single value maps to null,
 * while a null array maps to an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class ILoginContextConvertor
{
  /**
   * Each call builds a fresh adapter, so converting the same stub twice yields two distinct
   * ILoginContextBI objects.
   */
  public static com.quadetro.aris.cltech.common.core.aris.ILoginContextBI convert( final com.quadetro.aris.cltech.common.corba.aris.ILoginContext iLoginContext )
  {
    if (iLoginContext == null)
      return null;
    return new ILoginContextAdapter(iLoginContext);
  }

  /**
   * Works only for BI objects that are framework core AAdapter instances; any other
   * ILoginContextBI implementation fails the cast with a ClassCastException.
   */
  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext convert( final com.quadetro.aris.cltech.common.core.aris.ILoginContextBI iLoginContextBI )
  {
    if (iLoginContextBI == null)
      return null;
    return (com.quadetro.aris.cltech.common.corba.aris.ILoginContext) ((com.quadetro.aris.common.cl.framework.core.AAdapter)iLoginContextBI)._getStub();
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext[] convert( final com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[] iLoginContextBI )
  {
    if (iLoginContextBI == null)
      return new com.quadetro.aris.cltech.common.corba.aris.ILoginContext[0];

    com.quadetro.aris.cltech.common.corba.aris.ILoginContext[] ret = new com.quadetro.aris.cltech.common.corba.aris.ILoginContext[iLoginContextBI.length];
    for ( int i = 0; i < iLoginContextBI.length; i++)
        ret[i] = convert(iLoginContextBI[i]);
    return ret;

  }

  /**
   * Inner rows go through the one-dimensional overload, so a null row becomes an empty array
   * rather than null: {{a, null}, null} turns into {{stub of a, null}, {}}.
   */
  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext[][] convert( final com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[][] iLoginContextBI )
  {
    if (iLoginContextBI == null)
      return new com.quadetro.aris.cltech.common.corba.aris.ILoginContext[0][];

    com.quadetro.aris.cltech.common.corba.aris.ILoginContext[][] ret = new com.quadetro.aris.cltech.common.corba.aris.ILoginContext[iLoginContextBI.length][];
    for ( int i = 0; i < iLoginContextBI.length; i++)
        ret[i] = convert(iLoginContextBI[i]);
    return ret;

  }

  public static com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[] convert( final com.quadetro.aris.cltech.common.corba.aris.ILoginContext[] iLoginContext )
  {
    if (iLoginContext == null)
      return new com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[0];

    com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[iLoginContext.length];
    for ( int i = 0; i < iLoginContext.length; i++)
        ret[i] = convert(iLoginContext[i]);
    return ret;

  }

  public static com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[][] convert( final com.quadetro.aris.cltech.common.corba.aris.ILoginContext[][] iLoginContext )
  {
    if (iLoginContext == null)
      return new com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[0][];

    com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[][] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginContextBI[iLoginContext.length][];
    for ( int i = 0; i < iLoginContext.length; i++)
        ret[i] = convert(iLoginContext[i]);
    return ret;

  }

}
