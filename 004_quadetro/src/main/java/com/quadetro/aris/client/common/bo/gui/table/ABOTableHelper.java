/*
 * Builds the editing panel for a KPI cell: the given editor sits in the center of a BorderLayout.
 * For ratio nodes with operator id 39 whose access rights have bit value 2 set, a
 * run/pause/stop/reset control is added on the west. The control's starting state is read from the
 * second calculation node's raw numeric value.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOAbstractRatioNode;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.controls.AStartStopPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

public class ABOTableHelper {

    public static APanel createStartStopControl(Component editor, IBORatioNode kpiInstance) {
        APanel panel = new APanel();
        panel.setLayout(new BorderLayout());

        if ((kpiInstance.getOperatorID() == 39) && hasWritePermission(kpiInstance)) {

            AStartStopPanel startStopPanel = new AStartStopPanel(
                    AIconType.SIMULATION_RUN.getIcon(),
                    AIconType.SIMULATION_PAUSE.getIcon(),
                    AIconType.SIMULATION_STOP.getIcon(),
                    AIconType.SIMULATION_RESET.getIcon());

            // The state is read from index 1, so the list needs at least two nodes, and that node
            // must be an ABOAbstractRatioNode.
            List elements = kpiInstance.getCalculationNodes(true);
            try {
                // A raw value of 2 gives state 2. Any exception, such as a short list, a different
                // node type or a null value, leads to the fallback below.
                startStopPanel.setState((int)((ABOAbstractRatioNode)elements.get(1)).getRawNumericValue(false).longValue());
            }
            catch(Exception ex) {
                // state could not be read, fall back to state 3
                startStopPanel.setState(3);
            }

            panel.add(startStopPanel, BorderLayout.WEST);
        }

        panel.add(editor, BorderLayout.CENTER);
        return panel;
    }

    public static boolean hasWritePermission(IBORatioNode kpiInstance) {
        // Tests bit value 2 of the rights mask: rights 3 (binary 11) give true, while 5 (binary
        // 101) give false.
        return (kpiInstance.getAccessRights() & 2) == 2;
    }

}
