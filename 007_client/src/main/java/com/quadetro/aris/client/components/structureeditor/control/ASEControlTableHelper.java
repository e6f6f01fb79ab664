package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASEInsertNodeInFlowAction;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASEInsertNodeInStructureAction;
import com.quadetro.aris.client.components.structureeditor.control.editors.ISETextEditorComponent;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Control table helper is inteded to make ASEAbstractControlTable class clear 
 * and encapsulate standard functionality in one class. Now this class is used 
 * for showing popup menu on direct editing. 
 */
public class ASEControlTableHelper
{
    private ASEAbstractControlTable  m_controlTable;
    /** Popup menu which is used to suggest objecttypes for nodes*/
    private APopupMenu               m_popup = new APopupMenu();
    private ASEPopupMenuItem         m_currentPopupSelection = null;
    /**
     * True if the menu is canceled because esc is pressed.
     */
    private boolean                 m_popupCanceledFlag = false;
    
    /**
     * when dialog is opened esc is disabled for dialog 
     */
    private static boolean m_canEscapeCloseDialog = false;
    /**
     * Close dialog action. It's used to close dialog when esc is pressed in the root node.
     */
    private ASEBaseAction m_closeAction;
	/**
	 * This is also static and public, so the value is shared by every table in the process.
	 */
	public static boolean m_firstSelectAll;
	
	public static boolean isFirstSelectAll() {
		return m_firstSelectAll;
	}

	public static void setFirstSelectAll(boolean selectAll) {
		m_firstSelectAll = selectAll;
	}
    
	private final String POPUP_FIX_JAVA_VERSION = "1.6.0_10";

    /**
     * Constructor.
     * @param controlTable tabe of component
     */
    public ASEControlTableHelper(ASEAbstractControlTable controlTable)
    {
        m_controlTable = controlTable;
    }

    public ASEAbstractControlTable getControlTable()
    {
        return m_controlTable;
    }

    public APopupMenu getPopup()
    {
        return m_popup;
    }

    public void setPopup(APopupMenu popup)
    {
        m_popup = popup;
    }

    public boolean isPopupCanceledFlag()
    {
        return m_popupCanceledFlag;
    }

    public void setPopupCanceledFlag(boolean popupCanceledFlag)
    {
        m_popupCanceledFlag = popupCanceledFlag;
    }

    public void setControlTable(ASEAbstractControlTable controlTable)
    {
        m_controlTable = controlTable;
    }

	public ASEPopupMenuItem getCurrentPopupSelection() {
		return m_currentPopupSelection;
	}
	
	public void setCurrentPopupSelection(ASEPopupMenuItem currentPopupSelection) {
		m_currentPopupSelection = currentPopupSelection;
	}
	
	public boolean canEscapeCloseDialog() {
		return m_canEscapeCloseDialog;
	}
	
	public static void setCanEscapeCloseDialog(boolean canEscapeCloseDialog) {
		m_canEscapeCloseDialog = canEscapeCloseDialog;
	}
	
	public void registerCloseDialogAction(ASEBaseAction action)
	{
		m_closeAction = action;
	}
	
    /**
     * Helper class for version comparison.
     */
    private class VersionStringComparator implements Comparator<String> {

        /**
         * Compares two version strings part by part. Parts are separated by
         * any non-alphanumeric characters; numeric parts are compared by value,
         * non-numeric parts rank above numeric ones. Parts of equal value are
         * compared as strings. A null version is less than any other version.
         * @param version1 - the first version string
         * @param version2 - the second version string
         * @return  the value <code>0</code> if the version1 is equal to
         *          the version2; a value less than <code>0</code> if the
         *          version1 is less than the version2; and a value greater
         *          than <code>0</code> if the version1 is greater than the
         *          version2.
         */
        public int compare(String version1, String version2) {
            // A null version ranks below any non-null version, and two nulls are equal.
            if (version1 == null || version2 == null) {
                if (version1 == null && version2 == null) {
                    return 0;
                } else if (version1 == null) {
                    return -1;
                } else {
                    return 1;
                }
            }

            // Splitting on runs of non-alphanumerics turns "1.6.0_10" into 1, 6, 0 and 10. A
            // leading separator produces an empty first part, which counts as non-numeric.
            String[] versionParts1 =
                version1.split("[^a-zA-Z0-9]+"); // NOI18N
            String[] versionParts2 =
                version2.split("[^a-zA-Z0-9]+"); // NOI18N

            int commonLength = Math.min(versionParts1.length, versionParts2.length);

            // The loop runs to commonLength inclusive so the length checks decide once one side
            // runs out. This ranks "1.6" below "1.6.0".
            for (int i = 0; i <= commonLength; i++) {
                if (i == versionParts1.length) {
                    return (i == versionParts2.length) ? 0 : -1;
                } else if (i == versionParts2.length) {
                    return 1;
                }
                
                // A part that does not parse, either text or a number too large for int, keeps
                // MAX_VALUE. It therefore ranks above every numeric part.
                int versionPart1 = Integer.MAX_VALUE;
                int versionPart2 = Integer.MAX_VALUE;
                try {
                    versionPart1 = Integer.parseInt(versionParts1[i]);
                }catch (Exception ex) {
                    // Do nothing this is not a number
                }
                try {
                    versionPart2 = Integer.parseInt(versionParts2[i]);
                }catch (Exception ex) {
                    // Do nothing this is not a number
                }

                if (versionPart1 != versionPart2) {
                    // Parts never carry a minus sign because '-' is a separator, so this
                    // subtraction cannot overflow. For example, "1.6.0_10" against "1.6.0_7" gives
                    // 10 - 7 = 3, so the first is newer.
                    return versionPart1 - versionPart2;
                }
                // This is reached when both parts are non-numeric, or numerically equal but
                // written differently, such as "010" and "10".
                int comp = versionParts1[i].compareTo(versionParts2[i]);
                if (comp != 0) {
                    return comp;
                }
            }
            return 0;
        } 
    }

	public void selectFirstMenuItem()
	{
		// Only for Java versions from POPUP_FIX_JAVA_VERSION on
		if ((new VersionStringComparator()).compare(System.getProperty("java.version"), POPUP_FIX_JAVA_VERSION) >= 0)
		{
			try {
				// A synthetic Down key press moves the keyboard selection onto the first item of
				// the open popup. If the Robot cannot be created, the failure is logged and the
				// popup opens with no item selected.
				Robot r = new Robot();
				r.keyPress(KeyEvent.VK_DOWN);
				r.keyRelease(KeyEvent.VK_DOWN);
			} catch (AWTException e) {
				ASELoggerHelper.getLogger().severe(e, null);
			} 
		}
	}

	public void createPopupMenuListener()
	{
		this.m_popup.addPopupMenuListener(new PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent e)
			{			
			}
			
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
			{			
				// This runs every time the menu hides, and does nothing when m_currentPopupSelection
				// is not set. Only the sibling and flow preparation methods set it, and only when they
				// add at least one item.
				if (m_currentPopupSelection == null)
				{
					return;
				}
				final ASEBaseAction action = m_currentPopupSelection.getAction();
				SwingUtilities.invokeLater(new Runnable() 
				{
					public void run() 
					{
						// Do the previous chosen action
						action.actionPerformed(null);					   
					}
				});
				
			}
			public void popupMenuCanceled(PopupMenuEvent e)
			{
                // set to m_popupCanceledFlag to true when escape pressed on popup menu.
                setPopupCanceledFlag(true);				
			}
		});		
	}

	public void preparePopupForStructure(ArrayList<ISEObjectMetaInfo> enabledALlowedSiblings, ArrayList<ISEObjectMetaInfo> enabledALlowedChildren, ASEStructureNode childParent, ASEStructureNode parent, int columnIndex, boolean isSourceChild, ArrayList<ASEStructureNode> anchorNodes)
	{
		// Destroy all menu items in menu
		m_popup.removeAll();
		m_currentPopupSelection = null;
		// True means no current selection has been chosen yet. The first sibling item becomes the
		// preselected choice; child items never do.
		boolean currentSelectionIsSet = true;
		processSibilings(enabledALlowedSiblings, parent, columnIndex, isSourceChild, anchorNodes, currentSelectionIsSet);
		
		// If child objects are shown (structure nodes) construc them too
		if (enabledALlowedChildren!=null)
		{
			processChilds(enabledALlowedChildren, childParent);
		}
	}
	private void processChilds(ArrayList<ISEObjectMetaInfo> enabledALlowedChildren,ASEStructureNode childParent)
	{
		for (ISEObjectMetaInfo objMetaInfo : enabledALlowedChildren)
		{
			// Child items always insert under childParent at column 0 with an empty anchor list,
			// and their last flag is true where sibling items pass false. The table must be a
			// structure table for this cast.
			ASEInsertNodeInStructureAction action = new ASEInsertNodeInStructureAction((ASEStructureTable)m_controlTable, objMetaInfo, childParent, 0, false, new ArrayList<ASEStructureNode>(),true);
			AMenuItem menuItem = new ASEPopupMenuItem(action, objMetaInfo, this);
			// For transparent menu items
			menuItem.setOpaque(false);
			m_popup.add(menuItem);
		}
		
	}
	private void processSibilings(ArrayList<ISEObjectMetaInfo> siblings, ASEStructureNode parent, int columnIndex, boolean isSourceChild,ArrayList<ASEStructureNode> anchorNodes,boolean currentSelectionIsSet)
	{
		for (ISEObjectMetaInfo objMetaInfo : siblings)
		{
			ASEInsertNodeInStructureAction action = new ASEInsertNodeInStructureAction((ASEStructureTable)m_controlTable, objMetaInfo, parent, columnIndex, isSourceChild,anchorNodes,false);
			AMenuItem menuItem = new ASEPopupMenuItem(action, objMetaInfo, this);
			// Create only one selection at first
			if (currentSelectionIsSet)
			{
				// At first time set selected element in menu
				m_currentPopupSelection = (ASEPopupMenuItem) menuItem;
				currentSelectionIsSet = false;
			}
			
			// For transparent menu items
			menuItem.setOpaque(false);
			m_popup.add(menuItem);			
		}
	}
	public void preparePopupForFlow(ISEObjectMetaInfo[] enabledALlowedSiblings, ASEStructureNode parent, ASEStructureNode child, boolean allFreeToAll, ASEStructureNode freeNode)
	{
		// Destroy all menu items in menu
		m_popup.removeAll();
		m_currentPopupSelection = null;
		boolean currentSelectionIsSet = true;
		for (ISEObjectMetaInfo objMetaInfo : enabledALlowedSiblings)
		{
			// The table must be a flow table for this cast.
			ASEInsertNodeInFlowAction action = new ASEInsertNodeInFlowAction((ASEFlowTable)m_controlTable, objMetaInfo, parent, child, allFreeToAll, freeNode);
			AMenuItem menuItem = new ASEPopupMenuItem(action, objMetaInfo, this);
			// Create only one selection at first
			if (currentSelectionIsSet)
			{
				// At first time set selected element in menu
				m_currentPopupSelection = (ASEPopupMenuItem) menuItem;
				currentSelectionIsSet = false;
			}
			
			// For transparent menu items
			menuItem.setOpaque(false);
			m_popup.add(menuItem);			
		}
	}

	/**
	 * Check if cursor is on the begin of a component
	 */
	public boolean isCaretOnFirstPosition(Component editorComp)
	{
		// difference between diferent controls		
		if (editorComp instanceof ISETextEditorComponent)
		{
			// Only text editor components can report a caret; any other editor counts as not at
			// the start.
			return ((ISETextEditorComponent)editorComp).getCaretPosition() == 0;			
		}
		return false;
		
	}

	/**
	 * Handles escape button pressed in control table.
	 * Depending on the current edited cell, the editing of it stopped.	   
	 */
	public void escapePressed()
	{
		// The dialog closes only when Esc has already been pressed once and the root cell (row 0,
		// column 0) is selected. Otherwise editing restarts on column 0 and the flag is armed, so
		// the next Esc at the root closes.
		if(m_canEscapeCloseDialog && m_controlTable.getSelectedColumn() == 0 && m_controlTable.getSelectedRow() == 0)
		{
        	// close dialog when esc is pressed during editing in root node
			m_closeAction.actionPerformed(new ActionEvent(this, 0, ""));
			// after esc pressed on root node changing width of rootnode column
			m_controlTable.updateWidthProperties();
		}
		else
		{
			// restart editing process
			m_controlTable.startNodeDirectEditing(0);
			m_canEscapeCloseDialog = true;
		}
	}

	/**
	 * When the edit is stopped for first time with esc button.
	 */
	public static void firstEscapeCanceled()
	{
        // esc stops editing at first time.
        m_canEscapeCloseDialog = false;
	}
	public boolean isSomeCellSelected() {
    	// A value of -1 from either getter means nothing is selected.
    	return m_controlTable.getSelectedColumn() != -1 && m_controlTable.getSelectedRow() != -1;
    }
	
	public static String getLangShortcut(Locale modelLocale)
	{
		// The shortcut is wrapped in parentheses with one space on each side, ready to append to a
		// name.
		return  (" (" + AAttrOccDrawer.getLanguageShortCut(modelLocale) + ") ");
	}

	/**
	 * 
	 * @return mete info for control table
	 */
	private ISETreeTableMetaInfo getMetaInfo()
	{
		return m_controlTable.getMetaInfo();
	}


	/**
	 * 
	 * @return tree helper for control table
	 */
	private ASEControlTreeHelper getTreeHelper()
	{
		return m_controlTable.getTreeHelper();
	}
	/**
	 * Returns the correct column index for a object node.
	 * Searches maybe parent which points on this object node through a satellite connection.
	 * Then it returns the index of the column in which the object node will be displayed.
	 * @param node the object node
	 * @return the column index, or -1 if none is found
	 */
	public int getCorrectColumnIndex(ISEObjectNode node)
	{
		// The node must have a parent that is present in the tree, because parentNode is used
		// without a null check.
		ASEStructureNode parentNode = this.getTreeHelper().findNodeInTree((ISEObjectNode) node.getParent());
		// The search starts at 1, so column 0 is never returned. Only object columns whose allowed
		// satellite item for the parent type leads to this node's type are searched.
		for (int j = 1; j < getMetaInfo().getNumberOfColumns(); j++)
		{
			ISEColumnMetaInfo columnMetaInfo = getMetaInfo().getColumn(j);
			
			// determite all connections from parent node type to node type
			if (!(columnMetaInfo instanceof ISEObjectColumnMetaInfo))
			{
				continue;
			}
			ISEColumnItemMetaInfo columnItemMetaInfo = ((ISEObjectColumnMetaInfo) columnMetaInfo).getAllowedSatelliteItem((ISEObjectMetaInfo) node.getParent().getMetaInfo() , 0);
			if (columnItemMetaInfo == null || !(columnItemMetaInfo.getChildObjMetaInfo().equals(node.getMetaInfo())))
			{
				continue;
			}
			ISEObjectNode[] objectNodes = parentNode.getSatellites(columnMetaInfo);
			for (ISEObjectNode elem : objectNodes)
			{
				if (elem.equals(node))
				{
					return j;
				}
			}
		}
		// A result of -1 means no satellite column of the parent holds this node.
		return -1;
	}
}
