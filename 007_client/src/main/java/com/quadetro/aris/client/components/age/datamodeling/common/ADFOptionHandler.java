/*
 * Adds the data-modeling option pages to the global options dialog and exposes the stored strict
 * type check flag. When the dialog is built, addToCommonDialog first runs the base handler, then
 * checks isCommonPageAvailable. If it passes, it hangs an ADMOptionPage and a pattern-database
 * page under the shared process-automation node. commonDialogClosed tears that shared node down
 * again. The static isStrictTypeCheckActive reads the same registry property that ADMOptionPage
 * shows and writes, so both sides agree on one stored value.
 */
package com.quadetro.aris.client.components.age.datamodeling.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.age.common.option.APatternDatabaseOptionPage;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.option.AProcessAutomationOptionPage;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ADFOptionHandler extends ACommonDialogsHandler {

	/**
	 * Supplies the resource bundle for the type-safety page and the container for the
	 * pattern-database page.
	 */
	private final ADataflowModelerComponent m_dfComponent;
	
	public ADFOptionHandler(IClientComponent comp, ADataflowModelerComponent dfComp) {
		super(comp);
		this.m_dfComponent = dfComp;
	}

	@Override
	public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType pcomdialog, IExternalTreeNode panch, IClientEvent revent, boolean pbshow, Object object) {
		// The base handler runs first, so its own pages are in place before the process-automation
		// pages are added.
		super.addToCommonDialog(pcomdialog, panch, revent, pbshow, object);

		if(isCommonPageAvailable(pcomdialog, revent)) {
			// The process-automation node is looked up rather than created here, and it is
			// attached to panch only if panch does not already contain it, so it never appears
			// twice.
			IExternalTreeNode processAutomationNode = AProcessAutomationOptionPage.getProcessAutomationNode(getClientComponent().getContainer());
			if(!AProcessAutomationOptionPage.containsNode(panch, processAutomationNode))
				panch.addChildNode(processAutomationNode);
			// Both child pages are added each time the dialog is built and the availability check
			// passes.
			processAutomationNode.addChildNode(new ADMOptionPage(m_dfComponent.getBundle()));
			processAutomationNode.addChildNode(createPatterDBOptionPage());
		}
	}

	private APatternDatabaseOptionPage createPatterDBOptionPage() {
		// The page title comes from the common AGE bundle in the container's interface locale, not
		// from the dataflow component's bundle.
		String dbtTitle = AGEBundleProvider.getCommonBundle(m_dfComponent.getContainer().getLocaleController().getInterfaceLocale()).getString("Option.Transformation.PAGE.DBT");
		return new APatternDatabaseOptionPage(dbtTitle, m_dfComponent.getContainer());
	}

	@Override
	public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType pcomdialog, IClientEvent rclevent) {
		// Pages appear only when both hold: the dialog is the global options dialog and the
		// container is a governance container.
		return pcomdialog == ACommonDialogsEnum.GLOBAL_OPTIONS && AContainerHelper.isGovernance(getClientComponent().getContainer());
	}
	
    @Override
    public void commonDialogClosed (ICommonDialogsHandler.ICommonDialogType pcomdialog, boolean pboption){
        // The shared process-automation node is destroyed whether the dialog was confirmed or
        // cancelled, because pboption is ignored.
        AProcessAutomationOptionPage.destroy();
     }

	
	/**
	 * @return boolean true if strict type checks are active.
	 */
	public static boolean isStrictTypeCheckActive() {
	   // If the user never stored the property, the default is true, so strict checking starts out
	   // active.
	   return ARegistry.getInstance ().getBooleanProperty (AUserSectionType.AGE, AUserPropertyType.AGE_DM_TYPE_SAFETY, true);		
	}
}
