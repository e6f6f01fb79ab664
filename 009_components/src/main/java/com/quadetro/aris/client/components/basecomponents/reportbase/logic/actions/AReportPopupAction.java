/*
 * Report action for popup menus, built from the action input, the nodes selected when the popup
 * opened and an operation code; its default listener hook installs a listener whose
 * actionPerformed body is empty.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AReportPopupAction extends AReportAction {

    public AReportPopupAction(AActionInput input, INodeId[] nodeids, int op) {
        super(input, nodeids, op);
    }

    @Override
    public void setDefaultActionListener() {

        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        };
        setActionListener(listener);
    }

}
