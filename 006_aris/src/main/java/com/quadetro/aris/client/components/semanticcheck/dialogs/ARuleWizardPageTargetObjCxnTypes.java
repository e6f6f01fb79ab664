/*
 * Builds a wizard page where the user picks one target object type from a single-selection list
 * and checks connection types offered for the pair made of the rule's source object type and that
 * target type. Selecting a target type rebuilds the connection list through the item factory.
 * Checking items enables the info button, the linkage combo or the min/max count fields, depending
 * on how many are checked. activate loads the stored target type, connection types, conjunction
 * and counts from the rule (cast to ARuleAssign) into the controls, and deactivate writes them
 * back through transferData.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.dialogs.aris.AConnectionInfoDialog;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleAssign;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Locale;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Target: Choose Target Object Definition Type and Connection Definition Types. Connection Definition Types will be offered
 * only if a connection between the Source and Target Object Definition Types exists.
 */
public class ARuleWizardPageTargetObjCxnTypes extends ADefaultWizardPage implements IRuleWizardPage {

  /**
   * Returned by getPreferredSize; the public constructor always passes NORM.
   */
  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
  protected IRuleWizard m_info;
  protected IResourceBundle m_bundle;

  protected ASelectListBox m_typesListObj;
  protected ACheckListBox m_typesListCxn;
  protected AButton m_infoButton;
  protected AComboBox m_CxnLinkage;
  protected AIntField m_CxnCountMin, m_CxnCountMax;
  protected IClientContainer m_container;
  protected IMethod m_method;
  protected Locale m_loc;
  /**
   * Set at the end of the first activate, so activate calls setCxnPropertyMode and
   * fireStateHasChanged only on that first activation; afterwards the list listeners keep the
   * controls in step.
   */
  private boolean m_bInit = false;
  
  /**
   * Bounds of both count fields and of the out-of-range message text.
   */
  private static final int MIN_CXN_COUNT = 0;
  private static final int MAX_CXN_COUNT = 9999;

  public ARuleWizardPageTargetObjCxnTypes(IResourceBundle bundle, IRuleWizard info, IMethod method, Locale loc, IClientContainer container) {
    this(ADialogPageSize.NORM, bundle, info, method, loc, container);
  }

  /**
   * Builds the whole layout and wires the listeners; the local factory created below is captured
   * by the object-list listener and reused on every target-type change.
   */
  private ARuleWizardPageTargetObjCxnTypes(ADialogPageSize pageSize, IResourceBundle bundle, IRuleWizard info, IMethod method, Locale loc,
      IClientContainer container) {
    super(bundle.getString("ID_EDITRULE_CHOOSE_TARGET_OBJ_CXN_TYPES.DBI"));
    this.m_info = info;
    this.m_container = container;
    this.m_method = method;
    this.m_loc = loc;
    m_bundle = bundle;
    m_PageSize = pageSize;

    ALabelPanel panel = new ALabelPanel(m_bundle);
    m_Panel.addPanel(panel);

    m_typesListObj = new ASelectListBox(loc);
    // Single selection matters because updateConnectionList and transferData read only the first
    // selected item.
    m_typesListObj.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    AScrollPane scrollPane = new AScrollPane(m_typesListObj);
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scrollPane.setPreferredSize(new Dimension(200, 120));
    panel.add("ID_EDITRULE_TARGETOBJ_TYPE.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);

    m_typesListCxn = new ACheckListBox(loc);
    scrollPane = new AScrollPane(m_typesListCxn);
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scrollPane.setPreferredSize(new Dimension(200, 120));
    panel.add("ID_EDITRULE_CXN_TYPES.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);

    AListBoxItemFactory factory = new AListBoxItemFactory(container, loc, method);
    AListBoxItemType[] items = factory.createObjDefListBoxItemTypes();
    m_typesListObj.setItems(items);
    // Sorting happens before the default selection, so index 0 is the first type in sorted order,
    // not in factory order.
    m_typesListObj.sort(loc);

    // select the first object type by default
    m_typesListObj.setSelectedItems(new int[] { 0 });

    m_infoButton = new AButton(m_bundle.getString("ID_EDITRULE_CXN_INFO.BTN"));
    m_infoButton.setMnemonic(m_bundle.getMnemonic("ID_EDITRULE_CXN_INFO.BTN"));
    // Stays disabled until setCxnPropertyMode counts at least one checked connection type.
    m_infoButton.setEnabled(false);
    panel.add(m_infoButton);

    ARow row = new ARow();
    ALabel cxnLinkageLabel = new ALabel(m_bundle.getString("ID_EDITRULE_CXN_LINK.DBI"));
    row.add(1, cxnLinkageLabel, AResizing.NONE);

    m_CxnLinkage = new AComboBox();
    cxnLinkageLabel.setLabelFor(m_CxnLinkage);
    m_CxnLinkage.setEnabled(false);
    row.add(2, m_CxnLinkage, AResizing.HORIZONTAL);

    // transferData stores the selected label lowercased, and activate selects the entry equal to
    // the rule's conjunction uppercased.
    m_CxnLinkage.addItem(m_bundle.getString("ID_EDITRULE_LINK_AND.LBI"));
    m_CxnLinkage.addItem(m_bundle.getString("ID_EDITRULE_LINK_OR.LBI"));
    m_CxnLinkage.addItem(m_bundle.getString("ID_EDITRULE_LINK_XOR.LBI"));
    panel.add(row);

    row = new ARow();
    row.add(1, new ALabel(m_bundle.getString("ID_EDITRULE_CXN_COUNT.DBI")), AResizing.HORIZONTAL);
    ALabel minLabel = new ALabel(m_bundle.getString("ID_EDITRULE_MINIMAL.DBI"));
    minLabel.setDisplayedMnemonic(m_bundle.getMnemonic("ID_EDITRULE_MINIMAL.DBI"));
    row.add(2, minLabel, AResizing.HORIZONTAL);
    // Accepts only 0 to 9999; input outside that range triggers the formatted message from
    // getInvalidRangeMessage.
    m_CxnCountMin = new AIntField(MIN_CXN_COUNT, MAX_CXN_COUNT, getInvalidRangeMessage());
    m_CxnCountMin.setEnabled(false);
    Dimension size = m_CxnCountMin.getPreferredSize();
    // The same Dimension is later given to the max field, so both count fields are 50 pixels wide.
    size.width = 50;
    m_CxnCountMin.setPreferredSize(size);
    row.add(3, m_CxnCountMin, AResizing.HORIZONTAL);
    panel.add(row);
    minLabel.setLabelFor(m_CxnCountMin);

    row = new ARow();
    ALabel maxLabel = new ALabel(m_bundle.getString("ID_EDITRULE_MAXIMAL.DBI"));
    maxLabel.setDisplayedMnemonic(m_bundle.getMnemonic("ID_EDITRULE_MAXIMAL.DBI"));
    row.add(2, maxLabel, AResizing.HORIZONTAL);
    m_CxnCountMax = new AIntField(MIN_CXN_COUNT, MAX_CXN_COUNT, getInvalidRangeMessage());
    maxLabel.setLabelFor(m_CxnCountMax);
    m_CxnCountMax.setEnabled(false);
    m_CxnCountMax.setPreferredSize(size);
    row.add(3, m_CxnCountMax, AResizing.HORIZONTAL);
    panel.add(row);

    // updateConnectionList must run before setCxnPropertyMode, so the checked count is taken from
    // the list rebuilt for the new target type, not the old one.
    m_typesListObj.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				m_isDataChangedByUser = true;
				updateConnectionList(factory);
				setCxnPropertyMode();

				fireStateHasChanged();
			}
		});

    // Each check or uncheck recounts the checked connection types to enable or disable the
    // dependent controls, then marks the page as changed.
    m_typesListCxn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          setCxnPropertyMode();

          m_isDataChangedByUser = true;
          fireStateHasChanged();
        }
      });

    m_infoButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Takes the type number of the first selected entry in the connection list and opens the
          // connection info dialog for that type.
          int type = ((ACheckableItemType)m_typesListCxn.getSelectedItems()[0]).getTypeNum();
          AConnectionInfoDialog.showPane(m_container, m_loc, m_method, type);
        }
      });

  }

  /**
   * Fills the localized message with the two bounds, 0 and 9999, as its arguments.
   */
  private String getInvalidRangeMessage() {
    return ATextHelper.FormatString(m_bundle.getString("ID_EDITRULE_CXN_COUNT_INT_FIELD_OUT_OF_RANGE.INF"), Integer.toString(MIN_CXN_COUNT), Integer.toString(MAX_CXN_COUNT));
  }

  /**
   * Replaces the connection items with those the factory creates for the rule's source type and
   * the selected target type. Example: source 10 and target 20 give types {10, 20} and pair {20,
   * 10}, so both orderings of the two types reach the factory.
   */
  private void updateConnectionList(AListBoxItemFactory factory) {
		// Source Object Type
		int sourceType = ((ARuleAssign) m_info.getRule()).getParameterSourceObjectType();

		// Target Object Type; without a selection the connection list is left unchanged
		AListBoxItem[] item = m_typesListObj.getSelectedItems();
		if (item == null || item.length == 0) {
			return;
		}
		int targetType = ((AListBoxItemType) item[0]).getTypeNum();

		int types[] = new int[] { sourceType, targetType };

		int pair[] = new int[] { targetType, sourceType };

		ACheckableItemType[] cxnitems = factory.createCxnCheckableItemTypes(types, pair);

		// Replaces the previous items and then sorts them by the page locale.
		m_typesListCxn.setItems(cxnitems);
		m_typesListCxn.sort(m_loc);
	}

  /**
   * Uses the checked count: 1 or more enables the info button, 2 or more the linkage combo,
   * exactly 1 the min/max fields. Example: 2 checked enables the button and the combo but disables
   * both counts; read-only mode disables all four.
   */
  private void setCxnPropertyMode() {
    int sum = m_typesListCxn.getCheckedItems().length;
    m_infoButton.setEnabled(!isReadOnly() && sum > 0);
    m_CxnLinkage.setEnabled(!isReadOnly() && sum > 1);
    m_CxnCountMin.setEnabled(!isReadOnly() && sum == 1);
    m_CxnCountMax.setEnabled(!isReadOnly() && sum == 1);
  }

  /**
   * Writes the data of the page into the rule
   */
  public void transferData() {
    // Target Object Type; without a selection no data is written
    AListBoxItem[] item = m_typesListObj.getSelectedItems();
    // Without a selected target type the method returns before writing anything, so the rule keeps
    // its earlier values.
    if (item == null || item.length == 0) {
      return;
    }
    int targetObjectType = ((AListBoxItemType) item[0]).getTypeNum();
    ((ARuleAssign) m_info.getRule()).setParameterTargetObjectType(targetObjectType);

    // Connection definition types
    ACheckableItem[] items = m_typesListCxn.getCheckedItems();
    // Collects the type numbers of the checked items in list order; the array is empty when
    // nothing is checked.
    int[] typeNums = new int[items.length];
    for (int i = 0; i < items.length; i++) {
      typeNums[i] = ((ACheckableItemType) items[i]).getTypeNum();
    }
    ((ARuleAssign) m_info.getRule()).setParameterCxnTypes(typeNums);

    // Connection linkage
    String conjunction = m_CxnLinkage.getSelectedItem().toString().toLowerCase();
    ((ARuleAssign) m_info.getRule()).setParameterConjunction(conjunction);

    // Stores -1 whenever the field is disabled, which setCxnPropertyMode does unless exactly one
    // connection type is checked and the page is editable.
    int min = -1;
    if (m_CxnCountMin.isEnabled () )
      min = m_CxnCountMin.getValue();
    ((ARuleAssign) m_info.getRule()).setParameterMin(min);

    // Same rule as for the minimum: a disabled field stores -1.
    int max = -1;
    if (m_CxnCountMax.isEnabled() )
      max = m_CxnCountMax.getValue();
    ((ARuleAssign) m_info.getRule()).setParameterMax(max);
    
  } // transferData()

  /**
   * Method returns if some modification is done to make a difference
   */
  public boolean isDataChangedByUser() {
    // Set to true by both list listeners and by selectionChanged; nothing in this class resets it
    // to false.
    return m_isDataChangedByUser;
  }

  /**
   * selectionChanged
   */
  protected void selectionChanged() {
    m_isDataChangedByUser = true;
  }

  protected boolean m_isDataChangedByUser = false;

  public ADialogPageSize getPreferredSize() {
    return m_PageSize;
  }

  /**
   * Is the current state of the page valid
   * @return boolean true if valid
   */
  public boolean isInValidState() {
    // Valid only when a target type is selected and at least one connection type is checked; the
    // linkage and count fields are not checked.
    return !(m_typesListObj.isSelectionEmpty())
        && (m_typesListCxn.getCheckedItems().length > 0);
  }

  public String getHelpId() {
    return m_bundle.getString("HID_RULEWIZARD_SOURCETARGET_OCT.HLP");
  }

  private int getTargetObjectType() {
    return ((ARuleAssign) m_info.getRule()).getParameterTargetObjectType();
  }

  /**
   * Linear search for the list item whose type number equals the rule's target type; returns null
   * when no item has that number.
   */
  private AListBoxItem getListBoxTargetObjectType() {
    int targetObjectType = getTargetObjectType();
    AListBoxItem[] objectTypes = m_typesListObj.getItems();
    for (int i = 0; i < objectTypes.length; i++) {
      AListBoxItem type = objectTypes[i];
      if (((AListBoxItemType) type).getTypeNum() == targetObjectType) {
        return type;
      }
    }
    return null;
  }

  private int[] getCxnTypes() {
    return ((ARuleAssign) m_info.getRule()).getParameterCxnTypes();
  } 

  /**
   * Maps the rule's stored connection type numbers onto the items now in the list. Numbers with no
   * matching item are dropped, and the HashSet stores each matched item only once. The array
   * follows HashSet iteration order, not the stored order, and is empty when the list has no
   * items.
   */
  private ACheckableItemType[] getCheckedCxnTypes() {
    int[] cxnTypes = getCxnTypes();
    AListBoxItem[] listItems = m_typesListCxn.getItems();
    if (listItems == null || listItems.length == 0)
      return new ACheckableItemType[0];

    HashSet types = new HashSet();
    for (int i = 0; i < cxnTypes.length; i++) {
      for (int j = 0; j < listItems.length; j++) {
        if (((ACheckableItemType) listItems[j]).getTypeNum() == cxnTypes[i]) {
          types.add(listItems[j]);
          // Stops at the first item with that type number.
          break;
        }
      }
    }
    return (ACheckableItemType[]) types.toArray(new ACheckableItemType[types.size()]);
  }

  /**
   * Uppercased so it can match a combo entry; transferData writes the lowercased label.
   */
  private String getConjunction() {
    String conjunction = ((ARuleAssign) m_info.getRule()).getParameterConjunction();
    return conjunction.toUpperCase();
  } 

  private int getMin() {
    return ((ARuleAssign) m_info.getRule()).getParameterMin();
  }

  private int getMax() {
    return ((ARuleAssign) m_info.getRule()).getParameterMax();
  }

  /**
   * Passes the mode to every input control; setCxnPropertyMode also checks isReadOnly before
   * enabling controls.
   */
  public void setReadOnly (boolean mode)
  {
      super.setReadOnly (mode);
      
      m_typesListObj.setReadOnly (mode);
      m_typesListCxn.setReadOnly (mode);
      m_CxnLinkage.setReadOnly (mode);
      m_CxnCountMin.setReadOnly (mode);
      m_CxnCountMax.setReadOnly (mode);
  }
  
  public void activate ()
  {
      super.activate ();
      // The stored target type is selected first, so the connection list rebuilt next offers the
      // types for that target.
      m_typesListObj.setSelectedItems (new AListBoxItem [] {getListBoxTargetObjectType ()});
      m_typesListObj.ensureSelectionIsVisible ();
      // A new factory is needed here because the constructor's factory exists only as a local
      // variable there.
      updateConnectionList (new AListBoxItemFactory (m_container, m_loc, m_method));
      // Runs after the rebuild, because only types present in the fresh list can be matched,
      // selected and checked.
      ACheckableItemType [] items = getCheckedCxnTypes ();
      m_typesListCxn.setSelectedItems (items);
      m_typesListCxn.checkItems (items);
      m_typesListCxn.ensureSelectionIsVisible ();
      m_CxnLinkage.setSelectedItem (getConjunction ());
      m_CxnCountMin.setValue (getMin ());
      m_CxnCountMax.setValue (getMax ());
      // Only the first activation refreshes control enablement and fires a state change from here.
      if (!m_bInit) {
          setCxnPropertyMode ();
          fireStateHasChanged ();
      }
      m_bInit = true;
  }
  
  public void deactivate ()
  {
      super.deactivate ();
      // Leaving the page writes the current control values back into the rule.
      transferData ();
  }
}
