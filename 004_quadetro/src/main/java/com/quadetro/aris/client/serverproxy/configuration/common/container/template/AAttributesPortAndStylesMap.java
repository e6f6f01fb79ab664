/*
 * Keys collections of attribute placement contents by attribute type number on top of an int-keyed
 * collection map. The set method passes a whole collection to the base map's put, while the add
 * method passes one placement content to the base map's add.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container.template;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;

public class AAttributesPortAndStylesMap extends AIntCloneableCollectionMap {

	public ACloneableCollection getAttributePortAndStyles(int iAttrTypeNum) {
        return this.getCollection(iAttrTypeNum);
	}

    public void setAttributePortAndStyles(int iAttrTypeNum, ACloneableCollection collection) {
        this.put(iAttrTypeNum,collection);
    }

    public void addAttributePortAndStyles(int iAttrTypeNum, AAttributePlacementContent port) {
        this.add(iAttrTypeNum,port);
    }
}
