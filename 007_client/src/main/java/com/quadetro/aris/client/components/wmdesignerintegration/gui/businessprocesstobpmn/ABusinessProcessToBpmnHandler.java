/*
 * Adds nothing to the default dialog handler: the constructor passes the title, help id and single
 * page straight to the superclass, so all behaviour is inherited.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.gui.businessprocesstobpmn;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * The handler for 'Export BPMN' functionality.
 *
 */
public class ABusinessProcessToBpmnHandler extends ADefaultActionDialogHandler {

	public ABusinessProcessToBpmnHandler(String title, String helpId, IPage businessProcessToBpmnPage) {
		super(title, helpId, businessProcessToBpmnPage);
	}

}
