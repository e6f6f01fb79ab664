/*
 * Converts the method extension payload sent by the server into the client-side objects bundled in
 * an AMethodExtensionData. getMethodExtensionData is the entry point: it runs each private helper
 * once on one array of the payload, or on the payload itself for attribute icons, and passes the
 * results to the constructor. Most helpers build maps keyed by a boxed type number, and every GUID
 * is converted with the GUID factory of the client runtime. User-defined symbols are split by
 * kind, graphic and icon, into two separate maps. All methods are static and keep no state; an
 * array field that is null throws a NullPointerException when its length is read.
 */
package com.quadetro.aris.client.serverproxy.method.data;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Translates the method extension data transmitted from the server to the corresponding ARIS objects.
 */
public class AServerToClientMethodExtensionAdapter
{
  /**
   * Entry point that builds the complete client-side extension data from one server payload.
   */
  public static IMethodExtensionData getMethodExtensionData(VMethExtData vMethodExtensionData)
  {
    Map configurationNames = getConfigurationNames(vMethodExtensionData.m_lstName);
    Map graphicUserDefinedSymbols = getUserDefinedSymbols(vMethodExtensionData.m_lstUserSymbol);
    Map userDefinedModels = getUserDefinedModels(vMethodExtensionData.m_lstUserModel);
    Map userDefinedAttributes = getUserDefinedAttributes(vMethodExtensionData.m_lstUserDefAttr);
    Collection userAttributes = getUserAttr(vMethodExtensionData.m_lstUserAttr);
    Map IconUserDefinedSymbol = getAttributeIconsMap(vMethodExtensionData.m_lstUserSymbol);
    HashMap attributeIcons = getAttributeIconsMap(vMethodExtensionData);

    // The constructor takes attributeIcons before the icon symbol map, an order that differs from
    // the order they are computed in. The HashMap cast succeeds because the symbol-array overload
    // always creates a HashMap.
    return new AMethodExtensionData(
      configurationNames,
      graphicUserDefinedSymbols,
      userDefinedModels,
      userDefinedAttributes,
      attributeIcons,
      (HashMap) IconUserDefinedSymbol,
      userAttributes);
  }

  private static Collection getUserAttr(VConfUserAttr[] vConfUserAttr)
  {
    // The set drops duplicates through AUserAttr equality on the type and group numbers. For
    // example, two server entries with type 5 and group 2 become one element.
    Collection col = new HashSet(vConfUserAttr.length);

    for (int n = 0; n < vConfUserAttr.length; n++)
    {
      col.add(new AUserAttr(vConfUserAttr[n].m_lAttrTypeNum, vConfUserAttr[n].m_lAttrGroupTypeNum));
    }
    return col;
  }

  // Generates AUserDefModel structures out of the VConfUserModel structures that are send from the server
  private static Map getUserDefinedModels(VConfUserModel[] vConfUserModel)
  {
    Map userDefModelMap = new HashMap();

    for (int i = 0; i < vConfUserModel.length; i++)
    {
      AUserDefModel userDefModel = new AUserDefModel(
        vConfUserModel[i].m_nNewModelTypeNum,
        vConfUserModel[i].m_nRefModelTypeNum,
        AConvertor.toAGUID(vConfUserModel[i].m_guid, AClientRuntime.theInstance().getGUIDFactory()));
      // Keyed by the new model type number, so a later model with the same number replaces the
      // earlier one.
      userDefModelMap.put(AIntegerFactory.create(vConfUserModel[i].m_nNewModelTypeNum), userDefModel);
    }
    return userDefModelMap;
  }

  // Generates AUserDefAttr structures out of the VConfUserDefAttr structures that are send from the server
  private static Map getUserDefinedAttributes(VConfUserDefAttr[] userAttributes)
  {
    Map userDefinedAttributes = new HashMap();

    for (int i = 0; i < userAttributes.length; i++)
    {
      int group = userAttributes[i].m_lAttrGroupTypeNum;
      int newTypeNum = userAttributes[i].m_lAttrTypeNum;
      int refTypeNum = userAttributes[i].m_lRefAttrTypeNum;
      int maxValueIndex = userAttributes[i].m_lMaxValueIndex;
      IGUID guid = AConvertor.toAGUID(userAttributes[i].m_guid, AClientRuntime.theInstance().getGUIDFactory());
      // The value names are converted with getNames, the same helper used for the attribute names
      // on the next line.
      IUserAttrValue[] values = getValues(userAttributes[i].m_Values);
      IUserName[] names = getNames(userAttributes[i].m_lstNames);

      AUserDefAttr attr = new AUserDefAttr(newTypeNum, group, refTypeNum, maxValueIndex, guid, values, names);
      // Keyed by the new attribute type number; a duplicate number keeps only the last attribute
      // in the array.
      userDefinedAttributes.put(AIntegerFactory.create(newTypeNum), attr);
    }
    return userDefinedAttributes;
  }

  // Generates IUserAttrValue-Arrays out of the VConfUserDefAttrValue-Arrays that are send from the server
  private static IUserAttrValue[] getValues(VConfUserDefAttrValue[] vuserDefAttrValues)
  {
    // The result has the same length and order as the server array, and an empty input gives an
    // empty array.
    IUserAttrValue[] values= new IUserAttrValue[vuserDefAttrValues.length];
    for (int i = 0; i < vuserDefAttrValues.length; i++)
    {
      VConfUserDefAttrValue val = vuserDefAttrValues[i];
      values[i] = new AUserAttrValue(
        AConvertor.toAGUID(val.m_guid, AClientRuntime.theInstance().getGUIDFactory()),
        val.m_nTypeNum,
        val.m_nOrderNum,
        getNames(val.m_ValueNames));
    }
    return values;
  }

  // Generates IUserName-Array out of the VConfNameStruct-Array that is send from the server
  private static IUserName[] getNames(VConfNameStruct[] vConfNames)
  {
    IUserName[] names = new IUserName[vConfNames.length];
    for (int i = 0; i < vConfNames.length; i++)
    {
      VConfNameStruct name = vConfNames[i];
      // The locale is kept as the raw integer ID here, whereas getConfigurationNames converts it
      // to a Locale.
      names[i] = new AUserName(name.m_lLocaleID, name.m_sName);
    }
    return names;
  }

  private static Map /*Integer -> AUserDefSymbol*/ getUserDefinedSymbols(VConfUserSymbol[] vUserDefSymbols)
  {
    Map userDefinedSymbolsMap = new HashMap();

    for (int i = 0; i < vUserDefSymbols.length; i++)
    {
      // Only graphic symbols go into this map; icon symbols are collected by the
      // getAttributeIconsMap overload, and symbols of any other kind appear in neither map.
      if (vUserDefSymbols[i].m_symbolKind == VSymbolKind.GRAPHIC)
      {
        AUserDefSymbol userDefSymbol = new AUserDefSymbol();

        userDefSymbol.m_arGuid = AConvertor.toAGUID(vUserDefSymbols[i].m_guid, AClientRuntime.theInstance().getGUIDFactory());
        userDefSymbol.m_Emf = vUserDefSymbols[i].m_Emf;
        userDefSymbol.m_iNewSymbolNum = vUserDefSymbols[i].m_lNewSymbolNum;
        userDefSymbol.m_iRefSymbolNum = vUserDefSymbols[i].m_lRefSymbolNum;
        userDefSymbol.m_iSize = vUserDefSymbols[i].m_lSize;
        userDefSymbol.m_bAmf = vUserDefSymbols[i].m_bAmf;
        userDefSymbol.m_symbolKind = AConvertor.toASymbolKind(vUserDefSymbols[i].m_symbolKind);

        userDefinedSymbolsMap.put( AIntegerFactory.create(vUserDefSymbols[i].m_lNewSymbolNum), userDefSymbol );
      }
    }
    return userDefinedSymbolsMap;
  }

  /**
   * Copies the same fields as getUserDefinedSymbols but keeps only symbols of the ICON kind. Equal
   * new symbol numbers overwrite each other in the map.
   */
  private static Map /*Integer -> AUserDefSymbol*/ getAttributeIconsMap(VConfUserSymbol[] vUserDefSymbols)
  {
    Map userDefinedSymbolsMap = new HashMap();

    for (int i = 0; i < vUserDefSymbols.length; i++)
    {
      if (vUserDefSymbols[i].m_symbolKind == VSymbolKind.ICON)
      {
        AUserDefSymbol userDefSymbol = new AUserDefSymbol();

        userDefSymbol.m_arGuid = AConvertor.toAGUID(vUserDefSymbols[i].m_guid, AClientRuntime.theInstance().getGUIDFactory());
        userDefSymbol.m_Emf = vUserDefSymbols[i].m_Emf;
        userDefSymbol.m_iNewSymbolNum = vUserDefSymbols[i].m_lNewSymbolNum;
        userDefSymbol.m_iRefSymbolNum = vUserDefSymbols[i].m_lRefSymbolNum;
        userDefSymbol.m_iSize = vUserDefSymbols[i].m_lSize;
        userDefSymbol.m_bAmf = vUserDefSymbols[i].m_bAmf;
        userDefSymbol.m_symbolKind = AConvertor.toASymbolKind(vUserDefSymbols[i].m_symbolKind);

        userDefinedSymbolsMap.put( AIntegerFactory.create(vUserDefSymbols[i].m_lNewSymbolNum), userDefSymbol );
      }
    }
    return userDefinedSymbolsMap;
  }

  private static HashMap/*<Integer, AIconAttrStruct>*/ getAttributeIconsMap(VMethExtData object)
  {
    HashMap iconAttrs = new HashMap();
    for (VConfIconAttrStruct vstruct : object.m_lstIconAttrs)
    {
      // The index restarts for each structure and fills the pair array in the order the server
      // sent the pairs.
      int i = 0;
      AAttrValueIconPair[] arr = new AAttrValueIconPair[vstruct.m_MaintainedIcons.length];

      for (VAttrValueIconPair vpair : vstruct.m_MaintainedIcons)
      {
        arr[i++] = new AAttrValueIconPair(vpair.m_AttrValueTypeNum, vpair.m_IconTypeNum);
      }

      // The icon type number used for values that are not maintained is passed through unchanged
      // alongside the pairs.
      AIconAttrStruct iconAttrStruct = new AIconAttrStruct(vstruct.m_AttrTypeNum, arr, vstruct.m_IconTypeNumNotMaintained);
      // Keyed by attribute type number, so a later structure for the same attribute replaces an
      // earlier one.
      iconAttrs.put(AIntegerFactory.create(vstruct.m_AttrTypeNum), iconAttrStruct);
    }
    return iconAttrs;
  }

  /**
   * Fills a map with names of configuration elements which have been registered while creating a method over the method extensions.
   * @param vConfNames - an array of names of configuration elements, a structure of the type VConfNameStruct;
   * @return a map from the key <code>AMultiIntKey(item kind, item type number)</code> to a list of
   * <code>Object[] { name, locale }</code> entries.
   */
  public static Map/*<AMultiIntKey, List>*/ getConfigurationNames(VConfNameStruct[] vConfNames)
  {
    Map filledMap = new HashMap();
    for (int i = 0; i < vConfNames.length; i++)
    {
      VConfNameStruct confNameStruct = vConfNames[i];
      // Entries that share an item kind and type number must land under one key; the grouping
      // below depends on keys built from the same two numbers being found by containsKey.
      AMultiIntKey key = new AMultiIntKey(confNameStruct.m_lItemKind, confNameStruct.m_lItemTypeNum);
      Locale locale = ALocaleConverter.getLocale(confNameStruct.m_lLocaleID);
      // Each entry is an untyped two-element array holding the name and then the Locale, the shape
      // that readers of this map index into.
      Object[] tmpfield = new Object[] { confNameStruct.m_sName, locale };
      // A repeated key appends to the existing list. For example, two names for kind 1 and type 7
      // in different locales end up in one list of two entries, in input order.
      if (filledMap.containsKey(key))
      {
        List values=(List)filledMap.get(key);
        values.add(tmpfield);
      }
      else
      {
        List values = new Vector();
        values.add(tmpfield);
        filledMap.put(key, values);
      }
    }
    return filledMap;
  }
}
