/*
 * Collects the options for a WSDL export. Groups and object definitions are mutually exclusive:
 * each setter goes through setElementsToBeExported, which clears the other list. Both getters
 * return an empty array instead of null, and both export flags default to true.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionExportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AExportMacroOptionsImpl;

public class AWSDLExportMacroOptionsImpl extends AExportMacroOptionsImpl implements IServiceDescriptionExportMacroOptions {

	/**
	 * Both flags are true by default, so a new instance exports concrete parts and referenced
	 * WSDLs unless they are switched off.
	 */
	private boolean exportConcreteParts = true;
	private boolean exportReferencedWSDLs = true;
	private IGroup[] groups;
	private IObjDef[] objDefs;

	@Override
	public IGroup[] getGroupsToBeExported() {
		// An empty array is returned when no groups are set or when object definitions were set
		// last.
		return groups != null ? groups : new IGroup[0];
	}

	@Override
	public void setGroupsToBeExported(IGroup[] groups) {
		// Passing null for the object definitions drops any set earlier; for example,
		// setObjectsToBeExported(a) followed by setGroupsToBeExported(g) makes
		// getObjectsToBeExported return an empty array.
		setElementsToBeExported(groups, null);
	}

	@Override
	public IObjDef[] getObjectsToBeExported() {
		return objDefs != null ? objDefs : new IObjDef[0];
	}

	@Override
	public void setObjectsToBeExported(IObjDef[] objDefs) {
		// Likewise clears the groups, so only the selection made last is exported.
		setElementsToBeExported(null, objDefs);
	}

	@Override
	public boolean getExportReferencedWSDLs() {
		return exportReferencedWSDLs;
	}

	@Override
	public void setExportReferencedWSDLs(boolean exportReferencedWSDLs) {
		this.exportReferencedWSDLs = exportReferencedWSDLs;
	}

	@Override
	public boolean getExportConcreteParts() {
		return exportConcreteParts;
	}

	@Override
	public void setExportConcreteParts(boolean exportConcreteParts) {
		this.exportConcreteParts = exportConcreteParts;
	}

	/**
	 * Both fields are always written together, so at most one of them is non-null after any setter
	 * call.
	 */
	private void setElementsToBeExported(IGroup[] groups, IObjDef[] objDefs) {
		this.groups = groups;
		this.objDefs = objDefs;
	}

	@Override
	protected String getDefaultFileName() {
		// Supplies the default file name required by the base export options class.
		return "WSDLExport";
	}

}
