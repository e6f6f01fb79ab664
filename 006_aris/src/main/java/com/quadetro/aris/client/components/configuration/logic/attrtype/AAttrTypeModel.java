/*
 * Wraps attribute-type data as a user-type model. Every getter and setter casts the superclass's
 * user-type data to IAttrTypeData and delegates to it. The constructor also reorders the attribute
 * values by ascending order number and writes the reordered array back into that same data.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.aris.client.components.configuration.logic.AUserTypeModel;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AAttrTypeModel extends AUserTypeModel implements IAttrTypeData
{
  public AAttrTypeModel(IAttrTypeData userTypeData, IMethod method)
  {
    super(userTypeData, method);
    // sortValues can only run after super has stored the data, because getAttrValues reads the
    // values through getUserTypeData.
    sortValues();
  }
  
  public int getAttrGroupTypeNum()
  {
    return ((IAttrTypeData) getUserTypeData()).getAttrGroupTypeNum();
  }
  
  public void setAttrGroupTypeNum(int attrGroupTypeNum)
  {
    ((IAttrTypeData) getUserTypeData()).setAttrGroupTypeNum(attrGroupTypeNum);
  }
  
  public void setAttrValues(IAttrTypeValueData[] attrValues)
  {
    ((IAttrTypeData) getUserTypeData()).setAttrValues(attrValues);
  }
  
  public IAttrTypeValueData[] getAttrValues()
  {
    return ((IAttrTypeData) getUserTypeData()).getAttrValues();
  }
  
  public int getMaxValueIndex()
  {
    return ((IAttrTypeData) getUserTypeData()).getMaxValueIndex();
  }
  
  public void setMaxValueIndex(int maxValueNum)
  {
    ((IAttrTypeData) getUserTypeData()).setMaxValueIndex(maxValueNum);
  }
  
  public AIconAttrStruct getIconMapping()
  {
    return ((IAttrTypeData) getUserTypeData()).getIconMapping();
  }
  
  public void setIconAttrStruct(AIconAttrStruct struct)
  {
    ((IAttrTypeData) getUserTypeData()).setIconAttrStruct(struct);
  }
  
  /** Werte aufsteigend sortieren */
  void sortValues()
  {
    try
    {
      IAttrTypeValueData[] values = getAttrValues();
      // A missing value array leaves the data unchanged and nothing is written back.
      if (values == null)
        return;
      
      // The TreeMap is keyed by order number, so iterating its values yields the groups in
      // ascending key order.
      TreeMap map = new TreeMap();
      
      for (int i = 0; i < values.length; i++)
      {
        // Values that share an order number collect in one list in input order, which keeps the
        // sort stable: order numbers 3, 1, 3 come out as 1, then both 3s in their original order.
        List sameOrder = (List) map.get(values[i].getOrderNum());
        if (sameOrder == null)
        {
          sameOrder = new ArrayList();
          map.put(values[i].getOrderNum(), sameOrder);
        }
        sameOrder.add(values[i]);
      }
      // The output has the input's length because each value lands in exactly one list.
      IAttrTypeValueData[] sortedValues = new IAttrTypeValueData[values.length];
      int n = 0;
      for (Object sameOrder : map.values())
      {
        for (Object value : (List) sameOrder)
        {
          sortedValues[n++] = (IAttrTypeValueData) value;
        }
      }
      setAttrValues(sortedValues);
    } catch (Exception e)
    {
      // Any exception is printed, and the values stay as they were, because setAttrValues only
      // runs after the full rebuild; a null element in the array is one such case.
      e.printStackTrace();
    }
  }
}
