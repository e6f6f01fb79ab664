/*
 * Properties map for connection properties; the getter casts the clone from getContent, so an
 * entry of another properties type stored under that number fails the cast.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ACxnPropertiesContent;

public class ACxnPropertiesMap extends APropertiesBaseMap {

	public ACxnPropertiesContent getCxnProperties(int iTypeNum) {
		return (ACxnPropertiesContent)this.getContent(iTypeNum);
	}

	public void setCxnProperties(int iTypeNum, ACxnPropertiesContent content) {
		this.setProperties(iTypeNum, content);
	}
}
