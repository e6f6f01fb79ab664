package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts OIDs by the simple table that holds them, in the order in which the tables first occur.
 */
public class ASimpleOIDPartitioner {

    private final IOID[] m_InputOIDs;
    private final Map<ITable, List<IOID>> m_OIDsByTable = new LinkedHashMap<ITable, List<IOID>>();

    public ASimpleOIDPartitioner(IOID[] oids) {
        m_InputOIDs = oids;
        ATableManager tm = ATableManager.getInstance();
        for (IOID oid : oids) {
            ITable table = new ASimpleTable(tm.getTableName(oid.getTableID()), oid.getTableID());
            List<IOID> list = m_OIDsByTable.get(table);
            if (list == null) {
                list = new ArrayList<IOID>();
                m_OIDsByTable.put(table, list);
            }
            list.add(oid);
        }
    }

    public IOID[] getInputOIDs() {
        return m_InputOIDs;
    }

    /**
     * @return all OIDs, grouped by table
     */
    public IOID[] getOIDArray() {
        List<IOID> result = new ArrayList<IOID>();
        for (List<IOID> list : m_OIDsByTable.values())
            result.addAll(list);
        return result.toArray(new IOID[result.size()]);
    }

    public ITable[] getTables() {
        return m_OIDsByTable.keySet().toArray(new ITable[m_OIDsByTable.size()]);
    }

    public IOID[] getOIDs4Table(ITable table) {
        List<IOID> list = m_OIDsByTable.get(table);
        return list == null ? new IOID[0] : list.toArray(new IOID[list.size()]);
    }
}
