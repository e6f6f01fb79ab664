/*
 * Holds one correlation set's properties in a list. addProperty checks getPropertyByGuid first, so
 * a GUID is added at most once through it, while setProperties replaces the whole list without
 * that check.
 */
package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
	* Object class that contains a bpel correlation set information
	*/
public class BpelCorrelationSet extends BpelTreeRelevantObject {

	private List properties = new ArrayList();

	public BpelCorrelationSet(IObjOcc scopeOccurence, String bpelName, String modelGuid) {
		super(scopeOccurence, bpelName, modelGuid);
	}

	public java.util.List getProperties() {
		return properties;
	}

	public void setProperties(java.util.List properties) {
		this.properties = properties;
	}

	public void addProperty(BpelProperty property) {
		if (getPropertyByGuid(property.getGuid()) == null) {
			properties.add(property);
		}
	}

	/**
	 * Scans the list in order and returns the first property whose GUID equals the argument, or
	 * null when none matches; addProperty reads null as "not yet present".
	 */
	public BpelProperty getPropertyByGuid(String guid) {
		for (Iterator it = properties.iterator(); it.hasNext();) {
			BpelProperty currentProperty = (BpelProperty) it.next();
			if (currentProperty.getGuid().equals(guid)) {
				return currentProperty;
			}
		}
		return null;
	}

}
