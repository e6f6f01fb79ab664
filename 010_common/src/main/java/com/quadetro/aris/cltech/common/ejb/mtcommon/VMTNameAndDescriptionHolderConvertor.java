/*
 * Converts name-and-description holders between this package's type and the same-named
 * core.mtcommon type, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each array overload allocates a result of the input's length and fills it by calling the
 * overload one dimension lower, so every path ends in the single-holder methods. Those build a
 * fresh holder and pass its value field to VMTNameAndDescriptionConvertor. A null holder maps to
 * null, but every array overload returns a non-null array, using a zero-length one for null input.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VMTNameAndDescriptionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder convert(VMTNameAndDescriptionHolder _auto)
  {
    // A null holder gives null rather than a new holder with an empty value, so an absent holder
    // and a present one stay distinguishable after conversion.
    if (_auto == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder();
    _man.value = VMTNameAndDescriptionConvertor.convert(_auto.value);
    return _man;
  }

  public static VMTNameAndDescriptionHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder _man)
  {
    if (_man == null)
      return null;
    VMTNameAndDescriptionHolder _auto = new VMTNameAndDescriptionHolder();
    _auto.value = VMTNameAndDescriptionConvertor.convert(_man.value);
    return _auto;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[] convert(VMTNameAndDescriptionHolder[] _auto)
  {
    // A null outer array becomes a zero-length array, while a null element inside a non-null array
    // still becomes null through the single-holder overload.
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[0];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[_auto.length];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[][] convert(VMTNameAndDescriptionHolder[][] _auto)
  {
    // A null row inside a non-null array goes through the one-dimensional overload and comes back
    // as an empty row, so {{h}, null} converts to {{h'}, {}}.
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[0][];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[][] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[_auto.length][];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static VMTNameAndDescriptionHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[] _man)
  {
    if (_man == null)
      return new VMTNameAndDescriptionHolder[0];
    VMTNameAndDescriptionHolder[] _auto = new VMTNameAndDescriptionHolder[_man.length];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }

  public static VMTNameAndDescriptionHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[][] _man)
  {
    if (_man == null)
      return new VMTNameAndDescriptionHolder[0][];
    VMTNameAndDescriptionHolder[][] _auto = new VMTNameAndDescriptionHolder[_man.length][];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }
}
