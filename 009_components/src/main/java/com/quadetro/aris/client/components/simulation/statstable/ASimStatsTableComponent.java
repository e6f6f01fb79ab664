/*
 * Hosts the simulation statistics tab panel and keeps one table controller per selected cumulative
 * or detail statistic, plus an optional weak-point table. Tables are built on the first animStats
 * call after removeTables. That call clears old tabs, creates tables from the statistic ID lists
 * in the options, and sets the static ASimControlEventHandler.isStatisticTableCreated flag. Later
 * calls feed each controller fresh data from the shared ASimStatisticDataProvider and drop
 * controllers whose tabs were closed. saveStatisticData and saveStatistic collect statistics from
 * the controller maps and pass them to a CSV or XML export helper, chosen by the file extension.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlEventHandler;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimCumulStatsTableController;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimDetailStatsTableController;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimStatsTabbedPane;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimStatsTable;
import com.quadetro.aris.client.components.simulation.statstable.gui.ASimStatsTablePanel;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCSVStatisticExportHelper;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCumulStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimDetailStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimXMLStatisticExportHelper;
import com.quadetro.aris.client.components.simulation.statstable.logic.ISimExportableStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.handlers.ASimStatsTableEventHandler;
import com.quadetro.aris.client.components.simulation.statstable.logic.handlers.ASimStatsTableGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.testid.ASimPanelID;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimFileChooserHelper;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The panel, title, icon and help ID all come from this class, and the controller maps are
 * package-visible and keyed by numeric statistic ID.
 */
public class ASimStatsTableComponent extends AClientComponent implements IComponentHandler, IComponentProfile,
		IComponentPaneHandler, ISimStatsTableComponent, IHasDebugId {

	private ASimStatsTablePanel m_basePanel = null;
	private ISimulationOptionsInfo optionsInfo = null;
	private ISimulationOptionsControl optionsControl = null;
	/**
	 * A single provider is created with the component, and every table creation, animation update
	 * and weak-point refresh reads its data through it.
	 */
	private ASimStatisticDataProvider mStatisticDataProvider;

	/**
	 * Controllers for cumulative tables, keyed by statistic ID. createCumulStatsTableControlls
	 * fills this map, animStats removes entries whose tab was closed, and removeTables empties it,
	 * but reset does not.
	 */
	Map<Integer, ASimCumulStatsTableController> cumulStatTablesControlls = new HashMap<Integer, ASimCumulStatsTableController>();
	/**
	 * Controllers for detail tables, keyed by statistic ID. Both reset and removeTables empty this
	 * map, and animStats removes entries whose tab was closed.
	 */
	Map<Integer, ASimDetailStatsTableController> detailStatTablesControlls = new HashMap<Integer, ASimDetailStatsTableController>();
	/**
	 * Stays null until the first createWeakPointStatisticsTableController call. Later calls update
	 * this controller instead of adding another tab, and removeTables sets it back to null.
	 */
	ASimCumulStatsTableController weakpointStatTableController;

	/**
	 * Holds the animation-enable option as seen at the last cache decision. initApp seeds it, and
	 * animStats compares the current option against it to decide whether to bypass the cache.
	 */
	private boolean lastAnimationEnableState;

	/**
	 * The option info and control come from the global simulation state, so every component reads
	 * and writes the same options. The data provider is created last and receives this component.
	 */
	public ASimStatsTableComponent(IClientContainer iclientcontainer) {
		super(iclientcontainer);
		optionsInfo = ASimulationState.getSimOptionsInfo();
		optionsControl = ASimulationState.getSimOptionsControl();
		m_basePanel = new ASimStatsTablePanel(this);
		m_basePanel.setName(ASimPanelID.ASIM_STATS_TABLE_PANEL_ID.toString());
		mStatisticDataProvider = new ASimStatisticDataProvider(this);
	}

	public ASimStatisticDataProvider getStatisticDataProvider() {
		return mStatisticDataProvider;
	}

	public Icon getIcon(boolean large) {
		return large ? AIconType.MODULE_SIMULATION.getIcon() : AIconType.MODULE_SIMULATION_SMALL.getIcon();
	}

	public JComponent getPanel() {
		return m_basePanel;
	}

	public String getTitle() {
		return getBundle().getString("SIM_STATS_TABLE.Title.DBT");
	}

	public String getTooltip() {
		return getBundle().getString("SIM_STATS_TABLE.Title.TTP");
	}

	public boolean isModuleMainComponent() {
		return false;
	}

	/**
	 * The bundle follows the container's current interface locale, so titles and messages change
	 * language when that locale changes.
	 */
	public IResourceBundle getBundle() {
		return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	public void destroyApp() {
	}

	/**
	 * Registers the GUI-access and event handlers and captures the starting animation-enable state
	 * that animStats later compares against.
	 */
	public void initApp() throws AUserCancelException {
		registerHandler(new ASimStatsTableGuiAccessHandler(this));
		registerHandler(new ASimStatsTableEventHandler(this));
		lastAnimationEnableState = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
	}

	/**
	 * The help ID is set before the module help is registered, and registerHelp reads the help
	 * sets through the component profile.
	 */
	public void startApp() {
		getHelpHandler().setHelpId(getBundle().getString("HID_SIM_STATS_TABLE_COMPONENT.HLP"));
		registerHelp();
	}

	public void stopApp() {
	}

	public int getComponentId() {
		return 124;
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.SIMULATION };
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {};
	}

	public ASimStatsTabbedPane getTabbedPane() {
		return m_basePanel.getTabbedPane();
	}

	/**
	 * Resets every controller but clears only the detail map. The cumulative and weak-point
	 * controllers stay registered, and their tabs remain in place.
	 */
	public void reset() {
		if (weakpointStatTableController != null) {
			weakpointStatTableController.reset();
		}
		for (Integer i : cumulStatTablesControlls.keySet()) {
			ASimCumulStatsTableController controller = cumulStatTablesControlls.get(i);
			if (controller != null) {
				controller.reset();
			}
		}
		for (Integer i : detailStatTablesControlls.keySet()) {
			ASimDetailStatsTableController controller = detailStatTablesControlls.get(i);
			if (controller != null) {
				controller.reset();
			}
		}
		detailStatTablesControlls.clear();
	}

	/**
	 * Terminates and discards every controller and tab. It then clears the static flag, so the
	 * next animStats call rebuilds all tables.
	 */
	public void removeTables() {
		// Weakpoint-Tabelle terminieren
		if (weakpointStatTableController != null) {
			weakpointStatTableController.terminate();
		}
		weakpointStatTableController = null;
		// alle Tabs loeschen
		getTabbedPane().removeAll();
		// alle Controller terminieren
		for (Integer i : cumulStatTablesControlls.keySet()) {
			ASimCumulStatsTableController controller = cumulStatTablesControlls.get(i);
			if (controller != null) {
				controller.terminate();
			}
		}
		cumulStatTablesControlls.clear();
		for (Integer i : detailStatTablesControlls.keySet()) {
			ASimDetailStatsTableController controller = detailStatTablesControlls.get(i);
			if (controller != null) {
				controller.terminate();
			}
		}
		detailStatTablesControlls.clear();

		ASimControlEventHandler.isStatisticTableCreated = false;
	}

	/**
	 * Registers only the first used help set and does nothing when there is none. The anonymous
	 * IHelp looks up the help ID in the bundle on each call and ignores its id argument.
	 */
	private void registerHelp() {
		AHelpSetType[] usedHelpSets = getComponentProfile().getUsedHelpSets();
		if ((usedHelpSets == null) || (usedHelpSets.length == 0)) {
			return;
		}

		// Die Modulhilfe wird registriert
		AHelp.registerHelp(usedHelpSets[0], new IHelp() {
			public Component getComponent() {
				return getPanel();
			}

			public String getHelpId(int id) {
				// ATAM_TEXT @SAFE
				return getBundle().getString("HID_SIM_STATS_TABLE_COMPONENT.HLP");
				// ATAM_TEXT @SAFE END
			}
		});
	}

	/**
	 * Erzeugt die Cumulative Statistics Tabellen der ausgewählten Statistiken.
	 * Fuer jede einzelne Statistik wird ein Controller erzeugt, der die
	 * eigentliche Logik im GUI abarbeitet.
	 * 
	 * @param simulatorID
	 */
	public void createCumulStatsTableControlls(int simulatorID) {
		// A server-access or interruption failure is reported through ASimExceptionHandler and
		// ends the loop. Tables already added before the failure stay in the pane and in the map.
		try {
			// for all Cumul Statistics create one controller and table panel
			for (String statIdString : optionsInfo
					.getSimulationCumulStatisticIdMap()) {
				int statID = Integer.parseInt(statIdString);
				// Only IDs that ASimStatsDefinition classes as cumulative get a table, and any
				// other entries in the option list are skipped.
				if (ASimStatsDefinition.isCumulativeStatistic(statID)) {
					// Erzeuge Panel
					ASimStatsTable statTable = ASimStatsTable
							.createCumulStatTable(Integer.parseInt(statIdString), 0, this);
					// Erzeuge Statistic-Objekt
					ASimCumulStatistic statistic = mStatisticDataProvider.getCumulStatistic(statID);
					// The data is loaded uncached, and the map keys are row indexes.
					Map cumulInputData = mStatisticDataProvider.getCumulInputData(simulatorID, statID, false);
					Set keySet = cumulInputData.keySet();
					// Rows are placed by key into an array sized to the key count, so the keys
					// must be exactly 0 to n-1. For example, keys {2,0,1} give three rows in index
					// order 0, 1, 2, whatever order the map iterates in.
					List[] rows = new ArrayList[keySet.size()];
					for (Iterator iter = keySet.iterator(); iter.hasNext(); ) {
						Integer max = (Integer) iter.next();
						// The array's runtime type is ArrayList[], so each stored row must be an
						// ArrayList for the store to succeed.
						rows[max.intValue()] = (List) cumulInputData.get(max);
					}
					List cumulInputDataList = new ArrayList(rows.length);
					for (ArrayList row : (ArrayList[]) rows) {
						cumulInputDataList.add(row);
					}
					// The statistic is initialised before the table refreshes from it and before
					// the tab is added, so the new tab shows data at once.
					statistic.initStatistic(cumulInputDataList);
					statTable.refreshFromStatistic(statistic);
					getTabbedPane().add(statTable.getTableID(), statTable);
					// Erzeuge Controller für Panel
					ASimCumulStatsTableController statsTableController = new ASimCumulStatsTableController(
							0, statTable, statistic);
					// The controller above is built with simulator ID 0, while detail and
					// weak-point controllers receive the caller's simulatorID.
					cumulStatTablesControlls.put(statID, statsTableController);
				}
			}

		} catch (InterruptedException interrE) {
			ASimExceptionHandler
					.handleException(
							this,
							interrE,
							interrE.getMessage(),
							getBundle()
									.getString(
											"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
							true);

		} catch (AServerAccessException e) {
			ASimExceptionHandler
					.handleException(
							this,
							e,
							this.getClass().getName(),
							e.getMessage(),
							e.getErrorCode(),
							getBundle()
									.getString(
											"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
							getBundle().getLocale());
		}

	}

	/**
	 * Erzeugt die Detail-Tabellen der ausgewählten Statistiken. Fuer jede
	 * einzelne Statistik wird ein Controller erzeugt, der die eigentliche Logik
	 * im GUI abarbeitet.
	 * 
	 * @param simulatorID
	 */
	public void createDetailStatsTableControlls(int simulatorID) {

		// Unlike the cumulative path, the statistic goes to the controller without any initial
		// rows, and the tab is added after the controller is registered. Only
		// AServerAccessException is caught here, and it ends the loop.
		try {
			for (String statIdString : optionsInfo
					.getSimulationDetailStatisticIdMap()) {
				int statID = Integer.parseInt(statIdString);
				if (ASimStatsDefinition.isDetailedStatistic(Integer
						.parseInt(statIdString))) {

					ASimStatsTable statTable = ASimStatsTable
							.createDetailStatTable(statID, 0, this);
					ASimDetailStatistic statistic = mStatisticDataProvider.getDetailStatistic(statID);
					ASimDetailStatsTableController statsTableController = new ASimDetailStatsTableController(simulatorID, statTable, statistic);
					detailStatTablesControlls.put(statID, statsTableController);
					getTabbedPane().add(statTable.getTableID(), statTable);
				}
			}
		} catch (AServerAccessException e) {
			ASimExceptionHandler.handleException(
					this,
					e,
					this.getClass().getName(),
					e.getMessage(),
					e.getErrorCode(),
					getBundle()
							.getString(
									"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
					getBundle().getLocale());
		}
	}

	/**
	 * The first call builds a weak-point table from rows 0 to getNumberOfRows of the fetched
	 * statistic and adds its tab. Later calls fetch the statistic again and push all its rows into
	 * the existing controller with the animation flag set to true.
	 */
	public void createWeakPointStatisticsTableController(int simulatorID) {

		try {
			if (weakpointStatTableController == null) {
				ASimCumulStatistic weakPointStatistic = mStatisticDataProvider.getWeakPointStatistic(
						simulatorID, 50);
				ASimStatsTable chart = ASimStatsTable
						.createWeakPointStatTable(
								this,
								weakPointStatistic.getRows(0, weakPointStatistic
										.getNumberOfRows()),
								weakPointStatistic.getHeader());

				getTabbedPane().add(chart.getTableID(), chart);
				weakpointStatTableController = new ASimCumulStatsTableController(
						simulatorID, chart, weakPointStatistic);
			} else {

				ASimCumulStatistic weakPointStatistic = mStatisticDataProvider
						.getWeakPointStatistic(simulatorID, 50);
				this.weakpointStatTableController.update(weakPointStatistic
						.getRows(0, weakPointStatistic.getNumberOfRows()),
						true, simulatorID);
			}

		} catch (AServerAccessException e) {
			ASimExceptionHandler.handleException(
					this,
					e,
					this.getClass().getName(),
					e.getMessage(),
					e.getErrorCode(),
					getBundle()
							.getString(
									"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"),
					getBundle().getLocale());
		}
	}

	/**
	 * Walks every tab and returns the table ID of the last ASimStatsTable whose statID matches, or
	 * an empty string when none matches. Each index is checked against the current tab count
	 * before the tab component is read.
	 */
	public String getNameOfStatistic(int statID) {
		String fname = "";
		int tabcount = getTabbedPane().getTabCount();
		for (int i = 0; i < tabcount; i++) {
			if (getTabbedPane().getTabCount() > i) {
				Component comp = getTabbedPane().getTabComponentAt_2(i);

				if (comp != null && comp instanceof ASimStatsTable) {
					ASimStatsTable stat = (ASimStatsTable) comp;
					if (stat.getStatID() == statID) {
						fname = stat.getTableID();
					}
				}
			}
		}

		return fname;

	}

	/**
	 * Exports every held statistic into one user-chosen file, adding cumulative statistics first,
	 * then detail, then weak-point, and skipping null statistics. The empty-map message appears
	 * instead when both static ID maps are empty or no tab exists.
	 */
	public void saveStatisticData() {
		if ((ASimStatsDefinition.DETAIL_STAT_ID_MAP.length == 0 && ASimStatsDefinition.CUMUL_STAT_ID_MAP.length == 0)
				|| getTabbedPane().getTabCount() == 0) {
			AOptionPane
					.showMessageDialog(
							null,
							getBundle()
									.getString(
											"SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));

		} else {
			// The default name is the last opened directory followed by a generated unique file
			// name. If the user cancels the dialog, chooseOutputFile returns null and nothing is
			// stored or exported.
			String defaultFileName = ASimulationState
					.getSimOptionsInfo()
					.getOptionGlobalValue(
							ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING)
					+ ASimFileChooserHelper.createUniqueFileName();
			File exportFileHandle = ASimFileChooserHelper.chooseOutputFile(
					getBundle().getString(
							"SIM_DETAIL_STATISTIC.DIALOG.SAVEFILE.DBT"),
					1, getParentFrame(),
					defaultFileName, this.getBundle());
			if (exportFileHandle != null) {
				// This keeps the path up to and including the last separator as the next default
				// directory. For example, C:\out\stats.csv becomes C:\out\.
				String tempPath = exportFileHandle.getAbsolutePath().substring(
						0,
						exportFileHandle.getAbsolutePath().lastIndexOf(File.separatorChar) + 1);
				ASimulationState
						.getSimOptionsControl()
						.setGlobalValue(
								tempPath,
								ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING);

				Collection<ASimCumulStatsTableController> cumulStatistics = cumulStatTablesControlls.values();
				Collection<ASimDetailStatsTableController> detailStatistics = detailStatTablesControlls.values();
				// The list's capacity excludes the weak-point statistic, which may still be added
				// afterwards.
				int size = cumulStatistics.size() + detailStatistics.size();

				List<ISimExportableStatistic> allStatistics = new ArrayList<ISimExportableStatistic>(size);
				for (ASimCumulStatsTableController cumul : cumulStatistics) {
					ASimCumulStatistic statistic = cumul.getStatistic();
					if (statistic != null) {
						allStatistics.add(statistic);
					}
				}
				for (ASimDetailStatsTableController detail : detailStatistics) {
					ASimDetailStatistic statistic = detail.getStatistic();
					if (statistic != null) {
						allStatistics.add(statistic);
					}
				}
				if (weakpointStatTableController != null) {
					ASimCumulStatistic statistic = weakpointStatTableController.getStatistic();
					if (statistic != null) {
						allStatistics.add(statistic);
					}
				}

				if (ASimFileChooserHelper.hasCSVFileExtension(exportFileHandle)) {
					String csvFileNameWithoutExt = exportFileHandle.getAbsolutePath().substring(0, exportFileHandle.getAbsolutePath().lastIndexOf('.'));
					ASimCSVStatisticExportHelper exportHelper = new ASimCSVStatisticExportHelper(this, csvFileNameWithoutExt);
					exportHelper.exportStatistics(allStatistics);
				} else if (ASimFileChooserHelper.hasXMLFileExtension(exportFileHandle)) {
					ASimXMLStatisticExportHelper exportHelper = new ASimXMLStatisticExportHelper(this, exportFileHandle);
					exportHelper.exportStatistics(allStatistics);
				}

			}
		}
	}

	//Saves current table
	public void saveStatistic() {
		// Exports only the statistic of the visible table. Its statID is looked up first in the
		// cumulative map, then in the detail map, and last in the weak-point controller, whose
		// statistic must carry the same ID.
		if ((ASimStatsDefinition.DETAIL_STAT_ID_MAP.length == 0 && ASimStatsDefinition.CUMUL_STAT_ID_MAP.length == 0)
				|| getTabbedPane().getTabCount() == 0) {
			AOptionPane
					.showMessageDialog(
							null,
							getBundle()
									.getString(
											"SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));

		} else {
			// The ID is read before the file dialog opens, so the export refers to the table that
			// was visible when the save began.
			int statID = getVisibleTable().getStatID();

			String defaultFileName = ASimulationState
					.getSimOptionsInfo()
					.getOptionGlobalValue(
							ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING)
					+ ASimFileChooserHelper.createUniqueFileName();
			File exportFileHandle = ASimFileChooserHelper.chooseOutputFile(
					getBundle().getString(
							"SIM_DETAIL_STATISTIC.DIALOG.SAVEFILE.DBT"),
					1, getParentFrame(),
					defaultFileName, this.getBundle());
			if (exportFileHandle != null) {
				String tempPath = exportFileHandle.getAbsolutePath().substring(
						0,
						exportFileHandle.getAbsolutePath().lastIndexOf(File.separatorChar) + 1);
				ASimulationState
						.getSimOptionsControl()
						.setGlobalValue(
								tempPath,
								ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING);

				// If no controller matches the ID, the list stays empty and the export helper is
				// still called with it.
				List<ISimExportableStatistic> allStatistics = new ArrayList<ISimExportableStatistic>();
				if (cumulStatTablesControlls.containsKey(statID)) {
					ISimExportableStatistic statistic = cumulStatTablesControlls.get(statID).getStatistic();
					if (statistic != null) {
						// A statistic with no exportable rows shows the empty message and returns
						// before anything is written. The last-directory option has already been
						// saved by then.
						if (statistic.getNumberOfRowsForExport() <= 0) {
							AOptionPane.showMessageDialog(null, getBundle().getString("SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));
							return;
						}
						allStatistics.add(statistic);
					}

				} else if (detailStatTablesControlls.containsKey(statID)) {
					ISimExportableStatistic statistic = detailStatTablesControlls.get(statID).getStatistic();
					if (statistic != null) {
						if (statistic.getNumberOfRowsForExport() <= 0) {
							AOptionPane.showMessageDialog(null, getBundle().getString("SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));
							return;
						}
						allStatistics.add(statistic);
					}
				} else if (weakpointStatTableController != null) {
					ISimExportableStatistic statistic = weakpointStatTableController.getStatistic();
					if (statistic != null && statID == statistic.getStatID()) {
						if (statistic.getNumberOfRowsForExport() <= 0) {
							AOptionPane.showMessageDialog(null, getBundle().getString("SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));
							return;
						}
						allStatistics.add(statistic);
					}
				}

				if (ASimFileChooserHelper.hasCSVFileExtension(exportFileHandle)) {
					String csvFileNameWithoutExt = exportFileHandle.getAbsolutePath().substring(0, exportFileHandle.getAbsolutePath().lastIndexOf('.'));
					ASimCSVStatisticExportHelper exportHelper = new ASimCSVStatisticExportHelper(this, csvFileNameWithoutExt);
					exportHelper.exportStatistics(allStatistics);
				} else if (ASimFileChooserHelper.hasXMLFileExtension(exportFileHandle)) {
					ASimXMLStatisticExportHelper exportHelper = new ASimXMLStatisticExportHelper(this, exportFileHandle);
					exportHelper.exportStatistics(allStatistics);
				}
			}
		}
	}

	public void animStats(int simulatorID, boolean animStatsActive)
			throws AServerAccessException, InterruptedException {
		// The static flag shared with ASimControlEventHandler makes the first call after
		// removeTables rebuild both table sets before any update runs.
		if (!ASimControlEventHandler.isStatisticTableCreated) {
			removeTables();
			createCumulStatsTableControlls(simulatorID);
			createDetailStatsTableControlls(simulatorID);
			ASimControlEventHandler.isStatisticTableCreated = true;
		}

		// The keys are copied into an array so that closed tables can be removed from the map
		// while the loop runs.
		Integer[] cumulArray = cumulStatTablesControlls.keySet().toArray(
				new Integer[] {});
		boolean animationEnableState = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
		// The baseline is updated only inside the active branch for an open cumulative table. With
		// animStatsActive false, or no such table, a toggle stays pending until a later call.
		boolean animationEnableChanged = animationEnableState != lastAnimationEnableState;

		for (Integer i : cumulArray) {
			ASimCumulStatsTableController controller = cumulStatTablesControlls.get(i);
			if (controller != null) {
				if (controller.isTableClosed()) {
					controller.terminate();
					cumulStatTablesControlls.remove(i);
				} else if (animStatsActive) {
					// Muss der Cache neu geladen werden?
					boolean useCache = true;
					// A change of the animation-enable option since the last call forces uncached
					// loads for all tables in this call and then becomes the new baseline.
					if (animationEnableChanged) {
						useCache = false;
						lastAnimationEnableState = animationEnableState;
					}
					// A simulation state value of 3 also bypasses the cache for this table.
					if (ASimulationState.getSimState().getState() == 3) {
						useCache = false;
					}
					Map inputdata = mStatisticDataProvider.getCumulInputData(simulatorID, i, useCache);
					controller.update(inputdata, animStatsActive, simulatorID);
				}
			}
		}

		// Detail tables update on every call, whether or not animStatsActive is set, and their
		// data is fetched without a cache flag.
		Integer[] detailKeys = detailStatTablesControlls.keySet().toArray(new Integer[] {});

		for (Integer i : detailKeys) {
			ASimDetailStatsTableController controller = detailStatTablesControlls.get(i);
			if (controller != null) {
				if (controller.isTableClosed()) {
					controller.terminate();
					detailStatTablesControlls.remove(i);
				} else {
					controller.update(mStatisticDataProvider.getDetailInputData(simulatorID, i), animStatsActive, simulatorID);
				}
			}
		}
	}

	public String getDebugId() {
		return "(Business Simulator) Statistics table component";
	}

	/**
	 * Returns the first ASimStatsTable child of the tabbed pane that is currently showing on
	 * screen. It returns null when none is showing, for example while the panel is hidden.
	 */
	public ASimStatsTable getVisibleTable() {
		Component[] tCs = getTabbedPane().getComponents();
		for (Component tC : tCs) {
			if (tC instanceof ASimStatsTable && tC.isShowing()) {
				return (ASimStatsTable) tC;
			}
		}
		return null;
	}

	public void refreshVisibleTable() {
		if (getVisibleTable() != null) {
			getVisibleTable().refresh();
		}
	}

	@Override
	public AServerMode[] getServerModes() {
		// Only the standard server mode is reported for this component.
		return new AServerMode[]{AServerMode.STANDARD};
	}

	@Override
	public void closeActiveTabWithFocus() {
		// Closing is delegated to the base panel, which decides which tab holds the focus.
		m_basePanel.closeActiveTabWithFocus();
	}

}
