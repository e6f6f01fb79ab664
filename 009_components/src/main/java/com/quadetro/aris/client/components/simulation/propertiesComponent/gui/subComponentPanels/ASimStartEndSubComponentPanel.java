/*
 * Shows the simulation start/end options inside a scroll pane, with local-option buttons, and
 * checks the edits before storing them. When absolute start/end is selected and the start number
 * exceeds the end number without "until all processes" set, a warning dialog appears and nothing
 * is written. Otherwise the edited table is compared with the stored local values, and any
 * relevant change calls setLocalOptionsActiveAfterReset(false) before the values are written.
 * mAbsoluteTimeStartEndOk carries the check result from applyLocalOptions to setLocalToGlobal,
 * which promotes values to global only when the check passed.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimStartEndPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class ASimStartEndSubComponentPanel extends ALayoutablePanel implements ISimSubComponentPanel
{
	// panel
	private ASimStartEndPanel mPanel;
	/**
	 * Static, so every instance shares one buttons reference, and each new construction replaces
	 * it.
	 */
	private static ISimLocalOptionsButtons mLocalOptionsButtons;
	private JScrollPane mScrollPane = new JScrollPane();
	// options
	private ISimulationOptionsControl mOptionsControl;
	private ISimulationOptionsInfo mOptionsInfo;
	// resource bundle
	private IResourceBundle mBundle;
	private IClientComponent mComponent;
	/**
	 * Holds the result of the last start/end check in applyLocalOptions; setLocalToGlobal reads it
	 * to decide whether to promote.
	 */
	private boolean mAbsoluteTimeStartEndOk =  false;

	public ASimStartEndSubComponentPanel(IResourceBundle pBundle, IClientComponent pComponent)
	{
		super();

		mBundle = pBundle;
		mOptionsControl = ASimulationState.getSimOptionsControl();
		mOptionsInfo = ASimulationState.getSimOptionsInfo();
		mLocalOptionsButtons = ASimLocalOptionsButtons.getASimLocalOptionsButtons(pBundle, pComponent);
		initGUI();
		// mComponent is assigned after initGUI, so getComponent returns null until the constructor
		// has finished.
		mComponent = pComponent;
	}

	public ASimStartEndPanel getPanel()
	{
		return mPanel;
	}

	public IClientComponent getComponent()
	{
		return mComponent;
	}

	/** initialization of the GUI */
	private void initGUI()
	{
		mPanel = new ASimStartEndPanel(mBundle, mLocalOptionsButtons, this);
		ARow buttonRow = new ARow();
		buttonRow.add(mLocalOptionsButtons.getButtons(this), AResizing.NONE, AAnchor.NORTHEAST);
		mPanel.add(buttonRow);
		mPanel.fillGap();

		mScrollPane.getViewport().add(mPanel,null);
		add(mScrollPane);
	}

	public void refreshOptions()
	{
		mPanel.refreshOptions();
	}

	public void applyLocalOptions()
	{
		Hashtable anOptionTable = mPanel.getData();
		Object[] anOptions = anOptionTable.keySet().toArray();

		// The flag starts true and becomes false only when the absolute-time check fails. A
		// leftover false from an earlier call therefore never blocks a valid edit.
		mAbsoluteTimeStartEndOk = true;
		// does the end time happens later than the starttime when using absolute time start end
		if (((Boolean)anOptionTable.get(ASimOptions.START_END_ABSOLUTE_BOOL)).equals(Boolean.TRUE))
		{
			// The start and end are compared as parsed longs, so a non-numeric string throws
			// NumberFormatException. Example: start "100" and end "50" with until-all off gives
			// the warning and writes nothing; with until-all on, the same values are accepted.
			if (Long.parseLong((String)anOptionTable.get(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING))>
					Long.parseLong((String)anOptionTable.get(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)))
			{
				if (!((Boolean)anOptionTable.get(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)).booleanValue())
				{
					this.showWrongAbsoluteStartEndTimeWarningMessage();
					mAbsoluteTimeStartEndOk = false;
				}
			}
		}
		// apply changes
		if (mAbsoluteTimeStartEndOk)
		{
			// The reset check has to run before any setLocalValue call, because it compares the
			// edits with the stored local values. After writing, they would always match.
			if (isResetNecessary(anOptionTable))
			{
				mOptionsControl.setLocalOptionsActiveAfterReset(false);
			}
			for (int i = 0; i < anOptions.length; i++)
			{
				if ((anOptions[i].equals(ASimOptions.START_END_ABSOLUTE_BOOL))
					|| (anOptions[i].equals(ASimOptions.START_END_RELATIVE_BOOL)))
				{
					mOptionsControl.setLocalValue(anOptions[i], anOptionTable.get(anOptions[i]));
				}
				else
				{
					mOptionsControl.setLocalValue(anOptions[i], anOptionTable.get(anOptions[i]));
				}
			
			}
		}
		// The refresh runs whether or not the values were written.
		refreshOptions();
	}

	/**
	 * check if the simulation has to be resetted
	 * 
	 * @param pOptions
	 * @return true if the simulation has to be resetted
	 */
	private boolean isResetNecessary(Hashtable pOptions)
	{
		boolean anAbsoluteStartEnd = ((Boolean)mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)).booleanValue();
		boolean aNewAbosluteStartEnd = ((Boolean)pOptions.get(ASimOptions.START_END_ABSOLUTE_BOOL)).booleanValue();
		boolean aRelativeStartEnd = ((Boolean)mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL)).booleanValue();
		boolean aNewRelativeStartEnd = ((Boolean)pOptions.get(ASimOptions.START_END_RELATIVE_BOOL)).booleanValue();
		// Both until-all values are only tested for inequality, so it makes no difference which
		// one is read from the table and which from the stored options.
		boolean aUntilAllDone =	((Boolean)pOptions.get(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)).booleanValue();
		boolean aNewUntilAllDone =	((Boolean)mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)).booleanValue();
		String aDistFnc = mOptionsInfo.getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING);
		String aNewDistFnc = (String)pOptions.get(ASimOptions.WARM_UP_DURATION_STRING);

		// start end absoluteOfSim changed
		if (anAbsoluteStartEnd != aNewAbosluteStartEnd)
		{
			return true;
		}
		// start end relative changed
		if (aRelativeStartEnd != aNewRelativeStartEnd)
		{
			return true;
		}
		// "until all processes are done" changed
		if (aUntilAllDone != aNewUntilAllDone)
		{
			return true;
		}
		// warmup duration changed
		if (!aDistFnc.equals(aNewDistFnc))
		{
			return true;
		}
		// absolute start time changed
		if (aNewAbosluteStartEnd)
		{
			String aStart = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
			String aNewStart = (String)pOptions.get(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
			if (!aStart.equals(aNewStart))
			{
				return true;
			}
			// absolute end time changed
			String anEnd = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
			String aNewEnd = (String)pOptions.get(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
			if (!anEnd.equals(aNewEnd))
			{
				return true;
			}
		}
		// relative end time changed
		else
		{
			if (aNewRelativeStartEnd)
			{
				String anEnd = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING);
				String aNewEnd = (String)pOptions.get(ASimOptions.START_END_DURATION_STRING);
				if (!anEnd.equals(aNewEnd))
				{
					return true;
				}
			}
		}
		return false;
	}

	public void setLocalToGlobal()
	{

		applyLocalOptions();
		// Promotion happens only when the check passed; after a failed check the stored local
		// values stay as they were and are not made global.
		if (mAbsoluteTimeStartEndOk) {
			Object[] anOptions = mPanel.getData().keySet().toArray();
			for (int i = 0; i < anOptions.length; i++)
			{
				mOptionsControl.setLocalAsGlobal(anOptions[i]);
			}
		}
		mPanel.refreshOptions();
	}

	public void resetLocalToGlobal()
	{
		mPanel.resetToGlobal();
	}

	public void resetToLocal()
	{
		mPanel.resetToLocal();
		mPanel.refreshOptions();
	}

	/** shows a wrong start end warning */
	private void showWrongAbsoluteStartEndTimeWarningMessage()
	{
		// The warning text and its title both come from the resource bundle.
		JOptionPane.showMessageDialog(this, mBundle.getString("SIM_START_END_WRONG_START_END_TIME_ERROR.DBI"), mBundle
				.getString("SIM_START_END_WRONG_START_END_TIME_ERROR_TITLE.DBT"), JOptionPane.WARNING_MESSAGE);

	}
}
