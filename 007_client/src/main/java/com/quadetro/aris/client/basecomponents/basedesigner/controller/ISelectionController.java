/*
 * Holds the set of selected presentations and notifies selection listeners of changes.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IPresentationSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

public interface ISelectionController extends IDesignerDocumentController, IDisposable {

	public Presentation[] getSelectedPresentations();
	/**
	 * The nestedSelection flag chooses which selected presentations are returned when
	 * presentations are nested.
	 */
	public Presentation[] getSelectedPresentations(boolean nestedSelection);
	public int getSelectedPresentationsCount();
	public boolean isPresentationSelected(Presentation presentation);
	/**
	 * Takes the mouse event, so whether a presentation can be selected may depend on how it was
	 * clicked.
	 */
	public boolean canSelectPresentation(Presentation presentation, DesignerMouseEvent e);

	/**
	 * With notifyChanged false no notification is sent, and notifySelectionChanged can send it
	 * later after several updates.
	 */
	public void setSelection(Presentation[] selection, boolean notifyChanged);
	public void setSelection(Presentation[] selection);
	/**
	 * Toggles each presentation in the array in or out of the selection.
	 */
	public void toggleSelection(Presentation[] selection);

	public void addPresentationSelectionChangeListener(IPresentationSelectionChangeListener l);
	public void removePresentationSelectionChangeListener(IPresentationSelectionChangeListener l);

	/**
	 * Lets callers fire the selection-changed notification directly.
	 */
	public void notifySelectionChanged();
}
// ISelectionController
