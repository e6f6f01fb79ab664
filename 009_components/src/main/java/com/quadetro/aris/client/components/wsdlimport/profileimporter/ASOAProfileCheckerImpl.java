/*
 * Runs SOA profile checks and imports. For each call it gets a fresh checker or importer from the
 * factory, uses it once, and disposes it before returning its result.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public class ASOAProfileCheckerImpl implements ISOAProfileCheckAndImport {

    private IClientComponent m_Component;

    public ASOAProfileCheckerImpl(IClientComponent component) {

    	m_Component = component;
    }

	public IActionResult checkSOAProfile(INodeId targetContext) {

		ASOAProfileChecker profileChecker = ASOAProfileImporterAndCheckerFactory.getProfileChecker(getComponent());
		IActionResult result = profileChecker.checkSOAProfile(targetContext);
		// Synchronization runs after the profile check, on the target's database, and its outcome
		// is not part of the returned result.
		profileChecker.checkPackageTreeSynchronization(targetContext.getDatabaseContext());
		profileChecker.dispose();
		return result;
	}

	public IActionResult importSOAProfile(IGroup targetGroup) {

		ASOAProfileImporter profileImporter = ASOAProfileImporterAndCheckerFactory.getProfileImporter(getComponent());
		// The import runs without a user interface, and its result is returned unchanged after the
		// importer is disposed.
		IActionResult result = profileImporter.importProfileWithoutGUI(targetGroup);
		profileImporter.dispose();
		return result;
	}

	/**
	 * @return Returns the component.
	 */
	public IClientComponent getComponent() {
		return m_Component;
	}
	
}
