/*
 * Builds a wizard page for choosing object, symbol and connection types for five sections (org
 * unit, position, roles, user and a self/org object), each with three combo boxes in its own
 * titled panel. The static setters setMethod, setBundle, setClientComponent and setEdit must run
 * before a page is constructed, because the constructor reads those statics directly. Object-type
 * combos are filled from fixed type numbers and mapped back through name-to-number maps. Choosing
 * an object type refills that section's symbol combo from the method's allowed symbols, and
 * choosing a symbol refills the connection combo through getCxns. In edit mode the initial
 * selections come from the editable configuration, and apply() writes every current selection into
 * the temporary storage's actual configuration.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationContainerClient;
import com.quadetro.aris.cscommon.solar.AMethodConfigurationTemporaryStorage;
import com.quadetro.aris.cscommon.solar.AUserDefinedItemsChecker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * Each section is a trio of combos plus matching name-to-number maps: object-type map, symbol
 * entries and connection-type map, all read together by the listeners and by apply().
 */
public class AMethodWizardUserRolePage extends ADefaultWizardPage {

	/**
	 * Root panel holding the five section panels; it is handed to the page through setPanel only
	 * at the very end of the constructor.
	 */
	private ALayoutablePanel m_panel = new ALayoutablePanel();

	/**
	 * Object-type and connection-type combos hold plain display strings, while symbol combos hold
	 * ASymbolComboEntry objects; apply() and the getters cast accordingly.
	 */
	private AComboBox m_cbOrgUnitObjType;
	private AComboBox m_cbOrgUnitSymbolType;

	private AComboBox m_cbPositionObjType;
	private AComboBox m_cbPositionSymbolType;

	private AComboBox m_cbRolesObjType;
	private AComboBox m_cbRolesSymbolType;

	private AComboBox m_cbUserObjType;
	private AComboBox m_cbUserSymbolType;

	private AComboBox m_cbSelfObjType;
	private AComboBox m_cbSelfSymbolType;

	private AComboBox m_cbOrgUnitCxnType;
	private AComboBox m_cbPositionCxnType;
	private AComboBox m_cbRolesCxnType;
	private AComboBox m_cbUserCxnType;
	private AComboBox m_cbSelfCxnType;

	/**
	 * Written by the getXSymbols methods, each of which replaces the collection with a freshly
	 * extracted one for the currently selected object type.
	 */
	private Collection<ASymbolComboEntry> orgUnitSymbols;
	private Collection<ASymbolComboEntry> positionSymbols;
	private Collection<ASymbolComboEntry> rolesSymbols;
	private Collection<ASymbolComboEntry> userSymbols;
	private Collection<ASymbolComboEntry> selfSymbols;

	/**
	 * Map an object-type display name back to its type number. They are filled once in the
	 * constructor and keyed by name, so two types sharing a display name would collapse into the
	 * entry put last.
	 */
	private HashMap<String, Integer> orgUnitObjType = new HashMap<String, Integer>();
	private HashMap<String, Integer> positionObjType = new HashMap<String, Integer>();
	private HashMap<String, Integer> rolesObjType = new HashMap<String, Integer>();
	private HashMap<String, Integer> userObjType = new HashMap<String, Integer>();
	private HashMap<String, Integer> selfObjType = new HashMap<String, Integer>();

	/**
	 * Map a connection-type display name to its number. Only the symbol listeners put into them
	 * and nothing here clears them, so entries gathered for earlier symbol choices stay alongside
	 * the current ones.
	 */
	private HashMap<String, Integer> orgUnitCxnType = new HashMap<String, Integer>();
	private HashMap<String, Integer> positionCxnType = new HashMap<String, Integer>();
	private HashMap<String, Integer> rolesCxnType = new HashMap<String, Integer>();
	private HashMap<String, Integer> userCxnType = new HashMap<String, Integer>();
	private HashMap<String, Integer> selfCxnType = new HashMap<String, Integer>();

	/**
	 * Static, so one value is shared by every page instance; it is read both during construction
	 * and later inside the listeners when events arrive.
	 */
	private static boolean isEdit;

	public static void setEdit(boolean edit) {
		isEdit = edit;
	}

	/**
	 * Shared collaborators for all instances; the constructor dereferences m_bundle and m_method
	 * immediately, so they have to be set before any page is created.
	 */
	private static IResourceBundle m_bundle = null;
	private static IClientComponent m_clientComponent = null;
	private static IMethod m_method = null;

	/**
	 * Delegates with the normal page size.
	 */
	public AMethodWizardUserRolePage(final String sTitle, final String sResourcePrefix) {
		this(sTitle, sResourcePrefix, ADialogPageSize.NORM);
	}

	/**
	 * Builds every section in a fixed order: the object type is selected first, then symbols are
	 * listed for it, and the symbol listener fills the connection combo; default or edit-mode
	 * connection selections are applied last, once those maps exist.
	 */
	public AMethodWizardUserRolePage(final String sTitle, final String sResourcePrefix,
			final ADialogPageSize pageSize) {
		super(sTitle);

		// The five section panels are added to m_panel in this order and each receives a titled
		// border from the resource bundle.
		ALayoutablePanel orgUnitUserPanel = new ALayoutablePanel();
		ALayoutablePanel positionPanel = new ALayoutablePanel();
		ALayoutablePanel rolesPanel = new ALayoutablePanel();
		ALayoutablePanel userPanel = new ALayoutablePanel();
		ALayoutablePanel selfUserPanel = new ALayoutablePanel();

		m_panel.add(orgUnitUserPanel);
		m_panel.add(positionPanel);
		m_panel.add(rolesPanel);
		m_panel.add(userPanel);
		m_panel.add(selfUserPanel);

		orgUnitUserPanel.setBorder(BorderFactory
		    .createTitledBorder(m_bundle
		        .getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")));
		positionPanel.setBorder(BorderFactory
		    .createTitledBorder(m_bundle
		        .getString("SOLAR.OPTIONS.METHODWIZARD.POSITION.DBI")));
		rolesPanel.setBorder(BorderFactory
		    .createTitledBorder(m_bundle
		        .getString("SOLAR.OPTIONS.METHODWIZARD.ROLES.DBI")));
		userPanel.setBorder(BorderFactory
		    .createTitledBorder(m_bundle
		        .getString("SOLAR.OPTIONS.METHODWIZARD.USER.DBI")));
		selfUserPanel.setBorder(BorderFactory
		    .createTitledBorder(m_bundle
		        .getString("SOLAR.OPTIONS.METHODWIZARD.ORGOBJ.TXT")));

		// Initializing all combo boxes first because
		// of preferred, minimum and maximum size
		setComboSizes();

		// OrgUnit
		ARow row = new ARow();
		// The first row of each section takes the object-type label and combo and later also the
		// connection-type label and combo; the second row carries the symbol type.
		row
		    .add(
		        new ALabel(m_bundle
		            .getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),
		        AResizing.NONE);

		/* OrgUnit ObjectType Section */
		m_cbOrgUnitObjType.addItem(m_method.getObjTypeName(43));
		m_cbOrgUnitObjType.addItem(m_method.getObjTypeName(44));
		// Type 44 becomes the selected org unit object type as soon as it is added; the non-edit
		// branch below selects it again, and in edit mode it stays selected if no configured value
		// matches.
		m_cbOrgUnitObjType.setSelectedItem(m_method
		    .getObjTypeName(44));
		m_cbOrgUnitObjType.addItem(m_method
		    .getObjTypeName(12));
		m_cbOrgUnitObjType.addItem(m_method
		    .getObjTypeName(128));

		// Reverse lookup from the displayed name to the type number, used wherever the combo's
		// selected string has to become a number.
		orgUnitObjType.put(m_method.getObjTypeName(43),
		    new Integer(43));
		orgUnitObjType.put(m_method.getObjTypeName(44),
		    new Integer(44));
		orgUnitObjType.put(m_method.getObjTypeName(12),
		    new Integer(12));
		orgUnitObjType.put(m_method
		    .getObjTypeName(128),
		    new Integer(128));

		// Default for OrgUnit
		if (!isEdit)
			m_cbOrgUnitObjType.setSelectedItem(m_method
			    .getObjTypeName(44));
		else if (isEdit) {
			// Scans every name and selects the one whose number equals the configured org unit
			// object type; for example a configured 12 selects the name of type 12. If nothing
			// matches, the earlier selection of 44 remains.
			AMethodConfiguration m_config = AMethodConfigurationContainerClient
			    .getInstance().getEditableConfiguration();
			Iterator orgUnitObjTypeIterator = orgUnitObjType.keySet().iterator();

			String key1 = "";
			while (orgUnitObjTypeIterator.hasNext()) {
				key1 = (String) orgUnitObjTypeIterator.next();

				if (orgUnitObjType.get(key1).intValue() == m_config
				    .getOrgUnitObjType())
					m_cbOrgUnitObjType.setSelectedItem(key1);
			}
		}

		// Adds the object-type combo to the first row.
		row.add(m_cbOrgUnitObjType, AResizing.NONE);
		// Fills orgUnitSymbols for the currently selected object type; its returned iterator is
		// not used here.
		getOrgUnitSymbols();
		// Registered only after the initial selection, so the setSelectedItem calls above never
		// trigger a symbol refill.
		m_cbOrgUnitObjType.addItemListener(new AOrgUnitObjTypeItemListener());

		/* OrgUnit SymbolType Section */
		m_cbOrgUnitSymbolType.setRenderer(new AMethodWizardComboRenderer());
		// Registered before any symbol is added, so when adding or selecting an entry changes the
		// selection, AOrgUnitSymbolItemListener fills the connection combo and orgUnitCxnType. The
		// constructor itself never adds connection items.
		m_cbOrgUnitSymbolType.addItemListener(new AOrgUnitSymbolItemListener());
		// Turns the selected display name back into its type number; with the default selection
		// this yields 44.
		int objType = (orgUnitObjType.get((String) m_cbOrgUnitObjType
		    .getSelectedItem())).intValue();

		// Only symbols allowed for this object type under both model types 14 and 218 are offered;
		// intersect keeps the order of the first list.
		List allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    14, objType);
		List allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		ASymbolExtractor ext = new ASymbolExtractor(m_method, m_clientComponent);
		Iterator iSymbols = ext.extractSymbols(
		    intersect(allowedSrcSymbols, allowedDestSymbols)).iterator();

		// Adding the Symbols Corresponding to the Selected ObjectType
		while (iSymbols.hasNext()) {
			ASymbolComboEntry entry = (ASymbolComboEntry) iSymbols.next();
			m_cbOrgUnitSymbolType.addItem(entry);
			// In edit mode the entry whose symbol number equals the configured one is selected as
			// soon as it is added; otherwise the selection that addItem left in place stays.
			if (isEdit) {
				AMethodConfiguration config = AMethodConfigurationContainerClient
				    .getInstance().getEditableConfiguration();
				if (entry.m_SymbolTbl.SymbolNum == config.getOrgUnitSymbolType()) {
					m_cbOrgUnitSymbolType.setSelectedItem(entry);
				}
			}
		}

		// Second row of the section holds the symbol-type label and combo.
		ARow row1 = new ARow();
		row1.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),
		    AResizing.NONE);
		row1.add(m_cbOrgUnitSymbolType, AResizing.NONE);

		/* OrgUnit Cxn Section */
		row.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),
		    AResizing.NONE);
		// The connection combo joins the first row next to the object type, so each section shows
		// object and connection type side by side with the symbol type below.
		row.add(m_cbOrgUnitCxnType, AResizing.NONE);

		// Position
		ARow row2 = new ARow();
		row2
		    .add(
		        new ALabel(m_bundle
		            .getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),
		        AResizing.NONE);

		/* Position ObjectType Section */
		m_cbPositionObjType.addItem(m_method.getObjTypeName(44));
		// Type 44 is selected first, but outside edit mode the loop further down replaces this
		// with type 45.
		m_cbPositionObjType.setSelectedItem(m_method
		    .getObjTypeName(44));
		m_cbPositionObjType
		    .addItem(m_method.getObjTypeName(45));
		m_cbPositionObjType.addItem(m_method
		    .getObjTypeName(78));

		positionObjType.put(m_method.getObjTypeName(44),
		    new Integer(44));
		positionObjType.put(m_method.getObjTypeName(45),
		    new Integer(45));
		positionObjType.put(m_method.getObjTypeName(78),
		    new Integer(78));

		row2.add(m_cbPositionObjType, AResizing.NONE);

		// Edit mode restores the configured position object type by scanning the map; if no number
		// matches, type 44 stays selected.
		if (isEdit) {
			AMethodConfiguration m_config = AMethodConfigurationContainerClient
			    .getInstance().getEditableConfiguration();
			Iterator positionObjTypeIterator = positionObjType.keySet().iterator();

			String key2 = "";
			while (positionObjTypeIterator.hasNext()) {
				key2 = (String) positionObjTypeIterator.next();

				if (positionObjType.get(key2).intValue() == m_config
				    .getPositionObjType())
					m_cbPositionObjType.setSelectedItem(key2);
			}
		} else {
			// Outside edit mode the default becomes type 45, found by scanning the map for that
			// number.
			Iterator positionObjTypeIterator = positionObjType.keySet().iterator();

			String key2 = "";
			while (positionObjTypeIterator.hasNext()) {
				key2 = (String) positionObjTypeIterator.next();

				if (positionObjType.get(key2).intValue() == 45)
					m_cbPositionObjType.setSelectedItem(key2);
			}
		}

		// As with the org unit section, attached after the initial selection so it does not fire
		// during setup.
		m_cbPositionObjType.addItemListener(new APositionObjTypeItemListener());

		/* Position SymbolType Section */
		m_cbPositionSymbolType.setRenderer(new AMethodWizardComboRenderer());
		m_cbPositionSymbolType.addItemListener(new APositionSymbolItemListener());
		// objType is reused for each section and always recomputed from that section's current
		// selection before symbols are queried.
		objType = (positionObjType.get((String) m_cbPositionObjType
		    .getSelectedItem())).intValue();
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    14, objType);
		allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		iSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(
		    intersect(allowedSrcSymbols, allowedDestSymbols)).iterator();

		// Adding the Symbols Corresponding to the Selected ObjectType
		while (iSymbols.hasNext()) {
			ASymbolComboEntry entry = (ASymbolComboEntry) iSymbols.next();
			m_cbPositionSymbolType.addItem(entry);
			if (isEdit) {
				AMethodConfiguration config = AMethodConfigurationContainerClient
				    .getInstance().getEditableConfiguration();
				if (entry.m_SymbolTbl.SymbolNum == config.getPositionSymbolType()) {
					m_cbPositionSymbolType.setSelectedItem(entry);
				}
			}
		}

		ARow row3 = new ARow();
		row3.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),
		    AResizing.NONE);
		row3.add(m_cbPositionSymbolType, AResizing.NONE);

		/* Position Cxn Section */
		row2.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),
		    AResizing.NONE);
		row2.add(m_cbPositionCxnType, AResizing.NONE);

		// Roles
		ARow row4 = new ARow();
		row4
		    .add(
		        new ALabel(m_bundle
		            .getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),
		        AResizing.NONE);

		/* Roles ObjectType Section */
		m_cbRolesObjType.addItem(m_method.getObjTypeName(45));
		m_cbRolesObjType.addItem(m_method.getObjTypeName(78));
		// Type 78 is the default roles object type; edit mode may replace it below.
		m_cbRolesObjType.setSelectedItem(m_method
		    .getObjTypeName(78));

		rolesObjType.put(m_method.getObjTypeName(45), new Integer(
		    45));
		rolesObjType.put(m_method.getObjTypeName(78),
		    new Integer(78));

		// Same scan as the other sections, here against the configured roles object type.
		if (isEdit) {
			AMethodConfiguration m_config = AMethodConfigurationContainerClient
			    .getInstance().getEditableConfiguration();
			Iterator rolesObjTypeIterator = rolesObjType.keySet().iterator();

			String key3 = "";
			while (rolesObjTypeIterator.hasNext()) {
				key3 = (String) rolesObjTypeIterator.next();

				if (rolesObjType.get(key3).intValue() == m_config
				    .getRolesObjType())
					m_cbRolesObjType.setSelectedItem(key3);
			}
		}

		row4.add(m_cbRolesObjType, AResizing.NONE);
		m_cbRolesObjType.addItemListener(new ARolesObjTypeItemListener());

		/* Roles SymbolType Section */
		ARow row5 = new ARow();
		row5.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),
		    AResizing.NONE);
		m_cbRolesSymbolType.setRenderer(new AMethodWizardComboRenderer());
		m_cbRolesSymbolType.addItemListener(new ARolesSymbolItemListener());

		// Symbols for roles follow the same intersection of model types 14 and 218.
		objType = (rolesObjType.get((String) m_cbRolesObjType
		    .getSelectedItem())).intValue();
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(14,
		    objType);
		allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		iSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(
		    intersect(allowedSrcSymbols, allowedDestSymbols)).iterator();

		// Adding the Symbols Corresponding to the Selected ObjectType
		while (iSymbols.hasNext()) {
			ASymbolComboEntry entry = (ASymbolComboEntry) iSymbols.next();
			m_cbRolesSymbolType.addItem(entry);
			if (isEdit) {
				AMethodConfiguration config = AMethodConfigurationContainerClient
				    .getInstance().getEditableConfiguration();
				if (entry.m_SymbolTbl.SymbolNum == config.getRolesSymbolType()) {
					m_cbRolesSymbolType.setSelectedItem(entry);
				}
			}
		}

		row5.add(m_cbRolesSymbolType, AResizing.NONE);

		/* Roles Cxn Section */
		row4.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),
		    AResizing.NONE);
		row4.add(m_cbRolesCxnType, AResizing.NONE);

		// User
		ARow row6 = new ARow();
		row6
		    .add(
		        new ALabel(m_bundle
		            .getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),
		        AResizing.NONE);

		/* User ObjectType Section */
		m_cbUserObjType.addItem(m_method.getObjTypeName(46));
		// The user section offers a single object type, 46, so this combo has one entry and the
		// edit scan can only reselect it.
		m_cbUserObjType.setSelectedItem(m_method.getObjTypeName(46));
		userObjType.put(m_method.getObjTypeName(46),
		    new Integer(46));

		if (isEdit) {
			AMethodConfiguration m_config = AMethodConfigurationContainerClient
			    .getInstance().getEditableConfiguration();
			Iterator userObjTypeIterator = userObjType.keySet().iterator();

			String key4 = "";
			while (userObjTypeIterator.hasNext()) {
				key4 = (String) userObjTypeIterator.next();

				if (userObjType.get(key4).intValue() == m_config
				    .getUserObjType())
					m_cbUserObjType.setSelectedItem(key4);
			}
		}

		row6.add(m_cbUserObjType, AResizing.NONE);
		m_cbUserObjType.addItemListener(new AUserObjTypeItemListener());

		/* User SymbolType Section */
		ARow row7 = new ARow();
		row7.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),
		    AResizing.NONE);
		// Uses the same renderer as the other symbol combos.
		m_cbUserSymbolType.setRenderer(new AMethodWizardComboRenderer());
		// Default for User

		objType = userObjType.get(m_cbUserObjType.getSelectedItem())
		    .intValue();
		// Same symbol intersection as the other sections, computed for type 46.
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(14,
		    objType);
		allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		iSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(
		    intersect(allowedSrcSymbols, allowedDestSymbols)).iterator();

		// Attached before the symbols are added, so the entry that addItem selects drives the user
		// connection combo.
		m_cbUserSymbolType.addItemListener(new AUserSymbolItemListener());

		// Adding the Symbols Corresponding to the Selected ObjectType
		while (iSymbols.hasNext()) {
			ASymbolComboEntry entry = (ASymbolComboEntry) iSymbols.next();
			m_cbUserSymbolType.addItem(entry);
			if (isEdit) {
				AMethodConfiguration config = AMethodConfigurationContainerClient
				    .getInstance().getEditableConfiguration();
				if (entry.m_SymbolTbl.SymbolNum == config.getUserSymbolType()) {
					m_cbUserSymbolType.setSelectedItem(entry);
				}
			}
		}

		row7.add(m_cbUserSymbolType, AResizing.NONE);

		/* User Cxn Section */
		row6.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),
		    AResizing.NONE);
		row6.add(m_cbUserCxnType, AResizing.NONE);

		/* Org Obj */
		ARow row8 = new ARow();
		row8
		    .add(
		        new ALabel(m_bundle
		            .getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")),
		        AResizing.NONE);

		/* Org Obj ObjectType Section */
		m_cbSelfObjType.addItem(m_method.getObjTypeName(45));
		// Type 45 is the default self object type; the seven types added here are all mapped in
		// selfObjType below.
		m_cbSelfObjType.setSelectedItem(m_method.getObjTypeName(45));
		m_cbSelfObjType.addItem(m_method.getObjTypeName(78));
		m_cbSelfObjType.addItem(m_method.getObjTypeName(43));
		m_cbSelfObjType.addItem(m_method.getObjTypeName(44));
		m_cbSelfObjType.addItem(m_method
		    .getObjTypeName(12));
		m_cbSelfObjType.addItem(m_method
		    .getObjTypeName(128));
		m_cbSelfObjType.addItem(m_method.getObjTypeName(46));

		// The self map holds every type offered by the other four sections combined, seven in all.
		selfObjType.put(m_method.getObjTypeName(45), new Integer(
		    45));
		selfObjType.put(m_method.getObjTypeName(78),
		    new Integer(78));
		selfObjType.put(m_method.getObjTypeName(43), new Integer(
		    43));
		selfObjType.put(m_method.getObjTypeName(44), new Integer(
		    44));
		selfObjType.put(m_method.getObjTypeName(12),
		    new Integer(12));
		selfObjType.put(
		    m_method.getObjTypeName(128),
		    new Integer(128));
		selfObjType.put(m_method.getObjTypeName(46),
		    new Integer(46));

		row8.add(m_cbSelfObjType, AResizing.NONE);

		// Edit mode restores the configured self object type; otherwise 45 stays selected.
		if (isEdit) {
			AMethodConfiguration m_config = AMethodConfigurationContainerClient
			    .getInstance().getEditableConfiguration();
			Iterator selfObjTypeIterator = selfObjType.keySet().iterator();

			String key5 = "";
			while (selfObjTypeIterator.hasNext()) {
				key5 = (String) selfObjTypeIterator.next();

				if (selfObjType.get(key5).intValue() == m_config
				    .getSelfUserObjType())
					m_cbSelfObjType.setSelectedItem(key5);
			}
		}

		// Attached after the initial selection, like the other object-type listeners.
		m_cbSelfObjType.addItemListener(new ASelfObjTypeItemListener());

		/* Org Obj SymbolType Section */
		ARow row9 = new ARow();
		row9.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")),
		    AResizing.NONE);
		m_cbSelfSymbolType.setRenderer(new AMethodWizardComboRenderer());
		// Attached before the symbols are added, so the added or selected entry fills
		// m_cbSelfCxnType and selfCxnType.
		m_cbSelfSymbolType.addItemListener(new ASelfSymbolItemListener());
		// Default for SelfUser
		objType = selfObjType.get(m_cbSelfObjType.getSelectedItem())
		    .intValue();
		// Unlike the other sections, self symbols come only from the model-type-14 list, with no
		// intersection with 218, so this combo can list more symbols.
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(14,
		    objType);
		iSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(
		    allowedSrcSymbols).iterator();
		// Adding the Symbols Corresponding to the Selected ObjectType
		while (iSymbols.hasNext()) {
			ASymbolComboEntry entry = (ASymbolComboEntry) iSymbols.next();
			m_cbSelfSymbolType.addItem(entry);
			// Outside edit mode symbol 143 is selected when it is among the extracted symbols; in
			// edit mode the configured symbol is selected instead. If neither matches, whatever
			// addItem selected remains.
			if ((entry.m_SymbolTbl.SymbolNum == 143) && (!isEdit)) {
				m_cbSelfSymbolType.setSelectedItem(entry);
			} else if (isEdit) {
				AMethodConfiguration config = AMethodConfigurationContainerClient
				    .getInstance().getEditableConfiguration();
				if (entry.m_SymbolTbl.SymbolNum == config.getSelfUserSymbolType()) {
					m_cbSelfSymbolType.setSelectedItem(entry);
				}
			}
		}
		row9.add(m_cbSelfSymbolType, AResizing.NONE);
		// Gives the self symbol combo the same current size as the org unit symbol combo.
		m_cbSelfSymbolType.setSize(m_cbOrgUnitSymbolType.getSize());

		/* Org Obj Cxn Section */
		row9.add(new ALabel(m_bundle
		    .getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")),
		    AResizing.NONE);
		row9.add(m_cbSelfCxnType, AResizing.NONE);
		// Each panel receives its two rows and a filler below them; the self panel is the only one
		// without fillGap.
		orgUnitUserPanel.add(row);
		orgUnitUserPanel.add(row1);
		orgUnitUserPanel.fillGap();
		positionPanel.add(row2);
		positionPanel.add(row3);
		positionPanel.fillGap();
		rolesPanel.add(row4);
		rolesPanel.add(row5);
		rolesPanel.fillGap();
		userPanel.add(row6);
		userPanel.add(row7);
		userPanel.fillGap();
		selfUserPanel.add(row8);
		selfUserPanel.add(row9);

		// The refresh methods depend on the connection maps already filled by the symbol listeners
		// during the steps above.
		if (isEdit) {
			refreshOrgUnitCxnSelections();
			refreshPositionCxnSelections();
			refreshRolesCxnSelections();
			refreshUserCxnSelections();
			refreshSelfCxnSelections();
		} else {
			// Selecting the Default CxnType for OrgUnit
			Iterator cxnKeysIterator = orgUnitCxnType.keySet().iterator();
			// Outside edit mode these loops set the default connection types per section: 218 for
			// org unit and roles, 65 for position and user. They override what the symbol
			// listeners picked, for example 65 from the roles symbol listener becomes 218. The
			// self section receives no default here.
			String key6 = "";
			while (cxnKeysIterator.hasNext()) {
				key6 = (String) cxnKeysIterator.next();

				if (orgUnitCxnType.get(key6).intValue() == 218) {
					m_cbOrgUnitCxnType.setSelectedItem(key6);
				}
			}

			cxnKeysIterator = positionCxnType.keySet().iterator();

			while (cxnKeysIterator.hasNext()) {
				key6 = (String) cxnKeysIterator.next();

				if (positionCxnType.get(key6).intValue() == 65)
					m_cbPositionCxnType.setSelectedItem(key6);
			}

			cxnKeysIterator = rolesCxnType.keySet().iterator();
			while (cxnKeysIterator.hasNext()) {
				key6 = (String) cxnKeysIterator.next();

				if (rolesCxnType.get(key6).intValue() == 218) {
					m_cbRolesCxnType.setSelectedItem(key6);
				}
			}

			cxnKeysIterator = userCxnType.keySet().iterator();
			while (cxnKeysIterator.hasNext()) {
				key6 = (String) cxnKeysIterator.next();

				if (userCxnType.get(key6).intValue() == 65)
					m_cbUserCxnType.setSelectedItem(key6);
			}
		}

		// Called for their effect of storing positionSymbols, rolesSymbols, userSymbols and
		// selfSymbols; selfSymbols comes from a different extractor than the combo contents.
		getPositionSymbols();
		getRolesSymbols();
		getUserSymbols();
		getSelfSymbols();

		// Hands the fully built panel to the base wizard page.
		super.setPanel(m_panel);
	}

	/**
	 * Selects the connection name whose number equals the configured org unit connection type; if
	 * no entry of the map matches, the current selection is left unchanged.
	 */
	private void refreshOrgUnitCxnSelections() {
		Set set = orgUnitCxnType.keySet();
		AMethodConfiguration m_config = AMethodConfigurationContainerClient
		    .getInstance().getEditableConfiguration();
		String key7 = "";
		Iterator cxnsIter = set.iterator();
		while (cxnsIter.hasNext()) {
			key7 = (String) cxnsIter.next();

			if (orgUnitCxnType.get(key7).intValue() == m_config
			    .getOrgUnitCxnType())
				m_cbOrgUnitCxnType.setSelectedItem(key7);
		}
	}

	/**
	 * Same scan for the configured position connection type.
	 */
	private void refreshPositionCxnSelections() {
		Set set = positionCxnType.keySet();
		AMethodConfiguration m_config = AMethodConfigurationContainerClient
		    .getInstance().getEditableConfiguration();
		String key7 = "";
		Iterator cxnsIter = set.iterator();
		while (cxnsIter.hasNext()) {
			key7 = (String) cxnsIter.next();

			if (positionCxnType.get(key7).intValue() == m_config
			    .getPositionCxnType())
				m_cbPositionCxnType.setSelectedItem(key7);
		}
	}

	/**
	 * Same scan for the configured roles connection type.
	 */
	private void refreshRolesCxnSelections() {
		Set set = rolesCxnType.keySet();
		AMethodConfiguration m_config = AMethodConfigurationContainerClient
		    .getInstance().getEditableConfiguration();
		String key7 = "";
		Iterator cxnsIter = set.iterator();
		while (cxnsIter.hasNext()) {
			key7 = (String) cxnsIter.next();

			if (rolesCxnType.get(key7).intValue() == m_config
			    .getRolesCxnType())
				m_cbRolesCxnType.setSelectedItem(key7);
		}
	}

	/**
	 * Same scan for the configured user connection type.
	 */
	private void refreshUserCxnSelections() {
		Set set = userCxnType.keySet();
		AMethodConfiguration m_config = AMethodConfigurationContainerClient
		    .getInstance().getEditableConfiguration();
		String key7 = "";
		Iterator cxnsIter = set.iterator();
		while (cxnsIter.hasNext()) {
			key7 = (String) cxnsIter.next();

			if (userCxnType.get(key7).intValue() == m_config
			    .getUserCxnType())
				m_cbUserCxnType.setSelectedItem(key7);
		}
	}

	/**
	 * selfCxnType is filled only by ASelfSymbolItemListener, so this finds a match only if that
	 * listener has already run for a symbol that allows the configured type.
	 */
	private void refreshSelfCxnSelections() {
		Set set = selfCxnType.keySet();
		AMethodConfiguration m_config = AMethodConfigurationContainerClient
		    .getInstance().getEditableConfiguration();
		String key7 = "";
		Iterator cxnsIter = set.iterator();
		while (cxnsIter.hasNext()) {
			key7 = (String) cxnsIter.next();

			if (selfCxnType.get(key7).intValue() == m_config
			    .getSelfUserCxnType())
				m_cbSelfCxnType.setSelectedItem(key7);
		}
	}

	/**
	 * The only symbol getter that catches exceptions: any exception returns null and leaves
	 * orgUnitSymbols at its previous value, whereas the other getters let exceptions reach their
	 * caller.
	 */
	private Iterator<ASymbolComboEntry> getOrgUnitSymbols() {
		try {
			List allowedSrcSymbols = null;
			List allowedDestSymbols = null;
			String oType = (String) m_cbOrgUnitObjType.getSelectedItem();
			int objType = orgUnitObjType.get(oType).intValue();
			allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    14, objType);
			allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    218, objType);
			orgUnitSymbols = new ASymbolExtractor(m_method, m_clientComponent)
			    .extractSymbols(intersect(allowedSrcSymbols, allowedDestSymbols));

			return orgUnitSymbols.iterator();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Recomputes positionSymbols from the currently selected position object type and returns an
	 * iterator over it.
	 */
	private Iterator<ASymbolComboEntry> getPositionSymbols() {
		List allowedSrcSymbols = null;
		List allowedDestSymbols = null;
		String oType = (String) m_cbPositionObjType.getSelectedItem();
		int objType = positionObjType.get(oType).intValue();
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    14, objType);
		allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		positionSymbols = new ASymbolExtractor(m_method, m_clientComponent)
		    .extractSymbols(intersect(allowedSrcSymbols, allowedDestSymbols));

		return positionSymbols.iterator();
	}

	/**
	 * Recomputes rolesSymbols from the currently selected roles object type and returns an
	 * iterator over it.
	 */
	private Iterator<ASymbolComboEntry> getRolesSymbols() {
		List allowedSrcSymbols = null;
		List allowedDestSymbols = null;
		String oType = (String) m_cbRolesObjType.getSelectedItem();
		int objType = rolesObjType.get(oType).intValue();
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    14, objType);
		allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		rolesSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(intersect(
		    allowedSrcSymbols, allowedDestSymbols));

		return rolesSymbols.iterator();
	}

	/**
	 * Recomputes userSymbols from the currently selected user object type and returns an iterator
	 * over it.
	 */
	private Iterator<ASymbolComboEntry> getUserSymbols() {
		List allowedSrcSymbols = null;
		List allowedDestSymbols = null;
		String oType = (String) m_cbUserObjType.getSelectedItem();
		int objType = userObjType.get(oType).intValue();
		allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    14, objType);
		allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
		    218, objType);
		userSymbols = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(intersect(
		    allowedSrcSymbols, allowedDestSymbols));

		return userSymbols.iterator();
	}

	/**
	 * Reads symbols through AMethodWizardSelfUserSymbols.extractPictures instead of
	 * ASymbolExtractor; if that throws AMethodException, the method returns null and selfSymbols
	 * keeps its previous value.
	 */
	private Iterator<ASymbolComboEntry> getSelfSymbols() {
		AMethodWizardSelfUserSymbols selfSymb = new AMethodWizardSelfUserSymbols(
		    m_method, m_clientComponent);
		Iterator iter = null;

		try {
			selfSymbols = selfSymb.extractPictures();
			iter = selfSymbols.iterator();
		} catch (AMethodException mE) {

		}

		return iter;
	}

	// Collects the allowed cxn types in both directions between the symbol and the object type
	private Collection<Integer> getCxns(int symbol, int modeltype) {
		// The second parameter is passed the selected object type by every caller; the two queries
		// swap the 335 and symbol arguments and the 22 and modeltype arguments.
		Set modeltoobj = m_method.getAllowedCxns(14, 335,
		    symbol, 22, modeltype);
		Set objtomodel = m_method.getAllowedCxns(14, symbol,
		    335, modeltype, 22);

		Iterator objtomodelIter = objtomodel.iterator();
		Iterator modeltoobjIter = modeltoobj.iterator();

		// The results are concatenated without removing duplicates, objtomodel first, so a type
		// allowed in both queries appears twice and is added to the combo twice by the listeners.
		Collection all = new LinkedList();

		while (objtomodelIter.hasNext()) {
			all.add(objtomodelIter.next());
		}

		while (modeltoobjIter.hasNext()) {
			all.add(modeltoobjIter.next());
		}

		return all;
	}

	/**
	 * Static setter; the value is used by pages created afterwards and by listeners of existing
	 * pages when their next event arrives.
	 */
	public static void setMethod(IMethod method) {
		m_method = method;
	}

	/**
	 * Must be set before construction, because every label and border text is read from this
	 * bundle.
	 */
	public static void setBundle(IResourceBundle bundle) {
		m_bundle = bundle;
	}

	/**
	 * Passed into each ASymbolExtractor and AMethodWizardSelfUserSymbols this page creates.
	 */
	public static void setClientComponent(IClientComponent clientComponent) {
		m_clientComponent = clientComponent;
	}

	/**
	 * Returns the fixed help identifier for this page.
	 */
	public String getHelpId() {
		return "HID.SOLAR.METHODWIZARD_ROLES_STEP3.HLP";
	}

	/**
	 * Creates every combo box; it has to run before any combo field is used. Preferred, minimum
	 * and maximum sizes are all CB_LENGTH by 20, so a layout can neither stretch nor shrink the
	 * combos.
	 */
	private void setComboSizes() {
		m_cbOrgUnitObjType = new AComboBox();
		m_cbOrgUnitObjType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbOrgUnitObjType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbOrgUnitObjType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbOrgUnitSymbolType = new AComboBox();
		m_cbOrgUnitSymbolType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbOrgUnitSymbolType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbOrgUnitSymbolType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbPositionObjType = new AComboBox();
		m_cbPositionObjType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbPositionObjType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbPositionObjType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbPositionSymbolType = new AComboBox();
		m_cbPositionSymbolType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbPositionSymbolType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbPositionSymbolType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbRolesObjType = new AComboBox();
		m_cbRolesObjType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbRolesObjType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbRolesObjType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbRolesSymbolType = new AComboBox();
		m_cbRolesSymbolType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbRolesSymbolType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbRolesSymbolType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbUserObjType = new AComboBox();
		m_cbUserObjType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbUserObjType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbUserObjType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbUserSymbolType = new AComboBox();
		m_cbUserSymbolType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbUserSymbolType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbUserSymbolType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbSelfObjType = new AComboBox();
		m_cbSelfObjType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSelfObjType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSelfObjType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbSelfSymbolType = new AComboBox();
		m_cbSelfSymbolType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSelfSymbolType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSelfSymbolType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbOrgUnitCxnType = new AComboBox();
		m_cbOrgUnitCxnType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbOrgUnitCxnType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbOrgUnitCxnType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbPositionCxnType = new AComboBox();
		m_cbPositionCxnType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbPositionCxnType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbPositionCxnType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbRolesCxnType = new AComboBox();
		m_cbRolesCxnType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbRolesCxnType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbRolesCxnType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbUserCxnType = new AComboBox();
		m_cbUserCxnType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbUserCxnType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbUserCxnType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));

		m_cbSelfCxnType = new AComboBox();
		m_cbSelfCxnType.setPreferredSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSelfCxnType.setMaximumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
		m_cbSelfCxnType.setMinimumSize(new Dimension(
		    AMethodWizardDimensionStorer.CB_LENGTH, 20));
	}

	/**
	 * Copies every section's selections into the configuration; each step converts the selected
	 * display string back to a number through its map, and also stores the string itself.
	 */
	public boolean apply() {
		AUserDefinedItemsChecker chk = new AUserDefinedItemsChecker(m_method);
		// Writes to the temporary storage's actual configuration, not to the editable
		// configuration the constructor reads in edit mode.
		AMethodConfiguration m_conf = AMethodConfigurationTemporaryStorage.getActual();

		// If any of the preselected values are user defined and different then
		// get the id, and set it into the m_conf object

		// OrgUnit ObjectType
		m_conf.setOrgUnitObjType((orgUnitObjType.get((String) m_cbOrgUnitObjType
		    .getSelectedItem())).intValue());

		m_conf.m_sOrgUnitObjTypeString = (String) m_cbOrgUnitObjType.getSelectedItem();

		// OrgUnit SymbolType
		ASymbolComboEntry symb = (ASymbolComboEntry) m_cbOrgUnitSymbolType
		    .getSelectedItem();
		// The symbol number and name come straight from the selected combo entry.
		m_conf.setOrgUnitSymbolType(symb.m_SymbolTbl.SymbolNum);
		m_conf.m_sOrgUnitSymbolTypeString = symb.m_SymbolTbl.SymbolName;
		// Resolve User Defined Symbol
		if (chk.isUserDefinedSymbol(symb.m_SymbolTbl.SymbolNum)) {
			// If the symbol is user defined but no GUID is found, the GUID already held in the
			// configuration is left as it is.
			IGUID symbGUID = chk.getGUIDForSymbol(symb.m_SymbolTbl.SymbolNum);

			if (symbGUID != null) {
				m_conf.setOrgUnitSymbolGUID(symbGUID.toString());
			}
		} else {
			// Symbols that are not user defined always have their GUID reset to an empty string.
			m_conf.setOrgUnitSymbolGUID("");
		}

		// OrgUnit CxnType
		m_conf.setOrgUnitCxnType((orgUnitCxnType.get((String) m_cbOrgUnitCxnType
		    .getSelectedItem())).intValue());

		m_conf.m_sOrgUnitCxnTypeString = (String) m_cbOrgUnitCxnType.getSelectedItem();

		// Position ObjectType
		m_conf.setPositionObjType((positionObjType
		    .get((String) m_cbPositionObjType.getSelectedItem())).intValue());

		m_conf.m_sPositionObjTypeString = (String) m_cbPositionObjType.getSelectedItem();

		// Position SymbolType
		symb = (ASymbolComboEntry) m_cbPositionSymbolType.getSelectedItem();
		m_conf.setPositionSymbolType(symb.m_SymbolTbl.SymbolNum);
		m_conf.m_sPositionSymbolTypeString = symb.m_SymbolTbl.SymbolName;
		// Resolve User Defined Symbol
		if (chk.isUserDefinedSymbol(symb.m_SymbolTbl.SymbolNum)) {
			IGUID symbGUID = chk.getGUIDForSymbol(symb.m_SymbolTbl.SymbolNum);

			if (symbGUID != null) {
				// Same GUID rule as for the org unit symbol: set when found, kept when missing,
				// cleared when not user defined.
				m_conf.setPositionSymbolGUID(symbGUID.toString());
			}
		} else {
			m_conf.setPositionSymbolGUID("");
		}

		// Position CxnType
		m_conf.setPositionCxnType((positionCxnType
		    .get((String) m_cbPositionCxnType.getSelectedItem())).intValue());
		m_conf.m_sPositionCxnTypeString = (String) m_cbPositionCxnType.getSelectedItem();

		// Roles ObjectType
		String oType = (String) m_cbRolesObjType.getSelectedItem();
		m_conf.setRolesObjType(rolesObjType.get(oType).intValue());

		m_conf.m_sRolesObjTypeString = (String) m_cbRolesObjType.getSelectedItem();

		// Roles SymbolType
		symb = (ASymbolComboEntry) m_cbRolesSymbolType.getSelectedItem();
		m_conf.setRolesSymbolType(symb.m_SymbolTbl.SymbolNum);
		m_conf.m_sRolesSymbolTypeString = symb.m_SymbolTbl.SymbolName;
		// Resolve User Defined Symbol
		if (chk.isUserDefinedSymbol(symb.m_SymbolTbl.SymbolNum)) {
			IGUID symbGUID = chk.getGUIDForSymbol(symb.m_SymbolTbl.SymbolNum);

			if (symbGUID != null) {
				m_conf.setRolesSymbolGUID(symbGUID.toString());
			}
		} else {
			m_conf.setRolesSymbolGUID("");
		}

		// Roles CxnType
		int rolesCxnTypeIndex = (rolesCxnType
		    .get((String) m_cbRolesCxnType.getSelectedItem())).intValue();

		// The roles connection number is resolved into a local first; storing the string before
		// the number makes no difference to the result.
		m_conf.m_sRolesCxnTypeString = (String) m_cbRolesCxnType.getSelectedItem();
		m_conf.setRolesCxnType(rolesCxnTypeIndex);

		// User ObjectType
		m_conf.setUserObjType((userObjType.get((String) m_cbUserObjType
		    .getSelectedItem())).intValue());

		m_conf.m_sUserObjTypeString = (String) m_cbUserObjType.getSelectedItem();

		// User SymbolType
		symb = (ASymbolComboEntry) m_cbUserSymbolType.getSelectedItem();
		m_conf.setUserSymbolType(symb.m_SymbolTbl.SymbolNum);
		m_conf.m_sUserSymbolTypeString = symb.m_SymbolTbl.SymbolName;
		// Resolve User Defined Symbol
		if (chk.isUserDefinedSymbol(symb.m_SymbolTbl.SymbolNum)) {
			IGUID symbGUID = chk.getGUIDForSymbol(symb.m_SymbolTbl.SymbolNum);

			if (symbGUID != null) {
				m_conf.setUserSymbolGUID(symbGUID.toString());
			}
		} else {
			m_conf.setUserSymbolGUID("");
		}

		// User CxnType
		m_conf.setUserCxnType((userCxnType.get((String) m_cbUserCxnType
		    .getSelectedItem())).intValue());

		m_conf.m_sUserCxnTypeString = (String) m_cbUserCxnType.getSelectedItem();

		// Self User ObjectType
		m_conf.setSelfUserObjType((selfObjType.get((String) m_cbSelfObjType
		    .getSelectedItem())).intValue());

		m_conf.m_sSelfUserObjTypeString = (String) m_cbSelfObjType.getSelectedItem();

		// Self User SymbolType
		symb = (ASymbolComboEntry) m_cbSelfSymbolType.getSelectedItem();
		// The self section has no getters below, so this is the only place its symbol leaves the
		// page.
		m_conf.setSelfUserSymbolType(symb.m_SymbolTbl.SymbolNum);
		m_conf.m_sSelfUserSymbolTypeString = symb.m_SymbolTbl.SymbolName;
		// Resolve User Defined Symbol
		if (chk.isUserDefinedSymbol(symb.m_SymbolTbl.SymbolNum)) {
			IGUID symbGUID = chk.getGUIDForSymbol(symb.m_SymbolTbl.SymbolNum);

			if (symbGUID != null) {
				m_conf.setSelfUserSymbolGUID(symbGUID.toString());
			}
		} else {
			m_conf.setSelfUserSymbolGUID("");
		}

		// Self User CxnType
		m_conf.setSelfUserCxnType((selfCxnType.get((String) m_cbSelfCxnType
		    .getSelectedItem())).intValue());

		m_conf.m_sSelfUserCxnTypeString = (String) m_cbSelfCxnType.getSelectedItem();

		// apply never returns false; it either returns true or throws.
		return true;
	}

	/**
	 * Keeps the elements of the first list that also occur in the second, in first-list order; for
	 * example [3, 5, 7] and [5, 7, 9] give [5, 7]. Duplicates in the first list are kept, and each
	 * element costs a linear contains search.
	 */
	private List<Integer> intersect(List<Integer> onelist, List<Integer> anotherlist) {
		List<Integer> retVal = new LinkedList<Integer>();

		Iterator<Integer> iter = onelist.iterator();
		while (iter.hasNext()) {
			Integer integer = iter.next();
			// contains compares by equals, so boxed Integers match by value.
			if (anotherlist.contains(integer))
				retVal.add(integer);
		}

		return retVal;
	}

	/**
	 * These getters read the live combo selections; they return display strings, not type numbers.
	 */
	public String getOrgUnitObjectType() {
		return (String) m_cbOrgUnitObjType.getSelectedItem();
	}

	/**
	 * Returns the name of the selected symbol entry rather than its number.
	 */
	public String getOrgUnitSymbolType() {
		ASymbolComboEntry symb = (ASymbolComboEntry) m_cbOrgUnitSymbolType
		    .getSelectedItem();

		return symb.m_SymbolTbl.SymbolName;
	}

	public String getOrgUnitCxnType() {
		return (String) m_cbOrgUnitCxnType.getSelectedItem();
	}

	public String getPositionObjectType() {
		return (String) m_cbPositionObjType.getSelectedItem();
	}

	public String getPositionSymbolType() {
		ASymbolComboEntry symb = (ASymbolComboEntry) m_cbPositionSymbolType
		    .getSelectedItem();

		return symb.m_SymbolTbl.SymbolName;
	}

	public String getPositionCxnType() {
		return (String) m_cbPositionCxnType.getSelectedItem();
	}

	public String getRolesObjectType() {
		return (String) m_cbRolesObjType.getSelectedItem();
	}

	public String getRolesSymbolType() {
		ASymbolComboEntry symb = (ASymbolComboEntry) m_cbRolesSymbolType
		    .getSelectedItem();

		return symb.m_SymbolTbl.SymbolName;
	}

	public String getRolesCxnType() {
		return (String) m_cbRolesCxnType.getSelectedItem();
	}

	public String getUserObjectType() {
		return (String) m_cbUserObjType.getSelectedItem();
	}

	public String getUserSymbolType() {
		ASymbolComboEntry symb = (ASymbolComboEntry) m_cbUserSymbolType
		    .getSelectedItem();

		return symb.m_SymbolTbl.SymbolName;
	}

	public String getUserCxnType() {
		return (String) m_cbUserCxnType.getSelectedItem();
	}

	/**
	 * Rebuilds the org unit symbol list for the newly selected object type. The event's state is
	 * not checked, so every item event, including a deselection, triggers a full refill.
	 */
	private class AOrgUnitObjTypeItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			List allowedSrcSymbols = null;
			List allowedDestSymbols = null;

			int objType = (orgUnitObjType.get((String) m_cbOrgUnitObjType
			    .getSelectedItem())).intValue();

			allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    14, objType);
			allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    218, objType);
			Collection syms = new ASymbolExtractor(m_method, m_clientComponent)
			    .extractSymbols(intersect(allowedSrcSymbols, allowedDestSymbols));

			// Clearing and refilling the symbol combo can fire AOrgUnitSymbolItemListener, which
			// rebuilds the connection combo before the preselection loop below runs.
			m_cbOrgUnitSymbolType.removeAllItems();
			Iterator iter = syms.iterator();

			while (iter.hasNext()) {
				m_cbOrgUnitSymbolType.addItem((ASymbolComboEntry) iter.next());
			}

			// Outside edit mode this selects type 65, whereas the symbol listener selects 218;
			// because this loop runs afterwards, 65 wins after an object-type change when it is
			// listed.
			Iterator keysIter = orgUnitCxnType.keySet().iterator();
			String key = "";
			while (keysIter.hasNext()) {
				key = (String) keysIter.next();

				// Pre Selection when just the orgUnit combo values are changed
				if ((orgUnitCxnType.get(key).intValue() == 65)
				    && (!isEdit)) {
					m_cbOrgUnitCxnType.setSelectedItem(key);
				}
			}
		}

	}

	/**
	 * Rebuilds the org unit connection combo for the selected symbol and object type, and records
	 * each connection name in orgUnitCxnType.
	 */
	private class AOrgUnitSymbolItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			// When the symbol combo has just been emptied, entry can be null; the resulting
			// exception is swallowed and the connection combo is left as it was.
			try {
				ASymbolComboEntry entry = (ASymbolComboEntry) m_cbOrgUnitSymbolType
				    .getSelectedItem();
				String oType = (String) m_cbOrgUnitObjType.getSelectedItem();
				int objType = orgUnitObjType.get(oType).intValue();
				int symbolID = entry.m_SymbolTbl.SymbolNum;

				Collection cxns = getCxns(symbolID, objType);

				m_cbOrgUnitCxnType.removeAllItems();

				Iterator iter = cxns.iterator();

				while (iter.hasNext()) {
					int cxnType = ((Integer) iter.next()).intValue();
					String cxnBaseTypeActName = m_method.getCxnBaseTypeActiveName(cxnType);
					m_cbOrgUnitCxnType.addItem(cxnBaseTypeActName);
					// Adds to the map without removing names recorded for earlier symbols.
					orgUnitCxnType.put(cxnBaseTypeActName, new Integer(cxnType));
				}

				// Pre Selection of the CxnTypes
				Iterator keysIter = orgUnitCxnType.keySet().iterator();
				// Outside edit mode 218 is preselected when present; in edit mode the selection
				// comes from the constructor's refresh call.
				String key = "";
				while (keysIter.hasNext()) {
					key = (String) keysIter.next();

					if ((orgUnitCxnType.get(key).intValue() == 218)
					    && (!isEdit)) {
						m_cbOrgUnitCxnType.setSelectedItem(key);
					}
				}
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Rebuilds the position symbol list for the new object type, then preselects a connection
	 * outside edit mode.
	 */
	private class APositionObjTypeItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			List allowedSrcSymbols = null;
			List allowedDestSymbols = null;

			String oType = (String) m_cbPositionObjType.getSelectedItem();
			int objType = positionObjType.get(oType).intValue();
			allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    14, objType);
			allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    218, objType);
			Collection syms = new ASymbolExtractor(m_method, m_clientComponent)
			    .extractSymbols(intersect(allowedSrcSymbols, allowedDestSymbols));

			m_cbPositionSymbolType.removeAllItems();
			Iterator iter = syms.iterator();
			while (iter.hasNext()) {
				m_cbPositionSymbolType.addItem((ASymbolComboEntry) iter.next());
			}
			String key = "";
			Iterator keysIter = positionCxnType.keySet().iterator();
			while (keysIter.hasNext()) {
				key = (String) keysIter.next();

				// Both 218 and 65 qualify, so when both are present the one the HashMap iterates
				// last is selected.
				if (((positionCxnType.get(key).intValue() == 218) ||
				    (positionCxnType.get(key).intValue() == 65))
				    && (!isEdit))
					m_cbPositionCxnType.setSelectedItem(key);
			}
		}

	}

	/**
	 * Rebuilds the position connection combo; unlike the other symbol listeners, it also restores
	 * the configured connection type in edit mode.
	 */
	private class APositionSymbolItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			try {
				ASymbolComboEntry entry = (ASymbolComboEntry) m_cbPositionSymbolType
				    .getSelectedItem();
				String oType = (String) m_cbPositionObjType.getSelectedItem();
				int objType = positionObjType.get(oType).intValue();
				int symbolID = entry.m_SymbolTbl.SymbolNum;

				Collection cxns = getCxns(symbolID, objType);

				m_cbPositionCxnType.removeAllItems();

				Iterator iter = cxns.iterator();

				while (iter.hasNext()) {
					int cxnType = ((Integer) iter.next()).intValue();
					String cxnBaseTypeActName = m_method.getCxnBaseTypeActiveName(cxnType);
					m_cbPositionCxnType.addItem(cxnBaseTypeActName);
					positionCxnType.put(cxnBaseTypeActName, new Integer(cxnType));
				}

				// In edit mode the configured position connection type is reselected after every
				// refill, so changing the symbol keeps the stored choice when it is still
				// available.
				if (isEdit) {
					Set set = positionCxnType.keySet();
					AMethodConfiguration m_config = AMethodConfigurationContainerClient
					    .getInstance().getEditableConfiguration();
					String key7 = "";
					Iterator cxnsIter = set.iterator();
					while (cxnsIter.hasNext()) {
						key7 = (String) cxnsIter.next();

						if (positionCxnType.get(key7).intValue() == m_config
						    .getPositionCxnType())
							m_cbPositionCxnType.setSelectedItem(key7);
					}
				}

				// Pre Selection of the CxnTypes
				Iterator keysIter = positionCxnType.keySet().iterator();
				String key = "";
				while (keysIter.hasNext()) {
					key = (String) keysIter.next();

					// Outside edit mode either 65 or 218 is selected, whichever the map yields
					// last.
					if ((positionCxnType.get(key).intValue() == 65)
					    || (positionCxnType.get(key).intValue() == 218)) {
						if (!isEdit)
							m_cbPositionCxnType.setSelectedItem(key);
					}
				}
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Rebuilds the roles symbol list for the new object type and, outside edit mode, preselects
	 * connection type 218.
	 */
	private class ARolesObjTypeItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			List allowedSrcSymbols = null;
			List allowedDestSymbols = null;
			Collection syms;

			int objType = (rolesObjType.get((String) m_cbRolesObjType
			    .getSelectedItem())).intValue();
			allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    14, objType);
			allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    218, objType);
			syms = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(intersect(
			    allowedSrcSymbols, allowedDestSymbols));

			m_cbRolesSymbolType.removeAllItems();
			Iterator iter = syms.iterator();

			while (iter.hasNext()) {
				m_cbRolesSymbolType.addItem((ASymbolComboEntry) iter.next());
			}

			Iterator keysIter = rolesCxnType.keySet().iterator();
			String key = "";
			while (keysIter.hasNext()) {
				key = (String) keysIter.next();

				if (rolesCxnType.get(key).intValue() == 218) {
					if (!isEdit)
						m_cbRolesCxnType.setSelectedItem(key);
				}
			}
		}

	}

	/**
	 * Rebuilds the roles connection combo for the selected symbol; outside edit mode it preselects
	 * 65, which the constructor's default later replaces with 218.
	 */
	private class ARolesSymbolItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			try {
				ASymbolComboEntry entry = (ASymbolComboEntry) m_cbRolesSymbolType
				    .getSelectedItem();
				String oType = (String) m_cbRolesObjType.getSelectedItem();

				int objType = rolesObjType.get(oType).intValue();
				int symbolID = entry.m_SymbolTbl.SymbolNum;

				Collection cxns = getCxns(symbolID, objType);

				m_cbRolesCxnType.removeAllItems();

				Iterator iter = cxns.iterator();

				while (iter.hasNext()) {
					int cxnType = ((Integer) iter.next()).intValue();
					String cxnBaseTypeActName = m_method.getCxnBaseTypeActiveName(cxnType);
					m_cbRolesCxnType.addItem(cxnBaseTypeActName);
					rolesCxnType.put(cxnBaseTypeActName, new Integer(cxnType));
				}

				// Pre Selection of the CxnTypes
				Iterator keysIter = rolesCxnType.keySet().iterator();
				String key = "";
				while (keysIter.hasNext()) {
					key = (String) keysIter.next();

					if ((rolesCxnType.get(key).intValue() == 65)
					    && (!isEdit)) {
						m_cbRolesCxnType.setSelectedItem(key);
					}
				}
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Rebuilds the user symbol list and, outside edit mode, preselects connection type 218; with
	 * only one user object type, it fires only on reselection events.
	 */
	private class AUserObjTypeItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			List allowedSrcSymbols = null;
			List allowedDestSymbols = null;

			Collection syms;

			String uObjType = (String) m_cbUserObjType.getSelectedItem();
			int objType = userObjType.get(uObjType).intValue();
			allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    14, objType);
			allowedDestSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    218, objType);
			syms = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(intersect(
			    allowedSrcSymbols, allowedDestSymbols));

			m_cbUserSymbolType.removeAllItems();
			Iterator iter = syms.iterator();

			while (iter.hasNext()) {
				m_cbUserSymbolType.addItem((ASymbolComboEntry) iter.next());
			}

			Iterator keysIter = userCxnType.keySet().iterator();
			String key = "";
			while (keysIter.hasNext()) {
				key = (String) keysIter.next();
				if (userCxnType.get(key).intValue() == 218) {
					if (!isEdit)
						m_cbUserCxnType.setSelectedItem(key);
				}
			}
		}

	}

	/**
	 * Rebuilds the self symbol list from the model-type-14 symbols alone and makes no connection
	 * preselection.
	 */
	private class ASelfObjTypeItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			Collection syms;

			String uObjType = (String) m_cbSelfObjType.getSelectedItem();
			int objType = selfObjType.get(uObjType).intValue();
			List allowedSrcSymbols = m_method.getAllowedSymbolsToModelAndObj(
			    14, objType);
			syms = new ASymbolExtractor(m_method, m_clientComponent).extractSymbols(allowedSrcSymbols);

			m_cbSelfSymbolType.removeAllItems();
			Iterator iter = syms.iterator();

			while (iter.hasNext()) {
				m_cbSelfSymbolType.addItem((ASymbolComboEntry) iter.next());
			}
		}

	}

	/**
	 * Rebuilds the self connection combo and selfCxnType for the selected symbol, with no
	 * preselection in either mode.
	 */
	private class ASelfSymbolItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			try {
				ASymbolComboEntry entry = (ASymbolComboEntry) m_cbSelfSymbolType
				    .getSelectedItem();
				String oType = (String) m_cbSelfObjType.getSelectedItem();
				int objType = selfObjType.get(oType).intValue();
				int symbolID = entry.m_SymbolTbl.SymbolNum;

				Collection cxns = getCxns(symbolID, objType);

				m_cbSelfCxnType.removeAllItems();
				Iterator iter = cxns.iterator();

				while (iter.hasNext()) {
					int cxnType = ((Integer) iter.next()).intValue();
					String cxnBaseTypeActName = m_method.getCxnBaseTypeActiveName(cxnType);
					m_cbSelfCxnType.addItem(cxnBaseTypeActName);
					selfCxnType.put(cxnBaseTypeActName, new Integer(cxnType));
				}
			} catch (Exception e) {

			}

		}

	}

	/**
	 * Rebuilds the user connection combo for the selected symbol and, outside edit mode,
	 * preselects 65; a null selection after clearing is absorbed by the catch.
	 */
	private class AUserSymbolItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			try {
				ASymbolComboEntry entry = (ASymbolComboEntry) m_cbUserSymbolType
				    .getSelectedItem();
				String oType = (String) m_cbUserObjType.getSelectedItem();

				int objType = userObjType.get(oType).intValue();
				int symbolID = entry.m_SymbolTbl.SymbolNum;

				Collection cxns = getCxns(symbolID, objType);

				m_cbUserCxnType.removeAllItems();
				Iterator iter = cxns.iterator();

				while (iter.hasNext()) {
					int cxnType = ((Integer) iter.next()).intValue();
					String cxnBaseTypeActName = m_method.getCxnBaseTypeActiveName(cxnType);
					m_cbUserCxnType.addItem(cxnBaseTypeActName);
					userCxnType.put(cxnBaseTypeActName, new Integer(cxnType));
				}

				Iterator keysIter = userCxnType.keySet().iterator();
				String key = "";
				while (keysIter.hasNext()) {
					key = (String) keysIter.next();
					if (userCxnType.get(key).intValue() == 65)
						if (!isEdit)
							m_cbUserCxnType.setSelectedItem(key);
				}
			} catch (Exception e) {

			}

		}

	}

}
