/*
 * Contract for exporters that take a list of node ids and report success as a boolean, with a
 * setter for the target file and accessors for the exported languages.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;
import java.util.List;

public interface IBizTalkOdxgenExporter {

	/** Exports the given items */
	boolean doExport(List<INodeId> modelIds);

	void setFileToSave(File selectedFile);

	void setExportedLanguages(IOID[] languages);
	
	IOID[] getExportedLanguages();
}
