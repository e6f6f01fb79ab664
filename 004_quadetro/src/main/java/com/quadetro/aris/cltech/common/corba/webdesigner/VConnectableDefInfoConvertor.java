/*
 * Translates VConnectableDefInfo values between the core webdesigner class and this package's
 * CORBA value type, in both directions, for single values and for one- and two-dimensional arrays.
 * The static overloads send each single value through one shared instance, _CNV. Its IConvertor
 * methods first look for a user-defined convertor in ARegistry. If there is none and the value's
 * id or class is exactly the base type, they copy the three fields themselves. For any other
 * subtype they hand the value to the registry's value-type convertor. Reflection failures are
 * rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VConnectableDefInfoConvertor
  implements IConvertor
{

  public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo _JAVA_TYPE;
  public static VConnectableDefInfo _CORBA_TYPE;

  public static VConnectableDefInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo tta)
  {
    // The cast to ICLObject selects the instance method convert(ICLObject) instead of calling this
    // static overload again.
    return (VConnectableDefInfo)_CNV.convert((ICLObject)tta);
  }

  public ITLObject convert(ICLObject tta)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo _vta = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo)tta;
    ITLObject result;
    try
    {
      if(_vta == null)
      {
        result = null;
        return result;
      }
      // A user-registered convertor for the value's class id is checked first and takes precedence
      // over the built-in copy below.
      IConvertor cnv = ARegistry.getUserDefConvertor(_vta._getCLID());
      if(cnv != null)
        return cnv.convert(_vta);
      // Only an exact match with the base repository id is copied field by field into a
      // VConnectableDefInfoImpl. Any other id belongs to a subtype and is sent to the value-type
      // convertor registered for that id.
      if("IDL:webdesigner/VConnectableDefInfo:1.0".equals(_vta._getCLID()))
      {
        VConnectableDefInfoImpl vto = new VConnectableDefInfoImpl();
        vto.m_OID = VNodeIdConvertor.convert(_vta.m_OID);
        vto.m_kindNum = _vta.m_kindNum;
        vto.m_typeNum = _vta.m_typeNum;
        result = vto;
        return result;
      }
      cnv = ARegistry.getValueTypeConvertor(_vta._getCLID());
      result = cnv.convert(_vta);
    }
    catch(IllegalAccessException _ex)
    {
      throw new UnknownException(_ex);
    }
    catch(InstantiationException _ex)
    {
      throw new UnknownException(_ex);
    }
    catch(ClassNotFoundException _ex)
    {
      throw new UnknownException(_ex);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo convert(VConnectableDefInfo jta)
  {
    // The cast to ITLObject selects the instance method convert(ITLObject).
    return (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo)_CNV.convert((ITLObject)jta);
  }

  public ICLObject convert(ITLObject jta)
  {
    VConnectableDefInfo _vto = (VConnectableDefInfo)jta;
    ICLObject result;
    try
    {
      if(_vto == null)
      {
        result = null;
        return result;
      }
      // On the CORBA side the lookup key is the first truncatable id, which VConnectableDefInfo
      // returns as its own repository id.
      IConvertor cnv = ARegistry.getUserDefConvertor(_vto._truncatable_ids()[0]);
      if(cnv != null)
        return cnv.convert(jta);
      // This is an exact class comparison, not instanceof, so a subclass of
      // VConnectableDefInfoImpl takes the registry path below.
      if(_vto.getClass() == VConnectableDefInfoImpl.class)
      {
        // The concrete core class is not fixed here. Its name comes from ARegistry for this id,
        // and an instance is created reflectively through its no-argument constructor. The three
        // caught exceptions can come from these reflective calls.
        com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo tta = (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo)Class.forName(ARegistry.getValueTypeImplementor(_vto._truncatable_ids()[0])).newInstance();
        tta.m_OID = VNodeIdConvertor.convert(_vto.m_OID);
        tta.m_kindNum = _vto.m_kindNum;
        tta.m_typeNum = _vto.m_typeNum;
        result = tta;
        return result;
      }
      cnv = ARegistry.getValueTypeConvertor(_vto._truncatable_ids()[0]);
      result = cnv.convert(jta);
    }
    catch(IllegalAccessException _ex)
    {
      throw new UnknownException(_ex);
    }
    catch(InstantiationException _ex)
    {
      throw new UnknownException(_ex);
    }
    catch(ClassNotFoundException _ex)
    {
      throw new UnknownException(_ex);
    }
    return result;
  }

  /**
   * A null array gives an empty array. Each element goes through the static single-value convert,
   * so null elements stay null.
   */
  public static VConnectableDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo ttas[])
  {
    if(ttas == null)
      return new VConnectableDefInfo[0];
    VConnectableDefInfo jtas[] = new VConnectableDefInfo[ttas.length];
    for(int i = 0; i < ttas.length; i++)
      jtas[i] = convert(ttas[i]);

    return jtas;
  }

  /**
   * Only the outer dimension is allocated here, and a null row becomes an empty row. For example,
   * {null, {a}} yields {{}, {converted a}}.
   */
  public static VConnectableDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo ttas[][])
  {
    if(ttas == null)
      return new VConnectableDefInfo[0][];
    VConnectableDefInfo jtas[][] = new VConnectableDefInfo[ttas.length][];
    for(int i = 0; i < ttas.length; i++)
      jtas[i] = convert(ttas[i]);

    return jtas;
  }

  /**
   * This is the reverse direction, with the same rules for null arrays and null elements.
   */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[] convert(VConnectableDefInfo jtas[])
  {
    if(jtas == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[0];
    com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo ttas[] = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[jtas.length];
    for(int i = 0; i < jtas.length; i++)
      ttas[i] = convert(jtas[i]);

    return ttas;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[][] convert(VConnectableDefInfo jtas[][])
  {
    if(jtas == null)
      return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[0][];
    com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo ttas[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo[jtas.length][];
    for(int i = 0; i < jtas.length; i++)
      ttas[i] = convert(jtas[i]);

    return ttas;
  }

  /**
   * A single shared instance with no fields of its own, used by every static overload.
   */
  static VConnectableDefInfoConvertor _CNV = new VConnectableDefInfoConvertor();

}
