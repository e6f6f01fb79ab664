/*
 * Exports repository items as WSDL through the server's WSDL import proxy. doExport first filters
 * the caller's list in place, keeping only non-null OBJDEF items whose server context yields a
 * proxy and that the user may read, and logs an error for each other item. If nothing survives it
 * returns false; otherwise the surviving items are exported in one call using the server and
 * database session of the first item, and the result is handed to handleFile. A proxy or IO
 * failure yields false.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.wsdlimport.ExportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy;
import com.quadetro.aris.client.serverproxy.wsdlimport.WSDLImportProxyException;
import com.quadetro.aris.common.ADefaultProgress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Specific BizTalk exporter for WSDL data
 */
public class ABizTalkOdxgenWSDLExporter extends ABizTalkOdxgenExporter {

	public ABizTalkOdxgenWSDLExporter(ABizTalkOdxgenComponent pluginComponent) {
		super(pluginComponent);
	}

	/**
	 * The filtering step clears and refills the caller's list, so the list must be mutable, and
	 * afterwards it holds the items that were exported.
	 */
	@Override
	public boolean doExport(List<INodeId> modelIds) {
		// first perform base checks and filtering
		// check is database, check can access and perform iterate to
		// collect chidren (to find what must be exported)
		if (!performBaseChecksAndFiltering(modelIds)) {
			return false;
		}
		// export
		return exportWSDL(modelIds);
	}

	private boolean exportWSDL(List<INodeId> modelIds) {
		// The server and database session are taken from the first item alone, and every item in
		// the list goes out in this single export.
		IWSDLImportProxy wsdlImportProxy = getWSDLImportProxy(modelIds.get(0)
				.getServerContext());
		long sessionId = ((IDatabaseAccessHandler) modelIds.get(0)
				.getDatabaseContext()).getDBSessionId();

		ExportActionResult result = null;

		try {
			result = wsdlImportProxy.startWsdlExport(sessionId, modelIds,
					true, true, true, new ADefaultProgress());

			handleFile(result);
		} catch (WSDLImportProxyException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	protected boolean canExport(INodeId modelId) {
		return (modelId != null && getWSDLImportProxy(
				modelId.getServerContext()) != null && modelId.getKind() == ANodeKind.OBJDEF);
	}

	private boolean performBaseChecksAndFiltering(List<INodeId> modelIds) {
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

		List<INodeId> iterateModelIds = null;

		try {
			iterateModelIds = collectWSDLElements(collectFrom);
		} catch (Exception e) {
			log.error("ABIZTALKEXPORTER.errorItermExport.ERR");
			return false;
		}
		// For a list of a readable OBJDEF item A and a GROUP item B, the list becomes just A, and
		// B is logged as not exportable.
		modelIds.clear();
		modelIds.addAll(iterateModelIds);
		return true;
	}

	private List<INodeId> collectWSDLElements(List<INodeId> collectFrom) {
		return new ArrayList<INodeId>(collectFrom);
	}
}
