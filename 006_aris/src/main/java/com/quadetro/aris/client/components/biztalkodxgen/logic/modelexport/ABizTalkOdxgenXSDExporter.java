package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.ExportHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.wsdlimport.ExportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy;
import com.quadetro.aris.client.serverproxy.wsdlimport.WSDLImportProxyException;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Specific BizTalk exporter for XSD data
 */
public class ABizTalkOdxgenXSDExporter extends ABizTalkOdxgenExporter {

	public ABizTalkOdxgenXSDExporter(ABizTalkOdxgenComponent pluginComponent) {
		super(pluginComponent);
	}

	/**
	 * Only groups qualify here, unlike the WSDL exporter, which takes object definitions.
	 */
	private boolean canExport(INodeId modelId) {
		return (modelId != null && getWSDLImportProxy(
				modelId.getServerContext()) != null && modelId.getKind() == ANodeKind.GROUP);
	}

	private boolean performBaseChecksAndFiltering(List<INodeId> modelIds) {
		// check if elements can be exported
		List<INodeId> collectFrom = new ArrayList<INodeId>();
		for (INodeId model : modelIds) {
			// skip items not from repository
			if (canExport(model)) {
				if (hasReadRights(model)) {
					collectFrom.add(model);
				} else {
					log.error("ABIZTALKEXPORTER.errorNoPrivileges.ERR");
				}
			} else {
				log.error("ABIZTALKEXPORTER.errorCannotExport.ERR");
			}
		}
		// if no valid models are selected inform not to export and stop
		if (collectFrom.size() == 0) {
			return false;
		}

		// Perform iterate to collect data for export
		List<INodeId> iterateModelIds = null;

		try {
			// Expands the selected groups into the contained elements carrying the xsdSchema
			// stereotype and the XSD schema type. Those elements, not the groups, are exported.
			iterateModelIds = ExportHelper.collectElementsInGroupsWithStereotype(
					mComponent.getContainer(),
					collectFrom.toArray(new INodeId[collectFrom.size()]),
					"xsdSchema", XSDTypes.Schema.getArisType());
		} catch (Exception e) {
			// Any failure while collecting aborts the whole export and leaves the caller's list
			// unchanged.
			log.error("ABIZTALKEXPORTER.errorItermExport.ERR");
			return false;
		}
		if (iterateModelIds.isEmpty()) {
			return false;
		}
		// The caller's list is overwritten with the collected schema elements.
		modelIds.clear();
		modelIds.addAll(iterateModelIds);
		return true;
	}

	@Override
	public boolean doExport(List<INodeId> modelIds) {
		// first perform base checks and filtering
		// check is database, check can access and perform iterate to
		// collect chidren (to find what must be exported)
		if (!performBaseChecksAndFiltering(modelIds)) {
			return false;
		}
		// export
		return exportXMLSchema(modelIds);
	}

	/**
	 * Uses the first id's server and session for all ids. Proxy and file errors are caught
	 * separately but both return false. handleFile runs only after a result was obtained.
	 */
	private boolean exportXMLSchema(List<INodeId> modelIds) {
		IWSDLImportProxy wsdlImportProxy = getWSDLImportProxy(modelIds.get(0)
				.getServerContext());
		long sessionId = ((IDatabaseAccessHandler) modelIds.get(0)
				.getDatabaseContext()).getDBSessionId();

		ExportActionResult result = null;
		try {
			result = wsdlImportProxy.startXMLSchemaExport(sessionId, modelIds,
					true, new ADefaultProgress());
		} catch (WSDLImportProxyException e) {
			return false;
		}
		try {
			handleFile(result);
		} catch (IOException e) {
			return false;
		}
		return true;
	}
}
