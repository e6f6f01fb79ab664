/*
 * Converts matrix source values between the core package type and this package's type, for single
 * values, arrays and two-dimensional arrays. The static single-value methods route through the
 * shared instance _CNV. That instance first asks ARegistry for a user-defined convertor keyed by
 * the value's class id. Failing that, it copies a plain matrix source itself and hands any other
 * value to the registry's value-type convertor. Reflection failures are rethrown as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOMatrixSourceConvertor
  implements IConvertor
{
  public static VBOMatrixSource convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource _value)
  {
    // The cast to ICLObject selects the instance method below instead of this static overload, so
    // the call does not recurse.
    return (VBOMatrixSource)_CNV.convert((ICLObject)_value);
  }
  
  public ITLObject convert(ICLObject _value)
  {
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource _value1 = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource)_value;
    try
    {
      if (_value1 == null) {
        return null;
      }
      // A user-defined convertor registered for this class id takes precedence over the built-in
      // copy.
      IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(_value1._getCLID());
      if (_userDefConvertor != null) {
        return _userDefConvertor.convert(_value1);
      }
      // Only an exact class id match is copied here. A subtype reporting another class id falls
      // through to the registry lookup, so its extra fields are handled by that type's own
      // convertor.
      if ("IDL:bomerge/VBOMatrixSource:1.0".equals(_value1._getCLID()))
      {
        VBOMatrixSourceImpl _ret = new VBOMatrixSourceImpl();
        // The array is converted element by element, and a null array becomes an empty one through
        // the sheet id set instance id convertor.
        _ret.m_SheetSetInsts = VBOSheetIdSetInstanceIdConvertor.convert(_value1.m_SheetSetInsts);
        // m_DBSessionId is inherited from the superclass and is assigned as is, not converted.
        _ret.m_DBSessionId = _value1.m_DBSessionId;
        return _ret;
      }
      return ARegistry.getValueTypeConvertor(_value1._getCLID()).convert(_value1);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource convert(VBOMatrixSource _value)
  {
    return (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource)_CNV.convert((ITLObject)_value);
  }
  
  public ICLObject convert(ITLObject _value)
  {
    VBOMatrixSource _value1 = (VBOMatrixSource)_value;
    try
    {
      if (_value1 == null) {
        return null;
      }
      IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(_value1._getCLID());
      if (_userDefConvertor != null) {
        return _userDefConvertor.convert(_value);
      }
      // This direction tests the exact runtime class, not the class id. Only VBOMatrixSourceImpl
      // instances are copied here, while a plain VBOMatrixSource or any other subclass goes to the
      // registry convertor.
      if (_value1.getClass() == VBOMatrixSourceImpl.class)
      {
        // The core-side class name comes from the registry by class id and is instantiated
        // reflectively, which is where the three caught exceptions can arise; a name that resolves
        // to no class gives ClassNotFoundException, which is rethrown as UnknownException.
        com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource _ret = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource)Class.forName(ARegistry.getValueTypeImplementor(_value1._getCLID())).newInstance();
        _ret.m_SheetSetInsts = VBOSheetIdSetInstanceIdConvertor.convert(_value1.m_SheetSetInsts);
        _ret.m_DBSessionId = _value1.m_DBSessionId;
        return _ret;
      }
      return ARegistry.getValueTypeConvertor(_value1._getCLID()).convert(_value);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  
  public static VBOMatrixSource[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[] _value)
  {
    if (_value == null) {
      // A null array yields a zero-length array rather than null, while null elements stay null.
      return new VBOMatrixSource[0];
    }
    VBOMatrixSource[] _ret = new VBOMatrixSource[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static VBOMatrixSource[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[][] _value)
  {
    if (_value == null) {
      return new VBOMatrixSource[0][];
    }
    // Only the outer dimension is allocated here, and each row is filled by the one-dimensional
    // overload, so a null row becomes an empty row.
    VBOMatrixSource[][] _ret = new VBOMatrixSource[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[] convert(VBOMatrixSource[] _value)
  {
    if (_value == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[][] convert(VBOMatrixSource[][] _value)
  {
    if (_value == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[][] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  /**
   * This is the single shared instance used by the static overloads; it is created during class
   * initialisation, before any static method can run.
   */
  static VBOMatrixSourceConvertor _CNV = new VBOMatrixSourceConvertor();
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixSource _JAVA_TYPE;
  public static VBOMatrixSource _CORBA_TYPE;
}
