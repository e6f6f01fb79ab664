/*
 * Builds an attribute editor with a tree of attribute groups on the left and an attribute table on
 * the right, both inside a split pane. Selecting tree nodes collects the attribute type numbers of
 * their non-group children, and the table's data provider is reloaded with them. The panel is also
 * the table's parent callback: it forwards command batching, command execution, read-only state,
 * dialog frames and column removal to the attribute page. Ctrl+Z, Ctrl+Y, Ctrl+S and F5 trigger
 * that page's buttons. The drag-and-drop registration made in the constructor is undone by
 * unregister.
 */
package com.quadetro.aris.client.components.info.attreditor.gui;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AItemsVisibility;
import com.quadetro.aris.client.common.logic.AItemsVisibilityKeeper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.components.info.logic.ALanguageVisibility;
import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ATreeAndTablePanel extends ALabelPanel implements AAttrDataProvider.IAttrParent {

	private ATree m_attrTree;
	
	private AAttrTable m_attrTable;
	
	private AAttributePage m_attrPage;
	
	private IClientContainer m_container;
	
	private final AAttributeEditorComponent m_attrComponent;

	public ATreeAndTablePanel(IResourceBundle resBundle, IAEAttrDefObject[] attrDefObjs, IMethod method, ADesignerComponent presenter, 
			AAttributeEditorComponent attrComponent, IClientContainer container, AAttributePage attrPage) 
	{
		super(resBundle);
		m_attrPage = attrPage;
		m_container = container;
		
		m_attrComponent = attrComponent;

		// Item kind and type number for the tree model come from the first attribute definition
		// object only, so the array must hold at least one element.
		int itemKind = attrDefObjs[0].getItemKind();
		int typeNum  = attrDefObjs[0].getTypeNum();
		String forcedRootNodeName = AAttributePage.getForcedRootNodeName(itemKind, attrDefObjs, resBundle);
		
		final AAttrTreeModel treeModel = new AAttrTreeModel( 
				method, itemKind, typeNum, new HashSet(), true, forcedRootNodeName);
		
		m_attrTree = new ATree(treeModel);

		ALabelPanel leftPanel = new ALabelPanel(resBundle);		
		final ALabel treeLabel = new ALabel(resBundle.getString("ATTRIBUTEPAGE.Attributes.DBI"));
		AScrollPane treeScrollPane = new AScrollPane(m_attrTree);
		// Discontiguous selection lets several groups be selected at once; getAttrTypeNums merges
		// the attributes of all of them.
		final int selectionMode = TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION;
		m_attrTree.getSelectionModel().setSelectionMode(selectionMode);
		treeScrollPane.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR")));
		
		leftPanel.add(treeLabel, AResizing.NONE, ASpace.NONE, ASpace.NONE);
		leftPanel.add(treeScrollPane, AResizing.BOTH, ASpace.NONE, ASpace.NONE);

		m_attrTree.setCellRenderer(new ASelectAttrDlg.AAttrInfoRenderer());

		m_attrTable = new AAttrTable(presenter, resBundle, this, m_attrPage);
		m_attrTable.setName(AInfoDialogElementID.TABLE_ATTRIBUTES.toString());

		// keyboard shortcuts for the page's undo, redo, save and refresh buttons
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_Z, OperatingSystemHelper.getInputEventCtrlMask()), "UNDO");
		// The control modifier comes from OperatingSystemHelper, so the same bindings follow the
		// platform's shortcut key. The bindings work whenever focus is anywhere inside this panel.
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_Y, OperatingSystemHelper.getInputEventCtrlMask()), "REDO");
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_S, OperatingSystemHelper.getInputEventCtrlMask()), "SAVE");
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "REFRESH");
		
		// The action key must match the name put into the input map above; each action only calls
		// the matching page button with the original event.
		getActionMap().put("UNDO", new AbstractAction() {

			public void actionPerformed(ActionEvent e) {
				m_attrPage.getUndoButton().actionPerformed(e);
			}
		});
		
		getActionMap().put("REDO", new AbstractAction() {

			public void actionPerformed(ActionEvent e) {
				m_attrPage.getRedoButton().actionPerformed(e);
			}
		});
		
		getActionMap().put("REFRESH", new AbstractAction() {

			public void actionPerformed(ActionEvent e) {
				m_attrPage.getRefreshButton().actionPerformed(e);
			}
		});
		
		getActionMap().put("SAVE", new AbstractAction() {

			public void actionPerformed(ActionEvent e) {
				m_attrPage.getSaveButton().actionPerformed(e);
			}
		});
		
		// Focus is requested later on the event queue, after the constructor has returned and the
		// panel can be placed in a window. A focus request made before the table is displayable
		// has no effect.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ATreeAndTablePanel.this.m_attrTable.requestFocus();
			}
		});
		
		// Three components are registered for the attribute component: the table, its inner
		// drag-and-drop component and the tree. unregister removes exactly these three.
		m_container.getDragDropController().registerComponent(m_attrComponent, m_attrTable);
		m_container.getDragDropController().registerComponent(m_attrComponent, m_attrTable.getTableComponentForDnD());
		m_container.getDragDropController().registerComponent(m_attrComponent, m_attrTree);

		// reordering should be allowed
		m_attrTable.getTableHeader().setReorderingAllowed(true);
			
		// fill table
		AItemsVisibility hiddenAttrs = null;
		try {
			// If reading the user settings throws AFinalizeException, hiddenAttrs stays null and
			// is passed to the data provider as it is.
			hiddenAttrs = AItemsVisibilityKeeper.getAttrSettings(m_container.getConfigController().getUserConfig(), itemKind);
		} catch (AFinalizeException e) {
			// without user settings no visibility is applied
		}
		
		// Entry i of this array belongs to attrDefObjs[i]. It holds the languages that are shown
		// first for that object.
		ALanguageVisibility[] langVisibilities = new ALanguageVisibility[attrDefObjs.length];
		for (int i = 0; i < attrDefObjs.length; ++i) {
			final Locale[] langsToShowInitially = AAttributePage.getLangsToShowInitially(attrDefObjs[i]);
			langVisibilities[i] = new ALanguageVisibility(attrDefObjs[i], langsToShowInitially);
		}
		final AAttrDataProvider dataProvider = new AAttrDataProvider(m_attrTable, this, 
				resBundle, attrDefObjs, langVisibilities, false, hiddenAttrs, ASortOrder.SORT_METHODICAL, m_attrPage);

		// The first fill happens before the selection listener is attached, so selecting the root
		// below does not start a second reload.
		m_attrTable.initTable(dataProvider);
		
		// The root starts out selected, which matches what a user sees as the initial table
		// content.
		m_attrTree.setSelectionPath(new TreePath( 
				m_attrTree.getModel().getRoot() ));

		m_attrTree.addTreeSelectionListener(new TreeSelectionListener() {

			public void valueChanged(TreeSelectionEvent e) {
				ATreeAndTablePanel.this.treeSelectionChanged();
			}
			
		});
		
		ASplitPane splitPane = new ASplitPane(ASplitPane.HORIZONTAL_SPLIT,
				leftPanel, m_attrTable);						
		// The tree side starts 200 pixels wide. The one-touch arrows can collapse either side.
		splitPane.setDividerLocation(200);
		splitPane.setOneTouchExpandable(true);
		
		ARow row = new ARow();
		
		row.add(splitPane, AResizing.BOTH);
	
		add(row);
	}

	public JTree getTree() {
		return m_attrTree;
	}
	
	public AAttrTable getTable() {
		return m_attrTable;
	}
	
	public void treeSelectionChanged() {
		// The listener path always passes true, so the current column widths are saved before
		// every reload caused by a selection.
		treeSelectionChanged(true);
	}
	
	/**
	 * Reloads the table with the attribute types of the current tree selection.
	 * Saves the current column widths first if requested.
	 */
	public void treeSelectionChanged(boolean restoreUserColumnWidths) {
		
		// The type numbers are read first, then any running cell edit is stopped and the toolbar
		// is updated before the provider's data is replaced.
		final Integer[] attrTypeNums =  getAttrTypeNums();

		m_attrTable.stopCellEditing();
		m_attrPage.updateToolbarButtons();
		if (attrTypeNums != null) {
			final AAttrDataProvider dataProvider = m_attrTable.getAttrDataProvider();
			// save current column widths
			if (restoreUserColumnWidths) {
				m_attrTable.saveColumnWidths();				
			}
			// The wait cursor is shown on the parent container only while the provider gets its
			// new types and the table is rebuilt.
			AGuiHelper.setWaitCursor(getParent(), true);						
			dataProvider.setAttrTypeNums(attrTypeNums);
			m_attrTable.initTable(dataProvider);			
			AGuiHelper.setWaitCursor(getParent(), false);
		}		
	}
	
	/**
	 * Each selected node is cast to AAttrTreeModel.AAttrInfo, and its child items are read. Groups
	 * are skipped, and duplicates are dropped while first-seen order is kept. For example, a group
	 * with types 10 and 11 and a second group with 11 and 12 give [10, 11, 12]. With no selection
	 * the result is an empty array, not null.
	 */
	public Integer[] getAttrTypeNums() {
		
		final TreePath[] paths = m_attrTree.getSelectionPaths();
		final ArrayList selAttrNums = new ArrayList();
		
		if (paths != null) {
			for (int i = 0; i < paths.length; ++i) {
				final TreePath curPath = paths[i];		
				final Object selObj = curPath.getLastPathComponent();
				final AAttrTreeModel.AAttrInfo attrInfo = ((AAttrTreeModel.AAttrInfo) selObj);
				final AAttrTreeModel.AAttrInfo[] children = attrInfo.getChildItems(false);				
				for (int k = 0; k < children.length; ++k) {
					if (!children[k].isGroup()) {
						final Integer curInt = new Integer(children[k].getAttrTypeNum());
						if (!selAttrNums.contains(curInt)) {
							selAttrNums.add(curInt);
						}
					}
				}				
			}			
		}		
		return (Integer[]) selAttrNums.toArray(new Integer[selAttrNums.size()]);
	}
	
	// IAttrParent implementation
		
	public void beginMultipleCommand() {
		// The batching calls do nothing when no page is set. The page groups the commands run
		// between begin and finish.
		if (m_attrPage != null) {
			m_attrPage.beginMultipleCommand();
		}
	}

	public void finishMultipleCommand() {
		if (m_attrPage != null) {
			m_attrPage.finishMultipleCommand();
		}		
	}

	/**
	 * Left empty: this panel does not switch tabs.
	 */
	public void ensureTabVisible() {
		
	}
	
	public void execute(ICommand command) {
		// Commands are only forwarded to the page. When there is no page, the command is dropped.
		if(m_attrPage != null) {
			m_attrPage.execute(command);
		}
	}
	
	public IClientContainer getContainer() {
		return m_container;
	}
	
	public boolean isReadOnly() {		
		// With no page the panel counts as editable.
		return (m_attrPage != null)
			 ? m_attrPage.isReadOnly()
			 : false;
	}

	/**
	 * Left empty: the panel sends no events of this kind.
	 */
	public void sendArisEvent(int eventId, INodeId[] nodes) {
	}

	

	/**
	 * The popup event carries the attribute component's id, so the container's event controller
	 * can tell which component sent the click.
	 */
	public void sendShowPopupEvent(MouseEvent mouseEvent, INodeId[] nodes) {
		getContainer().getEventController().sendEvent(AClientEventFactory
				.createEvent(mouseEvent, m_attrComponent.getComponentId(), nodes));
	}

	public Frame getParentFrameForDialogs() {
		return m_attrPage.getParentFrame();
	}

	/**
	 * Mirrors the registrations in the constructor. Call it when the panel is dropped so the
	 * drag-and-drop controller holds no stale components.
	 */
	public void unregister() {
		m_container.getDragDropController().unregisterComponent(m_attrTable);
		m_container.getDragDropController().unregisterComponent(m_attrTable.getTableComponentForDnD());
		m_container.getDragDropController().unregisterComponent(m_attrTree);
	}

	public void hiddenShownAttrsChanged() {
		
	}

	public AFormatingToolBar getFormatingToolbar() {
		return m_attrPage.getFormatingToolBar();
	}

	/**
	 * Always false: this panel is the editor, not the info view.
	 */
	public boolean isInfoMode() {
		return false;
	}

	/**
	 * Any non-empty column selection is allowed. An empty array returns false.
	 */
	public boolean canRemoveColumns(int[] column) {
		// one selected column is enough
		return column.length > 0;
	}

	/**
	 * The page removes the fully selected definition objects first. Only if it returns true are
	 * the table columns removed and empty tab items cleared, so a refused removal leaves the table
	 * unchanged.
	 */
	public void removeColumns(int[] selectedColumns) {
		final IAEAttrDefObject[] adOsToCompletelyRemove = getADOsToCompletelyRemove(selectedColumns);
		if (m_attrPage.removeObjects(adOsToCompletelyRemove, true)) {
			getTable().removeColumns(selectedColumns);
			m_attrPage.removeEmptyTabItems();
		}
	}

	/**
	 * Returns all attr def objects whose columns were selected completely.
	 * @param selectedColumns selected columns
	 */
	private IAEAttrDefObject[] getADOsToCompletelyRemove(int[] selectedColumns) {
		// The selected indices go into a set so that the containment check below is quick and
		// ignores order.
		final Set selectedColumnsSet = new HashSet();
		for (int column : selectedColumns) {
			selectedColumnsSet.add(column);
		}
		
		// A set is used because several selected columns can belong to the same definition object.
		// Such an object must be reported once.
		final Set adOsToRemove = new HashSet();
		final AAttrDataProvider dataProvider = m_attrTable.getAttrDataProvider();
		for (int column : selectedColumns) {
			final IAEAttrDefObject adOAtColumn = dataProvider.getAttrDefObjectAt(column);
			final Collection columnsForAdO = dataProvider.getColumns(adOAtColumn); 
			// An object is removed only when every column it owns is selected. For example, if X
			// owns columns 2 and 3 and Y owns column 4, selecting 3 and 4 removes Y only.
			if (selectedColumnsSet.containsAll(columnsForAdO)) {
				adOsToRemove.add(adOAtColumn);
			}
		}
		
		return (IAEAttrDefObject[]) adOsToRemove.toArray(new IAEAttrDefObject[adOsToRemove.size()]);
	}

}
