/*
 * Wizard page where the user picks the database the experiment works with. Its GUI is built on
 * first activation and shows the chosen database name in a read-only field next to a browse
 * button. Browsing opens a selection dialog, checks the chosen server, registers the contexts with
 * the experiments component and the shared controller, and marks the page valid. Validity is kept
 * in a flag exposed through isInValidState and announced with fireStateHasChanged.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.gui.ASimSelectDatabaseDialog;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ASimExperimentsWizardPageDatabase extends AAbstractExperimentsWizardPageParent
{
	/**
	 * Disabled in createGUI, so it only shows the name set on activation or after a selection.
	 */
	private ITextField						selectedDatabaseText;
	/**
	 * Starts false and is only ever set to true, so once a database has been chosen the page stays
	 * valid.
	 */
	private boolean							databaseSelected;

	public ASimExperimentsWizardPageDatabase(
			String theTitle, IResourceBundle theResBundle,
			ASimExperimentsWizardController theController)
	{
		super(theTitle, theResBundle, theController);
	}

	/** 
	 * @see com.quadetro.aris.client.components.simulation.experiments.gui.pages.AAbstractExperimentsWizardPageParent#activate()
	 */
	@Override
	public void activate()
	{
		// super.activate builds the GUI on the first call, so selectedDatabaseText exists before
		// it is written here; a database the controller already holds is shown and counts as a
		// selection.
		super.activate();
		if(mController.getDbContext() != null)
		{
			selectedDatabaseText.setText(mController.getDbContext().getDatabaseName());
			databaseSelected = true;
			fireStateHasChanged();
		}
	}

	public boolean isInValidState()
	{
		return databaseSelected;
	}
	
	@Override
	public void deactivate()
	{
	}

	@Override
	public void refreshPageContent()
	{
	}

	public String getHelpId()
	{
		return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE.HLP");
	}

	@Override
	protected void createGUI()
	{
		// Storing the panel in mPanel also keeps the parent's activate from building the GUI a
		// second time.
		mPanel = getGuiPanel();
		ALayoutablePanel mainPanel = new ALayoutablePanel();
		
		IInfoPane introInfoText = AGuiFramework.createInfoPane(
				mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_WHICH_DATABASE_TEXT.DBI"));
		
		ILabel whichDBLabel = AGuiFramework.createLabel();
		whichDBLabel.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_LABEL.DBI"));
		
		selectedDatabaseText = AGuiFramework.createTextField();
		selectedDatabaseText.setEnabled(false);
		
		IButton browseBtn =  AGuiFramework.createButton(
				mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_BROWSE.BTN"),
				mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_DATABASE_BROWSE.BTN"));
		
		browseBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				selectDatabase();
			}
		} );
		
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(introInfoText, 2, 17);
		mainPanel.add(row );
		
		IGuiFrameworkRow dbNameRow = AGuiFramework.createRow();
		dbNameRow.add(whichDBLabel, 2, 17);
		mainPanel.add(dbNameRow);
		
		IGuiFrameworkRow browseRow = AGuiFramework.createRow();
		browseRow.add(selectedDatabaseText, 2, 17);
		browseRow.add(browseBtn, 0, 13);
		mainPanel.add(browseRow);
		
		mainPanel.fillGap();

		mainPanel.setBorder(null);

		mPanel.add(mainPanel);
	}

	private void selectDatabase()
	{
		// When show returns false nothing changes and no state change is fired.
		ASimSelectDatabaseDialog selectDatabaseDialog = new ASimSelectDatabaseDialog(mController, mBundle, null);
		if(selectDatabaseDialog.show())
		{
			IDatabaseContext dbContext = selectDatabaseDialog.getDbContext();
			IServerContext serverContext = dbContext.getServerContext();
			
			// If the server context check fails, nothing is stored and no state change is fired.
			if(ASimUtils.checkServerContext(mController.getComponent(), serverContext))
			{
				IExperimentsComponent component = mController.getComponent();
				boolean serverVersionOK = component.checkServer(serverContext);
				if(serverVersionOK)
				{
					// The component is switched to the new server and database and its providers
					// initialised before the controller is updated.
					component.setSelectedServerContext(serverContext);
					component.setDatabaseContext(dbContext);
					component.initProviders();
		
					// Models are cleared whenever the new context differs from the current one,
					// including the first selection while the controller still holds null, so
					// models from another database are not kept.
					if(!dbContext.equals(mController.getDbContext()))
					{
						mController.clearModels();
					}
					mController.setDbContext(dbContext, true);
					mController.setMethod(dbContext.getLoginInfo().getCurrentMethod());
					selectedDatabaseText.setText(dbContext.getDatabaseName());
					databaseSelected = true;
				}
				else
				{
					// On a version mismatch only an error is shown; databaseSelected keeps its
					// earlier value and the state change below is still fired.
					AMessageDialog.showErrorComponent(component.getContainer().getParentFrame(),
							mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_WRONG_SERVER_VERSION.ERR"),
							mBundle.getString("EXPERIMENTS_GENERAL_ERROR_TITLE.DBT"));
				}
				fireStateHasChanged();
			}
		}
	}

}
