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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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

/**
 * In-place tree editor: a single left click on the already selected path, clicked previously as
 * well, arms a timer, and editing starts only when the timer fires. The panel holds an icon indent
 * strut and the handler's editor component.
 */
public class ATreeEditor extends JPanel implements TreeCellEditor,
		ActionListener, ComponentListener {
	/**
	 * Delay in milliseconds between the arming click and the start of editing.
	 */
	private static final int TIME_TO_STARTDIRECTEDIT = 600;

	private final ATreeComponent m_tree;

	private AExplorerNode m_editingNode = null;
	private JComponent m_editorComp = null;
	private Icon m_editorIcon = null;
	private Object m_oldEditorValue;

	/**
	 * Horizontal room left for the node icon; 4 until an editor is prepared.
	 */
	private int m_offset = 4;

	private TreePath m_pathToEdit = null;
	private TreePath m_newPath = null;
	private Timer m_timer = null;
	private boolean m_bTimeOver = false;

	private long m_lastMouseEvent = 0;

	/**
	 * Holds CellEditorListener instances; duplicates are kept and each one is notified.
	 */
	private final ArrayList m_listeners = new ArrayList();

	/**
	 * constructs new ATreeEditor instance, that is associated with a tree
	 * and its focus.
	 * This editor is also defined as a layout as well..
	 *  
	 * @param tree
	 *            indicates tree whose nodes shall be edited.
	 */
	public ATreeEditor(final ATreeComponent tree) {
		super(new BorderLayout());

		m_tree = tree;
		m_tree.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				// Losing focus forgets the last clicked path, so the next click can only arm on a
				// later repeat click.
				m_pathToEdit = null;
			}
		});

		setOpaque(false);
	}

	/**
	 * associated editor component is retrieved as result of this method.
	 * 
	 * @param tree
	 *            indicates the tree whose nodes shall be edited.
	 * @param value
	 *            indicates which node shall be evaluated.
	 * @param row
	 *            indicates which row is affected.
	 * @param leaf
	 *            indicates if node is a leaf node
	 * @param expanded
	 *            indicates if node is expanded
	 * @param isSelected
	 *            indicates if node is selected
	 * @return associated editor component, @see JComponent
	 */
	public Component getTreeCellEditorComponent(final JTree tree,
			final Object value, final boolean isSelected,
			final boolean expanded, final boolean leaf, final int row) {
		if (!(value instanceof ATreeNode)) {
			return null;
		}

		// prepareEditor reads the handler from this node, so it must be set first.
		m_editingNode = getExplorerNode((ATreeNode) value);

		prepareEditor(expanded);

		return this;
	}

	private static AExplorerNode getExplorerNode(final ATreeNode value) {
		return value.getExplorerNode();
	}

	private IEditorHandler getEditor() {
		return m_editingNode != null ? m_editingNode.getEditorHandler() : null;
	}

	private void prepareEditor(final boolean expanded) {
		m_editorComp = getEditor().getEditorComponent(
				m_tree.getDocument().getEditorController(), m_editingNode);
		// If the handler supplies no component, the panel stays empty.
		if (m_editorComp == null) {
			return;
		}

		// Scroll bars are disabled; the size is controlled by adaptBounds instead.
		final JScrollPane scrollPane = new JScrollPane(m_editorComp,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		m_editorIcon = m_editingNode.getNodeHandler().getIcon(expanded);
		m_offset = determineOffset();

		add(Box.createHorizontalStrut(m_offset), BorderLayout.WEST);
		add(scrollPane, BorderLayout.CENTER);

		m_editorComp.addComponentListener(this);

		m_editorComp.setFont(m_tree.getFont());
	}

	/**
	 * evaluates editor icon's offset
	 * 
	 * @return icon offset
	 */
	private int determineOffset() {
		// E.g. a 16-pixel-wide icon gives 20; without an icon the result is 4.
		return m_editorIcon != null ? m_editorIcon.getIconWidth() + 4 : 4;
	}

	/**
	 * removes old (component linked) editor
	 * stops timer and removes component listener, if possible.
	 */
	private void removeEditor() {
		// The timer is stopped first so a pending delayed start cannot reopen editing after
		// removal.
		stopTimer();
		m_oldEditorValue = null;

		if (m_editorComp == null) {
			return;
		}

		m_editorComp.removeComponentListener(this);
		final IEditorHandler editor = getEditor();
		if (editor != null) {
			// The value is captured before the node is cleared, because getEditor depends on
			// m_editingNode; getCellEditorValue returns it afterwards.
			m_oldEditorValue = editor.getEditorValue();
		}
		m_editorComp = null;
		m_editingNode = null;

		removeAll();

		m_tree.repaint();
		m_tree.requestFocus();
	}

	/**
	 * Determines if a node can be edited.
	 */
	public boolean isCellEditable(final EventObject anEvent) {
		// Side effect: isNodeEditable sets m_editingNode to the first selected node.
		if (!isNodeEditable()) {
			return false;
		}

		// A null event comes from startEditingAtPath. While m_bTimeOver is set, m_newPath is
		// non-null because the timer only starts for a selected path.
		if (anEvent == null) {
			if (m_bTimeOver && !m_newPath.equals(m_tree.getSelectionPath())) {
				// selection changed while the timer was running
				stopTimer();
				return false;
			} else {
				return true;
			}
		}

		// Only mouse events can arm the timer; other events never start editing.
		if (!(anEvent instanceof MouseEvent)) {
			return false;
		}

		// 1st stop timer
		stopTimer();

		final MouseEvent event = (MouseEvent) anEvent;

		// to avoid receiving multiple mouse_press events (in case the mouse
		// creates input focus), we use the timestamp of the event
		if (event.getWhen() == m_lastMouseEvent) {
			return false;
		}

		m_lastMouseEvent = event.getWhen();

		if (!isLeftButtonSingleClick(event)) {
			return false;
		}

		m_newPath = m_tree.getPathForLocation(event.getX(), event.getY());

		// The path is compared by reference, not equals. The click is consumed so it does not act
		// further on the tree.
		if (m_tree.hasFocus() && isSelectedPath(m_newPath) && m_pathToEdit == m_newPath) {
			startTimer();
			event.consume();
		}

		m_pathToEdit = m_newPath;

		// Mouse events always return false here; editing starts only through the timer.
		return false;
	}

	/**
	 * Determines whether the shown node is valid to be edited.
	 * 
	 * @return true in case the user has right to edit the node, false otherwise.
	 */
	private boolean isNodeEditable() {
		final AExplorerNode node = getSelectedNode();
		if (node == null) {
			return false;
		}

		m_editingNode = node;

		// Both the profile and the node handler must allow editing.
		return getProfile().canEdit(m_editingNode)
				&& m_editingNode.getNodeHandler().canEdit();
	}

	/**
	 * This method returns the currently selected node. As only single selected 
	 * nodes should be considered, the first element of the selected nodes are used.
	 * 
	 * @return The first element of the selected nodes or null, if nothing is selected.
	 */
	private AExplorerNode getSelectedNode() {
		final AExplorerNode[] selected = m_tree.getSelectionController()
				.getSelectedNodes();
		// A null or empty selection yields null.
		return selected != null && selected.length > 0 ? selected[0] : null;
	}

	/**
	 * stops timer in case it was started
	 */
	public void stopTimer() {
		if (m_timer != null && m_timer.isRunning()) {
			m_timer.stop();
		}
	}

	private IProfileHandler getProfile() {
		return m_tree.getDocument().getProfileHandler();
	}

	/**
	 * checks if a path is selected
	 * @param path
	 * @return true in case the path is the full selected path
	 */
	private boolean isSelectedPath(final TreePath path) {
		return path != null && m_tree.getSelectionPath() != null
				&& m_tree.getSelectionPath().equals(path);
	}

	private static boolean isLeftButtonSingleClick(final MouseEvent event) {
		return SwingUtilities.isLeftMouseButton(event)
				&& event.getClickCount() == 1 && !event.isPopupTrigger();
	}

	/**
	 * starts timer for timer control
	 */
	protected void startTimer() {
		if (m_timer == null) {
			// The timer is created once and reused; it does not repeat, so each start fires once.
			m_timer = new Timer(TIME_TO_STARTDIRECTEDIT, this);
			m_timer.setRepeats(false);
		}

		m_timer.start();
	}

	/**
	 * @return edited value
	 */
	public Object getCellEditorValue() {
		// Returns an empty string rather than null when no value was captured.
		return m_oldEditorValue == null ? "" : m_oldEditorValue;
	}

	/**
	 * cancels cell editing: removes editor, fires editingCanceled event
	 */
	public void cancelCellEditing() {
		removeEditor();

		fireEditingCanceled();
	}

	/**
	 * stops cell editing: removes editor, fires editingStopped event
	 */
	public boolean stopCellEditing() {
		removeEditor();

		fireEditingStopped();

		return true;
	}

	public boolean shouldSelectCell(final EventObject anEvent) {

		// The panel is sized and focus goes to the handler's component; returning false leaves the
		// tree selection unchanged.
		adaptBounds();

		getEditor().setFocus();

		return false;
	}

	/**
	 * adds editor listener
	 */
	public void addCellEditorListener(final CellEditorListener l) {
		m_listeners.add(l);
	}

	/**
	 * removes editor listener
	 */
	public void removeCellEditorListener(final CellEditorListener l) {
		m_listeners.remove(l);
	}

	/**
	 * fires editing frame stop
	 */
	private void fireEditingStopped() {
		final ChangeEvent event = new ChangeEvent(this);
		for (int i = 0; i < m_listeners.size(); i++) {
			((CellEditorListener) m_listeners.get(i)).editingStopped(event);
		}
	}

	/**
	 * fires editing frame cancel
	 */
	private void fireEditingCanceled() {
		final ChangeEvent event = new ChangeEvent(this);
		for (int i = 0; i < m_listeners.size(); i++) {
			((CellEditorListener) m_listeners.get(i)).editingCanceled(event);
		}
	}

	public void actionPerformed(final ActionEvent e) {
		if (m_pathToEdit != null) {
			// The flag is true only during this call so that isCellEditable(null) can reject the
			// edit when the selection moved after the click.
			m_bTimeOver = true;
			m_tree.startEditingAtPath(m_pathToEdit);
			m_bTimeOver = false;
		}
	}

	private void adaptBounds() {

		if (m_editorComp == null) {
			return;
		}

		final Rectangle nodeBounds = getNodeBounds();
		if (nodeBounds == null) {
			return;
		}

		final int nodeX = nodeBounds.x;
		final int nodeY = nodeBounds.y;

		final Rectangle vRect = m_tree.getVisibleRect();

		// Keeps the editor 2 pixels inside the right and bottom edges of the visible area.
		final int maxWidth = vRect.x + vRect.width - 2 - nodeX;
		final int maxHeight = vRect.y + vRect.height - 2 - nodeY;

		final Dimension size = m_editorComp.getPreferredSize();

		// At least 100 pixels plus 5; e.g. preferred width 150 with offset 20 gives 175, then
		// clipped to maxWidth.
		int nWidth = Math.max(size.width + m_offset, 100) + 5;
		nWidth = Math.min(nWidth, maxWidth);

		int nHeight = size.height + 2;
		nHeight = Math.min(nHeight, maxHeight);

		setBounds(nodeX, nodeY, nWidth, nHeight);

		revalidate();
	}

	/**
	 * evaluates preferred size of node
	 */
	public Dimension getPreferredSize() {
		final Rectangle nodeBounds = getNodeBounds();

		if (nodeBounds != null) {
			return new Dimension(nodeBounds.getSize());
		} else {
			return super.getPreferredSize();
		}
	}

	/**
	 * returns selected path's bounds
	 */
	private Rectangle getNodeBounds() {
		// Null when nothing is selected or the selected path is not visible; callers fall back or
		// skip.
		return m_tree.getPathBounds(m_tree.getSelectionPath());
	}

	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);

		if (m_editorIcon != null) {
			// The icon is painted in the strut area, 3 pixels down.
			m_editorIcon.paintIcon(this, g, 0, 3);
		}
	}

	public void componentResized(final ComponentEvent e) {
		adaptBounds();
	}

	public void componentHidden(final ComponentEvent e) {
	}

	public void componentMoved(final ComponentEvent e) {
	}

	public void componentShown(final ComponentEvent e) {
	}
}
