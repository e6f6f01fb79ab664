/*
 * Builds a query plan that fetches rows by ID from one or more tables, together with its
 * positional parameters. An AOIDPartitioner groups the OIDs per table. createQuery then chooses
 * either a single-table plan or a union with one select per table, and each select carries the
 * lock text of the given mode. Simple tables each get their own OID array parameter, while all
 * discriminated tables share one composed array parameter.
 */
package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;

/**
 * Dynamic query construction.
 *
 */
public class ADynamicQueryPlanGenerator {

    private AOIDPartitioner m_oidManager;
    private ALockMode m_LockMode;

    public ADynamicQueryPlanGenerator(AExtOID[] oids, ALockMode lockMode) {
        m_oidManager = new AOIDPartitioner(oids);
        m_LockMode = lockMode;
    }

    public ADynamicQueryPlanGenerator(IOID[] oids, ALockMode lockMode) {
        AExtOID[] extOIDs = new AExtOID[oids.length];
        for (int i = 0; i < oids.length; i++) {
            IOID oid = oids[i];
            // Plain IOIDs may refer only to tables without a discriminating parent, so any other
            // OID is rejected. Accepted OIDs are wrapped with parent table ID 0.
            int id = ATableManager.getInstance().getDiscriminatingParentTableFielID(oid);
            if (id != 0)
                throw new IllegalArgumentException("invalid oid parameter: " + oid.toString());
            extOIDs[i] = new AExtOID(oid, (short) 0);
        }
        m_oidManager = new AOIDPartitioner(extOIDs);
        m_LockMode = lockMode;
    }

    /**
     *  Based on the input values the query plan and its parameter will be
     *  generated. There are three possible cases:
     *
     *  - the number of objects is 1 => simple query
     *  - the number of tables is 1 => simple query with a use case parameter array specifying the oids
     *  - the number of tables is more than one => comprised value array of tables an oids
     */
    public AGeneratedQuery createQuery() {
        AGeneratedQuery query;
        AUCParam[] params = null;
        String stmt = null;

        // A single input OID is bound alone, although the plan declares an array parameter.
        if (isSingleObject()) {
            params = new AUCParam[] {
                    new AUCParamOIDArray(new IOID[]{ m_oidManager.getInputOIDs()[0] } )
            };
            stmt = getQueryPlan(m_oidManager.getTables()[0]);
        } else if (isSingleTable()) {
            // All input OIDs belong to this one table, so its OID group is the only parameter.
            AExtOID[] oids = m_oidManager.getOIDs4Table(m_oidManager.getTables()[0]);
            params = new AUCParam[] {
                new AUCParamOIDArray(oids)
            };
            stmt = getQueryPlan(m_oidManager.getTables()[0]);
        } else { // more tables

            ArrayList<AUCParam> lParams = new ArrayList<AUCParam>();
            ITable[] tables = m_oidManager.getTables();
            // Simple tables add their parameters in table order, and the composed array is added
            // once at the end, in the same order that getQueryPlan() declares them.
            for (ITable table : tables) {
                if (!table.isDiscriminated())
                    lParams.add(new AUCParamOIDArray(m_oidManager.getOIDs4Table(table)));
            }
            if (m_oidManager.getNumDiscriminatedTbls() > 0) {
                AUCParamOIDArray oidParamArray = new AUCParamOIDArray(m_oidManager.getComposedOIDArray());
                lParams.add(oidParamArray);
            }
            params = lParams.toArray(new AUCParam[lParams.size()]);
            stmt = getQueryPlan();
        }
        query = new AGeneratedQuery(stmt, params);
        return query;
    }

    private boolean isSingleObject() {
        return m_oidManager.getInputOIDs().length == 1;
    }

    private boolean isSingleTable() {
        return m_oidManager.getTables().length == 1;
    }

    private String getQueryPlan(ITable table) {
        StringBuilder buffer = new StringBuilder(150);

        buffer.append("define plan myplan(IOID[100] :oids) as ");
        buffer.append("(select ");
        buffer.append(m_LockMode.getAsText());
        buffer.append(" * from ");
        buffer.append(table.getTableName());
        buffer.append(" where id in :oids)");
        return buffer.toString();
    }

    // parameter number shared by all discriminated tables
    private int getDiscriminatedParamNum() {
        // Example: if getNumSimpleTbls() returns 2, this gives 3, while the simple tables use
        // :oid0 and :oid1.
        return m_oidManager.getNumSimpleTbls() + 1;
    }

    private void addPlan(StringBuilder buffer, int paramNum, ITable table) {
        buffer.append("(select ");
        buffer.append(m_LockMode.getAsText());
        buffer.append(" * from ");
        buffer.append(table.getTableName());
        buffer.append(" where id in :oid");
        buffer.append(paramNum);
        buffer.append(")");
    }

    private String getQueryPlan() {
        StringBuilder queryPlan = new StringBuilder("define plan myplan(");
        StringBuilder queryPart	= new StringBuilder(120);
        int paramCnt = 0;

        ITable[] tables = m_oidManager.getTables();

        // Simple tables take the names :oid0, :oid1 and onward in table order, and each adds one
        // header entry. Discriminated tables only add select parts that reuse the shared name,
        // which is declared once after the loop.
        for (ITable table : tables) {
            if (table.isDiscriminated()) {
                int discParamNum = getDiscriminatedParamNum();
                addPlan(queryPart, discParamNum, table);
            } else {
                if (paramCnt > 0)
                    queryPlan.append(",");

                queryPlan.append("IOID[100] :oid").append(paramCnt);
                addPlan(queryPart, paramCnt, table);
                paramCnt++;
            }
        }
        if (m_oidManager.getNumDiscriminatedTbls() > 0) {
            // The comma is needed only when simple-table entries come before it in the header.
            if (m_oidManager.getNumSimpleTbls() > 0)
                queryPlan.append(',');
            queryPlan.append("IOID[100] :oid").append(getDiscriminatedParamNum());
        }

        queryPlan.append(") as ");
        // Header and select parts are built separately because discriminated selects sit between
        // simple ones while their parameter is declared last. Example: tables A simple, D
        // discriminated and B simple, with getNumSimpleTbls() returning 2, give a header declaring
        // :oid0, :oid1 and :oid3, followed by selects on A with :oid0, D with :oid3 and B with
        // :oid1.
        StringBuilder result = new StringBuilder(queryPlan.length() + queryPart.length());
        result.append(queryPlan.toString());
        result.append(queryPart.toString());

        return result.toString();
    }
}
