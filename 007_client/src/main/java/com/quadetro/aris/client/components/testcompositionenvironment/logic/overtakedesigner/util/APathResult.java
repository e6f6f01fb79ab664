package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * APathResult
 * 
 * Contains the result of a capability to build a complete path from all
 * elements (and pass boundaries).
 * */
public class APathResult {

	/**
	 * LinkedHashSet of all determined elements including elements that are allowed to pass
	 * */
	private LinkedHashSet<IObjOcc> pathElements = new LinkedHashSet<IObjOcc>();
	
	/**
	 * LinkedHashSet of all determined connections
	 * */
	private LinkedHashSet<IBaseCxnOcc> pathConnections = new LinkedHashSet<IBaseCxnOcc>();
	
	/**
	 * @return the pathElements
	 */
	public Collection<IObjOcc> getPathElements() {
		// Live read-only view; order is the order in which elements were first added.
		return Collections.unmodifiableCollection(pathElements);
	}

	/**
	 * @param pathElement the pathElement to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addPathElement(IObjOcc pathElement) {
		// A duplicate leaves the order unchanged and returns false.
		return pathElements.add(pathElement);
	}

	/**
	 * @return the pathConnections
	 */
	public Collection<IBaseCxnOcc> getPathConnections() {
		// Live read-only view; connections keep their first-insertion order.
		return Collections.unmodifiableCollection(pathConnections);
	}

	/**
	 * @param pathConnection the pathConnection to add
	 * 
	 * @return true if the connection was added to the list, otherwise false.
	 */
	public boolean addPathConnection(IBaseCxnOcc pathConnection) {
		return pathConnections.add(pathConnection);
	}
}
