/*
 * Converts matrix target values between the core package type and this package's type, for single
 * values, arrays and two-dimensional arrays. Static single-value methods delegate to the shared
 * instance _CNV. It consults ARegistry for a user-defined convertor keyed by class id, then copies
 * a plain matrix target field by field, and otherwise defers to the registry's value-type
 * convertor. The node id and subcategory ids go through their own convertors, while the session id
 * is copied directly. Reflection failures become UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOMatrixTargetConvertor
  implements IConvertor
{
  public static VBOMatrixTarget convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget _value)
  {
    // The ICLObject cast picks the instance overload, which prevents this static method from
    // calling itself.
    return (VBOMatrixTarget)_CNV.convert((ICLObject)_value);
  }
  
  public ITLObject convert(ICLObject _value)
  {
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget _value1 = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget)_value;
    try
    {
      if (_value1 == null) {
        return null;
      }
      // A user-defined convertor for the class id wins over the built-in field copy.
      IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(_value1._getCLID());
      if (_userDefConvertor != null) {
        return _userDefConvertor.convert(_value1);
      }
      // Only the exact matrix target class id is copied here. Subtypes reporting another class id
      // drop to the registry lookup at the end.
      if ("IDL:bomerge/VBOMatrixTarget:1.0".equals(_value1._getCLID()))
      {
        VBOMatrixTargetImpl _ret = new VBOMatrixTargetImpl();
        // The node id is converted by VNodeIdConvertor, and the dimension pair array element by
        // element by VBODimensionPairConvertor.
        _ret.m_SetDefId = VNodeIdConvertor.convert(_value1.m_SetDefId);
        _ret.m_SubCategoryIds = VBODimensionPairConvertor.convert(_value1.m_SubCategoryIds);
        // m_DBSessionId is inherited and copied by reference or value as declared, with no
        // conversion.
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
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget convert(VBOMatrixTarget _value)
  {
    return (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget)_CNV.convert((ITLObject)_value);
  }
  
  public ICLObject convert(ITLObject _value)
  {
    VBOMatrixTarget _value1 = (VBOMatrixTarget)_value;
    try
    {
      if (_value1 == null) {
        return null;
      }
      IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(_value1._getCLID());
      if (_userDefConvertor != null) {
        return _userDefConvertor.convert(_value);
      }
      // Here the exact runtime class decides, not the class id. Only VBOMatrixTargetImpl is copied
      // directly, while a plain VBOMatrixTarget or another subclass goes to the registry
      // convertor.
      if (_value1.getClass() == VBOMatrixTargetImpl.class)
      {
        // The core-side implementation class is named by the registry for this class id and built
        // reflectively. A missing class, a failed instantiation or an inaccessible constructor
        // surfaces as one of the caught exceptions and is rethrown as UnknownException.
        com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget _ret = (com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget)Class.forName(ARegistry.getValueTypeImplementor(_value1._getCLID())).newInstance();
        _ret.m_SetDefId = VNodeIdConvertor.convert(_value1.m_SetDefId);
        _ret.m_SubCategoryIds = VBODimensionPairConvertor.convert(_value1.m_SubCategoryIds);
        _ret.m_DBSessionId = _value1.m_DBSessionId;
        return _ret;
      }
      // Reached for any value that is not exactly VBOMatrixTargetImpl and has no user-defined
      // convertor.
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
  
  public static VBOMatrixTarget[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[] _value)
  {
    if (_value == null) {
      // A null array gives a zero-length array, while null elements of a non-null array stay null.
      return new VBOMatrixTarget[0];
    }
    VBOMatrixTarget[] _ret = new VBOMatrixTarget[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static VBOMatrixTarget[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[][] _value)
  {
    if (_value == null) {
      return new VBOMatrixTarget[0][];
    }
    // The outer dimension is allocated here, and rows come from the one-dimensional overload, so a
    // null row turns into an empty row.
    VBOMatrixTarget[][] _ret = new VBOMatrixTarget[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[] convert(VBOMatrixTarget[] _value)
  {
    if (_value == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[_value.length];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[][] convert(VBOMatrixTarget[][] _value)
  {
    if (_value == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[][] _ret = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget[_value.length][];
    for (int _i = 0; _i < _value.length; _i++) {
      _ret[_i] = convert(_value[_i]);
    }
    return _ret;
  }
  
  /**
   * This is the shared instance behind the static overloads; it holds no state, so one instance
   * serves all calls.
   */
  static VBOMatrixTargetConvertor _CNV = new VBOMatrixTargetConvertor();
  public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTarget _JAVA_TYPE;
  public static VBOMatrixTarget _CORBA_TYPE;
}
