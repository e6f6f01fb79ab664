/*
 * Get and set accessors for one attribute value type: its names map, GUID, type number and order
 * number. Extending Comparable lets implementations be sorted, and each implementation defines the
 * ordering.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttrTypeValueData
    extends Comparable
{

    public abstract AInformationMap getNames();

    public abstract IGUID getGUID();

    public abstract void setTypeNum(int typeNum);

    public abstract int getTypeNum();

    public abstract int getOrderNum();

    public abstract void setNames(AInformationMap names);

    public abstract void setGUID(IGUID guid);

    public abstract void setOrderNum(int orderNum);
}
