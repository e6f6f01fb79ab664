/*
 * Export entry point for process models: it turns a repository model into the process object model
 * and serializes that model to XML in memory. Any exception from building or writing is passed on
 * to the caller.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.writer.AASProcessWriter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.AASExporter;

import java.io.ByteArrayOutputStream;

public class AASProcessExporter extends AASExporter
{
	@Override
	public ByteArrayOutputStream doExport(IModel model) throws Exception {
		// A new builder is created for every export, so no builder state is shared between
		// exports.
		IASProcessModel processModel = new AASProcessExportModelBuilder().createModel(model);
		
		AASProcessWriter writer = new AASProcessWriter(processModel);
		return writer.createXMLStream();
	}
}
