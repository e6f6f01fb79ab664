/*
 * Converts between this package's IAgentServiceHolder, which carries a StubHolder, and the core
 * IAgentServiceHolder, which carries the business object, for single holders and for one- and
 * two-dimensional arrays. Each single conversion creates a fresh holder and converts its value
 * through IAgentServiceConvertor, so any user-defined convertor registered there also applies
 * here.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class IAgentServiceHolderConvertor
{
  public static IAgentServiceHolder convert (com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder bi)
  {
    if (bi == null)
      return null;
    // Only a null holder yields null; a holder whose value is null yields a new holder with a null
    // value, because IAgentServiceConvertor maps null to null.
    IAgentServiceHolder stub = new IAgentServiceHolder ();
    stub.value = IAgentServiceConvertor.convert (bi.value);
    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder convert (IAgentServiceHolder stub)
  {
    if (stub == null)
      return null;
    com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder bi = new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder ();
    // Going back, the held StubHolder is wrapped in a new IAgentServiceAdapter unless a
    // user-defined convertor is registered.
    bi.value = IAgentServiceConvertor.convert (stub.value);
    return bi;
  }

  public static IAgentServiceHolder[] convert (com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[] bi)
  {
    // A null array becomes an empty array; null elements stay null.
    if (bi == null)
      return new IAgentServiceHolder[0];
    IAgentServiceHolder[] stub = new IAgentServiceHolder[bi.length];
    for (int i = 0; i < bi.length; ++i) {
      stub[i] = convert (bi[i]);
    }
    return stub;
  }

  public static IAgentServiceHolder[][] convert (com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[][] bi)
  {
    if (bi == null)
      return new IAgentServiceHolder[0][];
    IAgentServiceHolder[][] stub = new IAgentServiceHolder[bi.length][];
    for (int i = 0; i < bi.length; ++i) {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty array,
      // not null.
      stub[i] = convert (bi[i]);
    }
    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[] convert (IAgentServiceHolder[] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[0];
    com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[] bi = new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[stub.length];
    for (int i = 0; i < stub.length; i++) {
      bi[i] = convert (stub[i]);
    }
    return bi;
  }

  public static com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[][] convert (IAgentServiceHolder[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[0][];
    com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[][] bi = new com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHolder[stub.length][];
    for (int i = 0; i < stub.length; i++) {
      bi[i] = convert (stub[i]);
    }
    return bi;
  }

} // end of IAgentServiceHolderConvertor
