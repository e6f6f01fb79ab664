/*
 * Supplies IARISColumnMapVisitor adapters for projection-clause plan node builders. It asks the
 * builder's DBMS mapping for its IARISJDBCBasedMapping and lets that mapping create the
 * database-specific builder.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.IDLAdapterFactory;
import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;

public class AARISPlanNodeBuilderForProjClauseExtensionFactory implements IDLAdapterFactory {

	@Override
	public Class[] getAdapterList() {
		return new Class[] {IARISColumnMapVisitor.class};
	}

	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType == IARISColumnMapVisitor.class && adaptableObject instanceof IPlanNodeBuilderForProjClause)
		{
			IPlanNodeBuilderForProjClause builderForProjClause = (IPlanNodeBuilderForProjClause)adaptableObject;
			// Precondition: the DBMS mapping must adapt to IARISJDBCBasedMapping, otherwise the
			// next line has no object to call.
			IARISJDBCBasedMapping arisJDBCBasedMapping = (IARISJDBCBasedMapping)builderForProjClause.getDBMSMapping().getAdapter(IARISJDBCBasedMapping.class);
			return arisJDBCBasedMapping.createARISPlanNodeBuilderForProjClause(builderForProjClause);
		}
		
		return null;
	}

}
