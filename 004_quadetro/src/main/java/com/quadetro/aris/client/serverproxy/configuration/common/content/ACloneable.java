package com.quadetro.aris.client.serverproxy.configuration.common.content;

/**
 * Base class for container contents that can be cloned.
 * 
 */
public abstract class ACloneable implements Cloneable {
	/**
	 * @see java.lang.Object#clone()
	 * @return  Object the cloned object.
	 */
    public abstract Object clone();
}
