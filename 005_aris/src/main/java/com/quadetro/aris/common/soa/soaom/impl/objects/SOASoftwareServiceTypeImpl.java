/*
 * Implements a software service type as a view over an ARIS object. Each getter asks the inherited
 * association helpers for objects of one object type linked by one connection type, or for models
 * of given types in which the object occurs. Several getters concatenate such queries into one
 * list. The constructor can reject the wrapped object through ValidatorUtil when the environment
 * has validation switched on. Writes go through setAssociatedElements and addComponent on the same
 * ARIS access that the reads use.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOALogicalData;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjective;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.ArrayList;
import java.util.List;

public class SOASoftwareServiceTypeImpl extends SOAObjectImpl implements SOASoftwareServiceType {

	public SOASoftwareServiceTypeImpl(SOAEnvironmentImpl environment, SOAArisAccessForObject arisAccess) throws SOAException {
		super(environment, arisAccess, SOAObjectTypes.SOFTWARE_SERVICE);
		// The check runs only when validation is on, and only after super has bound the ARIS
		// access, because ValidatorUtil queries the symbol, the realized service type and the
		// components through that access; an object that passes none of those tests makes
		// construction fail with SOA_OBJECT_VALIDATION_FAILED.
		if (environment.getValidation()) {
			if (!ValidatorUtil.isSoftwareServiceType(this)) {
				throw new SOAException(SOAOMResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("SOA_CREATE_SST.ERR", new String[]{environment.getARISMethod().getObjTypeName(6)}), SOAException.SOAOMExceptionCode.SOA_OBJECT_VALIDATION_FAILED);
			}
		}
	}


	@Override 
	public SOAServiceType getRealizedServiceType() throws SOAException {
		// The result is cast to SOAServiceType, so the caller gets whatever single element the
		// helper finds for this connection, or null when none is linked, as
		// getInDirectCapabilities and the validator both expect.
		return (SOAServiceType)getAssociatedElement(SOAObjectTypes.SERVICE_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_SERVICE_TYPE);
	}

	@Override
	public List<SOACapability> getCapabilities() throws SOAException {
		// Own capabilities are appended to the inherited ones and skipped when contains (equals)
		// already finds them, so with inherited [A, B] and own [B, C] the result is [A, B, C]; a
		// duplicate already present in the inherited list is not removed.
		List<SOACapability> result = getInDirectCapabilities();
		List<SOACapability> ownCapabilities = getOwnCapabilities();

		for (SOACapability capability : ownCapabilities) {
			if (!result.contains(capability)) {
				result.add(capability);
			}
		}
		
		return result;
	}
	@Override
	public List<SOACapability> getInDirectCapabilities() throws SOAException {
		List<SOACapability> result = new ArrayList<SOACapability>();
		// With no realized service type, the result is the fresh empty list rather than null.
		SOAServiceType serviceType = getRealizedServiceType();
		if (serviceType != null) {
			result = serviceType.getCapabilities();
		}
		return result;
	}
	@Override
	public List<SOACapability> getOwnCapabilities() throws SOAException {
		return getAssociatedElements(SOAObjectTypes.CAPABILITY, SOAConnectionTypes.SOFTWARE_SERVICE_TO_CAPABILITY);
	}
	
	@Override
	public List<SOASoftwareServiceOperationType> getSoftwareServiceOperationTypes() throws SOAException {
		return getAssociatedElements(SOAObjectTypes.SOFTWARE_SERVICE_OPERATION_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_SOFTWARE_SERVICE_OPERATION);
	}


	
	@Override 
	public List<WSDLDefinition> getComponents() throws SOAException {
		return getXMLSoapElements(WSDLTypes.Definition, SOAConnectionTypes.SOFTWARE_SERVICE_TO_COMPONENT);
	}

	/**
	 * Owners are gathered first for the development-owner connection and then for the
	 * technical-owner connection, each across the same six organizational element types in a fixed
	 * order; an element linked by both connections appears twice.
	 */
	@Override 
	public List<SOAOrganizationalElement> getOwners() throws SOAException {
		List<SOAOrganizationalElement> result = getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV);
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_DEV));
		
		// The same six object types, now queried over the technical-owner connection.
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));
		result.addAll(getAssociatedElements(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OWNER_TECH));
		return result;
	}

	@Override 
	public List<SOAModel> getUsages() throws SOAException {
		// Usages are the models of the six listed process model types in which this object occurs,
		// concatenated in that order with no de-duplication.
		List<SOAModel> result = getOccuringModels(SOAModelTypes.EPC);
		result.addAll(getOccuringModels(SOAModelTypes.EPC_COLUM));
		result.addAll(getOccuringModels(SOAModelTypes.EPC_ROW));
		result.addAll(getOccuringModels(SOAModelTypes.EPC_TAB));
		result.addAll(getOccuringModels(SOAModelTypes.OFFICE_PROC));
		result.addAll(getOccuringModels(SOAModelTypes.IND_PROC));
		return result;
	}
	
	@Override 
	public List<SOAModel> getVisualizations() throws SOAException {
		// Visualizations are the occurrences in the two listed diagram types, access diagrams
		// first.
		List<SOAModel> result = getOccuringModels(SOAModelTypes.ACCESS_DIAGRAM);
		result.addAll(getOccuringModels(SOAModelTypes.AST_DIAGRAM));
		return result;
	}


	@Override
	public void setCapabilities(List<SOACapability> capabilities) throws SOAException {
		// Only the direct capability links are written here; capabilities inherited through the
		// realized service type are not affected.
		setAssociatedElements(capabilities, SOAConnectionTypes.SOFTWARE_SERVICE_TO_CAPABILITY, SOAObjectTypes.CAPABILITY);
	}


	@Override
	public List<SOASoftwareServiceType> getEncompassingSoftwareServiceTypes() throws SOAException {
		return getAssociatedElements(SOAObjectTypes.SOFTWARE_SERVICE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE);
	}

	@Override
	public List<SOASoftwareServiceType> getEncompassedSoftwareServiceTypes() throws SOAException {
		return getAssociatedElements(SOAObjectTypes.SOFTWARE_SERVICE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_ENCOMPASSED_SOFTWARE_SERVICE);
	}

	@Override
	public List<SOAFunction> getUsingFunctions() throws SOAException {
		return getAssociatedElements(SOAObjectTypes.FUNCTION, SOAConnectionTypes.SOFTWARE_SERVICE_TYPE_TO_FUNCTION);
	}

	@Override
	public List<SOALogicalData> getInputData() throws SOAException {
		// Input data are the four kinds of logical data connected towards this service, each over
		// its own incoming connection type; the lists are joined in the order cluster, technical
		// term, entity type, data class.
		List<SOALogicalData> result = getAssociatedElements(SOAObjectTypes.CLUSTER, SOAConnectionTypes.DATA_CLUSTER_TO_SOFTWARE_SERVICE);
		List<SOALogicalData> techTermResult = getAssociatedElements(SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.TECH_TERM_TO_SOFTWARE_SERVICE);
		List<SOALogicalData> entityTypeResult = getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE, SOAConnectionTypes.ENTITY_TYPE_TO_SOFTWARE_SERVICE);
		List<SOALogicalData> dataClassResult = getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_CLASS, SOAConnectionTypes.DATA_CLASS_TO_SOFTWARE_SERVICE);
		
		result.addAll(techTermResult);
		result.addAll(entityTypeResult);
		result.addAll(dataClassResult);
		return result;
	}

	@Override
	public List<SOALogicalData> getOutputData() throws SOAException {
		// Mirrors getInputData with the outgoing connection types, in the same order of object
		// types.
		List<SOALogicalData> result = getAssociatedElements(SOAObjectTypes.CLUSTER, SOAConnectionTypes.SOFTWARE_SERVICE_TO_CLUSTER);
		result.addAll(getAssociatedElements(SOAObjectTypes.TECHNICAL_TERM, SOAConnectionTypes.SOFTWARE_SERVICE_TO_TECH_TERM));
		result.addAll(getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_ENTITY_TYPE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_ENTITY_TYPE));
		result.addAll(getAssociatedElements(SOAObjectTypes.LOGICAL_DATA_CLASS, SOAConnectionTypes.SOFTWARE_SERVICE_TO_CLASS));
		return result;
	}

	@Override
	public List<SOALogicalData> getOwnedData() throws SOAException {
		// Owned data covers clusters only, over the data-owner connection.
		return getAssociatedElements(SOAObjectTypes.CLUSTER, SOAConnectionTypes.SOFTWARE_SERVICE_TO_DATA_OWNER);
	}
	
	@Override 
	public List<SOAObjective> getObjectives() throws SOAException {
		return getAssociatedElements(SOAObjectTypes.OBJECTIVE, SOAConnectionTypes.SOFTWARE_SERVICE_TO_OBJECTIVE);
	}


	@Override
	public void addComponent(WSDLDefinition component) throws SOAException {
		// The component's UML model element is turned into its ARIS access through the
		// environment's factory so that the link can be made between two ARIS objects. It is then
		// created with the ARIS type and direction taken from the component connection, the same
		// connection that getComponents reads.
		SOAArisAccessForObject arisAccess = (SOAArisAccessForObject)getEnvironment().getFactory().getArisAccessElement(component.getUmlModelElement());
		getArisAccessForObject().addAssociatedElement(arisAccess, SOAConnectionTypes.SOFTWARE_SERVICE_TO_COMPONENT.getArisType(), SOAConnectionTypes.SOFTWARE_SERVICE_TO_COMPONENT.getConnectionDirection());
	}
	
	public String getCategory() {
		try {
			// attribute type number of the service category
			Object categoryAttr = getArisAccessForObject().getAttributeValue(3647);
			// Returns an empty string instead of null when the attribute is missing or not a
			// String.
			if (categoryAttr != null && categoryAttr instanceof String) {
				return (String)categoryAttr; 
			}
			else {
				return "";
			}
		}
		catch (SOAException e) {
			return "";
		}
	}
}
