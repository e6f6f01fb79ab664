/*
 * Gathers the ARIS objects needed to map the business operations of a software service type onto
 * technical WSDL operations, and finds existing mapping connections and the diagrams that show
 * them. Each public query converts SOA model elements into ARIS object definitions through the
 * element's client environment. Each one wraps SOA errors in ASOAMapOperationException, and it
 * throws a localized ASOAMapOperationException when a side has no operations or the input spans
 * service types inconsistently. The list-based overloads first resolve the service types involved
 * and then delegate to the service-type overloads, which also fill the optional out lists. Error
 * messages come from a bundle chosen once by locale in the constructor.
 */
package com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOAMapOperationsDataCollector;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ASOAMapOperationsDataCollectorImpl implements
		ASOAMapOperationsDataCollector {

	/**
	 * Resource bundle for the locale passed to the constructor; every error message built here is
	 * formatted from it.
	 */
	private IResourceBundle bundle;

	public ASOAMapOperationsDataCollectorImpl(Locale locale) {
		bundle = SoaDesignerResourceBundle.getBundle(locale);
	}

	public Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			SOASoftwareServiceType encompassingSoftwareServiceType)
			throws ASOAMapOperationException {

		// A null out list makes the two-argument overload use a private list, so the found
		// operations are not reported back.
		return collectTechnicalMappingData(encompassingSoftwareServiceType, null);
	}

	public Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			SOASoftwareServiceType encompassingSoftwareServiceType,
			List<WSDLOperation> outTechnicalOperations)
			throws ASOAMapOperationException {

		if (outTechnicalOperations == null) {
			outTechnicalOperations = new ArrayList<WSDLOperation>();
		}

		// The client environment turns WSDL elements into their ARIS objects; it is taken from the
		// service type, so all definitions are converted through the same environment.
		SOAClientEnvironment clientEnv = (SOAClientEnvironment) encompassingSoftwareServiceType.getEnvironment().getBaseEnvironment();
		// Keyed by definition object, then by port type object, with the port type's operation
		// objects as values.
		Map<IObjDef, Map<IObjDef, List<IObjDef>>> result = new HashMap<IObjDef, Map<IObjDef, List<IObjDef>>>();

		try {
			List<WSDLDefinition> definitions = encompassingSoftwareServiceType.getComponents();
			// A service type without WSDL components fails at once, and the message names the
			// service type.
			if (definitions.isEmpty()) {
				throw createNoTechnicalOperationExistsException(
						encompassingSoftwareServiceType.getName());
			}
			for (WSDLDefinition def : definitions) {
				// port type -> its operations, for port types that have operations
				Map<IObjDef, List<IObjDef>> definitionMap = new HashMap<IObjDef, List<IObjDef>>();
				List<WSDLPortType> portTypes = def.getPortTypes();
				for (WSDLPortType portType : portTypes) {
					List<WSDLOperation> operations = portType.getOperations();
					// Port types without operations are left out of the map and add nothing to the
					// out list.
					if (!operations.isEmpty()) {
						// Operations are appended to the caller's list before conversion; if a
						// later step throws, the operations already appended stay in that list.
						outTechnicalOperations.addAll(operations);
						definitionMap.put((IObjDef) clientEnv.getArisObject(portType),
								(List<IObjDef>) clientEnv.getArisObjectsFromSOAElement(operations));
					}
				}
				// A definition enters the result only if at least one of its port types has
				// operations.
				if (!definitionMap.isEmpty()) {
					result.put((IObjDef) clientEnv.getArisObject(def), definitionMap);
				}
			}
			// Fails when no definition had operations: for example, two definitions whose port
			// types are all empty give this exception rather than an empty map.
			if (result.isEmpty()) {
				throw createNoTechnicalOperationExistsException(
						encompassingSoftwareServiceType.getName());
			}

		} catch (SOAException ex) {
			// SOA errors from reading components or converting objects are wrapped, so callers
			// handle one exception type.
			throw new ASOAMapOperationException(ex);
		}

		return result;
	}

	public Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			List<SOASoftwareServiceOperationType> businessOps)
			throws ASOAMapOperationException {

		return collectTechnicalMappingData(businessOps, null);
	}

	public Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingData(
			List<SOASoftwareServiceOperationType> businessOps,
			List<WSDLOperation> outTechnicalOperations)
			throws ASOAMapOperationException {

		// An empty list cannot name a service type, so the message without a name is used.
		if (businessOps.isEmpty()) {
			throw createNoBusinessOperationExistsException();
		}
		// all business operations must belong to the same software service type
		SOASoftwareServiceType softwareServiceType = null;
		for (SOASoftwareServiceOperationType ssot : businessOps) {
			try {
				// The first service type found is kept, and each later one must equal it; for
				// operations a and b in S and c in T, the loop throws at c and names c. An
				// operation with no service type fails at once.
				SOASoftwareServiceType sst = ssot.getEncompassingSoftwareServiceType();
				if (sst == null) {
					throw createSoftwareServiceOperationNotEncompassedException(ssot.getName());
				}
				if (softwareServiceType != null) {
					if (!softwareServiceType.equals(sst)) {
						throw createBusinessOpDifferentSoftwareServiceTypeException(ssot.getName());
					}
				} else {
					softwareServiceType = sst;
				}
			} catch (SOAException ex) {
				throw new ASOAMapOperationException(ex);
			}
		}

		// The loop either set the service type or threw, so it is non-null here.
		return collectTechnicalMappingData(softwareServiceType, outTechnicalOperations);
	}

	public List<IObjDef> collectBusinessOperations(
			SOASoftwareServiceType encompassingSoftwareServiceType)
			throws ASOAMapOperationException {

		return collectBusinessOperations(encompassingSoftwareServiceType, null);
	}

	public List<IObjDef> collectBusinessOperations(
			SOASoftwareServiceType encompassingSoftwareServiceType,
			List<SOASoftwareServiceOperationType> outBusinessOps)
			throws ASOAMapOperationException {

		if (outBusinessOps == null) {
			outBusinessOps = new ArrayList<SOASoftwareServiceOperationType>();
		}

		SOAClientEnvironment clientEnv = (SOAClientEnvironment) encompassingSoftwareServiceType.getEnvironment().getBaseEnvironment();

		try {
			List<SOASoftwareServiceOperationType> ssots = encompassingSoftwareServiceType.getSoftwareServiceOperationTypes();
			// Null and empty are both treated as having no business operations, and the message
			// names the service type.
			if (ssots == null || ssots.isEmpty()) {
				throw createNoBusinessOperationExistsException(
						encompassingSoftwareServiceType.getName());
			}
			// The SOA operations are appended before conversion, so the out list and the returned
			// objects describe the same operations.
			outBusinessOps.addAll(ssots);

			return (List<IObjDef>) clientEnv.getArisObjectsFromSOAElement(ssots);
		} catch (SOAException ex) {
			throw new ASOAMapOperationException(ex);
		}

	}

	public List<IObjDef> collectBusinessOperations(
			List<WSDLOperation> technicalOp) throws ASOAMapOperationException {

		return collectBusinessOperations(technicalOp, null);
	}

	public List<IObjDef> collectBusinessOperations(
			List<WSDLOperation> technicalOp,
			List<SOASoftwareServiceOperationType> outBusinessOps)
			throws ASOAMapOperationException {

		if (outBusinessOps == null) {
			outBusinessOps = new ArrayList<SOASoftwareServiceOperationType>();
		}
		List<SOASoftwareServiceType> softwareServiceTypeList = null;
		// An empty input fails before any lookup, with the message that names no service type.
		if (technicalOp.isEmpty()) {
			throw createNoBusinessOperationExistsException();
		}
		for (WSDLOperation operation : technicalOp) {
			try {
				// The root WSDL definition links the operation to its software service types; an
				// operation outside any definition fails, and the message names it.
				WSDLDefinition def = operation.getRootElement();
				if (def == null) {
					throw createTechnicalOperationNotEncompassedByInterfaceOrComponentEx(operation.getName());
				}
				List<SOASoftwareServiceType> sstList = def
						.getEncompassingSoftwareServiceTypes();
				// An operation whose definition no service type encompasses fails, and the message
				// names the operation.
				if (sstList.isEmpty()) {
					throw createTechnicalOperationNotEncompassedBySSTException(operation.getName());
				}
				// From the second operation on, every service type of its definition must already
				// be collected: op1 in [A, B] and then op2 in [A] passes, but op3 in [C] throws.
				if (softwareServiceTypeList != null) {
					if (!softwareServiceTypeList.containsAll(sstList)) {
						throw createTechnicalOpDifferentSoftwareServiceTypeException();
					}
				} else {
					softwareServiceTypeList = new ArrayList<SOASoftwareServiceType>();
				}
				// Each type is added once. For example, two operations of type A give [A], so A's
				// business operations are collected once. The result set removes duplicate definitions.
				for (SOASoftwareServiceType sst : sstList) {
					if (!softwareServiceTypeList.contains(sst)) {
						softwareServiceTypeList.add(sst);
					}
				}
			} catch (SOAException ex) {
				throw new ASOAMapOperationException(ex);
			}
		}
		// the last failure is only reported if no service type yields any operation
		Set<IObjDef> result = new HashSet<IObjDef>();
        ASOAMapOperationException possibleException = null;
        // Business operations are gathered for each collected type; a type that fails is recorded
        // and the loop goes on, so one type without operations does not stop the others.
        for (SOASoftwareServiceType type : softwareServiceTypeList) {
            try {
                // Each successful type appends its SOA operations to outBusinessOps, so that list
                // can hold entries from several types.
                result.addAll(collectBusinessOperations(type, outBusinessOps));
            } catch(ASOAMapOperationException ex) {
                possibleException = ex;
            }
        }
        if(result.isEmpty())
            throw possibleException;
        // Copying from the HashSet gives the returned list no defined order.
        List<IObjDef> objDefs = new ArrayList<IObjDef>();
        objDefs.addAll(result);

		return objDefs;
	}

	/**
	 * Unlike the service-type overload, this builds the map only from the given operations,
	 * grouped by definition and port type. For example, o1 and o2 of port type P in definition D,
	 * together with o3 of port type Q in D, give {D: {P: [o1, o2], Q: [o3]}}.
	 */
	public Map<IObjDef, Map<IObjDef, List<IObjDef>>> collectTechnicalMappingDataFromTechnicalOperations(
			List<WSDLOperation> technicalOp) throws ASOAMapOperationException {

		Map<IObjDef, Map<IObjDef, List<IObjDef>>> result = new HashMap<IObjDef, Map<IObjDef, List<IObjDef>>>();

		try {
			for (WSDLOperation wsdlOperation : technicalOp) {
				WSDLPortType definingPortType = wsdlOperation.getDefiningPortType();
				// An operation without a port type fails, and the message names the operation.
				if (definingPortType == null) {
					throw createTechnicalOperationNotEncompassedByInterfaceOrComponentEx(wsdlOperation.getName());
				}
				IObjDef portTypeDef = getObjDef(definingPortType);
				WSDLDefinition parentDef = definingPortType.getDefiningDefinition();
				if (parentDef != null) {
					IObjDef parentDefDef = getObjDef(parentDef);
					// The existing inner map and list are reused, so operations that share a port
					// type collect in one list; an operation given twice appears twice.
					Map<IObjDef, List<IObjDef>> entry = result.get(parentDefDef);
					if (entry == null) {
						entry = new HashMap<IObjDef, List<IObjDef>>();
					}
					List<IObjDef> definingOperations = entry.get(portTypeDef);
					if (definingOperations == null) {
						definingOperations = new ArrayList<IObjDef>();
					}
					definingOperations.add(getObjDef(wsdlOperation));
					entry.put(portTypeDef, definingOperations);

					result.put(parentDefDef, entry);
				} else {
					// A port type without a defining definition fails in the same way as an
					// operation without a port type.
					throw createTechnicalOperationNotEncompassedByInterfaceOrComponentEx(wsdlOperation.getName());
				}
			}

		} catch (WSDLOMException ex) {
			throw new ASOAMapOperationException(ex);
		} catch (SOAException ex) {
			throw new ASOAMapOperationException(ex);
		}

		return result;
	}

	public List<SOAModel> collectPossibleMappingModels(IDesigner designer,
			List<SOASoftwareServiceOperationType> businessOperations,
			List<WSDLOperation> technicalOperations)
			throws ASOAMapOperationException {
		// The set keeps each diagram once, even when several operations on either side occur in
		// it.
		Set<SOAModel> modelSet = new HashSet<SOAModel>();
		List<SOAModel> resultList = new ArrayList<SOAModel>();
		try {
			for (SOASoftwareServiceOperationType op : businessOperations) {
				// Only models of type AST_DIAGRAM are considered.
				modelSet.addAll(op.getOccuringModels(SOAModelTypes.AST_DIAGRAM));
			}

			for(WSDLOperation op : technicalOperations) {
				modelSet.addAll(op.getOccuringModels(SOAModelTypes.AST_DIAGRAM));
			}
			List<SOAModel> distinctModels = new ArrayList<SOAModel>();
			distinctModels.addAll(modelSet);

			// Maps each model's ARIS object back to its SOA model, so the check below can work on
			// ARIS models and still return SOA models.
			Map<? extends IBaseObject, ? extends SOABaseElement> baseModels =
					getBaseObjectsAsMap(distinctModels);

			// Computed once and then tested against each candidate model.
			List<IBaseCxnDef> mappingCxnList = collectMappingCxnsFromOperations(businessOperations, technicalOperations, designer);

			// keep only models that contain at least one of the mapping connections
			for (IModel model : (Set<IModel>) baseModels.keySet()) {
				// A model qualifies when it shows at least one occurrence of a mapping connection;
				// models that hold only the operations are dropped. The result order follows the
				// HashMap keys.
				List<IOcc> occurencesFromModel = Utils.getOccurencesFromModelAndDefs(designer, model, mappingCxnList);
				if (!occurencesFromModel.isEmpty()) {
					resultList.add((SOAModel)baseModels.get(model));
				}
			}
			return resultList;
		} catch(SOAException ex) {
			throw new ASOAMapOperationException(ex);
		}
	}

	public List<IBaseCxnDef> collectMappingCxnsFromOperations(
			List<SOASoftwareServiceOperationType> businessOperations,
			List<WSDLOperation> technicalOperations, IDesigner designer)
			throws ASOAMapOperationException {
		try {
			IBaseCxnDef[] businessCxns = null;
			IBaseCxnDef[] technicalCxns = null;
			// Both sides are converted to ARIS definitions, and the designer returns every
			// connection attached to each side.
			List<IObjDef> businessDefs = getObjDefs(businessOperations);
			List<IObjDef> technicalDefs = getObjDefs(technicalOperations);
			businessCxns = designer.getConnections(businessDefs.toArray(new IConnectableDef[0]));
			technicalCxns = designer.getConnections(technicalDefs.toArray(new IConnectableDef[0]));

			// connections shared by both sides are the candidate mapping connections
			List<IBaseCxnDef> businessCxnList = new ArrayList<IBaseCxnDef>
					(businessCxns.length);
			ArrayList<IBaseCxnDef> technicalCxnList = new ArrayList<IBaseCxnDef>
					(technicalCxns.length);
			Collections.addAll(businessCxnList, businessCxns);
			Collections.addAll(technicalCxnList, technicalCxns);
			// For business connections {c1, c2} and technical connections {c2, c3}, the list
			// becomes [c2]; the match uses the connection objects' equals.
			businessCxnList.retainAll(technicalCxnList);
			List<IBaseCxnDef> mappingCxnList = new ArrayList<IBaseCxnDef>();
			for (IBaseCxnDef cxn : businessCxnList) {
				// Only connections of the software-service-operation-to-technical-operation type
				// count as mappings; other links between the two sides are dropped.
				if (cxn.getType() == SOAConnectionTypes.SOFTWARE_SERVICE_OPERATION_TO_TECHNICAL_OPERATION.getArisType()) {
					mappingCxnList.add(cxn);
				}
			}
			return mappingCxnList;

		} catch (SOAException ex) {
			throw new ASOAMapOperationException(ex);
		}

	}

	/**
	 * Keys are ARIS objects and values are the SOA elements; if two elements resolve to the same
	 * ARIS object, the later one wins.
	 */
	private Map<? extends IBaseObject, ? extends SOABaseElement>
			getBaseObjectsAsMap(List<? extends SOABaseElement> elements)
			throws SOAException {
		Map result = new HashMap<IBaseObject, SOABaseElement>();

		for (SOABaseElement soa : elements) {
			result.put(getBaseObject(soa), soa);
		}

		return result;
	}

	/**
	 * Converts each element in input order, so the result has the same size and order as the
	 * input.
	 */
	private List<? extends IBaseObject> getBaseObjects(
			List<? extends SOABaseElement> elements) throws SOAException {
		List result = new ArrayList<IBaseObject>();

		for (SOABaseElement soa : elements) {
			result.add(getBaseObject(soa));
		}
		return result;
	}

	private IBaseObject getBaseObject(SOABaseElement element) throws SOAException  {
		return getClientEnv(element).getArisObject(element);
	}

	/**
	 * The cast assumes every element resolves to an object definition.
	 */
	private List<IObjDef> getObjDefs(List<? extends SOABaseElement> ssot) throws SOAException {
		return (List<IObjDef>) getBaseObjects(ssot);
	}

	private IObjDef getObjDef(SOABaseElement element) throws SOAException  {
		return (IObjDef) getClientEnv(element).getArisObject(element);
	}

	/**
	 * Each element's own environment is used, so elements may come from different environments.
	 */
	private SOAClientEnvironment getClientEnv(SOABaseElement element) {
		return (SOAClientEnvironment) element.getEnvironment().getBaseEnvironment();
	}

	private ASOAMapOperationException createSoftwareServiceOperationNotEncompassedException(
			String name) {
		return createMapExceptionFromProperty("SOA_MAP_OPERATION.BUSINESS_OPERATION_NOT_ENCOMPASSED.ERR", name);
	}

	private ASOAMapOperationException createTechnicalOperationNotEncompassedBySSTException(
			String name) {

		return createMapExceptionFromProperty("SOA_MAP_OPERATION." +
				"TECHNICAL_OPERATION_NOT_ENCOMPASSED_BY_SST.ERR", name);
	}


	private ASOAMapOperationException createTechnicalOperationNotEncompassedByInterfaceOrComponentEx(
			String name) {
		return createMapExceptionFromProperty("SOA_MAP_OPERATION." +
				"TECHNICAL_OPERATION_NOT_ENCOMPASSED_COMPONENT_INTERFACE.ERR", name);
	}

	private ASOAMapOperationException createBusinessOpDifferentSoftwareServiceTypeException(
			String name) {

		return createMapExceptionFromProperty("SOA_MAP_OPERATION." +
				"BUSINESS_OPERATIONS_HAS_DIFFERENT_SST.ERR", name);

	}

	private ASOAMapOperationException createTechnicalOpDifferentSoftwareServiceTypeException() {

		return createMapExceptionFromProperty("SOA_MAP_OPERATION." +
				"TECHNICAL_OPERATIONS_HAS_DIFFERENT_SSTS.ERR");
	}

	/**
	 * Fills the bundle message for the key with the given names; the resulting exception carries
	 * no cause and no error code.
	 */
	private ASOAMapOperationException createMapExceptionFromProperty(String key, String... params){
		String message = getBundle().formatString(key, params);
		return new ASOAMapOperationException(message);
	}

	private ASOAMapOperationException createNoTechnicalOperationExistsException(
			String name) {
		return createMapExceptionFromProperty("SOA_MAP_OPERATION.NO_TECHNICAL_OPERATIONS_EXIST.ERR", name);
	}

	private ASOAMapOperationException createNoBusinessOperationExistsException(
			String name) {
		return createMapExceptionFromProperty("SOA_MAP_OPERATION.NO_BUSINESS_OPERATIONS_EXIST.ERR", name);
	}

	/**
	 * This variant has no service-type name and is used when the caller passes an empty
	 * operation list.
	 */
	private ASOAMapOperationException createNoBusinessOperationExistsException() {
		return createMapExceptionFromProperty("SOA_MAP_OPERATION.NO_BUSINESS_OPERATIONS_EXIST2.ERR");
	}

	/**
	 * Returns the bundle for the locale given to the constructor.
	 */
	public IResourceBundle getBundle() {
		return bundle;
	}

}
