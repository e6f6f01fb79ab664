package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

public class AASWhiteboardModelFactory {

	/**
	 * Do not call directly to create the {@link IASWhiteboardModel}, call {@link AASWhiteboardExportModelBuilder#createModel(IModel)} instead.
	 * 
	 */
	public static IASWhiteboardModel createWhiteboardModel(IModel a_sourceModel, int a_localeID) {
		return new AASWhiteboardModel(a_sourceModel, a_localeID);
	}
}
