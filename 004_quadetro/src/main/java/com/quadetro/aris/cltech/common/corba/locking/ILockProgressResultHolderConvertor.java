/*
 * Copies ILockProgressResult holders between the CORBA and core holder types, converting the held
 * value with ILockProgressResultConvertor, for single holders and one- and two-dimensional arrays.
 * Each conversion builds a new holder, so a value written into one holder later is not seen in the
 * other; a caller using a holder as an out parameter has to convert the CORBA holder back after
 * the call to see the result. A null holder yields null, a null array an empty array.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class ILockProgressResultHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder convert(ILockProgressResultHolder corba)
  {
    if (corba == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder core = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder();
    // The value goes through the adapter conversion: a stub becomes a new adapter, and a null
    // value stays null.
    core.value = ILockProgressResultConvertor.convert(corba.value);
    return core;
  }

  public static ILockProgressResultHolder convert(com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder core)
  {
    if (core == null) {
      return null;
    }
    ILockProgressResultHolder corba = new ILockProgressResultHolder();
    // In this direction the core value must be a core AAdapter, because the convertor casts it to
    // read the stub.
    corba.value = ILockProgressResultConvertor.convert(core.value);
    return corba;
  }

  public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[] convert(ILockProgressResultHolder[] corba)
  {
    if (corba == null) {
      // A null outer array becomes empty; null elements stay null through the single-holder
      // overload.
      return new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[0];
    }
    com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[] core = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[corba.length];
    for (int i = 0; i < corba.length; i++)
    {
      core[i] = convert(corba[i]);
    }
    return core;
  }

  public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[][] convert(ILockProgressResultHolder[][] corba)
  {
    if (corba == null) {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty array
      // rather than null.
      return new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[][] core = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[corba.length][];
    for (int i = 0; i < corba.length; i++)
    {
      core[i] = convert(corba[i]);
    }
    return core;
  }

  public static ILockProgressResultHolder[] convert(com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[] core)
  {
    if (core == null) {
      return new ILockProgressResultHolder[0];
    }
    ILockProgressResultHolder[] corba = new ILockProgressResultHolder[core.length];
    for (int i = 0; i < core.length; i++)
    {
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  public static ILockProgressResultHolder[][] convert(com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[][] core)
  {
    if (core == null) {
      return new ILockProgressResultHolder[0][];
    }
    ILockProgressResultHolder[][] corba = new ILockProgressResultHolder[core.length][];
    for (int i = 0; i < core.length; i++)
    {
      corba[i] = convert(core[i]);
    }
    return corba;
  }
}
