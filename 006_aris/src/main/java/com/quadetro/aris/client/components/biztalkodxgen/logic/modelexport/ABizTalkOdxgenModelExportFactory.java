/*
 * Picks the export for a model type code: 188 gives the BPEL export, 178 the BPMN export, and any
 * other code returns null, so callers must check the result before using it.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;

public class ABizTalkOdxgenModelExportFactory {
	public static final IBizTalkOdxgenModelExport getInstance(ABizTalkOdxgenComponent component, int modelType, AProgressDialog progress) {

		ABizTalkOdxgenModelExport modelExport = null;
		switch (modelType) {
		case 188:
			modelExport = new ABizTalkOdxgenBPELExport(component, progress);
			break;
		case 178:
			modelExport = new ABizTalkOdxgenBPMNExport(component, progress);
			break;
		}
		return modelExport;
	}
}
