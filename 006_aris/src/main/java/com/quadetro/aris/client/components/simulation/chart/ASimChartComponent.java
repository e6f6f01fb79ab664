/*
 * Client component that hosts the simulation charts. It owns one chart data provider and a base
 * panel built on it. initApp registers a GUI-access handler and an event handler that share that
 * provider, and startApp sets and registers help. During a run, animateCharts records the step and
 * redraws each active chart tab that holds a cumulative statistic. animateAllCharts does the same
 * for every chart tab using the last recorded step, and reports server errors instead of throwing
 * them. Chart numbers are counted per chart code in a map that resetChartCounters clears.
 */
package com.quadetro.aris.client.components.simulation.chart;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartBasePanel;
import com.quadetro.aris.client.components.simulation.chart.gui.ASimChartCreatorPanel;
import com.quadetro.aris.client.components.simulation.chart.logic.AStatIdentifier;
import com.quadetro.aris.client.components.simulation.chart.logic.handlers.ASimChartEventHandler;
import com.quadetro.aris.client.components.simulation.chart.logic.handlers.ASimChartGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ASimChartComponent extends AClientComponent implements
		IComponentHandler, IComponentProfile, IComponentPaneHandler,
		ISimChartComponent, IHasDebugId {

	/**
	 * Panel für die Simulationscharts.
	 */
	protected ASimChartBasePanel simChartPanel = null;

	/**
	 * Maps each chart code to the last number getNewChartNumber handed out. The map is raw, so int
	 * codes and counts are autoboxed to Integer.
	 */
	private HashMap chartCounters = new HashMap(10);

	/**
	 * Last step passed to animateCharts. animateAllCharts reuses it, so it stays 0 until
	 * animateCharts has run once.
	 */
	private int step;

	/**
	 * Shared by the panel, the event handler and both redraw methods, so all of them read chart
	 * data through the same provider.
	 */
	private ASimChartDataProvider mChartDataProvider;

	/**
	 * Constructor.
	 * 
	 * @param container
	 *            ClientContainer
	 */
	public ASimChartComponent(IClientContainer container) {
		super(container);
		mChartDataProvider = new ASimChartDataProvider();
		// Built after the provider because the panel takes it as an argument. Passing this gives
		// the panel a reference back to the component.
		simChartPanel = new ASimChartBasePanel(new BorderLayout(),
				mChartDataProvider, this);
	}

	
	
	public ASimChartDataProvider getChartDataProvider() {
		return mChartDataProvider;
	}

	public int getStep() {
		return step;
	}

	/**
	 * Methode zum Holen der Icons.
	 */
	public Icon getIcon(boolean isLargeImage) {
		return (isLargeImage) ? (Icon) AIconType.MODULE_SIMULATION.getIcon()
				: (Icon) AIconType.MODULE_SIMULATION_SMALL.getIcon();
	}

	/**
	 * Methode zum Holen des Panels.
	 */
	public JComponent getPanel() {
		return simChartPanel;
	}

	/**
	 * Methode zum Holen des Chart Panel.
	 * 
	 *  
	 */
	public ASimChartBasePanel getChartPanel() {
		return simChartPanel;
	}

	/**
	 * Methode zum Holen des Titels.
	 */
	public String getTitle() {
		return getBundle().getString("SIM_CHART.Title.DBT");
	}

	/**
	 * Methode zum Holen des Tooltips.
	 */
	public String getTooltip() {
		return getBundle().getString("SIM_CHART.Title.TTP");
	}

	public boolean isModuleMainComponent() {
		return false;
	}

	/**
	 * Methode zum Holen des Resourcen Containers.
	 */
	public IResourceBundle getBundle() {
		// The locale is read from the container on every call, so a change of interface locale
		// affects the next lookup of title, tooltip or help id.
		return AResourceFactory.getBundle(getContainer().getLocaleController()
				.getInterfaceLocale());
	}

	/**
	 * Methode zum beenden der Komponente.
	 */
	public void destroyApp() {
	}

	/**
	 * Methode zum initialisieren der Komponente.
	 */
	public void initApp() throws AUserCancelException {
		// The event handler receives the same data provider instance the panel was built with.
		registerHandler(new ASimChartGuiAccessHandler());
		registerHandler(new ASimChartEventHandler(this, mChartDataProvider));
	}

	/**
	 * Methode zum Starten der Komponente.
	 */
	public void startApp() {
		// HID Registrierung
		getHelpHandler().setHelpId(
				getBundle().getString("HID_SIM_CHART_COMPONENT.HLP"));
		// Runs after the help id is set. It registers a help entry for the first used help set, if
		// there is one.
		registerHelp();
	}

	/**
	 * Methode zum stoppen der Komponente.
	 */
	public void stopApp() {
	}

	public int getComponentId() {
		return 0x7e;
	}

	public String[] getPackageIdentifiers() {
		return (new String[] { "bs" });
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	/**
	 * Methode zum Holen der HelpSets.
	 */
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.SIMULATION };
	}

	/**
	 * Methode zum Holen der ServerProxys. Liefert ein Leerarray.
	 */
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	public void removeCharts() {
		// Only the tabs are removed; chart counters are left as they are, so numbering continues
		// unless resetChartCounters is also called.
		simChartPanel.getTabbedPane().removeAll();
	}

	private void registerHelp() {
		// Help sets come through the component profile. If that yields null or an empty array
		// nothing is registered; otherwise only the first set is used.
		AHelpSetType[] types = this.getComponentProfile().getUsedHelpSets();
		if (types == null || types.length == 0)
			return;
		// The help entry points at the chart panel and ignores pivotCtx, returning the same help
		// id that startApp sets.
		AHelp.getInstance().registerHelp(types[0], new IHelp() {
			public Component getComponent() {
				return getChartPanel();
			}

			public String getHelpId(int pivotCtx) {
				return getBundle().getString("HID_SIM_CHART_COMPONENT.HLP");
			}

		});
	}

	public void resetChartCounters() {
		chartCounters.clear();
	}

	/**
	 * Methode zur Zählung der Charts.
	 * 
	 * @param chartCode
	 *            Code des Charts
	 * @return Zählernummer
	 */
	public int getNewChartNumber(int chartCode) {
		// Example: the first call with code 5 stores and returns 1, and the next call stores and
		// returns 2. Each code keeps its own independent count.
		if (chartCounters.containsKey(chartCode)) {
			Integer i = ((Integer) chartCounters.get(chartCode));
			chartCounters.put(chartCode, i + 1);
			return i + 1;
		} else {
			chartCounters.put(chartCode, 1);
			return 1;
		}
	}

	/**
	 * Methode zum Refresh der Charts.
	 * 
	 * @param step
	 *            Simulationsschritt
	 * @throws AServerAccessException
	 */
	public void animateCharts(int step) throws AServerAccessException {
		this.step = step;

		// The method returns early only when local animation is disabled and the actual state is
		// not 3. If animation is enabled, or the state is 3, the tabs are redrawn.
		if (!ASimulationState.getSimOptionsInfo()
				.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL))
			if (ASimulationState.getSimStateInfo().getActualState() != 3)
				return;
		// The tab count is read once, so the loop assumes no tabs are added or removed while it
		// runs.
		int nTabs = simChartPanel.getTabCount();

		for (int i = 0; i < nTabs; i++) {
			if (!(simChartPanel.getTab(i) instanceof ASimChartCreatorPanel))
				// hat noch kein eigener Tab
				continue;
			// Only active tabs are redrawn here; animateAllCharts omits this check.
			if (!simChartPanel.isActive(i))
				// Menuefenster ist nicht aktiv
				continue;
			ASimChartCreatorPanel activePanel = (ASimChartCreatorPanel) simChartPanel
					.getTab(i);
			AStatIdentifier statIdentifier = activePanel
					.getStatIdentifier();
			// The step is stored in the tab's identifier before the cumulative test, so tabs that
			// are skipped below still carry the new step.
			statIdentifier.setStep(step);
	
			if (!ASimStatsDefinition.isCumulativeStatistic(statIdentifier
					.getStatID()))
				// nur kumulierte Statistiken
				continue;

			// The panel's statistic is set before drawing. When several tabs match, the one
			// processed last remains set.
			simChartPanel.setStatID(statIdentifier);

			// The chart type chooses the creator. A tab that is neither bar, line nor pie gets no
			// new chart but is still repainted.
			if (activePanel.isBarChart())
				activePanel
						.createBarChart(mChartDataProvider.getChartInputData(statIdentifier));
			else if (activePanel.isLineChart())
				activePanel
						.createLineChart(mChartDataProvider.getChartInputData(statIdentifier));
			else if (activePanel.isPieChart())
				activePanel
						.createPieChart(mChartDataProvider.getChartInputData(statIdentifier));
			simChartPanel.getTabbedPane().repaint();
		}
	}
	
	/**
	 * Repeats the redraw of animateCharts without the animation/state gate and the active-tab
	 * check, using the stored step.
	 */
	public void animateAllCharts() {
		
		int nTabs;
		
		try {
			nTabs = simChartPanel.getTabCount();
			for (int i = 0; i < nTabs; i++) {
				
				if (!(simChartPanel.getTab(i) instanceof ASimChartCreatorPanel))
					// hat noch kein eigener Tab
					continue;
				
				ASimChartCreatorPanel activePanel = (ASimChartCreatorPanel) simChartPanel
						.getTab(i);
				AStatIdentifier statIdentifier = activePanel
						.getStatIdentifier();
				statIdentifier.setStep(step);
		
				if (!ASimStatsDefinition.isCumulativeStatistic(statIdentifier
						.getStatID()))
					// nur kumulierte Statistiken
					continue;
	
				simChartPanel.setStatID(statIdentifier);
	
				if (activePanel.isBarChart())
					activePanel
							.createBarChart(mChartDataProvider.getChartInputData(statIdentifier));
				else if (activePanel.isLineChart())
					activePanel
							.createLineChart(mChartDataProvider.getChartInputData(statIdentifier));
				else if (activePanel.isPieChart())
					activePanel
							.createPieChart(mChartDataProvider.getChartInputData(statIdentifier));
				simChartPanel.getTabbedPane().repaint();
			}
		} catch (AServerAccessException e) {
			// A server access failure ends the loop at the failing tab. It is logged, then passed
			// to the simulation exception handler with a localized message and locale, so callers
			// see no exception.
			AClientDebug.println(this, ASimExceptionHandler
					.formatExceptionMessage(e));
			ASimExceptionHandler
					.handleException(
							this,
							e,
							getClass().getName(),
							e.getMessage(),
							e.getErrorCode(),
							getBundle()
									.getString(
											"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
							getBundle().getLocale());
		}
	}

	/**
	 * Diese Methode gibt die ID der Komponente zurück.
	 */
	public String getDebugId() {
		return "(Bussines Simulator) Chart Component";
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
}
