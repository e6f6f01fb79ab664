/*
 * Declares how a document's presentations are listed, added with options, removed one at a time,
 * or all cleared.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.List;

public interface IPresentationController extends IDesignerDocumentController {
    /**
     * The flag chooses between the selected presentations and the others; the list methods give
     * all of them, with or without sorting.
     */
    Presentation[] getPresentations(boolean selected);
    
    List<Presentation> getAllPresentationsSorted();
    
    List<Presentation> getAllPresentationsUnSorted();

    void addPresentation(Presentation presentation, IAddPresentationOptions addPresentationOptions);
    
    void removePresentation(Presentation presentation);
    
    void clearPresentations();
}
