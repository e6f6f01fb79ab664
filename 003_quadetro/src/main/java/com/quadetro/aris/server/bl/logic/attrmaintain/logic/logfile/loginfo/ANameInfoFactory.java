/*
 * Turns attribute-bearing items into the log records of the loginfo package, in three flavours:
 * plain records with an attribute type name, permission records without one, and lock records that
 * add a lock text. Each public entry point switches on the item kind to choose which names to
 * gather: the item name alone, the item name plus its group name, or the item name plus the names
 * of its source and target. All paths end in the same builders, which store the item kind as CLSID
 * and take the GUID from AObjectNetHelper.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IGroupCache;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ANameInfoFactory
  implements IAttrTypeTblNum, IClassIDConstants
{
  /**
   * Builds one record per key of itemsToAttrMap, whose keys must be IAttrDefObject items and whose
   * values must be Integer attribute type numbers. A null or empty map yields an empty map, and an
   * item whose kind the switch does not list maps to null.
   */
  public static HashMap getGUIDNameInfos(Map itemsToAttrMap, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    HashMap retValue = new HashMap();
    if ((null == itemsToAttrMap) || (0 == itemsToAttrMap.size())) {
      return retValue;
    }
    for (Iterator iter = itemsToAttrMap.keySet().iterator(); iter.hasNext();)
    {
      IAttrDefObject item = (IAttrDefObject)iter.next();
      // The Integer cast and intValue fail if a value is not an Integer or is null.
      retValue.put(item, getGUIDNameInfo(item, ((Integer)itemsToAttrMap.get(item)).intValue(), groupCache, language));
    }
    return retValue;
  }
  
  /**
   * Kinds 10005 and 10009 add the group name, 10008 adds source and target names, and 10003,
   * 10006, 10007, 10011 and 10021 use the item name alone; any other kind returns null.
   */
  public static AGUIDNameInfo getGUIDNameInfo(IAttrDefObject item, int attrTypeNum, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    int itemKind = item.getItemKind();
    switch (itemKind)
    {
    case 10005: 
    case 10009: 
      return getContentGUIDNameInfo(item, attrTypeNum, groupCache, language);
    case 10011: 
      return getDefaultGUIDNameInfo(item, attrTypeNum, language);
    case 10007: 
      return getDefaultGUIDNameInfo(item, attrTypeNum, language);
    case 10006: 
      return getDefaultGUIDNameInfo(item, attrTypeNum, language);
    case 10008: 
      return getCxnDefGUIDNameInfo(item, attrTypeNum, language);
    case 10003: 
      return getDefaultGUIDNameInfo(item, attrTypeNum, language);
    case 10021: 
      return getDefaultGUIDNameInfo(item, attrTypeNum, language);
    }
    return null;
  }
  
  /**
   * Works like getGUIDNameInfos, but over a set and without attribute types, so each value is a
   * base record; null or empty input gives an empty map.
   */
  public static HashMap getGUIDNamePermissionInfos(Set items, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    HashMap retValue = new HashMap();
    if ((null == items) || (0 == items.size())) {
      return retValue;
    }
    for (Iterator iter = items.iterator(); iter.hasNext();)
    {
      IAttrDefObject item = (IAttrDefObject)iter.next();
      retValue.put(item, getGUIDNamePermissionInfo(item, groupCache, language));
    }
    return retValue;
  }
  
  /**
   * Dispatches on the same kinds as getGUIDNameInfo and returns null for unlisted ones.
   */
  public static AGUIDNameInfoBase getGUIDNamePermissionInfo(IAttrDefObject item, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    int itemKind = item.getItemKind();
    switch (itemKind)
    {
    case 10005: 
    case 10009: 
      return getContentGUIDNamePermissionInfo(item, groupCache, language);
    case 10011: 
      return getDefaultGUIDNamePermissionInfo(item, language);
    case 10007: 
      return getDefaultGUIDNamePermissionInfo(item, language);
    case 10006: 
      return getDefaultGUIDNamePermissionInfo(item, language);
    case 10008: 
      return getCxnDefGUIDNamePermissionInfo(item, language);
    case 10003: 
      return getDefaultGUIDNamePermissionInfo(item, language);
    case 10021: 
      return getDefaultGUIDNamePermissionInfo(item, language);
    }
    return null;
  }
  
  /**
   * Keys must be IAttrDef and values their lock text. The array follows the map's iteration order,
   * is empty for null or empty input, and holds null where the kind is unlisted.
   */
  public static AGUIDNameLockInfo[] getGUIDNameLockInfos(Map lockedItems, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    if ((null == lockedItems) || (0 == lockedItems.size())) {
      return new AGUIDNameLockInfo[0];
    }
    ArrayList list = new ArrayList();
    for (Iterator iter = lockedItems.keySet().iterator(); iter.hasNext();)
    {
      // The casts throw ClassCastException if a key is not an IAttrDef or a value is not a String.
      IAttrDef current = (IAttrDef)iter.next();
      list.add(getGUIDNameLockInfo(current, (String)lockedItems.get(current), groupCache, language));
    }
    AGUIDNameLockInfo[] retValue = new AGUIDNameLockInfo[list.size()];
    list.toArray(retValue);
    return retValue;
  }
  
  /**
   * The kind comes from the definition's owning item, while the attribute type number comes from
   * the definition itself.
   */
  public static AGUIDNameLockInfo getGUIDNameLockInfo(IAttrDef attrDef, String lockInfo, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    IAttrDefObject item = attrDef.getAttrDefObject();
    int itemKind = item.getItemKind();
    switch (itemKind)
    {
    case 10005: 
    case 10009: 
      return getContentGUIDNameLockInfo(attrDef, lockInfo, groupCache, language);
    case 10011: 
      return getDefaultGUIDNameLockInfo(attrDef, lockInfo, language);
    case 10007: 
      return getDefaultGUIDNameLockInfo(attrDef, lockInfo, language);
    case 10006: 
      return getDefaultGUIDNameLockInfo(attrDef, lockInfo, language);
    case 10008: 
      return getCxnDefGUIDNameLockInfo(attrDef, lockInfo, language);
    case 10003: 
      return getDefaultGUIDNameLockInfo(attrDef, lockInfo, language);
    case 10021: 
      return getDefaultGUIDNameLockInfo(attrDef, lockInfo, language);
    }
    return null;
  }
  
  private static AGUIDNameInfo getDefaultGUIDNameInfo(IAttrDefObject item, int attrTypeNum, ILanguage language)
    throws AULException
  {
    return getGUIDNameInfo(new String[] { getNameFromAttrDefObject(item, language) }, item, attrTypeNum);
  }
  
  private static AGUIDNameInfo getContentGUIDNameInfo(IAttrDefObject item, int attrTypeNum, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    // An item named "Order" in group "Sales" yields the names {"Order","Sales"}; with no group,
    // the second entry is an empty string, which toString then joins as "Order,".
    return getGUIDNameInfo(new String[] { getNameFromAttrDefObject(item, language), getGroupName(item, groupCache) }, item, attrTypeNum);
  }
  
  private static AGUIDNameInfo getCxnDefGUIDNameInfo(IAttrDefObject item, int attrTypeNum, ILanguage language)
    throws AULException
  {
    // The names are ordered item, source, target; for an item that is not an ICxnDefBase, both
    // extra entries are empty strings rather than left out, so the array always has three entries.
    String sourceName = getSourceName(item, language);
    String targetName = getTargetName(item, language);
    return getGUIDNameInfo(new String[] { getNameFromAttrDefObject(item, language), sourceName, targetName }, item, attrTypeNum);
  }
  
  private static AGUIDNameInfoBase getDefaultGUIDNamePermissionInfo(IAttrDefObject item, ILanguage language)
    throws AULException
  {
    return getGUIDNameInfoBase(new String[] { getNameFromAttrDefObject(item, language) }, item);
  }
  
  private static AGUIDNameInfoBase getContentGUIDNamePermissionInfo(IAttrDefObject item, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    return getGUIDNameInfoBase(new String[] { getNameFromAttrDefObject(item, language), getGroupName(item, groupCache) }, item);
  }
  
  private static AGUIDNameInfoBase getCxnDefGUIDNamePermissionInfo(IAttrDefObject item, ILanguage language)
    throws AULException
  {
    String sourceName = getSourceName(item, language);
    String targetName = getTargetName(item, language);
    return getGUIDNameInfoBase(new String[] { getNameFromAttrDefObject(item, language), sourceName, targetName }, item);
  }
  
  private static String getSourceName(IAttrDefObject item, ILanguage language)
    throws AULException
  {
    if (!(item instanceof ICxnDefBase)) {
      return "";
    }
    return getNameFromAttrDefObject(((ICxnDefBase)item).getSource(), language);
  }
  
  private static String getTargetName(IAttrDefObject item, ILanguage language)
    throws AULException
  {
    if (!(item instanceof ICxnDefBase)) {
      return "";
    }
    return getNameFromAttrDefObject(((ICxnDefBase)item).getTarget(), language);
  }
  
  private static AGUIDNameLockInfo getDefaultGUIDNameLockInfo(IAttrDef attrDef, String lockInfo, ILanguage language)
    throws AULException
  {
    AGUIDNameInfo guidNameInfo = getDefaultGUIDNameInfo(attrDef.getAttrDefObject(), attrDef.getAttrTypeNum(), language);
    return getGUIDNameLockInfo(guidNameInfo, attrDef, lockInfo);
  }
  
  private static AGUIDNameLockInfo getContentGUIDNameLockInfo(IAttrDef attrDef, String lockInfo, IGroupCache groupCache, ILanguage language)
    throws AULException
  {
    AGUIDNameInfo guidNameInfo = getContentGUIDNameInfo(attrDef.getAttrDefObject(), attrDef.getAttrTypeNum(), groupCache, language);
    return getGUIDNameLockInfo(guidNameInfo, attrDef, lockInfo);
  }
  
  private static AGUIDNameLockInfo getCxnDefGUIDNameLockInfo(IAttrDef attrDef, String lockInfo, ILanguage language)
    throws AULException
  {
    AGUIDNameInfo guidNameInfo = getCxnDefGUIDNameInfo(attrDef.getAttrDefObject(), attrDef.getAttrTypeNum(), language);
    return getGUIDNameLockInfo(guidNameInfo, attrDef, lockInfo);
  }
  
  /**
   * Only the names of the intermediate record are reused; kind, GUID and attribute type name are
   * looked up again from attrDef, so each lock record makes the GUID and type-name lookups twice.
   */
  private static AGUIDNameLockInfo getGUIDNameLockInfo(AGUIDNameInfo guidNameInfo, IAttrDef attrDef, String lockInfo)
    throws AULException
  {
    IAttrDefObject item = attrDef.getAttrDefObject();
    return getGUIDNameLockInfo(guidNameInfo.getItemNames(), item.getItemKind(), AObjectNetHelper.getObjectGUID(item), getAttrTypeName(item, attrDef.getAttrTypeNum()), lockInfo);
  }
  
  /**
   * Returns an empty string when the item has no group; otherwise the name is whatever groupCache
   * returns for the group's OID.
   */
  private static String getGroupName(IAttrDefObject item, IGroupCache groupCache)
    throws AULException
  {
    IGroup myGroup = AObjectNetHelper.getGroup(item);
    if (null == myGroup) {
      return "";
    }
    return groupCache.getGroupName(myGroup.getOID());
  }
  
  private static AGUIDNameInfoBase getGUIDNameInfoBase(String[] name, IAttrDefObject item)
    throws AULException
  {
    return getGUIDNameInfoBase(name, item.getItemKind(), AObjectNetHelper.getObjectGUID(item));
  }
  
  private static AGUIDNameInfoBase getGUIDNameInfoBase(String[] names, int clsid, IGUID guidItem)
  {
    return new AGUIDNameInfoBase(names, clsid, guidItem);
  }
  
  /**
   * Resolves the attribute type name from its number before building, so an AULException from that
   * lookup stops the whole record.
   */
  private static AGUIDNameInfo getGUIDNameInfo(String[] name, IAttrDefObject item, int attrTypeNum)
    throws AULException
  {
    return getGUIDNameInfo(name, item.getItemKind(), AObjectNetHelper.getObjectGUID(item), getAttrTypeName(item, attrTypeNum));
  }
  
  private static AGUIDNameInfo getGUIDNameInfo(String[] names, int clsid, IGUID guidItem, String attrTypeName)
  {
    return new AGUIDNameInfo(names, clsid, guidItem, attrTypeName);
  }
  
  private static AGUIDNameLockInfo getGUIDNameLockInfo(String[] names, int clsid, IGUID guidItem, String attrTypeName, String lockInfo)
  {
    return new AGUIDNameLockInfo(names, clsid, guidItem, attrTypeName, lockInfo);
  }
  
  /**
   * Every name placed in a record comes through here, item, group-free, source and target names
   * alike, and each is passed through ATextHelper.removeCrLf.
   */
  private static String getNameFromAttrDefObject(IAttrDefObject attrDefObject, ILanguage language)
    throws AULException
  {
    String name = AObjectNetHelper.getNameFromAttrDefObject(attrDefObject, language);
    return ATextHelper.removeCrLf(name);
  }
  
  /**
   * The type name is looked up in the method instance that the item's manager reports as current
   * at call time, not in one fixed by the factory.
   */
  private static String getAttrTypeName(IAttrDefObject item, int attrTypeNum)
    throws AULException
  {
    return item.getManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(attrTypeNum);
  }
}
