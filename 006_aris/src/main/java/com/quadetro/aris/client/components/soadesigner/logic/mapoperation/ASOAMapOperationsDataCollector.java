/*
 * Declares the queries that gather the ARIS objects on both sides of a mapping from business
 * operations to technical operations. Business operations come back as lists of ARIS object
 * definitions. Technical operations come back as a nested map from WSDL definition to port type to
 * that port type's operations. The overloads with an out list also append the underlying SOA or
 * WSDL operations to that list, so one call yields both the ARIS objects and the model elements.
 * The last two methods combine both sides to find existing mapping connections and the models that
 * show them.
 */
package com.quadetro.aris.client.components.soadesigner.logic.mapoperation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl.ASOAMapOperationException;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;

import java.util.List;
import java.util.Map;

public interface ASOAMapOperationsDataCollector {

	/**
	 * In the implementation, this variant calls the two-argument overload with a null out list, so
	 * the found WSDL operations are not reported back.
	 */
	Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			SOASoftwareServiceType encompassingSoftwareServiceType)
			throws ASOAMapOperationException;

	Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			SOASoftwareServiceType encompassingSoftwareServiceType,
			List<WSDLOperation> outTechnicalOperations)
			throws ASOAMapOperationException;

	List<IObjDef> collectBusinessOperations(
			SOASoftwareServiceType encompassingSoftwareServiceType)
			throws ASOAMapOperationException;

	List<IObjDef> collectBusinessOperations(
			SOASoftwareServiceType encompassingSoftwareServiceType,
			List<SOASoftwareServiceOperationType> outBusinessOps)
			throws ASOAMapOperationException;

	/**
	 * In the implementation, the business operations must all belong to one software service type,
	 * and that type's technical data is returned.
	 */
	Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			List<SOASoftwareServiceOperationType> businessOps)
			throws ASOAMapOperationException;

	Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			List<SOASoftwareServiceOperationType> businessOps,
			List<WSDLOperation> outTechnicalOperations)
			throws ASOAMapOperationException;

	/**
	 * In the implementation, the business operations come from every software service type that
	 * encompasses the definitions of the given operations.
	 */
	List<IObjDef> collectBusinessOperations(List<WSDLOperation> technicalOp)
			throws ASOAMapOperationException;

	List<IObjDef> collectBusinessOperations(List<WSDLOperation> technicalOp,
			List<SOASoftwareServiceOperationType> outBusinessOps)
			throws ASOAMapOperationException;

	/**
	 * Builds the nested map only from the given operations, not from every operation of their
	 * definitions.
	 */
	Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingDataFromTechnicalOperations(
			List<WSDLOperation> technicalOp) throws ASOAMapOperationException;

	List<SOAModel> collectPossibleMappingModels(IDesigner designer,
			List<SOASoftwareServiceOperationType> businessOperations,
			List<WSDLOperation> technicalOperations)
			throws ASOAMapOperationException;

	/**
	 * Returns the connections of the mapping connection type that link any of the given business
	 * operations to any of the given technical operations.
	 */
	List<IBaseCxnDef> collectMappingCxnsFromOperations(
			List<SOASoftwareServiceOperationType> businessOperations,
			List<WSDLOperation> technicalOperations, IDesigner designer)
			throws SOAException, ASOAMapOperationException;

}
