package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts OIDs by the table that holds them. An OID with a parent table id lies in a table
 * discriminated by that parent table (Table&lt;Parent&gt;), all others in their simple table.
 * Tables keep the order in which their first OID came.
 */
public class AOIDPartitioner {

    private final AExtOID[] m_InputOIDs;
    private final Map<ITable, List<AExtOID>> m_OIDsByTable = new LinkedHashMap<ITable, List<AExtOID>>();
    private int m_nDiscriminated = 0;

    public AOIDPartitioner(AExtOID[] oids) {
        m_InputOIDs = oids;
        ATableManager tm = ATableManager.getInstance();
        for (AExtOID oid : oids) {
            ITable table;
            if (oid.getParentTableID() != 0) {
                table = new ADiscriminatedTable(tm.getTableName(oid.getTableID()), tm.getTableName(oid.getParentTableID()), oid.getTableID());
            } else {
                table = new ASimpleTable(tm.getTableName(oid.getTableID()), oid.getTableID());
            }
            List<AExtOID> list = m_OIDsByTable.get(table);
            if (list == null) {
                list = new ArrayList<AExtOID>();
                m_OIDsByTable.put(table, list);
                if (table.isDiscriminated())
                    m_nDiscriminated++;
            }
            list.add(oid);
        }
    }

    public AExtOID[] getInputOIDs() {
        return m_InputOIDs;
    }

    public ITable[] getTables() {
        return m_OIDsByTable.keySet().toArray(new ITable[m_OIDsByTable.size()]);
    }

    /**
     * @return the OIDs in the table, an empty array for a table without OIDs
     */
    public AExtOID[] getOIDs4Table(ITable table) {
        List<AExtOID> list = m_OIDsByTable.get(table);
        return list == null ? new AExtOID[0] : list.toArray(new AExtOID[list.size()]);
    }

    public int getNumDiscriminatedTbls() {
        return m_nDiscriminated;
    }

    public int getNumSimpleTbls() {
        return m_OIDsByTable.size() - m_nDiscriminated;
    }

    /**
     * @return the OIDs of all discriminated tables, as one array
     */
    public IOID[] getComposedOIDArray() {
        List<IOID> result = new ArrayList<IOID>();
        for (Map.Entry<ITable, List<AExtOID>> entry : m_OIDsByTable.entrySet()) {
            if (entry.getKey().isDiscriminated())
                result.addAll(entry.getValue());
        }
        return result.toArray(new IOID[result.size()]);
    }
}
