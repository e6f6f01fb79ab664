/*
 * Process-wide static lookup tables in HashMaps for servant class names, servant keys, named
 * profiles and value-type implementation classes. Callers fill them through the register methods
 * and read them back by key; AServantFactory, for instance, resolves a servant's implementation
 * class through getServantClass. Value types are loaded once: registerValuetypes reflectively
 * builds a registry object, merges its implementors, adds the built-in table and then records
 * success. Only registerValuetypes is synchronized, guarding that one-time load.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ARegistry
{
  /**
   * Servant key to implementation class name, filled in bulk by registerServants; AServantFactory
   * looks entries up with a delegate's interface string.
   */
  private static Map m_ServantClasses = new HashMap();
  /**
   * Interface id to servant key; registering the same id again replaces the earlier key.
   */
  private static Map m_ServantKeys = new HashMap();
  /**
   * Profiles keyed by their own getName(), so a later profile with the same name replaces the
   * earlier one.
   */
  private static Map m_Profiles = new HashMap();
  /**
   * Becomes true only after a complete load; a failed load leaves it false so the next call tries
   * again, while entries merged before the failure stay in the map.
   */
  private static boolean m_ValueTypeRegistered = false;
  /**
   * CORBA repository id to implementation class name, filled both from the loaded registry and
   * from the built-in table.
   */
  private static Map m_ValueTypeImplementors = new HashMap();

  /**
   * Loaded by name at runtime, so nothing here refers to that class at compile time; it must have
   * an accessible no-argument constructor and implement IValuetypeRegistry.
   */
  private static String VALUETYPE_REGISTRY_CLASS = "com.quadetro.aris.cltech.common.core.AValueTypeRegistry";

  public static synchronized void registerValuetypes()
  {
    if (!(m_ValueTypeRegistered)) {
      try {
        // A missing class, an inaccessible or failing constructor, or a class of the wrong type
        // (ClassCastException) all end up in the catch below.
        IValuetypeRegistry registry = (IValuetypeRegistry)Class.forName(VALUETYPE_REGISTRY_CLASS).newInstance();
        registerValueTypeImplementors(registry.getImplementors());
        // The built-in table is put after the loaded implementors, so for a repository id present
        // in both, the built-in class name wins.
        registerValueTypeImplementors();
        // Reached only when both merges succeeded.
        m_ValueTypeRegistered = true;
      }
      catch (Exception e)
      {
        // The method declares no checked exceptions, so every failure leaves as UnknownException
        // wrapping the cause, with the flag still false.
        throw new UnknownException(e);
      }
    }
  }

  public static void registerServantKey(String sIId, String sServantKey) {
    m_ServantKeys.put(sIId, sServantKey);
  }

  public static String getServantKey(String sIId) {
    // Returns null for an id that was never registered.
    return ((String)m_ServantKeys.get(sIId));
  }

  public static void registerServants(IServantRegistry pServantRegistry) {
    // A null registry is skipped; entries it returns overwrite existing keys of the same name.
    if (pServantRegistry != null)
      m_ServantClasses.putAll(pServantRegistry.getServants());
  }

  public static String getServantClass(String sKey) {
    return ((String)m_ServantClasses.get(sKey));
  }

  public static void registerProfile(IProfile pProfile) {
    // pProfile must not be null, since its name is read to form the key.
    m_Profiles.put(pProfile.getName(), pProfile);
  }

  public static IProfile getProfile(String sName) {
    return ((IProfile)m_Profiles.get(sName));
  }

  public static IProfile[] listProfiles() {
    Collection values = m_Profiles.values();

    if (values == null) return new IProfile[0];
    // Returns a new array sized to the current profile count, in HashMap iteration order rather
    // than registration order; with no profiles it has length zero.
    return ((IProfile[])values.toArray(new IProfile[values.size()]));
  }

  public static void registerValueTypeImplementors(Map pMap) {
    // Entries from pMap overwrite existing ids of the same name.
    m_ValueTypeImplementors.putAll(pMap);
  }

  public static void registerValueTypeImplementor(String sVId, String sImplCls) {
    m_ValueTypeImplementors.put(sVId, sImplCls);
  }

  public static String getValueTypeImplementor(String sVID) {
    // Returns null for an unknown repository id, which includes every id until something has
    // registered it.
    return ((String)m_ValueTypeImplementors.get(sVID));
  }

  /**
   * Built-in table of CORBA repository ids, written as IDL:module/Name:1.0, each mapped to class
   * Name plus Impl in the matching cscommon package. For example, IDL:bocube/VRange:1.0 maps to
   * com.quadetro.aris.cscommon.bocube.VRangeImpl. Calling this directly does not set the
   * registered flag.
   */
  public static void registerValueTypeImplementors() {
    // Value types of the webactionobject module; VNodeId and VTempNodeId follow the same
    // Name-to-NameImpl rule as the action objects.
    registerValueTypeImplementor("IDL:webactionobject/VActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrBlobDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrBlobDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrDateAndTimeDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrDateDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrDateDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrDoubleAndLongDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrDoubleDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrDoubleDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrGUIDandLongDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrLongDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrLongDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrPeriodDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrPeriodDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrTextAndLongDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrTextDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrTextDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VAttrTimeDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VAttrTimeDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VComObjDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VComObjDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VComOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VComOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VCxnDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VCxnDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VCxnOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VCxnOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VDatabaseActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VDatabaseActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VUserActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VUserActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VUserGroupActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VUserGroupActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VExtCxnDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VExtCxnDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VExtCxnOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VExtCxnOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VFontStyleNodeActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VFontStyleNodeActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VFontStyleSheetActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VFontStyleSheetActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VGfxOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VGfxOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VGroupActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VGroupActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VLaneActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VLaneActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VModelActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VModelActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VNodeId:1.0", "com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl");
    registerValueTypeImplementor("IDL:webactionobject/VObjDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VObjDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VObjOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VObjOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VTempNodeId:1.0", "com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl");
    registerValueTypeImplementor("IDL:webactionobject/VTextDefActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VTextDefActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VTextOccActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VTextOccActionObjectImpl");
    registerValueTypeImplementor("IDL:webactionobject/VUnionActionObject:1.0", "com.quadetro.aris.cscommon.webactionobject.VUnionActionObjectImpl");

    // The bocube module's two value types.
    registerValueTypeImplementor("IDL:bocube/VBORatioNodeID:1.0", "com.quadetro.aris.cscommon.bocube.VBORatioNodeIDImpl");
    registerValueTypeImplementor("IDL:bocube/VRange:1.0", "com.quadetro.aris.cscommon.bocube.VRangeImpl");

    // The boexplorer module: explorer node, KPI, and the root, node and item data types.
    registerValueTypeImplementor("IDL:boexplorer/VBOExplorerNode:1.0", "com.quadetro.aris.cscommon.boexplorer.VBOExplorerNodeImpl");
    registerValueTypeImplementor("IDL:boexplorer/VBOKPI:1.0", "com.quadetro.aris.cscommon.boexplorer.VBOKPIImpl");
    registerValueTypeImplementor("IDL:boexplorer/VBORootData:1.0", "com.quadetro.aris.cscommon.boexplorer.VBORootDataImpl");
    registerValueTypeImplementor("IDL:boexplorer/VBONodeData:1.0", "com.quadetro.aris.cscommon.boexplorer.VBONodeDataImpl");
    registerValueTypeImplementor("IDL:boexplorer/VBOItemData:1.0", "com.quadetro.aris.cscommon.boexplorer.VBOItemDataImpl");

    // The webadmin module: font, style-node, style-sheet, language and user value types.
    registerValueTypeImplementor("IDL:webadmin/VFontGUID:1.0", "com.quadetro.aris.cscommon.webadmin.VFontGUIDImpl");
    registerValueTypeImplementor("IDL:webadmin/VFontStyleNodeInfo:1.0", "com.quadetro.aris.cscommon.webadmin.VFontStyleNodeInfoImpl");
    registerValueTypeImplementor("IDL:webadmin/VFontStyleSheetInfo:1.0", "com.quadetro.aris.cscommon.webadmin.VFontStyleSheetInfoImpl");
    registerValueTypeImplementor("IDL:webadmin/VLangDetails:1.0", "com.quadetro.aris.cscommon.webadmin.VLangDetailsImpl");
    registerValueTypeImplementor("IDL:webadmin/VUserInfo:1.0", "com.quadetro.aris.cscommon.webadmin.VUserInfoImpl");

    // The webchangemanagement module's value types.
    registerValueTypeImplementor("IDL:webchangemanagement/VCMAttrTextDef:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl");
    registerValueTypeImplementor("IDL:webchangemanagement/VCMDate:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMDateImpl");
    registerValueTypeImplementor("IDL:webchangemanagement/VCMInt:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMIntImpl");
    registerValueTypeImplementor("IDL:webchangemanagement/VCMItem:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMItemImpl");
    registerValueTypeImplementor("IDL:webchangemanagement/VCMStatusInfo:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMStatusInfoImpl");

    // The only entry for the webdesigner module.
    registerValueTypeImplementor("IDL:webdesigner/VServerExceptionAsValuetype:1.0", "com.quadetro.aris.cscommon.webdesigner.VServerExceptionAsValuetypeImpl");
  }
}
