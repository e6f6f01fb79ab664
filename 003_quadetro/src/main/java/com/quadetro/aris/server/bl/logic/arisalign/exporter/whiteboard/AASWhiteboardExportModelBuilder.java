/*
 * Builds the exportable whiteboard model for a source model: createModel first reads settings from
 * the model's group and its database, then hands the model and the locale of the database language
 * to the factory.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model.AASWhiteboardModelFactory;

/**
 * 
 * This class is responsible for creating an {@link IASWhiteboardModel} from an {@link IModel}. Use this class instead
 * of calling the constructor of the supported implementations directly.
 * 
 */
public class AASWhiteboardExportModelBuilder {

	/**
	 * Set by initModelBuilder from the database language, and 0 until createModel has run.
	 */
	int m_localeID;
	IGroup m_sourceGroup;
	IMethod m_method;

	/**
	 * initModelBuilder must run before the factory call, because it fills m_localeID, which the
	 * model uses for names and attributes.
	 */
	public IASWhiteboardModel createModel(IModel a_sourceModel) {
		initModelBuilder(a_sourceModel.Group());
		return AASWhiteboardModelFactory.createWhiteboardModel(a_sourceModel, m_localeID);
	}

	private void initModelBuilder(IGroup a_sourceGroup) {
		m_sourceGroup = a_sourceGroup;
		m_method = getMethod(a_sourceGroup);
		m_localeID = a_sourceGroup.Database().getDbLanguage().LocaleId();
	}

	/**
	 * Reaches the login method through the database session that ADatabaseAccessor opens for the
	 * group's database.
	 */
	private IMethod getMethod(IGroup a_group) {
		ADatabaseAccessor dbAcc = new ADatabaseAccessor(a_group.Database());
		return dbAcc.getArisDbSession().getLoginMethod().getIMethod();
	}

}
