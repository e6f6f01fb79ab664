package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.implementation.ObserverList;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class of all property dialog handlers. Forwards model changes to the observing pages.
 */
public abstract class UMLBasePropertyDialogHandler implements Observing, IGCRoot {

    /**
     * The context
     */
    protected UmlDesignerContext m_context;

    /**
     * Das Element
     */
    protected IUmlModelElement m_modelElement;

    /**
     * Data object for the dialog
     */
    protected UmlAdditionalData m_additionalData = null;

    private ObserverList observerList;

    /**
     * The page title
     */
    protected String m_sTitle;
    
    /**
     * The pages which belong to the dialog
     */
    private final ArrayList m_pages = new ArrayList();

    private final List<IUmlStereotype> assignableStereotypes;
    private final boolean umlCommandStackWasEnabled;

    /**
     * Dialog Handler for the property pages of a model element
     * 
     * @param vis
     *            The context
     * @param umlNode
     *            is the selected model element
     * @param additionalData
     *            Some additional data which is passed to the dialog
     */
    public UMLBasePropertyDialogHandler(final UmlDesignerContext vis, final IUmlModelElement umlNode, final UmlAdditionalData additionalData) {

        m_context = vis;
        m_modelElement = umlNode;
        m_additionalData = additionalData;

        // The stereotypes are read once, and this same list is also kept reachable as part of the
        // GC root.
        assignableStereotypes = m_modelElement.getAssignableStereotypes();

        // The previous command stack state is remembered so it can be restored when the dialog
        // finishes.
        umlCommandStackWasEnabled = m_context.getRuntimeEnvironment().isCommandStackEnabled();
        // The handler stays a GC root until handleDialogFinished, which keeps the element and the
        // stereotypes from being collected while the dialog is open.
        m_context.getRuntimeEnvironment().getElementPool().addGCRoot(this);
        if (!m_additionalData.m_bReadOnly) {
            if(!umlCommandStackWasEnabled) {
                // The stack must be enabled so that the edits made in the dialog are recorded and
                // can be aborted on cancel.
                m_context.getRuntimeEnvironment().enableCommandStack(true);
            }
            // All edits made in the dialog are grouped into one command that is finished or
            // aborted as a whole.
            m_context.getRuntimeEnvironment().getCommandStack().beginMultipleCommand();
            m_context.beginMultipleCommandOnAllDesignerComponents();
        }

        observerList = new ObserverList(vis.getRuntimeEnvironment().getDispatcher());
        // Changes to the element come in through update and are passed on to all attached pages.
        m_modelElement.attachObserver(this);
    }

    /**
     * Gets all assignable stereotypes for this node
     */
    public final List getAssignableStereotypes() {
        return assignableStereotypes;
    }

    /**
     * @return Returns the parent component
     */
    public final Component getComponent() {
        return m_context.getParentFrame();
    }

    /**
     * Add a new page to the dialog
     *
     * @param peccPP
     *            The page
     */
    protected final void addPage(final UMLBasePP peccPP) {
        m_pages.add(peccPP);
        // The page is listed in the dialog tree under its tab title.
        m_additionalData.getRootNode().addChildNode(peccPP.getTabTitle(),peccPP);
    }

    public final UmlAdditionalData getAdditionalData() {
        return m_additionalData;
    }

    /**
     * @return Returns the current model element
     */
    public final IUmlModelElement getModelElement() {
        return m_modelElement;
    }

    /**
     * Returns all pages of the dialog
     */
    public final List getPages() {
        return Collections.unmodifiableList(m_pages);
    }

    public void update(final UpdateHint hint) {
        observerList.notifyObservers(hint);
    }

    public final void attachObserver(final Observing observing) {
        observerList.attachObserver(observing);
    }

    public final void detachObserver(final Observing observing) {
        observerList.detachObserver(observing);
    }

    public final IGarbageCollectableObject[] getGCRootObjects() {
        final List cacheList = new ArrayList();

        for(IUmlStereotype stereotype: assignableStereotypes) {
            stereotype.collectReachableObjectsRecursively(cacheList);
        }
        cacheList.add(getModelElement());
        getModelElement().collectReachableObjectsRecursively(cacheList);

        return (IGarbageCollectableObject[]) cacheList.toArray(new IGarbageCollectableObject[cacheList.size()]);
    }

    public final void handleDialogFinished(boolean closedOK) {
        // The pages are told first, before the grouped command is finished or aborted.
        observerList.notifyObservers(new DialogClosedHint());

        if(!m_additionalData.m_bReadOnly) {
            // If user has clicked 'Cancel', abort everything that has happened since beginMultipleXXX.
            if(closedOK) {
                m_context.getRuntimeEnvironment().getCommandStack().finishMultipleCommand();
                m_context.finishMultipleCommandOnAllDesignerComponents();
            } else {
                m_context.getRuntimeEnvironment().getCommandStack().abortMultipleCommand();
                m_context.cancelMultipleCommandOnAllDesignerComponents();
            }

            // The stack is disabled again only after the grouped command has been closed.
            if(!umlCommandStackWasEnabled) {
                m_context.getRuntimeEnvironment().enableCommandStack(false);
            }
        }

        m_modelElement.detachObserver(this);
        m_context.getRuntimeEnvironment().getElementPool().removeGCRoot(this);
    }

    /**
     * This event is fired when the dialog is closed.
     * It will be delivered as an update event to the observers of the dialog handler.
     */
    public static class DialogClosedHint extends UpdateHint {}
}
