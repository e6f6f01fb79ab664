/*
 * Int-keyed map of cloneable contents. getContent hands out a fresh clone of the stored entry, so
 * callers get an object separate from the stored one, and it returns null when the number has no
 * entry.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.container.template;

import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableObjectMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

public class AIntCloneableMap extends AIntCloneableObjectMap {
	
	public ACloneable getContent(int iTypeNum) {
	    ACloneable content = (ACloneable)this.get(iTypeNum);
	    if (null != content) {
	        return (ACloneable)content.clone();
	    }
	    return null;
	}
	
	public void setContent(int iTypeNum, ACloneable content) {
	    this.set(iTypeNum, content);
	}
}
