/*
 * Panel showing the process instances of one simulation run in a table under a caption. The run is
 * set with setSimulationRun, but the table only changes when refresh is called. refresh loads that
 * run's instances from the explorer's simulation instance cache and hands them to the table model.
 * clear empties the table without forgetting the run.
 */
package com.quadetro.aris.client.components.age.processadministration.view.simulation;

import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.gui.AATable;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.List;

public class ASimulationRunPanel extends ALayoutablePanel implements IHelp {

	private final AProcessViewComponent m_component;
	private final IResourceBundle m_bundle;
	private final AInstanceTableModel m_model;
	private final ATable m_table;
	private ASimulationRun m_simulationRun;

	/**
	 * The bundle is read once and used both for the model's headers and the caption. fillPanel
	 * runs last because it needs the table.
	 */
	public ASimulationRunPanel(AProcessViewComponent component) {
		m_component = component;
		m_bundle = component.getPaUIBundle();
		m_model = new AInstanceTableModel(m_bundle);
		m_table = new AATable(m_model);
		fillPanel();
	}

	private void fillPanel() {
		add(new ALabel(m_bundle.getString("PA.Simulation.SimulationInstances.DBI")), AResizing.NONE);
		add(new AScrollPane(m_table), AResizing.BOTH);
	}

	public void clear() {
		m_model.clear();
	}

	/**
	 * Does nothing while no run is set. Otherwise the list returned by the cache becomes the
	 * model's row store, so sorting the table reorders that list.
	 */
	public void refresh() {
		if (m_simulationRun != null) {
			List<AProcessInstance> instances = m_component.getExplorerComponent().getCacheController().getSimulationInstanceCache()
					.getList(m_simulationRun, m_simulationRun.getServerContext());
			m_model.setRows(instances);
		}
	}

	public ASimulationRun getSimulationRun() {
		return m_simulationRun;
	}

	/**
	 * Only stores the run. Call refresh afterwards to load its instances.
	 */
	public void setSimulationRun(ASimulationRun simulationRun) {
		m_simulationRun = simulationRun;
	}

	/**
	 * The variant is ignored, and the help id is looked up in the component's bundle on each call.
	 */
	public String getHelpId(int variant) {
		return m_component.getPaUIBundle().getString("HID_AGE.PA.SIMULATION_RUN_TAB.HLP");
	}

	public Component getComponent() {
		return this;
	}
}
