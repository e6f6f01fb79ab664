/*
 * Holds the statistic tables in a tabbed pane that fills the panel. When another tab is selected,
 * that tab's table is refreshed, so rows received while it was hidden appear. The panel also
 * closes the active tab, but only while its component is the module controller's selected
 * component.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ASimStatsTablePanel extends APanel{

	private ASimStatsTabbedPane tabbedPane;
	/**
	 * Both info objects are taken from ASimulationState once, when the panel is created.
	 */
	private ISimulationStateInfo stateInfo = ASimulationState.getSimStateInfo();
	private ISimulationOptionsInfo optionsInfo = ASimulationState.getSimOptionsInfo();
	private ISimStatsTableComponent component;

	public ASimStatsTablePanel(ISimStatsTableComponent pComponent){
		super();
		component = pComponent;
		init();
	}
	
	/**
	 * Leaves component unset, so closeActiveTabWithFocus needs the other constructor; init also
	 * replaces the given layout with a BorderLayout.
	 */
	public ASimStatsTablePanel(LayoutManager layout, Locale locale) {
		super(layout);
		init();
	}
	
	/**
	 * The tabbed pane must be set before the listener is added, because the listener reads the
	 * tabbedPane field.
	 */
	public void init() {
		setLayout(new BorderLayout());
		setTabbedPane(new ASimStatsTabbedPane());
		//Aktualisieren der anderen Tabels wenn ich zwischen diesen Wechsle
		getTabbedPane().addChangeListener(new ChangeListener() {
			
			public void stateChanged(ChangeEvent e) {
				// An index of -1 means no tab is selected, e.g. after the last tab closes.
				if(tabbedPane.getSelectedIndex() != -1){
					ASimStatsTable table = tabbedPane.getTabComponentAt_2(tabbedPane.getSelectedIndex());
					// Refreshes only when the animation option is enabled or the simulation state
					// is not 2; otherwise the table keeps its current display.
					if(null != table && (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) || !(stateInfo.getActualState() == 2))){
						table.refresh();
					}
				}
			}
		});
		add(getTabbedPane());
	}

	
	public ASimStatsTabbedPane getTabbedPane() {
		return tabbedPane;
	}
	
	public void setTabbedPane(ASimStatsTabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}
	
	//-----------------------------------------------------------------------------------------------------------------------
	/**
	 * Ruft die Methode closeTab in ASimStatsTabbedPane auf. Es wird aber zuvor der Focus auf die View ueberprueft.
	 */
	public void closeActiveTabWithFocus(){
		int selectedIndex =	tabbedPane.getSelectedIndex();
		IClientComponent compo = component.getContainer().getModuleController().getSelectedComponent();

		// Requires both a selected tab and that this panel's component is the module controller's
		// selected component.
		if(-1 <selectedIndex && component.equals(compo)){
			tabbedPane.closeTab();
		}
		
	}

}
