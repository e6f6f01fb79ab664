/*
 * Holds stateless static converters that turn server configuration structures into client objects.
 * getUserDefAttrTypeData copies the raw attribute fields, builds nested values and names with
 * getValues and getNames, and converts every GUID with the runtime's GUID factory. getAttrTypeData
 * builds on that result: it turns the names of the attribute and of each value into per-locale
 * information maps. getUserModelData and getUserSymbolData convert model and symbol structures in
 * the same way, and getConfigurationNames groups names under a component and type key.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttribute;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttributeValue;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.method.data.AUserAttrValue;
import com.quadetro.aris.client.serverproxy.method.data.AUserDefAttr;
import com.quadetro.aris.client.serverproxy.method.data.AUserName;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue;
import com.quadetro.aris.common.arismethod.ACompleteUserDefSymbol;
import com.quadetro.aris.common.arismethod.ICompleteUserDefSymbol;
import com.quadetro.aris.common.config.filter.ACompleteUserDefModel;
import com.quadetro.aris.common.config.filter.ICompleteUserDefModel;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/*******************************************************************************
 * Converts server side method extension structures into client data objects.
 * 
 * 
 */
public class AServerToClientMethodExtensionAdapter
{
  /**
   * Returns an {@link IUserDefAttrType} object from the given <code>VConfUserDefAttr</code>.
   * 
   * @param cUserDefAttr
   * @return the user defined attribute data object
   * 
   */
  public static IUserDefAttrType getUserDefAttrTypeData(VConfUserDefAttr cUserDefAttr)
  {
    // The value and name arrays are read by length, so they must not be null. The constructor
    // takes the group type number before the reference type number.
    return new AUserDefAttr(
      cUserDefAttr.m_lAttrTypeNum,
      cUserDefAttr.m_lAttrGroupTypeNum,
      cUserDefAttr.m_lRefAttrTypeNum,
      cUserDefAttr.m_lMaxValueIndex,
      AConvertor.toAGUID(cUserDefAttr.m_guid,AClientRuntime.theInstance().getGUIDFactory()),
      AServerToClientMethodExtensionAdapter.getValues(cUserDefAttr.m_Values),
      AServerToClientMethodExtensionAdapter.getNames(cUserDefAttr.m_lstNames)
    );
  }

  /**
   * Returns an attribute type data object with information maps for the attribute and its values.
   * 
   * @param cUserDefAttr
   * @return the attribute type data object
   */
  public static IAttrTypeData getAttrTypeData(VConfUserDefAttr cUserDefAttr)
  {
    // The attribute's map is tagged with its new type number, and each value's map with that
    // value's type number. When there are no values, the value array passed on stays null.
    // AUserDefinedAttribute takes the reference type number before the group number, which is the
    // reverse of AUserDefAttr.
    IUserDefAttrType userDefAttrTypeData = getUserDefAttrTypeData(cUserDefAttr);
    
    AInformationMap attrInfoMap = getUserTypeInfoMap(userDefAttrTypeData.getNames(), userDefAttrTypeData.getNewAttrTypeNum());
    
    AUserDefinedAttributeValue[] attrValueData = null;
    IUserAttrValue[] attrValues = userDefAttrTypeData.getAttrValues();
    if (attrValues!=null )
    {
      attrValueData = new AUserDefinedAttributeValue[attrValues.length];
      
      for (int i = 0; i < attrValues.length; i++)
      {
        IUserAttrValue val = attrValues[i];
        AInformationMap infoMap = getUserTypeInfoMap(val.getValueNames(), val.getTypeNum());
        attrValueData[i] = new AUserDefinedAttributeValue(attrValues[i].getGUID(), attrValues[i].getOrderNum(), attrValues[i].getTypeNum(), infoMap);
      }
    }
    
    return new AUserDefinedAttribute(userDefAttrTypeData.getNewAttrTypeNum(), userDefAttrTypeData.getRefAttrTypeNum(), userDefAttrTypeData.getAttrGroupTypeNum(), 
                                     userDefAttrTypeData.getMaxValueIndex(), userDefAttrTypeData.getGuid(),attrValueData, attrInfoMap);
  }

  
  /**
   * Skips names whose text is null. If a locale repeats, the later name wins. For example,
   * (L1,"A"), (L2,null), (L1,"B") leaves only L1 mapped to "B". The locale array comes from the
   * HashMap key set, so its order is unspecified, and the map is created with the NULL GUID.
   */
  private static AInformationMap getUserTypeInfoMap(IUserName[] names, int typeNum)
  {
    HashMap map = new HashMap();
    for (int i = 0; i < names.length; i++)
    {
      Locale locale = ALocaleConverter.getLocale(names[i].getLocaleId());
      String name = names[i].getName();
      if (null != name)
      {
        map.put(locale, new AInformation(name, null, typeNum));
      }
    }
    
    Locale[] locales = (Locale[]) map.keySet().toArray(new Locale[map.size()]);
    AInformationMap infoMap = new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), locales);
    for (int i = locales.length - 1; i >= 0; i--)
    {
      infoMap.put(locales[i], (AInformation) map.get(locales[i]));
    }
    
    return infoMap;
  }
  
  /**
   * Returns an array of IUserAttrValue objects from a <code>VConfUserDefAttrValue</code> array.
   * 
   * @param attrValues
   */
  private static IUserAttrValue[] getValues(VConfUserDefAttrValue[] attrValues)
  {
    // Builds one AUserAttrValue per server value at the same index, from its GUID, type number,
    // order number and names.
    IUserAttrValue[] values = new IUserAttrValue[attrValues.length];
    for (int i = 0; i < attrValues.length; i++)
    {
      VConfUserDefAttrValue attrValue = attrValues[i];
      values[i] =
          new AUserAttrValue(AConvertor.toAGUID(attrValue.m_guid,AClientRuntime.theInstance().getGUIDFactory()), attrValue.m_nTypeNum, attrValue.m_nOrderNum,
              getNames(attrValue.m_ValueNames));
    }
    return values;
  }

  /**
   * Returns an array of userNameData objects from a <code>VConfNameStruct</code> array.
   * 
   * 
   * @param names
   * @return the userNames
   */
  private static IUserName[] getNames(VConfNameStruct[] names)
  {
    // Copies the locale id and name one to one and keeps null names. Only getUserTypeInfoMap
    // filters them out.
    IUserName[] userNames = new IUserName[names.length];
    for (int j = 0; j < names.length; j++)
    {
      VConfNameStruct cname = names[j];
      userNames[j] = new AUserName(cname.m_lLocaleID, cname.m_sName);
    }
    return userNames;
  }

  /**
   * Maps the key of the given component code and type number to a list of name/locale pairs.
   * 
   * @param compName
   * @param typeNum
   * @param names
   */
  public static Map getConfigurationNames(int compName, int typeNum, IUserName[] names)
  {
    // Every name uses the same compName and typeNum, so all [name, Locale] pairs go into Vectors
    // under that one key, in input order, and no names gives an empty map. The key object is
    // rebuilt on every pass, so the grouping relies on AMultiIntKey equality.
    Map map = new HashMap();
    for (int i = 0; i < names.length; i++)
    {
      IUserName name = names[i];
      AMultiIntKey key = new AMultiIntKey(compName, typeNum);
      Locale locale = ALocaleConverter.getLocale(name.getLocaleId());
      Object[] data = new Object[] { name.getName(), locale };
      if (map.containsKey(key))
      {
        ((List) map.get(key)).add(data);
      }
      else
      {
        List list = new Vector();
        list.add(data);
        map.put(key, list);
      }
    }
    return map;
  }
  
  public static ICompleteUserDefModel getUserModelData (VCompleteConfDefModel model)
  {
    // Copies the new and reference model type numbers, the converted GUID and the names.
    return new ACompleteUserDefModel(
      model.m_Model.m_nNewModelTypeNum,
      model.m_Model.m_nRefModelTypeNum, 
      AConvertor.toAGUID(model.m_Model.m_guid,AClientRuntime.theInstance().getGUIDFactory()),
      AServerToClientMethodExtensionAdapter.getNames(model.m_lstNames)
      );
  }
  
  public static ICompleteUserDefSymbol getUserSymbolData(VCompleteConfDefSymbol symbol)
  {
    // Copies the symbol numbers, size and the m_Emf and m_bAmf fields as they are, and converts
    // the GUID and symbol kind with AConvertor.
    return new ACompleteUserDefSymbol(
      symbol.m_Symbol.m_lNewSymbolNum,
      symbol.m_Symbol.m_lRefSymbolNum, 
      symbol.m_Symbol.m_lSize, 
      AConvertor.toAGUID(symbol.m_Symbol.m_guid,AClientRuntime.theInstance().getGUIDFactory()),
      symbol.m_Symbol.m_Emf,
      symbol.m_Symbol.m_bAmf,
      AServerToClientMethodExtensionAdapter.getNames(symbol.m_lstNames),
      AConvertor.toASymbolKind(symbol.m_Symbol.m_symbolKind)
      );
  }
}
