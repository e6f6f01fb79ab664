/*
 * Holds a user-defined attribute type: the inherited user type number, reference number, GUID and
 * name map, plus a group type number, a maximum value index, an array of value entries and an icon
 * mapping. All constructors end in the seven-argument one, which hands the identity fields to the
 * superclass and stores the rest here. The copy constructor reads every field from another
 * IAttrTypeData except the icon mapping, which only setIconAttrStruct sets. Equality and hashing
 * come from the superclass, so the fields added here play no part in them.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserDefinedAttribute extends AMethExtUserType
  implements IAttrTypeData
{
  private int m_GroupTypeNum;
  private IAttrTypeValueData[] m_Values;
  private int m_nMaxValueIndex;
  private AIconAttrStruct m_iconMapping;

  /**
   * The array returned by getAttrValues and the name map are stored as they come, without making a
   * copy.
   */
  public AUserDefinedAttribute(IAttrTypeData attribute)
  {
    this(attribute.getUserTypeNum(), attribute.getRefTypeNum(), attribute.getAttrGroupTypeNum(), attribute.getMaxValueIndex(), attribute.getGUID(), attribute.getAttrValues(), attribute.getUserTypeInformationMap());
  }

  /**
   * Starts with an empty value array and a null name map.
   */
  public AUserDefinedAttribute(int lUserTypeNum, int lRefTypeNum, int groupTypeNum, int maxValueIndex, IGUID guid)
  {
    this(lUserTypeNum, lRefTypeNum, groupTypeNum, maxValueIndex, guid, null, null);
  }

  public AUserDefinedAttribute(int lUserTypeNum, int lRefTypeNum, int groupTypeNum, int maxValueIndex, IGUID guid, IAttrTypeValueData[] attrValues, AInformationMap mapNames)
  {
    super(lUserTypeNum, lRefTypeNum, guid, mapNames);
    this.m_nMaxValueIndex = maxValueIndex;
    this.m_GroupTypeNum = groupTypeNum;
    // A null array becomes a zero-length one, so getAttrValues returns non-null right after
    // construction; setAttrValues does no such replacement and stores a null as given.
    if (attrValues == null)
      this.m_Values = new IAttrTypeValueData[0];
    else
      this.m_Values = attrValues;
  }

  public int getAttrGroupTypeNum()
  {
    return this.m_GroupTypeNum;
  }

  public void setAttrGroupTypeNum(int gropuTypeNum)
  {
    this.m_GroupTypeNum = gropuTypeNum;
  }

  public void setAttrValues(IAttrTypeValueData[] values)
  {
    this.m_Values = values;
  }

  public IAttrTypeValueData[] getAttrValues()
  {
    return this.m_Values;
  }

  public int getMaxValueIndex()
  {
    return this.m_nMaxValueIndex;
  }

  public void setMaxValueIndex(int maxValueIndex)
  {
    this.m_nMaxValueIndex = maxValueIndex;
  }

  /**
   * The icon mapping starts null and is set only here.
   */
  public void setIconAttrStruct(AIconAttrStruct iconMapping)
  {
    this.m_iconMapping = iconMapping;
  }

  public AIconAttrStruct getIconMapping()
  {
    return this.m_iconMapping;
  }
}
