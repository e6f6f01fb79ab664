/*
 * Exports WSDL definitions chosen by oid. doAction creates a WSDL export environment from the
 * flags and a new archive, resolves the oids to object definitions, and runs an exporter built by
 * the factory on that environment. The base class run drives doAction and then uses
 * getExportEnvironment to transfer the archive and clean up.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl.WSDLExportEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl.WSDLExporterFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.GeneralExportArchiveImpl;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.List;

public class WSDLExportAction extends ExportBaseAction {
	
	private boolean exportReferencedWSDLs;
	private boolean exportConcreteParts;

	/**
	 * Null until doAction runs; the base class checks for null before most uses.
	 */
	private WSDLExportEnvironment exportEnv;
	
	public WSDLExportAction(final String actionName, IArisDbSession dbSessionID, boolean exportReferencedWSDLs, boolean exportConcrete, boolean exportReferencedSchemas,
			String profile, VSOID[] elementsToBeExported, AProgressResultsFileTransfer resultProgress) throws Exception {
		// The base constructor takes the progress before the elements, the reverse of this
		// constructor's order.
		super(actionName, dbSessionID, exportReferencedSchemas, profile, resultProgress, elementsToBeExported);
		this.exportReferencedWSDLs = exportReferencedWSDLs;
		this.exportConcreteParts = exportConcrete;
	}
	
	@Override
	public boolean doAction() throws Exception {
		// The environment is created first because the element lookup below needs its context and
		// GUI locale.
		this.exportEnv = new WSDLExportEnvironmentImpl(dbSessionID, this, exportReferencedWSDLs, exportConcreteParts, exportReferencedSchemas, new GeneralExportArchiveImpl("WSDLExport"));
		// The VSOIDs are converted to server oids with the runtime's oid factory before the
		// definitions are looked up.
		List  objDefs = AArisElementFinder.getObjDefsAsListByOID(this.exportEnv.getContext(),
				AConvertor.createOIDs(elemenetsToBeExported, AServerRuntime
				.theInstance().getOIDFactory()), exportEnv
				.getGuiLocale());
		
		this.exportEnv.setWSDLsToBeExported(objDefs);
		// Any non-null result from doExport counts as success.
		return null != WSDLExporterFactory.createWsdlExporter(exportEnv).doExport();
	}
	
	@Override
	protected GeneralExportEnvironment getExportEnvironment() {
		return exportEnv;
	}
}
