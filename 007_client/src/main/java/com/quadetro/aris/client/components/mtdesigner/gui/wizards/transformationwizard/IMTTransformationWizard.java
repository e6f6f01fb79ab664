/*
 * The contract shared by the new and edit transformation wizards; the pages receive it to read the
 * component, bundle, wizard data and node IDs, and show() opens the wizard.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.utils.resource.IResourceBundle;

public interface IMTTransformationWizard {
	
		public abstract boolean show();
		
		public abstract IClientComponent getComponent();
		
		public abstract IResourceBundle getBundle();
		
		public abstract AMTInfo getWizardData();
		
		public abstract INodeId[] getNodes();
		
	}
