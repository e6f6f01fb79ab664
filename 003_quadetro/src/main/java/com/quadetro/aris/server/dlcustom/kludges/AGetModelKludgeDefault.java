package com.quadetro.aris.server.dlcustom.kludges;

import com.quadetro.dl.IPlanNodeBuilderKludge;
import com.quadetro.dl.logic.base.qpleng.AParamDef;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.ANodeParam;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * <p>
 * This implementation of the {@link IPlanNodeBuilderKludge} is harmless by default.
 * </p>
 * The main purpose of this class is to optionally append the hint
 * {@code + 0} to the predicate on {@code v2.AttrTypeNum} and {@code v0.AttrTypeNum} in queries
 * which are associated with the plans:
 * <ul>
 * <li>{@code UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES}
 * <li>{@code UC_WIN_GETMODEL_EDITMODE}
 * <li>{@code UC_WIN_GETMODEL_VIEWMODE}
 * </ul>
 * <p>
 * This class can be extended by sub classes to customize (in a database dialect dependent manner)
 * the implementation of {@link IPlanNodeBuilderKludge#postProcess(String, AConditionBuilderData, boolean, IInternalDatabase, IJDBCStaticQueryContext)}.
 * In this case subclasses can override the protected method {@link #suppressAttrTypeIndexHint()} and
 * decide themselves whether the clause {@code + 0} is appended to the predicate on {@code v2.AttrTypeNum}
 * and {@code v0.AttrTypeNum}.
 * </p>
 */
public class AGetModelKludgeDefault implements IPlanNodeBuilderKludge {

    /**
     * Rewrites the query loading the Definition_Attr rows of a model for the GetModel plans.
     * Queries of other plans are returned unchanged.
     * 
     * @param currentQuery is the plan and has to be changed (if necessary for the dialect) by this method
     * @return a semantic equivalent plan to {@code currentQuery} which will be exposed to the database
     */
    public String postProcess(final String currentQuery,
                              final AConditionBuilderData data,
                              final boolean isArchiveVersion,
                              final IInternalDatabase database,
                              final IJDBCStaticQueryContext context) {
        // Plan names are matched exactly and case-sensitively; any other plan gets the query back
        // unchanged.
        final String planName = data.m_PlanParamInfo.getPlanName();

        // Both conditions are required. Only a node whose query reads FROM the qualified
        // Definition_Attr table is rebuilt; other nodes of the same plan pass through.
        if (planName.equals("UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES") &&
                isDefinitionAttrBuildNode(currentQuery, database, isArchiveVersion)) {
            // Take the project clause of the current query as a starting point for the SQL query.
            final StringBuilder sb = new StringBuilder(400);
            // Keeps everything before "FROM <Definition_Attr>", so the select list and any hint
            // survive while the original FROM and WHERE are discarded.
            sb.append(extractProjClause(currentQuery, database, isArchiveVersion, context));

            // (1) FROM-settings for SQL
            // (2) Join for Occ and Definition_Attr
            // (3) Join for AttrOcc and Occ
            // (4) The WHERE clause (glued together by ANDs)
            //   a. Condition for attributes of the current model
            //   b. Condition for the relevant occurrences and attribute occurrences
            sb.append(" FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion))
                    .append(" v0");


            sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "Occ", isArchiveVersion))
                    .append(" v1 ON (v1.DefinitionID = v0.ParentItemID)");


            sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "AttrOcc", isArchiveVersion))
                    .append(" v2 ON (v2.OccID = v1.ID)");


            // Placeholder order must match the parameter list: ModelID, then four languages, then
            // in archive mode the v0, v1, v2 ASN bounds. That is 5 placeholders, or 8 in archive
            // mode.
            sb.append(" WHERE v2.ModelID = ? AND v2.AttrTypeNum = v0.AttrTypeNum");
            // " + 0" lands right after v0.AttrTypeNum, turning that side into an expression so an
            // index on it does not drive this predicate.
            if (suppressAttrTypeIndexHint()) {
                sb.append(" + 0");
            }
            // Exactly four language placeholders, so this plan must supply four language values.
            sb.append(" AND v0.LanguageID IN (?,?,?,?)");
            if (isArchiveVersion) {
                // Each table is cut to its newest row with ASN at or below the bound, and the row
                // is dropped if that newest OPERATION is 'D'. The subqueries always read the
                // archive-prefixed schema.
                sb.append(" AND v0.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", true)).append(" WHERE ID = v0.ID AND ASN <= ?) AND v0.OPERATION <> 'D'");
                sb.append(" AND v1.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "Occ", true)).append(" WHERE ID = v1.ID AND ASN <= ?) AND v1.OPERATION <> 'D'");
                sb.append(" AND v2.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "AttrOcc", true)).append(" WHERE ID = v2.ID AND ASN <= ?) AND v2.OPERATION <> 'D'");
            }

            // Adjust parameter list: substitute the first parameter by :ModelOID
            data.m_listNodeParam.removeFirst();
            // The first parameter and the @array1 entry are replaced together; the rebuilt SQL
            // contains no @array1.
            data.m_mapGenericSQLInfo.remove("@array1");

            // Spelled :ModelOID for this plan; the edit and view mode branch looks up :modelOID.
            final IParamDef modelOidContextParam = data.m_PlanParamInfo.lookupParam(":ModelOID");
            data.m_listNodeParam.addFirst(new ANodeParam(1, modelOidContextParam));

            if (isArchiveVersion) {
                // add :#ASN_OCC and :#ASN_ATTROCC value parameters
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_OCC", 3)));
                // Appended in v1, v2 order so they bind to the last two ASN placeholders.
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_ATTROCC", 3)));
            }

            return sb.toString();
        } else if ((planName.equals("UC_WIN_GETMODEL_EDITMODE") || planName.equals("UC_WIN_GETMODEL_VIEWMODE")) &&
                isDefinitionAttrBuildNode(currentQuery, database, isArchiveVersion)) {
            // Take the project clause of the current query as a starting point for the SQL query.
            final StringBuilder sb = new StringBuilder(400);
            sb.append(extractProjClause(currentQuery, database, isArchiveVersion, context));

            // (1) FROM-settings for SQL
            // (2) Join for Occ and Definition_Attr
            // (3) Join for AttrOcc and Occ
            // (4) The WHERE clause (glued together by ANDs)
            //   a. Condition for attributes of the current model
            //   b. Condition for the relevant occurrences and attribute occurrences
            sb.append(" FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion))
                    .append(" v0");


            sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "Occ", isArchiveVersion))
                    .append(" v1 ON (v1.DefinitionID = v0.ParentItemID)");


            sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "AttrOcc", isArchiveVersion))
                    .append(" v2 ON (v2.OccID = v1.ID)");


            sb.append(" WHERE v2.ModelID = ? AND v2.AttrTypeNum = v0.AttrTypeNum");
            if (suppressAttrTypeIndexHint()) {
                sb.append(" + 0");
            }
            // The :languages token is kept verbatim in the SQL text instead of a fixed number of
            // placeholders.
            sb.append(" AND :languages");
            if (isArchiveVersion) {
                sb.append(" AND v0.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", true)).append(" WHERE ID = v0.ID AND ASN <= ?) AND v0.OPERATION <> 'D'");
                sb.append(" AND v1.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "Occ", true)).append(" WHERE ID = v1.ID AND ASN <= ?) AND v1.OPERATION <> 'D'");
                sb.append(" AND v2.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "AttrOcc", true)).append(" WHERE ID = v2.ID AND ASN <= ?) AND v2.OPERATION <> 'D'");
            }

            // Adjust parameter list: substitute the first parameter by :modelOID
            data.m_listNodeParam.removeFirst();
            data.m_mapGenericSQLInfo.remove("@array1");

            final IParamDef modelOidContextParam = data.m_PlanParamInfo.lookupParam(":modelOID");
            data.m_listNodeParam.addFirst(new ANodeParam(1, modelOidContextParam));

            if (isArchiveVersion) {
                // add :#ASN_OCC and :#ASN_ATTROCC value parameters
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_OCC", 3)));
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_ATTROCC", 3)));
            }

            return sb.toString();
        } else {
            return currentQuery;
        }
    }

    /**
     * Read only by this class's postProcess; a subclass that overrides postProcess itself, as the
     * Oracle one does, makes this setting irrelevant.
     */
    protected boolean suppressAttrTypeIndexHint() {
        // returning true appends " + 0" to the AttrTypeNum predicate
        return false;
    }

    /*
     * Decide whether query which will be produced by the plan builder is the query we aim 
     * for. If not this should be harmless at all.
     */
    protected boolean isDefinitionAttrBuildNode(final String query,
    		               final IInternalDatabase database,
    		               final boolean isArchiveVersion) {
    	// Substring test on "FROM " plus the qualified name, built with the same schema choice as
    	// the rewritten query.
    	return query.indexOf("FROM " + getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion)) != -1;
    }

    protected String extractProjClause(final String currentQuery,
    		                        final IInternalDatabase database,
    		                        final boolean isArchiveVersion,
    		                        final IJDBCStaticQueryContext context) {
    	// Precondition: the query contains the text isDefinitionAttrBuildNode looks for. Otherwise
    	// indexOf yields -1 and substring throws StringIndexOutOfBoundsException.
    	return currentQuery.substring(0, currentQuery.indexOf(
    			"FROM " + getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion)));
    }
    
    protected String getSchemaQualifiedTableName(final IInternalDatabase database,
    		                                  final String sImplicitSchemaName,
    		                                  final boolean isArchiveVersion) {
    	// Detection, extraction and the rebuilt FROM must all pass the same isArchiveVersion, or
    	// the qualified names will not match.
    	String implicitSchemaName = isArchiveVersion ?
    			database.getDBMSSchemaNameWithArchivePrefix()
    			: database.getDBMSSchemaName();
    	return new ATableNameCompletion(implicitSchemaName).getQualifiedTableName(sImplicitSchemaName);
    }
}
