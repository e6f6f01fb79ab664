/*
 * Converts between this package's IServiceHolder, which carries a StubHolder, and the core
 * IServiceHolder, which carries the business object, for single holders and for one- and
 * two-dimensional arrays. Each single conversion creates a new holder and converts its value
 * through IServiceConvertor, so any user-defined convertor registered there applies here too.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class IServiceHolderConvertor
{
  public static IServiceHolder convert (com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder bi)
  {
    if (bi == null)
      return null;
    // Only a null holder yields null; a holder with a null value yields a new holder whose value
    // is also null.
    IServiceHolder stub = new IServiceHolder ();
    stub.value = IServiceConvertor.convert (bi.value);
    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder convert (IServiceHolder stub)
  {
    if (stub == null)
      return null;
    com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder bi = new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder ();
    bi.value = IServiceConvertor.convert (stub.value);
    return bi;
  }

  public static IServiceHolder[] convert (com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[] bi)
  {
    // A null array becomes an empty array; null elements stay null.
    if (bi == null)
      return new IServiceHolder[0];
    IServiceHolder[] stub = new IServiceHolder[bi.length];
    for (int i = 0; i < bi.length; ++i) {
      stub[i] = convert (bi[i]);
    }
    return stub;
  }

  public static IServiceHolder[][] convert (com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[][] bi)
  {
    if (bi == null)
      return new IServiceHolder[0][];
    IServiceHolder[][] stub = new IServiceHolder[bi.length][];
    for (int i = 0; i < bi.length; ++i) {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty array
      // rather than null.
      stub[i] = convert (bi[i]);
    }
    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[] convert (IServiceHolder[] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[0];
    com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[] bi = new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[stub.length];
    for (int i = 0; i < stub.length; i++) {
      bi[i] = convert (stub[i]);
    }
    return bi;
  }

  public static com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[][] convert (IServiceHolder[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[0][];
    com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[][] bi = new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[stub.length][];
    for (int i = 0; i < stub.length; i++) {
      bi[i] = convert (stub[i]);
    }
    return bi;
  }

} // end of IServiceHolderConvertor
