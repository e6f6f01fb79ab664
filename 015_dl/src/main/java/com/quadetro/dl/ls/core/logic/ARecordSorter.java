package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Diese Klasse sortiert eine Liste von Loggingsystem - Datensätzen so, daß in der sortierten Liste alle Referenzen auf Eltern - Datensätze nur höhere
 * Indices haben.
 * 
 */
class ARecordSorter
{

    // Verweis von der OID eines Datensatzes auf den korrespondierenden internen Knoten
    private Map<IDLOID, AOIDNode> m_mapOIDToNode = new HashMap<IDLOID, AOIDNode>(113);

    // Alle Knoten, die Wurzelknoten sind (n dieser Liste kann max. eine OID vorhanden sein, für welche kein expliziter Datensatz vorhanden ist)
    private Set<AOIDNode> m_setRootNodes = new HashSet<AOIDNode>();

    // Verweis von der OID eines Datensatzes auf den Datensatz
    private HashMap<IDLOID, ALSRecord> m_mapOIDToRecord = new HashMap<IDLOID, ALSRecord>(113);

    // Liste der Datensätze, die erzeugt wird
    private ALSRecord[] m_arSortedRecords;

    // Ids von bereits besuchten Datensätzen in Tiefensuche
    private HashSet<IDLOID> m_setVisited;
    private int m_nNextNumber;

    /**
     * Erzeugt einen neuen RecordSorter und sortiert die übergebenen Datensätze.
     * 
     * @param clLSRecords
     */
    public ARecordSorter(Collection<ALSRecord> clLSRecords)
    {

        // Each record becomes a child of every non-null parent OID. A parent OID that has no
        // record of its own still gets a node, so the edge exists.
        for (ALSRecord rec : clLSRecords) {

            AOIDNode node = toNode(rec.getID());
            boolean bIsRoot = true;
            for (IDLOID oidParent : rec.getParentID()) {
                if (oidParent != null) {
                    toNode(oidParent).addChildNode(node);
                    bIsRoot = false;
                }
            }
            // toNode() puts every new node into the root set, so a node with at least one parent
            // is taken out again. A record whose parent IDs are all null stays a root.
            if (!bIsRoot)
                m_setRootNodes.remove(node);

            // A repeated record OID replaces the earlier record here but still counts in the array
            // size below, so one slot is never filled.
            m_mapOIDToRecord.put(rec.getID(), rec);
        }

        // Filled from the back. Records A, B (parent A) and C (parent B) give [A, B, C]. Slots
        // that are never reached stay null at the front, for example records on a parent cycle
        // with no root.
        m_arSortedRecords = new ALSRecord[clLSRecords.size()];
        m_nNextNumber = m_arSortedRecords.length - 1;

        // Shared across all roots, so a node with several parents is placed only once.
        m_setVisited = new HashSet<IDLOID>(m_mapOIDToNode.size());
        // Roots are visited in HashSet order, so the relative order of unrelated trees is not
        // fixed.
        for (AOIDNode node : m_setRootNodes)
            topsort(node);
    }

    /**
     * Sortiert den übergebenen OID - Knoten und füllt das Ergebnis in die Liste m_arSortedRecords, wobei durch Tiefensuche ermittelt wird, welche
     * Datensätze nicht erreichbar sind.
     * <p>
     * Die Funktion verwendet für Tiefensuche rekursive Methodenaufrufe. Damit ist sie rekursion - safe. Hierzu wird die Liste m_setVisited benutzt.
     * 
     * @param node
     */
    private void topsort(AOIDNode node)
    {

        // Marked before descending, so a cycle among the child links ends the recursion instead of
        // looping.
        m_setVisited.add(node.getID());

        for (AOIDNode child : node.getChildNodes())
            if (!m_setVisited.contains(child.getID()))
                topsort(child);

        // Post-order: all descendants have already taken higher indices, so this record lands
        // before them. Nodes that exist only as parent OIDs have no record and take no slot.
        ALSRecord record = m_mapOIDToRecord.get(node.getID());
        if (record != null) {
            m_arSortedRecords[m_nNextNumber] = record;
            m_nNextNumber--;
        }
    }

    /**
     * Liefert die geordnete Liste von Loggingsystem - Datensätzen zurück.
     * 
     * @return
     */
    public ALSRecord[] getSortedList()
    {
        return m_arSortedRecords;
    }

    /**
     * Liefert den Knoten mit der gegebenen OID aus der Knotenmap. Existiert n der Knotenmap kein Knoten mit dieser OID, so wird ein neuer Knoten mit
     * der OID erzeugt und in der Knotenmap registriert. Außerdem wird der neue Knoten auf die Liste von Wurzelknoten gesetzt.
     * 
     * @param oid OID des anzulegenden Knotens.
     * @return Der Knoten mit der gegebenen OID.
     */
    private AOIDNode toNode(IDLOID oid)
    {
        AOIDNode node = m_mapOIDToNode.get(oid);
        if (node == null) {
            node = new AOIDNode(oid);
            m_mapOIDToNode.put(oid, node);
            m_setRootNodes.add(node);
        }

        return node;
    }

    /**
     * Ein AOIDNode wird benötigt, um eine Baumstruktur über den Datensätzen aufzubauen, die jeweils eine OIDs und eine Liste von Child - Nodes basierend
     * auf den ParentIDs haben. Die Struktur ist nicht unbedingt ein Baum, dann ein einzelner Knoten kann mehrere Parent - Beziehungen haben.
     */
    private static class AOIDNode
    {

        private IDLOID m_OID;

        // Liste von AOIDNode
        private LinkedList<AOIDNode> m_listCildNodes;

        /**
         * Erstellt einen neuen OIDNode mit der gegebenen OID.
         * 
         * @param oid
         */
        public AOIDNode(IDLOID oid)
        {
            m_OID = oid;
            m_listCildNodes = new LinkedList<AOIDNode>();
        }

        /**
         * Fügt einen Node zur Liste der Child - Nodes hinzu.
         * 
         * @param child
         */
        public void addChildNode(AOIDNode child)
        {
            m_listCildNodes.add(child);
        }

        /**
         * Liefert die Liste von ChildNodes.
         * 
         * @return
         */
        public Collection<AOIDNode> getChildNodes()
        {
            return m_listCildNodes;
        }

        /**
         * Liefert die OID des Nodes.
         * 
         * @return
         */
        public IDLOID getID()
        {
            return m_OID;
        }

    }
}
