/*
 * Converts VMTProfileInfoList_tHolder, whose value is an array of VMTProfileInfo, between this
 * package's form and the core.mtcommon form, for single holders and for one- and two-dimensional
 * arrays of holders. The single-holder methods build a new holder and pass the whole value array
 * to VMTProfileInfoConvertor's array overload, which converts each profile in turn. The array
 * overloads in this class only iterate over holders and delegate to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

public class VMTProfileInfoList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder convert(VMTProfileInfoList_tHolder _auto)
  {
    if (_auto == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder();
    // Because the value is an array, the array overload is chosen here. A holder whose value is
    // null therefore comes back holding an empty array rather than null: a holder with a null
    // value converts to one holding new VMTProfileInfo[0].
    _man.value = VMTProfileInfoConvertor.convert(_auto.value);
    return _man;
  }

  public static VMTProfileInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder _man)
  {
    if (_man == null)
      return null;
    VMTProfileInfoList_tHolder _auto = new VMTProfileInfoList_tHolder();
    _auto.value = VMTProfileInfoConvertor.convert(_man.value);
    return _auto;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[] convert(VMTProfileInfoList_tHolder[] _auto)
  {
    // A null array of holders gives a zero-length array, while null holders inside it remain null.
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[0];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[_auto.length];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[][] convert(VMTProfileInfoList_tHolder[][] _auto)
  {
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[0][];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[][] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[_auto.length][];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static VMTProfileInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[] _man)
  {
    if (_man == null)
      return new VMTProfileInfoList_tHolder[0];
    VMTProfileInfoList_tHolder[] _auto = new VMTProfileInfoList_tHolder[_man.length];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }

  public static VMTProfileInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfoList_tHolder[][] _man)
  {
    if (_man == null)
      return new VMTProfileInfoList_tHolder[0][];
    VMTProfileInfoList_tHolder[][] _auto = new VMTProfileInfoList_tHolder[_man.length][];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }
}
