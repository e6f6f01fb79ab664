/*
 * Static lookup tables shared across the process: profiles by name, servant keys by Java interface
 * name, servant class names, and CORBA value type repository IDs mapped to implementation class
 * names. Register methods fill the maps, and get methods return null for unknown names, so
 * registration must come before lookup. The value type table is filled once by registerValuetypes,
 * which combines a registry class loaded by name with the fixed entries below. Only
 * registerValuetypes is synchronized; the maps are plain HashMaps.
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
   * Maps a servant name to its servant class name and is filled in bulk from
   * IServantRegistry.getServants().
   */
  private static Map  m_ServantClasses     = new HashMap();
  /**
   * Maps a Java interface name to a servant key; AServant reads it once, at construction.
   */
  private static Map  m_ServantKeys        = new HashMap();
  /**
   * Maps a profile name to its IProfile; a later profile with the same name replaces the earlier
   * one.
   */
  private static Map  m_Profiles           = new HashMap();
  /**
   * Read and set only inside the synchronized registerValuetypes, so concurrent first calls load
   * the table once.
   */
  private static boolean m_ValueTypeRegistered = false;
  private static Map  m_ValueTypeImplementors  = new HashMap();
  /**
   * Loaded by reflection, so the class needs an accessible no-argument constructor and must
   * implement IValuetypeRegistry; otherwise the error reaches the caller wrapped in
   * UnknownException.
   */
  private static String VALUETYPE_REGISTRY_CLASS = "com.quadetro.aris.cltech.common.core.AValueTypeRegistry";

  public synchronized static void registerValuetypes()
  {
    // The flag is set only after both steps finish, so a failed attempt leaves it false and the
    // next call tries again, while entries put before the failure stay in the map.
    if(!m_ValueTypeRegistered)
    {
      try
      {
        // The registry class's entries go in first and the built-in ones after, so for an ID
        // present in both the built-in class name wins.
        IValuetypeRegistry registry = (IValuetypeRegistry)Class.forName(VALUETYPE_REGISTRY_CLASS).newInstance();
        
        // first register the value types of the registry class
        registerValueTypeImplementors(registry.getImplementors());
        
        // now register all standard value types
        registerValueTypeImplementors();
        
        m_ValueTypeRegistered = true;
      }
      catch(Exception e)
      {
        throw new UnknownException(e);
      }
    }
  }

  /**
   * The last registration for an interface wins, but servants built earlier keep the key they
   * copied.
   */
  public static void registerServantKey(String javaInterface,String servantKey)
  {
    m_ServantKeys.put(javaInterface,servantKey);
  }
  
  public static String getServantKey(String javaInterface)
  {
    return (String)m_ServantKeys.get(javaInterface);
  }

  /**
   * A null registry is ignored, and names already present are overwritten by the new map's values.
   */
  public static void registerServants(IServantRegistry registry)
  {
    if(registry != null)
    {
      m_ServantClasses.putAll(registry.getServants());
    }
  }
  
  public static String getServantClass(String name)
  {
    return (String)m_ServantClasses.get(name);
  }
  
  public static void registerProfile(IProfile profile)
  {
    m_Profiles.put(profile.getName(),profile);
  }

  /**
   * Returns null for an unregistered name; ADelegate stores that result as its profile without
   * checking.
   */
  public static IProfile getProfile(String name)
  {
    return (IProfile)m_Profiles.get(name);
  }

  /**
   * Copies the current profiles into a new array sized to the map, so callers may change the array
   * without touching the registry; the order follows HashMap iteration and is not defined.
   */
  public static IProfile[] listProfiles()
  {
    Collection profiles = m_Profiles.values();

    if(profiles == null)
    {
      return new IProfile[0]; 
    }
    else
    {
      return (IProfile[])profiles.toArray(new IProfile[profiles.size()]);
    }
  }
  
  /**
   * Copies every pair and replaces existing IDs; registerValuetypes uses this for the registry
   * class's map.
   */
  public static void registerValueTypeImplementors(Map implementors)
  {
    m_ValueTypeImplementors.putAll(implementors);
  }
  
  /**
   * Adds or replaces one pair; the class name is stored as text and is not loaded here.
   */
  public static void registerValueTypeImplementor(String valueTypeID,String valueTypeImplementor)
  {
    m_ValueTypeImplementors.put(valueTypeID,valueTypeImplementor);
  }
  
  /**
   * Returns null for an ID with no entry, which includes every ID before registerValuetypes has
   * run.
   */
  public static String getValueTypeImplementor(String valueTypeID)
  {
    return (String)m_ValueTypeImplementors.get(valueTypeID);
  }
  
  /**
   * Fixed table of built-in value types. Each repository ID of the form IDL:module/Name:1.0 maps
   * to a class named after the value type with an Impl suffix, in a package named after the IDL
   * module. The method is public and unsynchronized, so calling it again only re-puts the same
   * pairs over any replacements made since.
   */
  public static void registerValueTypeImplementors()
  {
	  // Entries for the webactionobject module, all at repository version 1.0.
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
	  // Entries for the bocube and boexplorer modules follow the same ID-to-Impl naming.
	  registerValueTypeImplementor("IDL:bocube/VBORatioNodeID:1.0", "com.quadetro.aris.cscommon.bocube.VBORatioNodeIDImpl");
	  registerValueTypeImplementor("IDL:bocube/VRange:1.0", "com.quadetro.aris.cscommon.bocube.VRangeImpl");
	  registerValueTypeImplementor("IDL:boexplorer/VBOExplorerNode:1.0", "com.quadetro.aris.cscommon.boexplorer.VBOExplorerNodeImpl");
	  registerValueTypeImplementor("IDL:boexplorer/VBOKPI:1.0", "com.quadetro.aris.cscommon.boexplorer.VBOKPIImpl");
	  registerValueTypeImplementor("IDL:boexplorer/VBORootData:1.0", "com.quadetro.aris.cscommon.boexplorer.VBORootDataImpl");
	  registerValueTypeImplementor("IDL:boexplorer/VBONodeData:1.0", "com.quadetro.aris.cscommon.boexplorer.VBONodeDataImpl");
	  registerValueTypeImplementor("IDL:boexplorer/VBOItemData:1.0", "com.quadetro.aris.cscommon.boexplorer.VBOItemDataImpl");
	  // Entries for the webadmin, webchangemanagement and webdesigner modules close the table.
	  registerValueTypeImplementor("IDL:webadmin/VFontGUID:1.0", "com.quadetro.aris.cscommon.webadmin.VFontGUIDImpl");
	  registerValueTypeImplementor("IDL:webadmin/VFontStyleNodeInfo:1.0", "com.quadetro.aris.cscommon.webadmin.VFontStyleNodeInfoImpl");
	  registerValueTypeImplementor("IDL:webadmin/VFontStyleSheetInfo:1.0", "com.quadetro.aris.cscommon.webadmin.VFontStyleSheetInfoImpl");
	  registerValueTypeImplementor("IDL:webadmin/VLangDetails:1.0", "com.quadetro.aris.cscommon.webadmin.VLangDetailsImpl");
	  registerValueTypeImplementor("IDL:webadmin/VUserInfo:1.0", "com.quadetro.aris.cscommon.webadmin.VUserInfoImpl");
	  registerValueTypeImplementor("IDL:webchangemanagement/VCMAttrTextDef:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl");
	  registerValueTypeImplementor("IDL:webchangemanagement/VCMDate:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMDateImpl");
	  registerValueTypeImplementor("IDL:webchangemanagement/VCMInt:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMIntImpl");
	  registerValueTypeImplementor("IDL:webchangemanagement/VCMItem:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMItemImpl");
	  registerValueTypeImplementor("IDL:webchangemanagement/VCMStatusInfo:1.0", "com.quadetro.aris.cscommon.webchangemanagement.VCMStatusInfoImpl");
	  registerValueTypeImplementor("IDL:webdesigner/VServerExceptionAsValuetype:1.0", "com.quadetro.aris.cscommon.webdesigner.VServerExceptionAsValuetypeImpl");
  }
}
