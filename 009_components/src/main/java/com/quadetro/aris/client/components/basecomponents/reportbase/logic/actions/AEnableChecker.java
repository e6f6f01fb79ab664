package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Kuemmert sich darum, ob ein registriertes Menuitem verfuegbar ist oder nicht
 */
public class AEnableChecker {
    private AGuiAction m_guiAction;

    public AEnableChecker(AGuiAction guiAction) {
        m_guiAction = guiAction;
    }

    /**
     * Hole eine Liste selektierter Nodes
     * Setze den Status am registrierten Menuitem entsprechend
     */
    public void setStatus(INodeId[] aNodes) {
        // A null selection hides the item; an empty, non-null array only deactivates it.
        if (aNodes == null) {
            m_guiAction.setState(AGuiActionState.INVISIBLE);
        } else {
            m_guiAction.setState(
                    isReportElementSelected(aNodes)
                            ? AGuiActionState.ACTIVE
                            : AGuiActionState.INACTIVE);
        }
    }

    /**
     * Funktion checkt alle selektierten Nodes
     * und reagiert auf das Vorhandensein mindestens eines
     * Nodes eines Anbietertyps, der passend ist
     */
    public boolean isReportElementSelected(INodeId[] aNodes) {
        int nodeType;
        boolean result = false;

        // Null entries are skipped. The method returns true at the first matching node and false
        // otherwise. For non-null nodes, getKind() must not return null, since its item kind is
        // read before any check.
        for (int nCount = 0; nCount < aNodes.length; nCount++) {
            if (aNodes[nCount] != null) {
                // Erfahre den kompakten Kind des Builtintyps
                nodeType = aNodes[nCount].getKind().getItemKind();

                // Node kinds are compared by identity against the ANodeKind constants.
                if (aNodes[nCount].getKind() == ANodeKind.DATABASE)
                    return true;

                if (aNodes[nCount].getKind() == ANodeKind.FILTER)
                    return true;

                //    Folgende Objekttypen funktionieren derzeit: 
                //    MODEL                 10003
                //    ORGANIZATIONALUNIT    10005
                //    ORGANIZATIONALRELATION  10009
                //    TECHNICALRESSOURCE    30002

                if (nodeType == 10003 ||
                        nodeType == 10005 ||
                        nodeType == 10009 ||
                        nodeType == 30002)
                    return true;

                if (nodeType == 10017 ||
                        nodeType == 10018)
                    return true;

                // BO_NODE and BO_SHEET are accepted whatever their item kind is.
                if (aNodes[nCount].getKind() == ANodeKind.BO_NODE)
                    return true;

                if (aNodes[nCount].getKind() == ANodeKind.BO_SHEET)
                    return true;

            }
        }
        return result;
    }
}
// eof "AEnableChecker.java"
