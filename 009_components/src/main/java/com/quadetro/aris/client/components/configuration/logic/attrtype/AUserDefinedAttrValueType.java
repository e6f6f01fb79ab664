/*
 * Wraps one attribute value's data together with the mini-symbol icon number shown for it. Values
 * can be created from scratch, with the null GUID and an empty name map for given locales, or
 * wrapped around existing data with a known mini symbol. Names are kept per locale in the data's
 * name map, and values order themselves by the data's order number, which switchOrderNum swaps
 * between two values. A value still carrying the null GUID counts as new.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttributeValue;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.Assertions;

import java.util.Locale;

public class AUserDefinedAttrValueType implements Comparable
{
  private IAttrTypeValueData valueTypeData;

  private int miniSymbolNum;

  /**
   * Zero stands for no mini symbol and, in the two-argument constructor, is also passed as the
   * default order number.
   */
  private static final int UNDEFINED_VALUE_TYPENUM = 0;

  public AUserDefinedAttrValueType(int typeNum, Locale[] locales)
  {
    // New values made this way get order number 0.
    this(typeNum, UNDEFINED_VALUE_TYPENUM, locales);
  }

  public AUserDefinedAttrValueType(int typeNum, int orderNum, Locale[] locales)
  {
    Assertions.assertNotNull(locales, "Parameter 'locales' may not be null!");
    // The null GUID marks the value as not yet stored, which isNewValue checks.
    valueTypeData = new AUserDefinedAttributeValue(createNullGUID(), typeNum, orderNum,
        createEmptyInformationMap(locales));
    miniSymbolNum = UNDEFINED_VALUE_TYPENUM;
  }

  public AUserDefinedAttrValueType(IAttrTypeValueData valueTypeData, int miniSymbolNum)
  {
    Assertions.assertNotNull(valueTypeData, "Parameter 'valueTypeData' may not be null!");
    this.valueTypeData = valueTypeData;
    this.miniSymbolNum = miniSymbolNum;
  }

  public int getAttrTypeValueNum()
  {
    return valueTypeData.getTypeNum();
  }

  public String getName(Locale locale)
  {
    Assertions.assertNotNull(locale, "Parameter 'locale' may not be null!");

    AInformation information = valueTypeData.getNames().get(locale);
    // A locale without an entry reads as an empty string, not null.
    return information == null ? "" : information.getName();
  }

  public void setName(Locale locale, String name)
  {
    Assertions.assertNotNull(locale, "Parameter 'locale' may not be null!");
    Assertions.assertNotNull(name, "Parameter 'name' may not be null!");

    // An empty name deletes the locale's entry, so a later getName returns "" again instead of
    // storing a blank.
    if (name.length() == 0)
    {
      valueTypeData.getNames().remove(locale);
    }
    else
    {
      AInformation information = valueTypeData.getNames().get(locale);
      if (information == null)
      {
        // Starts an entry with two empty strings and sets only its name.
        information = new AInformation("", "");
        valueTypeData.getNames().put(locale, information);
      }
      information.setName(name);
    }
  }

  public String getGUID()
  {
    return valueTypeData.getGUID().toString();
  }

  public void setMiniSymbol(int miniSymbolTypeNum)
  {
    miniSymbolNum = miniSymbolTypeNum;
  }

  public int getMiniSymbolNum()
  {
    return miniSymbolNum;
  }

  public boolean hasMiniSymbol()
  {
    // False for 0, so setting icon 0 counts as removing the mini symbol.
    return miniSymbolNum != UNDEFINED_VALUE_TYPENUM;
  }

  /**
   * Switch the order numbers of two values
   */
  public void switchOrderNum(AUserDefinedAttrValueType otherValue)
  {
    Assertions.assertNotNull(otherValue, "Parameter 'value' may not be null!");

    // swap the order numbers of both values...
    int orderNum = otherValue.valueTypeData.getOrderNum();
    otherValue.valueTypeData.setOrderNum(valueTypeData.getOrderNum());
    valueTypeData.setOrderNum(orderNum);
  }

  public int compareTo(Object o)
  {
    AUserDefinedAttrValueType valToCompare = (AUserDefinedAttrValueType) o;
    // Compares instead of subtracting, which cannot overflow; any argument of another class throws
    // ClassCastException.
    if (getOrderNum() < valToCompare.getOrderNum()) return -1;
    else if (getOrderNum() > valToCompare.getOrderNum()) return 1;
    else return 0;
  }

  /**
   * Package-private so that AUserDefinedAttrTypeModel can write the underlying data back to the
   * attribute model.
   */
  IAttrTypeValueData getData()
  {
    return valueTypeData;
  }

  boolean isNewValue()
  {
    // True only while the GUID equals the null GUID set by the creating constructor.
    return (createNullGUID()).equals(valueTypeData.getGUID());
  }

  private int getOrderNum()
  {
    return valueTypeData.getOrderNum();
  }

  private AInformationMap createEmptyInformationMap(Locale[] locales)
  {
    return new AInformationMap(createNullGUID(), locales);
  }

  private IGUID createNullGUID()
  {
    return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
  }

}
