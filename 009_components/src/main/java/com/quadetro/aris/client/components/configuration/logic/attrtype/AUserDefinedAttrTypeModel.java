/*
 * Editing model for one user-defined attribute type, built around an AAttrTypeModel. The
 * constructor loads the mini symbols from the method and wraps every attribute value, with its
 * current mini symbol, in a value container. Edits to values and per-value mini symbols stay in
 * that container until updateData writes the values in container order, and rebuilds the
 * value/icon pairs, back into the wrapped model. The reference type number picks the entry in the
 * method's attribute type table, and the base type in that entry decides whether the type counts
 * as boolean, as value type, or neither. setAttributeType changes that number and resets the
 * values to match.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AFullMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.LinkedList;

public class AUserDefinedAttrTypeModel implements IUserDefinedAttrTypeModel
{
  /**
   * Holds the editable values, so it is the source that updateData reads from.
   */
  private AUserDefinedAttrValueTypeContainer valueContainer;

  private AMiniSymbols miniSymbols;

  /**
   * Wrapped model that receives all writes, directly or through updateData.
   */
  private AAttrTypeModel m_model;

  // attribute type num used while the type is not yet known to the method
  private static final int ATTRTYPENUM_NOT_YET_DEFINED = 0;

  /**
   * Constructor
   * @param attrTypeModel The attribute type model instance
   */
  public AUserDefinedAttrTypeModel(AAttrTypeModel attrTypeModel)
  {
    m_model = attrTypeModel;

    // Must run before the value container is built, because getValuesFromData reads each value's
    // icon from these mini symbols.
    miniSymbols = new AMiniSymbols(getMethod(), getAttrTypeNum(), hasValues());
    // Hands the freshly loaded struct to the model so it starts out with the method's current icon
    // mapping.
    m_model.setIconAttrStruct(miniSymbols.getMiniSymbolData());

    IAttrTypeValueData[] attrValues = attrTypeModel.getAttrValues();
    valueContainer = new AUserDefinedAttrValueTypeContainer(getValuesFromData(attrValues));
  }

  private LinkedList<AUserDefinedAttrValueType> getValuesFromData(IAttrTypeValueData[] data)
  {
    LinkedList<AUserDefinedAttrValueType> list = new LinkedList<AUserDefinedAttrValueType>();

    for (IAttrTypeValueData attrValueData : data)
    {
      // A value with no icon pair gets mini symbol 0, which AUserDefinedAttrValueType treats as
      // having none.
      int miniSymbolNumForValue = miniSymbols.getValueSymbolNum(attrValueData.getTypeNum());
      AUserDefinedAttrValueType attrValue = new AUserDefinedAttrValueType(attrValueData,
          miniSymbolNumForValue);
      list.add(attrValue);
    }

    return list;
  }

  /**
   * Writes the ordered values and their mini symbols back to the model.
   */
  public void updateData()
  {
    // The order of the container decides the order of the array written back to the model.
    IAttrTypeValueData attrDatas[] = getValuesForUpdate(valueContainer.getOrderedValues());
    m_model.setAttrValues(attrDatas);

    // Pairs are rebuilt only from the container's values, one per value in order, including values
    // whose mini symbol is 0.
    miniSymbols.clear();
    LinkedList<AUserDefinedAttrValueType> listOfValueTypes = valueContainer.getOrderedValues();
    for (AUserDefinedAttrValueType type : listOfValueTypes)
    {
      miniSymbols.addSymbol(type.getAttrTypeValueNum(), type.getMiniSymbolNum());
    }
    // Passes the rebuilt struct back to the model together with the values just written.
    m_model.setIconAttrStruct(miniSymbols.getMiniSymbolData());
  }

  private IAttrTypeValueData[] getValuesForUpdate(LinkedList<AUserDefinedAttrValueType> values)
  {
    IAttrTypeValueData[] dataForValues = new IAttrTypeValueData[values.size()];

    for (int index = 0; index < values.size(); index++)
    {
      AUserDefinedAttrValueType valueType = values.get(index);
      dataForValues[index] = valueType.getData();
    }

    return dataForValues;
  }

  public AUserDefinedAttrValueTypeContainer getAttrValueContainer()
  {
    return valueContainer;
  }

  /**
   * Sets a (modified) type number for this attribute.
   * 
   * @param nAttrTypeNum Num of the new Attribute
   * @param bSystem Attribute is system attribute 
   * @param bLanguageDependent  Attribute is language dependent
   */
  public void setAttributeType(int nAttrTypeNum, boolean bSystem, boolean bLanguageDependent)
  {
    // Update the RefNum-Entry which is part of the UserTypeData...
    setRefTypeNum(getMethod().getReferenceAttrTypeNum(nAttrTypeNum, bSystem, bLanguageDependent));
    // Icons tied to the old value set are dropped before the values are replaced below.
    miniSymbols.clear();

    // Depends on the reference number just set, because the base type is read from the table entry
    // for that number.
    if (isBooleanType())
    {
      // Fallback texts if the method has no entry for the value...
      String sValueTextFalseForOtherLanguages = "false";
      String sValueTextTrueForOtherLanguages = "true";

      // Names come from the method's entries for value type numbers 1058 and 1059, with the
      // literal fallback if the lookup throws.
      String sValueTextFalse = getValueName(1058, sValueTextFalseForOtherLanguages);
      String sValueTextTrue = getValueName(1059, sValueTextTrueForOtherLanguages);
      // Creates the two values for every locale of the type's information map, with the method's
      // own locale passed separately.
      valueContainer.createBoolValues(m_model.getUserTypeInformationMap().getLocales(), getMethod()
          .getLocale(), sValueTextFalse, sValueTextTrue);
    }
    else
    {
      // Every other base type, value types included, starts with no values.
      valueContainer.clearValues();
    }

  }

  private String getValueName(int nValueTypeNum, String defaultName)
  {
    String sValueName = "";
    try
    {
      // Any exception, not only a missing entry, falls back to defaultName.
      sValueName = getMethod().getAttrValueTypeTblEntry(-1, nValueTypeNum).AttrValueTypeEntry;
    }
    catch (Exception ex)
    {
      sValueName = defaultName;
    }
    return sValueName;
  }

  private IMethod getMethod()
  {
    return m_model.getMethod();
  }

  public void setRefTypeNum(int nNum)
  {
    m_model.setRefTypeNum(nNum);
  }

  public int getAttrTypeNum()
  {
    int attrTypeNum = ATTRTYPENUM_NOT_YET_DEFINED;
    try
    {
      // Returns 0 when the method does not resolve the model's GUID and throws.
      attrTypeNum = getMethod().getUserDefinedAttributeTypeNum(m_model.getGUID());
    }
    catch (AMethodException e)
    {
    }
    return attrTypeNum;
  }

  public AInformationMap getUserTypeInformationMap()
  {
    return m_model.getUserTypeInformationMap();
  }

  public void setUserTypeInformationMap(AInformationMap map)
  {
    m_model.setUserTypeInformationMap(map);
  }

  /**
   * Gives the model's GUID as text; a null GUID would throw here.
   */
  public String GUID()
  {
    return m_model.getGUID().toString();
  }

  public int getAttrGroupTypeNum()
  {
    return m_model.getAttrGroupTypeNum();
  }

  public void setAttrGroupTypeNum(int attrGroupTypeNum)
  {
    m_model.setAttrGroupTypeNum(attrGroupTypeNum);
  }

  public int getMaintainedSymbolNum()
  {
    return miniSymbols.getMaintainedSymbolNum();
  }

  public void setMaintainedSymbol(int symbolNum)
  {
    miniSymbols.setMaintainedSymbol(symbolNum);
  }

  public int getNotMaintainedSymbolNum()
  {
    return miniSymbols.getNotMaintainedSymbolNum();
  }

  public void setNotMaintainedSymbol(int symbolNum)
  {
    miniSymbols.setNotMaintainedSymbol(symbolNum);
  }

  public boolean hasValues()
  {
    // Decides how the constructor loads mini symbols: per allowed value, or a single maintained
    // icon at key 0.
    return isBooleanType() || isValueType();
  }

  public boolean isBooleanType()
  {
    // True when the reference entry's base type number is 2; isValueType checks 3.
    return isBaseType(2);
  }

  public boolean isValueType()
  {
    return isBaseType(3);
  }

  public boolean isEditable()
  {
    // The cast requires the method to be an AFullMethod and throws ClassCastException otherwise.
    return ((AFullMethod) getMethod()).isEditableReference(m_model.getRefTypeNum());
  }

  public boolean isLanguageDependent()
  {
    return (getMethod().isLanguageDependentReference(m_model.getRefTypeNum()));
  }

  // Helper methods...

  /**
   * Validates the type of this user type. 
   * 
   * @param nAttrBaseTypeNum - The base type of the user type.
   * 
   * @return true is the user type is of the given type, else false.
   */
  private boolean isBaseType(int nAttrBaseTypeNum)
  {
    AttrTypeTbl attrTypeTblEntry = getAttrTypeTblEntry();
    // A failed table lookup yields null, so any base type check on an unknown reference number is
    // false.
    return attrTypeTblEntry != null && attrTypeTblEntry.AttrBaseTypeNum == nAttrBaseTypeNum;
  }

  private AttrTypeTbl getAttrTypeTblEntry()
  {
    AttrTypeTbl attrTypeTblEntry = null;
    try
    {
      // The entry is found by reference type number, not by this attribute's own type number.
      attrTypeTblEntry = getMethod().getAttrTypeTblEntry(m_model.getRefTypeNum());
    }
    catch (AMethodException e)
    {
    }
    return attrTypeTblEntry;
  }
}
