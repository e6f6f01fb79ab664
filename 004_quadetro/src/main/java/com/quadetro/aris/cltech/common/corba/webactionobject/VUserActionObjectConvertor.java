/*
 * Translates VUserActionObject values in both directions between the core class of the same name
 * and the CORBA valuetype in this package. Each conversion of a single object first checks
 * ARegistry for a convertor the user registered for the object's id. Failing that, it copies the
 * fields itself only when the object is exactly this type, and otherwise hands it to the
 * registry's value-type convertor. The static overloads delegate to the shared _CNV instance, and
 * the array overloads apply them per element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VUserActionObjectConvertor implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject _JAVA_TYPE;
  public static VUserActionObject _CORBA_TYPE;

  /**
   * Casting to ICLObject selects the instance overload; without the cast, the call would bind to
   * this static method again and recurse without end.
   */
  public static VUserActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject cl) {
    return (VUserActionObject) _CNV.convert((ICLObject) cl);
  }
  public ITLObject convert(ICLObject objACLObject) {
    com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject cl = (com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject) objACLObject;
    try {
      if (cl == null)
        return null;

      // A user-defined convertor for the id wins over the field copy below.
      IConvertor cnv = ARegistry.getUserDefConvertor(cl._getCLID());
      if (cnv != null)
        return cnv.convert(cl);

      // A subtype carries a different id and skips the field copy, going to the registry instead.
      if ("IDL:webactionobject/VUserActionObject:1.0".equals(cl._getCLID()))
      {
        VUserActionObjectImpl result = new VUserActionObjectImpl();
        // Node ids go through VNodeIdConvertor, the GUID through VGUIDConvertor and the action id
        // through VActionObjectIdConvertor; the flag and the numeric fields are copied directly.
        result.m_originalObject = VNodeIdConvertor.convert(cl.m_originalObject);
        result.m_isFakeObject = cl.m_isFakeObject;
        result.m_originalLanguage = VNodeIdConvertor.convert(cl.m_originalLanguage);
        result.m_GUID = VGUIDConvertor.convert(cl.m_GUID);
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

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject convert(VUserActionObject cl) {
    return (com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject) _CNV.convert((ITLObject) cl);
  }
  public ICLObject convert(ITLObject objCORBAObject) {
    VUserActionObject cl = (VUserActionObject) objCORBAObject;
    try {
      if (cl == null)
        return null;

      // Keyed by the first entry of _truncatable_ids(), which for a VUserActionObject is its own
      // repository id.
      IConvertor cnv = ARegistry.getUserDefConvertor(cl._truncatable_ids()[0]);
      if (cnv != null)
        return cnv.convert(objCORBAObject);

      // Exact class comparison, so any subclass of the Impl is routed to the registry's convertor
      // rather than copied here.
      if (cl.getClass() == VUserActionObjectImpl.class) {
        // The registry names the core class to create, and Class.forName followed by newInstance
        // builds it; this reflection is what can throw the caught exceptions.
        com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject result = (com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject) Class.forName(ARegistry.getValueTypeImplementor(cl._truncatable_ids()[0])).newInstance();
        result.m_originalObject = VNodeIdConvertor.convert(cl.m_originalObject);
        result.m_isFakeObject = cl.m_isFakeObject;
        result.m_originalLanguage = VNodeIdConvertor.convert(cl.m_originalLanguage);
        result.m_GUID = VGUIDConvertor.convert(cl.m_GUID);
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
   * A null array becomes an empty array rather than null, while each null element maps to null:
   * {u, null} gives {convert(u), null}.
   */
  public static VUserActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[] cl) {
    if (cl == null)
      return new VUserActionObject[0];
    VUserActionObject[] result = new VUserActionObject[cl.length];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  /**
   * Rows are converted by the one-dimensional overload, so a null row comes back as an empty
   * array: {null, {u}} gives {{}, {convert(u)}}.
   */
  public static VUserActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[][] cl) {
    if (cl == null)
      return new VUserActionObject[0][];
    VUserActionObject[][] result = new VUserActionObject[cl.length][];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  /**
   * Mirrors the null handling of the opposite direction: an empty array for null, and null
   * elements kept as null.
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[] convert(VUserActionObject[] cl) {
    if (cl == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[cl.length];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[][] convert(VUserActionObject[][] cl) {
    if (cl == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject[cl.length][];
    for (int i = 0; i < cl.length; i++) {
       result[i] = convert(cl[i]);
    }
    return result;
  }

  /**
   * Single instance used by the static overloads; the class keeps only static fields, so sharing
   * it carries no per-call state.
   */
  static  VUserActionObjectConvertor _CNV = new VUserActionObjectConvertor();
}
