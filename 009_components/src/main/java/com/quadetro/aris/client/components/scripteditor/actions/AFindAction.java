/*
 * Handles the Find menu operation in the script editor. getState decides visibility and enablement
 * and, as a side effect, records the current selection in m_aSelectedNodes, which invoke reads
 * later. invoke therefore depends on getState having run first. With exactly one selected node it
 * selects that script by server name and script ID before opening the canvas search dialog;
 * otherwise it opens the dialog of whichever panel is already selected.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;

/**
 * Action for the menuoperation FIND
 *
 */
public class AFindAction extends AScriptEditAction{

    /**
     * Holds the selection last captured by getState; it is null until getState first runs, and
     * invoke treats null like a multi-node selection.
     */
    private INodeId[] m_aSelectedNodes;

    AFindAction( AOperation operation, IScriptActionHandler container )  {
        super(operation, container);
    }

    /**
     * If one Node is selected this method sets the selected script in this container and calls the
     * search dialog.
     * Otherwise the search dialog of the selected script panel is called.
     */
    public void invoke( IScriptActionHandler container ) {
        // Zero, several or null nodes fall through to the panel that is already selected.
        if ( m_aSelectedNodes != null  && m_aSelectedNodes.length == 1 ) {
            String sScriptID = AScriptProxyHelper.getScriptID( m_aSelectedNodes[0] );
            // The cast requires the passed handler to be an AScriptActionHandler. The dialog opens
            // only if setSelectedScript returns true and the newly selected panel is an
            // AScriptCanvas.
            if ( ((AScriptActionHandler)container).setSelectedScript( m_aSelectedNodes[0].getServerContext().getServerName(), sScriptID )
                    && container.getSelectedScriptPanel() instanceof AScriptCanvas ) {
                 ((AScriptCanvas)container.getSelectedScriptPanel()).showSearchDialog();
            }
        }
        else {
          if( (container.getSelectedScriptPanel()!= null) &&
             (container.getSelectedScriptPanel() instanceof AScriptCanvas) )
             ((AScriptCanvas)container.getSelectedScriptPanel()).showSearchDialog();
        }

    }


    public AGuiActionState getState( IClientEvent event ) {

        if (m_actionExecuter.getIContainer().getModuleController().isModuleSelected( AModuleType.SCRIPTEDITOR)) {
            // Without an event, the selection comes from the selected canvas, and the action is
            // active whenever a canvas exists, without the node-kind check below.
            if (event == null) {
                IReportCanvas canvas = m_actionExecuter.getSelectedScriptPanel();
                if (canvas != null) {
                    m_aSelectedNodes = canvas.getSelection();
                    return AGuiActionState.ACTIVE;
                }
                return AGuiActionState.INACTIVE;
            }
            else {
                m_aSelectedNodes = event.getSelectedNodes();
            }

            // An empty selection still allows Find if the selected panel is a script canvas.
            if (m_aSelectedNodes.length == 0) {
               IReportCanvas canvas =  m_actionExecuter.getSelectedScriptPanel();
               if (canvas != null &&
                    (canvas instanceof AScriptCanvas) )
                    return AGuiActionState.ACTIVE;
               else
                    return AGuiActionState.INACTIVE;

            } else {
                // Only the first node's kind is checked, so a multi-node selection is active
                // whenever its first node is a report, client script or transformation.
                ANodeKind nodeKind = m_aSelectedNodes[0].getKind();
                if (nodeKind == ANodeKind.REPORT
                            ||nodeKind == ANodeKind.CLIENT_SCRIPT
                            ||nodeKind == ANodeKind.TRANSFORMATION)
                    return AGuiActionState.ACTIVE;
                else
                    return AGuiActionState.INACTIVE;
            }
        }
        else {
            // Outside the script editor module the action is hidden rather than greyed out.
            return AGuiActionState.INVISIBLE;
        }
    }

    public int[] getEventsForUpdate() {
        // The event framework defines these raw ids; 3000 and 6218 also appear in the clear-data
        // action's list.
        return new int[] {3000,
                        6218,
                        6005
                        };
    }
}
