/*
 * Translates VAttrMapper values between the core.webdesigner form (an ICLObject) and the
 * ejb.webdesigner form (an ITLObject), singly and in one- and two-dimensional arrays. Each single
 * conversion first checks ARegistry for a user-defined convertor keyed by the CLID. Otherwise it
 * copies the three fields itself for its own exact type, or defers to the registry's value-type
 * convertor. The type number is copied as is, the language goes through VNodeIdConvertor, and the
 * attribute definition goes through VAttrDefActionObjectConvertor. The static overloads route
 * through the shared _CNV instance.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObjectConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAttrMapperConvertor
  implements IConvertor
{
  /**
   * Stateless shared instance; the static methods need no per-call state.
   */
  static VAttrMapperConvertor _CNV = new VAttrMapperConvertor();
  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper _JAVA_TYPE;
  public static VAttrMapper _CORBA_TYPE;
  
  public static VAttrMapper convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper mapper)
  {
    // The ICLObject cast sends the call to the interface method; without it the call would resolve
    // to this static overload and recurse without end.
    return (VAttrMapper)_CNV.convert((ICLObject)mapper);
  }
  
  public ITLObject convert(ICLObject object) {
    VAttrMapper impl = null;
    

    com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper mapper = null;
    // A null argument passes the cast and returns null below; a non-null object of another type
    // throws ClassCastException.
    mapper = (com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper)object;
    try
    {
      if (mapper == null)
        return null;
      // A registered user-defined convertor wins over both built-in paths, even for the exact
      // CLID.
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(mapper._getCLID());
      if (userDefConvertor != null) {
        return userDefConvertor.convert(mapper);
      }
      else if ("IDL:webdesigner/VAttrMapper:1.0".equals(mapper._getCLID())) {
        impl = new VAttrMapperImpl();
        ((VAttrMapperImpl)impl).m_iTypeNum = mapper.m_iTypeNum;
        ((VAttrMapperImpl)impl).m_language = VNodeIdConvertor.convert(mapper.m_language);
        ((VAttrMapperImpl)impl).m_oAttrDef = VAttrDefActionObjectConvertor.convert(mapper.m_oAttrDef);
        


        return impl;
      }
      


      return ARegistry.getValueTypeConvertor(mapper._getCLID()).convert(mapper);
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
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper convert(VAttrMapper mapper)
  {
    // The ITLObject cast likewise keeps the call from recursing into this static overload.
    return (com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper)_CNV.convert((ITLObject)mapper);
  }
  
  public ICLObject convert(ITLObject object)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper mapper1 = null;
    VAttrMapper mapper = (VAttrMapper)object;
    try
    {
      if (mapper == null)
        return null;
      IConvertor userDefConvertor = ARegistry.getUserDefConvertor(mapper._getCLID());
      if (userDefConvertor != null) {
        return userDefConvertor.convert(object);
      }
      else if (mapper.getClass() == VAttrMapperImpl.class) {
        // The target class name comes from the registry by CLID and is instantiated reflectively.
        // The three reflective exceptions are wrapped in UnknownException by the catch blocks.
        mapper1 = (com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper)Class.forName(ARegistry.getValueTypeImplementor(mapper._getCLID())).newInstance();
        
        // The int type number is copied by value, while each object field goes through its own
        // convertor.
        mapper1.m_iTypeNum = mapper.m_iTypeNum;
        mapper1.m_language = VNodeIdConvertor.convert(mapper.m_language);
        mapper1.m_oAttrDef = VAttrDefActionObjectConvertor.convert(mapper.m_oAttrDef);
        


        return mapper1;
      }
      


      return ARegistry.getValueTypeConvertor(mapper._getCLID()).convert(object);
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
  
  public static VAttrMapper[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[] mappers)
  {
    VAttrMapper[] mappers1;
    int i;
    // Null input yields an empty array, not null; each element goes through the single-value
    // convert, so null elements stay null.
    if (mappers == null) {
      mappers1 = new VAttrMapper[0];
    }
    else {
      mappers1 = new VAttrMapper[mappers.length];
      for (i = 0; i < mappers.length; i++)
        mappers1[i] = convert(mappers[i]);
    }
    return mappers1;
  }
  









  public static VAttrMapper[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[][] mappers)
  {
    VAttrMapper[][] mappers1;
    int i;
    if (mappers == null) {
      // A null outer array gives zero rows, and a null row becomes an empty row, for example {{m},
      // null} becomes {{m'}, {}}.
      mappers1 = new VAttrMapper[0][];
    }
    else {
      mappers1 = new VAttrMapper[mappers.length][];
      for (i = 0; i < mappers.length; i++)
        mappers1[i] = convert(mappers[i]);
    }
    return mappers1;
  }
  
  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[] convert(VAttrMapper[] mappers)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[] mappers1;
    int i;
    if (mappers == null) {
      mappers1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[0];
    }
    else {
      mappers1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[mappers.length];
      for (i = 0; i < mappers.length; i++)
        mappers1[i] = convert(mappers[i]);
    }
    return mappers1;
  }
  







  public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[][] convert(VAttrMapper[][] mappers)
  {
    com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[][] mappers1;
    int i;
    if (mappers == null) {
      mappers1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[0][];
    }
    else {
      mappers1 = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper[mappers.length][];
      for (i = 0; i < mappers.length; i++)
        mappers1[i] = convert(mappers[i]);
    }
    return mappers1;
  }
}
