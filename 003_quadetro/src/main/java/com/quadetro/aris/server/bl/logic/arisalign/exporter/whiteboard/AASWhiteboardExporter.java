/*
 * Exports one model as a whiteboard XML byte stream: a fresh builder turns the model into the
 * whiteboard object model, and a writer serializes that model into the returned stream.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.writer.AASWhiteboardWriter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.AASExporter;

import java.io.ByteArrayOutputStream;

public class AASWhiteboardExporter extends AASExporter {

	@Override
	public ByteArrayOutputStream doExport(IModel model) throws Exception {
		// A new builder is made for each call, so no state carries over between exports.
		IASWhiteboardModel whiteboardModel = new AASWhiteboardExportModelBuilder().createModel(model);
		AASWhiteboardWriter whiteboardWriter = new AASWhiteboardWriter(whiteboardModel);
		return whiteboardWriter.createXMLStream();
	}

}
