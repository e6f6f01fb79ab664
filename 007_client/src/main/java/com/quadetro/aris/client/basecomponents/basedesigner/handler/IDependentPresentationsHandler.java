package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * This interface gives information about all associated elements of a designer document element.
 */
public interface IDependentPresentationsHandler 
    extends IDesignerDocumentHandler
{
    /**
     * Get an array of all presentations that depend on the elements given by <i>aPresentations</i>.
     * If <i>anIncludeEmbeddings</i> is set, then also embedded presentations are added to the result array.
     * Additionaly if <i>anIncludeDependencies</i> is set, then also dependency presentations are added to the result array.
     *
     * @param aDependentPresentationesOperations Type of presentations that should be searched.
     * @param aPresentations The presentations for which we search dependent presentations;
     * @param anIncludeDependencies <code>true</code>: include dependencies; otherwise <code>false</code>.
     * @param anIncludeEmbeddings  <code>true</code>: include embeddings; otherwise <code>false</code>.
     * @return The presentations depending on the elements.
     */
    Presentation[] getDependentPresentations(DependentPresentationsOperations aDependentPresentationesOperations, 
        Presentation[] aPresentations, boolean anIncludeDependencies, boolean anIncludeEmbeddings);

    /**
     * Filters the elements selected via rubberband, e.g. a group is selected if all children of the group are selected.
     * @param aSelectedElements The current selected elements.
     * @return The new selected elements.
     */
    Presentation[] filterPresentationsForSelectionViaRubberband(Presentation[] aSelectedElements);
}
