/*
 * Swing client component that shows simulation statistics as tabs of tables and exports them to
 * CSV or XML. Tables come from the statistic ID lists in the simulation options. Each accepted
 * cumulative or detailed ID gets a table, a statistic from the data provider and a controller, and
 * that controller is kept in a map keyed by the ID. A single weak-point table is kept apart from
 * both maps. animStats drives the updates: it builds all tables once, guarded by a static flag on
 * ASimControlEventHandler, then pushes fresh input data to each open table and drops controllers
 * whose tables were closed; removeTables clears everything and resets that flag, and the save
 * methods collect statistics from the controllers for an export helper picked by the file
 * extension.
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
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * T is the row value type handed on to the data provider and the export helpers; it must be both a
 * table value and an ISimStatisticValue.
 */
public class ASimStatsTableComponent<T extends AAbstractTableValue & ISimStatisticValue> extends AClientComponent implements IComponentHandler,
																																												IComponentProfile, IComponentPaneHandler, ISimStatsTableComponent, IHasDebugId {

	/**
	 * Panel that holds the tabbed pane; every table tab is added through getTabbedPane().
	 */
	private ASimStatsTablePanel m_basePanel;
	/**
	 * Shared simulation options read from ASimulationState; they supply the statistic ID lists and
	 * the animation-enable flag.
	 */
	private ISimulationOptionsInfo optionsInfo;
	private ISimulationOptionsControl optionsControl;
	/**
	 * Supplies the statistic objects and their input data; created once per component and reused
	 * by every build and update.
	 */
	private ASimStatisticDataProvider mStatisticDataProvider;

	/**
	 * Cumulative table controllers keyed by statistic ID; entries leave the map when animStats
	 * finds their table closed, or in removeTables.
	 */
	Map<Integer, ASimCumulStatsTableController> cumulStatTablesControlls = new HashMap<Integer, ASimCumulStatsTableController>();

	/**
	 * Detail table controllers keyed by statistic ID; unlike the cumulative map, reset also
	 * empties this one.
	 */
	Map<Integer, ASimDetailStatsTableController> detailStatTablesControlls = new HashMap<Integer, ASimDetailStatsTableController>();

	/**
	 * Weak-point controller, kept outside both maps; it is null until
	 * createWeakPointStatisticsTableController first runs, and null again after removeTables.
	 */
	ASimCumulStatsTableController weakpointStatTableController;

	/**
	 * Animation-enable option value last seen by animStats; a difference from the current value
	 * forces an uncached reload of cumulative input data.
	 */
	private boolean lastAnimationEnableState;

	/**
	 * Options are fetched once here and held for the component's life; the panel and the data
	 * provider receive this component as their owner.
	 */
	public ASimStatsTableComponent(IClientContainer container) {
		super(container);
		optionsInfo = ASimulationState.getSimOptionsInfo();
		optionsControl = ASimulationState.getSimOptionsControl();
		m_basePanel = new ASimStatsTablePanel(this);
		mStatisticDataProvider = new ASimStatisticDataProvider<T>(this);

	}

	public ASimStatisticDataProvider getStatisticDataProvider() {
		return mStatisticDataProvider;
	}

  /**
   * true selects the large module icon, false the small one.
   */
  public Icon getIcon(boolean b) {
		return b ? AIconType.MODULE_SIMULATION.getIcon() : AIconType.MODULE_SIMULATION_SMALL.getIcon();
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
	 * Looks the bundle up again on every call, so text follows the container's current interface
	 * locale.
	 */
	public IResourceBundle getBundle() {
		IResourceBundle bundle = AResourceFactory.getBundle(getContainer().getLocaleController()
				.getInterfaceLocale());
		return bundle;
	}

	@Override
	public void destroyApp() {
	}

	@Override
	public void initApp() throws AUserCancelException {
		registerHandler(new ASimStatsTableGuiAccessHandler(this));
		registerHandler(new ASimStatsTableEventHandler(this));
		// Seeds the last-seen animation flag, so the first animStats call treats the flag as
		// changed only if the option differs from its value at init.
		lastAnimationEnableState = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
	}

	@Override
	public void startApp() {
		// The help ID is set on the component's help handler and also registered with the global
		// help system for the panel.
		getHelpHandler().setHelpId(
				getBundle().getString("HID_SIM_STATS_TABLE_COMPONENT.HLP"));
		registerHelp();
	}

	@Override
	public void stopApp() {

	}

	public int getComponentId() {
		return 124;
	}

	public String[] getPackageIdentifiers() {
		return new String[] { "bs" };
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.SIMULATION };
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	public ASimStatsTabbedPane getTabbedPane() {
		return m_basePanel.getTabbedPane();
	}

	/**
	 * Resets every controller in place and leaves the tabs open; afterwards only the cumulative
	 * map still holds its controllers, while the detail map is emptied.
	 */
	public void reset() {
		if (weakpointStatTableController != null) {
			weakpointStatTableController.reset();
		}
		for (Integer key : cumulStatTablesControlls.keySet()) {
			ASimCumulStatsTableController c = cumulStatTablesControlls.get(key);
			if (c != null) {
				c.reset();
			}
		}
		for (Integer key : detailStatTablesControlls.keySet()) {
			ASimDetailStatsTableController c = detailStatTablesControlls.get(key);
			if (c != null) {
				c.reset();
			}
		}
		detailStatTablesControlls.clear();
	}

	/**
	 * Controllers are terminated before the maps are cleared; clearing the static
	 * ASimControlEventHandler flag makes the next animStats call rebuild all tables.
	 */
	public void removeTables() {
		if (weakpointStatTableController != null) {
			weakpointStatTableController.terminate();
		}
		weakpointStatTableController = null;
		getTabbedPane().removeAll();

		for (Integer key : cumulStatTablesControlls.keySet()) {
			ASimCumulStatsTableController c = cumulStatTablesControlls.get(key);
			if (c != null) {
				c.terminate();
			}
		}
		cumulStatTablesControlls.clear();
		for (Integer key : detailStatTablesControlls.keySet()) {
			ASimDetailStatsTableController c = detailStatTablesControlls.get(key);
			if (c != null) {
				c.terminate();
			}
		}
		detailStatTablesControlls.clear();

		ASimControlEventHandler.isStatisticTableCreated = false;
	}

	/**
	 * Registers only the first help set the profile names; with none, no help is registered.
	 */
	private void registerHelp() {
		AHelpSetType[] helpSetTypes = getComponentProfile().getUsedHelpSets();
		if (helpSetTypes == null || helpSetTypes.length == 0) {
			return;
		}

		// The anonymous IHelp binds the base panel to the same help ID for every index i.
		AHelp.getInstance().registerHelp(helpSetTypes[0], new IHelp() {
			public Component getComponent() {
				return getPanel();
			}

			public String getHelpId(int i) {
				return getBundle().getString("HID_SIM_STATS_TABLE_COMPONENT.HLP");
			}
		});
	}

	/**
	 * Each ID from the options' cumulative list that ASimStatsDefinition accepts as cumulative
	 * gets a table, a statistic initialised from uncached input data, a tab and a controller
	 * stored under that ID. A server access failure goes to ASimExceptionHandler and ends the
	 * loop, leaving tables built so far in place.
	 */
	public void createCumulStatsTableControlls(int simID) {

		try {
			for (String statID : optionsInfo.getSimulationCumulStatisticIdMap()) {
				int sid = Integer.parseInt(statID);
				if (ASimStatsDefinition.isCumulativeStatistic(sid)) {
					ASimStatsTable statTable = ASimStatsTable.createCumulStatTable(Integer.parseInt(statID), 0, this);
					ASimCumulStatistic cst = mStatisticDataProvider.getCumulStatistic(sid);
					// false asks the provider not to use cached values, so tables start from fresh
					// data.
					Map<Integer, List<Double>> statisticInputValues = mStatisticDataProvider.getCumulInputData(simID, sid, false);

					// The map becomes a list ordered by key: each key is used as an array index,
					// so keys must run from 0 to size-1; for example, keys {0,1,2} fill slots 0, 1
					// and 2 in order.
					Set<Integer> indexSet = statisticInputValues.keySet();
					List[] cumulInputData = new ArrayList[indexSet.size()];

					for (Integer key : indexSet) {
						cumulInputData[key] = statisticInputValues.get(key);
					}

					List<List<Double>> cumulInputDataList = new ArrayList<List<Double>>(cumulInputData.length);
					for (List<Double> list : cumulInputData) {
						cumulInputDataList.add(list);
					}

					cst.initStatistic(cumulInputDataList);
					statTable.refreshFromStatistic(cst);
					getTabbedPane().add(statTable.getTableID(), statTable);

					// The cumulative controller gets 0 as its ID argument, while detail
					// controllers get simID.
					ASimCumulStatsTableController cstc = new ASimCumulStatsTableController(0, statTable, cst);
					cumulStatTablesControlls.put(sid, cstc);

				}
			}
		}
		catch (AServerAccessException e) {
			ASimExceptionHandler.handleException(this, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(), this
					.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), this.getBundle().getLocale());
		}

	}

	/**
	 * Same build loop as the cumulative one, but the detail statistic is not filled with input
	 * data here; its values come later through update calls in animStats. A server failure
	 * likewise ends the loop through ASimExceptionHandler.
	 */
	public void createDetailStatsTableControlls(int simID) {
		try {

			for (String detailStatisticIds : optionsInfo.getSimulationDetailStatisticIdMap()) {
				int statId = Integer.parseInt(detailStatisticIds);
				if (ASimStatsDefinition.isDetailedStatistic(Integer.parseInt(detailStatisticIds))) {
					ASimStatsTable statTable = ASimStatsTable.createDetailStatTable(statId, 0, this);
					ASimDetailStatistic detailStatistic = mStatisticDataProvider.getDetailStatistic(statId);
					ASimDetailStatsTableController c = new ASimDetailStatsTableController(simID, statTable, detailStatistic);
					detailStatTablesControlls.put(statId, c);
					getTabbedPane().add(statTable.getTableID(), statTable);
				}
			}

		}
		catch (AServerAccessException e) {
			ASimExceptionHandler.handleException(this, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(), this
					.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), this.getBundle().getLocale());
		}

	}

	/**
	 * The first call builds the weak-point table, tab and controller; later calls reuse them and
	 * only push the statistic's current rows. Both branches fetch the statistic with the argument
	 * 50 and pass every row from 0 to getNumberOfRows().
	 */
	public void createWeakPointStatisticsTableController(int modelId) {

		try {
			if (weakpointStatTableController == null) {
				ASimCumulStatistic cs = mStatisticDataProvider.getWeakPointStatistic(modelId, 50);
				ASimStatsTable statTable = ASimStatsTable.createWeakPointStatTable(this, cs.getRows(0, cs.getNumberOfRows()), cs.getHeader());
				getTabbedPane().add(statTable.getTableID(), statTable);
				weakpointStatTableController = new ASimCumulStatsTableController(modelId, statTable, cs);
			}
			else {
				ASimCumulStatistic cs = mStatisticDataProvider.getWeakPointStatistic(modelId, 50);
				weakpointStatTableController.update(cs.getRows(0, cs.getNumberOfRows()), true, modelId);
			}
		}
		catch (AServerAccessException e) {
			ASimExceptionHandler.handleException(this, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(), this
					.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), this.getBundle().getLocale());
		}

	}

	/**
	 * Scans every tab and returns the table ID of the last ASimStatsTable whose statistic ID
	 * matches, or an empty string if none does.
	 */
	public String getNameOfStatistic(int statID) {
		String name = "";
		int numberOfTabs = getTabbedPane().getTabCount();
		for (int i = 0; i < numberOfTabs; i++) {
			// The tab count is read again on each pass, so an index that no longer exists is
			// skipped.
			if (getTabbedPane().getTabCount() > i) {
				Component c = getTabbedPane().getTabComponentAt_2(i);
				if (c != null && c instanceof ASimStatsTable) {
					ASimStatsTable st = (ASimStatsTable) c;
					if (st.getStatID() == statID) {
						name = st.getTableID();
					}
				}
			}
		}
		return name;
	}

	/**
	 * Exports every statistic held by the controllers into one file the user chooses. The guard
	 * rejects the call when both ID maps in ASimStatsDefinition are empty or no tab is open.
	 */
	public void saveStatisticData() {
		if ((ASimStatsDefinition.DETAIL_STAT_ID_MAP.length == 0 && ASimStatsDefinition.CUMUL_STAT_ID_MAP.length == 0)
				|| getTabbedPane().getTabCount() == 0) {
			AOptionPane.showMessageDialog(null, getBundle().getString("SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));
			return;
		}

		// The default name is the last used directory followed by a fresh unique file name.
		String hint = ASimulationState.getSimOptionsInfo().getOptionGlobalValue(ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING)
				+ ASimFileChooserHelper.createUniqueFileName();
		File outputFile = ASimFileChooserHelper.chooseOutputFile(getBundle().getString("SIM_DETAIL_STATISTIC.DIALOG.SAVEFILE.DBT"),
				1, getParentFrame(), hint, getBundle());

		// abgebrochen?
		if (outputFile == null) {
			return;
		}
		// Keeps the chosen path up to and including its last backslash (C:\exp\run.csv gives
		// C:\exp\) and stores it as the next default directory.
		String path = outputFile.getAbsolutePath().substring(0, outputFile.getAbsolutePath().lastIndexOf('\\') + 1);
		ASimulationState.getSimOptionsControl().setGlobalValue(path, ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING);

		// Welche Objekte sind uns bekannt
		Collection<ASimCumulStatsTableController> cstcObjects = cumulStatTablesControlls.values();
		Collection<ASimDetailStatsTableController> dstcObjects = detailStatTablesControlls.values();

		// alle erstellen Statistiken holen und in einer Liste speichern
		List<ISimExportableStatistic> statisticsToExport = new ArrayList<ISimExportableStatistic>(cstcObjects.size()
				+ dstcObjects.size());
		for (ASimCumulStatsTableController ctrl : cstcObjects) {
			ASimCumulStatistic cstc = ctrl.getStatistic();
			if (cstc != null) {
				statisticsToExport.add(cstc);
			}
		}

		for (ASimDetailStatsTableController ctrl : dstcObjects) {
			ASimDetailStatistic dstc = ctrl.getStatistic();
			if (dstc != null) {
				statisticsToExport.add(dstc);
			}
		}

		if (weakpointStatTableController != null) {
			ASimCumulStatistic weakpointStat = weakpointStatTableController.getStatistic();
			if (weakpointStat != null) {
				statisticsToExport.add(weakpointStat);
			}
		}

		// The CSV helper gets the path without its extension (C:\exp\run.csv becomes C:\exp\run);
		// the XML helper gets the file itself. Any other extension exports nothing, although the
		// directory has already been saved.
		if (ASimFileChooserHelper.hasCSVFileExtension(outputFile)) {
			String filePathWithoutExtension = outputFile.getAbsolutePath().substring(0, outputFile.getAbsolutePath().lastIndexOf('.'));
			ASimCSVStatisticExportHelper<T> statExport = new ASimCSVStatisticExportHelper<T>(this, filePathWithoutExtension);
			statExport.exportStatistics(statisticsToExport);
		}
		else if (ASimFileChooserHelper.hasXMLFileExtension(outputFile)) {
			ASimXMLStatisticExportHelper<T> statExport = new ASimXMLStatisticExportHelper<T>(this, outputFile);
			statExport.exportStatistics(statisticsToExport);
		}
	}

	/**
	 * Uses the same dialog and directory handling as saveStatisticData but exports one statistic.
	 * The cumulative map is checked first, then the detail map, and the weak-point statistic
	 * counts only when its ID equals statID. If nothing matches, an empty list is handed to the
	 * export helper.
	 */
	public void saveStatistic(int statID) {
		if ((ASimStatsDefinition.DETAIL_STAT_ID_MAP.length == 0 && ASimStatsDefinition.CUMUL_STAT_ID_MAP.length == 0)
				|| getTabbedPane().getTabCount() == 0) {
			AOptionPane.showMessageDialog(null, getBundle().getString("SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));
			return;
		}

		String hint = ASimulationState.getSimOptionsInfo().getOptionGlobalValue(ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING)
				+ ASimFileChooserHelper.createUniqueFileName();
		File outputFile = ASimFileChooserHelper.chooseOutputFile(getBundle().getString("SIM_DETAIL_STATISTIC.DIALOG.SAVEFILE.DBT"),
				1, getParentFrame(), hint, getBundle());

		// abgebrochen?
		if (outputFile == null) {
			return;
		}
		String path = outputFile.getAbsolutePath().substring(0, outputFile.getAbsolutePath().lastIndexOf('\\') + 1);
		ASimulationState.getSimOptionsControl().setGlobalValue(path, ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING);
		List<ISimExportableStatistic> statisticsToExport = new ArrayList<ISimExportableStatistic>();
		if (cumulStatTablesControlls.containsKey(statID)) {
			// die auszugebende Statistik wird in einer neuen Liste abgelegt,
			// da einheitlich nur Objekte der Liste exportiert werden
			ASimCumulStatistic cstc = cumulStatTablesControlls.get(statID).getStatistic();
			if (cstc != null) {
				statisticsToExport.add(cstc);
			}
		}
		else if (detailStatTablesControlls.containsKey(statID)) {
			// die auszugebende Statistik wird in einer neuen Liste abgelegt,
			// da einheitlich nur Objekte der Liste exportiert werden
			ASimDetailStatistic dstc = detailStatTablesControlls.get(statID).getStatistic();
			if (dstc != null) {
				statisticsToExport.add(dstc);
			}
		}
		else {
			if (weakpointStatTableController != null) {
				ISimExportableStatistic weakpointStat = weakpointStatTableController.getStatistic();
				if (weakpointStat != null && statID == weakpointStat.getStatID()) {
					statisticsToExport.add(weakpointStat);
				}
			}
		}

		if (ASimFileChooserHelper.hasCSVFileExtension(outputFile)) {
			String filePathWithoutExtension = outputFile.getAbsolutePath().substring(0, outputFile.getAbsolutePath().lastIndexOf('.'));
			ASimCSVStatisticExportHelper<T> statExport = new ASimCSVStatisticExportHelper<T>(this, filePathWithoutExtension);
			statExport.exportStatistics(statisticsToExport);
		}
		else if (ASimFileChooserHelper.hasXMLFileExtension(outputFile)) {
			ASimXMLStatisticExportHelper<T> statExport = new ASimXMLStatisticExportHelper<T>(this, outputFile);
			statExport.exportStatistics(statisticsToExport);
		}

	}

	/**
	 * Tables are built once; after that, open cumulative tables are refreshed only in animation
	 * mode, while detail tables are refreshed on every call. Tables the user has closed are
	 * terminated and removed from their map.
	 */
	public void animStats(int modelId, boolean inAnimAnimationMode) throws AServerAccessException {

		// Tabellen neu aufbauen, falls noch nicht erstellt
		if (!ASimControlEventHandler.isStatisticTableCreated) {
			removeTables();
			createCumulStatsTableControlls(modelId);
			createDetailStatsTableControlls(modelId);
			ASimControlEventHandler.isStatisticTableCreated = true;
		}

		// Computed once per call, so when the option flips, every cumulative table in this pass
		// reads uncached data. For example, with last=false and current=true, the first table sets
		// last to true, but the remaining tables still see the change.
		boolean currentAnimationState = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
		boolean animationStateChanged = currentAnimationState != lastAnimationEnableState;
		// update cumul stats
		for (Integer key : cumulStatTablesControlls.keySet().toArray(new Integer[cumulStatTablesControlls.size()])) {
			ASimCumulStatsTableController cstc = cumulStatTablesControlls.get(key);					
			if (cstc != null) {
				if (cstc.isTableClosed()) {
					cstc.terminate();
					cumulStatTablesControlls.remove(key);
				}
				else {
					if(inAnimAnimationMode){
						// Bei Änderung sollen die Inputdaten neu eingelesen werden
						boolean useValuesCachedEntry = true;
						if (animationStateChanged) {
							useValuesCachedEntry = false;
							// The new value is recorded only here, so a change stays unseen until
							// an open cumulative table is updated in animation mode.
							lastAnimationEnableState = currentAnimationState;
						}
						// im Simulationszustand 3 werden die Statistikdaten nicht aus dem Cache geholt
						if(ASimulationState.getSimStateInfo().getActualState() == 3){
							useValuesCachedEntry = false;
						}
						Map<Integer, List<Double>> cumulStatisticValues = mStatisticDataProvider.getCumulInputData(modelId, key, useValuesCachedEntry);
						cstc.update(cumulStatisticValues, inAnimAnimationMode, modelId);
					}
				}
			}
		}

		// update other stats
		for (Integer key : detailStatTablesControlls.keySet().toArray(new Integer[detailStatTablesControlls.size()])) {
			ASimDetailStatsTableController dstc = detailStatTablesControlls.get(key);
			if (dstc != null) {
				if (dstc.isTableClosed()) {
					dstc.terminate();
					detailStatTablesControlls.remove(key);
				}
				else {
					// Detail data is fetched and pushed even outside animation mode, and
					// inAnimAnimationMode is passed on to the controller.
					Map<Long,Double> detailStatisticValues = mStatisticDataProvider.getDetailInputData(modelId, key);
					dstc.update(detailStatisticValues, inAnimAnimationMode, modelId);
				}
			}
		}
	}

	public String getDebugId() {
		return "(Business Simulator) Statistics table component";
	}

	/**
	 * Returns the first table tab that is currently showing on screen, or null if none is, for
	 * example when the panel is hidden.
	 */
	public ASimStatsTable getVisibleTable() {
		ASimStatsTabbedPane tabbedPane = getTabbedPane();
		for (Component tab : tabbedPane.getComponents()) {
			if (tab instanceof ASimStatsTable && tab.isShowing()) {
				return (ASimStatsTable) tab;
			}
		}
		return null;
	}

	public void refreshVisibleTable() {
		if (getVisibleTable() != null) {
			getVisibleTable().refresh();
		}
	}

	public AServerMode[] getServerModes() {
		return new AServerMode[]{AServerMode.STANDARD};
	}
	
	@Override
	public void closeActiveTabWithFocus() {
		m_basePanel.closeActiveTabWithFocus();
		
	}

	//Saves current table
	public void saveStatistic() {
		// Exports the statistic of the table on screen. Unlike saveStatistic(int), a statistic
		// with no exportable rows shows the empty-statistic message and stops before export,
		// although the chosen directory has already been stored.
		if ((ASimStatsDefinition.DETAIL_STAT_ID_MAP.length == 0 && ASimStatsDefinition.CUMUL_STAT_ID_MAP.length == 0)
				|| getTabbedPane().getTabCount() == 0) {
			AOptionPane
					.showMessageDialog(
							null,
							getBundle()
									.getString(
											"SIM_EMPTY_STATISTIC_MAP_ERROR_MESSAGE.ERR"));

		} else {
			// A showing table is required here; its ID selects the controller using the same
			// lookup order as saveStatistic(int).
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
						exportFileHandle.getAbsolutePath().lastIndexOf('\\') + 1);
				ASimulationState
						.getSimOptionsControl()
						.setGlobalValue(
								tempPath,
								ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING);

				List<ISimExportableStatistic> allStatistics = new ArrayList<ISimExportableStatistic>();
				if (cumulStatTablesControlls.containsKey(statID)) {
					ISimExportableStatistic statistic = cumulStatTablesControlls.get(statID).getStatistic();
					if (statistic != null) {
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

}
