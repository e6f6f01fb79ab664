/*
 * Converts VFontStyleSheetInfo between the core webadministrator class and the CORBA valuetype, in
 * both directions and for one- and two-dimensional arrays. The static overloads route through the
 * shared instance _CNV. Its instance methods first try a user-defined convertor from ARegistry,
 * then copy the fields themselves for the exact base type, and otherwise defer to the registry's
 * value-type convertor. Nested ids, style nodes and the GUID go through their own convertors,
 * while the string and the flag are assigned directly.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VFontStyleSheetInfoConvertor
  implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo _JAVA_TYPE;
  public static VFontStyleSheetInfo _CORBA_TYPE;

  public static VFontStyleSheetInfo convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo clientObject)
  {
    return (VFontStyleSheetInfo)_CNV.convert((ICLObject)clientObject);
  }

  public ITLObject convert(ICLObject object)
  {
    com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo clientObject = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo)object;
    try
    {
      if (clientObject == null) {
        return null;
      }
      // A user-defined convertor registered for the object's CLID takes precedence over the
      // built-in copy below.
      IConvertor cnv = ARegistry.getUserDefConvertor(clientObject._getCLID());
      if (cnv != null) {
        return cnv.convert(clientObject);
      }

      // The literal matches VFontStyleSheetInfoHelper.id(). Only objects tagged with exactly that
      // id are copied here, into a new VFontStyleSheetInfoImpl.
      if ("IDL:webadministrator/VFontStyleSheetInfo:1.0".equals(clientObject._getCLID())) {
        VFontStyleSheetInfo corbaObject = new VFontStyleSheetInfoImpl();
        corbaObject.m_FontStyleSheetId = VNodeIdConvertor.convert(clientObject.m_FontStyleSheetId);
        corbaObject.m_FontStyleSheetIdentifier = clientObject.m_FontStyleSheetIdentifier;
        corbaObject.m_IsStandard = clientObject.m_IsStandard;
        corbaObject.m_FontStyleNodes = VFontStyleNodeInfoConvertor.convert(clientObject.m_FontStyleNodes);
        corbaObject.m_FontGUID = VGUIDConvertor.convert(clientObject.m_FontGUID);

        return (com.quadetro.aris.common.cl.framework.ITLObject) corbaObject;
      }
      // Any other CLID goes to the value-type convertor registered for it.
      cnv = ARegistry.getValueTypeConvertor(clientObject._getCLID());
      // The three reflective exceptions are wrapped in UnknownException, so callers handle a
      // single exception type.
      return cnv.convert(clientObject); } catch (IllegalAccessException ex) {
      throw new UnknownException(ex);
    } catch (InstantiationException ex) {
      throw new UnknownException(ex); } catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo convert(VFontStyleSheetInfo corbaObject)
  {
    return (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo)_CNV.convert((ITLObject)corbaObject);
  }

  public ICLObject convert(ITLObject object)
  {
    VFontStyleSheetInfo corbaObject = (VFontStyleSheetInfo)object;
    try {
      if (corbaObject == null) {
        return null;
      }
      // The CORBA side has no CLID, so the first truncatable id serves as the registry key. This
      // is this type's repository id unless a subclass overrides _truncatable_ids.
      IConvertor cnv = ARegistry.getUserDefConvertor(corbaObject._truncatable_ids()[0]);
      if (cnv != null) {
        return cnv.convert(object);
      }
      com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo clientObject;
      // This is an exact class test, not instanceof, so subclasses of VFontStyleSheetInfoImpl fall
      // through to the registry convertor below.
      if (corbaObject.getClass() == VFontStyleSheetInfoImpl.class) {
        // The core class is not fixed here: ARegistry names the implementor for the repository id,
        // and it is created by reflection. That is where ClassNotFoundException,
        // InstantiationException or IllegalAccessException can arise.
        clientObject = (com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo)Class.forName(ARegistry.getValueTypeImplementor(corbaObject._truncatable_ids()[0])).newInstance();
        clientObject.m_FontStyleSheetId = VNodeIdConvertor.convert(corbaObject.m_FontStyleSheetId);
        clientObject.m_FontStyleSheetIdentifier = corbaObject.m_FontStyleSheetIdentifier;
        clientObject.m_IsStandard = corbaObject.m_IsStandard;
        clientObject.m_FontStyleNodes = VFontStyleNodeInfoConvertor.convert(corbaObject.m_FontStyleNodes);
        clientObject.m_FontGUID = VGUIDConvertor.convert(corbaObject.m_FontGUID);

        return clientObject;
      }
      cnv = ARegistry.getValueTypeConvertor(corbaObject._truncatable_ids()[0]);
      return cnv.convert(object); } catch (IllegalAccessException ex) {
      throw new UnknownException(ex);
    } catch (InstantiationException ex) {
      throw new UnknownException(ex); } catch (ClassNotFoundException e) {
      throw new UnknownException(e);
    }
  }

  public static VFontStyleSheetInfo[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] clientObject)
  {
    // A null array gives an empty array rather than null, and null elements convert to null
    // through the single-object path.
    if (clientObject == null) {
      return new VFontStyleSheetInfo[0];
    }
    VFontStyleSheetInfo[] corbaArray = new VFontStyleSheetInfo[clientObject.length];
    for (int i = 0; i < clientObject.length; i++) {
      corbaArray[i] = convert(clientObject[i]);
    }
    return corbaArray;
  }

  public static VFontStyleSheetInfo[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[][] clientObject)
  {
    if (clientObject == null) {
      return new VFontStyleSheetInfo[0][];
    }
    // Rows use the one-dimensional overload, so a null row becomes an empty row: {{s}, null} gives
    // {{s'}, {}}.
    VFontStyleSheetInfo[][] corbaArray = new VFontStyleSheetInfo[clientObject.length][];
    for (int i = 0; i < clientObject.length; i++) {
      corbaArray[i] = convert(clientObject[i]);
    }
    return corbaArray;
  }

  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] convert(VFontStyleSheetInfo[] corbaObject)
  {
    if (corbaObject == null) {
      return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[0];
    }
    com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[] clientArray = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[corbaObject.length];
    for (int i = 0; i < corbaObject.length; i++) {
      clientArray[i] = convert(corbaObject[i]);
    }
    return clientArray;
  }

  public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[][] convert(VFontStyleSheetInfo[][] corbaObject)
  {
    if (corbaObject == null) {
      return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[0][];
    }
    com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[][] clientArray = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo[corbaObject.length][];
    for (int i = 0; i < corbaObject.length; i++) {
      clientArray[i] = convert(corbaObject[i]);
    }
    return clientArray;
  }

  /**
   * Created during class initialisation after the static fields above. The static single-object
   * overloads delegate to this instance, and the array overloads go through them.
   */
  static VFontStyleSheetInfoConvertor _CNV = new VFontStyleSheetInfoConvertor();
}
