/*
 * Checks that an EPC function's SOA model is consistent and collects the findings as validation
 * result items. validateEpcProcessSteps picks the function occurrences from a model and hands them
 * to validateEpcFunctions, which runs validateEpcFunction on each one. That method turns the
 * occurrence's definition into a database delegation object and loads its SOA function. It then
 * checks service types, software service types, capabilities, realizations and operations in turn,
 * using the three check helpers for membership tests. The database environment is built once on
 * the first call, and every finding goes into one results list kept on the instance, so findings
 * from successive calls accumulate.
 */
package com.quadetro.aris.server.tl.soadesigner.scriptinterface;

import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.ArrayList;
import java.util.List;

public class ValidationScriptInterfaceImpl implements IValidationScriptInterface, IReportExtension
{
	/**
	 * Created lazily by initEnvironment from the first object validated and reused for every later
	 * call.
	 */
	private ValidationEnvironment validationEnvironment = null;
	/**
	 * Shared by all validate calls on this instance; nothing here clears it, so a returned list
	 * also holds findings from earlier calls.
	 */
	private List<IValidationResultItem> results = new ArrayList<IValidationResultItem>();

	/**
	 * Returns null when the occurrence is null, when no SOA function loads, or when the loaded
	 * function is null; otherwise it returns the shared results list. An ERROR for several service
	 * types or several software service types ends the checks at once. A function with no software
	 * service type also ends them, with one WARNING added only when it has no organizational
	 * elements either.
	 */
	public List<IValidationResultItem> validateEpcFunction(
			IObjOcc objOcc)
	{
		// Builds the environment on the first call only; later calls leave it unchanged.
		this.initEnvironment(objOcc);
		if (objOcc == null)
			return null;

		IObjDef epcFunction = objOcc.ObjDef();

		ADatabaseAccessor dbAccessor = validationEnvironment.getDbAccessor();
		// Turns the report object into the server-side object definition, because loadSOAObjects
		// takes a list of those.
		com.quadetro.aris.server.arisom.aris.IObjDef objDefAOM = (com.quadetro.aris.server.arisom.aris.IObjDef) dbAccessor.getDelegationObject(epcFunction);
		List<com.quadetro.aris.server.arisom.aris.IObjDef> functions = new ArrayList<com.quadetro.aris.server.arisom.aris.IObjDef>();
		functions.add(objDefAOM);

		List<? extends SOAObject> soaFunctionList = null;

		try
		{
			// load the SOA function for the delegation object
			soaFunctionList = validationEnvironment.getSoaEnvironment().loadSOAObjects(functions);

			if (soaFunctionList == null || soaFunctionList.size() == 0)
			{
				return null;
			}

			// Only the first loaded object is used, since the input list holds a single
			// definition.
			SOAFunction soaFunction = (SOAFunction) soaFunctionList.get(0);
			List<? extends SOAObject> soaServiceTypeList = new ArrayList<>();

			if (soaFunction == null)
			{
				return null;
			}

			soaServiceTypeList = soaFunction.getServiceTypes();

			// Two or more service types are ambiguous, so the remaining checks are skipped and all
			// their names are reported with the error.
			if (soaServiceTypeList.size() > 1)
			{
				List<String> serviceTypeStringList = getNamesForSOAObjectList(soaServiceTypeList);
				results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.ERROR, serviceTypeStringList, ConsistencyCode.MORE_THAN_ONE_SERVICE_TYPE));
				return results;
			}

			SOAServiceType soaServiceType = null;

			// With no service type, soaServiceType stays null and the software service type
			// becomes the capability holder below.
			if (soaServiceTypeList.size() == 1)
			{
				soaServiceType = (SOAServiceType) soaServiceTypeList.get(0);
			}

			List<SOASoftwareServiceType> softwareServiceTypeList = soaFunction.getSoftwareServiceTypes();

			if (softwareServiceTypeList.isEmpty())
			{
				List<?> organizationalElementList = soaFunction.getOrganizationalElements();

				if (organizationalElementList == null || organizationalElementList.size() == 0)
				{
					results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.WARNING, new ArrayList<String>(), ConsistencyCode.NO_SOFTWARE_SERVICE_TYPE));
				}

				return results;
			}

			if (softwareServiceTypeList.size() > 1)
			{
				List<String> stringList = getNamesForSOAObjectList(softwareServiceTypeList);
				results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.ERROR, stringList, ConsistencyCode.MORE_THAN_ONE_SOFTWARE_SERVICE_TYPE));
				return results;
			}

			// Exactly one software service type remains here, because the empty and multiple cases
			// returned above.
			SOASoftwareServiceType oneSoftwareServiceType = softwareServiceTypeList.get(0);
			List<SOACapability> functionCapabilitieList = soaFunction.getCapabilities();

			// A function without capabilities skips this check and gets no capability warning.
			if (functionCapabilitieList != null && !functionCapabilitieList.isEmpty())
			{
				// if a service type is available, we have to check the capabilities against
				// the service type, else we have the softwareServiceType as only capability
				// holder
				List<SOACapability> capabilityHolder = null;

				if (soaServiceType != null)
				{
					capabilityHolder = soaServiceType.getCapabilities();
				}
				else
				{
					capabilityHolder = oneSoftwareServiceType.getCapabilities();
				}

				boolean fullfillCapabilities = false;

				// A null holder leaves fullfillCapabilities false, so the function's capabilities
				// are reported as unfulfilled.
				if (capabilityHolder != null)
				{
					fullfillCapabilities = checkCapabilities(functionCapabilitieList, capabilityHolder);
				}

				if (!fullfillCapabilities)
				{
					List<String> stringList = getNamesForSOAObjectList(functionCapabilitieList);

					if (soaServiceType != null)
					{
						results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.WARNING, stringList,
								ConsistencyCode.SERVICE_TYPE_DOES_NOT_FULFILL_CAPABILITIES_OF_FUNCTION));
					}
					else
					{
						results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.WARNING, stringList,
								ConsistencyCode.SOFTWARE_SERVICE_TYPE_DOES_NOT_FULFILL_CAPABILITIES_OF_FUNCTION));
					}
				}
			}

			// The warning is also raised when the service type has no realizations at all, because
			// the flag then stays false.
			if (soaServiceType != null)
			{
				List<SOASoftwareServiceType> softwareServiceTypeRealizationList = soaServiceType.getSoftwareServiceTypeRealizations();
				boolean fullfillCapabilities = false;

				if (softwareServiceTypeRealizationList != null && !softwareServiceTypeRealizationList.isEmpty())
				{
					fullfillCapabilities = checkServiceRealisation(softwareServiceTypeRealizationList, oneSoftwareServiceType);
				}

				if (!fullfillCapabilities)
				{
					List<String> stringList = getNamesForSOAObjectList(softwareServiceTypeList);
					results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.WARNING, stringList,
							ConsistencyCode.SOFTWARE_SERVICE_TYPE_IS_NOT_SUPPORTED_BY_SERVICE_TYPE));
				}
			}

			List<SOASoftwareServiceOperationType> softwareServiceOperationTypes = soaFunction.getSoftwareServiceOperationTypes();

			// More than one operation type gives an ERROR but, unlike the checks above, does not
			// return; the size-one check then does not apply.
			if (softwareServiceOperationTypes != null && !softwareServiceOperationTypes.isEmpty())
			{
				if (softwareServiceOperationTypes.size() > 1)
				{
					List<String> stringList = getNamesForSOAObjectList(softwareServiceOperationTypes);
					results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.ERROR, stringList,
							ConsistencyCode.MORE_THAN_ONE_BUSINESS_OPERATIONS));
				}

				if (softwareServiceOperationTypes.size() == 1)
				{
					// The function's one operation type must appear among the operation types of
					// its single software service type, otherwise a WARNING is added.
					boolean supported = checkOperations(oneSoftwareServiceType.getSoftwareServiceOperationTypes(), softwareServiceOperationTypes.get(0));

					if (!supported)
					{
						List<String> stringList = getNamesForSOAObjectList(softwareServiceOperationTypes);
						results.add(new ValidationResultItem(epcFunction, soaFunction.getName(), Severity.WARNING, stringList,
								ConsistencyCode.BUSINESS_OPERATION_NOT_SUPPORTED_BY_AST));
					}
				}
			}
		}
		catch (SOAException e)
		{
			// the results gathered so far are incomplete and must not be taken as a finished validation
			throw new IllegalStateException("SOA objects could not be loaded for validation", e);
		}

		return results;
	}

	/**
	 * Linear search by equals; an empty list yields false.
	 */
	boolean checkOperations(List<SOASoftwareServiceOperationType> list, SOASoftwareServiceOperationType toCheckOperation)
	{
		for (SOASoftwareServiceOperationType operation : list)
		{
			if (operation.equals(toCheckOperation))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * True when the given software service type equals one of the service type's realizations;
	 * false for an empty list.
	 */
	boolean checkServiceRealisation(List<SOASoftwareServiceType> softwareServiceTypeRealizationList, SOASoftwareServiceType toCheckSoftwareServiceType)
	{
		for (SOASoftwareServiceType oneSoftwareServiceType : softwareServiceTypeRealizationList)
		{
			if (toCheckSoftwareServiceType.equals(oneSoftwareServiceType))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * True only when every function capability equals some service capability, and an empty
	 * function list yields true. Example: function {A, B} against service {A, C} finds A, fails on
	 * B and returns false.
	 */
	public boolean checkCapabilities(List<SOACapability> functionCapabilitieList, List<SOACapability> serviceCapabilities)
	{
		for (SOACapability functionCapability : functionCapabilitieList)
		{
			boolean capabilityFullfilled = false;

			for (SOACapability oneCapability : serviceCapabilities)
			{
				if (functionCapability.equals(oneCapability))
				{
					capabilityFullfilled = true;
					break;
				}
			}

			if (!capabilityFullfilled)
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Null or empty input returns null and leaves the results untouched. Otherwise each occurrence
	 * is validated in order and the per-call return values are ignored, because all findings land
	 * in the shared results list returned at the end.
	 */
	public List<IValidationResultItem> validateEpcFunctions(
			IObjOcc[] epcFunctions)
	{
		if (epcFunctions == null || epcFunctions.length == 0)
			return null;

		for (IObjOcc objOcc : epcFunctions)
		{
			this.validateEpcFunction(objOcc);
		}

		return results;
	}

	/**
	 * Returns null when the model has no function occurrences; the model itself must not be null.
	 */
	public List<IValidationResultItem> validateEpcProcessSteps(IModel epcModel)
	{
		// occurrences of the function object type
		IObjOcc[] epcFunctions = epcModel.ObjOccListFilter(22);

		if (epcFunctions == null || epcFunctions.length == 0)
			return null;

		return validateEpcFunctions(epcFunctions);
	}

	/**
	 * Loops over the {@link SOAObject}s and determines their names.
	 * 
	 * @param soaObjectList
	 *            a {@link List} of SOAObjects.
	 * 
	 * @return a {@link List} of the {@link String}s of the passed {@link SOAObject}s.
	 */
	private List<String> getNamesForSOAObjectList(List<? extends SOAObject> soaObjectList)
	{
		List<String> stringList = new ArrayList<String>();

		for (SOAObject object : soaObjectList)
		{
			stringList.add(object.getName());
		}

		return stringList;
	}

	/**
	 * Only the first call has an effect: the accessor comes from the object passed then, and
	 * objects passed later do not change the environment.
	 */
	public void initEnvironment(IArisObject object)
	{
		if (validationEnvironment != null)
			return;

		ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessor(object);
		validationEnvironment = new ValidationEnvironment(dbAccessor);
	}
}
