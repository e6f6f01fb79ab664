/*
 * Rewrites the SQL of a plan node for three model-loading plans when the query reads from the
 * Definition_Attr table, and returns any other query unchanged. The text before "FROM <qualified
 * Definition_Attr>" is kept as the projection, and the rest is replaced by a join of
 * Definition_Attr, Occ and AttrOcc filtered by model and attribute type, plus a language
 * condition. In archive mode, subselects on ASN are added for each table. The method then edits
 * builderData's parameter list in place so that it fits the new placeholders. All table names go
 * through getSchemaQualifiedTableName, so detection, extraction and the rebuilt FROM clause always
 * agree.
 */
package com.quadetro.aris.server.dlcustom.kludges;

import com.quadetro.dl.IPlanNodeBuilderKludge;
import com.quadetro.dl.logic.base.qpleng.AParamDef;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.ANodeParam;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;

public class AOliteGetModelKludge implements IPlanNodeBuilderKludge
{
	
	/**
	 * Returns false, so this class never adds the " + 0" suffix. A subclass can override it to
	 * switch on the suffix in both plan branches at once.
	 */
	protected boolean suppressAttrTypeIndexHint() {
		return false;
	}
	
	public String postProcess(String sQuery, AConditionBuilderData builderData, boolean bArchive, IInternalDatabase db, IJDBCStaticQueryContext queryContext) {
		String planName = builderData.m_PlanParamInfo.getPlanName();
		// The plan names are compared with equals, so the match is exact and case-sensitive. The
		// table check also guarantees that extractProjClause finds its marker; without it,
		// substring would fail on index -1.
		if (planName.equals("UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES") && isDefinitionAttrBuildNode(sQuery, db, bArchive)) {
			StringBuilder sbNew = new StringBuilder(400);
			// Keeps everything before the marker. For example, "SELECT v0.ID, v0.Val FROM
			// <qualified Definition_Attr> v0 WHERE ..." yields "SELECT v0.ID, v0.Val " and drops
			// the original FROM and WHERE.
			sbNew.append(extractProjClause(sQuery, db, bArchive, queryContext));
			// v2 is tied to the model by the first placeholder, and v1 links occurrences to the
			// definition that owns v0. Attribute rows must also match v2 on AttrTypeNum, so only
			// attribute types that have an AttrOcc row in that model are returned.
			sbNew.append(" FROM ").append(getSchemaQualifiedTableName(db, "Definition_Attr", bArchive)).append(" v0").append(", ").append(getSchemaQualifiedTableName(db, "Occ", bArchive)).append(" v1").append(", ").append(getSchemaQualifiedTableName(db, "AttrOcc", bArchive)).append(" v2").
				append(" WHERE v2.ModelID = ? AND v1.DefinitionID = v0.ParentItemID AND v2.OccID = v1.ID AND v2.AttrTypeNum = v0.AttrTypeNum");
			if (suppressAttrTypeIndexHint())
				sbNew.append(" + 0"); // suppresses use of the index on AttrTypeNum

			// kludge
			sbNew.append(" AND v0.LanguageID IN (?,?,?,?)");

			// Each subselect keeps the newest version at or below the bound and drops deleted
			// rows. For example, an ID with ASN 3, 5 and 9 and a bound of 6 keeps only ASN 5, and
			// it is excluded if that row's OPERATION is 'D'.
			if (bArchive) {
				sbNew.append(" AND v0.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(db, "Definition_Attr", true)).append(" WHERE ID = v0.ID AND ASN <= ?) AND v0.OPERATION <> 'D'");
				sbNew.append(" AND v1.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(db, "Occ", true)).append(" WHERE ID = v1.ID AND ASN <= ?) AND v1.OPERATION <> 'D'");
				sbNew.append(" AND v2.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(db, "AttrOcc", true)).append(" WHERE ID = v2.ID AND ASN <= ?) AND v2.OPERATION <> 'D'");
			}

			// fix model oid:
			builderData.m_listNodeParam.removeFirst();
			// remove @array1 param
			builderData.m_mapGenericSQLInfo.remove("@array1");
			// removeFirst must run before addFirst; otherwise the new model parameter would be the
			// one removed. The model placeholder is the first "?" in the rebuilt SQL.
			IParamDef pdModel = builderData.m_PlanParamInfo.lookupParam(":ModelOID");
			builderData.m_listNodeParam.addFirst(new ANodeParam(1, pdModel));
			if (bArchive) {
				// also fix asn
				builderData.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_OCC", 3)));
				builderData.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_ATTROCC", 3)));
			}

			return sbNew.toString();
		}
		// This branch matches the first one except for the ":languages" condition and the
		// differently cased model key.
		if ((planName.equals("UC_WIN_GETMODEL_EDITMODE") || planName.equals("UC_WIN_GETMODEL_VIEWMODE")) && isDefinitionAttrBuildNode(sQuery, db, bArchive)) {
			// same as above but with the :languages condition for the language ids
			StringBuilder sbNew = new StringBuilder(400);
			sbNew.append(extractProjClause(sQuery, db, bArchive, queryContext));
			sbNew.append(" FROM ").append(getSchemaQualifiedTableName(db, "Definition_Attr", bArchive)).append(" v0").append(", ").append(getSchemaQualifiedTableName(db, "Occ", bArchive)).append(" v1").append(", ").append(getSchemaQualifiedTableName(db, "AttrOcc", bArchive)).append(" v2").
				append(" WHERE v2.ModelID = ? AND v1.DefinitionID = v0.ParentItemID AND v2.OccID = v1.ID AND v2.AttrTypeNum = v0.AttrTypeNum");
			if (suppressAttrTypeIndexHint())
				sbNew.append(" + 0"); // suppresses use of the index on AttrTypeNum

			// kludge
			sbNew.append(" AND :languages");

			if (bArchive) {
				sbNew.append(" AND v0.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(db, "Definition_Attr", true)).append(" WHERE ID = v0.ID AND ASN <= ?) AND v0.OPERATION <> 'D'");
				sbNew.append(" AND v1.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(db, "Occ", true)).append(" WHERE ID = v1.ID AND ASN <= ?) AND v1.OPERATION <> 'D'");
				sbNew.append(" AND v2.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(db, "AttrOcc", true)).append(" WHERE ID = v2.ID AND ASN <= ?) AND v2.OPERATION <> 'D'");
			}

			// fix model oid:
			builderData.m_listNodeParam.removeFirst();
			// remove @array1 param
			builderData.m_mapGenericSQLInfo.remove("@array1");
			// Looks up ":modelOID" with a lower-case m, while the first branch uses ":ModelOID".
			// Each key must match the parameter name of its own plans.
			IParamDef pdModel = builderData.m_PlanParamInfo.lookupParam(":modelOID");
			builderData.m_listNodeParam.addFirst(new ANodeParam(1, pdModel));
			if (bArchive) {
				// also fix asn
				builderData.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_OCC", 3)));
				builderData.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_ATTROCC", 3)));
			}

			return sbNew.toString();
		}
		// Every other plan, and every query not on Definition_Attr, passes through untouched, and
		// builderData stays unchanged.
		return sQuery;
	}

	/**
	 * Detection and extraction build the same "FROM " + qualified name marker, and indexOf finds
	 * its first occurrence. Changing one without the other breaks the substring in
	 * extractProjClause.
	 */
	protected boolean isDefinitionAttrBuildNode(String sQuery, IInternalDatabase db, boolean bArchive) {
		return sQuery.indexOf("FROM " + getSchemaQualifiedTableName(db, "Definition_Attr", bArchive)) != -1;
	}

	protected String extractProjClause(String sQuery, IInternalDatabase db, boolean bArchive, IJDBCStaticQueryContext queryContext) {
		return sQuery.substring(0, sQuery.indexOf("FROM " + getSchemaQualifiedTableName(db, "Definition_Attr", bArchive)));
	}

	protected String getSchemaQualifiedTableName(IInternalDatabase idb, String tableName, boolean bArchive) {
		// The archive flag picks the schema, so the same logical table name resolves to the
		// archive-prefixed schema when bArchive is set.
		String schemaName = bArchive ? idb.getDBMSSchemaNameWithArchivePrefix() : idb.getDBMSSchemaName();
		return new ATableNameCompletion(schemaName).getQualifiedTableName(tableName);
	}
}
