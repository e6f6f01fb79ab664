/*
 * Builds the combo-box action options that let a user choose how groups and packages are expanded.
 * getOptions creates two ComboOptions on first use: a group option offering entry types 3 to 5 and
 * a package option offering types 0 to 2. It keeps them in fields and returns a new list holding
 * the ones the two flags ask for. The single-entry constructor builds only a group option with one
 * choice, and a later getOptions call keeps that one-choice option because the field is already
 * set. ExpandOptionEntry turns a type number into a localized label and a group-or-package flag.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This class contains action options for expanding groups and packages.
 */
public class UmlExpandOptions {

	/**
	 * Created once and reused, so its texts stay in the locale of the call that created it,
	 * whatever locale later calls pass.
	 */
	private ComboOption m_optionGroupExpandType = null;
	private ComboOption m_optionPackageExpandType = null;
	
	/**
	 * Replaced on every getOptions call and holds the list most recently returned.
	 */
	private ArrayList m_listOptions = null;
	
	/**
	 * Default Constructor.
	 */
	public UmlExpandOptions() {
		super();
	}

	/**
	 * Creates a group expand option offering only the given entry.
	 */
	public UmlExpandOptions(ExpandOptionEntry singleExpandOptions, Locale locale) {
		
		IResourceBundle umlRes = UmlAdvModellingResourceBundle
				.getBundle(locale);
		
		m_listOptions = new ArrayList(1);
		// A one-element combo, so the user can only confirm the given entry.
		AComboBox cb = new AComboBox(new ExpandOptionEntry[] {singleExpandOptions});

		m_optionGroupExpandType = new ComboOption(
					umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_OPTION_NAME.STR"),
					umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_OPTION_DESCRIPTION.STR"),
					false, 
					locale,
					cb);
		m_listOptions.add(m_optionGroupExpandType);
	}

	public ArrayList getOptions(Locale locale) {
		// Shows both the group and the package option.
		return getOptions(locale, true, true);
	}
	
	public ArrayList getOptions(Locale locale ,boolean bShowGOptions, boolean bShowPOptions) {
		
		IResourceBundle umlRes = UmlAdvModellingResourceBundle
				.getBundle(locale);
		
		// A fresh list each call, so lists returned earlier are not changed here.
		m_listOptions = new ArrayList(2);
		// the options are created only once and reused afterwards
		if (this.m_optionGroupExpandType == null) {
			// Group entries use types 3, 4 and 5, which makes their m_bGroupExpandOption true.
			AComboBox cb = new AComboBox(new ExpandOptionEntry[] {
					new ExpandOptionEntry(umlRes, 3),
					new ExpandOptionEntry(umlRes, 4),
					new ExpandOptionEntry(umlRes, 5) });
			m_optionGroupExpandType = new ComboOption(
					umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_OPTION_NAME.STR"),
					umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_OPTION_DESCRIPTION.STR"),
					false, 
					locale,
					cb);
		}
		
		if (this.m_optionPackageExpandType == null) {
			// create combox
			AComboBox cb = new AComboBox(new ExpandOptionEntry[] {
					new ExpandOptionEntry(umlRes, 0),
					new ExpandOptionEntry(umlRes, 1),
					new ExpandOptionEntry(umlRes, 2) });
			m_optionPackageExpandType = new ComboOption(umlRes.getString("UMLEXPANDSELECTION_EXPANDPACKAGE_OPTION_NAME.STR"),
					umlRes.getString("UMLEXPANDSELECTION_EXPANDPACKAGE_OPTION_DESCRIPTION.STR"),
					false, 
					locale,
					cb);
		}
		
		
		// The group option goes first and the package option second. With both flags false the
		// returned list is empty.
		if (bShowGOptions) {  
			this.m_listOptions.add(this.m_optionGroupExpandType);
		}
		if (bShowPOptions) {  
			this.m_listOptions.add(this.m_optionPackageExpandType);
		}

		
		return this.m_listOptions;
	}
	

	// entry for the expand type combo boxes
	public static class ExpandOptionEntry {

		//Modus-Types 
		//package
		public final static int EXPANDPACKAGE_ONLYPACKAGE = 0;
		public final static int EXPANDPACKAGE_ONELEVEL = 1;
		public final static int EXPANDPACKAGE_RECURSIVE = 2;
		//group
		public final static int EXPANDGROUP_ONLYOBJDEFS = 3;
		public final static int EXPANDGROUP_ONLYMODELS = 4;
		public final static int EXPANDGROUP_OBJDEFSANDMODELS = 5;
		
		// true for group expand types, false for package expand types
		public boolean m_bGroupExpandOption = true;

		/**
		 * Stays null for a type outside 0 to 5, because the switch then takes its default branch.
		 */
		private String m_strName = null;

		private int m_nExpandType = -1;

		public final int getType() {
			return this.m_nExpandType;
		}

		/**
		 * For a type outside 0 to 5, the default branch leaves the name null and
		 * m_bGroupExpandOption at its initial true.
		 */
		public ExpandOptionEntry(IResourceBundle umlRes, int nExpandType) {
			ADebug.Assert(nExpandType > -1 && nExpandType < 6, "ExpandOptionEntry: wrong Type");
			m_nExpandType = nExpandType;
			// Types 0 to 2 are package modes and set the flag to false; types 3 to 5 are group
			// modes and set it to true.
			switch (m_nExpandType) {
			case 0:
				m_strName = umlRes.getString("UMLEXPANDSELECTION_EXPANDPACKAGE_ONLYPACKAGE.STR");
				m_bGroupExpandOption = false;
				break;
			case 1:
				m_strName = umlRes.getString("UMLEXPANDSELECTION_EXPANDPACKAGE_ONELEVEL.STR");
				m_bGroupExpandOption = false;
				break;
			case 2:
				m_strName = umlRes.getString("UMLEXPANDSELECTION_EXPANDPACKAGE_RECURSIVE.STR");
				m_bGroupExpandOption = false;
				break;
			case 3:
				m_strName = umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_ONLYOBJDEFS.STR");
				m_bGroupExpandOption = true;
				break;
			case 4:
				m_strName = umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_ONLYMODELS.STR");
				m_bGroupExpandOption = true;
				break;
			case 5:
				m_strName = umlRes.getString("UMLEXPANDSELECTION_EXPANDGROUP_OBJDEFSANDMODELS.STR");
				m_bGroupExpandOption = true;
				break;
			default:
				break;
			}
			
		}

		/**
		 * Returns the localized label of the entry, or null for an unmatched type.
		 */
		public String toString(){
			return m_strName;
		}
	}
	
}
