/*
 * Shows the object-animation simulation options inside a scroll pane, with a row of local-option
 * buttons, and passes option commands on to that inner panel. Edited values are read from the
 * panel as a key/value table and written as local values to the shared options control that
 * ASimulationState supplies at construction. Each command then has the panel refresh, so it shows
 * the values now stored. setLocalToGlobal first applies the edited values as local ones and only
 * then promotes each key to global.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimObjectAnimationPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Hashtable;

import javax.swing.JScrollPane;

public class ASimObjectAnimationSubComponentPanel extends ALayoutablePanel implements ISimSubComponentPanel
{
	// resource bundle
	private IResourceBundle mBundle;
	// options
	private ISimulationOptionsControl mOptionsControl;
	private ISimulationOptionsInfo mOptionsInfo;
	// panel
	private ASimObjectAnimationPanel mPanel;
	// local options buttons
	private ISimLocalOptionsButtons mLocalOptionsButtons;
	private JScrollPane mScrollPane = new JScrollPane();

	public ASimObjectAnimationSubComponentPanel(IResourceBundle pBundle, IClientComponent pComponent)
	{
		super();
		mBundle = pBundle;
		mOptionsControl = ASimulationState.getSimOptionsControl();
		mOptionsInfo = ASimulationState.getSimOptionsInfo();
		// The buttons must exist before initGUI runs, because initGUI passes them to the inner
		// panel and places their component in the button row.
		mLocalOptionsButtons = ASimLocalOptionsButtons.getASimLocalOptionsButtons(pBundle, pComponent);
		initGUI();
	}

	private void initGUI()
	{
		mPanel = new ASimObjectAnimationPanel(mBundle, mLocalOptionsButtons, this);
		ARow buttonRow = new ARow();
		// The button row is added to the inner panel before fillGap, so it sits below the options.
		// It is anchored north-east and not resized.
		buttonRow.add(mLocalOptionsButtons.getButtons(this), AResizing.NONE, AAnchor.NORTHEAST);
		mPanel.add(buttonRow);
		mPanel.fillGap();

		mScrollPane.getViewport().add(mPanel,null);
		add(mScrollPane);
	}
	 
	public ASimObjectAnimationPanel getPanel()
	{
		return mPanel;
	}

	public void refreshOptions()
	{
		mPanel.refreshOptions();
	}

	public void applyLocalOptions()
	{
		// Every key in the panel's table is written with its edited value. Keys follow the
		// hashtable's order, so no option is guaranteed to be stored before another.
		Hashtable anOptionTable = mPanel.getData();
		Object[] anOptions = anOptionTable.keySet().toArray();
		for (int i = 0; i < anOptions.length; i++)
		{
			mOptionsControl.setLocalValue(anOptions[i], anOptionTable.get(anOptions[i]));
		}
		refreshOptions();
	}

	public void setLocalToGlobal()
	{
		// Applying first makes the local values hold the current edits before they are promoted;
		// otherwise older local values would become global.
		applyLocalOptions();
		Object[] anOptions = mPanel.getData().keySet().toArray();
		for (int i = 0; i < anOptions.length; i++)
		{
			mOptionsControl.setLocalAsGlobal(anOptions[i]);
		}
		mPanel.refreshOptions();
	}

	public void resetLocalToGlobal()
	{
		mPanel.resetToGlobal();
		mPanel.refreshOptions();
	}

	public void resetToLocal()
	{
		mPanel.resetToLocal();
		mPanel.refreshOptions();
	}

	public void enableChanges(boolean pEnable)
	{
		mPanel.enableChanges(pEnable);
	}
}
