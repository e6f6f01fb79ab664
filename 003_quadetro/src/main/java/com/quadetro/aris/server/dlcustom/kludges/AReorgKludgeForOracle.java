/*
 * Rewrites REORG_PLAN queries that read from the Definition table and returns all other queries
 * unchanged. The projection before "FROM <qualified Definition>" is kept. Each DISCRIMINATOR
 * literal found in the original text then appends a FROM and WHERE clause. That clause keeps
 * definitions with Reorg = 0 that no Occ row of the same discriminator references, and it leaves
 * the definition's discriminator as a bind placeholder.
 */
package com.quadetro.aris.server.dlcustom.kludges;

import com.quadetro.dl.IPlanNodeBuilderKludge;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;

public class AReorgKludgeForOracle implements IPlanNodeBuilderKludge
{
	protected boolean suppressAttrTypeIndexHint() {
		return false;
	}
	
	public String postProcess(String sQuery, AConditionBuilderData builderData, boolean bArchive, IInternalDatabase db, IJDBCStaticQueryContext queryContext) {
		String planName = builderData.m_PlanParamInfo.getPlanName();
		// builderData is read only for the plan name; its parameter list is left as is. The single
		// "?" in each appended clause is therefore bound by whatever list the original node built.
		if (planName.equals("REORG_PLAN") && isDefinitionBuildNode(sQuery, db, bArchive)) {
			StringBuilder sbNew = new StringBuilder(400);
			// The projection is the text before the first "FROM <qualified Definition>" and keeps
			// its trailing space, so the appended " FROM" produces a harmless double space.
			sbNew.append(extractProjClause(sQuery, db, bArchive, queryContext));

			// Example: an original query containing "DISCRIMINATOR=2" matches only the second
			// check, so the result is projection + " FROM <Definition> v0 WHERE ((v0.Reorg = 0)
			// and not EXISTS (... s0.DISCRIMINATOR=2 ...)) AND v0.DISCRIMINATOR=?".
			if (sQuery.indexOf("DISCRIMINATOR=1") != -1) {
				// Both Definition and Occ are qualified with the same archive flag, so the NOT
				// EXISTS subquery always reads from the same schema as the outer table.
				sbNew.append(" FROM ").append(getSchemaQualifiedTableName(db, "Definition", bArchive)).append(" v0").
				append(" WHERE ((v0.Reorg = 0) and not EXISTS (SELECT s0.DefinitionID").append(" FROM ").append(getSchemaQualifiedTableName(db, "Occ", bArchive)).append(" s0") .
				append(" WHERE s0.DISCRIMINATOR=1 AND v0.ID = s0.DefinitionID)) AND v0.DISCRIMINATOR=?");
			}

			if (sQuery.indexOf("DISCRIMINATOR=2") != -1) {
				sbNew.append(" FROM ").append(getSchemaQualifiedTableName(db, "Definition", bArchive)).append(" v0").
				append(" WHERE ((v0.Reorg = 0) and not EXISTS (SELECT s0.DefinitionID").append(" FROM ").append(getSchemaQualifiedTableName(db, "Occ", bArchive)).append(" s0") .
				append(" WHERE s0.DISCRIMINATOR=2 AND v0.ID = s0.DefinitionID)) AND v0.DISCRIMINATOR=?");
			}

			if (sQuery.indexOf("DISCRIMINATOR=3") != -1) {
				sbNew.append(" FROM ").append(getSchemaQualifiedTableName(db, "Definition", bArchive)).append(" v0").
				append(" WHERE ((v0.Reorg = 0) and not EXISTS (SELECT s0.DefinitionID").append(" FROM ").append(getSchemaQualifiedTableName(db, "Occ", bArchive)).append(" s0") .
				append(" WHERE s0.DISCRIMINATOR=3 AND v0.ID = s0.DefinitionID)) AND v0.DISCRIMINATOR=?");
			}

			if (sQuery.indexOf("DISCRIMINATOR=4") != -1) {
				sbNew.append(" FROM ").append(getSchemaQualifiedTableName(db, "Definition", bArchive)).append(" v0").
				append(" WHERE ((v0.Reorg = 0) and not EXISTS (SELECT s0.DefinitionID").append(" FROM ").append(getSchemaQualifiedTableName(db, "Occ", bArchive)).append(" s0") .
				append(" WHERE s0.DISCRIMINATOR=4 AND v0.ID = s0.DefinitionID)) AND v0.DISCRIMINATOR=?");
			}

			return sbNew.toString();
		}
		return sQuery;
	}

	/**
	 * Uses the same marker as extractProjClause. The substring there relies on this check having
	 * succeeded, because indexOf would otherwise return -1.
	 */
	protected boolean isDefinitionBuildNode(String sQuery, IInternalDatabase db, boolean bArchive) {
		return sQuery.indexOf("FROM " + getSchemaQualifiedTableName(db, "Definition", bArchive)) != -1;
	}

	protected String extractProjClause(String sQuery, IInternalDatabase db, boolean bArchive, IJDBCStaticQueryContext queryContext) {
		return sQuery.substring(0, sQuery.indexOf("FROM " + getSchemaQualifiedTableName(db, "Definition", bArchive)));
	}

	protected String getSchemaQualifiedTableName(IInternalDatabase idb, String tableName, boolean bArchive) {
		String schemaName = bArchive ? idb.getDBMSSchemaNameWithArchivePrefix() : idb.getDBMSSchemaName();
		return new ATableNameCompletion(schemaName).getQualifiedTableName(tableName);
	}
}
