/*
 * A dataflow designer panel that adds no behaviour of its own. Its constructor hands the flow
 * modeler and the method string to the base panel.
 */
package com.quadetro.aris.client.components.age.mtdesigner.ui;

import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels.ADataflowDesignerPanel;

public class AMTDesignerPanel extends ADataflowDesignerPanel {
	public AMTDesignerPanel(ADFlowModeler flowModeler, String method) {
		super(flowModeler, method);
	}

}
