/*
 * Builds query plan text and matching positional parameters for attribute definition and attribute
 * text definition lookups. Each create method first fixes the parent table names, either from the
 * table IDs of the given OIDs or from explicit table IDs. It then emits one parenthesised select
 * per table, so the plan is a union over those tables. The lock text from setLockMode goes into
 * every select of the by-index, by-ATN-and-language and by-language queries, but not into the
 * duplicate text definition query. m_sParentTables is overwritten by each call, so the table list
 * is shared state between calls on one instance.
 */
package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.DLException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * This class generates queries on the AttrDefTBL<T> table.
 * The base table for the actual query is always the AttrDefTbl<T>, one union part
 * per parent table.
 *
 */
public class AAttrQueryPlanGenerator {
    /**
     * Holds the text of ALockMode.NONE until setLockMode is called, and applies to every query
     * built afterwards.
     */
    private String 	m_sLockText = ALockMode.NONE.getAsText();
    /**
     * Table names for the query being built, rewritten at the start of every create method.
     */
    private String[] m_sParentTables;

    public AAttrQueryPlanGenerator() {
    }

    public void setLockMode(ALockMode lockMode) {
        m_sLockText = lockMode.getAsText();
    }

    /**
	 * inserts per union specified table name
	 */
    public AGeneratedQuery createByIndexQuery(IOID[] oids, int atn, IGUID typeGUID, IOID langID)
            throws DLException {
        // Parent tables come from the distinct table IDs of oids. With null or empty oids no
        // select is appended and the plan ends right after "as".
        setParentTables(oids);
        AGeneratedQuery returnValue;

        // A null typeGUID selects the variant without a TypeGUID filter, which has three
        // parameters instead of four.
        if (typeGUID == null) {
            StringBuilder buffer = new StringBuilder(256);

            buffer.append("define plan myplan(IOID[100] :parents, int :atn, IOID :language) as");

            for (String tbl : m_sParentTables) {
                buffer.append("(select ");
                buffer.append(m_sLockText);
                buffer.append(" * from AttrDefTbl<");
                buffer.append(tbl);
                buffer.append("> where ParentItemID in :parents and LanguageID = :language and AttrTypeNum = :atn )");
            }

            // Parameter order parents, atn, language matches the plan header.
            AUCParam[] queryParams = new AUCParam[] { 		new AUCParamOIDArray(oids),
                    										new AUCParamInt(atn),
                    										new AUCParamOID(langID)
            										};
            returnValue = new AGeneratedQuery(buffer.toString(), queryParams);
        } else {
            StringBuilder buffer = new StringBuilder(256);

            buffer.append("define plan myplan(IOID[100] :parents, int :atn, AGUID :typeGUID, IOID :language) as");

            for (String tbl : m_sParentTables) {
                buffer.append("(select ");
                buffer.append(m_sLockText);
                buffer.append(" * from AttrDefTbl<");
                buffer.append(tbl);
                buffer.append("> where ParentItemID in :parents and LanguageID = :language and AttrTypeNum = :atn and TypeGUID = :typeGUID)");
            }

            // Parameter order parents, atn, typeGUID, language matches the header declared above.
            AUCParam[] queryParams = new AUCParam[] { 		new AUCParamOIDArray(oids),
                    										new AUCParamInt(atn),
                    										new AUCParamGUID(typeGUID),
                    										new AUCParamOID(langID)
            										};
            returnValue = new AGeneratedQuery(buffer.toString(), queryParams);
        }

        return returnValue;
    }

    /**
	 * inserts per union specified table name
	 */
    public AGeneratedQuery createByATNAndLanguageQuery(IOID[] oids, int[] atns, IOID[] langIDs)
            throws DLException {
        setParentTables(oids);
        StringBuilder buffer = new StringBuilder(256);

        buffer.append("define plan myplan(IOID[100] :parents, int[100] :atns, IOID[100] :languages) as");

        // Each union part binds the full :parents array, not only the OIDs of its own table.
        for (String tbl : m_sParentTables) {
            buffer.append("(select ");
            buffer.append(m_sLockText);
            buffer.append(" * from AttrDefTbl<");
            buffer.append(tbl);
            buffer.append("> where ParentItemID in :parents and AttrTypeNum in :atns and LanguageID in :languages )");
        }

        // atns and langIDs are bound as whole arrays, and each row must match a value from each of
        // them through the IN filters.
        AUCParam[] queryParams = new AUCParam[] { 		new AUCParamOIDArray(oids),
                										new AUCParamIntArray(atns),
                										new AUCParamOIDArray(langIDs)
        										};
        return new AGeneratedQuery(buffer.toString(), queryParams);
    }

    /**
	 * inserts per union specified table name
	 */
    public AGeneratedQuery createByLanguageQuery(IOID[] oids, IOID[] langIDs) throws DLException {
        setParentTables(oids);
        StringBuilder buffer = new StringBuilder(256);

        buffer.append("define plan myplan(IOID[100] :parents, IOID[100] :languages) as");

        for (String tbl : m_sParentTables) {
            buffer.append("(select ");
            buffer.append(m_sLockText);
            buffer.append(" * from AttrDefTbl<");
            buffer.append(tbl);
            buffer.append("> where ParentItemID in :parents and LanguageID in :languages )");
        }

        AUCParam[] queryParams = new AUCParam[] {       new AUCParamOIDArray(oids),
                										new AUCParamOIDArray(langIDs)
        										};
        return new AGeneratedQuery(buffer.toString(), queryParams);
    }

    /**
	 * Create the query to retrieve complete duplicate text definitions (att, guid, oid) or
	 * just attribute type, guid or language.
	 *
	 */
    public AGeneratedQuery createDuplicateTextDefsQuery(int atn, IGUID typeGUID, IOID langID, Collection<Integer> tableIDs) throws DLException {
        int paramSize = 0;
        AUCParam[] queryParams = null;

        // Here the tables come from tableIDs rather than from OIDs, so a duplicate table ID
        // produces a duplicate union part.
        m_sParentTables = new String[tableIDs.size()];
        int index = 0;
        for (Integer tid : tableIDs) {
            m_sParentTables[index++] = ATableManager.getInstance().getTableName(tid);
        }

        StringBuilder buffer = new StringBuilder(256);

        buffer.append("define plan myplan(");

        //parameter
        if (atn != 0 && langID.getTableID() != 0) {
            if(typeGUID!= null) {
                //atn, guid and language
                buffer.append("int :atn, AGUID :typeGUID, IOID :language");
                paramSize = 3;
            }else {
                //atn and language
                buffer.append("int :atn, IOID :language");
                paramSize = 2;
            }
        }

        if (atn != 0 && langID.getTableID() == 0) {
            if (typeGUID != null) {
                //atn and guid
                buffer.append("int :atn, AGUID :typeGUID");
                paramSize = 2;
            }else {
                //atn
                buffer.append("int :atn");
                paramSize = 1;
            }
        }

        // With atn 0 any typeGUID is ignored, so only the language parameter is declared.
        if (langID.getTableID() != 0 && atn == 0) {
            //language
            buffer.append("IOID :language");
            paramSize = 1;
        }

        // With atn 0 and a language table ID of 0, nothing is declared, no where clause is added
        // and paramSize stays 0, so each table part selects all its rows.
        buffer.append(") as");

        for (String tbl : m_sParentTables) {
            buffer.append("(");
            //query
            buffer.append("select * from AttrTextDefTbl<");
            buffer.append(tbl);
            buffer.append(">");
            // The where clauses mirror the header branches, and the first matching branch wins.
            // The separate language-only check below applies only when atn is 0, so at most one
            // where clause is appended per table.
            if (atn != 0 && typeGUID != null && langID.getTableID() != 0)
                buffer.append(" where AttrTypeNum = :atn and TypeGUID = :typeGUID and LanguageID = :language");
            else if (atn != 0 && langID.getTableID() != 0)
                buffer.append(" where AttrTypeNum = :atn and LanguageID = :language");
            else if (atn != 0 && typeGUID != null && langID.getTableID() == 0)
                buffer.append(" where AttrTypeNum = :atn and TypeGUID = :typeGUID");
            else if (atn != 0 && langID.getTableID() == 0)
                buffer.append(" where AttrTypeNum = :atn");
            if (langID.getTableID() != 0 && atn == 0)
                buffer.append(" where LanguageID = :language");
            buffer.append(" )");
        }

        // Parameters are filled in header order atn, typeGUID, language, with cntParam as the next
        // free slot. Case by case, the number of filled slots equals paramSize.
        int cntParam = 0;
        queryParams = new AUCParam[paramSize];

        if (atn != 0) {
            queryParams[cntParam] = new AUCParamInt(atn);
            cntParam++;

            if(typeGUID != null) {
                queryParams[cntParam] = new AUCParamGUID(typeGUID);
                cntParam++;
            }
        }

        if (langID.getTableID() != 0 ) {
            queryParams[cntParam] = new AUCParamOID(langID);
        }

        return new AGeneratedQuery(buffer.toString(), queryParams);
    }

    /**
	 * helper method in order to determine all underlying parent tables
	 */
    private void setParentTables(IOID[] oids) {
        // With null or empty oids, m_sParentTables is left empty.
        m_sParentTables = new String[0];
        // A HashSet drops duplicate table names, so the order of union parts follows its iteration
        // order, not the order of oids. Example: OIDs from tables 3, 7, 3 yield two names.
        if (oids != null && oids.length > 0){
            Set<String> tmpList = new HashSet<String>();
            for (IOID oid : oids) {
                int tID = oid.getTableID();
                String tableName = ATableManager.getInstance().getTableName(tID);
                if (!tmpList.contains(tableName))
                    tmpList.add(tableName);
            }
            m_sParentTables = tmpList.toArray(new String[tmpList.size()]);
        }
    }
}
