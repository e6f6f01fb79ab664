package com.quadetro.aris.client.components.attrmaintain.gui.actions.common;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.IAttrMaintainAccessHandler;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;

/**
 * Basis Aktion für alle Ebenen
 */
public abstract class AAttrMaintainBaseAction implements ActionListener {

    private ANodeActionHelper m_actionHelper;
    private String m_actionResourceID;
    private Icon m_icon;

    /**
     * Convenience form that builds the helper from the input and selection.
     */
    public AAttrMaintainBaseAction(IActionInput actionInput, INodeId[] selectedNodes, String actionResourceID, Icon icon) {
        this(new ANodeActionHelper(actionInput, selectedNodes), actionResourceID, icon);
    }

    public AAttrMaintainBaseAction(ANodeActionHelper actionHelper, String actionResourceID, Icon icon) {
        m_actionHelper = actionHelper;
        m_actionResourceID = actionResourceID;
        m_icon = icon;
    }

    public ANodeActionHelper getActionHelper() {
        return m_actionHelper;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // handleAction runs only while isActive is true. Its boolean result is discarded here.
        if (isActive())
            handleAction();
    }

    /**
     * liest den Zugriffs handler für die Schicht darunter
     * 
     * @return Den Attribut Maintanis Zugriffshandler
     */
    public IAttrMaintainAccessHandler getAttrMaintainAccessHandler() {
        // Looked up through the server proxy on every call, not cached in this action.
        return getActionHelper().getServerProxy().getAttrMaintainAccessHandler();
    }

    /**
     * Liest den Prefix-Zugriffshandler aus
     * 
     * @return Das Prefix Handler Access Layer
     */
    public IPrefixAccessHandler getPrefixAccessHandler() { 
        // Looked up through the server proxy on every call, not cached in this action.
        return getActionHelper().getServerProxy().getPrefixAccessHandler();
    }

    /** 
     * Führt die Aktion für die Benuzterschnittstelle aus
     * 
     * @return Ergebnis der Ausführung
     */
    public abstract boolean handleAction();

    /**
     * @return Bezeichnung
     */
    public String getName() {
        // The resource ID is used directly as the key for the name.
        return getString(m_actionResourceID);
    }

    /**
     * @return Icon für Aktion
     */
    public Icon getIcon() {
        return m_icon;
    }

    /**
     * @return Text für Tooltip
     */
    public String getToolTip() {
        // The tooltip key is the resource ID plus ".TTP". For example,
        // "MAINWND.POPUP.ATTRMAINTAIN.MNI" becomes "MAINWND.POPUP.ATTRMAINTAIN.MNI.TTP".
        return getString(m_actionResourceID + ".TTP");
    }

    /**
     * @return MNEMONIC
     */
    public char getMnemonic() {
        // The mnemonic is read under the same resource ID as the name.
        return getActionHelper().getActionInput().getResourceAccessHandler().getMnemonic(m_actionResourceID);
    }

    /**
     * @param key des Strings
     * 
     * @return Den Text zum Schlüssel
     */
    protected String getString(String key) {
        return getActionHelper().getActionInput().getResourceAccessHandler().getString(key);
    }

    /**
     * @return immer true
     */
    public boolean isVisible() {
        return true;
    }

    /**
     * @return immer true
     */
    public boolean isActive() {
        // Default for all levels. Subclasses override this to block actionPerformed.
        return true;
    }

}
