/*
 * Builds the versioning action handlers from one stored bundle and component. Every method creates
 * a fresh handler per call, and the dialog-based handlers take their parent frame from the
 * component's container at that moment. The overloads that take an event call getState on the new
 * handler with that event before returning it. The event-free overloads return the handler
 * untouched, for popup menus that supply an event later.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class to create Actions with given Event and Component and bundle
 * <br>
 * 
 */
public class AVersioningActionFactory {

    /**
     * Bundle and component are fixed at construction and passed to every handler this factory
     * creates.
     */
    private final IResourceBundle m_bundle;
    private final IClientComponent m_component;

    /**
     * creates Actions with Event and Component and bundle
     * 
     * @param p_IResourceBundle
     * @param p_IClientComponent
     */
    public AVersioningActionFactory(IResourceBundle p_IResourceBundle, 
	    IClientComponent p_IClientComponent) {
	m_bundle = p_IResourceBundle;
	m_component = p_IClientComponent;
    }

    /**
     * Returns the action handler showing the changelist information.
     * 
     * @param p_event
     *            is the last fired event
     * @return operation handler for this action
     */
    public IOperationHandler getChangelistInfoAction(IClientEvent p_event) {
	// The state returned by getState is not used; the call is made only for its effect on the new
	// handler, so its state check has seen p_event before anyone executes it.
	AShowChangelistInfoAction action = new AShowChangelistInfoAction(getContainer().getParentFrame(), m_bundle, m_component);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getSubmitAction(IClientEvent p_event) {
	// The submit and changelist info handlers take the container's parent frame for their dialogs,
	// so the component must already have a container when these are called.
	ASubmitItemsAction action = new ASubmitItemsAction(getContainer().getParentFrame(), m_bundle, m_component);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getGoToNodeAction(IClientEvent p_event) {
	AGoToNodeAction action = new AGoToNodeAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getRevisionMacroAction(IClientEvent p_event) {
	// The macro, report and XML export handlers act only on a model revision, so their getState
	// returns INACTIVE for any other selection.
	ARevisionStartMacroAction action = new ARevisionStartMacroAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getRevisionReportAction(IClientEvent p_event) {
	ARevisionStartReportAction action = new ARevisionStartReportAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getXmlExportAction(IClientEvent p_event) {
	ARevisionXmlExportAction action = new ARevisionXmlExportAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getRevisionSemanticCheckAction(IClientEvent p_event) {
	ARevisionSemanticCheckAction action = new ARevisionSemanticCheckAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getViewRevisionAction(IClientEvent p_event) {
	AViewRevisionAction action = new AViewRevisionAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getPropertiesAction(IClientEvent p_event) {
	ARevisionPropertiesAction action = new ARevisionPropertiesAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    /**
     * The three compare handlers follow the same pattern: one new instance per call, checked
     * against p_event before it is returned.
     */
    public IOperationHandler getCompareCurrentStateAction(IClientEvent p_event) {
	ACompareCurrentStateAction action = new ACompareCurrentStateAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getComparePreviousRevisionAction(IClientEvent p_event) {
	AComparePreviousRevisionAction action = new AComparePreviousRevisionAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getCompareRevisionsAction(IClientEvent p_event) {
	ACompareRevisionsAction action = new ACompareRevisionsAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    public IOperationHandler getRevisionAttributeAction(IClientEvent p_event) {
	ARevisionAttributesAction action = new ARevisionAttributesAction(m_component, m_bundle);
	action.getState(p_event);
	return action;
    }

    //-------------------------------------------------------------	
    // Methodes without IClientEvent for poup-menu + not having to create a new IClientEvent 
    //-------------------------------------------------------------

    public IOperationHandler getChangelistInfoAction() {
	// No getState call is made here, so the handler has seen no event yet; the execute methods
	// shown return without acting while their stored last event is null.
	AShowChangelistInfoAction action = new AShowChangelistInfoAction(getContainer().getParentFrame(), m_bundle, m_component);
	return action;
    }

    /**
     * The parent frame is read from the container now, when the handler is created, not when it
     * later runs.
     */
    public IOperationHandler getSubmitAction() {
	ASubmitItemsAction action = new ASubmitItemsAction(getContainer().getParentFrame(), m_bundle, m_component);
	return action;
    }

    public IOperationHandler getPropertiesAction() {
	ARevisionPropertiesAction action = new ARevisionPropertiesAction(m_component, m_bundle);
	return action;
    }

    public IOperationHandler getViewRevisionAction() {
	AViewRevisionAction action = new AViewRevisionAction(m_component, m_bundle);
	return action;
    }

    public IOperationHandler getGoToNodeAction() {
	AGoToNodeAction action = new AGoToNodeAction(m_component, m_bundle);
	return action;
    }

    public IOperationHandler getRevisionMacroAction() {
	ARevisionStartMacroAction action = new ARevisionStartMacroAction(m_component, m_bundle);
	return action;
    }

    public IOperationHandler getRevisionReportAction() {
	ARevisionStartReportAction action = new ARevisionStartReportAction(m_component, m_bundle);
	return action;
    }

    /**
     * Each call builds a new XML export handler, which loads the XML bundle again in its
     * constructor.
     */
    public IOperationHandler getXmlExportAction() {
	ARevisionXmlExportAction action = new ARevisionXmlExportAction(m_component, m_bundle);
	return action;
    }

    public IOperationHandler getRevisionAttributeAction() {
	ARevisionAttributesAction action = new ARevisionAttributesAction(m_component, m_bundle);
	return action;
    }

    /**
     * The event-free set offers no compare handlers; those exist only as the event-taking
     * overloads above.
     */
    public IOperationHandler getRevisionSemanticCheckAction() {
	ARevisionSemanticCheckAction action = new ARevisionSemanticCheckAction(m_component, m_bundle);
	return action;
    }

    /**
     * returns client container component is running in 
     * @return client container
     */
    private IClientContainer getContainer() {
	// Resolves the container from the component on every call instead of caching it.
	return m_component.getContainer();
    }



}
