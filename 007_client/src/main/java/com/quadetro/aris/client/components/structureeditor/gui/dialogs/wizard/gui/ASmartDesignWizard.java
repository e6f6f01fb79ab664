/*
 * Builds and starts the smart design wizard. Four pages share one profile, in this order: create,
 * select objects, select connections, define satellites. The finish action is allowed whenever the
 * current page reports a valid state, and start() opens the dialog and returns its result.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

public class ASmartDesignWizard {
	
	private AWizard m_wizard;
	
	public ASmartDesignWizard(ISEComponent component, ASmartDesignProfile input) {
		IClientContainer container = component.getContainer();
		IResourceBundle bundle = component.getBundle();
	
		ASelectConnections pageSelectFirstColumnCxns = new ASelectConnections(bundle, container, input);
		
		// die pages die wir jetzt anzeigen wollen
		IPage[] pages = { 
				new ACreatePage(container, bundle, input)
				, new ASelectObjects(container, bundle, input)
				, pageSelectFirstColumnCxns
				, new ADefineSatellites(container, bundle, input)
		};	
		
		ADefaultWizardHandler wizardHandler = new ADefaultWizardHandler(
				bundle.getString("SmartDesignWizard.Title.DBT"),
				"SMARTDESIGN_WIZARD",
				pages,
				"" ) {
			// Finishing depends only on the page being shown; for example, ASelectConnections
			// always returns true, so the wizard can finish from it even with no connections
			// selected.
			public boolean canFinish(IPage currentPage) {
				return currentPage.isInValidState();
			}
		};
		
		m_wizard = new AWizard(container.getParentFrame(), wizardHandler);
	}
	
	/**
	 * Returns whatever startDialog() reports once the dialog closes.
	 */
	public boolean start() {
		return m_wizard.startDialog();
	}
}
