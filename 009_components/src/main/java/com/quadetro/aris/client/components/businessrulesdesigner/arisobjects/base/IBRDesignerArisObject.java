package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

/**
 * Root of all wrappers; BRDesignerArisObjectUtils.getNodeID handles only IBaseObject results.
 */
public interface IBRDesignerArisObject {
	
	/**
	 * Get the wrapped Aris production object 
	 * @return object as Object
	 */
	public Object getArisObject();

}
