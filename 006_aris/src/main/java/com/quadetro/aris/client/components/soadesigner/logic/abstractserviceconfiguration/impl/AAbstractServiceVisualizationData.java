/*
 * Holds the state that the abstract-service visualization and configuration wizards read and
 * write: the macro environment, the service type being edited, the model name and group, the
 * symbol choice, the target model choice, several flags and an action result that collects
 * messages. Every method is a plain getter or setter over one field, with no validation or derived
 * values, so null is accepted by every setter. Data passes between callers only when one of them
 * writes a field that another reads later, and no call order is enforced. Fields start as null or
 * false, except the action result, which the constructor creates.
 */
package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

import java.util.List;

/**
 * Implements the common data access methods for AbstractService visualization
 * and configuration wizards.
 */
public class AAbstractServiceVisualizationData 
    implements AbstractServiceVisualizationPageData {

    /**
     * Holds the SOAMacroEnvironment.
     */
    private SOAMacroEnvironment m_MacroEnvironment = null;

    /**
     * Holds the name of new AbstractService.
     */
    private String m_AbstractServiceModelName;

    /**
     * Holds the group of the new AbstractService.
     */
    private INodeId m_AbstractServiceModelGroup = null;
    
    /**
     * Holds the AbstractService
     */
    protected SOAServiceType m_AbstractService;

    /**
     * This variable stores the selected AbstractService symbol
     */
    private Integer m_SelectedAbstractServiceSymbol;

    /**
     * This variable stores the possible AbstractService symbols to choose from
     */
    private List<Integer> m_PossibleAbstractServiceSymbols;

    /**
     * Flag to mark the changing of the AbstractServiceModelGroup by the user
     */
    private boolean m_isAbstractServiceModelGroupChangedByUser;

    /**
     * Flag to mark the changing of the AbstractServiceModelName by the user
     */
    private boolean m_isAbstractServiceModelNameChangedByUser;

    /**
     * Flag to mark if this visualization used in edit mode
     */
    private boolean m_EditMode;

    /**
     * <code>m_SelectedModel</code> holds id of the AbstractService Model the a 
     * AbstractService should be added to.
     * m_AvailableModels stores all possible AbstractService Models to choose from.
     * 
     */
    private INodeId m_SelectedModel;
    /**
     * The candidate models offered for selection. The list is stored by reference and stays null
     * until setAvailableModels is called, and nothing here checks that m_SelectedModel is one of
     * these candidates.
     */
    private List<INodeId> m_AvailableModels;


    /** flag set if a visualization load problem occurs */
    private boolean m_VisualizationLoadingError;

    /**
     * Collects the messages produced by a create or update run. Unlike the other reference fields
     * it does not start as null, because the constructor creates an empty AActionResult.
     */
    private IWritableActionResult actionResult;

    /**
     * Creates a new, empty instance of this data container class.
     */
    public AAbstractServiceVisualizationData() {
        // The name, the symbol fields and the user-change flags start as null or false. The group
        // and the macro environment rely on their null field initializers, and m_AbstractService
        // relies on the Java default of null.
        m_AbstractServiceModelName = null;
        m_PossibleAbstractServiceSymbols = null;
        m_SelectedAbstractServiceSymbol = null;
        m_isAbstractServiceModelGroupChangedByUser = false;
        m_isAbstractServiceModelNameChangedByUser = false;

        // No model is preselected and no candidate list exists until setSelectedModel and
        // setAvailableModels are called.
        m_SelectedModel = null;
        m_AvailableModels = null;

        // A fresh instance describes a create run: edit mode is off and no loading error has been
        // recorded.
        m_EditMode = false;
        m_VisualizationLoadingError = false;
        // Creating the result here lets callers read it and add messages to it without first
        // calling setActionResult.
        actionResult = new AActionResult();
    }
    
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setSOAEnvironment(com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment)
     */
    public void setSOAEnvironment(SOAMacroEnvironment env) {
        // Stores the environment as given, null included. Nothing in this class opens or disposes
        // it, so its lifetime belongs to the caller.
        m_MacroEnvironment = env;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getSOAEnvironment()
     */
    public SOAMacroEnvironment getSOAEnvironment() {
        // Returns null until setSOAEnvironment has been called with an environment.
        return m_MacroEnvironment;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getAbstractServiceModelName()
     */
    public String getAbstractServiceModelName() {
        return m_AbstractServiceModelName;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setAbstractServiceModelName(java.lang.String)
     */
    public void setAbstractServiceModelName(String abstractServiceModelName) {
        // Setting the name does not change m_isAbstractServiceModelNameChangedByUser, so a caller
        // that records a user edit must set that flag separately.
        m_AbstractServiceModelName = abstractServiceModelName;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getAbstractServiceModelGroup()
     */
    public INodeId getAbstractServiceModelGroup() {
        return m_AbstractServiceModelGroup;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setAbstractServiceModelGroup(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void setAbstractServiceModelGroup(INodeId abstractServiceModelGroup) {
        // Setting the group is likewise independent of m_isAbstractServiceModelGroupChangedByUser.
        m_AbstractServiceModelGroup = abstractServiceModelGroup;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getSelectedAbstractServiceSymbol()
     */
    public Integer getSelectedAbstractServiceSymbol() {
        return m_SelectedAbstractServiceSymbol;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setSelectedAbstractServiceSymbol(java.lang.Integer)
     */
    public void setSelectedAbstractServiceSymbol (Integer abstractServiceSymbol) {
        // The value is not checked against m_PossibleAbstractServiceSymbols, so any Integer is
        // kept, including null or one that is not in that list.
        m_SelectedAbstractServiceSymbol = abstractServiceSymbol;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setPossibleAbstractServiceSymbols(java.util.List<java.lang.Integer>)
     */
    public void setPossibleAbstractServiceSymbols(List<Integer> abstractServiceSymbol) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through getPossibleAbstractServiceSymbols.
        m_PossibleAbstractServiceSymbols = abstractServiceSymbol;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getPossibleAbstractServiceSymbols()
     */
    public List<Integer> getPossibleAbstractServiceSymbols() {
        return m_PossibleAbstractServiceSymbols;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#isAbstractServiceModelNameChangedByUser()
     */
    public boolean isAbstractServiceModelNameChangedByUser() {
        return m_isAbstractServiceModelNameChangedByUser;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setAbstractServiceModelNameChangedByUser(boolean)
     */
    public void setAbstractServiceModelNameChangedByUser(boolean flag) {
        // This setter is the only place the flag changes; it stays false from construction until a
        // caller reports a user edit.
        m_isAbstractServiceModelNameChangedByUser = flag;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setAbstractServiceModelGroupChangedByUser(boolean)
     */
    public void setAbstractServiceModelGroupChangedByUser(boolean flag) {
        // The same rule applies as for the name flag: the flag is set only by this call and is
        // false by default.
        m_isAbstractServiceModelGroupChangedByUser = flag;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#isAbstractServiceModelGroupChangedByUser()
     */
    public boolean isAbstractServiceModelGroupChangedByUser() {
        return m_isAbstractServiceModelGroupChangedByUser;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setEditMode(boolean)
     */
    public void setEditMode(boolean editMode) {
        // Only changes the flag; no other field is reset or loaded when switching between create
        // and edit mode.
        m_EditMode = editMode;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getEditMode()
     */
    public boolean getEditMode() {
        return m_EditMode;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setSelectedModel(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void setSelectedModel(INodeId selectedAbstractServiceModel) {
        // Stores the id as given, and passing null clears the selection.
        m_SelectedModel = selectedAbstractServiceModel;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getSelectedModel()
     */
    public INodeId getSelectedModel() {
        return m_SelectedModel;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setAvailableModels(java.util.List<com.quadetro.aris.client.framework.identification.INodeId>)
     */
    public void setAvailableModels(List<INodeId> availableAbstractServiceModels) {
        // Stored by reference. A null value here means that no list was provided, which is
        // distinct from an empty list.
        m_AvailableModels = availableAbstractServiceModels;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getAvailableModels()
     */
    public List<INodeId> getAvailableModels() {
        return m_AvailableModels;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#isVisualizationLoadingError()
     */
    public boolean isVisualizationLoadingError() {
        return m_VisualizationLoadingError;
    }
    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setVisualizationLoadingError(boolean)
     */
    public void setVisualizationLoadingError(boolean visualizationLoadingError) {
        // Only records the flag; setting it does not clear or reset any other state.
        m_VisualizationLoadingError = visualizationLoadingError;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getAbstractService()
     */
    public SOAServiceType getAbstractService() {
        // Returns null until setAbstractService is called or a subclass assigns the protected
        // field directly.
        return this.m_AbstractService;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setAbstractService(com.quadetro.aris.common.soa.soaom.SOAServiceType)
     */
    public void setAbstractService(SOAServiceType abstractService) {
        this.m_AbstractService = abstractService;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#setActionResult(com.quadetro.aris.common.cl.framework.result.IWritableActionResult)
     */
    public void setActionResult(IWritableActionResult actionResult) {
        // Replaces the result created by the constructor; passing null makes getActionResult
        // return null afterwards.
        this.actionResult = actionResult;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceVisualizationPageData#getActionResult()
     */
    public IWritableActionResult getActionResult() {
        // Returns a non-null result unless setActionResult was last given null.
        return this.actionResult;
    }
}
