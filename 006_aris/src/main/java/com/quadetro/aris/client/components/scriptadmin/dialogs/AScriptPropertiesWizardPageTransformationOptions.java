/*
 * A wizard page that shows one row per script transformation option type: a checkbox to use that
 * type and a settings button that opens an edit dialog. On activate it reads the script's stored
 * execution options for the wizard's current locale into one slot per type and syncs the
 * checkboxes and buttons. The checkbox and button listeners update those slots and mark the data
 * as changed by the user. On deactivate the filled slots are written back to the same script info
 * and locale, so activate must run before the buttons or deactivate are used.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AExecOption;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.Locale;

public class AScriptPropertiesWizardPageTransformationOptions extends ADefaultWizardPage {
	/**
	 * Always overwritten by the private constructor, which the public constructor calls with NORM.
	 */
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
	protected ARadioButton m_userDefined;
	protected ARadioButton m_executesSemCheck;
	protected ARadioButton m_executesReport;
	protected AComboBox m_semCheckCombo;
	protected AComboBox m_reportCombo;
	protected IClientContainer m_container;
	protected IResourceBundle m_bundle;
	protected Locale m_locale;
	private IMethod m_activeMethod;
	protected IReportPageConnector m_iPageConnector;
	/**
	 * Set by both row listeners whenever the user toggles a checkbox or confirms a settings
	 * dialog; activate does not reset it.
	 */
	protected boolean m_isDataChangedByUser = false;
	/**
	 * These are slot indices 0..4 into the per-type arrays, not the option type values: package
	 * has type value 4 at slot 3 and extension has value 5 at slot 4, which is what the trailing
	 * numbers refer to.
	 */
	private static final int BOOL_OPTION_ELEMENT    = 0;							//0 - OPT_BOOL
	private static final int GROUP_OPTION_ELEMENT   = 1;							//1 - OPT_GROUP
	private static final int MODEL_OPTION_ELEMENT   = 2;							//2 - OPT_MODEL
	private static final int PACKAGE_OPTION_ELEMENT = 3;							//4 - OPT_PACKAGE
	private static final int EXTENSION_OPTION_ELEMENT = 4;							//5 - OPT_EXTENSION
	private static final int COUNT_OPTION_ELEMENTS  = 5;							// anzahl Elemente dieses Typs
	/**
	 * The button and option arrays are sized 5 by literal, matching COUNT_OPTION_ELEMENTS; all
	 * three arrays are indexed by the same slot index.
	 */
	private ACheckBox[] m_aCheckUseOption = new ACheckBox[COUNT_OPTION_ELEMENTS];	// Array der Checkboxen, ob ein bestimmter Typ verwendet werden soll
	private AButton[] m_aOptionButton     = new AButton[5];							// Array der Option-Buttons für diesen Typ
	/**
	 * A null slot means that type is not used; deactivate saves only the non-null slots.
	 */
	private AExecOption[] m_aExecOptions  = new AExecOption[5];						// here are all transformation options
	/**
	 * Resource keys ordered by slot index; reordering this or HELPID_OPTION shifts labels and help
	 * ids onto the wrong rows.
	 */
	private static final String[] OPTION_STRING   = {"ID_TRAFO_OPTIONS_BOOL.DBI",			//0 - OPT_BOOL
													 "ID_TRAFO_OPTIONS_GROUP.DBI",			//1 - OPT_GROUP
													 "ID_TRAFO_OPTIONS_MODEL.DBI",			//2 - OPT_MODEL
													 "ID_TRAFO_OPTIONS_PACKAGE.DBI",		//4 - OPT_PACKAGE
													 "ID_TRAFO_OPTIONS_EXTENSION.DBI"};		//5 - OPT_EXTENSION
	private static final String[] HELPID_OPTION   = {"HID_TRAFO_OPTIONS_SETTINGS_BOOL.HLP", //0 - OPT_BOOL
													 "HID_TRAFO_OPTIONS_SETTINGS_GROUP.HLP",	//1 - OPT_GROUP
													 "HID_TRAFO_OPTIONS_SETTINGS_MODEL.HLP",	//2 - OPT_MODEL
													 "HID_TRAFO_OPTIONS_SETTINGS_PACKAGE.HLP",	//4 - OPT_PACKAGE
													 "HID_TRAFO_OPTIONS_SETTINGS_EXTENDED.HLP"};//5 - OPT_EXTENSION

	public AScriptPropertiesWizardPageTransformationOptions(IClientContainer p_container, IReportPageConnector p_iPageConnector){
		this (ADialogPageSize.NORM, 
				AScriptAdminBundle.getBundle(p_container.getLocaleController().getInterfaceLocale()),
				p_container,
				p_iPageConnector);
	}
	
	private AScriptPropertiesWizardPageTransformationOptions (ADialogPageSize pPageSize, 
															  IResourceBundle pAdminBundle, 
															  IClientContainer pContainer, 
															  IReportPageConnector pIPageConnector) {
		super (pAdminBundle.getString ("ID_SCRIPTPROPERTIESWIZARD_TRANSFORMATION_OPTIONS.DBI"));
		m_PageSize = pPageSize;
		m_iPageConnector = pIPageConnector;  
		m_container = pContainer;
		m_bundle = pAdminBundle;
		ALabelPanel Panel = new ALabelPanel (pAdminBundle);
		m_Panel.addPanel (Panel);
		// Rows are added in slot order, so the top row is the bool option and the bottom row the
		// extension option.
		for (int i=0; i<COUNT_OPTION_ELEMENTS; i++){					// der Reihe nach alle Optionstypen erzeugen
			Panel.add (createOption (i, pAdminBundle));
		}
		Panel.fillGap();
	}

	@Override
	public void activate () {
		super.activate();
		// Cached for the settings buttons, whose listener does nothing while this is still null,
		// i.e. before the first activate.
		m_activeMethod = m_iPageConnector.getPage0Data().getEntireMethod (m_container);
		// enable OptionsButtons and set check boxes
		AExecOption[] aOldOptions = m_iPageConnector.getPage0Data().getScriptInfo().getExecOptions(
							m_iPageConnector.getWizardCurrentLocale());
		for (int i=0 ; i<COUNT_OPTION_ELEMENTS ; i++){
			// A slot whose type is absent from the stored options gets null, which unchecks its
			// box and disables its button.
			AExecOption execOption = hasOption(i, aOldOptions);
			m_aCheckUseOption[i].setSelected(execOption != null);
			m_aOptionButton[i].setEnabled(execOption != null);
			m_aExecOptions[i] = execOption;
		}
		fireStateHasChanged();
	}
	
	/**
	 * Returns the first stored option whose type value maps to the given slot, or null if none
	 * does. Type values 0, 1, 2, 4 and 5 map to slots 0..4; value 3 and any other value hit
	 * default and are ignored. If two stored options share a type, only the earlier one is found,
	 * so deactivate keeps only that one.
	 */
	private AExecOption hasOption(int pnOptionElement, 
							      AExecOption[] paOldOptions){
		for (int i=0 ; i<paOldOptions.length ; i++){
			switch (paOldOptions[i].getType().value()){
				case 0 :	// OPT_BOOL
					if (pnOptionElement == BOOL_OPTION_ELEMENT) return paOldOptions[i];
					break;
				case 1 :	// OPT_GROUP
					if (pnOptionElement == GROUP_OPTION_ELEMENT) return paOldOptions[i];
					break;
				case 2 :	// OPT_MODEL
					if (pnOptionElement == MODEL_OPTION_ELEMENT) return paOldOptions[i];
					break;
                case 4 :	// OPT_PACKAGE
                    if (pnOptionElement == PACKAGE_OPTION_ELEMENT) return paOldOptions[i];
                    break;
				case 5 :	// OPT_EXTENSION
					if (pnOptionElement == EXTENSION_OPTION_ELEMENT) return paOldOptions[i];
					break;
				default :
					break;
			}
		}
		return null;
	}
	
	private ARow createOption (final int p_nOptionIndex, IResourceBundle pAdminBundle){
		ARow Option = new ARow();
		m_aCheckUseOption[p_nOptionIndex] = new ACheckBox (pAdminBundle.getString (OPTION_STRING[p_nOptionIndex]));
		m_aCheckUseOption[p_nOptionIndex].setMnemonic(pAdminBundle.getMnemonic(OPTION_STRING[p_nOptionIndex]));
		Option.add (m_aCheckUseOption[p_nOptionIndex], AResizing.HORIZONTAL);
		m_aOptionButton[p_nOptionIndex] = new AButton (pAdminBundle.getString("ID_TRAFO_OPTIONS_SETTINGS.BTN"));
		Option.add (m_aOptionButton[p_nOptionIndex], AResizing.NONE);
		
		m_aOptionButton[p_nOptionIndex].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent pae){
				if (m_activeMethod == null){
					return;
				}
				// setOptions replaces the slot with the dialog's settings; only then is the page
				// flagged as changed.
				if (setOptions(m_activeMethod, p_nOptionIndex)){
					m_isDataChangedByUser = true;
					fireStateHasChanged();
				}
			}
		});
		m_aCheckUseOption[p_nOptionIndex].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent pae){
				// Checking a box only enables its button and leaves the slot null, so a type that
				// is checked but never edited is not saved on deactivate; unchecking clears the
				// slot at once.
				boolean enabled = m_aCheckUseOption[p_nOptionIndex].getModel().isSelected();
				m_aOptionButton[p_nOptionIndex].setEnabled(enabled);
				if (!enabled){
					m_aExecOptions[p_nOptionIndex] = null;
				}
				m_isDataChangedByUser = true;
				fireStateHasChanged();
			}
		});
		return Option;
	}
	
	/**
	 * Maps the first four slot indices to their option type for the edit panel; any other index,
	 * the extension slot included, gets null.
	 */
	private eExecOptionType index2enumeration (int pnIndex){
		switch (pnIndex){
		case BOOL_OPTION_ELEMENT:
			return eExecOptionType.OPT_BOOL;
		case GROUP_OPTION_ELEMENT:
			return eExecOptionType.OPT_GROUP;
		case MODEL_OPTION_ELEMENT:
			return eExecOptionType.OPT_MODEL;
        case PACKAGE_OPTION_ELEMENT:
            return eExecOptionType.OPT_PACKAGE;
		}
		return null;
	}
	
	private boolean setOptions(IMethod pMethod, int pnIndex){
		// The current slot value, possibly null, seeds the dialog so that an existing option is
		// shown for editing.
		AEditOptionDialog dialog = new AEditOptionDialog(m_aExecOptions[pnIndex], m_bundle, pMethod, index2enumeration(pnIndex),
				m_bundle.getString(HELPID_OPTION[pnIndex]));
		
		if (dialog.showDialog()){
			// The new option is built by the edit panel for the wizard's current locale and
			// replaces the old one whole.
			m_aExecOptions[pnIndex] = dialog.getSettings(pnIndex);
			return true;
		}
		return false;
	}
	
	@Override
	public void deactivate () {
		super.deactivate();
		// Slots are gathered in index order, so e.g. with only the bool and package slots set the
		// saved array holds two entries, bool first, then package.
		LinkedList list = new LinkedList<>();
		for (int i=0 ; i<COUNT_OPTION_ELEMENTS ; i++){
			if (m_aExecOptions[i] != null){
				list.add(m_aExecOptions[i]); // take always most actual options
			}
		}
		AExecOption[] aExecOptions = (AExecOption[])list.toArray(new AExecOption[list.size()]);
		// Overwrites the stored options for this locale, so an unchecked type is removed from the
		// script.
		m_iPageConnector.getPage0Data().getScriptInfo().setExecOptions(m_iPageConnector.getWizardCurrentLocale(), 
				                                                            aExecOptions);
	}

	/**
	 * Couples one AEditOptionPage with the modal action dialog that hosts it; created fresh for
	 * each button press.
	 */
	private class AEditOptionDialog{
		private AActionDialog m_dialog;
		private AEditOptionPage m_page;
		
		public AEditOptionDialog(AExecOption pOption, IResourceBundle pBundle, IMethod pMethod,
								 eExecOptionType pOptionType, String psHelpID){
			m_page = new AEditOptionPage(pOption, pBundle, pMethod, pOptionType, psHelpID);
			m_dialog = new AActionDialog(m_container.getParentFrame(), 
					new ADefaultActionDialogHandler(pBundle.getString("ID_TRAFO_OPTIONS_SETTINGS.DBT"), "Dialog_Trafo2", m_page, true));
		}
		
		/**
		 * Returns true once startDialog returns, so setOptions always reads the panel's settings
		 * back.
		 */
		public boolean showDialog(){ 
			m_dialog.startDialog();
			return true;
		}
		
		/**
		 * Asks the page's panel for the option matching the slot's type, built for the wizard's
		 * current locale; an index outside 0..4 yields null.
		 */
		public AExecOption getSettings(int pnIndex){
			switch (pnIndex){
			case BOOL_OPTION_ELEMENT:
				return m_page.m_optionPanel.getBoolOption(m_iPageConnector.getWizardCurrentLocale());
			case GROUP_OPTION_ELEMENT:
				return m_page.m_optionPanel.getGroupOption(m_iPageConnector.getWizardCurrentLocale());
			case MODEL_OPTION_ELEMENT:
				return m_page.m_optionPanel.getModelOption(m_iPageConnector.getWizardCurrentLocale());
            case PACKAGE_OPTION_ELEMENT:
                return m_page.m_optionPanel.getPackageOption(m_iPageConnector.getWizardCurrentLocale());
            case EXTENSION_OPTION_ELEMENT:
				return m_page.m_optionPanel.getExtensionOption(m_iPageConnector.getWizardCurrentLocale());
			}
			return null; // should never touch this
		}
	}
	
	private class AEditOptionPage extends ADefaultPage {
		ATransformationOptionPanel m_optionPanel;
		private String m_sHelpID;
		
		/**
		 * Presets the panel only when the slot already holds an option; otherwise the panel keeps
		 * the defaults createPanel sets up.
		 */
		AEditOptionPage(AExecOption pOption, IResourceBundle pBundle, IMethod pMethod, eExecOptionType pOptionType, String psHelpID){
			m_optionPanel = new ATransformationOptionPanel (m_container, pMethod, pOptionType);
			m_Panel.add (m_optionPanel.createPanel(pBundle));
			if (pOption != null){
				m_optionPanel.setValues(pOption); // if there is already some option, set them
			}
			m_sHelpID = psHelpID;
		}
		
		public String getHelpId (){
			return m_sHelpID;
		}
	}
	
	/**
	 * Help id for the wizard page itself; each edit dialog uses its own id from HELPID_OPTION
	 * instead.
	 */
	public String getHelpId (){
		return m_bundle.getString("HID_SCRIPTPROPERTIESWIZARD_TRANSFORMATION_OPTIONS.HLP"); 
	}
}
