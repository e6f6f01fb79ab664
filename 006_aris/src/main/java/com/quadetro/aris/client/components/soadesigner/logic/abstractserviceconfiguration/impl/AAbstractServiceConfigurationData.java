/*
 * Holds the whole model of the abstract service create and edit wizard in one object, so each page
 * works on the same instance through its own page interface, while the visualization part comes
 * from the superclass. Each member is a plain field accessor with no validation, copying or change
 * notification, so a getter returns exactly what the last setter stored, or null or false before
 * any call. AAbstractServiceCreateEditHelper reads the name, group, description and selected lists
 * from this object to build or update a service type, and reads the visualization fields to draw
 * it.
 */
package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDescriptionPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceSettingsPageData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAKPIInstance;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;

import java.util.List;

/**
 * The class <code>AAbstractServiceConfigurationData</code> represents the default
 * implementation of the available Abstract Service data pages. The
 * implemented interfaces define the availability of the data models. 
 */
public class AAbstractServiceConfigurationData extends AAbstractServiceVisualizationData implements 
	AbstractServiceDescriptionPageData, AbstractServiceOwnerPageData, AbstractServiceDataPageData, 
	AbstractServiceCapabilityPageData, AbstractServiceSettingsPageData, AbstractServiceKPIInstancesPageData{

	/**
	 * Holds the name of the abstract service.
	 */
    private String m_AbstractServiceName;
    /**
     * Holds the target group of the service type.
     */
    private INodeId m_AbstractServiceTargetGroup;
    /**
     * Holds the description text of the abstract service type.
     */
    private String m_AbstractServiceDescription;
	
	/**
	 * Holds the capabilities selected to be assigned to the service types.
	 */
	private List<SOACapability> m_SelectedCapabilities;
	
	/**
	 * Holds the capabilities to be displayed as available ones for assignment.
	 */
	private List<SOACapability> m_AvailableCapabilities;
	
	/**
	 * Holds the organizational elements selected to be assigned to the service types.
	 */
	private List<SOAOrganizationalElement> m_SelectedOwners;

	/**
	 * Holds the organizational elements to be displayed as available ones for assignment.
	 */
	private List<SOAOrganizationalElement> m_AvailablwOwners;

	/**
	 * Holds the business data elements to be displayed as available.
	 */
	private List<SOABusinessData> m_AvailableData;
	
	/**
	 * Holds the business data elements selected to be assigned as input.
	 */
	private List<SOABusinessData> m_SelectedInputData;
	
	/**
	 * Holds the business data elements selected to be assigned as output.
	 */
	private List<SOABusinessData> m_SelecteOutputData;

	/**
	 * Holds the business data elements selected to be assigned as owned.
	 */
	private List<SOABusinessData> m_SelectedOwnedData;
	
	/**
	 * Holds the KPI instances selected for assignment; setAbstractServiceData passes this list to
	 * the service type only when it is not null.
	 */
	private List<SOAKPIInstance> m_SelectedKPIInstances;
	/**
	 * Holds the KPI instances offered for assignment; the create and edit helper reads only the
	 * selected list, never this one.
	 */
	private List<SOAKPIInstance> m_AvailableKPIInstances;
	
    /**
     * Flag which indicates an error during available capabilities loading.
     */
	private boolean m_CapabilityLoadingError;
	
    /**
     * Flag which indicates an error during available business data loading.
     */
	private boolean m_DataLoadingError;
	
    /**
     * Flag which indicates an error during available organizational elements loading.
     */
	private boolean m_OwnerLoadingError;

	/**
	 * Flag set when loading the available KPI instances failed; it starts as false.
	 */
	private boolean m_KPIInstanceLoadingError;
	
	/**
	 * Constructor. Creates all models object with initial values <code>null</code> or <code>false</code>.
	 */
	public AAbstractServiceConfigurationData() {
		// The superclass constructor runs first, so the inherited visualization state exists
		// before the fields below are set.
		super();
		// m_AbstractService is not declared in this class, so it is inherited from the superclass;
		// it is cleared here too, so a new instance starts without a service type.
		m_AbstractService = null;
		// Every reference starts as null, and the helper reads null as nothing chosen: a null
		// selection list is skipped, and a null description is not written to the service type.
		m_AbstractServiceDescription = null;
		m_AbstractServiceName = null;
		m_AbstractServiceTargetGroup = null;
		m_AvailableCapabilities = null;
		m_AvailableData = null;
		m_AvailableKPIInstances = null;
		m_AvailablwOwners = null;
		m_SelectedCapabilities = null;
		m_SelectedInputData = null;
		m_SelectedKPIInstances = null;
		m_SelectedOwnedData = null;
		m_SelectedOwners = null;
		m_SelecteOutputData = null;
	    // All four loading-error flags start false, meaning no load has failed yet.
	    m_CapabilityLoadingError = false;
		m_DataLoadingError = false;
	    m_OwnerLoadingError = false;
		m_KPIInstanceLoadingError = false;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDescriptionPageData#setAbstractServiceDescription(String)
     */
	public void setAbstractServiceDescription(String m_AbstractServiceDescription) {
		// The parameter has the same name as the field, so the this. prefix is what makes the
		// value reach the field instead of being assigned back to the parameter.
		this.m_AbstractServiceDescription = m_AbstractServiceDescription;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDescriptionPageData#getAbstractServiceDescription()
     */
	public String getAbstractServiceDescription() {
		// Returns null until a description is set; runCreationOrUpdate writes the description to
		// the service type only when it is not null, so an empty string still replaces an existing
		// description.
		return m_AbstractServiceDescription;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData#getSelectedOwners()
     */
	public List<SOAOrganizationalElement> getSelectedOwners() {
		// Returns the stored list reference itself, so changes a page makes through it are seen by
		// later readers, including the helper.
		return m_SelectedOwners;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData#getAvailableOwners()
     */
	public List<SOAOrganizationalElement> getAvailableOwners() {
		// The available owners are kept in the field m_AvailablwOwners.
		return m_AvailablwOwners;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData#setAvailableOwners(java.util.List)
     */
	public void setAvailableOwners(List<SOAOrganizationalElement> availablwOwners) {
		// Keeps the caller's list reference, so later changes to that list also change what
		// getAvailableOwners returns.
		this.m_AvailablwOwners = availablwOwners;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData#setSelectedOwners(java.util.List)
     */
	public void setSelectedOwners(List<SOAOrganizationalElement> selectedOwners) {
		// A null list makes setAbstractServiceData leave the owners of the service type untouched,
		// while an empty list is still passed on to setOwners.
		this.m_SelectedOwners = selectedOwners;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#getSelectedInputData()
     */	
	public List<SOABusinessData> getSelectedInputData() {
		// Read by setAbstractServiceData and passed to setInputData whenever it is not null.
		return m_SelectedInputData;
	}
	
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#setSelectedInputData(java.util.List)
     */
	public void setSelectedInputData(List<SOABusinessData> m_SelectedInputData) {
		// The parameter shadows the field, so only the this. prefix makes the assignment reach the
		// field.
		this.m_SelectedInputData = m_SelectedInputData;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#getSelectedOutputData()
     */
	public List<SOABusinessData> getSelectedOutputData() {
		// The output selection lives in the field m_SelecteOutputData.
		return m_SelecteOutputData;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#setSelectedOutputData(java.util.List)
     */
	public void setSelectedOutputData(List<SOABusinessData> m_SelecteOutputData) {
		// Same shadowing as in setSelectedInputData: without the this. prefix, the parameter would
		// be assigned to itself and the field would stay unchanged.
		this.m_SelecteOutputData = m_SelecteOutputData;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#getSelectedOwnedData()
     */
	public List<SOABusinessData> getSelectedOwnedData() {
		// Owned data form a third list apart from input and output; nothing here checks for
		// overlap, so one business data element may appear in more than one of them.
		return m_SelectedOwnedData;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#setSelectedOwnedData(java.util.List)
     */
	public void setSelectedOwnedData(List<SOABusinessData> selectedOwnedData) {
		// Stored by reference; null here means setOwnedData is not called on the service type.
		this.m_SelectedOwnedData = selectedOwnedData;
	}
	
	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#setAvailableData(java.util.List)
     */
	public void setAvailableData(List<SOABusinessData> availableData) {
		// One available list serves the input, output and owned selections alike.
		this.m_AvailableData = availableData;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#getAvailableData()
     */
	public List<SOABusinessData> getAvailableData() {
		// Returns null until a list has been set.
		return m_AvailableData;
	}
	
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData#getSelectedCapabilities()
     */
	public List<SOACapability> getSelectedCapabilities() {
		// Null until a page sets it; in that case setAbstractServiceData skips setCapabilities and
		// the service type keeps its current capabilities.
		return m_SelectedCapabilities;
	}
	
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData#getAvailableCapabilities()
     */
	public List<SOACapability> getAvailableCapabilities() {
		// Returns the list given to setAvailableCapabilities, or null before any call.
		return m_AvailableCapabilities;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData#setSelectedCapabilities(List)
     */
	public void setSelectedCapabilities(
			List<SOACapability> selectedCapabilities) {
		// Keeps the caller's list reference without copying it.
		this.m_SelectedCapabilities = selectedCapabilities;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData#setAvailableCapabilities(List)
     */
	public void setAvailableCapabilities(
			List<SOACapability> availableCapabilities) {
		// Stored as is, and not filtered against the selected capabilities.
		this.m_AvailableCapabilities = availableCapabilities;
	}
	
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceSettingsPageData#setAbstractServiceName(String)
     */
	public void setAbstractServiceName(String abstractServiceName) {
		// The helper uses this name both when a new service type is created and, in edit mode, to
		// rename the existing one.
		this.m_AbstractServiceName = abstractServiceName;
	}
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceSettingsPageData#getAbstractServiceName()
     */
	public String getAbstractServiceName() {
		// Returns null until a name is set; the helper passes the value on unchanged to the
		// factory and to setName.
		return m_AbstractServiceName;
	}
	
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceSettingsPageData#getAbstractServiceGroup()
     */
	public INodeId getAbstractServiceGroup() {
		// Returns the node id of the target service group; the helper loads the actual group from
		// it through the SOA environment, both for creation and in edit mode.
		return m_AbstractServiceTargetGroup;
	}
    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceSettingsPageData#setAbstractServiceGroup(INodeId)
     */
	public void setAbstractServiceGroup(INodeId targetGroup) {
		// The field is named m_AbstractServiceTargetGroup, while the accessors use the name
		// AbstractServiceGroup.
		this.m_AbstractServiceTargetGroup = targetGroup;
	}
	/**
	 * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData#getSelectedKPIInstances()
	 */
	public List<SOAKPIInstance> getSelectedKPIInstances() {
		// Returns the list reference last stored, or null.
		return m_SelectedKPIInstances;
	}

	/**
	 * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData#setSelectedKPIInstances(List)
	 */
	public void setSelectedKPIInstances(List<SOAKPIInstance> selectedKPIInstances) {
		// A null list makes setAbstractServiceData skip setKPIInstances; an empty list is still
		// passed on.
		this.m_SelectedKPIInstances = selectedKPIInstances;
	}

	/**
	 * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData#setAvailableKPIInstances(List)
	 */
	public void setAvailableKPIInstances(List<SOAKPIInstance> availableKPIInstances) {
		// Keeps the caller's list reference without copying it.
		this.m_AvailableKPIInstances = availableKPIInstances;
	}

	/**
	 * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData#getAvailableKPIInstances()
	 */
	public List<SOAKPIInstance> getAvailableKPIInstances() {
		// Returns null until a list has been set.
		return m_AvailableKPIInstances;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData#isOwnerLoadingError()
     */
	public boolean isOwnerLoadingError() {
		// Independent of the owner lists: setting this flag does not clear getAvailableOwners, so
		// each keeps whatever was last set.
		return m_OwnerLoadingError;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceOwnerPageData#setOwnerLoadingError(boolean)
     */
	public void setOwnerLoadingError(boolean ownerLoadingError) {
		// Stores the flag as given; it can also be reset to false.
		this.m_OwnerLoadingError = ownerLoadingError;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#isDataLoadingError()
     */
	public boolean isDataLoadingError() {
		// True only after setDataLoadingError(true) has been called.
		return m_DataLoadingError;
	}

	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceDataPageData#setDataLoadingError(boolean)
     */
	public void setDataLoadingError(boolean dataLoadingError) {
		// Stores the flag without touching the available data list.
		this.m_DataLoadingError = dataLoadingError;
	}

    /**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData#isCapabilityLoadingError()
     */
	public boolean isCapabilityLoadingError() {
		// Starts as false from the constructor.
		return m_CapabilityLoadingError;
	}
	
	/**
     * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceCapabilityPageData#setCapabilityLoadingError(boolean)
     */
	public void setCapabilityLoadingError(boolean capabilityLoadingError) {
		// Stores the flag as given, independently of the capability lists.
		this.m_CapabilityLoadingError = capabilityLoadingError;
	}
	/**
	 * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData#isKPIInstanceLoadingError()
	 */
	public boolean isKPIInstanceLoadingError() {
		// Starts as false from the constructor.
		return m_KPIInstanceLoadingError;
	}

	/**
	 * @see com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.AbstractServiceKPIInstancesPageData#setKPIInstanceLoadingError(boolean)
	 */
	public void setKPIInstanceLoadingError(boolean kpiInstanceLoadingError) {
		// Stores the flag without touching the KPI instance lists.
		this.m_KPIInstanceLoadingError = kpiInstanceLoadingError;
	}

	
}
