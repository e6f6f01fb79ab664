package com.quadetro.aris.server.dlcustom.kludges;

import com.quadetro.dl.logic.base.qpleng.AParamDef;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.ANodeParam;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * <p>
 * This implementation of the {@link IPlanNodeBuilderKludge} rewrites the GetModel queries
 * for the Oracle DBMS dialect. The plans for which this rewriting will be applied are:
 * <ul>
 * <li>{@code UC_WIN_GETMODEL_EDITMODE}
 * <li>{@code UC_WIN_GETMODEL_VIEWMODE}
 * <li>{@code UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES}
 * </ul>
 * <p>
 * For further documentation see
 * {@link AGetModelKludgeDefault}.
 * </p>
 */
public class AGetModelKludgeForOracle extends AGetModelKludgeDefault {

    /**
     * This method modifies the GetModel load queries for the Oracle DBMS dialect.
     * <p>
     * For Oracle 10 and higher the joins start from AttrOcc, the index usage on AttrTypeNum and
     * LanguageID is disabled in the predicates and the project clause gets LEADING/INDEX hints.
     * For older versions the join conditions are written as AND conditions of the WHERE clause.
     * </p>
     * 
     * @param currentQuery is the plan and has to be changed (if necessary for the dialect) by this method
     * @return a semantic equivalent plan to {@code currentQuery} which will be exposed to the database
     */
    @Override
    public String postProcess(final String currentQuery,
                              final AConditionBuilderData data,
                              final boolean isArchiveVersion,
                              final IInternalDatabase database,
                              final IJDBCStaticQueryContext context) {

        // Same plans and detection as the default class, but the whole query is rebuilt here and
        // suppressAttrTypeIndexHint is never consulted.
        final String planName = data.m_PlanParamInfo.getPlanName();

        if (planName.equals("UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES") &&
                isDefinitionAttrBuildNode(currentQuery, database, isArchiveVersion)) {
            final StringBuilder sb = new StringBuilder(400);
            sb.append(extractProjClause(currentQuery, database, isArchiveVersion, context));

            // Oracle 10 and higher: start the joins from AttrOcc
            if (isOra10AndHigher(context)) {
                // The FROM order AttrOcc v2, Occ v1, Definition_Attr v0 matches the LEADING(v2 v1
                // v0) hint added in extractProjClause; aliases and order must stay in step with
                // it.
                sb.append(" FROM ").append(getSchemaQualifiedTableName(database, "AttrOcc", isArchiveVersion))
                        .append(" v2");

                sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "Occ", isArchiveVersion))
                        .append(" v1 ON (v2.OccID = v1.ID)");

                sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion))
                        .append(" v0 ON (v1.DefinitionID = v0.ParentItemID)");

                // "+ 0" on both AttrTypeNum sides and the concatenation on LanguageID turn those
                // columns into expressions, so no index on them drives these predicates. The
                // placeholder order, ModelID then four languages, is the same as in the
                // older-version branch, so one parameter list fits both.
                sb.append(" WHERE v2.ModelID = ? AND v2.AttrTypeNum + 0 = v0.AttrTypeNum + 0 AND '' || v0.LanguageID IN (?,?,?,?)");
            } else {
                // Before version 10 the tables are listed comma-separated and joined by WHERE
                // conditions, with plain column comparisons and no index suppression.
                sb.append(" FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion))
                        .append(" v0").append(", ");
                sb.append(getSchemaQualifiedTableName(database, "Occ", isArchiveVersion))
                        .append(" v1").append(", ");
                sb.append(getSchemaQualifiedTableName(database, "AttrOcc", isArchiveVersion))
                        .append(" v2");

                // the where clause: each join condition is replaced by an AND condition
                sb.append(" WHERE v1.DefinitionID = v0.ParentItemID");
                sb.append(" AND v2.OccID = v1.ID");
                sb.append(" AND v2.ModelID = ? AND v2.AttrTypeNum = v0.AttrTypeNum AND v0.LanguageID IN (?,?,?,?)");
            }

            // Both version branches end inside a WHERE clause, so the archive conditions can
            // always start with AND.
            if (isArchiveVersion) {
                // add condition to restrict calculated view columns max(ASN)->ASN to comply the context ASN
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
                // add parameters for condition v?.ASN = (SELECT max(ASN) FROM ... WHERE ID = v?.ID AND ASN <= ?)
                // for v1 and v2
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_OCC", 3)));
                // OCC then ATTROCC, matching the v1 and v2 subqueries, which hold the last two of
                // the 8 archive placeholders.
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_ATTROCC", 3)));
            }
            return sb.toString();
        } else if ((planName.equals("UC_WIN_GETMODEL_EDITMODE") || planName.equals("UC_WIN_GETMODEL_VIEWMODE")) &&
                isDefinitionAttrBuildNode(currentQuery, database, isArchiveVersion)) {
            final StringBuilder sb = new StringBuilder(400);
            sb.append(extractProjClause(currentQuery, database, isArchiveVersion, context));

            // Oracle 10 and higher: start the joins from AttrOcc
            if (isOra10AndHigher(context)) {
                sb.append(" FROM ").append(getSchemaQualifiedTableName(database, "AttrOcc", isArchiveVersion))
                        .append(" v2");

                sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "Occ", isArchiveVersion))
                        .append(" v1 ON (v2.OccID = v1.ID)");

                sb.append(" JOIN ").append(getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion))
                        .append(" v0 ON (v1.DefinitionID = v0.ParentItemID)");

                // The :languages token gets the same concatenation prefix as the explicit IN list
                // of the other plan.
                sb.append(" WHERE v2.ModelID = ? AND v2.AttrTypeNum + 0 = v0.AttrTypeNum + 0 AND '' || :languages");
            } else {
                sb.append(" FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", isArchiveVersion))
                        .append(" v0").append(", ");
                sb.append(getSchemaQualifiedTableName(database, "Occ", isArchiveVersion))
                        .append(" v1").append(", ");
                sb.append(getSchemaQualifiedTableName(database, "AttrOcc", isArchiveVersion))
                        .append(" v2");

                // where clause
                sb.append(" WHERE v1.DefinitionID = v0.ParentItemID");
                sb.append(" AND v2.OccID = v1.ID");
                // Only ModelID is a positional placeholder here; the languages come through the
                // :languages token.
                sb.append(" AND v2.ModelID = ? AND v2.AttrTypeNum = v0.AttrTypeNum AND :languages");
            }
            if (isArchiveVersion) {
                // add condition to restrict calculated view columns max(ASN)->ASN to comply the context ASN
                sb.append(" AND v0.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "Definition_Attr", true)).append(" WHERE ID = v0.ID AND ASN <= ?) AND v0.OPERATION <> 'D'");
                sb.append(" AND v1.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "Occ", true)).append(" WHERE ID = v1.ID AND ASN <= ?) AND v1.OPERATION <> 'D'");
                sb.append(" AND v2.ASN = (SELECT max(ASN) FROM ").append(getSchemaQualifiedTableName(database, "AttrOcc", true)).append(" WHERE ID = v2.ID AND ASN <= ?) AND v2.OPERATION <> 'D'");
            }

            // Adjust parameter list: substitute the first parameter by :modelOID
            data.m_listNodeParam.removeFirst();
            data.m_mapGenericSQLInfo.remove("@array1");

            // Spelled :modelOID for the edit and view mode plans, unlike :ModelOID above.
            final IParamDef modelOidContextParam = data.m_PlanParamInfo.lookupParam(":modelOID");
            data.m_listNodeParam.addFirst(new ANodeParam(1, modelOidContextParam));

            if (isArchiveVersion) {
                // add parameters for condition v?.ASN = (SELECT max(ASN) FROM ... WHERE ID = v?.ID AND ASN <= ?)
                // for v1 and v2
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_OCC", 3)));
                // OCC then ATTROCC, matching the order of the v1 and v2 ASN subqueries.
                data.m_listNodeParam.addLast(new ANodeParam(3, new AParamDef(":#ASN_ATTROCC", 3)));
            }
            return sb.toString();
        } else {
            return currentQuery;
        }
    }

    /*
     * For Oracle 10 and higher the FIRST_ROWS hint of the project clause is replaced by
     * hints for the join order v2/v1/v0 and the index AttrOccInd1.
     */
    @Override
    protected String extractProjClause(final String currentQuery,
                                    final IInternalDatabase database,
                                    final boolean isArchiveVersion, final IJDBCStaticQueryContext context) {
        // Inherits the precondition that the query contains FROM plus the qualified
        // Definition_Attr name.
        final String super_projClause = super.extractProjClause(currentQuery, database, isArchiveVersion, context);
        if (isOra10AndHigher(context)) {
            return super_projClause.replaceFirst("/\\*\\+ FIRST_ROWS \\*/", "/*+ LEADING(v2 v1 v0) INDEX (v2 AttrOccInd1) */");
        } else {
            return super_projClause;
        }
    }

    private boolean isOra10AndHigher(final IJDBCStaticQueryContext context) {
        // Only the major version counts. For example, 9 takes the comma-join form, while 10 and 11
        // take the AttrOcc-first form.
        return context.getMajorDBMSVersion() >= 10;
    }
}
