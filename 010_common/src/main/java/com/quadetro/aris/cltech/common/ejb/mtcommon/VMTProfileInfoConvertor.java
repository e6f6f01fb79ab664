/*
 * Maps VMTProfileInfo between this package's form and the core.mtcommon form in both directions,
 * for single objects and for one- and two-dimensional arrays. Each single-object conversion first
 * asks ARegistry for a user-defined convertor registered under this package's class name, and if
 * one exists its result replaces the field-by-field copy. Otherwise the localized entries go
 * through VMTLocalizedDataConvertor, both GUIDs go through VGUIDConvertor and the boolean is
 * copied. Array overloads delegate element by element down to the single-object methods and turn a
 * null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTProfileInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo convert(VMTProfileInfo _auto)
  {
    if (_auto == null)
      return null;
    // Both directions look up the same key, this package's class name, so a registered convertor
    // receives either form and must return the opposite one, or the cast below throws
    // ClassCastException.
    IConvertor _uconv = ARegistry.getUserDefConvertor(VMTProfileInfo.class.getName());
    if (_uconv != null)
      return (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo)_uconv.convert(_auto);
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo();
    _man.m_NameAndDescription = VMTLocalizedDataConvertor.convert(_auto.m_NameAndDescription);
    _man.m_Guid = VGUIDConvertor.convert(_auto.m_Guid);
    _man.m_ProfileModelGuid = VGUIDConvertor.convert(_auto.m_ProfileModelGuid);
    _man.m_bIsDefault = _auto.m_bIsDefault;
    return _man;
  }

  public static VMTProfileInfo convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo _man)
  {
    if (_man == null)
      return null;
    IConvertor _uconv = ARegistry.getUserDefConvertor(VMTProfileInfo.class.getName());
    if (_uconv != null)
      return (VMTProfileInfo)_uconv.convert(_man);
    VMTProfileInfo _auto = new VMTProfileInfo();
    _auto.m_NameAndDescription = VMTLocalizedDataConvertor.convert(_man.m_NameAndDescription);
    _auto.m_Guid = VGUIDConvertor.convert(_man.m_Guid);
    _auto.m_ProfileModelGuid = VGUIDConvertor.convert(_man.m_ProfileModelGuid);
    _auto.m_bIsDefault = _man.m_bIsDefault;
    return _auto;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[] convert(VMTProfileInfo[] _auto)
  {
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[0];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[_auto.length];
    // Each element triggers its own registry lookup in the single-object overload, and null
    // elements stay null.
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[][] convert(VMTProfileInfo[][] _auto)
  {
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[0][];
    // Inner rows go through the one-dimensional overload, so a null row becomes an empty row
    // rather than null.
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[][] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[_auto.length][];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static VMTProfileInfo[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[] _man)
  {
    if (_man == null)
      return new VMTProfileInfo[0];
    VMTProfileInfo[] _auto = new VMTProfileInfo[_man.length];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }

  public static VMTProfileInfo[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[][] _man)
  {
    if (_man == null)
      return new VMTProfileInfo[0][];
    VMTProfileInfo[][] _auto = new VMTProfileInfo[_man.length][];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }
}
