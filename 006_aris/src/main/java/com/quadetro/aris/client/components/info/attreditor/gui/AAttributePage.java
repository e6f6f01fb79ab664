/*
 * Implements a dialog page that edits the attributes of a set of objects, grouping them into tabs
 * keyed by item type, item kind, database context (ignoring version) and SWCV number. The page
 * keeps two parallel arrays, m_ados and m_transaction, where index i pairs an object with its
 * transaction holder, and adding, removing and saving objects rebuild both together. Each TabItem
 * owns a tree-and-table panel, and tab positions in the pane are resolved through m_tabList, so
 * both must stay in the same order. Edits run through one shared command stack for undo and redo,
 * and toolbar state is recomputed after stack changes, selection changes and direct-edit toggles.
 * Closing by OK or cancel takes the same path: offer to save, destroy panels, release transactions
 * and send a finished event.
 */
package com.quadetro.aris.client.components.info.attreditor.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandlerExt;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrLangRegistryHelper;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AItemsVisibility;
import com.quadetro.aris.client.common.logic.AItemsVisibilityKeeper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.implementation.AAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.info.common.APopupInfoHelper;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.components.info.gui.ISelectionChangedHandler;
import com.quadetro.aris.client.components.info.logic.AFormatingToolBarHandler;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.components.info.logic.ALanguageVisibility;
import com.quadetro.aris.client.components.info.logic.IFormatingAttributesDataProvider;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.dialog.helpers.ADefaultToolbarActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.AToolbarActionButtonHelper;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.commands.CommandStack;
import com.quadetro.utils.commands.CommandStackListener;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class which represents a page of the attribute editor dialog
 */
public class AAttributePage extends ADefaultPage implements ISelectionChangedHandler {
	/**
	 * internal Class for tabbed-Pane contens 
	 */
	class TabItem implements IItemTypeInfo {
		
		/**
		 * Every tab reports the object display format, whatever item kind it groups.
		 */
		public IDisplayFormat getFormat() {
			return IItemTypeInfo.OBJECT;
		}
		
		/**
		 * Grouping keys for the tab; itemType is -1 for item kind 10012 objects that carry a model
		 * attribute definition, set by getTab so all such objects share one tab.
		 */
		private int m_itemType;
		private int m_itemKind;
		private int m_symbolNum;
		private ATreeAndTablePanel m_tabbedPanel;
		/**
		 * The objects shown in this tab; the list is filled through addAdo by addObjectsToTabItems
		 * and shrunk by removeAdo in removeObjects.
		 */
		private ArrayList<IAEAttrDefObject> m_ados = new ArrayList<IAEAttrDefObject>();
		private IDatabaseContext m_dbContext;
		private final ADesignerComponent m_designer;
		private final int m_swcv;

		/**
		 * The symbol number is kept for IItemTypeInfo but takes no part in equality, so objects
		 * with different symbols land in one tab that keeps the first object's symbol.
		 */
		public TabItem (final int itemType, final int itemKind, final int symbolNum, 
				final int swcv, final ADesignerComponent designer, final IDatabaseContext dbContext) {
			m_itemType = itemType;
			m_itemKind = itemKind;
			m_symbolNum = symbolNum;
			m_dbContext = dbContext;
			m_swcv = swcv;
			m_designer = designer;
		}
		
		public int getItemKindNum() {
			return m_itemKind;
		}

		public int getItemTypeNum() {
			return m_itemType;
		}

		public int getSymbolNum() {
			return m_symbolNum;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public boolean equals(Object obj) {
			// Only another TabItem can match; getTab relies on this equality through
			// m_tabList.indexOf to find an existing tab for a new object.
			if (obj == null || obj.getClass() != getClass()) {
				return false;
			}			
			TabItem tabItem = (TabItem) obj;
			// Two tabs match when type, kind and SWCV number agree and their database contexts are
			// equal ignoring version; the symbol number is not compared.
			return tabItem.m_itemType == m_itemType && tabItem.m_itemKind == m_itemKind &&
					tabItem.m_dbContext.equalsIgnoreVersion(m_dbContext) && tabItem.m_swcv == m_swcv;
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {
			// The SWCV number is not mixed in, so items that differ only in it share a hash and
			// are told apart by equals. Example: type 3, kind 5, a null context gives (3 * 29 + 5)
			// * 29 = 2668.
			int hash = m_itemType;
			hash = 29 * hash + m_itemKind;
			hash = 29 * hash + (m_dbContext != null ? m_dbContext.hashCode() : 0);
			return hash;
		}
		
		/**
		 * sets the shown Panel
		 * @param panel the JPanel
		 */
		public void setPanel(final ATreeAndTablePanel panel) {
			// Set once by createTreeAndTable; addObjects treats a null panel as the sign that this
			// tab still needs its page built.
			m_tabbedPanel = panel;
		}
		/**
		 * @return the shown Panel
		 */
		public ATreeAndTablePanel getPanel() {
			return m_tabbedPanel;
		}
		/**
		 * @return the AAttrTable of the panel
		 */
		public AAttrTable getTable() {
			// Delegates to the panel, so it must not be called before setPanel.
			return m_tabbedPanel.getTable();
		}
		/**
		 * adds an AAEAttrDefObject
		 * @param ado the added AAEAttrDefObject
		 */
		public void addAdo(final IAEAttrDefObject ado) {
			m_ados.add(ado);
		}
		/**
		 * removes an AAEAttrDefObject
		 * @param ado the removed AAEAttrDefObject
		 */
		public void removeAdo(final IAEAttrDefObject ado) {
			m_ados.remove(ado);
		}
		/**
		 * @return ados the assigned AAEAttrDefObjects
		 */
		IAEAttrDefObject[] getAdos() {
			// Returns a fresh array copy, so callers can iterate it while removeAdo changes the
			// underlying list.
			return m_ados.toArray(new IAEAttrDefObject[m_ados.size()]);
		}
		/**
		 * @return the shown TreeBrowser
		 */
		public JTree getTree() {
			return m_tabbedPanel.getTree();
		}
		
		/**
		 * Supplies the suffix that updateTabNames appends to tab titles when tabs share a database
		 * or SWCV.
		 */
		public String getDatabaseOrSWCVName() {
			if (m_designer.runningUnderXI()) {
				// The cast to short keeps only the low 16 bits, so an SWCV number such as 40000 is
				// looked up as -25536.
				short swcvNumShort = (short) m_swcv;
				return m_designer.getContainer().getCommandController().getSWCVNameFromShort(swcvNumShort);
			} else {
				return m_dbContext.getDatabaseName();
			}
		}
		
		public int getItemKind() {
			return m_itemKind;
		}

		public int getItemType() {
			return m_itemType;
		}

		public IDatabaseContext getDatabaseContext() {
			return m_dbContext;
		}

		/**
		 * Unregisters the panel; callers still have to remove the tab from the pane and from
		 * m_tabList themselves.
		 */
		public void destroyPanel() {
			m_tabbedPanel.unregister();
		}

		public int getSwcv() {
			return m_swcv;
		}
	} // end class TabItem
	/**
	 * class AttributeTabbedPane
	 * contains all AARISTabbedPane elements according to the ANodeKind Objects 
	 * 
	 */
	public class AttributeTabbedPane extends ATabbedPane
	{
		/**
		 * constructor
		 */
		public AttributeTabbedPane() {
			// Tabs are placed on top and scroll rather than wrap, and each shows its own close
			// button, which ends in closeTab.
			super(SwingConstants.TOP, ATabbedPane.SCROLL_TAB_LAYOUT);
			setShowCloseButton(true);
			setShowCloseButtonOnTab(true);
		}
		
		/**
		 * Before switching, any cell still being edited in the currently selected tab is
		 * committed, so a pending value is written to its own table rather than lost or applied
		 * after the switch. The check is skipped when the index does not change or nothing is
		 * selected (-1).
		 */
		public void setSelectedIndex(int index) {
			final int selectedIndex = getSelectedIndex();
			
			if (selectedIndex != index && selectedIndex != -1) {
				AAttrTable attrTable = getItemAt(selectedIndex).getTable();
				if (attrTable != null && attrTable.isEditing()) {
					attrTable.stopCellEditing();
				}
			}
			
			super.setSelectedIndex(index);
		}
		
		/**
		 * Closes only the selected tab; the pending cell edit is committed first so that the
		 * unsaved check in removeObjects sees it.
		 */
		protected void closeTab() {
			final int selectedIndex = getSelectedIndex();
			TabItem tabItem = getItemAt(selectedIndex);
			if (tabItem != null) {
				tabItem.getTable().stopCellEditing();
				// removeObjects returns false when the user cancels the save prompt; the tab then
				// stays open untouched.
				if (removeObjects(tabItem.getAdos(), true)) {
					tabItem.destroyPanel();
					m_tabList.remove(tabItem);
					removeTabAt(selectedIndex);
					// Closing the last tab leaves nothing to undo, so the stack is cleared before
					// the dialog is closed; otherwise the remaining titles are recomputed because
					// the shared-database suffix may no longer apply.
					if (getTabCount() == 0) {
						m_undoStack.clear();
						closeDialogByOk();
					} else {
						updateTabNames();
					}
				}
			}
		}
		
		/**
		 *  called by all AARISTabbedPane elements if an ActionEvent is thrown
		 */
		private class MySimpleActionListner implements ActionListener
		{
			/**
			 * Bridges a menu item to a GUI action by running the action's handler directly,
			 * without consulting the handler's state.
			 */
			private AGuiAction m_action;

	    	/**
	    	 * Constructor
	    	 * @param action {@link AGuiAction} 
	    	 */
	    	public MySimpleActionListner(AGuiAction action)
	    	{
	    		m_action = action;
	    	}

			public void actionPerformed(ActionEvent e)
			{
				m_action.getHandler().execute();
			}
		}
 
		/**
		 * Builds the tab context menu on each popup-trigger release; other mouse releases are
		 * ignored. Close tab runs closeTab, close all closes the whole dialog, and both handlers
		 * always report ACTIVE.
		 */
		public void processMouseReleased(MouseEvent event) {
			
			if (!event.isPopupTrigger()) {
				return;
			}
				
			APopupMenu contextMenu = new APopupMenu();
			String closeTabLabel = m_bundle.getString("ATTRIBUTEPAGE.CloseTab.MNI");
			char closeTabMnemonic = m_bundle.getMnemonic("ATTRIBUTEPAGE.CloseTab.MNI");
			String closeAllLabel = m_bundle.getString("ATTRIBUTEPAGE.CloseAll.MNI");
			char closeAllMnemonic = m_bundle.getMnemonic("ATTRIBUTEPAGE.CloseAll.MNI");
			
			AGuiAction actionCloseTab = new AGuiAction(closeTabLabel, null, null);
			actionCloseTab.setActionConfig(APopupActionConfig.CLOSE);
			actionCloseTab.setHandler(new IOperationHandler() {
				
				public void execute() {
					closeTab();
				}
				
				public AGuiActionState getState(IClientEvent event) { 
					return AGuiActionState.ACTIVE;
				}
				
				public int[] getEventsForUpdate() {
					return new int[0];
				}
			});
			
			AGuiAction actionCloseAll = new AGuiAction(closeTabLabel, null, null);
			actionCloseAll.setActionConfig(APopupActionConfig.CLOSE_ALL);
			actionCloseAll.setHandler(new IOperationHandler() {
				
				public void execute() {
					closeDialogByOk();
				}
				
				public AGuiActionState getState(IClientEvent event) {
					return AGuiActionState.ACTIVE;
				}
				
				public int[] getEventsForUpdate() {
					return new int[0];
				}
			});
			
			contextMenu.add(new AMenuItem(closeTabLabel, null, closeTabMnemonic, null, new MySimpleActionListner(actionCloseTab)));
			contextMenu.add(new AMenuItem(closeAllLabel, null, closeAllMnemonic, null,  new MySimpleActionListner(actionCloseAll)));

			// The menu origin is adjusted by fitOnScreen so the popup is not shown partly outside
			// the screen.
			Point p= AGuiHelper.fitOnScreen(event.getComponent(), contextMenu, new Point(event.getX(), event.getY()));
			contextMenu.show(event.getComponent(), p.x, p.y);
			
		}
		
		/**
		 * @param index the position
		 * @return the TabItem on the position in the tabbedPane
		 */
		public TabItem getItemAt(int index) {
			// Tab positions in the pane are resolved through m_tabList, which holds because tabs
			// are added to the pane in list order and removed from both together.
			return m_tabList.get(index);
		}
		
		/**
		 * @return the selected Tab
		 */
		public TabItem getSelectedItem()
		{
			// Finds the item by comparing panel references with the selected component; returns
			// null when no tab is selected or no item owns that panel.
			if (getSelectedIndex() != -1) {
				ALabelPanel panel = (ALabelPanel) getSelectedComponent();

				for (int i = 0; i < m_tabList.size(); i++) {
					TabItem tabItem = m_tabList.get(i);
					 
					if (panel == tabItem.getPanel())
						return tabItem;
				}
			}
			return null;
		}
	}

	/**
	 * Labels, mnemonics and tooltips used throughout the page are read from this bundle.
	 */
	private IResourceBundle m_bundle; // resource bundle
	/**
	 * One stack shared by all tabs; it is cleared on save, on removing objects and when the last
	 * tab closes.
	 */
	private CommandStack m_undoStack; // command stack
	
	private IClientContainer m_container;
	private ADesignerComponent m_designer;
	private AAttributeEditorComponent m_attrComponent;

	/**
	 * Parallel to m_transaction: index i of both arrays refers to the same object, and every
	 * method that rebuilds one rebuilds the other.
	 */
	private AAEAttrDefObject[] m_ados;
	/**
	 * Order of this list matches the tab order in m_tabbedPane, which getItemAt and updateTabNames
	 * depend on.
	 */
	private ArrayList<TabItem> m_tabList = new ArrayList<TabItem>(); // tab item list
	private AttributeTabbedPane m_tabbedPane;

	private ADefaultToolbarActionButton m_btnRedo, m_btnUndo;
	private IMethod m_method;
	/**
	 * Each holder's value, when non-null, is released through the object's context when the object
	 * leaves the page or the page closes.
	 */
	private VTransactionHolder[] m_transaction; // transactions to hold objects
	private boolean m_readOnly;
	private Frame m_parentFrame;
	private ADefaultToolbarActionButton m_refreshButton;
	private ADefaultToolbarActionButton m_pasteButton;
	private ADefaultToolbarActionButton m_copyButton;
	private ADefaultToolbarActionButton m_cutButton;
	private ADefaultToolbarActionButton m_saveButton;
	/**
	 * Set while saving so that update does not refresh the selected panel in the middle of a save.
	 */
	private boolean m_ignoreUpdate = false;
	private AFormatingToolBar m_formatingToolBar;
	private static final String MODEL_ATTRIBUTE_ROOT_NODE_NAME = 
			"ATTRIBUTEPAGE.ModelAttributeRootNodeName.TRI";
	private AFormatingAttributesDataProvider m_formatingAttributesDataProvider;

	/**
	 * Constructor
	 * @param attrComponent the Component
	 * @param bundle the resource bundle
	 * @param container 
	 * @param transaction list of used transactions
	 * @param designer the designer component
	 * @param ados the AAEAttrDefObjects to show
	 * @param readOnly 
	 */
	public AAttributePage(
		final AAttributeEditorComponent attrComponent,
		final IResourceBundle bundle, 
		final IClientContainer container,
		final VTransactionHolder[] transaction, 
		final ADesignerComponent designer, 
		final AAEAttrDefObject[] ados, 
		final boolean readOnly)
	{
		// The undo stack and bundle are set before createTabbedPane, which needs the bundle for
		// tab titles and expects m_ados to hold at least one object because it reads m_ados[0].
		super();
		m_readOnly = readOnly;
		m_bundle = bundle;
		
		// Any change of the stack re-evaluates the toolbar; before getToolbarButtons has created
		// the buttons this call returns at once.
		m_undoStack = new CommandStack();
		m_undoStack.addCommandStackListener(new CommandStackListener()
		{
			public void commandStackChanged()
			{
				updateToolbarButtons();
			}
		});
		m_container = container;
		m_designer = designer;
		m_attrComponent = attrComponent;
		m_ados = ados;
		m_transaction = transaction;
		
		// Registers the page's panel for drag and drop on behalf of the attribute component;
		// cancel unregisters it once the page closes.
		m_container.getDragDropController().registerComponent(m_attrComponent, m_Panel);
		 
		createTabbedPane();  
		 
		ARow mainRow = new ARow();
		mainRow.add(m_tabbedPane, AResizing.BOTH);
		 
		m_Panel.add(mainRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		// Created after the tabbed pane and before getToolbarButtons, which hands it to the
		// formatting toolbar handler.
		m_formatingAttributesDataProvider = new AFormatingAttributesDataProvider();
	}
	
	
	public AFormatingAttributesDataProvider getFormatingAttributesDataProvider() {
		return m_formatingAttributesDataProvider;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.IDialogPage#getToolbarButtons()
	 */
	public IToolbarActionButton[] getToolbarButtons()
	{
		// Builds the toolbar and keeps references to the buttons whose enabled state
		// updateToolbarButtons later drives; it must run after the constructor so the formatting
		// data provider exists.
		AToolbarActionButtonHelper buttonHelper = new AToolbarActionButtonHelper();
		
		// insert elements
		buttonHelper.add(AIconType.ELEMENT_INSERT.getIcon(), true,
			new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					ABrowserHandler handler;
					IDatabaseContext databaseContext;
					handler = new ABrowserHandler(m_container);
					// The browser opens on the database of the first object, or without a database
					// context when the page holds no objects.
					databaseContext = (m_ados != null && m_ados.length > 0 && m_ados[0] != null ? m_ados[0].getNodeId().getDatabaseContext() : null);
					
					ABrowserDialog dlg = m_container.getCommandController().createBrowserDialog(
							m_parentFrame, 
							m_attrComponent, 
							handler, 
							m_bundle.getString("ATTRIBUTEPAGE.InsertElements.DBT"), // title
							m_bundle.getString("ATTRIBUTEPAGE.AvailableElements.DBI"), // information text
							m_bundle.getMnemonic("ATTRIBUTEPAGE.AvailableElements.DBI"),
							databaseContext
					);
					dlg.setHelpID(m_bundle.getString("HID_INSERTELEMENT.HLP"));

					// Only an OK-confirmed browser dialog adds objects; the chosen node ids are
					// turned into popup info and handed to the component, which is expected to
					// call back into addObjects.
					if (dlg.startDialog())
					{
						APopupInfoHelper.APopupInfo[] ai = APopupInfoHelper.getPopupInfo(handler.getNewIds(), m_designer, true);
						if (ai.length > 0)
							m_attrComponent.addObjects(ai);
					}
				}
			}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.InsertObject.TTP")
		);

		// save ALL Presentations
		m_saveButton = buttonHelper.add(AIconType.SAVE.getIcon(), true,
				new ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						save();
					}
				}, (char) 0, m_bundle
						.getString("ATTRIBUTEPAGE.Save.TTP"));
		
		// insert language
		buttonHelper.add(AIconType.ADD_LANGUAGE.getIcon(), true,
				new ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Assumes a selected tab. Column numbers are model indexes, so the chosen
						// columns map directly to the table's language columns.
						TabItem tabItem = m_tabbedPane.getSelectedItem();
						int[] selected = tabItem.getTable().getSelectedColumnsInModel();
						Collection<Integer> languagesToFilter = new ArrayList<Integer>();
						/*
						 *  if just one empty column is selected or no columns at all 
						 *  then all columns are taken
						 */
						if (selected.length == 0
								|| (selected.length == 1 && selected[0] == 0)) {
							for (int columnNum = 0; columnNum < tabItem.getTable().getColumnCount(); columnNum++) {
								languagesToFilter.add(columnNum);
							}
						} else {
							languagesToFilter.addAll(AArrayConverter.convertIntArray(selected));
						}
						// The designer context and the login's fallback language are read from the
						// tab's own database, not from the first object.
						IDatabaseContext dbContext = tabItem.getDatabaseContext();
						ADesignerContext context = m_designer.getDesignerContext(dbContext);
					
						// Frozen before the loops because languagesToFilter also drives the
						// per-column lookup below.
						int[] languageColumnNumbers = AArrayConverter.convertIntegerCollection(languagesToFilter);
						/*
						 * get the not yet used languages for each selected column 
						 * in an individual collection
						 */
						List<Collection<Locale>> usedLanguagesPerColumnList = new
						ArrayList<Collection<Locale>>();
						
						for (Integer columnNum : languagesToFilter) {
							Collection<Locale> unsedLanguages = tabItem.getTable()
							.getNotUsedLanguages(columnNum);
							usedLanguagesPerColumnList.add(unsedLanguages);
						} // end of for ()
						
						/*
						 * intersect all the not yet used languages to get only the intersection. 
						 */
						Collection<Locale> mutualUnusedLanguages = new HashSet<Locale>();
						// Starts from the first column's unused languages and intersects with
						// every column, the first included, so only languages unused in all chosen
						// columns remain. Example: column 1 lacks de and fr, column 2 lacks fr and
						// es, the result is fr.
						mutualUnusedLanguages.addAll(usedLanguagesPerColumnList.get(0));
						
						if (usedLanguagesPerColumnList.size() > 1) {
							for (Collection<Locale> col : usedLanguagesPerColumnList) {
								HashSet firstSet = new HashSet(mutualUnusedLanguages);
								HashSet secondSet = new HashSet(col);
								mutualUnusedLanguages = ACollectionHelper.intersect(firstSet, secondSet);
							} // end of for ()
						}
						
						
						// Stays null when there is no login info or it is not an IArisLoginInfo;
						// the dialog then gets no fallback language.
						VLangInfo fallBackLang = null; 
						/*
						 * it is the normal case that the login info of the database context is an
						 * instance of IArisLoginInfo; check it to be on the secure side
						 */
						ILoginInfo loginInfo = dbContext.getLoginInfo();
						if (loginInfo != null) {
							if (loginInfo instanceof IArisLoginInfo) {
								fallBackLang = ((IArisLoginInfo) loginInfo).getFallbackLanguage();
							}
						}
						// show dialog to insert the language into the MAAC columns
						boolean success = tabItem.getTable().showLanguageDialog(
							languageColumnNumbers, context, fallBackLang);
						
						// The panel is refreshed only after a successful insert so that the new
						// language columns appear.
						if (success == true) {
							// refresh the table to pickup the change
							tabItem.getPanel().treeSelectionChanged();
						}
					} // end of actionPerformed()
				}, (char) 0, m_bundle
						.getString("ATTRIBUTEPAGE.InsertLanguage.TTP"));
		
		buttonHelper.addSeparator();
		
		// cut attibute
		m_cutButton = buttonHelper.add(AIconType.CUT.getIcon(), true,
			new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// The selection goes to the designer clipboard in both internal and system
					// form before the rows are deleted, so the cut content can be pasted back.
					AAttrTable table = m_tabbedPane.getSelectedItem().getTable();
					m_designer.setClipboardContent(table.getSelectedItems(), table.getSelectedItemsForSystemClipboard());
					table.deleteSelectedItems();
					updateToolbarButtons();
					// repaint the tab page because some deletion is done  
					getContentPane().repaint();
				}
			}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.CutAttribute.TTP")
		);
		
		// copy attribute
		m_copyButton = buttonHelper.add(AIconType.COPY.getIcon(), true,
			new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					AAttrTable table = m_tabbedPane.getSelectedItem().getTable();
					m_designer.setClipboardContent(table.getSelectedItems(), table.getSelectedItemsForSystemClipboard());
					updateToolbarButtons();
				}
			}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.CopyAttribute.TTP")
		);
		
		// paste attribute
		m_pasteButton = buttonHelper.add(AIconType.PASTE.getIcon(), true,
			new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					AAttrTable table = m_tabbedPane.getSelectedItem().getTable();
					table.pasteClipboard();
					updateToolbarButtons();
				}
			}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.PasteAttribute.TTP")
		);
		
		buttonHelper.addSeparator();
		
		// refresh
		m_refreshButton = buttonHelper.add(AIconType.REFRESH.getIcon(), true,
			new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					//necessary, if some other part of the client changed used attributes of an object
					for (int i=0; i < m_ados.length; i++) {
						// Each object reloads its state before update rebuilds the selected tab's
						// view from it.
						m_ados[i].refresh();
					}
					update();
				}
			}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.Refresh.TTP")
		);

		// UNDO
		m_btnUndo = buttonHelper.add(AIconType.UNDO.getIcon(), true,
			new ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// After undo or redo the enabled state of undo, redo and the edit buttons may
					// change, and the pane is repainted to show the restored values.
					m_undoStack.undo();
					// update the toolbar buttons regarding enable/disable state
					updateToolbarButtons();
					m_tabbedPane.repaint();
				}
			}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.Undo.TTP")
		);
		// REDO
		m_btnRedo = buttonHelper.add(
				AIconType.REDO.getIcon(), true, new ActionListener() {

					public void actionPerformed(java.awt.event.ActionEvent e) {
						m_undoStack.redo();
						updateToolbarButtons();
						m_tabbedPane.repaint();
					}

				}, (char) 0, m_bundle.getString("ATTRIBUTEPAGE.Redo.TTP"));

		buttonHelper.addSeparator();

		// The formatting toolbar is added to the same helper; its handler repaints the pane after
		// each formatting step and re-evaluates the toolbar when direct editing starts or stops,
		// since direct edit disables most buttons.
		m_formatingToolBar = AFormatedAttributesComponent.getTheFormatedAttributesComponent(getContainer()).createExternalToolbarHolder(new AFormatingToolBarHandler(m_formatingAttributesDataProvider) {
			@Override
			public AGuiActionState getState(AFormatingOperation operation, IClientEvent event) {
				return super.getStateInternal(operation);
			}
			
			@Override
			public void execute(AFormatingOperation operation, Object value) {
				super.execute(operation, value);
				m_tabbedPane.repaint(); 
			}
			
			@Override
			public void directEditStartedOrFinished() {
				super.directEditStartedOrFinished();
				updateToolbarButtons();
			}
			
		}, buttonHelper, m_parentFrame);

		// updating of the toolbar
		updateToolbarButtons();

		// updateToolbarButtons runs just before, so the buttons are returned with their initial
		// enabled state.
		return buttonHelper.getToolbarActionButtons();
	}	
	
	public AFormatingToolBar getFormatingToolBar() {
		return m_formatingToolBar;
	}



	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.IDialogPage#getPreferredSize()
	 */
	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.LARGE;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.AbstractDialogPage#getGuiPanel()
	 */
	public APanel getGuiPanel()
	{
		return m_Panel;
	}

	/**
	 * Each object is put into the tab returned by getTab, which creates and appends a tab for a
	 * new combination of keys; the panels are built separately afterwards.
	 */
	public void addObjectsToTabItems(final IAEAttrDefObject[] adoArray) {
		for (int index = 0; index < adoArray.length; index++) {
			getTab(adoArray[index]).addAdo(adoArray[index]);
		}
	}
	
	/**
	 * Answers whether two of the currently shown tab items share
	 * the same database or the same SWCV.
	 * @return true if a database or SWCV occurs in more than one tab item,
	 *         false else.
	 */
	private boolean showsMoreThanOneDBOrSWCV() {
		// Returns true as soon as a database context or an SWCV number has been seen in an earlier
		// tab. Example: tabs with (db1, SWCV 0) and (db2, SWCV 0) give true because SWCV 0
		// repeats.
		Set<IDatabaseContext> dbs = new HashSet<IDatabaseContext>();
		Set<Integer> swcvs = new HashSet<Integer>();
		for (int i = 0; i < m_tabList.size(); i++) {
			TabItem tabItem = m_tabList.get(i);
			IDatabaseContext db = tabItem.getDatabaseContext();
			int swcv = tabItem.getSwcv();
			if (dbs.contains(db) || swcvs.contains(swcv)) {
				return true;
			}
			dbs.add(db);
			swcvs.add(swcv);
		}
		return false;
	}
	
	/**
	 * Refreshes the names of the tab items. 
	 */
	private void updateTabNames() {
		String tabTypeName;
		
			// Computed once for all tabs so either every title carries the database or SWCV suffix
			// or none does.
			boolean multipleDBsOrSWCVs = showsMoreThanOneDBOrSWCV();
			// type name, in case of a model attribute tab (kind 10012, type -1) the fixed root node name
			for (int i = 0; i < m_tabList.size(); i++) {
				TabItem tabItem = m_tabList.get(i);
				
				// These are the key values getTab assigns to item kind 10012 objects carrying a
				// model attribute definition; such a tab gets the fixed root node name from the
				// bundle.
				if (tabItem.getItemType() == -1 
						&& tabItem.getItemKind() == 10012) {
					tabTypeName = m_bundle.getString(MODEL_ATTRIBUTE_ROOT_NODE_NAME);
				} else {
					tabTypeName = getObjectTypeName(tabItem);
				}
				// Example: a type name Function in a tab whose database is named Main becomes
				// "Function (Main)".
				if (multipleDBsOrSWCVs) {
					tabTypeName = tabTypeName + " (" + tabItem.getDatabaseOrSWCVName() + ")";
				} 
				m_tabbedPane.setTitleAt(i, tabTypeName);
			}
		
	}

	/**
	 * Adds objects to the attribute editor. Objects which are already shown are ignored,
	 * the others are added to a matching tab item or to a new one.
	 * @param ados the AAEAttributeDefObjects to add
	 * @param transactions
	 */
	public void addObjects(AAEAttrDefObject[] ados, VTransactionHolder[] transactions) {
		// Expects the transactions array to be parallel to ados, entry i belonging to object i.
		ArrayList<AAEAttrDefObject> newAdos = new ArrayList<AAEAttrDefObject>(ados.length);
		ArrayList<VTransactionHolder> newTransactions = new ArrayList<VTransactionHolder>(ados.length);
		
		for (int i = 0; i < ados.length; i++) {
			boolean alreadyHaveIt = false;
			for (int j = 0; j < m_ados.length; j++) {
				// Objects are matched by identity of the wrapped attribute definition object, so a
				// second wrapper of an object already shown is dropped together with its
				// transaction.
				if (m_ados[j].getAttrDefObject() == ados[i].getAttrDefObject()) {
					alreadyHaveIt = true;
					break;
				}
			}
			// Refreshed before use so the new object shows its current state.
			if (!alreadyHaveIt) {
				// new object
				ados[i].refresh();
				newAdos.add(ados[i]);
				newTransactions.add(transactions[i]);
			}
		} // end of for i
		
		// so newAdos contains only new IAEAttrDefObject we don't have yet
		if (newAdos.size() == 0) {
			// Nothing new means nothing to rebuild; the tabs and arrays stay as they are.
			return;
		}

		AAEAttrDefObject[] newAdosArray = newAdos.toArray(new AAEAttrDefObject[newAdos.size()]);
		VTransactionHolder[] newTransArray = newTransactions.toArray(new VTransactionHolder[newTransactions.size()]);

		// Existing pairs keep indexes 0 to n-1 and new ones follow, preserving the pairing of
		// m_ados and m_transaction. Example: 3 old and 2 new give arrays of 5 with new entries at
		// 3 and 4.
		AAEAttrDefObject[] oldAdos = new AAEAttrDefObject[m_ados.length];
		
		VTransactionHolder[] oldTransactions = new VTransactionHolder[m_ados.length];

		// cache existing AAEAttributeDefObjects
		for (int i = 0; i < m_ados.length; i++) {
			oldAdos[i] = m_ados[i];
			oldTransactions[i] = m_transaction[i];
		}
		// setup all AAEAttributeDefObjects
		AAEAttrDefObject[] allAdos = new AAEAttrDefObject[m_ados.length +  newAdosArray.length];
		VTransactionHolder[] allTrans = new VTransactionHolder[m_ados.length +  newAdosArray.length];
		for (int i = 0; i < oldAdos.length; i++) {
			allAdos[i] = oldAdos[i];
			allTrans[i] = oldTransactions[i];
		}

		for (int i = 0; i < newAdosArray.length; i++) {
			allAdos[i + oldAdos.length] = newAdosArray[i];
			allTrans[i + oldAdos.length] = newTransArray[i];
		}
		// setup all AAEAttributeDefObjects
		m_ados = allAdos;
		// Both arrays are replaced together, before the tab items are touched, so later lookups
		// already see the new objects.
		m_transaction = allTrans;

		// Only new objects are assigned; they may join existing tabs or create tabs without a
		// panel yet.
		addObjectsToTabItems(newAdosArray);

		// Every tab is revisited: tabs with no panel get one and are selected, existing tabs get
		// their table rebuilt.
		for (int i = 0; i < m_tabList.size(); i++) {
			TabItem tabItem = m_tabList.get(i);
			if (tabItem.getPanel() == null) {
				// New page necessary
				createTreeAndTable(tabItem);
				m_tabbedPane.setSelectedComponent(tabItem.getPanel());
			} else {
				// Item visibility settings come from the user configuration for the kind of the
				// tab's first object; if reading them fails, the failure is logged and null
				// visibility is passed on.
				AItemsVisibility itemsVisibility = null;
				try {
					itemsVisibility = AItemsVisibilityKeeper.getAttrSettings(
							m_container.getConfigController().getUserConfig(),
							tabItem.getAdos()[0].getItemKind());
				} catch (AFinalizeException e) {
					IClientLogger.Logger.info(e, null);
				}
				
				// The current language visibilities are kept and an entry is added for each object
				// whose initial languages are not yet listed, so languages already shown stay
				// visible.
				ALanguageVisibility[] oldVisibility = 
					tabItem.getTable().getAttrDataProvider().getLanguageVisibilities();
				ArrayList<ALanguageVisibility> newVisibility = new ArrayList<ALanguageVisibility>(oldVisibility.length);
				for (int j = 0; j < oldVisibility.length; j++) {
					newVisibility.add(oldVisibility[j]);
				}
				IAEAttrDefObject[] itsAdos = tabItem.getAdos();
				for (int j = 0; j < itsAdos.length; j++) {
					Locale[] dbLangs = getLangsToShowInitially(itsAdos[j]);
					// A tab that gains a visibility entry is selected so the user sees where the
					// new object went.
					if (!newVisibility.contains(new ALanguageVisibility(itsAdos[j], dbLangs))) {
						newVisibility.add(new ALanguageVisibility(itsAdos[j], dbLangs));
						m_tabbedPane.setSelectedComponent(tabItem.getPanel());
					}
				}
				ALanguageVisibility[] visibility = 
					newVisibility.toArray(new ALanguageVisibility[newVisibility.size()]);
				
				AAttrTable table = tabItem.getTable();

				// The table gets a fresh data provider over all of the tab's objects, sorted
				// methodically, with this page as selection handler.
				table.initTable(new AAttrDataProvider(
						table, tabItem.getPanel(), m_bundle, tabItem.getAdos(), 
						visibility,
						false, 
						itemsVisibility,
						ASortOrder.SORT_METHODICAL,
						this));
				// The false argument is passed to the panel's refresh after rebuilding; the
				// zero-argument form is used by update.
				tabItem.getPanel().treeSelectionChanged(false);
			}
		}
		
		// Titles are recomputed because new tabs may have made databases or SWCV numbers repeat
		// across tabs.
		updateTabNames();
	}
	

	/**
	 * @param ado the object for which languages should be shown
	 * @return all languages which should initially be shown (minimum: all DB languages, but more must be possible)
	 */
	static Locale[] getLangsToShowInitially(final IAEAttrDefObject ado) {
		// The initial languages come from the language plugin, given the database language and the
		// object's original language or null when it has none.
		IGetLanguage languageExtender = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
		AArisLanguage originalLanguage = ado.getOriginalLanguage();
		
		Locale[] dbLocales = languageExtender.getInitialLanguagesForAttrEditor(
				ado.getContext().getDbLanguage().getLocale(),
				originalLanguage == null ? null : originalLanguage.getLocale());
		Collection<Integer> dbLangIds = AAttrLangRegistryHelper.readLanguageIds(AInfoAttrComponent.getDBLanguageIds(ado.getContext()));
		
		// The plugin's locales and the registry's language ids for the database are merged into a
		// set, so a language in both appears once; the resulting order is not defined.
		Collection<Locale> localeSet = new HashSet<Locale>(dbLocales.length + dbLangIds.size());
		ACollectionHelper.addAll(localeSet, dbLocales);
		for (Integer langId : dbLangIds) {
			localeSet.add(ALocaleConverter.getLocale(langId));
		}
		
		return localeSet.toArray(new Locale[localeSet.size()]);
	}
	
	/**
	 * Returns the tab page for the given IAEAttrDefObject, creating it if necessary
	 * @param ado the AAEAttributeDefObject to get the tab page for 
	 * @return the TabItem for the given AAEAttrDefObject
	 */
	private TabItem getTab(IAEAttrDefObject ado) {
		// Builds a probe TabItem from the object's keys and reuses an equal existing tab when
		// there is one; otherwise the probe itself is appended to m_tabList without a panel.
		IDatabaseContext dbContext = ado.getNodeId().getDatabaseContext();
		
		int itemType = ado.getTypeNum();
		int itemKind = ado.getItemKind();
		int symbol = ado.getSymbolNum();
		// For item kind 10012 a model attribute definition with a non-zero value forces the type
		// to -1, so all such objects share one tab regardless of their actual type.
		if (itemKind == 10012) {
			AAttrLongDef mtDef = getModelAttributeAttrDef(ado);
			if (mtDef != null) {
				itemType = -1;
			}
		}
		TabItem tabItem = new TabItem(itemType,
				itemKind, symbol, ado.getSWVC(), m_designer, dbContext);
		int idx = m_tabList.indexOf(tabItem);
		if (idx == -1) {
			// new
			m_tabList.add(tabItem);
		} else {
			// already existing
			tabItem = m_tabList.get(idx);
		}
		return tabItem;
	}
	
	private void releaseTransaction(IAEAttrDefObject ado, VTransactionHolder holder) {
		// A holder without a value has nothing to release, but the designer's garbage collection
		// still runs.
		if (holder.value != null) {
			ado.getContext().release(holder.value);
		}
		ado.getContext().getDesignerComponent().garbageCollect();
	}
	
	private void releaseTransactions() {
		// Relies on m_ados and m_transaction having the same length and pairing.
		for (int i = 0; i < m_ados.length; i++) {
			releaseTransaction(m_ados[i], m_transaction[i]);
		}
	}
	
	/**
	 * shows a (yes, no, cancel) dialog, if some object need to be saved
	 * the return value can be determined with the predefined internal values
	 * of {@link JOptionPane}
	 * @return returns  yes = {@link JOptionPane#YES_OPTION JOptionPane.YES_OPTION}<br>
	 * 					no  = {@link JOptionPane#NO_OPTION JOptionPane.NO_OPTION}	<br>
	 * 					cancel = {@link JOptionPane#CANCEL_OPTION JOptionPane.CANCEL_OPTION}*
	 */
	private int showSaveDialog()
	{
		// Returns the JOptionPane answer constant; closing the dialog window gives a value that
		// matches none of the three options.
		return AOptionPane.showConfirmDialog(m_parentFrame,
                                             m_bundle.getString("EDITDIALOG.CLOSEDIALOG.AttrText.STR"),
                                             m_bundle.getString("EDITDIALOG.CLOSEDIALOG.Title.DBT"),
                                             JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
	}
	
	/**
	 * called by parent dialog if OK-Button is pressed
	 * @see com.quadetro.framework.gui.dialog.pages.AbstractDialogPage#apply()
	 */
	public boolean apply() {
		// OK and cancel take the same path, so OK also asks before discarding unsaved changes.
		return cancel();
	}
	/**
	 * called by parent dialog if cancel button ist pressed
	 * @see com.quadetro.framework.gui.dialog.pages.AbstractDialogPage#cancel()
	 */
	public boolean cancel() {
		
		// Stays false for any answer other than yes, no or cancel, which keeps the page open.
		boolean canClose = false;
		
		//update the selected tab item cells to pick up pending (active caret) changes
		
		TabItem selectedTabItem = m_tabbedPane.getSelectedItem();
		// The pending cell edit is committed first so needsSave sees the value still in the
		// editor.
		if (selectedTabItem != null && selectedTabItem.getTable() != null) {
			selectedTabItem.getTable().stopCellEditing();
		}
		
		if (needsSave()) {
			int userAction = showSaveDialog();
			
			// With yes, the page closes only if save reports every changed object as written.
			if (userAction == JOptionPane.YES_OPTION) {
				//yes pressed save and close
				canClose = save();
			} else if (userAction == JOptionPane.CANCEL_OPTION) {
				//cancel pressed the no close
				canClose = false;
			} else if (userAction == JOptionPane.NO_OPTION) {
				//no pressed, close without saving
				canClose = true;
			}
		} else {
			canClose = true;
		}
		//test if every thing is ok
		if(canClose) {
			// On close the panels are torn down, transactions released, a finished event is sent
			// for all shown objects, the component is told, and drag and drop is unregistered.
			for (int idx=0; idx < m_tabbedPane.getTabCount(); ++idx) {
				TabItem tab = m_tabbedPane.getItemAt(idx);
				tab.destroyPanel();
			}
			// Runs after the panels are destroyed, so no panel is still using an object whose
			// transaction is released.
			releaseTransactions();

			sendFinishedEvent(m_ados);
			m_attrComponent.dialogClosed();
			
			m_container.getDragDropController().unregisterComponent(m_Panel);
		} else {
			//no cancel occurs, get the focus back 
			m_tabbedPane.getSelectedItem().getTable().requestFocus();
		}

		return canClose;
	}
	
	/**
	 * creates the tabbed pane and the tabs
	 */
	private void createTabbedPane()
	{
		// The method data of the first object is used for every tab's tree and for tab type names;
		// m_ados must not be empty here.
		m_method = m_ados[0].getIMethod();

		m_tabbedPane = new AttributeTabbedPane();
		// Switching tabs refreshes the newly selected panel through update.
		m_tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				update();
			}
		});
		
		// Items are grouped first, then one panel per item is created in list order, which keeps
		// pane indexes aligned with m_tabList.
		addObjectsToTabItems(m_ados);

		for (int i = 0; i < m_tabList.size(); i++) {
			TabItem tabItem = m_tabList.get(i);
			createTreeAndTable(tabItem);
		}
		updateTabNames();

		// Forwards mouse releases so the pane can show its close menu on a popup trigger.
		m_tabbedPane.addMouseListener(new MouseAdapter(){
			 public void mouseReleased(MouseEvent e) {
				 m_tabbedPane.processMouseReleased(e);
			 }
		});
	}

	/**
	 * creates a panel, consisting of a tree and a table,
	 * and adds it as a new tab
	 * 
	 * @param tabItem the tab item containing all the given objects
	 */
	private void createTreeAndTable(TabItem tabItem)
	{
		// The panel shows exactly the objects assigned to the tab at this moment; objects added
		// later are handled by addObjects rebuilding the table.
		IAEAttrDefObject[] ados = tabItem.getAdos();

		// The page is passed in so the panel can reach the undo stack and toolbar state.
		ATreeAndTablePanel panel = new ATreeAndTablePanel(m_bundle, ados, m_method, m_designer, m_attrComponent, m_container, this);
		tabItem.setPanel(panel);

		// Add the panel with a dummy text
		m_tabbedPane.addTab("", panel);
	}
	
	/**
	 * Returns the object type name of the TabItem 
	 * @param tabItem TabItem containing the selected Object
	 * @return name of the selected object or null if not found
	 */
	private String getObjectTypeName(TabItem tabItem)
	{
		String typeName = null;
		try 
		{
			// The TabItem itself serves as the item type info; on a method error the stack trace
			// is printed and null is returned.
			typeName = m_method.getItemTypeName(tabItem);
		}
		catch (AMethodException e)
		{
			ADebug.printStackTrace(e);
		}
		
		return typeName;
	}
	
	/**
	 * @return Returns the container for editImplementation.
	 */
	public IClientContainer getContainer() {
		return m_container;
	}

	/**
	 * all following executions are defined as one command block
	 * until {@link #finishMultipleCommand finishMultipleCommand()} is called.
	 */
	public void beginMultipleCommand()
	{
		// Starts grouping the following commands so one undo step reverts all of them; must be
		// paired with finishMultipleCommand.
		if (m_undoStack != null)
		{
			m_undoStack.beginMultipleCommand();
		}
	}

	/**
	 * Puts any command implementing the {@link com.quadetro.aris.common.basedesigner.commands.ICommand com.quadetro.aris.common.basedesigner.commands.ICommand} 
	 * interface on the command stack. If there is no command stack, the command
	 * is executed directly.
	 * 
	 * @param undoObj command to execute
	 */
	public void execute(ICommand undoObj)
	{
		// The stack is created in the constructor; the direct branch runs the command without undo
		// support and logs any exception.
		if (m_undoStack == null)
		{
			try
			{
				undoObj.execute();
			}
			catch (Exception ex)
			{
				ADebug.printStackTrace(ex);
			}
		}
		else
		{
			// The command is wrapped so that any exception from it is logged instead of reaching
			// the stack.
			m_undoStack.execute(new AbstractCommand()
			{
				protected boolean execute()
				{
					try
					{
						return undoObj.execute();
					}
					catch (Exception e)
					{
						ADebug.printStackTrace(e);
					}
					// A failed execute reports false to the stack.
					return false;
				}

				protected void undo()
				{
					try
					{
						undoObj.undo();
					}
					catch (Exception e)
					{
						ADebug.printStackTrace(e);
					}
				}
			});
		}
	}
	
	/**
	 * For more details look up doc of {@link #beginMultipleCommand()}	 
	 */	
	public void finishMultipleCommand()
	{
		// Closes the group opened by beginMultipleCommand.
		if (m_undoStack != null)
		{
			m_undoStack.finishMultipleCommand();
		}
	}

	public boolean isReadOnly() {
		return m_readOnly;
	}
	
	public void sendArisEvent(int eventType, INodeId[] objects) {
	}

	/**
	 * Saves all changed objects into the database
	 * @return true if saving was successfull otherwise false
	 */
	public boolean save() {
		//update the selected tab item cells to pick up pending (active caret) changes
		if (m_tabbedPane != null && m_tabbedPane.getSelectedItem() != null) {
			// The pending cell edit of the selected tab is committed first so it is included in
			// the save.
			TabItem selectedTabItem = m_tabbedPane.getSelectedItem();
			if (selectedTabItem.getTable() != null) {
				selectedTabItem.getTable().stopCellEditing();
			}
		}
		
		
		ArrayList<AAEAttrDefObject> adoArray = new ArrayList<AAEAttrDefObject>();
		ArrayList<VTransactionHolder> transactionArray = new ArrayList<VTransactionHolder>();
		Map<AAEAttrDefObject, VTransactionHolder> newTransactions = new HashMap<AAEAttrDefObject, VTransactionHolder>();
		// Collects only objects needing a save, pairing each with the transaction to use.
		for (int i = 0; i < m_ados.length; i++) {
			if (m_ados[i].attrDefObjectNeedsSave()) {
				adoArray.add(m_ados[i]);
				VTransactionHolder transaction = m_transaction[i];
				// A writable model open in the designer is saved under the designer's transaction
				// for that model; otherwise a locking transaction, when present, is wrapped in a
				// new holder that is released after saving.
				VTransactionHolder newModelTransaction = getTransactionForWritableOpenedModelInDesigner(m_ados[i].getAttrDefObject());
				if (newModelTransaction != null) {
					transaction = newModelTransaction;
				} else {
					VTransaction locktra = m_ados[i].getAttrDefObject().getLockingTransaction();
					if (locktra != null) {
						transaction = new VTransactionHolder(locktra);
						newTransactions.put(m_ados[i], transaction);
					}
				}
				// If neither applies, the object's own transaction from m_transaction is used.
				transactionArray.add(transaction);
			}
		}
		AAEAttrDefObject[] objectsToSave = adoArray
				.toArray(new AAEAttrDefObject[adoArray.size()]);
		
		// prevent the objects from being refreshed while they are saved
		setBlockRefresh(objectsToSave, true);
		// Refresh is blocked and updates are ignored during the save so that events raised while
		// writing do not reload the objects being saved.
		m_ignoreUpdate = true; 
		
		try {
			VTransactionHolder[] transactions = transactionArray
					.toArray(new VTransactionHolder[transactionArray.size()]);

			// Objects and transactions are passed as parallel arrays of equal length.
			AAEAttrDefObject.save(objectsToSave, transactions, m_attrComponent);
			// The holders made for locking transactions are released and each object's lock is
			// dropped and taken again.
			for (AAEAttrDefObject ado : newTransactions.keySet()) {
				ado.getContext().release(newTransactions.get(ado).value);
				ado.getAttrDefObject().forgetAndReallocateLock();
			}
		} finally {
			// The finally block unblocks refresh even if saving throws, then refreshes the
			// selected panel.
			m_ignoreUpdate = false; 
			setBlockRefresh(objectsToSave, false);
			update();
		}
		// Saved changes cannot be undone through the stack, so it is cleared.
		m_undoStack.clear();
		updateToolbarButtons();
		
        //determine if the saved objects were written to the database
        for (int i = 0; i < objectsToSave.length; i++) {
			// Success means no saved object still reports pending changes; one leftover makes the
			// result false.
			if (objectsToSave[i].getAttrDefObject().attrDefObjectNeedsSave()) {
				return false;
			}
		}

        return true;
	}

	private VTransactionHolder getTransactionForWritableOpenedModelInDesigner(AAttrDefObject ado) {
		// Returns null for anything other than a writable model, so save then falls back to the
		// locking or original transaction.
		if (!(ado instanceof AModel)) {
			return null;
		}
		AModel am = (AModel) ado;
		if (!am.isWritable()) {
			return null;
		}
		return am.getContext().getTransactionHolder(am);
	}
	
	
	/**
	 * sets that the objects that are currently being saved should not be refreshed
	 */
	private void setBlockRefresh(AAEAttrDefObject[] objectsToSave, boolean block) {
		// Each object is handled separately so one failure, which is logged, does not stop the
		// others.
		for (int i=0; i < objectsToSave.length; i++) {
			try {
				objectsToSave[i].getAttrDefObject().setBlockRefresh(block);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	
	public Frame getParentFrame() {
		return m_parentFrame;
	}

	public ADefaultToolbarActionButton getSaveButton() {
		return m_saveButton;
	}

	public ADefaultToolbarActionButton getRefreshButton() {
		return m_refreshButton;
	}

	static String getForcedRootNodeName(final int pItemTypeNum, final IAEAttrDefObject[] pAdos,
			final IResourceBundle pBundle) {
		String rootNodeName = null;
		// Only for the value 10012 and only when the first object carries a model attribute
		// definition; otherwise null, meaning no forced name. pAdos must not be empty.
		if (pItemTypeNum == 10012) {
			AAttrLongDef modelAttrDef = getModelAttributeAttrDef(pAdos[0]);
			if (modelAttrDef != null) {
				rootNodeName = pBundle.getString(MODEL_ATTRIBUTE_ROOT_NODE_NAME);
			}
		}
		return rootNodeName;
	}

	public static AAttrLongDef getModelAttributeAttrDef(IAEAttrDefObject ado) {
		if (ado instanceof AAEAttrDefObject) {
			AAttrDefObject ado2 = ((AAEAttrDefObject) ado).getAttrDefObject();
			if (ado2 instanceof ATextDef) {
				ATextDef adef = (ATextDef) ado2;
				// Only text definitions wrapped in an AAEAttrDefObject are checked; attribute 1387
				// is read in the database language.
				AAttrLongDef mtDef = (AAttrLongDef) adef.getAttrDef(1387, adef.getContext().getDbLanguage());
				// A missing definition or a value of zero means no model attribute, and null is
				// returned.
				if (mtDef != null && mtDef.getValue() != 0) {
					return mtDef;
				}
			}
		} 
		return null;
	}

	/**
	 * @param adoToRemove ADO to look for
	 * @param adoArray the array to search in
	 * @return true if the ADO is contained in the array
	 */
	private boolean adoInArray(IAEAttrDefObject adoToRemove, IAEAttrDefObject[] adoArray) {
		// Compares by identity, not equals.
		for (int j = 0; j < adoArray.length; j++) {
			if (adoToRemove == adoArray[j]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A tab needs saving when any of its objects does.
	 */
	private boolean needsSave(TabItem tabItem) {
		return needsSave(tabItem.getAdos());
	}
	/**
	 * @param adosToRemove ADOs to check
	 * @return if one of the given ados need to be saved
	 */
	private boolean needsSave(IAEAttrDefObject[] adosToRemove) {
		// Stops at the first object with pending changes.
		for (int j = 0; j < adosToRemove.length; j++) {
			if (adosToRemove[j].attrDefObjectNeedsSave()) {
				return true;
			}
		}
		return false;
	}
	private boolean needsSave() {
		// Checks objects through the tabs, so an object not assigned to any tab is not considered.
		for (int i = 0; i < m_tabList.size(); i++) {
			TabItem tabItem = m_tabList.get(i);
			if (needsSave(tabItem))
				return true;
		}
		return false;
	}
	/**
	 * 
	 * @param adosToRemove array of ADO to remove
	 * @param warnIfUnsaved true, warn the user about unsaved content
	 * @return true, if all has been ok. False, if user wants to cancel operation.
	 */
	public boolean removeObjects(final IAEAttrDefObject[] adosToRemove, final boolean warnIfUnsaved) {
		
		// An empty request succeeds at once without prompting.
		if (adosToRemove.length == 0) {
			return true;
		}
		
		// NO_OPTION by default means objects are dropped without saving when no prompt is shown.
		int userAction = JOptionPane.NO_OPTION;
		boolean needsSave = needsSave(adosToRemove);
		if (warnIfUnsaved && needsSave) {
			userAction = showSaveDialog();
			
			if (userAction == JOptionPane.CANCEL_OPTION) {
				return false;
			}
		}
		// The new arrays are sized on the assumption that every object to remove is present in
		// m_ados exactly once.
		AAEAttrDefObject[] newAdos = new AAEAttrDefObject[m_ados.length - adosToRemove.length];
		VTransactionHolder[] newTransactions = new VTransactionHolder[m_ados.length - adosToRemove.length ];
		int adosIdx = 0;
		// Kept pairs move to the front of the new arrays in order; removed pairs are saved when
		// the user chose yes and then have their transactions released.
		for (int idx = 0; idx < m_ados.length; ++idx) {
			if (!adoInArray(m_ados[idx], adosToRemove)) {
				//in these case we keep the old adoArray
				newAdos[adosIdx] = m_ados[idx];
				newTransactions[adosIdx] = m_transaction[idx];
				adosIdx++;
			}
			else {
				// Updates are ignored while the single object is saved so that events raised by
				// saving do not refresh the table.
				if (needsSave && userAction == JOptionPane.YES_OPTION) {
					m_ignoreUpdate = true;
					try {
						AAEAttrDefObject.save(new AAEAttrDefObject[] { m_ados[idx] }, 
								new VTransactionHolder[] { m_transaction[idx] }, m_attrComponent);
					} finally {
						m_ignoreUpdate = false; 
					}
				}
				// Every removed object's transaction is released, saved or not.
				releaseTransaction(m_ados[idx], m_transaction[idx]);
			}
		}
		// we try to remove this item. so we also have to clear the ado-list of the related tab item
		for (IAEAttrDefObject ado: adosToRemove) {
			// getTab finds the tab through the object's keys, so the object is dropped from the
			// tab it was placed in.
			TabItem item = getTab(ado);
			if (item != null) {
				item.removeAdo(ado);
			}
		}
		
		// The finished event goes out before m_ados is replaced.
		sendFinishedEvent(adosToRemove);

		// Both parallel arrays are replaced together, and undo history is cleared because it may
		// refer to removed objects.
		m_ados = newAdos;
		m_transaction = newTransactions;
		m_undoStack.clear();
		return true;
	}

	private void sendFinishedEvent(final IAEAttrDefObject[] adosToRemove) {
		// Sends event 3038 through the designer with the node ids of the given objects.
		INodeId[] ids = new INodeId[adosToRemove.length];
		for (int i=0; i < ids.length; ++i) {
			ids[i] = adosToRemove[i].getNodeId();
		}
		m_designer.sendEvent(3038, ids);
	}
	
	public ADefaultToolbarActionButton getRedoButton()
	{
		return m_btnRedo;
	}

	public ADefaultToolbarActionButton getUndoButton()
	{
		return m_btnUndo;
	}
	/**
	 * sets the active- status of the buttons regarding the the undo- stack ( selected table)
	 */
	public void updateToolbarButtons()
	{
		// Does nothing until getToolbarButtons has created the buttons.
		if (m_btnUndo != null && m_btnRedo != null)
		{
			TabItem selectedTabItem = m_tabbedPane.getSelectedItem();
			if (selectedTabItem != null) {
				// While direct editing is active, undo, redo, refresh, cut, copy and paste are all
				// disabled.
				boolean directEditActive = getFormatingToolBar().isDirectEditActive();
				m_btnUndo.setEnabled(!directEditActive && m_undoStack.canUndo());
				m_btnRedo.setEnabled(!directEditActive && m_undoStack.canRedo());
				m_refreshButton.setEnabled(!directEditActive);
				
				//updating the copy/paste stuff
				AAttrTable attrTable = selectedTabItem.getTable();
				// Cut and paste need every selected cell to be editable; copy only needs at least
				// one selected row.
				boolean wholeSelectionEditable = !directEditActive && isWholeSelectionEditable(attrTable);
				m_pasteButton.setEnabled(wholeSelectionEditable);
				m_cutButton.setEnabled(wholeSelectionEditable);
				int[] selectedRows = attrTable.getSelectedRows();
				m_copyButton.setEnabled(!directEditActive && selectedRows != null && selectedRows.length > 0);
				
				fireStateHasChanged();
			}

			// The formatting toolbar is updated even when no tab is selected.
			getFormatingToolBar().updateToolBar();
		}
		
	}
	
	private boolean isWholeSelectionEditable(AAttrTable table) {
		// Returns false for an empty row or column selection.
		int[] selectedRows = table.getSelectedRows();
		int[] selectedColumns = table.getSelectedColumnsInModel();
		
		// Columns are model indexes, matching what the data provider expects.
		if (selectedRows == null || selectedRows.length == 0 || selectedColumns == null
				|| selectedColumns.length == 0) {
			return false;
		}
		
		for (int col : selectedColumns) {
			for (int row : selectedRows) {
				// A browse value with a non-editable text field blocks editing; otherwise the data
				// provider decides for each cell.
				if (table.getValueAt(row, col) instanceof ABrowseValue && 
						!((ABrowseValue)table.getValueAt(row,col)).isTextFieldEditable()) {
					return false;
				} else if (!table.getAttrDataProvider().isCellEditable(row, col)) {
					// One non-editable cell makes the whole selection non-editable.
					return false;
				}
			}
		}
		
		return true;
	}
	
	public void setParentFrame(Frame parent) {
		// The formatting toolbar exists only after getToolbarButtons; if the frame is set before
		// that, the toolbar gets the frame passed into getToolbarButtons.
		if (m_formatingToolBar != null) {
			m_formatingToolBar.setParentForDialogs(parent);
		}
		m_parentFrame = parent;
	}

	public boolean removeTabs(final IDatabaseContext dbContext) {
		// Iterates backwards because removeTab removes entries from m_tabList.
		for (int tabIndex = m_tabList.size() - 1; tabIndex >= 0; tabIndex--) {
			TabItem tabItem = m_tabList.get(tabIndex);
			if (tabItem.getDatabaseContext().equals(dbContext)) {
				// Stops at the first tab whose save prompt the user cancels, leaving the rest open
				// and returning false.
				if (!removeTab(tabItem, true))
					return false;
			}
		}
		// The dialog is closed when no tab is left.
		if (m_tabbedPane.getTabCount() == 0) {
			closeDialogByOk();
		}
		
		return true;
	}
	
	public void removeTabs(final IServerContext serverContext) {
		// Removes tabs of the server without asking about unsaved changes and ignores each result.
		for (int tabIndex = m_tabList.size() -1; tabIndex >= 0; tabIndex--) {
			TabItem tabItem = m_tabList.get(tabIndex);
			// Tabs are matched through the server context of their database.
			if (tabItem.getDatabaseContext().getServerContext().equals(serverContext)) {
				removeTab(tabItem, false);
			}
		}
		if (m_tabbedPane.getTabCount() == 0) {
			closeDialogByOk();
		}
	}

	/**
	 * @return true, if removal took place. False, if user cancelled the removal.
	 */
	private boolean removeTab(TabItem tabItem, final boolean warnIfUnsaved) {
		// Commits any pending edit so the unsaved check sees it.
		tabItem.getTable().stopCellEditing();
		
		// On cancel the tab stays and false is returned.
		if (!removeObjects(tabItem.getAdos(), warnIfUnsaved)) {
			return false;
		}

		// The item leaves both m_tabList and the pane so pane indexes stay aligned with the list.
		m_tabList.remove(tabItem);
		m_tabbedPane.remove(tabItem.getPanel());
		return true;
	}

	public void update() {
		
		// Refreshes only the selected tab's panel, and skips it while a save is in progress.
		TabItem tabItem = m_tabbedPane.getSelectedItem();
		if (tabItem != null && !m_ignoreUpdate) {
			tabItem.getPanel().treeSelectionChanged();
		}
	}
	

	/*
	 * internal ABrowserControlHandler 
	 */
	private static class ABrowserHandler extends ABrowserControlHandler implements IBrowserControlHandlerExt {
		IClientContainer m_container;
		public ABrowserHandler(IClientContainer container) {
			// Browses groups, models and objects; only groups can be expanded.
			super(ABrowserViewType.GROUP_MODEL_OBJECT);
			m_container = container;
		}

		public boolean isLeaf(INodeId nodeId) {
			// every node except groups is a leaf
			return nodeId.getKind() != ANodeKind.GROUP;
		}

		/**
		 * Several nodes may be chosen at once; all of them are returned by getNewIds.
		 */
		public AExplorerSelectionMode getSelectionMode() {
			return AExplorerSelectionMode.MULTI;
		}

		public INodeId[] getNewIds() {
			// return all selected nodes
			return getSelectedNodeIDs();
		}

		/**
		 * The OK state needs at least one selected node, and every node must be of an accepted
		 * kind.
		 */
		public boolean isStateValid(INodeId[] selection) {
			if(null == selection || 0 == selection.length)
				return false; // must be at least one node selected!
			for (int k = 0; k < selection.length; ++k) {
				if (!isAttrDefObject(selection[k]) )
					return false;
			}
			return true;
		}
		
		private static boolean isAttrDefObject(INodeId id) {
			// Accepts occurrence, definition, shortcut, model, group, user, user group, text
			// occurrence and style sheet kinds; a database node counts only when its context is
			// connected.
			ANodeKind kind = id.getKind();
			if (kind == ANodeKind.OBJOCC 	// object occurrence
					|| kind == ANodeKind.OBJOCC // object occurrence
					|| kind == ANodeKind.CXNOCC  	// connection occurrence
					|| kind == ANodeKind.OBJDEF   	//definition
					|| kind == ANodeKind.OBJDEFSHORTCUT   	
					|| kind == ANodeKind.MODEL	// model
					|| kind == ANodeKind.MODELSHORTCUT	// model
					|| kind == ANodeKind.GROUP
					|| kind == ANodeKind.CXNDEF   //connection definition
					|| kind == ANodeKind.EXTCXNDEF 
					|| kind == ANodeKind.TEXTOCC
					|| kind == ANodeKind.USER 		//user
					|| kind == ANodeKind.USERGROUP	// user group
					|| (kind == ANodeKind.DATABASE && id.getDatabaseContext().isConnected())
					|| kind == ANodeKind.FONTSTYLESHEET
					) 
			{
				return true;
			}
			return false;
		}

		public void beginCallLoadObjects(INodeId nodeId) {
			// nothing to do
		}

		public void endCallLoadObjects(INodeId nodeId) {
			// nothing to do
		}

		/**
		 * Reports true for encapsulated tree calls.
		 */
		public boolean mustEncapsulateCallForTree() {
			return true;
		}
	}

	/**
	 * Returns the live array, which addObjects and removeObjects replace rather than modify.
	 */
	public AAEAttrDefObject[] getAttrDefObjects() {
		return m_ados;
	}

	/**
	 * Any table selection change re-evaluates the copy, cut and paste buttons.
	 */
	public void selectionChanged(int[] rows, int[] columns) {
		updateToolbarButtons();
	}
	

	public String getHelpId() {
		return "HID_ATTRIBUTEPAGE.HLP";
	}

	public void giveFocusToTable() {
		// Deferred with invokeLater so the focus request runs after pending Swing events; it
		// assumes a tab is selected then.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				m_tabbedPane.getSelectedItem().getTable().requestFocus();
			}
		});
	}


	public void removeEmptyTabItems() {
		// Iterates over a copy because removeTab removes items from m_tabList.
		ArrayList<TabItem> tabItems = new ArrayList<TabItem>(m_tabList);
		
		// Tabs left without objects are removed without a save prompt.
		for (TabItem tabItem : tabItems) {
			if (tabItem.getAdos().length == 0) {
				removeTab(tabItem, false);
			}
		}
		

		// The dialog is closed when no tab is left.
		if (m_tabbedPane.getTabCount() == 0) {
			closeDialogByOk();
		}
	}
	
	
	/**
	 * Lets the formatting toolbar work on the selected tab: command grouping goes to the page's
	 * undo stack, and data provider and selection come from the selected table, or null when no
	 * tab is selected.
	 */
	public class AFormatingAttributesDataProvider implements IFormatingAttributesDataProvider {

		public void beginMultipleCommand() {
			AAttributePage.this.beginMultipleCommand();
		}

		public void finishMultipleCommand() {
			AAttributePage.this.finishMultipleCommand();
		}

		public AAttrDataProvider getAttrDataProvider() {
			TabItem tabItem = m_tabbedPane.getSelectedItem();
			if (tabItem == null) {
				return null;
			}
			return tabItem.getTable().getAttrDataProvider();
		}

		/**
		 * Always reports focus, so the formatting toolbar never stands down for lack of focus.
		 */
		public boolean hasFocus() {
			return true;
		}

		public AAttrTable.AAttrDefNodeId[] getSelectedItems() {
			TabItem tabItem = m_tabbedPane.getSelectedItem();
			if (tabItem == null) {
				return null;
			}
			return tabItem.getTable().getSelectedItems();
		}

		/**
		 * Reads the state from the formatting toolbar itself.
		 */
		public boolean isDirectEditActive() {
			return getFormatingToolBar().isDirectEditActive();
		}

		public IClientContainer getContainer() {
			return AAttributePage.this.m_container;
		}
		
	}

}
