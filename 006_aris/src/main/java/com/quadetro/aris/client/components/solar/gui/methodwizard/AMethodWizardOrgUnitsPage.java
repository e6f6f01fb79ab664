/*
 * Builds a wizard page with two titled groups of combo boxes, one for master data and one for
 * organisational units. Each group picks an object type, a symbol and a connection type from the
 * method, and apply writes the chosen values into the temporary method configuration. The static
 * setters for bundle, method, client component and edit mode must be called before the
 * constructor, because it reads them while building both panels. Item listeners chain the choices:
 * a new master data object type refills the symbols, and a new symbol refills its connection
 * types. In edit mode the selections are restored from the editable configuration; otherwise
 * connection types 49 and 166 are preselected.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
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

public class AMethodWizardOrgUnitsPage extends ADefaultWizardPage {
  
  /**
   * Static, so every instance of the page shares it. It must be set through setBundle before
   * construction, because both panel builders read their titles and labels from it.
   */
  private static IResourceBundle m_bundle = null;
  
  /**
   * Static method model queried for type names, allowed symbols and allowed connections. It must
   * be set before construction, since the panel builders call it directly.
   */
  private static IMethod m_method;
  
  /**
   * Static; passed to every ASymbolExtractor this page creates.
   */
  private static IClientComponent m_clientComponent;
  
  /**
   * Outer panel holding the master data group above the org unit group; it is handed to setPanel
   * at the end of the constructor.
   */
  private ALayoutablePanel m_panel = new ALayoutablePanel();
  
  private ALayoutablePanel m_masterDataPanel;
  
  private ALayoutablePanel m_orgUnitPanel;
   
  private AComboBox m_cbMasterDataObjectType;

  private AComboBox m_cbOrgUnitObjectType;

  private AComboBox m_cbMasterDataSymbolType;

  private AComboBox m_cbOrgUnitSymbolType;
   
  private AComboBox m_cbMasterDataCxnType;

  private AComboBox m_cbOrgUnitCxnType;
   
  /**
   * Maps each displayed object type name to its number. apply and refreshMasterData look the
   * number up by the combo's selected string, so two types with the same name would collapse into
   * one key.
   */
  private HashMap<String, Integer> masterDataObjType;
  
  /**
   * Keys are the exact entries added to the symbol combo; values are their symbol numbers.
   */
  private HashMap<ASymbolComboEntry, Integer> masterDataSymbolType;
  
  /**
   * Maps connection display names to numbers. Entries are only ever added, never removed, so names
   * from symbols chosen earlier stay in the map. If two numbers share an active name, only the
   * later one is kept.
   */
  private HashMap<String, Integer> masterDataCxnType;

  private HashMap<String, Integer> orgUnitObjType;
  
  private HashMap<ASymbolComboEntry, Integer> orgUnitSymbolType;
  
  /**
   * Created in createMasterDataPanel, not in createOrgUnitPanel, so the master data panel has to
   * be built first. It is filled by fillInitialOrgUnitConnections and by the org unit symbol
   * listener.
   */
  private HashMap<String, Integer> orgUnitCxnType;

  private Collection<ASymbolComboEntry> masterDataSymbols;
  
  private Collection<ASymbolComboEntry> orgUnitSymbols;
  
  /**
   * Static edit flag read during construction and by every listener. It stays set for pages
   * created later until setEdit changes it.
   */
  private static boolean isEdit = false;
  
  /**
   * Creates the page.
   * 
   * @param title
   */
  public AMethodWizardOrgUnitsPage(String title, String description) {
    // Uses ADialogPageSize.NORM as the page size.
    this(title, description, ADialogPageSize.NORM);
  }

  public AMethodWizardOrgUnitsPage(String title, String description, ADialogPageSize pageSize) {
    super(title);
     
    
    // Master data comes first because it creates orgUnitCxnType, which the org unit panel and its
    // symbol listener write into.
    createMasterDataPanel();
    createOrgUnitPanel();
    // In edit mode the combos are first filled with defaults and then switched to the stored
    // configuration. Selecting a different object type here can trigger the object type listener,
    // which refills the symbol list.
    if (isEdit) {
      refreshMasterData();
      refreshOrgUnits();
    }
   
    m_panel.fillGap();
    setPanel(m_panel);
  }
  
  /**
   * Call before constructing the page, since the constructor decides on the restore path from this
   * flag.
   */
  public static void setEdit(boolean edit) {
    isEdit = edit;
  }

  private void createMasterDataPanel() {
    masterDataObjType = new HashMap();
    masterDataCxnType = new HashMap();
    orgUnitCxnType = new HashMap();
    masterDataObjType = new HashMap();
    // The returned iterator is discarded; the symbol combo below is filled from its own
    // extraction.
    getMasterDataSymbols();
    m_masterDataPanel = new ALayoutablePanel();
    masterDataSymbolType = new HashMap();
    m_masterDataPanel.setBorder(BorderFactory.createTitledBorder(
      m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.MASTERDATA.DBI")));
    
    m_cbMasterDataObjectType = new AComboBox();
    m_cbMasterDataSymbolType = new AComboBox();
    m_cbMasterDataCxnType = new AComboBox();
    ARow row = new ARow();
    ARow row1 = new ARow();
    
    row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);
    m_cbMasterDataObjectType.setPreferredSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataObjectType.setMaximumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataObjectType.setMinimumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    // Offers object types 17 and 14 only, in that order, and records each name's number for later
    // lookups.
    m_cbMasterDataObjectType.addItem(m_method.getObjTypeName(17));
    m_cbMasterDataObjectType.addItem(m_method.getObjTypeName(14));

    masterDataObjType.put(m_method.getObjTypeName(17), new Integer(17));
    masterDataObjType.put(m_method.getObjTypeName(14), new Integer(14));
    // Registered only after both items are added, so filling the combo cannot reach this listener.
    m_cbMasterDataObjectType.addItemListener(new AMasterDataObjectTypeListener());
    row.add(m_cbMasterDataObjectType, AResizing.NONE);
    row1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);
    m_cbMasterDataSymbolType.setPreferredSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataSymbolType.setMaximumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataSymbolType.setMinimumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataSymbolType.setRenderer(new AMethodWizardComboRenderer());  
    // Symbols are taken for object type 17 here even in edit mode; refreshMasterData later
    // switches to the stored object type.
    List symbolNums = m_method.getAllowedSymbolsToModelAndObj(14, 17);
    Collection symbols = new ASymbolExtractor(
        m_method, m_clientComponent).extractSymbols(symbolNums);
    for (Iterator it = symbols.iterator(); it.hasNext();) {
      ASymbolComboEntry entry = (ASymbolComboEntry) it.next();
      m_cbMasterDataSymbolType.addItem(entry);
      // In edit mode the stored master data symbol is selected as soon as it is added; otherwise
      // the combo's own initial selection stands.
      if (isEdit) {
        AMethodConfiguration config =
          AMethodConfigurationContainerClient.getInstance()
            .getEditableConfiguration();
        if (entry.m_SymbolTbl.SymbolNum == config.getMasterDataSymbolType()) {
          m_cbMasterDataSymbolType.setSelectedItem(entry);
        }
      }
      masterDataSymbolType.put(entry, 
        new Integer(entry.m_SymbolTbl.SymbolNum));
    }
    
    // Attached after the list is filled, so the connection list is built once, by
    // fillInitialMasterDataConnections below, instead of once per added symbol.
    m_cbMasterDataSymbolType.addItemListener(new AMasterDataItemListener());
    row1.add(m_cbMasterDataSymbolType, AResizing.NONE);
    m_cbMasterDataCxnType.setPreferredSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataCxnType.setMaximumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbMasterDataCxnType.setMinimumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    // The connection type label and combo share the first row with the object type; the second row
    // holds only the symbol combo.
    row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")), AResizing.NONE); 
    row.add(m_cbMasterDataCxnType, AResizing.NONE);
    m_masterDataPanel.add(row);
    m_masterDataPanel.add(row1);
    m_masterDataPanel.fillGap();
    // Needs a selected symbol. If the allowed-symbol list is empty there is no selection, and the
    // call fails on the null entry.
    fillInitialMasterDataConnections();
    
    m_panel.add(m_masterDataPanel);
  }
  
  /**
   * Restores the three master data selections by matching the stored numbers against the name
   * maps. For example, a stored object type 14 selects whichever name was mapped to 14.
   */
  private void refreshMasterData() {
    //refresh the gui with the existing setup
    AMethodConfiguration config =
      AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
   
    //refresh obj types
    String objtype; 
    int i;
    for (Iterator it =masterDataObjType.keySet().iterator(); it.hasNext(); ) {
      objtype = (String) it.next();
      i = masterDataObjType.get(objtype).intValue();
      if (config.getMasterDataObjType() == i) {
        //we have a match. Set the selected item
        m_cbMasterDataObjectType.setSelectedItem(objtype);
      }
    }
    //refresh symbols
    Iterator it;
    // Neither this call nor the keySet call below leaves any state behind; only the loop uses a
    // symbol list.
    getMasterDataSymbols();
    masterDataSymbolType.keySet();
    ASymbolComboEntry entry;
    // getMasterDataSymbols extracts new entry objects, using the stored object type in edit mode.
    // Whether setSelectedItem finds one of them in the combo depends on how ASymbolComboEntry
    // defines equality.
    for (it = getMasterDataSymbols(); it.hasNext(); ) {
      entry = (ASymbolComboEntry) it.next();
      if (entry.m_SymbolTbl.SymbolNum == config.getMasterDataSymbolType()) {
        m_cbMasterDataSymbolType.setSelectedItem(entry);
      }
    }
    //refresh connections
    for (it = masterDataCxnType.keySet().iterator(); it.hasNext(); ) {
      String cxnName = (String) it.next();
      if (masterDataCxnType.get(cxnName).intValue() ==
        config.getMasterDataCxnType()) {
        m_cbMasterDataCxnType.setSelectedItem(cxnName);
      }
    }    
  }
  
  /**
   * Builds the org unit group: the object type is fixed to 13, the symbols are those allowed for
   * 13, and connection type 166 is preselected unless editing.
   */
  private void createOrgUnitPanel() {
    m_orgUnitPanel = new ALayoutablePanel();
    m_orgUnitPanel.setBorder(BorderFactory.createTitledBorder(
      m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.ORGUNIT.DBI")));
    m_cbOrgUnitObjectType = new AComboBox();
    m_cbOrgUnitSymbolType = new AComboBox();
    m_cbOrgUnitCxnType = new AComboBox();
    orgUnitSymbolType = new HashMap();
    orgUnitObjType = new HashMap();
    getOrgUnitSymbols();    
    ARow row = new ARow();
    ARow row1 = new ARow();
    
    row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.OBJECTTYPE.DBI")), AResizing.NONE);
    m_cbOrgUnitObjectType.setPreferredSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitObjectType.setMaximumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitObjectType.setMinimumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitObjectType.addItem(m_method.getObjTypeName(13));
    orgUnitObjType.put(m_method.getObjTypeName(13), new Integer(13));
    
    row.add(m_cbOrgUnitObjectType, AResizing.NONE);
    row1.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.SYMBOLTYPE.DBI")), AResizing.NONE);
    m_cbOrgUnitSymbolType.setPreferredSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitSymbolType.setMaximumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitSymbolType.setMinimumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitSymbolType.setRenderer(new AMethodWizardComboRenderer());  
        
    // Registered before the combo is filled, unlike in the master data group. Adding symbols may
    // therefore already run AOrgUnitItemListener, which needs orgUnitCxnType to exist.
    m_cbOrgUnitSymbolType.addItemListener(new AOrgUnitItemListener());
    List symbolNums = m_method.getAllowedSymbolsToModelAndObj(14, 13);
    Collection symbols = new ASymbolExtractor(
        m_method, m_clientComponent).extractSymbols(symbolNums);
    for (Iterator it = symbols.iterator(); it.hasNext();) {
      ASymbolComboEntry entry = (ASymbolComboEntry) it.next();
      m_cbOrgUnitSymbolType.addItem(entry);
      orgUnitSymbolType.put(entry, 
        new Integer(entry.m_SymbolTbl.SymbolNum));
    }
    
    row1.add(m_cbOrgUnitSymbolType, AResizing.NONE);
    m_cbOrgUnitCxnType.setPreferredSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitCxnType.setMaximumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    m_cbOrgUnitCxnType.setMinimumSize(
      new Dimension(AMethodWizardDimensionStorer.CB_LENGTH, 20));
    row.add(new ALabel(m_bundle.getString("SOLAR.OPTIONS.METHODWIZARD.CXNTYPE.DBI")), AResizing.NONE);
    row.add(m_cbOrgUnitCxnType, AResizing.NONE);
    m_orgUnitPanel.add(row);
    m_orgUnitPanel.add(row1);
    m_orgUnitPanel.fillGap();
    // Rebuilds the connection list from the final symbol selection, whatever the listener did
    // while the combo was filled.
    fillInitialOrgUnitConnections();
    // Outside edit mode, every name mapped to 166 gets selected in turn, so the last one visited
    // wins.
    for (Iterator it = orgUnitCxnType.keySet().iterator(); it.hasNext(); )  {
      String cxnName = (String) it.next();
      if (orgUnitCxnType.get(cxnName).intValue() == 
        166 && !isEdit) {
        m_cbOrgUnitCxnType.setSelectedItem(cxnName);
      }
    }
    m_panel.add(m_orgUnitPanel);
  }
  
  /**
   * Restores the org unit selections from the download org unit values of the editable
   * configuration. Unlike refreshMasterData, symbols are matched against the keys of
   * orgUnitSymbolType, which are the entries actually added to the combo.
   */
  private void refreshOrgUnits() {
    //refresh the objtypes
    AMethodConfiguration config =
      AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
       
    String objtype; 
    int i;
    for (Iterator it =orgUnitObjType.keySet().iterator(); it.hasNext(); ) {
      objtype = (String) it.next();
      i = orgUnitObjType.get(objtype).intValue();
      if (config.getDownloadOrgUnitObjType() == i) {
        //we have a match. Set the selected item
        m_cbOrgUnitObjectType.setSelectedItem(objtype);
      }
    }
    Iterator it;
    ASymbolComboEntry entry;
    for (it = orgUnitSymbolType.keySet().iterator(); it.hasNext(); ) {
      entry = (ASymbolComboEntry) it.next();
      if (entry.m_SymbolTbl.SymbolNum == config.getDownloadOrgUnitSymbolType()) {
        m_cbOrgUnitSymbolType.setSelectedItem(entry);
      }
    }
    for (it = orgUnitCxnType.keySet().iterator(); it.hasNext(); ) {
      String cxnName = (String) it.next();
      if (orgUnitCxnType.get(cxnName).intValue() ==
          config.getDownloadOrgUnitCxnType()) {
        m_cbOrgUnitCxnType.setSelectedItem(cxnName);
      }
    }    
    if (isEdit) {
      
    }
    
  }
  
  /**
   * Extracts the symbols allowed for the master data object type: 17 by default, or the
   * configuration's stored type in edit mode. Each call returns an iterator over newly extracted
   * entries.
   */
  private Iterator getMasterDataSymbols() {
    int masterDataObjType = 17;
    if (isEdit) {
      AMethodConfiguration config =
        AMethodConfigurationContainerClient.getInstance().getEditableConfiguration();
      masterDataObjType = config.getMasterDataObjType();
    }
    List symbolNums = m_method.getAllowedSymbolsToModelAndObj(14, masterDataObjType);
    Collection symbols = new ASymbolExtractor(
        m_method, m_clientComponent).extractSymbols(symbolNums);
    
    
    Dimension dim = null;
    
    return symbols.iterator();
  }
  
  /**
   * Same extraction as getMasterDataSymbols, but always for object type 13 with no edit-mode
   * variant.
   */
  private Iterator getOrgUnitSymbols() {
    List symbolNums = m_method.getAllowedSymbolsToModelAndObj(14, 13);
    Collection symbols = new ASymbolExtractor(
        m_method, m_clientComponent).extractSymbols(symbolNums);
   
    
    Dimension dim = null;
    return symbols.iterator();
  }
  
  /**
   * Sets the resource bundle.
   */
  public static void setBundle(IResourceBundle aBundle) {
    // Must run before any page is constructed.
    m_bundle = aBundle;
  }
 
  /**
   * Sets the method.
   */
  public static void setMethod(IMethod method) {
    m_method = method;
  }
  
  public static void setClientComponent(IClientComponent clientComponent) {
	// Must be set before construction; every symbol extraction on the page uses it.
	m_clientComponent = clientComponent;
  }
  
  public String getHelpId() {
    return "HID.SOLAR.METHODWIZARD_ORGUNIT_STEP2.HLP";
  }
  
  /**
   * Joins the connections allowed in both directions between the symbol and 335: first those from
   * getAllowedCxns(14, 335, symbolnum), then those from getAllowedCxns(14, symbolnum, 335). Sets
   * {49} and {49, 50} give [49, 49, 50], so the combo would list that name twice.
   */
  private Collection getMasterDataCxns(int symbolnum) {
    Set masterData;
    
    masterData = m_method.getAllowedCxns(14, symbolnum, 335);
    Iterator it2;
    it2 = m_method.getAllowedCxns(14, 335, symbolnum).iterator();
    Iterator it;
    it = masterData.iterator();
    Collection col = new LinkedList();
    while (it2.hasNext()) {
      col.add(it2.next());
    }
    while(it.hasNext()) {
      col.add(it.next());
    }
    return col;
  }
  
  /**
   * Computes exactly what getMasterDataCxns computes for the same symbol number.
   */
  private Collection getOrgUnitCxns(int symbolnum) {
    Set masterData;
    
    masterData = m_method.getAllowedCxns(14, symbolnum, 335);
    Iterator it2;
    it2 = m_method.getAllowedCxns(14, 335, symbolnum).iterator();
    Iterator it;
    it = masterData.iterator();
    Collection col = new LinkedList();
    while (it2.hasNext()) {
      col.add(it2.next());
    }
    while(it.hasNext()) {
      col.add(it.next());
    }
    return col;
  }
  
  /**
   * Fills the connection combo for the selected master data symbol, showing each connection's
   * active base type name. Connection 49 is preselected unless editing.
   */
  private void fillInitialMasterDataConnections() {
    ASymbolComboEntry entry = (ASymbolComboEntry)
      m_cbMasterDataSymbolType.getSelectedItem();
    Collection newMasterDataCxnType =
       getMasterDataCxns(entry.m_SymbolTbl.SymbolNum);
    m_cbMasterDataCxnType.removeAllItems();
    for (Iterator it = newMasterDataCxnType.iterator(); it.hasNext(); ) {
      int num = ((Integer) it.next()).intValue();
      String name = m_method.getCxnBaseTypeActiveName(num);
      m_cbMasterDataCxnType.addItem(name);
      if (num == 49 && !isEdit) {
        m_cbMasterDataCxnType.setSelectedItem(name);
      }
      masterDataCxnType.put(name, 
          new Integer(num));
    }
  }
  
  /**
   * Fills the org unit connection combo for the selected symbol without preselecting anything; the
   * constructor selects 166 afterwards.
   */
  private void fillInitialOrgUnitConnections() {
    ASymbolComboEntry entry = (ASymbolComboEntry)
      m_cbOrgUnitSymbolType.getSelectedItem();
    Collection cxnType = getOrgUnitCxns(
        entry.m_SymbolTbl.SymbolNum);
    m_cbOrgUnitCxnType.removeAllItems();
    for (Iterator it = cxnType.iterator(); it.hasNext(); ) {
      int num = ((Integer) it.next()).intValue();
      String name = m_method.getCxnBaseTypeActiveName(num);
      m_cbOrgUnitCxnType.addItem(name);
      orgUnitCxnType.put(name, 
          new Integer(num));
    }
  }

  /**
   * Copies all six selections and their display strings into
   * AMethodConfigurationTemporaryStorage.getActual(), not into the editable configuration used
   * when restoring. Each combo needs a selection whose name is in its map; otherwise unboxing the
   * null lookup throws. It returns true in every case that completes.
   */
  public boolean apply() {
	
    AUserDefinedItemsChecker uC = 
     new AUserDefinedItemsChecker(m_method);
    AMethodConfiguration config =
      AMethodConfigurationTemporaryStorage.getActual();
    config.setDownloadOrgUnitObjType( 	  
      (orgUnitObjType.get(
        (String) m_cbOrgUnitObjectType.getSelectedItem())).intValue());
    config.m_sDownloadOrgUnitObjTypeString = (String) m_cbOrgUnitObjectType.getSelectedItem();
    ASymbolComboEntry entry = (ASymbolComboEntry) 
        m_cbOrgUnitSymbolType.getSelectedItem();
    config.setDownloadOrgUnitSymbolType(entry.
      m_SymbolTbl.SymbolNum);
    config.m_sDownloadOrgUnitSymbolTypeString = entry.
      m_SymbolTbl.SymbolName;
    // User-defined symbols store their GUID string and built-in ones an empty string. A
    // user-defined symbol without a GUID leaves the earlier GUID value unchanged.
    if (uC.isUserDefinedSymbol(entry.m_SymbolTbl.SymbolNum)) {
      IGUID GUID = uC.getGUIDForSymbol(entry.m_SymbolTbl.SymbolNum);
      if (GUID != null) {
        config.setDownloadOrgUnitSymbolGUID(
           GUID.toString());
      }
    } else {
      config.setDownloadOrgUnitSymbolGUID("");
    }
    config.setDownloadOrgUnitCxnType(
      (orgUnitCxnType.get(
        (String) m_cbOrgUnitCxnType.getSelectedItem())).intValue());
    config.m_sDownloadOrgUnitCxnTypeString =
      (String) m_cbOrgUnitCxnType.getSelectedItem();
    config.setMasterDataObjType(
      (masterDataObjType.get(
        (String) m_cbMasterDataObjectType.getSelectedItem())).intValue());
    config.m_sMasterDataObjTypeString = (String) m_cbMasterDataObjectType.getSelectedItem();
    entry = (ASymbolComboEntry) m_cbMasterDataSymbolType.getSelectedItem();
    config.setMasterDataSymbolType(
      entry.m_SymbolTbl.SymbolNum);
    config.m_sMasterDataSymbolTypeString = 
      entry.m_SymbolTbl.SymbolName;	
    // Same GUID rule as for the org unit symbol above.
    if (uC.isUserDefinedSymbol(entry.m_SymbolTbl.SymbolNum)) {
      IGUID GUID = uC.getGUIDForSymbol(entry.m_SymbolTbl.SymbolNum);
      if (GUID != null) {
        config.setMasterDataSymbolGUID(GUID.toString());
      }
    } else {
      config.setMasterDataSymbolGUID("");
    }
    config.setMasterDataCxnType(
      (masterDataCxnType.get(
        (String) m_cbMasterDataCxnType.getSelectedItem())).intValue());
    config.m_sMasterDataCxnTypeString =
      (String) m_cbMasterDataCxnType.getSelectedItem();
    return true;
  }
  
  /**
   * Display name of the selected object type, or null with no selection.
   */
  public String getMasterDataObjectType() {
    return (String) m_cbMasterDataObjectType.getSelectedItem();
  }
  
  public String getMasterDataSymbolType() {
    // Returns the symbol's name rather than the entry, and fails when nothing is selected.
    ASymbolComboEntry entry = (ASymbolComboEntry) m_cbMasterDataSymbolType.getSelectedItem();
    return entry.m_SymbolTbl.SymbolName;
  }

  public String getMasterDataCxnType() {
    return (String) m_cbMasterDataCxnType.getSelectedItem();
  }
  
  public String getOrgUnitObjectType() {
      return (String) m_cbOrgUnitObjectType.getSelectedItem();
    }
  
  public String getOrgUnitSymbolType() {
    ASymbolComboEntry entry = (ASymbolComboEntry) m_cbOrgUnitSymbolType.getSelectedItem();
    return entry.m_SymbolTbl.SymbolName;
  }

  public String getOrgUnitCxnType() {
    return (String) m_cbOrgUnitCxnType.getSelectedItem();
  }

  
  /**
   * An <code>ItemListener</code> who handles <code>ItemEvent</code> which 
   * are associated with changes to the organisational unit symbol <code>JComboBox</code>.
   */
  private class AOrgUnitItemListener implements ItemListener {
	/**
	 * @see java.awt.event.ItemListener ItemListener
	 */
    public void itemStateChanged(ItemEvent event) {

      
      // The event type is not checked, so a change that fires both a deselect and a select event
      // rebuilds the list twice with the same result. This also runs while the constructor fills
      // the combo.
      ASymbolComboEntry entry = (ASymbolComboEntry)
        m_cbOrgUnitSymbolType.getSelectedItem();
      Collection cxnType = getOrgUnitCxns(
          entry.m_SymbolTbl.SymbolNum);
      m_cbOrgUnitCxnType.removeAllItems();
      for (Iterator it = cxnType.iterator(); it.hasNext(); ) {
        int num = ((Integer) it.next()).intValue();
        String name = m_method.getCxnBaseTypeActiveName(num);
        m_cbOrgUnitCxnType.addItem(name);
        orgUnitCxnType.put(name, 
            new Integer(num));
      }
      //Preselect the default connection type unless editing
      if (true) {
        // Outside edit mode, each name mapped to 166 is selected in turn, so the last one visited
        // stays selected.
        for (Iterator it3 = orgUnitCxnType.keySet().iterator(); it3.hasNext(); ) {
          String cxnName = (String) it3.next();
          if (orgUnitCxnType.get(cxnName).intValue() == 
            166 && !isEdit) {
            m_cbOrgUnitCxnType.setSelectedItem(cxnName);
          }
        }
      }
    }
  }
  /**
   * An <code>ItemListener</code> who handles <code>ItemEvent</code> which 
   * are associated with changes to the master data symbol <code>JComboBox</code>.
   */
  private class AMasterDataItemListener implements ItemListener {
	/**
	 * @see java.awt.event.ItemListener ItemListener
	 */
    public void itemStateChanged(ItemEvent event) {
      // The catch-all absorbs failures such as a null selected entry, which occurs when the object
      // type listener empties this combo with removeAllItems.
      try {
        ASymbolComboEntry entry = (ASymbolComboEntry)
          m_cbMasterDataSymbolType.getSelectedItem();
     
        Collection newMasterDataCxnType =
           getMasterDataCxns(entry.m_SymbolTbl.SymbolNum);
        m_cbMasterDataCxnType.removeAllItems();
        for (Iterator it = newMasterDataCxnType.iterator(); it.hasNext(); ) {
          int num = ((Integer) it.next()).intValue();
          String name = m_method.getCxnBaseTypeActiveName(num);
          m_cbMasterDataCxnType.addItem(name);
          masterDataCxnType.put(name, 
              new Integer(num));
        }
        
        // Outside edit mode connection 49 is preselected. In edit mode the stored connection type
        // is reselected, so a symbol change during restoring keeps it.
        if (!isEdit) {
          for (Iterator it = masterDataCxnType.keySet().iterator(); it.hasNext(); ) {
            String cxnName = (String) it.next();
            if (masterDataCxnType.get(cxnName).intValue() == 
              49) {
              m_cbMasterDataCxnType.setSelectedItem(cxnName);
            }
          }
        } else {
          AMethodConfiguration config =
            AMethodConfigurationContainerClient.getInstance().
              getEditableConfiguration();
          for (Iterator it = masterDataCxnType.keySet().iterator(); it.hasNext(); ) {
            String cxnName = (String) it.next();
            if (config.getMasterDataCxnType() ==
              masterDataCxnType.get(cxnName).intValue()) {
              m_cbMasterDataCxnType.setSelectedItem(cxnName);
            }
          }          
          
        }
      } catch (Exception e) {
        
      }
    }
  } 
  
  /**
   * An <code>ItemListener</code> who handles <code>ItemEvent</code> which 
   * are associated with changes to the master data object type.
   */
  private class AMasterDataObjectTypeListener implements ItemListener {
	/**
	 * @see java.awt.event.ItemListener ItemListener
	 */
    public void itemStateChanged(ItemEvent event) {
      // Maps the chosen name back to its number; for example, the name of type 14 yields 14. It
      // then lists the symbols allowed for that type.
      int ot = (masterDataObjType.get(
        (String) m_cbMasterDataObjectType.getSelectedItem())).intValue();
      List symbolNums = m_method.getAllowedSymbolsToModelAndObj(
         14, ot);     
      // Emptying and refilling the symbol combo can fire AMasterDataItemListener, which rebuilds
      // the connection list for each new selection.
      m_cbMasterDataSymbolType.removeAllItems();
      
     
      for (Iterator it = new ASymbolExtractor(
          m_method, m_clientComponent).extractSymbols(symbolNums).
            iterator(); it.hasNext(); ) {
    	
        ASymbolComboEntry entry = (ASymbolComboEntry) it.next();
        m_cbMasterDataSymbolType.addItem(entry);
        // In edit mode the stored symbol is reselected if the new object type allows it.
        if (isEdit) {
          AMethodConfiguration config =
            AMethodConfigurationContainerClient.getInstance()
              .getEditableConfiguration();
          if (entry.m_SymbolTbl.SymbolNum == config.getMasterDataSymbolType()) {
            m_cbMasterDataSymbolType.setSelectedItem(entry);
          }
        }
      }
     
      //Preselect the default connection type unless editing
      if (!isEdit) {
       // Selects 49 again after the symbol listener may have replaced the connection selection.
       for (Iterator it = masterDataCxnType.keySet().iterator(); it.hasNext(); ) {
           String cxnName = (String) it.next();
           if (masterDataCxnType.get(cxnName).intValue() == 
             49) {
             m_cbMasterDataCxnType.setSelectedItem(cxnName);
           }
         }
      }
    }
  }
}
