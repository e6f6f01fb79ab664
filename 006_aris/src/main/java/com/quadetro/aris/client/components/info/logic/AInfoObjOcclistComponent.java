/*
 * Lists the models that contain occurrences of the selected object or connection, and for objects
 * lets the user set a common default symbol or push it to existing occurrences. A context arrives
 * through setContext or processEvent, and updateContents resolves it into connectable defs. It
 * then merges server occurrence data with occurrences found in open models and passes the sorted
 * rows to the table provider. The same refresh rebuilds the symbol combo under m_inRefresh, so
 * that selections made by code are not written back to the defs. Opening rows, the popup Open
 * action and dragging a row all read the current table selection. initApp must run before any
 * refresh, because it creates the table provider and symbol panel that later calls use.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ASymbolComboEntry;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ASymbolComboRenderer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.gui.AModelTblDataProvider;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.AComponentDragHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * This is the list component that shows all models that contain a given object/connection def. 
 */
public class AInfoObjOcclistComponent extends AInfoDialogSubComponent implements ActionListener, IDragDropHandler {

	/**
	 * Row provider of the table. It is created in initApp, filled by updateContents, and tells
	 * actionPerformed about open requests.
	 */
	private AModelTblDataProvider m_tableModel;
	/**
	 * One entry per element of m_availableItems, with occurrences replaced by their defs. It is
	 * null when the context is empty or holds anything else. Most helpers index it without a null
	 * check, so they depend on a successful updateContents.
	 */
	private AConnectableDef[] m_connectableDefs = null; // The connectable defs
														// which are shown
	private ATablePane m_tablePane;
	/**
	 * When false the symbol panel is built and still filled on refresh, but it is never added to
	 * the layout.
	 */
	private final boolean m_showStandardSymbolControls;
	private final int m_componentId;
	/**
	 * Holds the label, the symbol combo and the inherit button. updateDefaultSymbolStuff hides it
	 * when connections are shown.
	 */
	private ALayoutablePanel m_defaultSymbolPanel;
	
	/**
	 * Uses component id 13, no undo stack, no symbol controls and a writable state.
	 */
	public AInfoObjOcclistComponent(IClientContainer container,	IClientComponent parent) {
		this(container, parent, 13, null, false, false);
	}

	/**
	 * The undo stack goes to the superclass. Without one, combo changes are applied directly
	 * instead of through an undoable command.
	 */
	public AInfoObjOcclistComponent(IClientContainer container, IClientComponent parent, 
	                                int componentId, IUndoStack undoStack, boolean showStandardSymbolControls, boolean isReadOnly) {
		super(container, parent, undoStack);
		m_componentId = componentId;
		m_showStandardSymbolControls = showStandardSymbolControls;
		setReadOnly(isReadOnly);
	}
    
    @Override
    public int getComponentId() {
        return m_componentId;
    }

    /**
     * Creates the table provider and pane, then detaches the pane's own button panel so it can
     * share the bottom row with the symbol panel. The help id differs between dialog and embedded
     * use. Drag support is registered once the table exists, and visibility is checked last.
     */
    public void initApp() {
        
        IResourceBundle bundle = getBundle();
		m_tableModel = new AModelTblDataProvider(getDesigner(), bundle, getIconFactory(), getContainer().getLocaleController().getInterfaceLocale());
		m_tableModel.addActionListener(this);
        
        m_tablePane = new ATablePane(m_tableModel);
        addTableSelectionListener(m_tablePane);
        
        String helpId = runsInDialog() ? "HID_OBJOCCPAGE.HLP" : "HID_OBJOCCPAGE1.HLP";
        getHelpHandler().setHelpId(bundle.getString(helpId));

        APanel buttonPanel = m_tablePane.getButtonPanel();
        m_tablePane.remove(buttonPanel);
        
        // The combo and button used inside are field initializers declared further down. They run
        // before any constructor body, so they already exist here.
        m_defaultSymbolPanel = createDefaultSymbolPanel();
        
        // table and buttons (or: defaultsymbolpanel)
        ALayoutablePanel p = new ALayoutablePanel() {
            @Override
            public IHasReadOnlyState[] getReadOnlyComponents() {
                return m_defaultSymbolPanel.getReadOnlyComponents();
            }
        };
        p.add(new ARow(m_tablePane, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        ARow lastRow = new ARow();
        if (m_showStandardSymbolControls) {
            lastRow.add(m_defaultSymbolPanel, AResizing.NONE);
        }
        // The button panel takes the remaining width of the bottom row, to the right of the symbol
        // panel when that is shown.
        lastRow.add(buttonPanel, AResizing.HORIZONTAL);
        p.add(lastRow);
        
        APanel apanel = getAPanel();
        apanel.setLayout(new BorderLayout(0,0));
        apanel.add(p);

        initDragAndDrop();
        
        checkVisibilityOfComponent();
    }

    /**
     * Null until initDragAndDrop has run. stopDragAndDrop checks for null before unregistering.
     */
    private JComponent m_componentForDnD;
    
    /**
     * Registers this component as drag handler for the table's drag component, which
     * getDragSourceHandler then serves.
     */
    private void initDragAndDrop() {
		m_componentForDnD = m_tablePane.getTable().getTableComponentForDnD();
        getContainer().getDragDropController().registerComponent(this, m_componentForDnD);
    }
    
    private void stopDragAndDrop() {
        if (m_componentForDnD != null) {
            getContainer().getDragDropController().unregisterComponent(m_componentForDnD);
        }
    }
    
    /**
     * Drag source for table rows. A drag always carries exactly one model node, taken from the
     * single selected row.
     */
    private class AInfoConnectableOcclistDragHandler extends AComponentDragHandler {

		public AInfoConnectableOcclistDragHandler() {
			super(AInfoObjOcclistComponent.this);
		}
		
		/**
		 * Returns the selected model nodes only when exactly one row is selected, otherwise null.
		 */
		private INodeId[] getSelectedModel() {
			INodeId[] selectedNodes = getSelectedNodes();
			if (selectedNodes.length == 1) {
				return selectedNodes;
			} else {
				return null;
			}
		}
		
		@Override
		public ITransferSourceContext getSourceContext(ADragDropOptions dragDropOptions) {
			INodeId[] selectedNodes = getSelectedModel();
			// The assertion restates the single-row condition that isDragEnabled checks.
			ADebug.Assert(selectedNodes != null && selectedNodes.length == 1);
			return new ATransferSourceContext(getComponentId(), new INodeId[] { selectedNodes[0] }, null);
		}
		
		@Override
		public boolean isDragEnabled(ADragDropOptions dragDropOptions) {
			INodeId[] selectedNodes = getSelectedNodes();
			return selectedNodes != null && selectedNodes.length == 1;
		}
    }
    
	/**
	 * The default symbol panel looks like that:
	 * <p>
	 * <tt>[label: "choose default symbol"] [combobox with symbols]
	 * [button - "inherit default symbol"]</tt>
	 * <p>
	 * There is also special treatment for the case where not all def's are of the
	 * same object type.
	 */
    private ALayoutablePanel createDefaultSymbolPanel() {
        // Every combo action goes to symbolComboChanged, which ignores events raised while
        // m_inRefresh is set.
        m_symbolCombobox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	symbolComboChanged();
            }
        });
        m_symbolCombobox.setName(AInfoDialogElementID.COMBOBOX_OBJECT_DEFAULT_SYMBOL.toString());
        m_symbolCombobox.setRenderer(new ASymbolComboRenderer());
        
        IResourceBundle bundle = getBundle();
        ALabel chooseLabel = new ALabel(bundle.getString("DEFAULTSYMBOLSPAGE.SymbolsCombobox.ChooseSymbol.STR"));
        m_inheritSymbolButton.setText(bundle.getString("DEFAULTSYMBOLSPAGE.InheritSymbols.BTN"));
        m_inheritSymbolButton.setToolTipText(bundle.getString("DEFAULTSYMBOLSPAGE.InheritSymbols.TTP"));
        m_inheritSymbolButton.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
            	inheritSymbolButtonHit();
            }
        });

        // Sets only the initial state. Each refresh re-evaluates the button through
        // updateDefaultSymbolStuff and adaptInheritSymbolButton.
        if (isReadOnlyComponent()) {
            m_inheritSymbolButton.setEnabled(false);
        }
        
        // Lists the combo and button as the controls whose read-only state follows the component.
        ALayoutablePanel panel = new ALayoutablePanel() {
            @Override
            public IHasReadOnlyState[] getReadOnlyComponents() {
                return new IHasReadOnlyState[] {
                    m_inheritSymbolButton,
                    m_symbolCombobox
                };
            }
        };
        ARow row = new ARow();
        row.add(chooseLabel, AResizing.NONE);
        row.add(m_symbolCombobox, AResizing.NONE);
        row.add(m_inheritSymbolButton, AResizing.NONE);
        panel.add(row);
        return panel;
    }
    
    /**
     * Only the drag registration has to be undone. startApp and stopApp have nothing to do.
     */
    public void destroyApp() {
        stopDragAndDrop();
    }

    public void startApp() {
    }

    public void stopApp() {
    }

    public Icon getIcon(boolean small) {
        return null;
    }

    public String getTitle() {
    	return getBundleString("OBJOCCPAGE.Title.TAB");
    }

    public String getTooltip() {
        return getBundleString("OBJOCCPAGE.Title.TTP");
    }
    
    /**
     * Shows the component only for a context of exactly one real object or connection, either a
     * def or an occurrence. The superclass receives the context before these checks.
     */
    @Override
    public void setContext(AArisObject[] components) {
    	super.setContext(components);
        
        // Null, empty, multiple or fake elements all hide the component.
        if ((components == null) || (components.length != 1) || containsFakeObjects(components)) {
            setComponentVisible(false);
            return;
        }
        int numCxns = 0;
        int numObjs = 0;
        // Counts objects and connections. Any other kind of element hides the component at once.
        for (int i = 0; i < components.length; i++) {
            if ((components[i] instanceof AObjDef) || (components[i] instanceof AObjOcc)) {
            	++numObjs;
            } else if (!((components[i] instanceof ACxnDefBase) || (components[i] instanceof ACxnOccBase))) {
            	setComponentVisible(false);
            	return;
            }
            else {
            	++numCxns;
            }
        }
        // if one context has connectables and the other objects, then the component does not show models at all.
		setComponentVisible(numCxns == 0 || numObjs == 0);
    }

    @Override
    public void updateContents() {
    	// The flag stays set while the table and combo are rebuilt, so combo events fired along
    	// the way do not change any def.
    	m_inRefresh = true;
        m_connectableDefs = null;
        if (m_availableItems == null || m_availableItems.length == 0) {
        	m_inRefresh = false;
            return;
        }
        // Starts from the component's own state. It becomes read-only if any occurrence lies in a
        // non-writable model or any def lacks write access.
        boolean isReadOnly = isReadOnlyComponent();
        m_connectableDefs = new AConnectableDef[m_availableItems.length];
        for (int i = 0; i < m_availableItems.length;i++) {
            if (m_availableItems[i] instanceof AConnectableDef) {
                m_connectableDefs[i] = (AConnectableDef)m_availableItems[i];
            } 
            else if (m_availableItems[i] instanceof AConnectableOcc) {
                AConnectableOcc occ = (AConnectableOcc)m_availableItems[i];
                // An occurrence is replaced by its def, so an object occurrence and its def give
                // the same list of models.
                m_connectableDefs[i] = (AConnectableDef)occ.getDef();
                isReadOnly |= !occ.getModel().isWritable();
            }
            else {
                // if the context contains anything other than object or connection defs/occs,
                // this component cannot be enabled
                m_connectableDefs = null;
                m_inRefresh = false;
                return;
            }
            isReadOnly |= !m_connectableDefs[i].hasWriteAccess();
        }
        ADesignerComponent designer = getDesigner();
        if (designer == null) return;
        
        // The empty default keeps the loop below working when the server query throws. Only
        // occurrences from open models are then listed.
        VModelInfoEx[] modelInfos = new VModelInfoEx[0];
        VNodeId[] connectable_defs_oids = getConnectableDefIDs(m_connectableDefs);
        try {
            modelInfos = m_connectableDefs[0].getContext().getModelOccInfosForObjDefs(connectable_defs_oids);
        } catch (Exception e1) {
            ADebug.printStackTrace(e1);
        }
        // Keyed by occurrence id, so an occurrence reported by the server and also found in an
        // open model ends as one row. The open-model entry is put later and replaces the server
        // one.
        Map occInfos = new HashMap();
        for (int i = 0; i < modelInfos.length; i++) {
            occInfos.put(modelInfos[i].m_occOID, modelInfos[i]);
        }
        
        // Open models are scanned because defs marked new are left out of the server query, and
        // their occurrences would otherwise be missing.
        AModel[] models = designer.getOpenModels();
        for (int i = 0; i < models.length; i++) {
            AModel model = models[i];
            Iterator occs = model.getAllOccs().iterator();
            while (occs.hasNext()) {
                AHasUnion occOrCxn = (AHasUnion) occs.next();
                if (occOrCxn instanceof AConnectableOcc) {
                    AConnectableOcc occ = (AConnectableOcc)occOrCxn;
                    if (contains(occ.getDef(), m_connectableDefs)) {
                        VModelInfoEx modelInfo = new VModelInfoEx();
        
                        modelInfo.m_iModelTypeNum = models[i].getTypeNum();
                        modelInfo.m_ID = (VNodeId) model.getID();
                        modelInfo.m_GroupID = model.getParentGroup();
                        modelInfo.m_sName = models[i].getNiceName();
                        modelInfo.m_occOID = occ.getID();
                        // Connection occurrences get -1. This sorts them before any positive
                        // symbol number under the same model name.
                        modelInfo.m_iSymbolNum = occ instanceof AObjOcc?((AObjOcc)occ).getSymbolNum():-1;
                        occInfos.put(modelInfo.m_occOID, modelInfo);
                    }
                }
            }
        }
        VModelInfoEx[] finalModelInfos = (VModelInfoEx[])occInfos.values().toArray(new VModelInfoEx[occInfos.size()]);
        // Sorts by model name, then by symbol number. For example, two rows named "Main" with
        // symbols 5 and 3 appear as 3, then 5.
        Arrays.sort(finalModelInfos, new AModelInfoComparator());
		// showsCxns tells the provider whether the rows are connection or object occurrences.
		m_tableModel.init(getDesignerContext(), finalModelInfos, showsCxns());
        updateDefaultSymbolStuff();
        // Applied after updateDefaultSymbolStuff, which would otherwise enable the controls again.
        if (isReadOnly) {
            m_symbolCombobox.setEnabled(false);
            m_inheritSymbolButton.setEnabled(false);
        }
        m_inRefresh = false;
    }
    
    /**
     * True as soon as one element is reported fake by isFake.
     */
    private boolean containsFakeObjects(AArisObject[] components) {
        for (int i = 0; i < components.length; i++) {
            if (isFake(components[i]))
                return true;
        }
        return false;
    }

    /**
     * Collects the ids of defs not marked new. The set removes duplicates, for example when an
     * occurrence and its def are both in the context.
     */
    private VNodeId[] getConnectableDefIDs(AConnectableDef[] connectable_defs) {
        Set oids = new HashSet();
        for (int i = 0; i < connectable_defs.length; i++) {
            if (!connectable_defs[i].isNew())
                oids.add(connectable_defs[i].getID());
        }
        return (VNodeId[]) oids.toArray(new VNodeId[oids.size()]);
    }
    
	/**
	 * Rebuilds the combo from scratch for object defs. The entries are an undefined item, an
	 * optional different or filtered marker, and the allowed symbols sorted with the interface
	 * locale. The item matching the common default symbol is selected.
	 */
	private void updateDefaultSymbolStuff() {
		final String differentString = getBundleString("DEFAULTSYMBOLSPAGE.SymbolsCombobox.Different.LBI");
		if (showsCxns()) {
			m_defaultSymbolPanel.setVisible(false);
			return;
		}
		else {
			m_defaultSymbolPanel.setVisible(true);
		}
        // With mixed object types there is no single list of allowed symbols. Only the different
        // text is shown, and both controls are disabled.
        boolean allSameType = allDefsHaveSameType();
        
        m_symbolCombobox.removeAllItems();
        if (!allSameType) {
            m_symbolCombobox.addItem(differentString);
            m_symbolCombobox.setEnabled(false);
            m_inheritSymbolButton.setEnabled(false);
            return;
        }

		final String undefinedString = getBundleString("DEFAULTSYMBOLSPAGE.SymbolsCombobox.Undefined.LBI");

        m_symbolCombobox.setEnabled(true);
        
        // common symbol?
        int symbolNum = getDefaultSymbolNum(m_connectableDefs[0]);
        // Any mismatch collapses the value to SYMBOL_DIFFERENT. For example, defaults 7 and 7 keep
        // 7, while defaults 7 and 9 give -1.
        for (int i = 1; i < m_connectableDefs.length; i++) {
            if (symbolNum != getDefaultSymbolNum(m_connectableDefs[i])) {
                symbolNum = SYMBOL_DIFFERENT;
                break;
            }
        }
        // The undefined item always comes first. A common value of 0 means no default symbol is
        // set.
        m_symbolCombobox.addItem(undefinedString);
        if (symbolNum == 0) {
            m_symbolCombobox.setSelectedItem(undefinedString);
        } else if (symbolNum < 0) {
            m_symbolCombobox.addItem(differentString);
            m_symbolCombobox.setSelectedItem(differentString);
        }
        
        ArrayList comboEntries = new ArrayList();
        IMethod method = getDesignerContext().getMethod();
        // The allowed symbols come from the first def's type, which is valid for all defs because
        // their types matched above.
        Set symbolNums = method.getAllowedSymbolsToObj(m_connectableDefs[0].getTypeNum());
        Collection userDefinedSymbolNums = AArrayConverter.convertIntArray(method.getUserDefinedSymbolNums());
        Collator collator = ATextHelper.getCollator(getContainer().getLocaleController().getInterfaceLocale());
   
		for (Iterator it = symbolNums.iterator(); it.hasNext();) {
			try {
				Integer currSymbolNum = (Integer) it.next();
				// Keeps symbols that are not user defined, and user-defined ones only if the
				// method lists them among its user-defined symbol numbers.
				if (!method.isUserDefinedSymbol(currSymbolNum) || userDefinedSymbolNums.contains(currSymbolNum)) {
					Icon icon = getContainer().getResourceController().getIcon(method, currSymbolNum, 12, false, false, null);
					SymbolTbl symbolTbl = method.getSymbolTblEntry(currSymbolNum);
					comboEntries.add(new ASymbolComboEntry(icon, symbolTbl, collator));
				}
			} catch (AMethodException exc) { } // symbols without a method entry are skipped
		}
        
        // Entries compare with the locale collator passed to each ASymbolComboEntry.
        Collections.sort(comboEntries);
        boolean selected = false;
        for (int i = 0; i < comboEntries.size(); i++) {
            ASymbolComboEntry entry = (ASymbolComboEntry)comboEntries.get(i);
            m_symbolCombobox.addItem(entry);
            if (entry.m_SymbolTbl.SymbolNum == symbolNum) {
                m_symbolCombobox.setSelectedItem(entry);
                selected = true;
            }
        }
        // A positive common symbol missing from the list, for example symbol 7 when 7 is not
        // allowed for the type, gets a filtered marker inserted at the top and selected.
        if (!selected && symbolNum != 0 && symbolNum != SYMBOL_DIFFERENT) {
        	final String stringFiltered = getBundleString("DEFAULTSYMBOLSPAGE.SymbolsCombobox.Filtered.LBI");
        	m_symbolCombobox.insertItemAt(stringFiltered, 0);
        	m_symbolCombobox.setSelectedItem(stringFiltered);
        }

        if (isReadOnlyComponent()) {
            m_symbolCombobox.setEnabled(false);
            // m_inheritSymbolButton handled below
        }
        // Cleared before the button is adapted. updateContents clears it again at its own end.
        m_inRefresh = false;
        adaptInheritSymbolButton();
    }
    
	/**
	 * Connection defs return -1, the same value as SYMBOL_DIFFERENT.
	 */
	private int getDefaultSymbolNum(AConnectableDef connectableDef) {
		if (connectableDef instanceof AObjDef) {
			AObjDef objDef = (AObjDef) connectableDef;
			return objDef.getDefaultSymbolNum();
		} else {
			return -1;
		}
	}
	
    /**
     * False for a null or empty array. Otherwise it compares each type number with the first one.
     */
    private boolean allDefsHaveSameType() {

        if (m_connectableDefs == null || m_connectableDefs.length == 0) {
            return false;
        }
        int typeNum = m_connectableDefs[0].getTypeNum();
        for (int i = 1; i < m_connectableDefs.length; i++) {
            if (typeNum != m_connectableDefs[i].getTypeNum())
                return false;
        }
        return true;
    }
    
    private String getBundleString(String key) {
        return getBundle().getString(key);
    }
    
    /**
     * Orders by plain String comparison of the model names, then by symbol number as a tie-break.
     */
    private static class AModelInfoComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            VModelInfoEx m1 = (VModelInfoEx) o1;
            VModelInfoEx m2 = (VModelInfoEx) o2;
            int result = m1.m_sName.compareTo(m2.m_sName);
            if (result != 0)
                return result;
            return new Integer(m1.m_iSymbolNum).compareTo(new Integer(m2.m_iSymbolNum));
        }
    }
    
    /**
     * Matches with equals against each shown def.
     */
    private boolean contains(ADef def, AConnectableDef[] connectable_defs) {
        for (int i = 0; i < connectable_defs.length; i++) {
            if (connectable_defs[i].equals(def))
                return true;
        }
        return false;
    }

    /**
     * Each event id leads to its own reaction: a context update, a context reset or a re-check of
     * the current context.
     */
    @Override
    public void processEvent(IClientEvent event) {
        switch (event.getID()) {
        // In a dialog the current context is applied again. Embedded, only a context sent by the
        // designer replaces it, and the event then also goes to the superclass.
        case 3000:
            if (runsInDialog()) {
                setContext(getContext());
                return;
            }
            if (event.getSourceCompId() != getDesigner().getComponentId()) {
                // the context only comes from the designer
                return;
            }
            AArisObject[] newContext = getArisObjects(event);
            if (newContext != null) {
                setContext(newContext);
            }
            // falls through
        case 2011:
        case 3006:
        	super.processEvent(event);
            break;
        // Clears the context, except in a dialog, where the context is kept.
        case 3003:
        case 3012:
            if (runsInDialog()) {
                return;
            }
            setContext(new AArisObject[0]);
            break;
        // Applies the current context again, which re-checks visibility.
        case 3013:
        case 3036:
            setContext(getContext());
            break;
        default:
            break;
        }
    }
    
    /**
     * This listens to opening models from the ModelTblDataProvider. Do NOT call directly otherwise.
     */
    public void actionPerformed(ActionEvent e) {
        // An OPEN command from the table provider is replaced by an event with id 0. Other events
        // are ignored unless their id is already 0.
        if (e.getActionCommand().equals("OPEN")) {
            e = selectionToEvent();
        }
        
        if (e.getID() != 0) {
            return;
        }
        // The current table selection is opened, not anything carried by the event.
        openSelectedModels(getSelection());
    }
    
    /**
     * Opens each selected model through the designer. The occurrences that can be resolved are
     * then sent together in one event with id 2017, and no event is sent when none resolve.
     */
    private void openSelectedModels(VModelInfo[] selection) {
        INodeId[] models = selectionToNodes(selection);
        for (int i = 0; i < models.length; i++) {
            AContainerHelper.openModel(getDesigner(), models[i]);
        }
        
        INodeId[] occs = selectionToConnectableOccs(selection);
        if (occs.length > 0) {
            IClientEvent event = AClientEventFactory.createEvent(2017, this, occs);
            getContainer().getEventController().sendEvent(event);
        }
    }
    /**
     * Uses the first shown def, so it requires a non-empty m_connectableDefs.
     */
    private ADesignerContext getDesignerContext() {
        return m_connectableDefs[0].getContext();
    }
    /**
     * Resolves each row's occurrence id through the designer. Rows without an occurrence id, and
     * ids that do not resolve to a connectable occurrence, are dropped.
     */
    private INodeId[] selectionToConnectableOccs(VModelInfo[] selection) {
        ADesignerContext context = getDesignerContext();
        ArrayList ids = new ArrayList(selection.length);
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof VModelInfoEx) {
                VActionObjectId actionObjOccID = ((VModelInfoEx) selection[i]).m_occOID;
                if (actionObjOccID != null) {
                	// The node type number given to createNodeId depends on whether connection or
                	// object occurrences are listed.
                	int nodeTypeNum = showsCxns() ? 30001 : 30002;
                    AArisObject ao = getDesigner().getArisObject(
                                                    context.createNodeId(actionObjOccID, nodeTypeNum));
                    if (ao instanceof AConnectableOcc) {
                        ids.add(ao.getNodeId());
                    }
                }
            }
        }
        return (INodeId[]) ids.toArray(new INodeId[ids.size()]);
    }
    
    /**
     * @return Whether the component shows connection occs. This is decided based on the current connection defs. 
     * For mixed selections of connections and objects, the component is hidden, so this question should
     * not be asked.
     */
    private boolean showsCxns() {
    	// True when no def is an object def, which includes an empty array. It needs a non-null
    	// m_connectableDefs.
    	for (int i = 0; i < m_connectableDefs.length; i++) {
    		if (m_connectableDefs[i] instanceof AObjDef) {
    			return false;
    		}
    	}
    	return true;
	}
    /**
     * Builds one node id per row, with kind 10005 and the row's model type number.
     */
    private INodeId[] selectionToNodes(VModelInfo[] selection) {
        INodeId[] result = new INodeId[selection.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = getDesignerContext().createNodeId(selection[i].m_ID, 
                                                          10005,
                                                          selection[i].m_iModelTypeNum);
        }
        return result;
    }
    /**
     * The selection array becomes the event source with id 0, the one id that actionPerformed
     * accepts.
     */
    private ActionEvent selectionToEvent() {
        return new ActionEvent(getSelection(), 0, "");    //$NON-NLS-1$
    }

    /**
     * Returns 0 for any event and nodes.
     */
    @Override
    public int getPopupInfo(MouseEvent mouseEvent, int eventId, INodeId[] nodes) {
        return 0;
    }

    /**
     * Adds an Open entry only for popups raised by this component with rows selected. The
     * selection is captured now, so the action opens those rows even if the selection changes
     * later.
     */
    @Override
    public void createPopupAccess(IPopupAccess access, IClientEvent event) {
        super.createPopupAccess(access, event);
        if (event.getSourceCompId() != getComponentId()) return;
        final VModelInfo[] selection = getSelection();
        if (selection == null || selection.length == 0) {
            return;
        }
        IResourceBundle bundle = getBundle();
        access.addPopupAction(null,
            AGuiActionType.OPEN.createPopupMenuAction(
                    new IOperationHandler() {
                        public void execute() {
                            openSelectedModels(selection);
                        }
                        public AGuiActionState getState(IClientEvent event) {
                            return AGuiActionState.ACTIVE;
                        }
                        public int[] getEventsForUpdate() {
                            return new int[0];
                        }
                    }, bundle.getLocale()));
    }
    /**
     * Turns each selected table row index into its model info through the table provider.
     */
    private VModelInfo[] getSelection() {
        int[] selRows = m_tablePane.getTable().getSelectedRows();
        VModelInfo result[] = new VModelInfo[selRows.length];
        for (int i = 0; i < selRows.length; i++) {
            result[i] = m_tableModel.getRowObject(selRows[i]).getObject();
        }
        return result;
    }
    /**
     * Node ids of the selected models. The drag handler uses them.
     */
    public INodeId[] getSelectedNodes() {
        return selectionToNodes(getSelection());
    }
    // Methods for the default symbols panel
    
    private final AComboBox m_symbolCombobox = new AComboBox();
    /**
     * Enabled only through adaptInheritSymbolButton, or disabled directly by refresh code.
     */
    private final AButton m_inheritSymbolButton = new AButton();
    private boolean m_inRefresh = false;	// to know whether refresh was clicked or the user changed the combo
    /**
     * Also returned by getDefaultSymbolNum for non-object defs, so one value marks both cases.
     */
    private static final int SYMBOL_DIFFERENT = -1;

	/**
	 * Runs only when the button is enabled, objects are shown and a real symbol entry is selected.
	 * After a confirmation, it applies that symbol to the object defs through the designer. Any
	 * models that could not be changed because others lock them are then listed.
	 */
	private void inheritSymbolButtonHit() {
		if (!m_inheritSymbolButton.isEnabled() || showsCxns()) return;
		
        Object selected = m_symbolCombobox.getSelectedItem();
        if (!(selected instanceof ASymbolComboEntry)) return;
        
        final int MBI_YES = 3;
        if (AOptionPane.showYesNoDialog(
        		getDesigner().getParentFrame(),
        		getBundleString("DEFAULTSYMBOLSPAGE.Dialog.ReallyInherit.STR"),
        		getBundleString("DEFAULTSYMBOLSPAGE.Dialog.ReallyInherit.DBT"),
        		MBI_YES, false) == false) {
            return;
        }
        
        int symbolNum = ((ASymbolComboEntry) selected).m_SymbolTbl.SymbolNum;
	    VLockedModelInfo[] lockedModelInfos = getDesigner().changeSymbols(getObjDefs(m_connectableDefs), symbolNum);
	    // Refreshes the table and combo before the locked-model dialog opens.
	    updateContents();
        
        // Maps each locked model id to its lock info, so rows in the dialog can show the lock
        // owner.
        Map modelOidToLMIMap = new HashMap();
	    VNodeId[] lockedModelOids = new VNodeId[lockedModelInfos.length];
        for (int i = 0; i < lockedModelInfos.length; i++) {
            lockedModelOids[i] = new VNodeIdImpl(lockedModelInfos[i].m_OID);
            modelOidToLMIMap.put(lockedModelOids[i], lockedModelInfos[i]);
        }
        if (lockedModelOids.length > 0) {
            VModelInfo[] modelInfos = getDesignerContext().getModelInfos(lockedModelOids);
            if ((modelInfos != null) && (modelInfos.length != 0)) {
                showDialog(modelInfos, modelOidToLMIMap);
            }
        }
	}
	/**
	 * Keeps only object defs. Connection defs have no default symbol to apply.
	 */
	private AObjDef[] getObjDefs(AConnectableDef[] connectableDefs) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < connectableDefs.length; i++) {
            if (connectableDefs[i] instanceof AObjDef)
            	list.add(connectableDefs[i]);
        }
        return (AObjDef[]) list.toArray(new AObjDef[list.size()]);
	}
    /**
     * Shows one row per model with four columns: name, type, group and lock owner. The null last
     * argument makes the dialog display only.
     */
    private void showDialog(VModelInfo[] modelInfos, Map modelOidToLMIMap) {
        IRow[] rows = new IRow[modelInfos.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new AModelInfoRow(modelInfos[i], modelOidToLMIMap);
        }
        IResourceBundle bundle = getBundle();
        AListSelectionPane.createListShowPane(
            getDesigner().getParentFrame(),
            getDesigner().getInterfaceLocale(),
            "HID_DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.HLP", //$NON-NLS-1$
            bundle.getString("DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.Title.DBT"), //$NON-NLS-1$
            bundle.getString("DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.Text.STR"), //$NON-NLS-1$
            new String[] { 
                bundle.getString("DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.Header.Name.TBT"), //$NON-NLS-1$
                bundle.getString("DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.Header.Type.TBT"), //$NON-NLS-1$
                bundle.getString("DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.Header.Group.TBT"), //$NON-NLS-1$
                bundle.getString("DEFAULTSYMBOLSPAGE.LOCKEDMODELSDIALOG.Header.LockOwner.TBT") }, //$NON-NLS-1$
            rows,
            null	// just show, not select
        );
    }
	
    /**
     * This row class stores information about the lock owner of a model.
     */
    private class AModelInfoRow implements IRow, IHasGroup, IItemTypeInfo {

        private final VModelInfo m_modelInfo;
        private final String m_lockOwner;
        private final String m_typeName;
        
        public AModelInfoRow(VModelInfo modelInfo, Map modelOidToLMIMap) {
            m_modelInfo = modelInfo;
            // A model without a lock entry gets an empty owner string.
            VLockedModelInfo lockedModelInfo = (VLockedModelInfo) modelOidToLMIMap.get(modelInfo.m_ID);
            m_lockOwner = (lockedModelInfo == null) ? "" : lockedModelInfo.m_LockOwner; //$NON-NLS-1$
            String typeName;
            try {
                // A type name the method cannot resolve becomes an empty string.
                typeName = getDesignerContext().getMethod().getItemTypeName(this);
            } catch (AMethodException e) {
                typeName = ""; //$NON-NLS-1$
            }
            m_typeName = typeName;
        }

        /**
         * Column indices follow the four headers passed in showDialog.
         */
        public Object getElementAt(int iCol) {
            switch (iCol) {
            case 0: return m_modelInfo.m_sName;
            case 1: return m_typeName;
            case 2: return getDesigner().getArisObjectPool().getGroupPath(getDesignerContext(), this);
            case 3: return m_lockOwner;
            default: 
                ADebug.Assert(false);
                return null;
            }
        }

        public VNodeId getParentGroup() {
            return m_modelInfo.m_GroupID;
        }

        /**
         * Same kind number as selectionToNodes uses for models.
         */
        public int getItemKindNum() {
            return 10005;
        }

        public int getItemTypeNum() {
            return m_modelInfo.m_iModelTypeNum;
        }

        public int getSymbolNum() {
            return 0;
        }

        public IDisplayFormat getFormat() {
            return null;
        }
    }
    
    /**
     * The same key as the undefined item in updateDefaultSymbolStuff, so equals on the resulting
     * string identifies that item.
     */
    private static final String UNDEFINED_COMBO_ENTRY = "DEFAULTSYMBOLSPAGE.SymbolsCombobox.Undefined.LBI";

    /**
     * Writes the combo's selection as the default symbol of all shown object defs. The undefined
     * item maps to 0, a symbol entry to its number, and the different or filtered markers change
     * nothing. Events raised during a refresh are ignored.
     */
    public void symbolComboChanged() {
    	if (m_inRefresh) return;
    	if ((m_connectableDefs == null) || (m_connectableDefs.length == 0)) return;
        Object o = m_symbolCombobox.getSelectedItem();
        if (o == null) return;
        
        // The button is adapted before the early returns below, so selecting a marker still
        // disables it.
        adaptInheritSymbolButton();
        
        // a SYMBOL_DIFFERENT entry may be selected by the user, but must not be changed -
        // it just prohibits changing all symbols simultaneously
        
        int newSymbol;
        if (o.equals(getBundleString(UNDEFINED_COMBO_ENTRY))) {
        	newSymbol = 0;
        } else {
	        if (!(o instanceof ASymbolComboEntry)) {
	        	return;
	        }
	        newSymbol = ((ASymbolComboEntry) o).m_SymbolTbl.SymbolNum;
        }
        
        // Since this is an symbol change executed from a combo all 
        // similar changes MUST be done using a multiple command.
        if (!hasUndoStack()) {
            changeDefaultSymbols(m_connectableDefs, newSymbol);
            return;
        }
        
        // Old values are captured per def. Non-object defs record -1, and the undo skips those.
        final int[] oldSymbols = new int[m_connectableDefs.length];
        for (int i = 0; i < oldSymbols.length; i++) {
            oldSymbols[i] = getDefaultSymbolNum(m_connectableDefs[i]);
        }
        
        // updateContents replaces m_connectableDefs with a new array and never changes an existing
        // one, so this array keeps the defs present at change time.
        final AConnectableDef[] changedDefs = m_connectableDefs;
        final int newSymbolFinal = newSymbol;
        
        beginMultipleCommand();
        execute(new SingleCommand() {
            public void undo() {
                for (int i = 0; i < changedDefs.length; i++) {
                    // don't change if different symbols was chosen (a -1 was stored!)
    				if (oldSymbols[i] != SYMBOL_DIFFERENT) {
    					((AObjDef) changedDefs[i]).setDefaultSymbolNum(oldSymbols[i]);
    				}
                }

                // One change event after all defs are restored, as in changeDefaultSymbols.
                getDesigner().sendGeneralChangeEvent();
            }
            
            public boolean execute() {
                changeDefaultSymbols(changedDefs, newSymbolFinal);
                return true;
            }
        });
        finishMultipleCommand();
    }
    /**
     * Enabled only if the component is writable, the combo is enabled and a real symbol entry is
     * selected. The undefined item and the markers keep it disabled.
     */
    private void adaptInheritSymbolButton() {
    	m_inheritSymbolButton.setEnabled(!isReadOnlyComponent() && m_symbolCombobox.isEnabled() && 
    									 m_symbolCombobox.getSelectedItem() instanceof ASymbolComboEntry);
    }
    
    /**
     * Locks every object def first. If one lock fails, nothing is changed. Otherwise all object
     * defs get the new number and a single change event is sent.
     */
    private void changeDefaultSymbols(AConnectableDef[] connectableDefs, int newSymbolNum) {
    	// first, all defs have to be locked
        for (int i = 0; i < connectableDefs.length; i++) {
        	if (connectableDefs[i] instanceof AObjDef && !connectableDefs[i].lockBeforeChange()) {
    			// error occured during locking defs
    			return;
        	}
        }

        for (int i = 0; i < connectableDefs.length; i++) {
			if (connectableDefs[i] instanceof AObjDef) {
				((AObjDef) connectableDefs[i]).setDefaultSymbolNum(newSymbolNum);
			}
        }
        getDesigner().sendGeneralChangeEvent();
    }

    /**
     * Returns a new handler on each call. The handler reads the selection when asked.
     */
    @Override
    public IDragSourceHandler getDragSourceHandler() {
		return new AInfoConnectableOcclistDragHandler();
    }
    
	/**
	 * Rows can be dragged out, but nothing can be dropped here.
	 */
	public IDropTargetHandler getDropTargetHandler() {
		return null;
	}

	/**
	 * No brokers are offered, so no extra transfer formats are supported.
	 */
	public IDragDropBroker[] getDragDropBrokers() {
		return new IDragDropBroker[0];
	}
	
}
