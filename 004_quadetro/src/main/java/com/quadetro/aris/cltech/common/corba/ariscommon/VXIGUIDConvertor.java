/*
 * Converts VXIGUID values between the core classes and the CORBA valuetype classes, in both
 * directions. Each direction first asks ARegistry for a user-defined convertor keyed by the
 * value's repository id. Failing that, it copies m_Swcv and converts m_Data through
 * VCommonGUIDConvertor when the value is exactly the base VXIGUID type. Otherwise it hands the
 * value to the valuetype convertor registered for that id. Static overloads dispatch through the
 * shared _CNV instance.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VXIGUIDConvertor implements IConvertor {
  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID _JAVA_TYPE;
  public static VXIGUID _CORBA_TYPE;

  /**
   * Static core-to-CORBA entry. The cast to ICLObject selects the instance method below instead of
   * recursing into this overload.
   */
  public static VXIGUID convert(com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID val) { return (VXIGUID)_CNV.convert((ICLObject)val); }
  public ITLObject convert(ICLObject val) { 
    com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID _tmp_Value_ = (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID)val;
    try {
      if (_tmp_Value_ == null) return null;
      // A user-defined convertor registered for the value's class id takes precedence over the
      // built-in copy.
      IConvertor _tmp_conv = ARegistry.getUserDefConvertor(_tmp_Value_._getCLID());
      if (_tmp_conv != null) {
        return _tmp_conv.convert(_tmp_Value_);
      }
      else {
        // Only a value whose class id is exactly the VXIGUID id is copied here. Values with any
        // other id go to their registered convertor.
        if ("IDL:ariscommon/VXIGUID:1.0".equals(_tmp_Value_._getCLID())) {
          VXIGUIDImpl _tmp = new VXIGUIDImpl();
          _tmp.m_Swcv = _tmp_Value_.m_Swcv;
          // m_Data
          _tmp.m_Data = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(_tmp_Value_.m_Data);
          return _tmp;
        }
        else {
          // Any other class id is delegated to the valuetype convertor registered under that id.
          return ARegistry.getValueTypeConvertor(_tmp_Value_._getCLID()).convert(_tmp_Value_);
        }
      }
    } catch (IllegalAccessException _tmp_e) {
      // Checked reflection exceptions from the registry lookups are rethrown as the unchecked
      // UnknownException.
      throw new UnknownException(_tmp_e);
    } catch (InstantiationException _tmp_e) {
      throw new UnknownException(_tmp_e);
    } catch (ClassNotFoundException _tmp_e) {
      throw new UnknownException(_tmp_e);
    }
  }

  /**
   * Static CORBA-to-core entry. The cast to ITLObject picks the instance method below.
   */
  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID convert(VXIGUID val) { return (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID)_CNV.convert((ITLObject)val); }
  public ICLObject convert(ITLObject val) { 
    VXIGUID _tmp_Value_ = (VXIGUID)val;
    try {
      if (_tmp_Value_ == null) return null;
      // CORBA values carry no class id, so element 0 of the truncatable ids, this value's own
      // repository id, is the lookup key.
      IConvertor _tmp_conv = ARegistry.getUserDefConvertor(_tmp_Value_._truncatable_ids()[0]);
      if (_tmp_conv != null) {
        return _tmp_conv.convert(val);
      }
      else {
        // This is an exact class match, not instanceof, so only a plain VXIGUIDImpl is copied
        // field by field here.
        if (_tmp_Value_.getClass() == VXIGUIDImpl.class) {
          // The core class name comes from the registry and is instantiated reflectively. That is
          // where the caught IllegalAccess, Instantiation and ClassNotFound exceptions can arise.
          com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID _tmp = (com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID)
            Class.forName(ARegistry.getValueTypeImplementor(_tmp_Value_._truncatable_ids()[0])).newInstance();
          _tmp.m_Swcv = _tmp_Value_.m_Swcv;
          // m_Data
          _tmp.m_Data = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(_tmp_Value_.m_Data);
          return _tmp;
        }
        else {
          return ARegistry.getValueTypeConvertor(_tmp_Value_._truncatable_ids()[0]).convert(val);
        }
      }
    } catch (IllegalAccessException _tmp_e) {
      throw new UnknownException(_tmp_e);
    } catch (InstantiationException _tmp_e) {
      throw new UnknownException(_tmp_e);
    } catch (ClassNotFoundException _tmp_e) {
      throw new UnknownException(_tmp_e);
    }
  }
  public static VXIGUID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[] val) {
    // A null array yields an empty array. Each element goes through the static single-value
    // converter, so null elements stay null.
    if (val == null) return new VXIGUID[0];
    VXIGUID[] _tmp = new VXIGUID[val.length];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static VXIGUID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[][] val) {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row.
    if (val == null) return new VXIGUID[0][];
    VXIGUID[][] _tmp = new VXIGUID[val.length][];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[] convert(VXIGUID[] val) {
    // This is the CORBA-to-core array form, with the same null handling.
    if (val == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[0];
    com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[] _tmp = new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[val.length];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  public static com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[][] convert(VXIGUID[][] val) {
    if (val == null) return new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[0][];
    com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[][] _tmp = new com.quadetro.aris.cltech.common.core.ariscommon.VXIGUID[val.length][];
    for (int i = 0; i < val.length; i++) {
      _tmp[i] = convert(val[i]);
    }
    return _tmp;
  }
  /**
   * Shared instance that the static overloads dispatch through. It is set during class
   * initialisation, before any static method can run.
   */
  static VXIGUIDConvertor _CNV = new VXIGUIDConvertor();
}
