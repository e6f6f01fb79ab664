/*
 * Implements the XML/SOAP macro interface by looking up the matching engine in the interface
 * registry on each call and handing it adapter objects built from the macro options. Both imports
 * and the creation of visualization options open a SOAMacroEnvironment on the database context of
 * a macro object and dispose it in a finally block once the engine call returns. The imports cast
 * their options to the concrete classes returned by the create methods of this class, so options
 * from another implementation fail with a ClassCastException. Engine results are wrapped in macro
 * result containers or adapters before they are returned.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLExportEngine;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLVisualizer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionExportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionVisualizationOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IXMLSOAPMacro;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroActionResult;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroResultToActionResultAdapter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.AServiceDescriptonVisualizationOptions;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.AWSDLExportMacroOptionsImpl;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.AWSDLExportOptionsAdapter;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.AWSDLImportMacroOptionsImpl;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.AWSDLImportMacroResultContainerImpl;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.AWSDLImportOptionsAdapter;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.WSDLVisualizationOptionsAdapter;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema.ADataDescriptionImportMacrioOptionsImpl;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema.AXMLSchemaImportMacroResultContainerImpl;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema.AXMLSchemaImportOptionsAdapter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.IXMLSchemaImportActionResult;
import com.quadetro.aris.common.soa.soaom.SOAException;

import java.util.Arrays;
import java.util.List;

public class AXMLSOAPMacroImpl implements IXMLSOAPMacro {

	/**
	 * Client container set once by the constructor and passed to every SOAMacroEnvironment created
	 * here.
	 */
	private IClientContainer m_Container;

	public AXMLSOAPMacroImpl(IClientContainer container) {
		m_Container = container;
	}

	public IClientContainer getContainer() {
		return m_Container;
	}

	@Override
	public IServiceDescriptionImportMacroOptions createServiceDescriptionImportOptions() {
		return new AWSDLImportMacroOptionsImpl();
	}

	@Override
	public IServiceDescriptionImportMacroResultContainer importServiceDescription(IServiceDescriptionImportMacroOptions options) {
		// The registry returns null when the WSDL import component is not available, which is
		// reported as an unsupported operation instead of a null dereference.
		IWSDLImport wsdlImport = AInterfaceRegistry.getInstance(IWSDLImport.class);
		if (wsdlImport == null) {
			throw new UnsupportedOperationException("Make sure that you are using the correct ARIS key!");
		}

		// Validation runs before any environment exists, so options that fail validation leave
		// nothing to dispose.
		AWSDLXSDMacroOptionsValidator.validateWSDLImportContainer(options);

		IGroup targetGroup = options.getImportTargetGroup();
		// Starts as null so the finally block only disposes an environment whose constructor
		// completed.
		SOAMacroEnvironment environment = null;
		try {
			// The database context comes from the node id of the target group, so the import runs
			// against the database that contains that group.
			environment = new SOAMacroEnvironment(getContainer(), AObjectAccessor.getNodeId(targetGroup).getDatabaseContext());
			// The cast requires options created by createServiceDescriptionImportOptions or
			// another AWSDLImportMacroOptionsImpl instance.
			IWSDLImportActionResult actionResult = wsdlImport.importServiceDescription(new AWSDLImportOptionsAdapter(environment, (AWSDLImportMacroOptionsImpl) options));
			// The result container takes the database context while the environment is still open;
			// the finally block disposes the environment only after this object is built.
			return new AWSDLImportMacroResultContainerImpl(actionResult, environment.getDatabaseContext());
		}
		finally {
			if (environment != null) {
				environment.dispose();
			}
		}
	}

	@Override
	public IDataDescriptionImportMacroOptions createDataDescriptionImportOptions() {
		return new ADataDescriptionImportMacrioOptionsImpl();
	}

	@Override
	public IDataDescriptionImportMacroResultContainer importDataDescription(IDataDescriptionImportMacroOptions options) {
		IXMLSchemaImport xsdImport = AInterfaceRegistry.getInstance(IXMLSchemaImport.class);
		if (xsdImport == null) {
			throw new UnsupportedOperationException("Make sure that you are using the correct ARIS key!");
		}

		// Same order as the service import: check the component, validate, then open the
		// environment on the target group's database.
		AWSDLXSDMacroOptionsValidator.validateDataDescirptionImportContainer(options);

		IGroup targetGroup = options.getImportTargetGroup();
		SOAMacroEnvironment environment = null;
		try {
			environment = new SOAMacroEnvironment(getContainer(), AObjectAccessor.getNodeId(targetGroup).getDatabaseContext());
			// Unlike the WSDL adapter, this adapter takes the options first and the environment
			// second.
			IXMLSchemaImportActionResult actionResult = xsdImport.importSchema(new AXMLSchemaImportOptionsAdapter((ADataDescriptionImportMacrioOptionsImpl) options, environment));
			return new AXMLSchemaImportMacroResultContainerImpl(actionResult, environment.getDatabaseContext());
		}
		finally {
			if (environment != null) {
				environment.dispose();
			}
		}
	}

	@Override
	public IServiceDescriptionExportMacroOptions createServiceDescriptionExportOptions() {
		return new AWSDLExportMacroOptionsImpl();
	}

	@Override
	public IMacroActionResult exportServiceDescription(IServiceDescriptionExportMacroOptions options) {
		WSDLExportEngine exportEngine = AInterfaceRegistry.getInstance(WSDLExportEngine.class);
		if (exportEngine == null) {
			throw new UnsupportedOperationException("Make sure that you are using the correct ARIS key!");
		}
		// Validation happens before the adapter is built and before any node ids are read from the
		// options.
		AWSDLXSDMacroOptionsValidator.validateServiceDescriptionExportOptions(options);
		AWSDLExportOptionsAdapter settings = new AWSDLExportOptionsAdapter(options);

		// Replaced in both branches below, because the else branch always assigns node ids.
		INodeId[] nodeIds = new INodeId[0];

		IGroup[] groups = options.getGroupsToBeExported();
		// Groups take precedence: object definitions are only exported when no groups are given.
		// The null check also covers option implementations whose getter can return null.
		if (groups != null && groups.length > 0) {
			nodeIds = AObjectAccessor.getNodeIds(groups);
		}
		else {
			IObjDef[] objDefs = options.getObjectsToBeExported();
			nodeIds = AObjectAccessor.getNodeIds(objDefs);
		}
		// The engine result is wrapped so callers receive the generic macro action result type.
		return new AMacroResultToActionResultAdapter(exportEngine.doExport(nodeIds, settings));
	}

	@Override
	public boolean checkSOAProfile(IDatabase database) {
		// Unlike the import and export methods, a missing component yields false here instead of
		// an exception.
		ISOAProfileCheckAndImport profileCheckAndImport = AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class);
		if (profileCheckAndImport != null) {
			INodeId databaseId = AObjectAccessor.getNodeId(database);
			// Only the success flag of the check result is passed back; any other detail in the
			// result is dropped.
			return profileCheckAndImport.checkSOAProfile(databaseId).isSuccessful();
		}
		return false;
	}

	@Override
	public IMacroActionResult importSOAProfile(IGroup targetGroup) {
		ISOAProfileCheckAndImport profileCheckAndImport = AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class);
		if (profileCheckAndImport != null) {
			// The target group is passed to the engine as given, without a conversion to a node
			// id.
			return new AMacroResultToActionResultAdapter(profileCheckAndImport.importSOAProfile(targetGroup));
		}
		// Callers get null, not an exception, when the profile component is not available.
		return null;
	}

	/**
	 * The environment is built on the database of the first service type only, so an empty array
	 * throws ArrayIndexOutOfBoundsException before anything else runs.
	 */
	public IServiceDescriptionVisualizationOptions createVisualizationOptions(IObjDef[] softwareServiceTypes) {
		INodeId databaseId = AObjectAccessor.getNodeId(softwareServiceTypes[0]);
		SOAMacroEnvironment environment = new SOAMacroEnvironment(getContainer(), databaseId.getDatabaseContext());
		try {
			List softwareServiceModelObjects;
			try {
				// If loading the SOA objects fails, the caller gets options that carry only the
				// service types, with no names or target groups.
				softwareServiceModelObjects = environment.loadSOAObjects(Arrays.asList(softwareServiceTypes));
			}
			catch (SOAException e) {
				return new AServiceDescriptonVisualizationOptions(softwareServiceTypes);
			}
			AServiceDescriptonVisualizationOptions macroOptions = new AServiceDescriptonVisualizationOptions(softwareServiceTypes);
			WSDLVisualizationOptionsAdapter internalOptions = new WSDLVisualizationOptionsAdapter(environment, macroOptions);
			// The lookup happens after the environment is opened; the exception thrown below still
			// passes through the finally block, which disposes it.
			WSDLVisualizer visualizer = AInterfaceRegistry.getInstance(WSDLVisualizer.class);
			if (visualizer == null) {
				throw new UnsupportedOperationException("Make sure that you are using the correct ARIS key!");
			}
			try {
				// The visualizer fills the adapter with default values, and the options the
				// adapter holds are returned; a failure falls back to bare options as above.
				visualizer.initSettingsContainerWithDefaultValues(internalOptions, softwareServiceModelObjects);
				return internalOptions.getMacroOptions();
			}
			catch (SOAException e) {
				return new AServiceDescriptonVisualizationOptions(softwareServiceTypes);
			}
		}
		finally {
			// Runs on every exit path, including both early fallback returns and the
			// unsupported-operation exception.
			environment.dispose();
		}
	}

	@Override
	public String toString() {
		// The string form is the name of the XMLSoap macro interface id.
		return AMacroInterfaceId.XMLSoap.getName();
	}

}
