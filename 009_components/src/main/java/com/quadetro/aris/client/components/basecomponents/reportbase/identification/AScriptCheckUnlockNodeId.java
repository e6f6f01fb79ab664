/*
 * Node id built from a script's string id and component id, carrying a list of open script ids and
 * a flag that marks whether it came from the script editor. The node kind is derived once in the
 * constructor from the component id by the private mapping, and the raw component id is kept for
 * getComponentID. getScriptID reads the id back from the AStringObjectId passed to the superclass.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AScriptCheckUnlockNodeId
        extends ANodeId {

    private int m_nCompID;

    /**
     * Starts as an empty array rather than null, so callers can iterate it before setOpenScripts
     * is called; the setter stores the given array as is, so passing null makes getOpenScripts
     * return null.
     */
    private String[] m_aOpenScripts = new String[]{};

    private boolean m_bFromScriptEditor = false;

    public AScriptCheckUnlockNodeId(String sID, int iCompID, IServerContext context) {
        super(new AStringObjectId(sID), getNodeKind(iCompID), ANodeIdFactory.NULL_DATABASE, context);
        m_nCompID = iCompID;
    }

    /**
     * Unlike AScriptBaseNodeId.getNodeKind, this mapping has no script-kind check, so
     * REPORT_USEDFILE never results; unlisted ids such as 6 map to REPORT.
     */
    private static ANodeKind getNodeKind(int iCompID) {
        ANodeKind nodeKind;
        switch (iCompID) {
            case 0:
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

            default:
                nodeKind = ANodeKind.REPORT;
        }
        return nodeKind;
    }

    public void setFromScriptEditor(boolean bFromScriptEditor) {
        m_bFromScriptEditor = bFromScriptEditor;
    }

    public boolean isFromScriptEditor() {
        return m_bFromScriptEditor;
    }

    public String getScriptID() {
        // The cast relies on the constructor always passing an AStringObjectId to the superclass.
        return ((IStringObjectId)getObjectId()).getStringID();
    }

    public String[] getOpenScripts() {
        return m_aOpenScripts;
    }

    public int getComponentID() {
        return m_nCompID;
    }

    public void setOpenScripts(String[] aOpenScripts) {
        m_aOpenScripts = aOpenScripts;
    }
}
