/*
 * Presents the macro export options as the WSDL export settings the engine reads. It holds no
 * state of its own: each getter and setter reads or writes the wrapped macro options, so a value
 * the engine sets here is visible in the caller's options object.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLExportSettingsData;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionExportMacroOptions;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AGeneralExportSettingsDataAdapter;

public class AWSDLExportOptionsAdapter extends AGeneralExportSettingsDataAdapter implements IWSDLExportSettingsData {

	public AWSDLExportOptionsAdapter(IServiceDescriptionExportMacroOptions exportOptions) {
		super(exportOptions);
	}

	@Override
	public IServiceDescriptionExportMacroOptions getExportMacroOptions() {
		// Narrows the options given to the constructor, which only accepts the service description
		// export type.
		return (IServiceDescriptionExportMacroOptions) super.getExportMacroOptions();
	}

	@Override
	public boolean getExportReferencedWSDLs() {
		// The flag is read fresh from the macro options on each call, so changes made after the
		// adapter was created are seen.
		return getExportMacroOptions().getExportReferencedWSDLs();
	}

	@Override
	public void setExportReferencedWSDLs(boolean exportReferencedWSDLs) {
		getExportMacroOptions().setExportReferencedWSDLs(exportReferencedWSDLs);
	}

	@Override
	public void setExportConcreteParts(boolean exportConcreteParts) {
		getExportMacroOptions().setExportConcreteParts(exportConcreteParts);
	}

	@Override
	public boolean getExportConcreteParts() {
		return getExportMacroOptions().getExportConcreteParts();
	}
}
