/*
 * Node id for a report or script record held as an AScriptInfo. At construction the script's id
 * becomes the string object id, its component id and script language choose the node kind, and the
 * archive sequence info is either taken from the argument or parsed from the id's '#' suffix. Name
 * and type are read from the current script info, so modifyScriptInfo changes what getNodeName and
 * getNodeType return, while the object id, node kind and archive sequence info fixed in the
 * constructor stay as they were. It also carries an editor-open flag and a code string that starts
 * empty.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

/**
 * NodeID speziell für Berichts und Script Records (über AScriptInfo)
 */
public class AScriptNodeId extends AScriptBaseNodeId implements IHasASN {

    private AScriptInfo m_scriptInfo;

    private boolean m_bOpen = false;

    private String m_sCode;

    private IArchiveSequenceInfo m_ArchiveSequenceInfo;

    public AScriptNodeId(AScriptInfo scriptInfo, IServerContext serverContext) {
        // A null archive sequence info makes the constructor derive it from the script id.
        this(scriptInfo, serverContext, null);
    }

    public AScriptNodeId(AScriptInfo scriptInfo, IServerContext serverContext, IArchiveSequenceInfo asn) {
        super(new AStringObjectId(scriptInfo.getID()), getNodeKind(scriptInfo), serverContext);
        m_scriptInfo = scriptInfo;
        m_sCode = "";
        m_ArchiveSequenceInfo = getArchiveSequenceInfo(asn, scriptInfo);
    }

    /**
     * Hole ASN (extern oder aus der ID des Skripts, wenn vorhanden)
     */
    private IArchiveSequenceInfo getArchiveSequenceInfo(IArchiveSequenceInfo archiveSequenceInfo, AScriptInfo scriptInfo) {
        return super.getArchiveSequenceInfo(archiveSequenceInfo, scriptInfo.getID());
    }

    /**
     * Umsetzung des Skript-Typs auf den {@link ANodeKind}.
     * 
     * @param scriptInfo
     *            Script für das das Nodekind generiert werden soll
     * 
     * @return NodeKind für das Skriptrecord
     */
    private static ANodeKind getNodeKind(AScriptInfo scriptInfo) {
        int iComponentId = scriptInfo.getComponentID();
        int iScriptKind = scriptInfo.getScriptLanguage();
        ANodeKind nodeKind;

        // A script language of -1 yields REPORT_USEDFILE, except for component 10, which always
        // goes through the switch; any other language, including 0, is mapped by component id.
        if (-1 != iScriptKind || iComponentId == 10) {
            switch (iComponentId) {
                case 0: // Allgemeine Datei
                    nodeKind = ANodeKind.COMMONFILE;
                    break;

                case 1: // Berichte
                    nodeKind = ANodeKind.REPORT;
                    break;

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

                case 6: // Dokumentreports
                    nodeKind = ANodeKind.REPORT;
                    break;

                case 10: // WebPublisher Skripte
                    // Der NodeKind hängt vom Unterordner der Kategorie ab.
                    int indexPublishNodekind = scriptInfo.getCategory().indexOf("\\");
                    String publishNodekindPath = scriptInfo.getCategory().substring(indexPublishNodekind + 1, scriptInfo.getCategory().length());
                    if (publishNodekindPath.equals("html")) {
                        nodeKind = ANodeKind.WEBPUBLISHER_HTML;
                    } else if (publishNodekindPath.equals("images")) {
                        nodeKind = ANodeKind.WEBPUBLISHER_IMAGES;
                    } else if (publishNodekindPath.equals("treeview")) {
                        nodeKind = ANodeKind.WEBPUBLISHER_TREE_VIEW;
                    } else {
                        nodeKind = ANodeKind.WEBPUBLISHER_SCRIPT;
                    }

                    break;

                default:
                    nodeKind = ANodeKind.REPORT;
                    break;
            }
        } else {
            nodeKind = ANodeKind.REPORT_USEDFILE;
            // Das behandeln wir a priori schon mal innerhalb dieses Knotens
            // gesondert. Für alle anderen Fälle...
        }
        return nodeKind;
    }

    /** {@inheritDoc} */
    public String getNodeName() {
        // Read from the current script info, because this constructor path gave the superclass an
        // empty name.
        return m_scriptInfo.getTitle();
    }

    /** {@inheritDoc} */
    public int getNodeType() {
        // This can differ from the component id that the superclass stored from the node kind's
        // item kind, and that stored value is the one equals and hashCode use.
        return m_scriptInfo.getComponentID();
    }

    /**
     * Ersetzt den Skript-Record
     */
    public boolean modifyScriptInfo(AScriptInfo scriptInfo) {
        // Always returns true; only the record is replaced, and the node kind, object id and
        // archive sequence info computed from the old record are kept.
        m_scriptInfo = scriptInfo;
        return true;
    }

    public void setOpenedInEditor(boolean bIsOpen) {
        m_bOpen = bIsOpen;
    }

    public boolean isOpenedInEditor() {
        return m_bOpen;
    }

    public AScriptInfo getScriptInfo() {
        return m_scriptInfo;
    }

    public void setCode(String sCode) {
        m_sCode = sCode;
    }

    public String getCode() {
        return m_sCode;
    }

    /** {@inheritDoc} */
    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        return m_ArchiveSequenceInfo;
    }
}
