/*
 * Symbol properties view of the properties map; getSymbolProperties casts the clone from
 * getProperties, so each read yields a separate object, or null for an absent number.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ASymbolPropertiesContent;

public class ASymbolPropertiesMap extends APropertiesBaseMap {

	public ASymbolPropertiesContent getSymbolProperties(int iTypeNum){
		return (ASymbolPropertiesContent)this.getProperties(iTypeNum);
	}
	
	public void setSymbolProperties(int iTypeNum,  ASymbolPropertiesContent content){
		this.setProperties(iTypeNum, content);
	}
}
