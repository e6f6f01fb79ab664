/*
 * Edits the ordering of attributes for three kinds of item types (model, object definition and
 * connection) inside one order panel. The left side of the panel has a combo for switching between
 * these kinds. Each kind is held in an AStatePanel that keeps its own attributes map and type
 * list; activate loads all three from the filter meta information, and deactivate writes them
 * back. Switching kinds first stores pending edits in the state being left, then rebuilds the
 * whole panel around the newly chosen state. A reset button on the left panel rewrites order
 * numbers through the filter meta information and then rebuilds the panel again.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.dialog.AResetAttributeOrderNumPage;
import com.quadetro.aris.client.components.configuration.gui.dialog.AResetOrderNumTypes;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class AAttributeOrderPanel extends AOrderPanel {
  /**
   * Holds the last read-only flag, because updateState recreates the components and must apply the
   * flag to them again.
   */
  private boolean m_readOnly;
  private String m_label;
  /**
   * Caches one list box item per attribute type number (Integer key), so each type keeps a single
   * item object that is reused across rebuilds.
   */
  private HashMap m_AttrToItem;
  private AStatePanel m_modelState;
  private AStatePanel m_objectState;
  private AStatePanel m_connectionState;
  /**
   * Points to the state whose map and items are currently shown; it starts as the model state,
   * which is also the combo's first item.
   */
  private AStatePanel m_currentState;
  private AComboBox m_typeCombo;
  private Frame m_parentFrame;

  public AAttributeOrderPanel(AFilterInput input, String label) {
    super(input);
    m_parentFrame = input.getParentFrame();
    m_label = label;
    m_modelState = new AModelStatePanel(
          "ID_FILTER_WIZARD.OrderAttributePage.ModelTypes.DBI",
          getBundle().getString("ID_FILTER_WIZARD.OrderPage.ModelType.DBI"),
          10005
      );
    m_objectState = new AObjDefStatePanel(
        "ID_FILTER_WIZARD.OrderAttributePage.ObjDefTypes.DBI",
        getBundle().getString("ID_FILTER_WIZARD.OrderPage.ObjDefType.DBI"),
        10009
    );
    m_connectionState = new ACxnDefStatePanel(
        "ID_FILTER_WIZARD.OrderAttributePage.CxnDefTypes.DBI",
        getBundle().getString("ID_FILTER_WIZARD.OrderPage.CxnDefType.DBI"),
        10008
    );
    m_currentState = m_modelState;
    m_typeCombo = new AComboBox();  // type combo box
    m_typeCombo.setName(AConfigurationDialogElementID.COMBOBOX_TYPES.toString());
    m_typeCombo.addItem(m_modelState);
    m_typeCombo.addItem(m_objectState);
    m_typeCombo.addItem(m_connectionState);
    // Deselection arrives while m_currentState still points to the state being left, so updateData
    // stores that state's edits there. The select branch then swaps states and rebuilds.
    m_typeCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if(e.getSource() instanceof AComboBox) {
          if ( e.getStateChange() == ItemEvent.DESELECTED ) {
            updateData();
          } else {
            m_currentState = (AStatePanel)e.getItem();
            updateState();
          }
        }
      }
    });
    m_AttrToItem = new HashMap();
    // Pre-fills the cache with one item per attribute type the method allows; each factory call is
    // given a single type number, and its first element is kept.
    Set allowedAttributes = input.getFilterInformation().getMethod().getAllowedAttrTypeNums();
    for (Iterator it = allowedAttributes.iterator(); it.hasNext();) {
      Integer i = (Integer) it.next();
      AListBoxItemType[] itemTypes = getFactory().createAttrListBoxItemTypes(new int[] {i.intValue()});
      AListBoxItemType item = itemTypes[0];
      m_AttrToItem.put(i, item);
    }
  }

  public void setReadOnly(boolean readOnly) {
    super.setReadOnly(readOnly);
    m_readOnly = readOnly;
  }

  /**
   * Maps each type number to its cached list box item, creating and caching an item for numbers
   * not seen before. The result keeps the input order and length, and a number given twice yields
   * the same item object twice.
   */
  protected AListBoxItemType[] getCurrentItems(int[] relatedItems) {
    ArrayList currentItems = new ArrayList();
    for (int I = 0; I < relatedItems.length; I++) {
      AListBoxItemType item;
      if (m_AttrToItem.containsKey(Integer.valueOf(relatedItems[I]))) {
        item = (AListBoxItemType) m_AttrToItem.get(Integer.valueOf(relatedItems[I]));
      }
      else {
        AListBoxItemType[] itemTypes = getFactory().createAttrListBoxItemTypes(new int[] {relatedItems[I]});
        item = itemTypes[0];
        m_AttrToItem.put(Integer.valueOf(relatedItems[I]), item);
      }
      currentItems.add(item);
    }

    return (AListBoxItemType[])currentItems.toArray(new AListBoxItemType[0]);
  }
  
  /**
   * Rebuilds every child component from scratch so the panels reflect m_currentState. Read-only
   * state is applied again because the new components start without it. The selection is set last,
   * once the components exist.
   */
  private void updateState() {
    removeAll();
    createPanels(m_label);
    updateUI();
    
    IHasReadOnlyState[] readOnlyComponents = getReadOnlyComponents();
    for (int i = 0; i < readOnlyComponents.length; i++) {
      readOnlyComponents[i].setReadOnly(m_readOnly);
    }
    activateSelection();
  }

  /**
   * Must run before any combo change or edit: until activateData is called, a state's map is null
   * and its updateData would fail.
   */
  public void activate() {
    m_modelState.activateData(
      getFilterMetaInformation().getModelAttributesMap(),
      getFilterMetaInformation().getModelTypes()
    );
    m_objectState.activateData(
      getFilterMetaInformation().getObjDefAttributesMap(),
      getFilterMetaInformation().getObjTypes()
    );
    m_connectionState.activateData(
      getFilterMetaInformation().getCxnDefAttributesMap(),
      getFilterMetaInformation().getCxnTypes()
    );
    updateState();
  }
  
  /**
   * Hands the current state's map to the superclass activation, then selects the first entry.
   */
  private void activateSelection() {    
    super.activate(m_currentState.getItemAttributesMap());
    setFirstSelection();
  }

  /**
   * Stores the edits of the visible state first; otherwise its last changes would be missing from
   * the maps written back below.
   */
  public void deactivate() {
    updateData();
    getFilterMetaInformation().setModelAttributesMap(m_modelState.getItemAttributesMap());
    getFilterMetaInformation().setObjDefAttributesMap(m_objectState.getItemAttributesMap());
    getFilterMetaInformation().setCxnDefAttributesMap(m_connectionState.getItemAttributesMap());
  }

  protected String getOrderListBoxHeaderID() {
    return "ID_FILTER_WIZARD.OrderAttributePage.ListHeader.DBI";
  }

  public IHasReadOnlyState[] getReadOnlyComponents() {
    IHasReadOnlyState[] components = super.getReadOnlyComponents();
    // The cast holds because createDataSourcePanel always returns an ALeftAttributeOrderPanel.
    IHasReadOnlyState[] panelComponents = ((ALeftAttributeOrderPanel) getDataSourcePanel()).getReadOnlyComponents();
    return (IHasReadOnlyState[]) AArrayHelper.concat(components, panelComponents, new IHasReadOnlyState[components.length + panelComponents.length]);
  }
  
  /**
   * Built from m_currentState at call time, so the list label follows the chosen kind; the combo
   * row is passed in as the header.
   */
  protected ADataSourcePanel createDataSourcePanel() {
    ARow headerExpander = createComboRow();
    return new ALeftAttributeOrderPanel(getBundle(), m_currentState, headerExpander);
  }
  
  private ARow createComboRow() {
    ARow comboRow = new ARow();
    ALabel typeLabel = AControlFactory.createLabelFromText(getResourceString("ID_FILTER_WIZARD.OrderPage.Type.DBI"), getMnemonicString("ID_FILTER_WIZARD.OrderPage.Type.DBI"));
    typeLabel.setLabelFor(m_typeCombo);
    comboRow.add(typeLabel, AResizing.NONE, AAnchor.WEST);
    comboRow.add(m_typeCombo, AResizing.HORIZONTAL);
    return comboRow;
  }

  protected AListBoxItemType[] getAllItems() {
    return m_currentState.getAllItems();
  }
  
  /**
   * Ignores an empty selection or empty input. Otherwise only the first selected type is updated,
   * which fits the single-selection left panel. Null values are skipped, so values {a, null, b}
   * store a collection of a and b.
   */
  protected void updateDataFromUserInputPanel(int[] selectedTypes, Object userInput) {
    if( selectedTypes.length == 0 || ((AIntObjectMap) userInput).isEmpty() ) 
      return;
    
    Object[] attrCloneables = ((AIntObjectMap) userInput).getValues();
    ACloneableCollection attributes = new ACloneableCollection();
    for (int i = 0; i < attrCloneables.length; i++) {
      if(attrCloneables[i] != null)
        attributes.add((ACloneable) attrCloneables[i]);
    }
    m_currentState.updateData(
      selectedTypes[0], 
      attributes
    );
  }

  protected ALabelPanel createPanelForUserInput() {
    return new AUpdateableOrderPanel(
       getBundle(), getOrderListBoxHeaderID()
    ) {
      // After the superclass update, and only for the model kind in editable mode, the input panel
      // stays enabled only if the method allows every selected model type. The loop runs from the
      // last type and stops at the first one that is not allowed. For the other kinds, or in
      // read-only mode, enabling is left to the superclass.
      public void update(int[] tmp) {
        super.update(tmp);
        if (!(m_currentState instanceof AModelStatePanel) || m_readOnly) {
          return;
        }
        boolean allowed = true;
        for (int I=tmp.length-1; I>=0 && allowed; I--) {
          allowed &= m_input.getMethod().isAllowedModel(tmp[I]);
        }
        getPanelForUserInput().setEnabled(allowed);
      }      
    };
  }

  /**
   * Per-kind state: a label ID for the list, a display name, an item kind passed to the reset
   * calls, and the attributes map and type numbers supplied by activateData.
   */
  abstract class AStatePanel {
	  
    private AItemAttributesMap m_itemAttributesMap;
    private int[] m_nAllItemTypes;
    private String m_sStateName;
    private String m_sLabelID;
    private int  m_nItemKind;
    
    AStatePanel(String nLabelID, String nStateName, int nItemKind) {
      m_nItemKind = nItemKind;
      m_sLabelID = nLabelID;
      m_sStateName = nStateName;
      m_itemAttributesMap = null;
      m_nAllItemTypes = null;
    } 
    
    protected abstract AListBoxItemType[] getAllItems();
    
    void activateData(AItemAttributesMap map, int[] types) {
      m_itemAttributesMap = map;
      m_nAllItemTypes = types;
    }
    
    /**
     * Replaces the attribute collection for one type in this state's map; the map must already
     * have been set by activateData.
     */
    void updateData(int typeNum, ACloneableCollection attributes) {
      m_itemAttributesMap.setAttributes(typeNum, attributes);
    }
       
    AItemAttributesMap getItemAttributesMap() {
      return m_itemAttributesMap;
    }

    protected int[] getAllItemTypes() {
      return m_nAllItemTypes;
    }

    /**
     * Returns the display name given at construction; the combo holds these state objects directly
     * as its items.
     */
    public String toString() {
      return m_sStateName;      
    }    
    
    String getLabelID() {
      return m_sLabelID;
    }
    
    int getItemKind() {
      return m_nItemKind;
    }
    
  }
  
  class AModelStatePanel extends AStatePanel{
    private AListBoxItemType[] m_allItems;

    AModelStatePanel(String nLabelID, String nStateName,int nItemKind) {
      super(nLabelID, nStateName,nItemKind);
    }
    
    /**
     * Builds the model list items on the first call from the types known at that moment, then
     * reuses them; a later activateData does not rebuild them.
     */
    protected AListBoxItemType[] getAllItems() {
      if (m_allItems == null)
        m_allItems = getFactory().createModelListBoxItemTypes(getAllItemTypes());
      return m_allItems;
    }
  }
  
  class AObjDefStatePanel extends AStatePanel{
    private AListBoxItemType[] m_allItems;

    AObjDefStatePanel(String nLabelID, String nStateName,int nItemKind) {
      super(nLabelID, nStateName,nItemKind);
    }
    
    /**
     * Uses the same build-once caching as the model state, but with object definition items.
     */
    protected AListBoxItemType[] getAllItems() {
      if (m_allItems == null)
        m_allItems = getFactory().createObjDefListBoxItemTypes(getAllItemTypes());
      return m_allItems;
    }
  }
  
  class ACxnDefStatePanel extends AStatePanel{
    private AListBoxItemType[] m_allItems;

    ACxnDefStatePanel(String nLabelID, String nStateName,int nItemKind) {
      super(nLabelID, nStateName,nItemKind);
    }
    
    /**
     * Uses the same build-once caching, but with connection items.
     */
    protected AListBoxItemType[] getAllItems() {
      if (m_allItems == null)
        m_allItems = getFactory().createCxnListBoxItemTypes(getAllItemTypes());
      return m_allItems;
    }
  }
  
  /**
   * Left list panel with single selection and a reset button; its label comes from the state it
   * was built for.
   */
  private class ALeftAttributeOrderPanel extends AMethodListBoxLeftPanel {
    private AButton m_resetButton;
    
    ALeftAttributeOrderPanel(IResourceBundle bundle, AStatePanel state, ARow row) {
      super(bundle, state.getLabelID(), row);
      setSingleSelection();

      m_resetButton = AControlFactory.createButton(getResourceString("ID_FILTER_WIZARD.OrderPage.Reset.BTN"), getMnemonicString("ID_FILTER_WIZARD.OrderPage.Reset.BTN"));
      m_resetButton.setName(AConfigurationDialogElementID.BUTTON_RESET_ORDER.toString());
      add(m_resetButton, AResizing.NONE);
      
      // Opens the reset dialog over the parent frame and applies the chosen reset type only when
      // startDialog returns true.
      m_resetButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          AResetAttributeOrderNumPage page = new AResetAttributeOrderNumPage(getBundle());
          ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
              getBundle().getString("ID_FILTER_DIALOG.AttributeOrderReset.DialogTitle.DBT"),
              "ID_FILTER_DIALOG.AttributeOrderReset.DialogTitle.DBT",
              page,
              true
          );
          AActionDialog dialog = new AActionDialog(m_parentFrame, handler);
          if (dialog.startDialog(AConfigurationDialogID.RESET_ORDER_DIALOG.toString()))
            resetAttributeOrderNums(page.getResetType());            
        }
      });
    }
    
    /**
     * SELECTION resets only the selected types of the current kind. Each kind-specific value
     * resets that kind's whole map, and any other value resets all three maps. The panel is then
     * rebuilt so the list shows the new numbers.
     */
    private void resetAttributeOrderNums(AResetOrderNumTypes resetType) {
      if( resetType == AResetOrderNumTypes.SELECTION){
        resetCurrentSelection();
      }else if( resetType == AResetOrderNumTypes.MODELTYPES){
        resetAttributeOrderNumMap(AAttributeOrderPanel.this.m_modelState);
      }else if( resetType == AResetOrderNumTypes.OBJDEFTYPES){
        resetAttributeOrderNumMap(AAttributeOrderPanel.this.m_objectState);
      }else if( resetType == AResetOrderNumTypes.CXNDEFTYPES){
        resetAttributeOrderNumMap(AAttributeOrderPanel.this.m_connectionState);
      }else{
        resetAttributeOrderNumMap(AAttributeOrderPanel.this.m_modelState);
        resetAttributeOrderNumMap(AAttributeOrderPanel.this.m_objectState);
        resetAttributeOrderNumMap(AAttributeOrderPanel.this.m_connectionState);
      }
      AAttributeOrderPanel.this.updateState();
    }
    
    private void resetAttributeOrderNumMap(AStatePanel statePanel) {
      getFilterMetaInformation().resetAttributeOrderNumMap(statePanel.getItemKind(), statePanel.getItemAttributesMap());
    }

    /**
     * For each selected type, the collection is passed to the filter meta information together
     * with the current kind, then stored back into the current state's map.
     */
    private void resetCurrentSelection() {
      int[] selectedTypes = getSelectedTypes();
      
      AItemAttributesMap map = m_currentState.getItemAttributesMap();
      for (int i = 0; i < selectedTypes.length; i++) {
        ACloneableCollection attributes = map.getAttributes(selectedTypes[i]);
        getFilterMetaInformation().resetAttributeOrderNumCollection(m_currentState.getItemKind(), selectedTypes[i], attributes);
        m_currentState.updateData(selectedTypes[i], attributes);     
      }
    }
    
    /**
     * Only the reset button is reported, so read-only mode disables it along with the superclass
     * components.
     */
    public IHasReadOnlyState[] getReadOnlyComponents() {
      return new IHasReadOnlyState[] {m_resetButton};
    }
  }
}
