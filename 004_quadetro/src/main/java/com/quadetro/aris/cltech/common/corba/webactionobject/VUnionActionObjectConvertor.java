/*
 * Translates VUnionActionObject values in both directions between the core class of the same name
 * and the CORBA valuetype in this package. Each conversion of a single object first asks ARegistry
 * for a user-defined convertor keyed by the object's type id. Only if none is registered does it
 * copy the fields itself, and only when the object is exactly this type; any other type goes to
 * the registry's value-type convertor. The static overloads go through the shared _CNV instance,
 * and the array overloads call them once per element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VUnionActionObjectConvertor implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject _JAVA_TYPE;
  public static VUnionActionObject _CORBA_TYPE;

  /**
   * The cast to ICLObject makes overload resolution pick the instance method below; without it,
   * this call would resolve to this same static method and recurse.
   */
  public static VUnionActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject cl) {
    return (VUnionActionObject) _CNV.convert((ICLObject) cl);
  }
  public ITLObject convert(ICLObject objACLObject) {
    com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject cl = (com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject) objACLObject;
    try {
      if (cl == null)
        return null;

      // A convertor registered by the user for this id takes priority over the built-in field
      // copy.
      IConvertor cnv = ARegistry.getUserDefConvertor(cl._getCLID());
      if (cnv != null)
        return cnv.convert(cl);

      // Only an object whose id is exactly this type is copied here; a subtype's id falls through
      // to the registry's value-type convertor.
      if ("IDL:webactionobject/VUnionActionObject:1.0".equals(cl._getCLID()))
      {
        VUnionActionObjectImpl result = new VUnionActionObjectImpl();
        result.m_flags = cl.m_flags;
        // Nested ids go through VActionObjectIdConvertor, while the primitive fields are copied as
        // they are.
        result.m_ParentUnionId = VActionObjectIdConvertor.convert(cl.m_ParentUnionId);
        result.m_iZOrder = cl.m_iZOrder;
        result.m_ID = VActionObjectIdConvertor.convert(cl.m_ID);
        result.m_shActionType = cl.m_shActionType;
        result.m_iItemKind = cl.m_iItemKind;
        return result;
      }
      else
      {
        cnv = ARegistry.getValueTypeConvertor(cl._getCLID());
        return cnv.convert(cl);
      }
    }
    catch (IllegalAccessException e) {
      throw new UnknownException(e);
    }
    catch (InstantiationException e) {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject convert(VUnionActionObject cl) {
    return (com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject) _CNV.convert((ITLObject) cl);
  }
  public ICLObject convert(ITLObject objCORBAObject) {
    VUnionActionObject cl = (VUnionActionObject) objCORBAObject;
    try {
      if (cl == null)
        return null;

      // The registry lookups in this direction key on the first entry of the object's truncatable
      // ids.
      IConvertor cnv = ARegistry.getUserDefConvertor(cl._truncatable_ids()[0]);
      if (cnv != null)
        return cnv.convert(objCORBAObject);

      // The class must match exactly rather than by instanceof, so a subclass of the Impl is
      // passed to the registry instead.
      if (cl.getClass() == VUnionActionObjectImpl.class) {
        // The core class to build is looked up by name in the registry and created by reflection,
        // which is where the caught checked exceptions come from.
        com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject result = (com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject) Class.forName(ARegistry.getValueTypeImplementor(cl._truncatable_ids()[0])).newInstance();
        result.m_flags = cl.m_flags;
        result.m_ParentUnionId = VActionObjectIdConvertor.convert(cl.m_ParentUnionId);
        result.m_iZOrder = cl.m_iZOrder;
        result.m_ID = VActionObjectIdConvertor.convert(cl.m_ID);
        result.m_shActionType = cl.m_shActionType;
        result.m_iItemKind = cl.m_iItemKind;
        return result;
      }
      else {
        cnv = ARegistry.getValueTypeConvertor(cl._truncatable_ids()[0]);
        return cnv.convert(objCORBAObject);
      }
    }
    catch (IllegalAccessException e) {
      throw new UnknownException(e);
    }
    catch (InstantiationException e) {
      throw new UnknownException(e);
    }
    catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  /**
   * A null array yields an empty array, not null, while null elements stay null because the single
   * conversion returns null for them: {a, null} becomes {convert(a), null}.
   */
  public static VUnionActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[] cl) {
    if (cl == null)
      return new VUnionActionObject[0];
    VUnionActionObject[] result = new VUnionActionObject[cl.length];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {null,
   * {a}} becomes {{}, {convert(a)}}.
   */
  public static VUnionActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[][] cl) {
    if (cl == null)
      return new VUnionActionObject[0][];
    VUnionActionObject[][] result = new VUnionActionObject[cl.length][];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[] convert(VUnionActionObject[] cl) {
    if (cl == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[cl.length];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[][] convert(VUnionActionObject[][] cl) {
    if (cl == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject[cl.length][];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  /**
   * Shared instance behind the static single-object overloads; the class has only static fields,
   * so one instance serves every call.
   */
  static  VUnionActionObjectConvertor _CNV = new VUnionActionObjectConvertor();
}
