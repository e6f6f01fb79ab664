/*
 * Stores the parent count and the statement text for each statement id. addStatementEntry replaces
 * an earlier entry that has the same id, and getStatementEntry returns null for an id that was
 * never added.
 */
package com.quadetro.dl.ls.core.logic;

import java.util.HashMap;

public class AStatementData
{

    private HashMap<Integer, AStatementEntry> m_mapStatements = new HashMap<Integer, AStatementEntry>(100);

    public void addStatementEntry(int nStatementID, int nParents, String sStatement)
    {
        m_mapStatements.put(new Integer(nStatementID), new AStatementEntry(nParents, sStatement));
    }

    public AStatementEntry getStatementEntry(int nStatementID)
    {
        return m_mapStatements.get(new Integer(nStatementID));
    }

    /**
     * Anzahl von parents und Statement für eine Statement ID
     * 
     */
    public static class AStatementEntry
    {
        private int m_nParents;
        private String m_sStatement;

        public AStatementEntry(int nParents, String sStatement)
        {
            m_nParents = nParents;
            m_sStatement = sStatement;
        }

        public int getParentCount()
        {
            return m_nParents;
        }

        public String getStatement()
        {
            return m_sStatement;
        }
    }
}
