/*
 * Builds the editable table cell for one data-model property and chooses the kind of cell from the
 * property's data type. A translatable property always gets a localized cell built from a
 * per-locale map, whatever its type. Otherwise the switch maps each DataTypes constant to a
 * string, multi-line string, long, double, date, tri-state or list cell. Most builders replace a
 * null current value with a default for their type. The class has only static members and a
 * private constructor, so it is never instantiated.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.logic;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.dialogeditor.inspector.gui.ALocalizedTableValue;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.framework.resource.ALocale;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ADataTypeTableValueFactory
{
  private ADataTypeTableValueFactory() {}
  
  public static ITableValue getTableValueForDataType(IDataType dataType, boolean isTranslatable, Object currentValue, Locale locale, IClientContainer container)
  {
    ITableValue ret = null;
    if (isTranslatable) {
      // For translatable properties currentValue must be a Map keyed by Locale; the cast is
      // unchecked.
      ret = getLocalizedValue((Map<Locale, Object>)currentValue, locale);
    } else {
      // dataType must be a DataTypes constant, or the cast throws ClassCastException.
      switch ((DataTypes)dataType)
      {
      case String: 
        ret = getRestrictedStringValue(currentValue);
        break;
      case MultiLineString: 
        ret = getMultiLineStringValue(currentValue);
        break;
      case CharType: 
        ret = getRestrictedStringValue(currentValue);
        break;
      case Integer: 
        ret = getLongValue(currentValue);
        break;
      case Boolean: 
        ret = getTriStateBoolean(currentValue);
        break;
      case UnsignedShort: 
        ret = getLongValue(currentValue);
        break;
      case UnsignedInteger: 
        ret = getLongValue(currentValue);
        break;
      case UnsignedByte: 
        ret = getLongValue(currentValue);
        break;
      case PositiveInteger: 
        // PositiveInteger ignores currentValue, so the cell always starts at 0.
        ret = getPosLongValue();
        break;
      case Float: 
        ret = getDoubleValue(currentValue);
        break;
      case Date: 
        ret = getDateValue(currentValue, container);
        break;
      case DateTime: 
        ret = getDateValue(currentValue, container);
        break;
      case DimensionType: 
        // DimensionType also ignores currentValue and always starts at 0.0.
        ret = getDimensionValue();
        break;
      case AGEUserType: 
        ret = getRestrictedStringValue(currentValue);
        break;
      case ID: 
        ret = getRestrictedStringValue(currentValue);
        break;
      case ColorType: 
      case TextSizeType: 
      case TextStyleType: 
      case ResizableType: 
      case SelectionModeType: 
      case OrientationType: 
      case VerticalAlignmentType: 
      case VerticalPositionType: 
      case HorizontalPositionType: 
      case LabelPositionType: 
      case LayoutOrientationType: 
      case SpaceType: 
      case CheckBoxStateType: 
        ret = getListValue(currentValue, dataType);
        break;
      // Any constant not listed above throws IllegalArgumentException.
      default: 
        throw new IllegalArgumentException("Unnsuported attribute type: " + ((DataTypes)dataType).name());
      }
    }
    return ret;
  }
  
  private static ITableValue getLocalizedValue(Map<Locale, Object> translationMap, Locale locale)
  {
    // Null translations become empty strings and all other values use toString, so {de=null, en=5}
    // gives {de="", en="5"}.
    Map<Locale, String> copy = new HashMap(translationMap.size());
    for (Map.Entry<Locale, Object> entry : translationMap.entrySet()) {
      if (entry.getValue() != null) {
        copy.put(entry.getKey(), entry.getValue().toString());
      } else {
        copy.put(entry.getKey(), "");
      }
    }
    return new ALocalizedTableValue(copy, locale);
  }
  
  private static Object[] getPossibletListValues(IDataType possibleValueList)
  {
    if (possibleValueList.getPossibleValues() != null)
    {
      List<Object> values = new ArrayList();
      // Index 0 is always an empty option, so possible values [A, B] give the options ["", A, B];
      // a type without possible values gives no options at all.
      values.add("");
      values.addAll(possibleValueList.getPossibleValues());
      return values.toArray();
    }
    return new Object[0];
  }
  
  private static ITableValue getPosLongValue()
  {
    // The lower bound of 0 is set with setMinValue.
    ALongValue value = new ALongValue(Integer.valueOf(0));
    value.setMinValue(0);
    return value;
  }
  
  private static ITableValue getLongValue(Object currentValue)
  {
    // The long cell still expects an Integer current value, and null becomes 0.
    Integer intValue = (Integer)currentValue;
    if (intValue == null) {
      intValue = Integer.valueOf(0);
    }
    return new ALongValue(intValue);
  }
  
  private static ITableValue getDoubleValue(Object currentValue)
  {
    // The current value must be a Double, and null becomes 0.0.
    Double doubleValue = (Double)currentValue;
    if (doubleValue == null) {
      doubleValue = Double.valueOf(0.0D);
    }
    return new ADoubleValue(doubleValue);
  }
  
  private static ITableValue getDateValue(Object currentValue, IClientContainer container)
  {
    Date date = (Date)currentValue;
    // A null date is passed through unchanged, and the bundle comes from
    // ALocale.getInterfaceLocale called with null.
    ADateValue dateValue = new ADateValue(date, container.getParentFrame(), ACommonBundle.getBundle(ALocale.getInterfaceLocale(null)));
    return dateValue;
  }
  
  private static ITableValue getDimensionValue()
  {
    // The constructor receives 0 and 1000 after the initial value of 0.0.
    ADoubleValue ret = new ADoubleValue(Double.valueOf(0.0D), 0, 1000);
    return ret;
  }
  
  private static ITableValue getRestrictedStringValue(Object currentValue)
  {
    String stringValue = (String)currentValue;
    if (stringValue == null) {
      stringValue = "";
    }
    AStringValue value = new AStringValue(stringValue);
    // The string cell is limited to 500 characters by setMaxLen.
    value.setMaxLen(500);
    return value;
  }
  
  private static ITableValue getMultiLineStringValue(Object currentValue)
  {
    String value = (String)currentValue;
    if (value == null) {
      value = "";
    }
    AMultiLineStringValue sValue = new AMultiLineStringValue(value, null);
    return sValue;
  }
  
  private static ITableValue getTriStateBoolean(Object currentValue)
  {
    // Integer 1 gives state 1 and any other Integer gives 0; Boolean.TRUE gives 1, Boolean.FALSE
    // gives 0, and null or any other value gives 2.
    ATriStateValue ret;
    if ((currentValue instanceof Integer))
    {
      if (((Integer)currentValue).equals(Integer.valueOf(1))) {
        ret = new ATriStateValue(1);
      } else {
        ret = new ATriStateValue(0);
      }
    }
    else if (Boolean.TRUE.equals(currentValue)) {
      ret = new ATriStateValue(1);
    } else if (Boolean.FALSE.equals(currentValue)) {
      ret = new ATriStateValue(0);
    } else {
      ret = new ATriStateValue(2);
    }
    return ret;
  }
  
  private static ITableValue getListValue(Object currentValue, IDataType listDataType)
  {
    AListValue value = new AListValue(getPossibletListValues(listDataType));
    // A null current value leaves the list at its initial selection.
    if (currentValue != null) {
      value.setValue(currentValue);
    }
    return value;
  }
}
