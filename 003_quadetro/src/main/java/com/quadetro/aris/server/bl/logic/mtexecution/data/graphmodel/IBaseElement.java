/*
 * Common contract for graph and node elements: two string-keyed maps, attributes and properties,
 * each readable whole, replaceable whole, or accessed per key, plus an identificator.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import java.util.HashMap;

public interface IBaseElement {
	
	HashMap<String, Object> getAttributeMap();
	void setAttributeMap(HashMap<String, Object> attributes);
	void setAttribute(String identifier, Object value);
	Object getAttribute(String identifier);
	
	HashMap<String, Object> getPropertiesMap();
	void setPropertiesMap(HashMap<String, Object> properties);
	void setProperty(String identifier, Object value);
	Object getProperty(String identifier);
	
	IIdentificator getIdentificator();
	void setIdentificator( IIdentificator oIdentificator );
}
