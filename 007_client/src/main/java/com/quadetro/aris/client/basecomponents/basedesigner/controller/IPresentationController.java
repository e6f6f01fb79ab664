/*
 * Owns the collection of presentations in the designer document and tells ChangeListeners when it
 * changes.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.List;

import javax.swing.event.ChangeListener;

public interface IPresentationController extends IDesignerDocumentController {

	/**
	 * When includeHidden is false, hidden presentations are filtered out of the result.
	 */
	public Presentation[] getPresentations(boolean includeHidden);
	/**
	 * Options control how the presentation is added.
	 */
	public void addPresentation(Presentation presentation, IAddPresentationOptions options);
	public void removePresentation(Presentation presentation);
	public void clearPresentations();

	/**
	 * Sorted and unsorted views are offered as separate calls, and both return a List.
	 */
	public List<Presentation> getAllPresentationsSorted();

	public List<Presentation> getAllPresentationsUnSorted();

	public void addChangeListener(ChangeListener l);
	public void removeChangeListener(ChangeListener l);

}
// IPresentationController
