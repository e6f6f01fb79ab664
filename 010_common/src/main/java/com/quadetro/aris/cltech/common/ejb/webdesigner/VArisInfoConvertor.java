/*
 * Translates VArisInfo values between the core.webdesigner form (an ICLObject) and the
 * ejb.webdesigner form (an ITLObject), in both directions, for single values and for one- and
 * two-dimensional arrays. Each single-value conversion first asks ARegistry for a user-defined
 * convertor keyed by the value's CLID. Failing that, it copies the fields itself for its own exact
 * type, converting the two VNodeId fields through VNodeIdConvertor. Any other value goes to the
 * registry's value-type convertor. The static overloads all route through the shared _CNV
 * instance, and the array overloads call the single-value ones element by element.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VArisInfoConvertor
  implements IConvertor
{
  /**
   * Stateless shared instance used by every static overload.
   */
  static VArisInfoConvertor _CNV = new VArisInfoConvertor();
  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo _JAVA_TYPE;
  public static VArisInfo _CORBA_TYPE;
  
  /**
   * Casting to ICLObject selects the interface method; without the cast, overload resolution would
   * pick this static method again and recurse without end.
   */
  public static VArisInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo info)
  {
    return (VArisInfo)_CNV.convert((ICLObject)info);
  }
  
  /**
   * The order of precedence is a user-defined convertor, then the built-in copy for the exact
   * CLID, then the registry's value-type convertor. Reflective exceptions are wrapped in
   * UnknownException.
   */
  public ITLObject convert(ICLObject object) {
    VArisInfo impl = null;
    

    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo info = null;
    // Casting null is allowed, so a null argument reaches the null check and yields null; any
    // non-null object of another type throws ClassCastException here.
    info = (com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo)object;
    try
    {
      if (info == null)
        return null;
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(info._getCLID());
      if (userDefConvertor != null) {
        return userDefConvertor.convert(info);
      }
      else if ("IDL:webdesigner/VArisInfo:1.0".equals(info._getCLID())) {
        impl = new VArisInfoImpl();
        ((VArisInfoImpl)impl).m_ID = VNodeIdConvertor.convert(info.m_ID);
        ((VArisInfoImpl)impl).m_sName = info.m_sName;
        ((VArisInfoImpl)impl).m_GroupID = VNodeIdConvertor.convert(info.m_GroupID);
        ((VArisInfoImpl)impl).m_isFakeObject = info.m_isFakeObject;
        


        return impl;
      }
      


      return ARegistry.getValueTypeConvertor(info._getCLID()).convert(info);
    }
    catch (IllegalAccessException e) {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo convert(VArisInfo info)
  {
    // Casting to ITLObject selects the interface method rather than this static overload, avoiding
    // recursion.
    return (com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo)_CNV.convert((ITLObject)info);
  }
  
  public ICLObject convert(ITLObject object)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo info1 = null;
    VArisInfo info = (VArisInfo)object;
    try
    {
      if (info == null)
        return null;
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(info._getCLID());
      if (userDefConvertor != null) {
        return userDefConvertor.convert(object);
      }
      else if (info.getClass() == VArisInfoImpl.class) {
        // The core class to create is looked up by CLID and instantiated reflectively with its
        // no-argument constructor. ClassNotFoundException, InstantiationException and
        // IllegalAccessException from this line end up in the catch blocks below.
        info1 = (com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo)Class.forName(ARegistry.getValueTypeImplementor(info._getCLID())).newInstance();
        
        info1.m_ID = VNodeIdConvertor.convert(info.m_ID);
        // The name String reference is shared by both objects, while the node IDs are converted to
        // the other form.
        info1.m_sName = info.m_sName;
        info1.m_GroupID = VNodeIdConvertor.convert(info.m_GroupID);
        info1.m_isFakeObject = info.m_isFakeObject;
        


        return info1;
      }
      


      return ARegistry.getValueTypeConvertor(info._getCLID()).convert(object);
    }
    catch (IllegalAccessException e) {
      throw new UnknownException(e);
    } catch (InstantiationException e) {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }
  
  public static VArisInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[] infos)
  {
    VArisInfo[] infos1;
    int i;
    // A null array becomes an empty array, never null, so callers can iterate the result directly;
    // null elements stay null through the single-value convert.
    if (infos == null) {
      infos1 = new VArisInfo[0];
    }
    else {
      infos1 = new VArisInfo[infos.length];
      for (i = 0; i < infos.length; i++)
        infos1[i] = convert(infos[i]);
    }
    return infos1;
  }
  









  public static VArisInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[][] infos)
  {
    VArisInfo[][] infos1;
    int i;
    if (infos == null) {
      // A null outer array gives zero rows, and a null inner row becomes an empty row, so {{a},
      // null} turns into {{a'}, {}}.
      infos1 = new VArisInfo[0][];
    }
    else {
      infos1 = new VArisInfo[infos.length][];
      for (i = 0; i < infos.length; i++)
        infos1[i] = convert(infos[i]);
    }
    return infos1;
  }
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[] convert(VArisInfo[] infos)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[] infos1;
    int i;
    if (infos == null) {
      infos1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[0];
    }
    else {
      infos1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[infos.length];
      for (i = 0; i < infos.length; i++)
        infos1[i] = convert(infos[i]);
    }
    return infos1;
  }
  







  public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[][] convert(VArisInfo[][] infos)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[][] infos1;
    int i;
    if (infos == null) {
      infos1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[0][];
    }
    else {
      infos1 = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo[infos.length][];
      for (i = 0; i < infos.length; i++)
        infos1[i] = convert(infos[i]);
    }
    return infos1;
  }
}
