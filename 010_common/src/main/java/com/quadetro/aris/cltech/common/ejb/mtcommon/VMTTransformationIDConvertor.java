/*
 * Maps VMTTransformationID between this package's form and the core.mtcommon form in both
 * directions, for single values and for one- and two-dimensional arrays. A single conversion first
 * checks ARegistry for a user-defined convertor keyed by this package's class name and returns
 * that convertor's result when one is present. Otherwise it copies the category name string and
 * converts the GUID through VGUIDConvertor. Array overloads allocate a result of the same length
 * and convert element by element, down to the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTTransformationIDConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID convert(VMTTransformationID _auto)
  {
    if (_auto == null)
      return null;
    // The same lookup key serves both directions, so a registered convertor must accept either
    // form and return the other, or the cast throws ClassCastException.
    IConvertor _uconv = ARegistry.getUserDefConvertor(VMTTransformationID.class.getName());
    if (_uconv != null)
      return (com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID)_uconv.convert(_auto);
    com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID();
    // The String reference is shared rather than copied; strings are immutable, so neither side
    // can change the other's name through it.
    _man.m_sDbCategoryName = _auto.m_sDbCategoryName;
    _man.m_TransformationGuid = VGUIDConvertor.convert(_auto.m_TransformationGuid);
    return _man;
  }

  public static VMTTransformationID convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID _man)
  {
    if (_man == null)
      return null;
    IConvertor _uconv = ARegistry.getUserDefConvertor(VMTTransformationID.class.getName());
    if (_uconv != null)
      return (VMTTransformationID)_uconv.convert(_man);
    VMTTransformationID _auto = new VMTTransformationID();
    _auto.m_sDbCategoryName = _man.m_sDbCategoryName;
    _auto.m_TransformationGuid = VGUIDConvertor.convert(_man.m_TransformationGuid);
    return _auto;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[] convert(VMTTransformationID[] _auto)
  {
    // Null arrays convert to zero-length arrays and null elements stay null, so {null, id} becomes
    // {null, id'}.
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[0];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[_auto.length];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[][] convert(VMTTransformationID[][] _auto)
  {
    // A null row becomes an empty row through the one-dimensional overload.
    if (_auto == null)
      return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[0][];
    com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[][] _man = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[_auto.length][];
    for (int i = 0; i < _auto.length; i++)
      _man[i] = convert(_auto[i]);
    return _man;
  }

  public static VMTTransformationID[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[] _man)
  {
    if (_man == null)
      return new VMTTransformationID[0];
    VMTTransformationID[] _auto = new VMTTransformationID[_man.length];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }

  public static VMTTransformationID[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[][] _man)
  {
    if (_man == null)
      return new VMTTransformationID[0][];
    VMTTransformationID[][] _auto = new VMTTransformationID[_man.length][];
    for (int i = 0; i < _man.length; i++)
      _auto[i] = convert(_man[i]);
    return _auto;
  }
}
