/*
 * Narrows the cloneable map to properties contents: setProperties stores through setContent, and
 * getProperties casts the clone that getContent returns.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.template.APropertiesContentBase;

public class APropertiesBaseMap extends AIntCloneableMap {
	
	public APropertiesContentBase getProperties(int iTypeNum){
		return (APropertiesContentBase)this.getContent(iTypeNum);
	}

	public void setProperties(int iTypeNum, APropertiesContentBase content){
		this.setContent(iTypeNum, content);
	}
}
