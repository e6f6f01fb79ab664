/*
 * Variant of the stock strategy that publishes three schema-name properties for a database, each
 * built from the admin schema, the database ID and a table prefix.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseRename;
import com.quadetro.dl.shared.IConnectionBehavior;
import com.quadetro.dl.shared.ILockServicePropertyReader;

public class ADatabaseAsTableSetDbStockStrategy
	extends ADatabaseAsSchemaDbStockStrategy {
	
	public ADatabaseAsTableSetDbStockStrategy(ILockServicePropertyReader propertyReader, IConnectionBehavior connectionBehavior, IDatabaseCreate databaseCreate, IDatabaseDelete databaseDelete, IDatabaseRename databaseRename, IChangeDBMSPassword changeDbmsPassword, IAutoSchemaManagement schemaManagement) {
		super(propertyReader, connectionBehavior, databaseCreate, databaseDelete, databaseRename, changeDbmsPassword, schemaManagement);
	}

	@Override
	protected void addDbSchemaProperty(ADatabaseInfo dbInfo) {
		dbInfo.addAdditionalProperty("db_schema", createSchemaPrefix(dbInfo, ""));
		dbInfo.addAdditionalProperty("db_schema_with_archive_prefix", createSchemaPrefix(dbInfo, "A$"));
		dbInfo.addAdditionalProperty("db_schema_with_archive_view_prefix", createSchemaPrefix(dbInfo, "H$"));
	}


	/**
	 * Joins the admin schema, a dot, "DB$", the DBID, "$" and the prefix; admin schema "ADM", DBID
	 * 5 and prefix "A$" give "ADM.DB$5$A$", and an unset admin schema property gives ".DB$5$A$".
	 */
	private String createSchemaPrefix(ADatabaseInfo dbInfo, String sPrefix) {
		StringBuilder sb = new StringBuilder();
		sb
			.append(m_propertyReader.getProperties().getProperty("arisadm_schema", ""))
			.append('.')
			.append("DB$").append(dbInfo.getDBID())
			.append('$').append(sPrefix);
		return sb.toString();
	}

}
