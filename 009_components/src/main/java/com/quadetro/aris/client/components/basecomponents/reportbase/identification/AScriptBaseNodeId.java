/*
 * Base node id for report and script records that adds a component id and a node name to the
 * framework node id, always with the null database. The public constructor takes both values; the
 * package constructor takes the component id from the node kind's item kind and leaves the name
 * empty. Subclasses call getArchiveSequenceInfo to take an archive sequence number either from a
 * given value or from a '#' suffix of the script id. getNodeKind maps a script type and script
 * kind to an ANodeKind. equals and hashCode add the component id to the inherited comparison.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * Basis-NodeID für Berichts- und Script-Records
 */
public class AScriptBaseNodeId extends ANodeId implements IHasNodeName, IHasNodeType {

    private final int m_nComponentID;

    private final String m_sNodeName;

    public AScriptBaseNodeId(IObjectId objectID, ANodeKind kind, int iComponentID, String sNodeName, IServerContext serverContext) {
        super(objectID, kind, ANodeIdFactory.NULL_DATABASE, serverContext);
        m_nComponentID = iComponentID;
        m_sNodeName = sNodeName;
    }

    AScriptBaseNodeId(IObjectId objectID, ANodeKind kind, IServerContext serverContext) {
        super(objectID, kind, ANodeIdFactory.NULL_DATABASE, serverContext);
        m_nComponentID = kind.getItemKind();
        m_sNodeName = "";
    }

    /**
     * Hole ASN (extern oder aus der übergebenen ID, wenn vorhanden)
     */
    protected IArchiveSequenceInfo getArchiveSequenceInfo(IArchiveSequenceInfo archiveSequenceInfo, String sScriptID) {
        IArchiveSequenceInfo retval = null;

        if (archiveSequenceInfo != null) {
            retval = archiveSequenceInfo;
        } else {
            // Example: for "abc#12" the position is 3 and the ASN is 12. With no '#', a null id or
            // a '#' at position 0, the ASN stays 0. For "abc#x" or "abc#", parsing fails and the
            // ASN becomes -1.
            int nPos = (sScriptID != null ? sScriptID.indexOf("#") : -1);
            int nASN = 0;
            if (nPos > 0) {
                try {
                    nASN = Integer.parseInt(sScriptID.substring(nPos + 1, sScriptID.length()));
                } catch (NumberFormatException e) {
                    nASN = -1;
                }
            }
            retval = new AArchiveSequenceInfo(nASN, 1);
        }
        return retval;
    }

    /**
     * Umsetzung des Skript-Typs auf den {@link ANodeKind}.
     * 
     * @param iType
     *            Der Typ des Skriptes.
     * @param iScriptKind
     *            Art des Skriptes (Deklaration, Score, Globals etc.).
     * 
     * @return NodeKind für das Skript
     */
    public static ANodeKind getNodeKind(int iType, int iScriptKind) {
        ANodeKind nodeKind;
        // A script kind of 0 overrides the type and always yields REPORT_USEDFILE, whatever iType
        // is.
        if (0 == iScriptKind) {
            nodeKind = ANodeKind.REPORT_USEDFILE;
        } // Das behandeln wir a priori schon mal innerhalb dieses Knotens
        // gesondert. Für alle anderen Fälle...
        else {
            switch (iType) {
                case 0: // Allgemeine Datei
                    nodeKind = ANodeKind.COMMONFILE;
                    break;

                case 1: // Berichte
                case 2: // Interne Berichte
                    nodeKind = ANodeKind.REPORT;
                    break;

                case 3: // Rules
                    nodeKind = ANodeKind.SEMANTICCHECK;
                    break;

                case 11: // Vorlage für neue Berichte
                    nodeKind = ANodeKind.REPORTTEMPLATE;
                    break;

                case 7: // Skripte
                    nodeKind = ANodeKind.CLIENT_SCRIPT;
                    break;

                case 8: // Transformationen
                    nodeKind = ANodeKind.TRANSFORMATION;
                    break;

                case 10: // WebPublisher Skripte
                    nodeKind = ANodeKind.WEBPUBLISHER_SCRIPT;
                    break;

                // Types that are not listed, such as 4, 5, 6 or 9, fall back to REPORT, the same
                // as types 1 and 2.
                default:
                    nodeKind = ANodeKind.REPORT;
                    break;
            }

        }
        return nodeKind;
    }

    /** {@inheritDoc} */
    public String getNodeName() {
        return m_sNodeName;
    }

    /** {@inheritDoc} */
    public int getNodeType() {
        return m_nComponentID;
    }

    // Vergleicht zusätzlich die Komponenten-ID
    @Override
    public boolean equals(Object obj) {
        boolean isSame = super.equals(obj);

        // The component id is compared only when the inherited check already matched and the other
        // object is also an AScriptBaseNodeId, so two ids with the same base identity but
        // different component ids are unequal.
        if (isSame && obj instanceof AScriptBaseNodeId) {
            AScriptBaseNodeId rhs = (AScriptBaseNodeId)obj;

            return m_nComponentID == rhs.m_nComponentID;
        }
        return isSame;
    }

    @Override
    public int hashCode() {
        // Adding the component id keeps this consistent with equals: ids that are equal there
        // share both the inherited hash and the component id.
        return super.hashCode() + m_nComponentID;
    }
}
