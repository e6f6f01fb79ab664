/*
 * Extends user-type data for attribute types with an attribute group type number, a maximum value
 * index, an array of value entries and icon mapping data.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;

public interface IAttrTypeData extends IUserTypeInformationData {
   int getAttrGroupTypeNum();

   void setAttrGroupTypeNum(int attrGroupTypeNum);

   int getMaxValueIndex();

   void setMaxValueIndex(int maxValueIndex);

   void setAttrValues(IAttrTypeValueData[] values);

   IAttrTypeValueData[] getAttrValues();

   /**
    * The getter and setter have different names but read and write the same AIconAttrStruct type.
    */
   AIconAttrStruct getIconMapping();

   void setIconAttrStruct(AIconAttrStruct iconAttrStruct);
}
