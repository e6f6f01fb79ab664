/*
 * Maps between the CORBA ILogin stub and the core ILoginBI interface. A stub is wrapped in a new
 * ILoginAdapter. An ILoginBI is unwrapped by casting it to the framework core AAdapter and
 * returning its stub cast to ILogin. One- and two-dimensional array overloads delegate element by
 * element to the overload one level down. Null single values become null, null arrays become empty
 * arrays, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class ILoginConvertor
{
  public static com.quadetro.aris.cltech.common.core.aris.ILoginBI convert( final com.quadetro.aris.cltech.common.corba.aris.ILogin iLogin )
  {
    if (iLogin == null)
      return null;
    return new ILoginAdapter(iLogin);
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin convert( final com.quadetro.aris.cltech.common.core.aris.ILoginBI iLoginBI )
  {
    if (iLoginBI == null)
      return null;
    // A ClassCastException results here if the ILoginBI is not an AAdapter, or if the stub it
    // holds is not an ILogin.
    return (com.quadetro.aris.cltech.common.corba.aris.ILogin) ((com.quadetro.aris.common.cl.framework.core.AAdapter)iLoginBI)._getStub();
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin[] convert( final com.quadetro.aris.cltech.common.core.aris.ILoginBI[] iLoginBI )
  {
    if (iLoginBI == null)
      return new com.quadetro.aris.cltech.common.corba.aris.ILogin[0];

    com.quadetro.aris.cltech.common.corba.aris.ILogin[] ret = new com.quadetro.aris.cltech.common.corba.aris.ILogin[iLoginBI.length];
    for ( int i = 0; i < iLoginBI.length; i++)
        ret[i] = convert(iLoginBI[i]);
    return ret;

  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin[][] convert( final com.quadetro.aris.cltech.common.core.aris.ILoginBI[][] iLoginBI )
  {
    if (iLoginBI == null)
      return new com.quadetro.aris.cltech.common.corba.aris.ILogin[0][];

    com.quadetro.aris.cltech.common.corba.aris.ILogin[][] ret = new com.quadetro.aris.cltech.common.corba.aris.ILogin[iLoginBI.length][];
    for ( int i = 0; i < iLoginBI.length; i++)
        ret[i] = convert(iLoginBI[i]);
    return ret;

  }

  public static com.quadetro.aris.cltech.common.core.aris.ILoginBI[] convert( final com.quadetro.aris.cltech.common.corba.aris.ILogin[] iLogin )
  {
    if (iLogin == null)
      return new com.quadetro.aris.cltech.common.core.aris.ILoginBI[0];

    com.quadetro.aris.cltech.common.core.aris.ILoginBI[] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginBI[iLogin.length];
    for ( int i = 0; i < iLogin.length; i++)
        ret[i] = convert(iLogin[i]);
    return ret;

  }

  /**
   * Each row goes through the one-dimensional overload, so for input {null, {s}} the result is
   * {{}, {adapter for s}}.
   */
  public static com.quadetro.aris.cltech.common.core.aris.ILoginBI[][] convert( final com.quadetro.aris.cltech.common.corba.aris.ILogin[][] iLogin )
  {
    if (iLogin == null)
      return new com.quadetro.aris.cltech.common.core.aris.ILoginBI[0][];

    com.quadetro.aris.cltech.common.core.aris.ILoginBI[][] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginBI[iLogin.length][];
    for ( int i = 0; i < iLogin.length; i++)
        ret[i] = convert(iLogin[i]);
    return ret;

  }

}
