/*
 * Runs the query-search panel of a search dialog: it wires the registered buttons, combo boxes,
 * list and text area, keeps the start elements of the search, fills the query combo box and starts
 * or stops the search. All register* calls must come before init, because init and the handlers it
 * installs use every registered component. Start elements are collected in one of three node sets
 * (models, objects, groups), chosen by the search-in combo box. Each set is shown as a sorted list
 * model, and that model is also stored under the combo box's selected kind. The query combo box is
 * rebuilt from a history kept per kind, limited to the queries the query proxy reports as
 * executable for the current start elements. Starting a search expands the chosen query into its
 * nested queries, asks for attribute restrictions for each one, and hands the result to a
 * supervisor thread; client event 3026 prunes the node sets.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.search.gui.ASearchCompGUIHelper;
import com.quadetro.aris.client.components.search.gui.ASearchDialogHelper;
import com.quadetro.aris.client.components.search.logic.ANestedQueryHelper;
import com.quadetro.aris.client.components.search.logic.AQuerySearchHistory;
import com.quadetro.aris.client.components.search.logic.AQuerySearchHistoryFactory;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextArea;

import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

class AQuerySearchPanelMediator
  extends ASearchPanelMediator
  implements ActionListener, IHasDebugId, ISearchComponentConstants, ItemListener
{
  private AButton m_BrowseQueryBtn;
  private AButton m_BrowseSearchInBtn;
  private ACheckBox m_IncludeSubDirsChkBox;
  private AComboBox m_QueryComboBox;
  private AGroupBrowserControlHandler m_GroupBrowserControlHandler;
  private AItemKindComboBox m_SearchInComboBox;
  private AList m_SearchInList;
  private AMenuItem m_DeselectAll;
  private AMenuItem m_Remove;
  private AMenuItem m_SelectAll;
  private AModelBrowserControlHandler m_ModelBrowserControlHandler;
  private AObjectBrowserControlHandler m_ObjectBrowserControlHandler;
  private APopupMenu m_PopupMenu;
  private AQuerySearchHistoryFactory m_HistoryFactory;
  private AQuerySearchPanel m_QuerySearchPanel;
  private ASearchInListElementComparator m_SearchInListElementComparator;
  private ASearchSupervisorThread m_SearchSupervisor;
  private ATextArea m_QueryDescArea;
  private IQueryAccessHandler m_QueryProxy;
  private Locale m_InterfaceLocale;
  /**
   * Maps the search-in combo box kind (boxed int) to the list model last shown for it; a kind that
   * has no entry yet counts as having no start elements.
   */
  private Map m_ItemKind2ListModel;
  /**
   * Query GUID to its IInformation; a GUID from the history that the proxy does not report maps to
   * null until updateQueryInfoComponents drops it from the history.
   */
  private Map m_QueryID2QueryInfo;
  /**
   * The three node sets below store the start elements for each kind; the list model for a kind is
   * always rebuilt from its set.
   */
  private Set m_SelectedModelsSet;
  private Set m_SelectedObjectsSet;
  private Set m_SelectedGroupsSet;
  
  public AQuerySearchPanelMediator(AQuerySearchPanel querySearchPanel)
  {
    super(querySearchPanel.getSearchDialog());
    ASearchDialog searchDialog = querySearchPanel.getSearchDialog();
    this.m_QuerySearchPanel = querySearchPanel;
    this.m_InterfaceLocale = ASearchCompGUIHelper.getGUILocale(searchDialog.getSearchComponent());
    this.m_QueryProxy = searchDialog.getInput().getQueryProxy();
    this.m_HistoryFactory = new AQuerySearchHistoryFactory(ARegistry.getInstance());
    this.m_ItemKind2ListModel = new HashMap();
    this.m_SelectedGroupsSet = new HashSet();
    this.m_SelectedModelsSet = new HashSet();
    this.m_SelectedObjectsSet = new HashSet();
  }
  
  /**
   * Popup menu items are checked first and end the dispatch when handled; the two browse buttons
   * come next, and every other source toggles the search through handleStartStop.
   */
  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    if (popupActionPerformed(source)) {
      return;
    }
    if (source == this.m_BrowseQueryBtn)
    {
      // Queries are only offered for existing start elements, because the choose dialog filters
      // queries by the input kind and type numbers.
      if (isStartElementProvided())
      {
        AInformation information = getChooseQueryDialog().startDialog();
        if (information != null) {
          // A chosen query is added to the combo box and selected; a cancelled dialog (null) only
          // rebuilds the combo box from the history.
          updateQueryInfoComponents(information);
        } else {
          updateQueryInfoComponents((IInformation)null);
        }
      }
    }
    else if (source == this.m_BrowseSearchInBtn)
    {
      if (getBrowserDialog().startDialog())
      {
        INodeId[] selectedNodeIDs = getBrowserControlHandler().getSelectedNodeIDs();
        if ((selectedNodeIDs != null) && (selectedNodeIDs.length > 0)) {
          // New IDs of the matching kinds are added to the current kind's set, so the list shows
          // the old and new start elements together.
          updateSearchInListData(getUpdatedSearchInListModel(determineSearchInIDs(selectedNodeIDs)));
        }
        // The executable queries depend on the start elements' types, so the combo box is rebuilt
        // even when nothing new was selected.
        updateQueryInfoComponents((IInformation)null);
      }
    }
    else
    {
      handleStartStop();
    }
  }
  
  public String getDebugId()
  {
    return "query search panel mediator";
  }
  
  public void dispose()
  {
    // Saves the include-subdirectories choice as a user option; init reads it back with true as
    // the default.
    setOption(AUserPropertyType.QUERYSEARCH_INCLUDE_SUB_DIRS, this.m_IncludeSubDirsChkBox.isSelected());
    super.dispose();
  }
  
  /**
   * The order matters: the search-in components set the selected kind, which decides which history
   * getQueryHistoryInfo reads, and the query map must exist before updateQueryInfoComponents runs.
   */
  public void init(ASearchActionButton firstButton, ASearchActionButton secondButton)
  {
    super.init(firstButton, secondButton);
    adjustBrowseButtonWidths();
    initSearchInComponents();
    this.m_QueryID2QueryInfo = getQueryHistoryInfo();
    this.m_IncludeSubDirsChkBox.setSelected(getOption(AUserPropertyType.QUERYSEARCH_INCLUDE_SUB_DIRS, true));
    initQueryDescArea();
    initQueryComboBox();
    updateQueryInfoComponents((IInformation)null);
    this.m_BrowseQueryBtn.addActionListener(this);
    this.m_BrowseSearchInBtn.addActionListener(this);
    // The popup check runs on click, press and release because in Swing the popup trigger comes on
    // a different mouse event depending on the platform.
    this.m_SearchInList.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent event)
      {
        AQuerySearchPanelMediator.this.checkPopupMenu(event);
      }
      
      public void mousePressed(MouseEvent event)
      {
        AQuerySearchPanelMediator.this.checkPopupMenu(event);
      }
      
      public void mouseReleased(MouseEvent event)
      {
        AQuerySearchPanelMediator.this.checkPopupMenu(event);
      }
    });
  }
  
  /**
   * A new search-in kind shows the list model stored for that kind, or an empty one, and reloads
   * the history of that kind; a new query only refreshes its description.
   */
  public void itemStateChanged(ItemEvent event)
  {
    ItemSelectable itemSelectable = event.getItemSelectable();
    if (itemSelectable == this.m_SearchInComboBox)
    {
      ASearchInListModel model = (ASearchInListModel)this.m_ItemKind2ListModel.get(this.m_SearchInComboBox.getSelectedKind());
      if (model == null) {
        this.m_SearchInList.setModel(new ASearchInListModel());
      } else {
        this.m_SearchInList.setModel(model);
      }
      // Only group searches can include subdirectories, so the checkbox is enabled only for the
      // group kind.
      this.m_IncludeSubDirsChkBox.setEnabled(this.m_SearchInComboBox.isGroupSelected());
      this.m_QueryID2QueryInfo = getQueryHistoryInfo();
      updateQueryInfoComponents((IInformation)null);
    }
    else if (itemSelectable == this.m_QueryComboBox)
    {
      updateQueryDescArea();
    }
  }
  
  public void processEvent(IClientEvent event)
  {
    // For event 3026 only the first selected node is handled; its item kind picks the node set it
    // is removed from.
    if (event.getID() == 3026)
    {
      INodeId[] selectedNodes = event.getSelectedNodes();
      if ((selectedNodes != null) && (selectedNodes.length > 0))
      {
        INodeId id = selectedNodes[0];
        int itemKind = id.getKind().getItemKind();
        switch (itemKind)
        {
        // Item kinds 10005, 10003 and 10009 are the values convertSourceKind gives for the model,
        // group and object kinds.
        case 10005: 
          updateSelection(itemKind, this.m_SelectedModelsSet, id);
          break;
        case 10003: 
          updateSelection(itemKind, this.m_SelectedGroupsSet, id);
          // Drop models and objects located below the affected group
          String absoluteName = this.m_QuerySearchPanel.getSearchDialog().getInput().getAbsoluteName(id);
          // updateTypesSet returns new sets, so the fields are replaced. For example, for group
          // "/A/B" a model named "/A/B/M" is dropped and one named "/A/C/M" is kept.
          if (absoluteName.length() > 0)
          {
            this.m_SelectedModelsSet = updateTypesSet(this.m_SelectedModelsSet, absoluteName);
            this.m_SelectedObjectsSet = updateTypesSet(this.m_SelectedObjectsSet, absoluteName);
          }
          break;
        case 10009: 
          updateSelection(itemKind, this.m_SelectedObjectsSet, id);
        }
      }
    }
    else
    {
      super.processEvent(event);
    }
  }
  
  public void registerBrowseQueryBtn(AButton button)
  {
    this.m_BrowseQueryBtn = button;
  }
  
  public void registerBrowseSearchInButton(AButton button)
  {
    this.m_BrowseSearchInBtn = button;
  }
  
  public void registerIncludeSubDirsCheckBox(ACheckBox checkBox)
  {
    this.m_IncludeSubDirsChkBox = checkBox;
  }
  
  public void registerQueryComboBox(AComboBox comboBox)
  {
    this.m_QueryComboBox = comboBox;
  }
  
  public void registerQueryDescArea(ATextArea textArea)
  {
    this.m_QueryDescArea = textArea;
  }
  
  public void registerSearchInComboBox(AItemKindComboBox comboBox)
  {
    this.m_SearchInComboBox = comboBox;
  }
  
  public void registerSearchInList(AList list)
  {
    this.m_SearchInList = list;
  }
  
  /**
   * Kind 0 gets the model handler, kind 2 the group handler, and any other kind the object
   * handler; each handler is created once and reused for later browses.
   */
  protected ADefaultBrowserControlHandler getBrowserControlHandler()
  {
    switch (this.m_SearchInComboBox.getSelectedKind())
    {
    case 0: 
      return getModelBrowserControlHandler();
    case 2: 
      return getGroupBrowserControlHandler();
    }
    return getObjectBrowserControlHandler();
  }
  
  protected ASearchSupervisorThread getSearchSupervisor()
  {
    return this.m_SearchSupervisor;
  }
  
  /**
   * Checks the list model that is shown now; when it is empty, an info message asks for a start
   * element.
   */
  protected boolean isStartElementProvided()
  {
    if (this.m_SearchInList.getModel().getSize() > 0) {
      return true;
    }
    getSearchDialog().showInfoMessage(this.m_QuerySearchPanel.getString("ProvideStartElement", ".INF"));
    return false;
  }
  
  /**
   * The query GUID goes into the history of the current kind, and the combo box is rebuilt with
   * this query selected.
   */
  private void addToHistory(IInformation information)
  {
    getHistory().addQuery(information.getGuid());
    updateQueryInfoComponents(information);
  }
  
  /**
   * Both browse buttons get the larger preferred width. For example, with widths 80 and 100 the
   * narrower button is set to the 100-wide size, so the two line up.
   */
  private void adjustBrowseButtonWidths()
  {
    Dimension searchInSize = this.m_BrowseSearchInBtn.getPreferredSize();
    Dimension querySize = this.m_BrowseQueryBtn.getPreferredSize();
    if (searchInSize.width > querySize.width)
    {
      this.m_BrowseQueryBtn.setPreferredSize(searchInSize);
      this.m_BrowseQueryBtn.setMinimumSize(searchInSize);
    }
    else
    {
      this.m_BrowseSearchInBtn.setPreferredSize(querySize);
      this.m_BrowseSearchInBtn.setMinimumSize(querySize);
    }
  }
  
  private void checkPopupMenu(MouseEvent event)
  {
    if (event.isPopupTrigger())
    {
      // The menu items exist only after getPopupMenu has built the menu, so on the first trigger
      // this block is skipped and the items keep their initial enabled state.
      if ((this.m_SelectAll != null) && (this.m_DeselectAll != null) && (this.m_Remove != null))
      {
        int size = this.m_SearchInList.getModel().getSize();
        if (size == 0)
        {
          this.m_SelectAll.setEnabled(false);
          this.m_DeselectAll.setEnabled(false);
          this.m_Remove.setEnabled(false);
        }
        else
        {
          // For example, with 5 entries and 2 selected, all three items are enabled; with 5 of 5
          // selected, Select All is disabled.
          int selectedCount = this.m_SearchInList.getSelectedIndices().length;
          this.m_SelectAll.setEnabled(selectedCount < size);
          this.m_DeselectAll.setEnabled(selectedCount > 0);
          this.m_Remove.setEnabled(selectedCount > 0);
        }
      }
      getPopupMenu().show(event.getComponent(), event.getX(), event.getY());
    }
  }
  
  /**
   * Maps the combo box kind to the item kind the query proxy and dialogs expect: group 2 becomes
   * 10003, model 0 becomes 10005 and object 1 becomes 10009; any other value throws.
   */
  private int convertSourceKind(int sourceKind)
  {
    switch (sourceKind)
    {
    case 2: 
      return 10003;
    case 0: 
      return 10005;
    case 1: 
      return 10009;
    }
    throw new IllegalArgumentException("unknown source kind!");
  }
  
  /**
   * Every item reports to this mediator, which tells them apart in popupActionPerformed by
   * comparing references.
   */
  private APopupMenu createPopupMenu()
  {
    APopupMenu menu = new APopupMenu();
    this.m_SelectAll = new AMenuItem(this.m_QuerySearchPanel.getString("SelectAll", ".MNU"));
    this.m_SelectAll.setMnemonic(this.m_QuerySearchPanel.getMnemonic("SelectAll", ".MNU"));
    this.m_SelectAll.addActionListener(this);
    menu.add(this.m_SelectAll);
    this.m_DeselectAll = new AMenuItem(this.m_QuerySearchPanel.getString("DeselectAll", ".MNU"));
    this.m_DeselectAll.setMnemonic(this.m_QuerySearchPanel.getMnemonic("DeselectAll", ".MNU"));
    this.m_DeselectAll.addActionListener(this);
    menu.add(this.m_DeselectAll);
    menu.addSeparator();
    this.m_Remove = new AMenuItem(this.m_QuerySearchPanel.getString("RemoveSelectedEntries", ".MNU"));
    this.m_Remove.setMnemonic(this.m_QuerySearchPanel.getMnemonic("RemoveSelectedEntries", ".MNU"));
    this.m_Remove.addActionListener(this);
    menu.add(this.m_Remove);
    return menu;
  }
  
  /**
   * Models and model shortcuts are accepted for kind 0, groups for kind 2, and object definitions
   * and their shortcuts otherwise. The result holds the whole updated set for the kind, not only
   * the IDs passed in.
   */
  private INodeId[] determineSearchInIDs(INodeId[] ids)
  {
    if ((ids == null) || (ids.length == 0)) {
      return new INodeId[0];
    }
    switch (this.m_SearchInComboBox.getSelectedKind())
    {
    case 0: 
      return getIDsForNodeKind(ids, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT);
    case 2: 
      return getIDsForNodeKind(ids, ANodeKind.GROUP);
    }
    return getIDsForNodeKind(ids, ANodeKind.OBJDEF, ANodeKind.OBJDEFSHORTCUT);
  }
  
  /**
   * Maps each condition's attribute type number to its language-independence flag from the method
   * table; a type the method cannot resolve (AMethodException) is left out of the map.
   */
  private HashMap getAttrLangInfoMap(IAttrCond[] conditions)
  {
    HashMap map = new HashMap(conditions.length);
    IAttributeMethod method = this.m_QuerySearchPanel.getSearchDialog().getInput().getMethod();
    for (int i = 0; i < conditions.length; i++) {
      try
      {
        int attrTypeNum = conditions[i].getAttrTypeNum();
        AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry(attrTypeNum);
        map.put(attrTypeNum, attrTypeTblEntry.LanguageIndep);
      }
      catch (AMethodException e) {}
    }
    return map;
  }
  
  /**
   * A new dialog is built on each call, so it always reflects the current kind and start element
   * types.
   */
  private AChooseQueryDialog getChooseQueryDialog()
  {
    ASearchDialog searchDialog = getSearchDialog();
    return new AChooseQueryDialog(searchDialog, this.m_QueryProxy, getInputKind(), getInputTypeNums(), searchDialog.getBundle(), this.m_InterfaceLocale);
  }
  
  private AGroupBrowserControlHandler getGroupBrowserControlHandler()
  {
    if (this.m_GroupBrowserControlHandler == null) {
      this.m_GroupBrowserControlHandler = new AGroupBrowserControlHandler();
    }
    return this.m_GroupBrowserControlHandler;
  }
  
  /**
   * Histories are kept per search-in kind, so switching the kind also switches the queries
   * offered.
   */
  private AQuerySearchHistory getHistory()
  {
    return this.m_HistoryFactory.getHistory(this.m_SearchInComboBox.getSelectedKind());
  }
  
  private INodeId[] getIDsForNodeKind(INodeId[] ids, ANodeKind kind)
  {
    return ids != null ? getNodeIDsFromSet(getUpdatedTypesSetForNodeKind(ids, kind)) : new INodeId[0];
  }
  
  private INodeId[] getIDsForNodeKind(INodeId[] ids, ANodeKind kind, ANodeKind otherKind)
  {
    return ids != null ? getNodeIDsFromSet(getUpdatedTypesSetForNodeKind(ids, kind, otherKind)) : new INodeId[0];
  }
  
  private int getInputKind()
  {
    return convertSourceKind(this.m_SearchInComboBox.getSelectedKind());
  }
  
  /**
   * Gives the node type of each start element of the current kind, in list order; with no stored
   * model the array is empty.
   */
  private int[] getInputTypeNums()
  {
    ASearchInListModel model = (ASearchInListModel)this.m_ItemKind2ListModel.get(this.m_SearchInComboBox.getSelectedKind());
    if (model != null)
    {
      int[] typeNums = new int[model.size()];
      for (int i = 0; i < model.size(); i++) {
        typeNums[i] = ANodeIdHelper.getNodeType(((ASearchInListElement)model.getElementAt(i)).getID());
      }
      return typeNums;
    }
    return new int[0];
  }
  
  private AModelBrowserControlHandler getModelBrowserControlHandler()
  {
    if (this.m_ModelBrowserControlHandler == null) {
      this.m_ModelBrowserControlHandler = new AModelBrowserControlHandler();
    }
    return this.m_ModelBrowserControlHandler;
  }
  
  private INodeId[] getNodeIDsFromSet(Set set)
  {
    INodeId[] ids = new INodeId[set.size()];
    int i = 0;
    for (Iterator iterator = set.iterator(); iterator.hasNext(); i++) {
      ids[i] = ((INodeId)iterator.next());
    }
    return ids;
  }
  
  private AObjectBrowserControlHandler getObjectBrowserControlHandler()
  {
    if (this.m_ObjectBrowserControlHandler == null) {
      this.m_ObjectBrowserControlHandler = new AObjectBrowserControlHandler();
    }
    return this.m_ObjectBrowserControlHandler;
  }
  
  private APopupMenu getPopupMenu()
  {
    if (this.m_PopupMenu == null) {
      this.m_PopupMenu = createPopupMenu();
    }
    return this.m_PopupMenu;
  }
  
  /**
   * Two passes: every GUID in the history is first mapped to null, then filled in from the proxy's
   * query list for the interface locale, so GUIDs the proxy does not know keep a null value.
   */
  private HashMap getQueryHistoryInfo()
  {
    IGUID[] queries = getHistory().getQueries();
    HashMap map = new HashMap(queries.length);
    for (int i = 0; i < queries.length; i++) {
      map.put(queries[i], null);
    }
    IInformation[] queryInformation = this.m_QueryProxy.getQueryInformation(this.m_InterfaceLocale);
    for (int i = 0; i < queryInformation.length; i++)
    {
      IInformation information = queryInformation[i];
      if (map.containsKey(information.getGuid())) {
        map.put(information.getGuid(), information);
      }
    }
    return map;
  }
  
  private ASearchInListElementComparator getSearchInListElementComparator()
  {
    if (this.m_SearchInListElementComparator == null) {
      this.m_SearchInListElementComparator = new ASearchInListElementComparator();
    }
    return this.m_SearchInListElementComparator;
  }
  
  /**
   * The combo box item carrying the null GUID counts as no selection, the same as an empty combo
   * box.
   */
  private IGUID getSelectedQuery()
  {
    if (this.m_QueryComboBox.getSelectedItem() == null) {
      return null;
    }
    IGUID queryID = ((AQueryComboBoxItem)this.m_QueryComboBox.getSelectedItem()).getQueryID();
    // The null GUID stands for "no query selected"
    return queryID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()) ? null : queryID;
  }
  
  private INodeId[] getStartElements()
  {
    ASearchInListModel model = (ASearchInListModel)this.m_ItemKind2ListModel.get(this.m_SearchInComboBox.getSelectedKind());
    if (model != null)
    {
      INodeId[] ids = new INodeId[model.size()];
      for (int i = 0; i < model.size(); i++) {
        ids[i] = ((ASearchInListElement)model.getElementAt(i)).getID();
      }
      return ids;
    }
    return new INodeId[0];
  }
  
  /**
   * Model kind uses the model set and object kind the object set; any other kind falls back to the
   * group set.
   */
  private Set getTypesSetForStartKind()
  {
    return this.m_SearchInComboBox.isModelSelected() ? this.m_SelectedModelsSet : this.m_SearchInComboBox.isObjectSelected() ? this.m_SelectedObjectsSet : this.m_SelectedGroupsSet;
  }
  
  /**
   * The absolute names are read in the same order as ids, so each index pairs an ID with its name;
   * the elements are then sorted by name.
   */
  private ASearchInListModel getUpdatedSearchInListModel(INodeId[] ids)
  {
    if ((ids == null) || (ids.length == 0)) {
      return new ASearchInListModel();
    }
    ASearchInListElement[] elements = new ASearchInListElement[ids.length];
    String[] absoluteNames = this.m_QuerySearchPanel.getSearchDialog().getInput().getAbsoluteNames(ids);
    for (int i = 0; i < elements.length; i++) {
      elements[i] = new ASearchInListElement(ids[i], absoluteNames[i]);
    }
    // The comparator uses String.compareTo, which is case-sensitive, so "Zeta" sorts before
    // "alpha".
    Arrays.sort(elements, getSearchInListElementComparator());
    return new ASearchInListModel(elements);
  }
  
  /**
   * Adds the matching IDs to the live set of the current kind and returns that same set, so the
   * additions stay in the field.
   */
  private Set getUpdatedTypesSetForNodeKind(INodeId[] ids, ANodeKind kind, ANodeKind otherKind)
  {
    Set typesSet = getTypesSetForStartKind();
    for (int i = 0; i < ids.length; i++)
    {
      INodeId id = ids[i];
      if ((kind.equals(id.getKind())) || (otherKind.equals(id.getKind()))) {
        typesSet.add(id);
      }
    }
    return typesSet;
  }
  
  private Set getUpdatedTypesSetForNodeKind(INodeId[] ids, ANodeKind kind)
  {
    Set typesSet = getTypesSetForStartKind();
    for (int i = 0; i < ids.length; i++)
    {
      INodeId id = ids[i];
      if (kind.equals(id.getKind())) {
        typesSet.add(id);
      }
    }
    return typesSet;
  }
  
  /**
   * Synchronized on the mediator. When no search is pending and the checks pass, a search starts;
   * otherwise a pending search is stopped. The checks short-circuit, so only the first failing
   * check shows its message.
   */
  private void handleStartStop()
  {
    synchronized (this) {
      if ((!isSearchPending()) && (isStartElementProvided()) && (isQuerySelected()))
      {
        try
        {
          setSearchActivated(true);
          IInformation information = (IInformation)this.m_QueryID2QueryInfo.get(getSelectedQuery());
          // The helper expands the selected query into the list of queries to run; each one gets
          // its own restriction dialog.
          ANestedQueryHelper helper = new ANestedQueryHelper(information.getGuid(), this.m_QueryProxy);
          ArrayList list = new ArrayList();
          for (AQuery query : (ArrayList<AQuery>)helper.getQueries())
          {
            IAttrsRestriction restriction = restrictAttributes(query);
            // Cancelling the restriction dialog for any one query drops the whole start and resets
            // the search state.
            if (restriction == null)
            {
              setSearchActivated(false);
              return;
            }
            HashMap attrLangInfoMap = getAttrLangInfoMap(restriction.getAttrsConditions());
            list.add(new AQuerySearchInfoEx(query, getStartElements(), restriction, attrLangInfoMap));
          }
          AQuerySearchInfoEx[] searchInfos = new AQuerySearchInfoEx[list.size()];
          list.toArray(searchInfos);
          // The include-subdirectories flag is only passed for group searches, which matches the
          // checkbox being enabled only for groups.
          if (this.m_SearchInComboBox.isGroupSelected()) {
            this.m_SearchSupervisor = new ASearchSupervisorThread(this, getSearchProxy(), searchInfos, this.m_IncludeSubDirsChkBox.isSelected());
          } else {
            this.m_SearchSupervisor = new ASearchSupervisorThread(this, getSearchProxy(), searchInfos);
          }
          this.m_SearchSupervisor.start();
          // The query enters the history only after the supervisor thread has started; any
          // exception before that resets the state and shows an error instead.
          addToHistory(information);
        }
        catch (Exception e)
        {
          setSearchActivated(false);
          getSearchDialog().showErrorMessage(this.m_QuerySearchPanel.getString("ErrorStartingQuery", ".ERR"));
        }
      }
      else
      {
        if (isSearchPending()) {
          deactivateSearch(true);
        }
      }
    }
  }
  
  private void initQueryComboBox()
  {
    this.m_QueryComboBox.setEditable(false);
    this.m_QueryComboBox.addItemListener(this);
  }
  
  private void initQueryDescArea()
  {
    this.m_QueryDescArea.setEditable(false);
  }
  
  /**
   * The combo box kind is set before filtering, because getIDsForNodeKind adds the IDs to the set
   * of the selected kind. selectedNodes must hold at least one node.
   */
  private void initSearchInComponents()
  {
    this.m_SearchInList.setVisibleRowCount(3);
    this.m_SearchInComboBox.setName(ASearchDialogElementID.SEARCH_KIND_COMBO_BOX_ID.toString());
    INodeId[] selectedNodes = this.m_QuerySearchPanel.getSearchDialog().getInput().getSelectedNodes();
    INodeId id = selectedNodes[0];
    ANodeKind kind = id.getKind();
    if ((kind == ANodeKind.MODEL) || (kind == ANodeKind.MODELSHORTCUT)) {
      this.m_SearchInComboBox.selectModel();
    } else if ((kind == ANodeKind.OBJDEF) || (kind == ANodeKind.OBJDEFSHORTCUT) || (kind == ANodeKind.OBJOCC)) {
      this.m_SearchInComboBox.selectObject();
    } else {
      this.m_SearchInComboBox.selectGroup();
    }
    INodeId[] idsForNodeKind = getIDsForNodeKind(selectedNodes, kind);
    if (idsForNodeKind.length > 0) {
      updateSearchInListData(getUpdatedSearchInListModel(idsForNodeKind));
    } else if (kind == ANodeKind.GROUP)
    {
      String absoluteName = this.m_QuerySearchPanel.getSearchDialog().getInput().getAbsoluteName(id);
      updateSearchInListData(new ASearchInListModel(new ASearchInListElement(id, absoluteName)));
    }
    else
    {
      // When no selected node fits, the search starts from the root group of the selected node.
      initSearchInRootGroup();
    }
    // The listener is added after the initial selection, so that selection does not run
    // itemStateChanged before the query map and the query combo box are set up.
    this.m_SearchInComboBox.addItemListener(this);
  }
  
  private void initSearchInRootGroup()
  {
    INodeId rootGroupID = ASearchDialogHelper.getRootGroupID(this.m_QuerySearchPanel.getSearchDialog().getInput().getSelectedNode());
    updateSearchInListData(new ASearchInListModel(new ASearchInListElement(rootGroupID, this.m_QuerySearchPanel.getSearchDialog().getInput().getAbsoluteName(rootGroupID))));
  }
  
  private boolean isQuerySelected()
  {
    if (getSelectedQuery() == null)
    {
      getSearchDialog().showInfoMessage(this.m_QuerySearchPanel.getString("ChooseQuery", ".INF"));
      return false;
    }
    return true;
  }
  
  /**
   * Returns true when the source was a popup item, which ends the dispatch in actionPerformed.
   */
  private boolean popupActionPerformed(Object source)
  {
    if (source == this.m_DeselectAll)
    {
      this.m_SearchInList.clearSelection();
      return true;
    }
    if (source == this.m_Remove)
    {
      int[] selectedIndices = this.m_SearchInList.getSelectedIndices();
      if (selectedIndices.length > 0)
      {
        ASearchInListModel model = (ASearchInListModel)this.m_SearchInList.getModel();
        int size = model.size();
        if (size > 0)
        {
          // Entries are removed from the kind's set and the list is rebuilt from that set, so it
          // stays sorted; indices at or beyond the model size are skipped.
          Set typesSet = getTypesSetForStartKind();
          for (int i = 0; i < selectedIndices.length; i++)
          {
            int index = selectedIndices[i];
            if (index < size) {
              typesSet.remove(((ASearchInListElement)model.get(index)).getID());
            }
          }
          updateSearchInListData(getUpdatedSearchInListModel(getNodeIDsFromSet(typesSet)));
        }
      }
      // Removing start elements can change which queries are executable, so the combo box is
      // rebuilt.
      updateQueryInfoComponents((IInformation)null);
      return true;
    }
    if (source == this.m_SelectAll)
    {
      this.m_SearchInList.setSelectionInterval(0, this.m_SearchInList.getModel().getSize() - 1);
      return true;
    }
    return false;
  }
  
  /**
   * Opens the attribute restriction dialog for one query; handleStartStop treats a null result as
   * a cancelled start.
   */
  private IAttrsRestriction restrictAttributes(AQuery query)
  {
    IClientContainer container = getSearchDialog().getSearchComponent().getContainer();
    IResourceAccessHandler resourceAccessHandler = this.m_QuerySearchPanel.getSearchDialog().getInput().getResourceAccessHandler();
    IMethod method = this.m_QuerySearchPanel.getSearchDialog().getInput().getMethod();
    ARestrictAttrsDialog dialog = new ARestrictAttrsDialog(container, getParentFrame(), resourceAccessHandler, method, query);
    return dialog.startDialog();
  }
  
  /**
   * Puts the selected query's description on the combo box tooltip; an empty description is turned
   * into null, which in Swing shows no tooltip.
   */
  private void updateQueryDescArea()
  {
    Object selectedItem = this.m_QueryComboBox.getSelectedItem();
    if (selectedItem != null)
    {
      IGUID queryID = ((AQueryComboBoxItem)selectedItem).getQueryID();
      if (this.m_QueryID2QueryInfo.containsKey(queryID))
      {
        String description = ((IInformation)this.m_QueryID2QueryInfo.get(queryID)).getDescription();
        if (description.length() == 0) {
          description = null;
        }
        this.m_QueryComboBox.setToolTipText(description);
      }
      else
      {
        this.m_QueryComboBox.setToolTipText(null);
      }
    }
  }
  
  /**
   * Each history entry is inserted at index 0, so the entries end up in reverse iteration order
   * and the new query, added first, ends up last. For example, new query N with allowed history
   * [H1, H2] gives [H2, H1, N], with N selected.
   */
  private void updateQueryInfoComponents(IInformation information)
  {
    AQuerySearchHistory history = getHistory();
    IGUID[] allowedHistoryGUIDs = getAllowedHistoryGUIDs();
    ArrayList list = new ArrayList(information == null ? allowedHistoryGUIDs.length : allowedHistoryGUIDs.length + 1);
    AQueryComboBoxItem item = null;
    if (information != null)
    {
      if (!this.m_QueryID2QueryInfo.containsKey(information.getGuid())) {
        this.m_QueryID2QueryInfo.put(information.getGuid(), information);
      }
      item = new AQueryComboBoxItem(information.getGuid(), information.getName());
      list.add(0, item);
    }
    for (int i = 0; i < allowedHistoryGUIDs.length; i++)
    {
      IInformation historyInformation = (IInformation)this.m_QueryID2QueryInfo.get(allowedHistoryGUIDs[i]);
      if (historyInformation != null)
      {
        // A history entry with the same GUID as the new query is skipped so that it appears only
        // once.
        if ((information == null) || (!historyInformation.getGuid().equals(information.getGuid()))) {
          list.add(0, new AQueryComboBoxItem(historyInformation.getGuid(), historyInformation.getName()));
        }
      }
      else {
        // A history GUID with no information is removed from the stored history for good.
        history.removeQuery(allowedHistoryGUIDs[i]);
      }
    }
    AQueryComboBoxItem[] items = new AQueryComboBoxItem[list.size()];
    items = (AQueryComboBoxItem[])list.toArray(items);
    this.m_QueryComboBox.setModel(new DefaultComboBoxModel(items));
    if (item != null) {
      this.m_QueryComboBox.setSelectedItem(item);
    } else if (items.length > 0) {
      this.m_QueryComboBox.setSelectedIndex(0);
    }
    updateQueryDescArea();
  }
  
  // Returns the history queries that are executable for the current start elements
  private IGUID[] getAllowedHistoryGUIDs()
  {
    // The history GUIDs are keyed by their hash codes; the result follows the HashMap's iteration
    // order, not the history order.
    Map map = new HashMap();
    LinkedList notExecutable = new LinkedList();
    IGUID[] queries = getHistory().getQueries();
    for (int i = 0; i < queries.length; i++) {
      map.put(Integer.valueOf(queries[i].hashCode()), queries[i]);
    }
    try
    {
      // Only queries the proxy reports as executable for the current input kind and type numbers
      // are kept.
      AInformation[] executableQueries = this.m_QueryProxy.getExecutableQueries(getInputKind(), getInputTypeNums(), this.m_InterfaceLocale);
      Iterator iterator = map.values().iterator();
      while (iterator.hasNext())
      {
        IGUID guid = (IGUID)iterator.next();
        boolean found = false;
        for (int i = 0; i < executableQueries.length; i++) {
          if (guid.equals(executableQueries[i].getGuid()))
          {
            found = true;
            break;
          }
        }
        if (!found) {
          notExecutable.add(guid);
        }
      }
      iterator = notExecutable.iterator();
      while (iterator.hasNext())
      {
        IGUID guid = (IGUID)iterator.next();
        map.remove(Integer.valueOf(guid.hashCode()));
      }
    }
    catch (AConfigurationProviderException e)
    {
      e.printStackTrace();
    }
    Collection values = map.values();
    IGUID[] guids = new IGUID[values.size()];
    Iterator iterator = values.iterator();
    int i = 0;
    while (iterator.hasNext())
    {
      guids[i] = ((IGUID)iterator.next());
      i++;
    }
    return guids;
  }
  
  /**
   * The model is stored under the kind selected now, so callers must make sure the combo box shows
   * the kind the model belongs to.
   */
  private void updateSearchInListData(ASearchInListModel model)
  {
    this.m_SearchInList.setModel(model);
    this.m_ItemKind2ListModel.put(this.m_SearchInComboBox.getSelectedKind(), model);
  }
  
  /**
   * The list is only rebuilt when the removed node's item kind matches the current input kind;
   * otherwise only the hidden set changes.
   */
  private void updateSelection(int itemKind, Set set, INodeId id)
  {
    if (set.remove(id)) {
      if (getInputKind() == itemKind) {
        updateSearchInListData(getUpdatedSearchInListModel(getNodeIDsFromSet(set)));
      }
    }
  }
  
  /**
   * Iterates the original set and removes from a copy, so the loop never changes the set it is
   * iterating; the caller replaces its field with the returned copy.
   */
  private Set updateTypesSet(Set set, String prefix)
  {
    HashSet result = new HashSet(set);
    Iterator iterator = set.iterator();
    while (iterator.hasNext())
    {
      INodeId id = (INodeId)iterator.next();
      if (this.m_QuerySearchPanel.getSearchDialog().getInput().getAbsoluteName(id).startsWith(prefix)) {
        result.remove(id);
      }
    }
    return result;
  }
  
  public IClientContainer getContainer()
  {
    return m_QuerySearchPanel.getSearchDialog().getInput().getClientComponent().getContainer();
  }
  
  /**
   * Opens a browser that shows only groups; it uses the inherited isStateValid.
   */
  private class AGroupBrowserControlHandler
    extends ADefaultBrowserControlHandler
  {
    public AGroupBrowserControlHandler()
    {
      super(m_QuerySearchPanel.getString("BrowseGroups", ".DBT"), AQuerySearchPanelMediator.this.m_QuerySearchPanel.getString("ChooseGroups", ".DBI"), AQuerySearchPanelMediator.this.m_QuerySearchPanel.getMnemonic("ChooseGroups", ".DBI"), ABrowserViewType.GROUP_ONLY, AQuerySearchPanelMediator.this.m_QuerySearchPanel.getSearchDialog().getInput().getBundle().getString("HID_SEARCH_DIALOG.QuerySearch.BrowseGroups.HLP"));
    }
  }
  
  private class AModelBrowserControlHandler
    extends ADefaultBrowserControlHandler
  {
    public AModelBrowserControlHandler()
    {
      super(AQuerySearchPanelMediator.this.m_QuerySearchPanel.getString("BrowseModels", ".DBT"), AQuerySearchPanelMediator.this.m_QuerySearchPanel.getString("ChooseModels", ".DBI"), AQuerySearchPanelMediator.this.m_QuerySearchPanel.getMnemonic("ChooseModels", ".DBI"), ABrowserViewType.GROUP_MODEL, AQuerySearchPanelMediator.this.m_QuerySearchPanel.getSearchDialog().getInput().getBundle().getString("HID_SEARCH_DIALOG.QuerySearch.BrowseModels.HLP"));
    }
    
    /**
     * Accepts only models and model shortcuts; an empty array is accepted.
     */
    public boolean isStateValid(INodeId[] ids)
    {
      for (int i = 0; i < ids.length; i++) {
        if ((ids[i].getKind() != ANodeKind.MODEL) && (ids[i].getKind() != ANodeKind.MODELSHORTCUT)) {
          return false;
        }
      }
      return true;
    }
  }
  
  private class AObjectBrowserControlHandler
    extends ADefaultBrowserControlHandler
  {
    public AObjectBrowserControlHandler()
    {
      super(AQuerySearchPanelMediator.this.m_QuerySearchPanel.getString("BrowseObjects", ".DBT"), AQuerySearchPanelMediator.this.m_QuerySearchPanel.getString("ChooseObjects", ".DBI"), AQuerySearchPanelMediator.this.m_QuerySearchPanel.getMnemonic("ChooseObjects", ".DBI"), ABrowserViewType.GROUP_OBJECT, AQuerySearchPanelMediator.this.m_QuerySearchPanel.getSearchDialog().getInput().getBundle().getString("HID_SEARCH_DIALOG.QuerySearch.BrowseObjects.HLP"));
    }
    
    /**
     * Accepts only object definitions and their shortcuts; an empty array is accepted.
     */
    public boolean isStateValid(INodeId[] ids)
    {
      for (int i = 0; i < ids.length; i++) {
        if ((ids[i].getKind() != ANodeKind.OBJDEF) && (ids[i].getKind() != ANodeKind.OBJDEFSHORTCUT)) {
          return false;
        }
      }
      return true;
    }
  }
  
  /**
   * Pairs a node ID with its absolute name; toString returns the name, which the list shows and
   * the comparator sorts by.
   */
  private static class ASearchInListElement
  {
    private INodeId m_ElementID;
    private String m_sElementName;
    
    public ASearchInListElement(INodeId elementID, String elementName)
    {
      this.m_ElementID = elementID;
      this.m_sElementName = elementName;
    }
    
    public INodeId getID()
    {
      return this.m_ElementID;
    }
    
    public String toString()
    {
      return this.m_sElementName;
    }
  }
  
  private static class ASearchInListElementComparator
    implements Comparator
  {
    public int compare(Object first, Object second)
    {
      ASearchInListElement firstElement = (ASearchInListElement)first;
      ASearchInListElement secondElement = (ASearchInListElement)second;
      return firstElement.toString().compareTo(secondElement.toString());
    }
  }
  
  /**
   * The constructor taking an array adds the elements in the order given, so callers sort them
   * first.
   */
  private static class ASearchInListModel
    extends DefaultListModel
  {
    public ASearchInListModel() {}
    
    public ASearchInListModel(AQuerySearchPanelMediator.ASearchInListElement element)
    {
      this(new AQuerySearchPanelMediator.ASearchInListElement[] { element });
    }
    
    public ASearchInListModel(AQuerySearchPanelMediator.ASearchInListElement[] elements)
    {
      this();
      for (int i = 0; i < elements.length; i++) {
        addElement(elements[i]);
      }
    }
  }
}
