/*
 * Builds a scrollable options page that lists simulation statistics as checkboxes and writes the
 * user's choice back into the global simulation options. initializePage builds the page in order.
 * createCheckBoxList asks the server for the available cumulative and detail statistic IDs of
 * model types 0 and 1, then makes one checkbox for each type-0 ID. Each checkbox name holds that
 * ID and its partner ID (ID + 200), joined by '#'. checkStoredProperty then restores selections
 * from stored "statID-state" strings. apply reads the checkbox names and states back into such
 * strings, and stores the separate weak point checkbox as a flag and an ID.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ISimBaseControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

/**
 * Option page for simulation statistic selection.
 */
public class ASimStatisticOptionsPage extends ADefaultPropertyAndOptionPage implements IHasDebugId {

	/**
	 * Source of every label, title and help text; getLocale also derives the server locale string
	 * from it, and setBundle can replace it.
	 */
	private IResourceBundle mBundle;

	/**
	 * Panel for cumulative statistic.
	 */
	private ALabelPanel mPanelCumulativeStatistic;
	
	/**
	 * Panel for detail statistic.
	 */
	private ALabelPanel mPanelDetailStatistic;

	/**
	 * Checkbox for weak point statistic
	 */
	public ACheckBox mWeakPointCheckBox;

	/**
	 * Supplies the server context, the control providers used to load statistic IDs and names, and
	 * the bundle.
	 */
	private ISimBaseControlComponent mComponent;
	
	/**
	 * Used to read statistics options.
	 */
	private ISimulationOptionsInfo mOptionsInfo;
	
	/**
	 * Used to modify statistics options
	 */
	private ISimulationOptionsControl mOptionsControl;
	
	/**
	 * Needed to make option page scrollable
	 */
	private JScrollPane mScrollPane = new JScrollPane();
	
	/**
	 * Holds all available cumulative stat. IDs of EPC and BPMN models
	 */
	private List<Integer> mAllCumulStatIdMap = new ArrayList<Integer>(10);
	
	/**
	 * Holds all available detail stat. IDs of EPC and BPMN models
	 */
	private List<Integer> mAllDetailStatIdMap = new ArrayList<Integer>(10);

	/**
	 * Single-argument constructor.
	 */
	public ASimStatisticOptionsPage(ISimBaseControlComponent component) {
		super();
		// initialize only keeps references, so no server call or widget creation happens while the
		// page is constructed.
		initialize(component);
	}

	/**
	 * Multi-argument constructor.
	 */
	public ASimStatisticOptionsPage(String aTitle, ISimBaseControlComponent component) {
		super(aTitle);
		initialize(component);
	}

	/**
	 * Multi-argument constructor.
	 */
	public ASimStatisticOptionsPage(ALayoutablePanel aPanel, ISimBaseControlComponent component) {
		super(aPanel);
		initialize(component);
	}

	/**
	 * Multi-argument constructor.
	 */
	public ASimStatisticOptionsPage(String aTitle, ALayoutablePanel aPanel, ISimBaseControlComponent component) {
		super(aTitle, aPanel);
		initialize(component);
	}

	/**
	 * The options reader and writer come from ASimulationState's static accessors rather than from
	 * the component, so every page instance shares the same global options.
	 */
	private void initialize(ISimBaseControlComponent component) {
		this.mComponent = component;

		this.mOptionsInfo = ASimulationState.getSimOptionsInfo();
		this.mOptionsControl = ASimulationState.getSimOptionsControl();

		this.mBundle = component.getBundle();
	}

	/**
	 * Order matters: checkStoredProperty searches the panels that createCheckBoxList creates, and
	 * it returns early while those panels are still null.
	 */
	private void initGui() {
		// generate the dynamic part
		createCheckBoxList();
		
		checkStoredProperty();

	}

	/**
	 * Initialize dialog page.
	 */
	@Override
	public void initializePage() {
		super.initializePage();
		// The checkboxes are built here, when the dialog initializes the page, which is also when
		// the server is first queried.
		initGui();
	}

	/**
	 * Creates simulation statistic label-panel
	 */
	private void createCheckBoxList() {

		// hint label, added below all statistic groups
		final ALabel allLabel = new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.LabelPanelText.DBI"));

		// Outer panel that stacks the cumulative, detail and weak point rows, then the hint label;
		// it becomes the scroll pane's view.
		final ALabelPanel allStatistics = new ALabelPanel(mBundle);

		// The arrays start empty, so without a server context, or when the lookup below fails, the
		// loops create no checkboxes.
		int[] arrCostCumulIdsOfOptGroup = new int[0];
		int[] arrGeneralCumulIdsOfOptGroup = new int[0];
		int[] arrGeneralDetailIdsOfOptGroup = new int[0];
		int[] arrWaitTimeCumulIdsOfOptGroup = new int[0];
		int[] arrNumberCumulIdsOfOptGroup = new int[0];

		// IDs are fetched only when a server context is selected; otherwise both lists stay empty
		// and the warning labels are shown.
		if(mComponent.getSelectedServerContext() != null) {

			// A single AServerAccessException ends all remaining lookups, but IDs already added to
			// the lists stay there.
			try {
				// EPC statistics (model type 0)
				arrGeneralCumulIdsOfOptGroup = mComponent.getControlProvider().getAvailableCumulStatsIDsByModelType(getLocale(), 0);
				// build a map of available cumulative stats IDs
				for (int iStatID : arrGeneralCumulIdsOfOptGroup) {
					// The two lists gather IDs of both model types; they drive the empty-group
					// warnings and getCorrespondingBPMNStatID.
					mAllCumulStatIdMap.add(Integer.valueOf(iStatID));
				}
				
				arrGeneralDetailIdsOfOptGroup = mComponent.getControlProvider().getAvailableDetailStatsIDsByModelType(getLocale(), 0);
				// build a map of available detail stats IDs
				for (int iStatID : arrGeneralDetailIdsOfOptGroup) {
					mAllDetailStatIdMap.add(Integer.valueOf(iStatID));
				}

				// BPMN statistics (model type 1)
				for (int iStatID : mComponent.getControlProvider().getAvailableCumulStatsIDsByModelType(getLocale(), 1)) {
					// Type-1 IDs are only recorded, never given checkboxes of their own; they
					// reach a checkbox only as the +200 partner of a type-0 ID.
					mAllCumulStatIdMap.add(Integer.valueOf(iStatID));
				}
				
				for (int iStatID : mComponent.getControlProvider().getAvailableDetailStatsIDsByModelType(getLocale(), 1)) {
					mAllDetailStatIdMap.add(Integer.valueOf(iStatID));
				}

			} catch (AServerAccessException e1) {
				// The failure is logged and also passed to ASimExceptionHandler together with the
				// localized server access message.
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e1));
				ASimExceptionHandler.handleException(mComponent, e1, getClass().getName(), e1.getMessage(), e1.getErrorCode(), mComponent.getBundle().getString(
						"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), mComponent.getBundle().getLocale());
			}

		}

		final ARow cumulStatisticRow = new ARow();
		// A new panel is created on each build and kept in the field so that checkStoredProperty
		// and apply can walk its checkboxes.
		mPanelCumulativeStatistic = new ALabelPanel(mBundle);
		mPanelCumulativeStatistic.setBorder(BorderFactory.createTitledBorder(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.CumulativeStatistic.LabelPanelText.DBI")));

		// Shows a warning when no cumulative ID of either model type was found, including when
		// there is no server context.
		if(mAllCumulStatIdMap.isEmpty()) {
			ALabel oLabel = new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.CumulativeStatistic.Warning.DBI"));
			mPanelCumulativeStatistic.add(oLabel);
		}
		
		for (int iStatID : arrGeneralCumulIdsOfOptGroup) {
			// the weak point statistic gets its own group below
			if (iStatID != 50) {
				try {

					// Every ID here was added to mAllCumulStatIdMap above, so its partner is
					// always iStatID + 200 (12 gives 212), and both names are merged into one
					// label.
					final String sCheckBoxName = getCheckBoxName(mComponent.getControlDataProvider().getStatNames(iStatID, getLocale()), mComponent
							.getControlDataProvider().getStatNames(getCorrespondingBPMNStatID(iStatID), getLocale()));

					// The checkbox name, for example "12#212#", is the only link between the
					// checkbox and its statistic IDs; restoring and applying both parse it.
					final IGuiFrameworkRow line = AGuiFramework.createRow();
					// tell the factory that we need a checkbox
					line.add(createCheckBox(sCheckBoxName, new int[] { iStatID, getCorrespondingBPMNStatID(iStatID) }), 0, GridBagConstraints.WEST);
					mPanelCumulativeStatistic.add(line);
				} catch(AServerAccessException serverAccessException) {
					AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(serverAccessException));
				}
			}
		}

		mPanelCumulativeStatistic.fillGap();
		cumulStatisticRow.add(mPanelCumulativeStatistic,
				/* horizontal space claim */AResizing.HORIZONTAL,
				/* anchor */AAnchor.NORTHWEST);
		allStatistics.add(cumulStatisticRow);

		final ARow detailStatisticRow = new ARow();
		mPanelDetailStatistic = new ALabelPanel(mBundle);
		mPanelDetailStatistic.setBorder(BorderFactory.createTitledBorder(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.DetailStatistic.LabelPanelText.DBI")));

		if (mAllDetailStatIdMap.isEmpty()) {
			ALabel oLabel = new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.DetailStatistic.Warning.DBI"));
			mPanelDetailStatistic.add(oLabel);
		}
		
		// Same as the cumulative loop, except that no ID is left out here.
		for (int iStatID : arrGeneralDetailIdsOfOptGroup) {
			try {

				final String sCheckBoxName = getCheckBoxName(
						mComponent.getControlDataProvider().getStatNames(iStatID, getLocale()),
						mComponent.getControlDataProvider().getStatNames(getCorrespondingBPMNStatID(iStatID), getLocale()));

				final IGuiFrameworkRow line = AGuiFramework.createRow();
				// tell the factory that we need a checkbox
				line.add(createCheckBox(sCheckBoxName, new int[] { iStatID, getCorrespondingBPMNStatID(iStatID) }), 0, GridBagConstraints.WEST);
				mPanelDetailStatistic.add(line);
			} catch (AServerAccessException serverAccessException) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(serverAccessException));
			}
		}

		mPanelDetailStatistic.fillGap();
		detailStatisticRow.add(mPanelDetailStatistic,
				/* horizontal space claim */AResizing.HORIZONTAL,
				/* anchor */AAnchor.NORTHWEST);
		allStatistics.add(detailStatisticRow);

		// weak point statistic (EPC ID 50, BPMN ID 250)
		if (mComponent.getSelectedServerContext() != null) {
			ASimStatisticInfo oSimStatInfoEPC = null, oSimStatInfoBPMN = null;
			// Stays empty if the lookup fails or neither statistic has a name; in that case no
			// weak point checkbox is created.
			String sCheckBoxNameOfWeakPointSim = "";

			try {
				oSimStatInfoEPC = mComponent.getControlDataProvider().getStatNames(50, getLocale());
				oSimStatInfoBPMN = mComponent.getControlDataProvider().getStatNames(250, getLocale());
				sCheckBoxNameOfWeakPointSim = getCheckBoxName(oSimStatInfoEPC, oSimStatInfoBPMN);
			} catch (AServerAccessException serverAccessException) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(serverAccessException));
			}

			// With EPC info but an empty merged name, the row is still added but stays empty, and
			// mWeakPointCheckBox stays null.
			if (oSimStatInfoEPC != null) {
				final ARow otherStatisticRow = new ARow();
				final ALabelPanel otherStatistics = new ALabelPanel(mBundle);
				otherStatistics.setBorder(BorderFactory.createTitledBorder(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.OtherStatistic.LabelPanelText.DBI")));

				if (sCheckBoxNameOfWeakPointSim.length() != 0) {
					// createCheckBox lets each weak point ID replace the whole name, so if the
					// infos report 50 and 250 the name ends up as "250"; with no BPMN info the
					// partner is 0, which is skipped, leaving "50".
					mWeakPointCheckBox = createCheckBox(sCheckBoxNameOfWeakPointSim, new int[] { oSimStatInfoEPC.getStatisticID(),
							oSimStatInfoBPMN != null ? oSimStatInfoBPMN.getStatisticID() : 0});

					// Selection comes from the STAT_WEAK_POINT_BOOL option, not from the ID lists
					// that checkStoredProperty reads.
					if(mOptionsInfo.getOptionGlobalValue(ASimOptions.STAT_WEAK_POINT_BOOL)) {
						mWeakPointCheckBox.setSelected(true);
					} else {
						mWeakPointCheckBox.setSelected(false);
					}

					// tell the factory that we need a checkbox
					IGuiFrameworkRow lineOfWeakPointSim = AGuiFramework.createRow();
					lineOfWeakPointSim.add(mWeakPointCheckBox, 0, GridBagConstraints.WEST);
					otherStatistics.add(lineOfWeakPointSim);
					otherStatistics.fillGap();

					otherStatisticRow.add(otherStatistics,
							/* horizontal space claim */AResizing.HORIZONTAL,
							/* anchor */AAnchor.NORTHWEST);

				}

				allStatistics.add(otherStatisticRow);
			}

		}

		// The hint label is added last, so it sits below every statistic group.
		allStatistics.add(allLabel);

		allStatistics.fillGap();
		// Putting the whole panel into the viewport lets long statistic lists scroll inside the
		// page panel.
		mScrollPane.getViewport().add(allStatistics, null);
		// add the label-panel to the page
		m_Panel.add(mScrollPane);
	}
	
	/**
	 * Merged name-string of given simStatInfos.
	 * @return checkboxname that will be merged of both given statInfos
	 */
	private String getCheckBoxName(final ASimStatisticInfo epcSimStatInfo, final ASimStatisticInfo bpmnSimStatInfo) throws AServerAccessException {

		// An empty or null name counts as missing. Equal names give one name ("Costs"), different
		// names give "Costs/Cost", a single name gets the matching only-EPC or only-BPMN hint
		// after a space, and no name gives "".
		final boolean epcStatHasName, maStatHasName; 
		String sCheckBoxNameOfWeakPointSim;
		
		epcStatHasName = (epcSimStatInfo != null && epcSimStatInfo.getStatisticName() != null && epcSimStatInfo.getStatisticName().length() > 0)? true:false;
		maStatHasName = (bpmnSimStatInfo != null && bpmnSimStatInfo.getStatisticName() != null && bpmnSimStatInfo.getStatisticName().length() > 0)? true:false;

		if(epcStatHasName && maStatHasName) {
			if(epcSimStatInfo.getStatisticName().equals(bpmnSimStatInfo.getStatisticName())) {
				sCheckBoxNameOfWeakPointSim = epcSimStatInfo.getStatisticName();
			} else {
				sCheckBoxNameOfWeakPointSim = epcSimStatInfo.getStatisticName() + '/' + bpmnSimStatInfo.getStatisticName();
			}
		} else {
			if(epcStatHasName) {
				sCheckBoxNameOfWeakPointSim = 	epcSimStatInfo.getStatisticName() + ' ' + mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.OnlyForEPC");
			} else if(maStatHasName) {
				sCheckBoxNameOfWeakPointSim = 	bpmnSimStatInfo.getStatisticName() + ' ' + mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.OnlyForBPMN");
			} else {
				sCheckBoxNameOfWeakPointSim = "";
			}
		}
		return sCheckBoxNameOfWeakPointSim;
	}

	/**
	 * Returns the BPMN statistic ID corresponding to the given ID. It returns 0 if the ID is neither an available cumulative nor detail statID.
	 * @param maID
	 * @return related statID or 0 as fail indicator
	 */
	private int getCorrespondingBPMNStatID(final int maID) {
		// An ID found in either list maps to ID + 200 (7 gives 207). Any other ID yields 0, which
		// createCheckBox leaves out of the checkbox name.
		int returnValue = 0; //fail indicator
		if (mAllCumulStatIdMap.contains(new Integer(maID))
				|| (mAllDetailStatIdMap).contains(new Integer(maID))) {
			returnValue = maID + 200;
		}

		return returnValue;
	}
	
	private void checkStoredProperty() {
		// Cumulative first, then detail; each panel is restored from its own stored list.
		checkStoredProperty(mPanelCumulativeStatistic, AUserPropertyType.SIMULATION_CUMUL_STATISTIC_ID_MAP);
		checkStoredProperty(mPanelDetailStatistic, AUserPropertyType.SIMULATION_DETAIL_STATISTIC_ID_MAP);
	}
	
	/**
	 * Selects the checkboxes of the given panel according to the stored statistic options.
	 * If no cumulative statistic option is stored yet, all cumulative checkboxes are selected.
	 */
	private void checkStoredProperty(ALabelPanel selPanel, AUserPropertyType selUserPropType) {
		String[] selUserProperty = new String[0];
		int compID;
		
		// Still null if initGui has not run yet, so there is nothing to restore.
		if(selPanel == null) {
			return;
		}
		
		// The property type picks the stored list; any other type keeps the empty array, so
		// nothing changes.
		if(selUserPropType == AUserPropertyType.SIMULATION_DETAIL_STATISTIC_ID_MAP) {
			selUserProperty = mOptionsInfo.getOptionGlobalValue(ASimOptions.STAT_DETAIL_STAT_ID_MAP_LIST);
		}
		if(selUserPropType == AUserPropertyType.SIMULATION_CUMUL_STATISTIC_ID_MAP) {
			selUserProperty = mOptionsInfo.getOptionGlobalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST);
		}
		
		// nothing stored yet: select all cumulative stats
		if(selUserProperty.length == 0 && selUserPropType == AUserPropertyType.SIMULATION_CUMUL_STATISTIC_ID_MAP) {
			// Exact class comparison: only components whose class is ACheckBox itself are touched,
			// and labels or other components are skipped.
			for(int iCount = 0; iCount <selPanel.getComponentCount(); iCount++) {
				if(selPanel.getComponent(iCount).getClass() == ACheckBox.class) {
					ACheckBox currCheckBox = (ACheckBox) selPanel.getComponent(iCount);
					if(currCheckBox != null) {
						currCheckBox.setSelected(true);
					}
				}
			}
		}

		// Entries are read in order, and a later entry for the same checkbox wins. "12-1" selects
		// the checkbox named "12#212#"; any value other than "1" deselects it. Entries without '-'
		// are ignored.
		for (String sSelProp : selUserProperty) {
			// check if state-info is available: entries have the form statID-state
			if(sSelProp != null && sSelProp.lastIndexOf('-') > -1) {
				String sKey = sSelProp.substring(0, sSelProp.lastIndexOf('-'));
				String sValue = sSelProp.substring(sSelProp.lastIndexOf('-') + 1, sSelProp.length());
				// Stops at the first checkbox whose name contains the key as a whole '#'-separated
				// part.
				for(compID = 0; compID < selPanel.getComponentCount(); compID++) {
					if (selPanel.getComponent(compID).getClass() == ACheckBox.class) {
						// fail safe
						ACheckBox currCheckBox = (ACheckBox) selPanel.getComponent(compID);
						if (currCheckBox == null) {
							break;
						}

						// get real ID back from checkbox name
						if (isStringContains(
								currCheckBox.getName(), sKey)) {
							if (sValue.equals("1")) {
								currCheckBox.setSelected(true);
							} else {
								currCheckBox.setSelected(false);
							}
							break;
						}

					}
				}
			}
		} //for end
	}

	/**
	 * Matches whole parts only: key "2" is not found in "12#212#", because split gives "12" and
	 * "212" and drops the trailing empty part.
	 */
	private boolean isStringContains(final String sKeyContainer, final String sKey) {
		boolean bSuccess = false;
		String[] aStr = sKeyContainer.split("#");

		if (aStr.length > 0) {
			for (int iStr = 0; iStr < aStr.length; iStr++) {
				if(aStr[iStr].equals(sKey)) {
					bSuccess = true;
					break;
				}
			}
		}

		return bSuccess;
	}

	private String getLocale() {
		// The locale string passed to every statistic query on the server is derived from the
		// current bundle.
		return ASimStatsDefinition.createLocaleString(mBundle);
	}
	
	private static ACheckBox createCheckBox(final String name, final int iStatID) {
		ACheckBox checkBox = new ACheckBox(name);
		checkBox.setName(Integer.toString(iStatID));
		checkBox.setSelected(false);
		checkBox.setBorderPainted(false);
		return checkBox;
	}
	
	/**
	 * Positive IDs are appended, each followed by '#': [12, 212] gives "12#212#" and [12, 0] gives
	 * "12#". An ID of 50 or 250 replaces the whole name with that ID alone.
	 */
	private ACheckBox createCheckBox(final String sCheckBoxName, final int[] iStatIDArr) {
		final ACheckBox checkBox = new ACheckBox(sCheckBoxName);
		checkBox.setLocale(mBundle.getLocale());
		String sName = "";

		for (int i = 0; i < iStatIDArr.length; i++) {
			if(iStatIDArr[i] > 0) {
				if (iStatIDArr[i] != 50 && iStatIDArr[i] != 250) {
					sName += String.valueOf(iStatIDArr[i]) + '#';
				} else {
					// weak point statistic: the name holds a single ID only
					sName = String.valueOf(iStatIDArr[i]);
				}
			}
		}

		checkBox.setName(sName);
		checkBox.setSelected(false);
		checkBox.setBorderPainted(false);

		return checkBox;
	}
	
	public void setBundle(final IResourceBundle bundle) {
		// Only texts read afterwards use the new bundle; labels that are already built keep their
		// text.
		this.mBundle = bundle;
	}

	@Override
	public String getTitle() {
		// The title is resolved from the bundle on each call, so it follows setBundle.
		return mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.PageTitle.DBI");
	}
	
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.LARGE;
	}
	
	public String getPageId() {
		// Fixed identifier that names this page to the dialog framework.
		return "SIMULATION_STATISTIC_OPTION_PAGE";
	}

	public IResourceBundle getBundle() {
		return this.mBundle;
	}

	public String getHelpId() {
		// The help ID is looked up in the bundle under a fixed key.
		return this.mBundle.getString("HID_OPTION_DIALOG.SIMULATION_STATISTIC.HLP");
	}

	/**
	 * Called only when dialog has applied.
	 * 
	 * Stores the selected statistics in the global simulation options.
	 */
	@Override
	public boolean apply() {
		// Each panel is written only if it contains checkboxes; otherwise its stored list stays as
		// it was.
		applyStoredProperties(mPanelCumulativeStatistic, AUserPropertyType.SIMULATION_CUMUL_STATISTIC_ID_MAP);
		applyStoredProperties(mPanelDetailStatistic, AUserPropertyType.SIMULATION_DETAIL_STATISTIC_ID_MAP);

		if(mWeakPointCheckBox != null) {
			mOptionsControl.setGlobalValue(ASimOptions.STAT_WEAK_POINT_BOOL, mWeakPointCheckBox.isSelected());
			// The name holds one ID ("50" or "250"), as createCheckBox sets it for weak point IDs,
			// so it parses as a number.
			mOptionsControl.setGlobalValue(ASimOptions.STAT_WEAK_POINT_ID_INT, Integer.parseInt(mWeakPointCheckBox.getName()));
		} else {
			// no weak point checkbox: disable the weak point statistic
			mOptionsControl.setGlobalValue(ASimOptions.STAT_WEAK_POINT_BOOL, false);
			mOptionsControl.setGlobalValue(ASimOptions.STAT_WEAK_POINT_ID_INT, -1);
		}
		
		// Always reports success; no input is validated here.
		return true;
	}

	// entries are stored as statID-1 (selected) or statID-0 (not selected)
	private void applyStoredProperties(final ALabelPanel selPanel, AUserPropertyType selUserProperty) {
		final ArrayList<String> toStore;
		ACheckBox oCheckBox;
		// Counts the checkboxes first; with none, for example when the group shows only its
		// warning label, nothing is written.
		int iCount = 0;
		
		// count the checkboxes of the panel
		if (selPanel != null) {
			for (int compID = 0; compID < selPanel.getComponentCount(); compID++) {
				if (selPanel.getComponent(compID).getClass() == ACheckBox.class) {
					iCount++;
				}
			}
		}
		
		toStore = new ArrayList<String>(10); 
		if (selPanel != null) {
			for (int compID = 0; compID < selPanel.getComponentCount(); compID++) {
				if (selPanel.getComponent(compID).getClass() == ACheckBox.class) {
					oCheckBox = (ACheckBox) selPanel.getComponent(compID);

					// State 1 is stored as selected; any other state is stored as not selected.
					if (oCheckBox.getState() == 1) {
						// mark as selected: statID-1
						fillListWithStatisticIDs(toStore,
								oCheckBox.getName(), "-1");
					} else {
						fillListWithStatisticIDs(toStore,
								oCheckBox.getName(), "-0");
					}
				}
			}
		}

		if(iCount > 0) {
			if(toStore.isEmpty()) {
				// If checkboxes exist but their names held no IDs, "-1" keeps the stored list
				// non-empty, so the next restore does not fall back to selecting every cumulative
				// statistic.
				toStore.add(String.valueOf(-1));
			}
			
			// unselected statIDs are stored as well
			if(selUserProperty == AUserPropertyType.SIMULATION_DETAIL_STATISTIC_ID_MAP) {
				mOptionsControl.setGlobalValue(ASimOptions.STAT_DETAIL_STAT_ID_MAP_LIST, copyListToArray(toStore));
			}
			if(selUserProperty == AUserPropertyType.SIMULATION_CUMUL_STATISTIC_ID_MAP) {
				mOptionsControl.setGlobalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST, copyListToArray(toStore));
			}
		}

	}
	
	private static String[] copyListToArray(final ArrayList<String> oList) {
		// Copies the entries in order into an array of exactly the list's size.
		int iCount = 0;
		String[] aSrcArr = new String[oList.size()];

		while (iCount < aSrcArr.length) {
			aSrcArr[iCount] = oList.get(iCount);
			iCount++;
		}

		return aSrcArr;
	}

	/**
	 * Adds each '#'-separated statistic ID of the given checkbox name, followed by the given state suffix, to the list.
	 */
	private static void fillListWithStatisticIDs(final ArrayList<String> oList, String sStatistic, final String sSeparator) {
		// split drops trailing empty parts, and empty parts are skipped below. "50" with "-0" adds
		// "50-0"; despite its name, sSeparator is appended as a suffix.
		String[] aStr = sStatistic.split("#");

		for (int i = 0; i < aStr.length; i++) {
			if(aStr[i].length() > 0) {
				oList.add(aStr[i] + sSeparator);
			}
		}
	}
	
	/**
	 * Merges the current statistic settings into the stored ones: stored entries with the same statID are replaced,
	 * the remaining current entries are appended.
	 */
	private static String[] getCurrentSettingOfStatistic(final String[] arrPreStored, final String[] arrCurrStats) {
		String[] arrReturnValue = arrPreStored;
		int iStoredCount, iSavedChecks = arrCurrStats.length;
		String sTempStrCurr, sTempStrHdl, sTempStrSto;


		for (int i = 0; i < arrCurrStats.length; i++) {
			// statID without state suffix
			sTempStrCurr = arrCurrStats[i].substring(0, arrCurrStats[i].lastIndexOf('-'));
			iStoredCount = 0;
			while (iStoredCount < arrPreStored.length) {
				sTempStrSto = arrPreStored[iStoredCount];
				if (sTempStrSto != null && sTempStrSto.length() > 0) {
					if (sTempStrSto.length() > 2
							&& sTempStrSto.lastIndexOf('-') > -1) {
						sTempStrHdl = sTempStrSto.substring(0, sTempStrSto
								.lastIndexOf('-'));
					} else {
						sTempStrHdl = sTempStrSto;
					}

					if (sTempStrHdl.equals(sTempStrCurr)) {
						arrPreStored[iStoredCount] = arrCurrStats[i]; 
						arrCurrStats[i] = null;
						iSavedChecks--;
						break;
					}
				}
				
				iStoredCount++;
			} 
		} //outer for end

		if (iSavedChecks > 0) {
			String[] arrMergedStats = new String[arrPreStored.length + iSavedChecks];
			int iCount = 0;

			while (iCount < arrPreStored.length) {
				arrMergedStats[iCount] = arrPreStored[iCount];
				iCount++;
			}

			for (String sNextPair : arrCurrStats) {
				if (sNextPair != null) {
					arrMergedStats[iCount] = sNextPair;
					iCount++;
				}
			}

			arrReturnValue = arrMergedStats;
		}

		return arrReturnValue;
	}

	public String getDebugId() {
		// Fixed text that identifies this page in debug output.
		return "(Business simulator) Statistic option page";
	}


}
