package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * ANextElementResult
 * 
 * Contains the result of a capability to determine the next element or move to an element given
 * by start element and destination element.
 * When composing a path it might be that the selected elements does not contain the complete path in between
 * so this Result can give the information what is needed to complete this path.
 * Additional it can inform about the next selectable (selected) elements.
 * */
public class ANextElementResult {

	/**
	 * The source/destination element can be in a situation that it has not directed incoming/outgoing
	 * connections that means we need to select a complete path.
	 * */
	private LinkedHashSet<IObjOcc> nextSelectedElements = new LinkedHashSet<IObjOcc>();
	
	/**
	 * Collection of elements that are currently selectable
	 * if there are more than one connector then this must be resolved by user interaction
	 * */
	private LinkedHashSet<IObjOcc> nextSelectableElements = new LinkedHashSet<IObjOcc>();
	
	/**
	 * We need to move to source/destination element of a connection
	 * so in addition to selective a connection an element needs to be added
	 * */
	private LinkedHashSet<IObjOcc> nextPathElements = new LinkedHashSet<IObjOcc>();

	/**
	 * Collection of connections to be added to the path
	 * */
	private LinkedHashSet<IBaseCxnOcc> nextPathConnections = new LinkedHashSet<IBaseCxnOcc>();

	/**
	 * @return the nextSelectableElements
	 */
	public Collection<IObjOcc> getNextSelectableElements() {
		// Read-only view backed by the live set, so elements added later still show through.
		// Iteration follows first-insertion order.
		return Collections.unmodifiableCollection(nextSelectableElements);
	}

	/**
	 * @param nextSelectableElement the nextSelectableElement to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addNextSelectableElement(IObjOcc nextSelectableElement) {
		// An element already present is ignored and false is returned; its original position in
		// the order is kept.
		return nextSelectableElements.add(nextSelectableElement);
	}
	
	/**
	 * @param nextSelectableElements the nextSelectableElements to add
	 * 
	 * @return true if at least one element was added, otherwise false.
	 */
	public boolean addAllNextSelectableElements(Collection<IObjOcc> nextSelectableElements) {
		// Throws NullPointerException if the collection itself is null. Duplicates are skipped, so
		// the result is false when every element was already present.
		return this.nextSelectableElements.addAll(nextSelectableElements);
	}

	/**
	 * @return the nextSelectedElements
	 */
	public Collection<IObjOcc> getNextSelectedElements() {
		// Read-only view; callers must use addNextSelectedElement to change it.
		return Collections.unmodifiableCollection(nextSelectedElements);
	}

	/**
	 * @param nextSelectedElement the nextSelectedElement to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addNextSelectedElement(IObjOcc nextSelectedElement) {
		return nextSelectedElements.add(nextSelectedElement);
	}

	/**
	 * @return the nextPathElements
	 */
	public Collection<IObjOcc> getNextPathElements() {
		// Live read-only view in insertion order, so the path elements come back in the order they
		// were added.
		return Collections.unmodifiableCollection(nextPathElements);
	}

	/**
	 * @param nextPathElement the nextPathElement to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addNextPathElement(IObjOcc nextPathElement) {
		// The LinkedHashSet keeps each element once, so an element reached twice stays at its
		// first position.
		return nextPathElements.add(nextPathElement);
	}

	/**
	 * @param nextPathElement the nextPathElements to add
	 * 
	 * @return true if at least one element was added, otherwise false.
	 */
	public boolean addAllNextPathElement(Collection<IObjOcc> nextPathElement) {
		// A null collection throws NullPointerException. An empty collection returns false and
		// changes nothing.
		return nextPathElements.addAll(nextPathElement);
	}
	
	/**
	 * @return the nextPathConnections
	 */
	public Collection<IBaseCxnOcc> getNextPathConnections() {
		// Read-only view in insertion order; connections added later still show through.
		return Collections.unmodifiableCollection(nextPathConnections);
	}

	/**
	 * @param nextPathConnection the nextPathConnection to add
	 * 
	 * @return true if the connection was added to the list, otherwise false.
	 */
	public boolean addNextPathConnection(IBaseCxnOcc nextPathConnection) {
		return nextPathConnections.add(nextPathConnection);
	}

	/**
	 * @param nextPathConnections the nextPathConnections to add
	 * 
	 * @return true if at least one connection was added, otherwise false.
	 */
	public boolean addAllNextPathConnection(Collection<IBaseCxnOcc> nextPathConnections) {
		// The parameter shadows the field, so this. is required here; without it the call would
		// add the argument to itself.
		return this.nextPathConnections.addAll(nextPathConnections);
	}
}
