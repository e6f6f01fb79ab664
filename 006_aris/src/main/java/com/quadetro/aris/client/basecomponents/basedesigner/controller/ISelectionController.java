/*
 * Declares how a document's selected presentations are queried, checked against a mouse event
 * before selection, replaced or toggled.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

public interface ISelectionController extends IDesignerDocumentController, IDisposable {
    Presentation[] getSelectedPresentations();
    
    int getSelectedPresentationsCount();
    
    boolean isPresentationSelected(Presentation presentation);

    boolean canSelectPresentation(Presentation presentation, DesignerMouseEvent event);

    /**
     * The now flag controls whether the new selection is applied at once; the overload without it
     * leaves that choice to the implementation.
     */
    void setSelection(Presentation[] presentations, boolean now);
    
    void setSelection(Presentation[] presentations);
    
    void toggleSelection(Presentation[] presentations);
}
