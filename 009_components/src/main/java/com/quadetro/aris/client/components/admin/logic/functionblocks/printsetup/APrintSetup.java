/*
 * Hands out the two pages of the admin print setup, margins and header/footer, each built from the
 * same persistence mode, client container, stored print data, document, dialog handler and help
 * data. The class keeps no state of its own beyond what the function block base takes from the
 * admin configuration.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup;

import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.aris.client.common.printing.PrintSetupDataPersistence;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui.APrintSetupPageHeaderFooterPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui.APrintSetupPageMarginPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDBData;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.basedesigner.help.IHelpData;

public class APrintSetup extends AFunctionBlock {
	public APrintSetup(final AAdminConfigurationBase adminConfiguration) {
		super(adminConfiguration);
	}

	/**
	 * Each call builds a new margin page, so the caller owns the returned page and must call
	 * initializePage on it before use.
	 */
	public APrintSetupPageMarginPage getMarginPage(final PrintSetupDataPersistence pPersistence, IClientContainer clientController, PrintSetupDBData printSetupDBDataInput, IPrintSetupDocument printDocument,
			IPrintSetupDialogHandler printSetupDialogHandler, IHelpData helpData) {
		return new APrintSetupPageMarginPage(pPersistence, clientController, printSetupDBDataInput, printDocument, printSetupDialogHandler, helpData);
	}

	/**
	 * fullAdmin is passed through only to the header/footer page, which is obtained from that page
	 * class's factory method rather than a constructor.
	 */
	public APrintSetupPageHeaderFooterPage getHeaderFooterPage(final PrintSetupDataPersistence pPersistence, IClientContainer clientController, PrintSetupDBData printSetupDBDataInput, IPrintSetupDocument printDocument,
			IPrintSetupDialogHandler printSetupDialogHandler, IHelpData helpData, boolean fullAdmin) {
		return APrintSetupPageHeaderFooterPage.create(pPersistence, clientController, printSetupDBDataInput, printDocument, printSetupDialogHandler, helpData, fullAdmin);
	}
}
