/*
 * Contract for exporting one model, identified by node id, into a writable action result, with a
 * setter for the output directory and a getter for the export language.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

import java.io.File;

public interface IBizTalkOdxgenModelExport {

	/** Exports the given model */
	boolean doExport(INodeId modelId, IWritableActionResult actionResult);

	void setDirectoryToModelExport(File selectedDir);

	String getExportLanguage();

}
