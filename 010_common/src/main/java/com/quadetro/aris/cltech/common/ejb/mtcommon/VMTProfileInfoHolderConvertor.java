/*
 * Converts VMTProfileInfoHolder between this package's form and the core.mtcommon form in both
 * directions, for single holders and for one- and two-dimensional arrays of them. A single holder
 * is rebuilt as a new holder whose value goes through VMTProfileInfoConvertor. Any user-defined
 * convertor registered for VMTProfileInfo therefore applies to the wrapped value, while the holder
 * itself gets no registry lookup. Array overloads size the result to the input, delegate per
 * element and return an empty array for null input.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VMTProfileInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder convert(VMTProfileInfoHolder _auto)
  {
    if (_auto == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder();
    // A null value stays null, because VMTProfileInfoConvertor returns null for a null single
    // object.
    _man.value = VMTProfileInfoConvertor.convert(_auto.value);
    return _man;
  }

  public static VMTProfileInfoHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder _man)
  {
    if (_man == null)
      return null;
    VMTProfileInfoHolder _auto = new VMTProfileInfoHolder();
    _auto.value = VMTProfileInfoConvertor.convert(_man.value);
    return _auto;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[] convert(VMTProfileInfoHolder[] _auto)
  {
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[0];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[_auto.length];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[][] convert(VMTProfileInfoHolder[][] _auto)
  {
    // A null array yields a zero-length array, and a null row inside the array yields an empty row
    // through the one-dimensional overload.
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[][] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[_auto.length][];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static VMTProfileInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[] _man)
  {
    if (_man == null)
      return new VMTProfileInfoHolder[0];
    VMTProfileInfoHolder[] _auto = new VMTProfileInfoHolder[_man.length];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }

  public static VMTProfileInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoHolder[][] _man)
  {
    if (_man == null)
      return new VMTProfileInfoHolder[0][];
    VMTProfileInfoHolder[][] _auto = new VMTProfileInfoHolder[_man.length][];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }
}
