/*
 * Converts VOpenInfo between the CORBA value type in this package and the core webdesigner class,
 * and also converts one- and two-level arrays of them. The static single-object methods forward to
 * the shared instance _CNV. Its instance methods pick a route by repository id: a user-defined
 * convertor registered in ARegistry wins, an object of exactly the base type is copied field by
 * field, and any other type goes to the convertor ARegistry holds for that id. Reflection failures
 * while building the target are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VOpenInfoConvertor implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo _JAVA_TYPE;
  public static VOpenInfo _CORBA_TYPE;

  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo convert(VOpenInfo val)
  {
    // Static entry point for CORBA to core; the cast to ITLObject selects the matching instance
    // overload.
    return (com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo) _CNV.convert((ITLObject) val);
  }
  public ICLObject convert(ITLObject val)
  {
    VOpenInfo _corba = (VOpenInfo)val;
    try
    {
      if ( _corba == null )
        return null;
      // The lookup key is the first truncatable id, which for a plain VOpenInfo is the repository
      // id from VOpenInfoHelper.
      IConvertor newConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_corba._truncatable_ids()[0]);
      if ( newConvertor != null )
        return newConvertor.convert(val);
      // The exact-class test sends every subclass, including one that extends VOpenInfoImpl, to
      // the registry's value type convertor in the else branch.
      if ( val.getClass() == VOpenInfoImpl.class )
      {
        // The core class is looked up by name in ARegistry for this id and created reflectively
        // through its no-argument constructor; a missing or non-instantiable class surfaces as
        // UnknownException.
        com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo _newObj =
          (com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo)
            Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(_corba._truncatable_ids()[0])).newInstance();
        _newObj.m_iErrorCode = _corba.m_iErrorCode;
        _newObj.m_sErrorMessage = _corba.m_sErrorMessage;
        return _newObj;
      }else
        return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_corba._truncatable_ids()[0]).convert(val);
    } catch (IllegalAccessException ex)  { throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    } catch (InstantiationException ex)  { throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    } catch (ClassNotFoundException ex)  { throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
  }
  public static VOpenInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo val)
  {
    // Core to CORBA entry point; the cast to ICLObject selects the other instance overload.
    return (VOpenInfo) _CNV.convert((ICLObject) val);
  }
  public ITLObject convert(ICLObject val)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo _core = (com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo)val;
    try
    {
      if ( _core == null )
        return null;
      // In this direction the key comes from the core object's _getCLID, not from truncatable ids.
      IConvertor newConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_core._getCLID());
      if ( newConvertor != null )
        return newConvertor.convert(val);
      else if ( "IDL:webdesigner/VOpenInfo:1.0".equals(_core._getCLID()) )
      {
        VOpenInfoImpl _newObj = new VOpenInfoImpl();
        _newObj.m_iErrorCode = _core.m_iErrorCode;
        _newObj.m_sErrorMessage = _core.m_sErrorMessage;
        return _newObj;
      }else
        return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_core._getCLID()).convert(val);
    } catch (IllegalAccessException ex)  { throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    } catch (InstantiationException ex)  { throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    } catch (ClassNotFoundException ex)  { throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
  }
  public static VOpenInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[] val)
  {
    // A null array becomes an empty array; null elements stay null because the element convert
    // returns null for them.
    if ( val == null )
      return new VOpenInfo[0];
    VOpenInfo[] newArr = new VOpenInfo[val.length];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static VOpenInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[][] val)
  {
    if ( val == null )
      return new VOpenInfo[0][];
    VOpenInfo[][] newArr = new VOpenInfo[val.length][];
    // Rows convert through the one-level overload, so a null row comes back as an empty array.
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[] convert(VOpenInfo[] val)
  {
    if ( val == null )
      return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[0];
    com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[] newArr = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[val.length];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  public static com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[][] convert(VOpenInfo[][] val)
  {
    if ( val == null )
      return new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[][] newArr = new com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfo[val.length][];
    for ( int i = 0; i < val.length; i ++)
      newArr[i]  = convert(val[i]);
    return newArr;
  }
  /**
   * Shared instance behind the two static single-object convert methods; it has no instance state.
   */
  static VOpenInfoConvertor _CNV = new VOpenInfoConvertor();
}
