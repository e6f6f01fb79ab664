package com.quadetro.aris.client.components.age.processdeployment.gui.action;

import com.quadetro.aris.client.components.age.common.deployment.AbstractDeployHandler;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;

/**
 * Deployment operation, based on {@link AbstractDeployHandler abstract deployment handler}
 *
 */
public class AProcessDeploymentAction extends AbstractDeployHandler {
	/**
	 * Constructor.
	 * 
	 * @param component
	 *            parent component
	 */
	public AProcessDeploymentAction(AProcessDeploymentComponent component) {
		// All behaviour is inherited from AbstractDeployHandler. This class only fixes the second
		// constructor argument to false.
		super(component, false);
	}
}
