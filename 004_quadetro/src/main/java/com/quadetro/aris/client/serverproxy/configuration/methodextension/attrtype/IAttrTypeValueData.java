/*
 * Describes one value entry of an attribute type: an order number, a type number, a GUID and a map
 * of names, each with getter and setter.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttrTypeValueData {
   int getOrderNum();

   int getTypeNum();

   IGUID getGUID();

   AInformationMap getNames();

   void setOrderNum(int orderNum);

   void setTypeNum(int typeNum);

   void setGUID(IGUID guid);

   void setNames(AInformationMap names);
}
