/*
 * Builds the exported process model for one repository model. createModel first reads the model's
 * group, database method and database language locale into fields, then passes the model and that
 * locale to the factory. Each call overwrites the fields, so they always reflect the most recent
 * model.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model.AASProcessModelFactory;

public class AASProcessExportModelBuilder {
	private int m_localeID;
	private IGroup m_sourceGroup;
	private IMethod m_method;

	public IASProcessModel createModel(IModel model) {
		// Must run before the factory call because the locale field it sets is read on the next
		// line.
		initModelBuilder(model.Group());
		return AASProcessModelFactory.createProcessModel(model, m_localeID);
	}

	private void initModelBuilder(IGroup group) {
		m_sourceGroup = group;
		m_method = getMethod(m_sourceGroup);
		// Names and texts of the exported model are resolved in the database's own language.
		m_localeID = m_sourceGroup.Database().getDbLanguage().LocaleId();
	}

	private IMethod getMethod(IGroup group) {
		// The method is reached through a database accessor session built on the group's database.
		IMethod method = new ADatabaseAccessor(group.Database()).getArisDbSession().getLoginMethod().getIMethod();
		return method;
	}

}
