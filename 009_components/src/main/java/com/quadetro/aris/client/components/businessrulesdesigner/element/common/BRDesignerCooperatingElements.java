package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Classes containing information about cooperating the same files in the Designer Component. 
 */

public final class BRDesignerCooperatingElements {
	/**
	 * Stores list of those BRDElements, which have reference to the BRDElement
	 * that holds that collection.
	 */
	private List<ABRDesignerElement> mCooperatingElements;

	public BRDesignerCooperatingElements() {
		mCooperatingElements = new ArrayList<ABRDesignerElement>();
	}

	/**
	 * Returns the list of cooperating elements.
	 */
	public List<ABRDesignerElement> getElements() {
		// Returns the live list, not a copy, so changes made by callers change this collection.
		return mCooperatingElements;
	}
	
	/**
	 * Returns <i>true</i> if the list doesn't contain any cooperating element.
	 */
	public boolean isEmpty() {
		return mCooperatingElements.isEmpty();
	}

	/**
	 * Adds given element to the list of cooperating elements.
	 */
	public void addElement(final ABRDesignerElement brdElement) {
		// Elements already contained (by equals) are ignored, so each element is held at most
		// once.
		if (!containsElement(brdElement)) {
			mCooperatingElements.add(brdElement);
		}
	}
	
	/**
	 * Removes the element at the given position, if any, and adds given element to the list of
	 * cooperating elements at that position.
	 */
	public void addElement(final int index, final ABRDesignerElement brdElement) {
		// This replaces rather than inserts. The entry at the index is dropped before insertion.
		// Example: [A, B] with addElement(1, C) gives [A, C]. If the element is already present,
		// only the removal happens: [A, C] with addElement(0, C) gives [C].
		if (index < mCooperatingElements.size()) {
			mCooperatingElements.remove(index);
		}
		if (!containsElement(brdElement)) {
			mCooperatingElements.add(index, brdElement);			
		}
	}

	/**
	 * Returns <i>BRDesignerElement</i> on specified position.
	 */
	public ABRDesignerElement getElementAt(final int index) {
		ABRDesignerElement brdElement = null;

		// An index past the end gives null instead of an exception.
		if (!mCooperatingElements.isEmpty() && index <= mCooperatingElements.size() - 1) {
			brdElement = mCooperatingElements.get(index);
		}
		return brdElement;
	}

	/**
	 * Returns list of all those cooperating elements with the same specified element type.
	 */
	public List<ABRDesignerElement> getElementsByElementType(
			final EBRDesignerElementType elementType) {
		// Builds a new list, so the result can be changed without affecting this collection.
		final List<ABRDesignerElement> elements = new ArrayList<ABRDesignerElement>();

		for (final ABRDesignerElement brdElement : mCooperatingElements) {
			if (brdElement.getElementType() == elementType) {
				elements.add(brdElement);
			}
		}
		return elements;

	}

	/**
	 * Removes all stored cooperating elements.
	 */
	public void removeAll() {
		mCooperatingElements.clear();
	}

	private boolean containsElement(final ABRDesignerElement brdElement) {
		return mCooperatingElements.contains(brdElement);
	}
}
