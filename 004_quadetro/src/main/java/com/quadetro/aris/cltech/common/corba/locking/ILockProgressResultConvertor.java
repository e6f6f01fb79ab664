/*
 * Converts between the CORBA ILockProgressResult stub and the core ILockProgressResultBI
 * interface, singly and in one- and two-dimensional arrays. Stub-to-core wraps the stub in a new
 * ILockProgressResultAdapter; core-to-stub unwraps an adapter by reading its stub back. Array
 * overloads call the single-element or lower-dimension overload per entry, so null elements stay
 * null while a null array turns into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class ILockProgressResultConvertor
{
  public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI convert(ILockProgressResult stubObject)
  {
    if (stubObject == null) {
      return null;
    }
    // Each call creates a fresh adapter, so converting the same stub twice gives two distinct core
    // objects.
    return new ILockProgressResultAdapter(stubObject);
  }

  public static ILockProgressResult convert(com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI core)
  {
    if (core == null) {
      return null;
    }
    // The core object must be a core AAdapter, or this cast throws ClassCastException.
    return (ILockProgressResult)((com.quadetro.aris.common.cl.framework.core.AAdapter)core)._getStub();
  }

  public static ILockProgressResult[] convert(com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[] core)
  {
    // A null array yields an empty one, so null does not survive a round trip through these
    // overloads.
    if (core == null) {
      return new ILockProgressResult[0];
    }
    ILockProgressResult[] corba = new ILockProgressResult[core.length];
    for (int i = 0; i < core.length; i++)
    {
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  public static ILockProgressResult[][] convert(com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[][] core)
  {
    if (core == null) {
      // A null row inside a two-dimensional array becomes an empty row, since each row goes
      // through the one-dimensional overload.
      return new ILockProgressResult[0][];
    }
    ILockProgressResult[][] corba = new ILockProgressResult[core.length][];
    for (int i = 0; i < core.length; i++)
    {
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[] convert(ILockProgressResult[] corba)
  {
    if (corba == null) {
      return new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[0];
    }
    com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[] core = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[corba.length];
    for (int i = 0; i < corba.length; i++)
    {
      core[i] = convert(corba[i]);
    }
    return core;
  }

  public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[][] convert(ILockProgressResult[][] corba)
  {
    if (corba == null) {
      return new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[0][];
    }
    com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[][] core = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI[corba.length][];
    for (int i = 0; i < corba.length; i++)
    {
      core[i] = convert(corba[i]);
    }
    return core;
  }
}
