/*
 * Extends the user type model with the attribute-specific data of IAttrTypeData: group number,
 * values, highest value index and icon mapping. Each accessor casts the wrapped record to
 * IAttrTypeData and delegates to it, so the record passed to the constructor must implement that
 * interface. On construction the attribute values are sorted once by their natural order and
 * stored back, so later readers get them sorted.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.aris.client.components.configuration.logic.AUserTypeModel;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.IMethod;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

public class AAttrTypeModel extends AUserTypeModel implements IAttrTypeData
{
  public AAttrTypeModel(IAttrTypeData attributeData, IMethod method)
  {
    // The record must already be in place before sortValues runs, since sorting reads and writes
    // the values through it.
    super(attributeData, method);
    sortValues();
  }

  public int getAttrGroupTypeNum()
  {
    return getAttributeData().getAttrGroupTypeNum();
  }

  public void setAttrGroupTypeNum(int attrGroupTypeNum)
  {
    getAttributeData().setAttrGroupTypeNum(attrGroupTypeNum);
  }

  public void setAttrValues(IAttrTypeValueData[] newValuesForUpdate)
  {
    getAttributeData().setAttrValues(newValuesForUpdate);
  }

  public IAttrTypeValueData[] getAttrValues()
  {
    return getAttributeData().getAttrValues();
  }

  public int getMaxValueIndex()
  {
    return getAttributeData().getMaxValueIndex();
  }

  public void setMaxValueIndex(int nMaxValueIndex)
  {
    getAttributeData().setMaxValueIndex(nMaxValueIndex);
  }

  public AIconAttrStruct getIconMapping()
  {
    return getAttributeData().getIconMapping();
  }

  public void setIconAttrStruct(AIconAttrStruct list)
  {
    getAttributeData().setIconAttrStruct(list);
  }


  private IAttrTypeData getAttributeData()
  {
    // Safe only because the constructor accepts IAttrTypeData, which is the record held by the
    // superclass.
    return (IAttrTypeData) getUserTypeData();
  }

  private void sortValues()
  {
    // A null value array or values that cannot be compared throw here; the exception is swallowed
    // and the stored values stay as they were.
    try
    {
      LinkedList sortList = new LinkedList(Arrays.asList(getAttrValues()));
      Collections.sort(sortList);
      IAttrTypeValueData[] valuesorted = new IAttrTypeValueData[sortList.size()];
      // The sorted copy replaces the stored array rather than reordering it in place.
      sortList.toArray(valuesorted);
      setAttrValues(valuesorted);
    }
    catch (Exception ex)
    {
    }
  }

}
