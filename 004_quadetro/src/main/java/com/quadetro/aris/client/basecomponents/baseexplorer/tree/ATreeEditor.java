/*
 * Inline cell editor for the explorer tree: a transparent panel that holds the node's own editor
 * component in a scroll pane and is indented past the node icon it paints itself. isCellEditable
 * returns true when called without an event. A single left click on the already selected node,
 * while the tree has focus, instead arms a one-shot timer whose actionPerformed calls
 * startEditingAtPath. getTreeCellEditorComponent builds the editor and shouldSelectCell sizes and
 * focuses it. stopCellEditing or cancelCellEditing tears it down, keeps the handler's last value
 * for getCellEditorValue and notifies the registered listeners.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IProfileHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

public class ATreeEditor extends javax.swing.JPanel implements TreeCellEditor, ActionListener, ComponentListener {
	// delay in milliseconds before a click on the selected node starts editing
	private final static int TIME_TO_STARTDIRECTEDIT = 600;
	
	/**
	 * Source of the document, the selection, the font and the node bounds used throughout.
	 */
	private final ATreeComponent m_tree;

	/**
	 * Node being edited; isNodeEditable also sets it to the selected node before editing starts.
	 */
	private AExplorerNode m_editingNode = null;
	private JComponent m_editorComp = null;
	private Icon m_editorIcon = null;
    /**
     * Handler value captured when the editor is removed; getCellEditorValue returns it.
     */
    private Object m_oldEditorValue;
	/**
	 * Width left of the editor: the icon width plus 4, or 4 when there is no icon.
	 */
	private int m_offset = 4;
	
    /**
     * Path of the last left single click; actionPerformed starts editing here.
     */
    private TreePath m_pathToEdit = null;
    /**
     * Path under the last left single click; it is compared with the selection when an event-less
     * request arrives while the timer is firing.
     */
    private TreePath m_newPath = null;

    private javax.swing.Timer m_timer = null;
	/**
	 * True only while actionPerformed runs startEditingAtPath, so an event-less isCellEditable
	 * call made during that start can refuse if the selection has moved off the clicked path.
	 */
	private boolean m_bTimeOver = false;

	/**
	 * Registered CellEditorListeners, notified in registration order.
	 */
	private final ArrayList m_listeners = new ArrayList();

	public ATreeEditor(ATreeComponent tree) {
		super(new BorderLayout());
		m_tree = tree;
		this.setOpaque(false);
	}


	/**
	 * Returns null for values that are not ATreeNode. Otherwise it records the node's explorer
	 * node and fills the panel; it returns this panel even when the handler gave no editor
	 * component.
	 */
	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row) {
		if (value instanceof ATreeNode == false)
			return null;
		
		m_editingNode = getExplorerNode((ATreeNode)value);
		
		prepareEditor(expanded);

		return this;
	}
	
	private static AExplorerNode getExplorerNode(ATreeNode node) {
		return node.getExplorerNode();
	}

	private IEditorHandler getEditor() {
		return (m_editingNode != null ? m_editingNode.getEditorHandler() : null);
	}
	
	/**
	 * Asks the node's editor handler for a component; when the handler gives null the panel stays
	 * empty and neither icon nor offset is updated.
	 */
	private void prepareEditor(boolean expanded) {
		m_editorComp = getEditor().getEditorComponent(this.m_tree.getDocument().getEditorController(), m_editingNode);
		if (m_editorComp == null)
			return;

		// Both scroll bars are off, so the pane never scrolls and adaptBounds alone controls how
		// much of the editor is visible.
		JScrollPane scrollPane = new JScrollPane(m_editorComp, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		m_editorIcon = m_editingNode.getNodeHandler().getIcon(expanded);

		m_offset = determineOffset();
		// The strut reserves the space where paintComponent draws the node icon.
		add(Box.createHorizontalStrut(m_offset), BorderLayout.WEST);
		add(scrollPane, BorderLayout.CENTER);
		// Lets componentResized rerun adaptBounds whenever the editor component changes size.
		this.m_editorComp.addComponentListener(this);

		this.m_editorComp.setFont(m_tree.getFont());
	}

	/**
	 * Example: a 16-pixel-wide icon gives 20; no icon gives 4.
	 */
	private int determineOffset() {
		if (m_editorIcon != null)
			return (m_editorIcon.getIconWidth() + 4);
		else
			return 4;
	}
	
	/**
	 * Stops any pending timer. If an editor was shown, it reads the handler's value before
	 * clearing m_editingNode, because getEditor depends on that node; getCellEditorValue can then
	 * still return the value after editing ends. Focus then returns to the tree.
	 */
	private void removeEditor() {
		stopTimer();
		m_oldEditorValue = null;
		if (m_editorComp == null)
			return;

		m_editorComp.removeComponentListener(this);
		IEditorHandler editor = getEditor();
		if (editor != null)
			m_oldEditorValue = editor.getEditorValue();
		m_editorComp = null;
		m_editingNode = null;
		
        removeAll();
        m_tree.repaint();
		
		m_tree.requestFocus();
	}

	/**
	 * Without an event (a programmatic start), editing is allowed unless the timer-driven start
	 * finds that the selection no longer equals the clicked path. Non-mouse events are refused. A
	 * mouse event never starts editing directly: a qualifying click only arms the timer. Note that
	 * isNodeEditable also updates m_editingNode.
	 */
	public boolean isCellEditable(EventObject anEvent) {
		if (isNodeEditable() == false)
			return false;
		
        if (anEvent == null) {
            if (m_bTimeOver == true && m_newPath.equals(m_tree.getSelectionPath()) == false) {
                stopTimer();
                return false;
            }
            return true;
        }
		
		if (anEvent instanceof MouseEvent == false)
			return false;
		
		// Every mouse event cancels a pending start, so the second click of a double click within
		// the delay cancels the start armed by the first.
		stopTimer();
		
        MouseEvent mouseEvent = (MouseEvent)anEvent;
        if (isLeftButtonSingleClick(mouseEvent) == false)
            return false;

        m_newPath = m_tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
        if (m_tree.hasFocus() == true && isSelectedPath(m_newPath) == true)
            startTimer();
            
    	// Remembered for every left single click, but only an armed timer makes use of it.
    	m_pathToEdit = m_newPath;
		return false;
	}
	
	/**
	 * Stores the first selected node in m_editingNode; both the profile handler and the node
	 * handler must allow editing.
	 */
	private boolean isNodeEditable() {
		AExplorerNode selectedNode = this.getSelectedNode();
		if (selectedNode == null)
			return false;
		m_editingNode = selectedNode;
		
    	return getProfile().canEdit(m_editingNode) && m_editingNode.getNodeHandler().canEdit();
	}
	
	private AExplorerNode getSelectedNode() {
		AExplorerNode[] nodes = m_tree.getSelectionController().getSelectedNodes();
		// A null or empty selection yields null; with several nodes selected, the first one
		// decides.
		return (nodes != null && nodes.length > 0 ? nodes[0] : null);
	}
	
	public void stopTimer() {
		if (m_timer != null && m_timer.isRunning() == true)
			m_timer.stop();
	}

    private IProfileHandler getProfile() {
        return m_tree.getDocument().getProfileHandler();
    }	

    private boolean isSelectedPath(TreePath path) {
        return (path != null && m_tree.getSelectionPath() != null && m_tree.getSelectionPath().equals(path));
    }

    private static boolean isLeftButtonSingleClick(MouseEvent mouseEvent) {
    	return (SwingUtilities.isLeftMouseButton(mouseEvent) == true && mouseEvent.getClickCount() == 1 && mouseEvent.isPopupTrigger() == false);
    }
    
    /**
     * The timer is created once, does not repeat, and is restarted on each qualifying click.
     */
    protected void startTimer() {
        if (m_timer == null) {
            m_timer = new javax.swing.Timer(TIME_TO_STARTDIRECTEDIT, this);
            m_timer.setRepeats(false);
        }

        m_timer.start();
    }
    
    
    public Object getCellEditorValue() {
        // Empty string when no value was captured, e.g. before any editing has ended or when no
        // editor component was created.
        return (m_oldEditorValue == null ? "" : m_oldEditorValue);
    }

    public void cancelCellEditing() {
        removeEditor();
        fireEditingCanceled();
    }

    public boolean stopCellEditing() {
        removeEditor();
        fireEditingStopped();
        return true;
    }

    /**
     * Called as editing begins: it fits the panel to the node and gives focus to the handler's
     * editor. Returning false asks the tree not to change the selection for this event.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        adaptBounds();
        getEditor().setFocus();
        return false;
    }

    public void addCellEditorListener(CellEditorListener l) {
        m_listeners.add(l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
        m_listeners.remove(l);
    }
    
    private void fireEditingStopped() {
        ChangeEvent evt = new ChangeEvent(this);

        for (int i = 0; i < m_listeners.size(); i++) {
            ((CellEditorListener)m_listeners.get(i)).editingStopped(evt);
        }
        
    }

    private void fireEditingCanceled() {
        ChangeEvent evt = new ChangeEvent(this);

        for (int i = 0; i < m_listeners.size(); i++) {
            ((CellEditorListener)m_listeners.get(i)).editingCanceled(evt);
        }
    }
    
    /**
     * Timer callback: the flag marks the start as timer-driven only for the duration of
     * startEditingAtPath.
     */
    public void actionPerformed(ActionEvent e) {
		if (m_pathToEdit != null) {
			m_bTimeOver = true;
    		m_tree.startEditingAtPath(m_pathToEdit);
  			m_bTimeOver = false;  			
		}
	}

	/**
	 * Places the panel at the selected node and sizes it to the editor's preferred size, clipped
	 * to the visible tree area minus a 2-pixel margin. Example: a preferred width of 60 with an
	 * offset of 20 gives max(80, 100) + 5 = 105; if only 90 pixels remain to the right, the width
	 * becomes 90. The height is the preferred height plus 2, clipped the same way.
	 */
	private void adaptBounds() {
		if (this.m_editorComp == null)
			return;
		
		Rectangle nodeBounds = getNodeBounds();
		if (nodeBounds == null)
			return;
		
		int x = nodeBounds.x;
		int y = nodeBounds.y;
		Rectangle visibleBounds = this.m_tree.getVisibleRect();
		int restMaxWidth = visibleBounds.x + visibleBounds.width - 2 - x;
		int restMaxHeight = visibleBounds.y + visibleBounds.height - 2 - y;
		
		Dimension dim = m_editorComp.getPreferredSize();
		
		setBounds(x, y, Math.min(Math.max(dim.width+m_offset, 100) + 5, restMaxWidth), Math.min(dim.height + 2, restMaxHeight));
		this.revalidate();
	}

    /**
     * Follows the selected node's bounds, and falls back to the layout's size when the selection
     * path has no bounds.
     */
    public Dimension getPreferredSize() {
        Rectangle bounds = getNodeBounds();
		if (bounds != null)
			return new Dimension(bounds.getSize());
		
        return super.getPreferredSize();
    }
    
    private Rectangle getNodeBounds() {
    	return m_tree.getPathBounds(m_tree.getSelectionPath());
    }

	/**
	 * Draws the node icon at the left edge, 3 pixels down, in the space reserved by the offset
	 * strut.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (m_editorIcon != null) {
			m_editorIcon.paintIcon(this, g, 0, 3);
		}
	}
	
	public void componentResized(ComponentEvent e) {
		adaptBounds();
	}
	public void componentHidden(ComponentEvent e) { }
	public void componentMoved(ComponentEvent e) { }
	public void componentShown(ComponentEvent e) { }
}
