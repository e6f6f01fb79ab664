/*
 * Converts VLangInfo between the CORBA form in this package and the core web form, in both
 * directions. The static entry points go through the shared instance _CNV, whose IConvertor
 * methods pick one of three paths. A convertor registered for the type id wins first; otherwise
 * the plain VLangInfo type is copied field by field; otherwise ARegistry supplies a value-type
 * convertor. Reflection failures are rethrown as UnknownException, and the array overloads convert
 * one element at a time.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VLangInfoConvertor
  implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.web.VLangInfo _JAVA_TYPE;
  
  public static VLangInfo _CORBA_TYPE;
  
  public static VLangInfo convert(com.quadetro.aris.cltech.common.core.web.VLangInfo jo)
  {
    // cast selects the instance overload instead of this static method
    return (VLangInfo)_CNV.convert((ICLObject)jo);
  }
  
  public ITLObject convert(ICLObject clo)
  {
    com.quadetro.aris.cltech.common.core.web.VLangInfo jo = (com.quadetro.aris.cltech.common.core.web.VLangInfo)clo;
    try
    {
      // The null check sits inside the try, after the cast, which accepts null, so a null input
      // returns null from every entry point.
      if (jo == null) {
        return null;
      }
      // A convertor registered for the object's class-level id takes precedence even for plain
      // VLangInfo objects.
      IConvertor cnv = ARegistry.getUserDefConvertor(jo._getCLID());
      if (cnv != null) {
        return cnv.convert(jo);
      }
      // Only an object whose id equals exactly this repository id is copied here. Objects
      // reporting any other id go to the value-type convertor below.
      if ("IDL:web/VLangInfo:1.0".equals(jo._getCLID())) {
        VLangInfoImpl ti = new VLangInfoImpl();
        // Node ids are converted recursively, while the locale id and flag are primitives copied
        // as they are.
        ti.m_langId = VNodeIdConvertor.convert(jo.m_langId);
        ti.m_localeId = jo.m_localeId;
        ti.m_langFamilyId = VNodeIdConvertor.convert(jo.m_langFamilyId);
        ti.m_IsDefaultLanguage = jo.m_IsDefaultLanguage;
        return ti;
      }
      // Reached for any id other than VLangInfo's own, so the registry must hold a convertor for
      // that id.
      cnv = ARegistry.getValueTypeConvertor(jo._getCLID());
      ITLObject to = cnv.convert(jo);
      return to;
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VLangInfo convert(VLangInfo to)
  {
    // cast selects the instance overload instead of this static method
    return (com.quadetro.aris.cltech.common.core.web.VLangInfo)_CNV.convert((ITLObject)to);
  }
  
  public ICLObject convert(ITLObject tlo)
  {
    VLangInfo to = (VLangInfo)tlo;
    try
    {
      if (to == null) {
        return null;
      }
      // As declared in VLangInfo, _truncatable_ids yields VLangInfoHelper.id() at index 0. A
      // subclass that overrides it selects its own id here.
      IConvertor cnv = ARegistry.getUserDefConvertor(to._truncatable_ids()[0]);
      if (cnv != null) {
        return cnv.convert(tlo);
      }
      // This compares classes exactly rather than using instanceof. Only VLangInfoImpl itself is
      // copied here, and subclasses of it take the registry path.
      if (to.getClass() == VLangInfoImpl.class)
      {
        // The core class is resolved by name from the registry and created through its no-argument
        // constructor. Both steps can raise the checked reflection exceptions caught below.
        String clName = ARegistry.getValueTypeImplementor(to._truncatable_ids()[0]);
        Class clClass = Class.forName(clName);
        com.quadetro.aris.cltech.common.core.web.VLangInfo jo = (com.quadetro.aris.cltech.common.core.web.VLangInfo)clClass.newInstance();
        jo.m_langId = VNodeIdConvertor.convert(to.m_langId);
        jo.m_localeId = to.m_localeId;
        jo.m_langFamilyId = VNodeIdConvertor.convert(to.m_langFamilyId);
        jo.m_IsDefaultLanguage = to.m_IsDefaultLanguage;
        return jo;
      }
      cnv = ARegistry.getValueTypeConvertor(to._truncatable_ids()[0]);
      ICLObject clo = cnv.convert(tlo);
      return clo;
    }
    catch (IllegalAccessException e)
    {
      throw new UnknownException(e);
    }
    catch (InstantiationException e)
    {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new UnknownException(e);
    }
  }
  
  public static VLangInfo[] convert(com.quadetro.aris.cltech.common.core.web.VLangInfo[] jo)
  {
    // A null array gives an empty array, and null elements stay null through the instance method's
    // null check.
    if (jo == null) {
      return new VLangInfo[0];
    }
    VLangInfo[] to = new VLangInfo[jo.length];
    for (int i = 0; i < jo.length; i++) {
      to[i] = convert(jo[i]);
    }
    return to;
  }
  
  public static VLangInfo[][] convert(com.quadetro.aris.cltech.common.core.web.VLangInfo[][] jo)
  {
    if (jo == null) {
      return new VLangInfo[0][];
    }
    // Each row goes through the one-dimensional overload, so {null, {x}} becomes {{}, {converted
    // x}}.
    VLangInfo[][] to = new VLangInfo[jo.length][];
    for (int i = 0; i < jo.length; i++) {
      to[i] = convert(jo[i]);
    }
    return to;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VLangInfo[] convert(VLangInfo[] to)
  {
    if (to == null) {
      return new com.quadetro.aris.cltech.common.core.web.VLangInfo[0];
    }
    com.quadetro.aris.cltech.common.core.web.VLangInfo[] jo = new com.quadetro.aris.cltech.common.core.web.VLangInfo[to.length];
    // Elements may be subclasses. Each one independently picks its path in the instance convert.
    for (int i = 0; i < to.length; i++) {
      jo[i] = convert(to[i]);
    }
    return jo;
  }
  
  public static com.quadetro.aris.cltech.common.core.web.VLangInfo[][] convert(VLangInfo[][] to)
  {
    if (to == null) {
      return new com.quadetro.aris.cltech.common.core.web.VLangInfo[0][];
    }
    com.quadetro.aris.cltech.common.core.web.VLangInfo[][] jo = new com.quadetro.aris.cltech.common.core.web.VLangInfo[to.length][];
    for (int i = 0; i < to.length; i++) {
      jo[i] = convert(to[i]);
    }
    return jo;
  }
  
  /**
   * Stateless shared instance behind every static convert. It is created during class
   * initialisation, before any static method can run.
   */
  static VLangInfoConvertor _CNV = new VLangInfoConvertor();
}
