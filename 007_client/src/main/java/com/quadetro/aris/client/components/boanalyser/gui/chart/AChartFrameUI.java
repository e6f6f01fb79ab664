/*
 * Basic internal-frame UI for chart frames that leaves out the title pane.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class AChartFrameUI extends BasicInternalFrameUI {

    public AChartFrameUI(AChartFrame chartFrame) {
        super(chartFrame);
    }

    /**
     * A null north pane means the frame is drawn without a title bar.
     */
    protected JComponent createNorthPane(JInternalFrame w) {
        return null;
    }

}
