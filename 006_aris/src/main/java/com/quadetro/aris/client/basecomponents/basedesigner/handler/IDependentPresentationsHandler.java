/*
 * Document handler that, for an operation and a set of paste objects, returns the presentations
 * depending on them.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IDependentPresentationsHandler extends IDesignerDocumentHandler {
    /**
     * The two flags choose whether embedded presentations and edges are included in the result.
     */
    Presentation[] getDependentPresentations(DependentPresentationsOperations operation, Presentation[] pasteObjects,
            boolean embeddedIncluded, boolean edgesIncluded);
}
