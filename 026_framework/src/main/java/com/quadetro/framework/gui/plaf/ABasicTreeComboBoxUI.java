/*
 * Provides the basic look and feel for ATreeComboBox: it paints the selected tree node in the box,
 * places a square arrow button at one edge and drives a popup whose JTree lists the nodes.
 * installUI wires everything in a fixed order (defaults, popup and its tree, renderer, listeners,
 * child components, layout, keyboard actions), and uninstallUI takes it apart again before nulling
 * the shared fields. Listeners keep the cached sizes, colours, fonts and tree-model registration
 * in step with the box. Keyboard bindings come from the shared "ComboBox.ancestorInputMap" and are
 * resolved against a static action map whose actions find this UI through the event source.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ATreeComboBox;
import com.quadetro.framework.gui.treecombo.ITreeComboBoxModel;
import com.quadetro.framework.gui.treecombo.ITreeComboPopup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.CellRendererPane;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.plaf.ActionMapUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Basic L&F implementation of a ATreeComboBox.
 */
public class ABasicTreeComboBoxUI extends AAbstractTreeComboBoxUI {
	protected ATreeComboBox m_comboBox;
	/**
	 * Updated both by paint and by FocusHandler, so it holds the focus state seen at the last
	 * paint or focus event.
	 */
	protected boolean hasFocus = false;
	/**
	 * When true, arrow keys move only the popup tree's selection; when false, they change the
	 * combo box's selection directly. It is set from the LIGHTWEIGHT_KEYBOARD_NAVIGATION client
	 * property at install time and whenever that property changes.
	 */
	private boolean lightNav = false;
	private static final String LIGHTWEIGHT_KEYBOARD_NAVIGATION = "JComboBox.lightweightKeyboardNavigation";
	private static final String LIGHTWEIGHT_KEYBOARD_NAVIGATION_ON = "Lightweight";
	private static final String LIGHTWEIGHT_KEYBOARD_NAVIGATION_OFF = "Heavyweight";
	/**
	 * Shared by every instance and filled once, on the first installUI, from a plain JComboBox, so
	 * this box and its arrow button carry the same "doNotCancelPopup" marker that a standard combo
	 * box gets from the installed look and feel.
	 */
	private static Object m_doNotCancelPopup = null;

	protected JTree m_tree;

	/**
	 * Renderer components are parented here only while they are measured or painted, so they never
	 * become real children of the box.
	 */
	protected CellRendererPane m_currentValuePane = new CellRendererPane();

	protected ITreeComboPopup m_popup;
	protected JButton m_arrowButton;
	protected KeyListener m_keyListener;
	protected FocusListener m_focusListener;
	protected ItemListener m_itemListener;
	protected PropertyChangeListener m_propertyChangeListener;

	protected MouseListener m_popupMouseListener;
	protected MouseMotionListener m_popupMouseMotionListener;
	protected KeyListener m_popupKeyListener;
	protected TreeModelListener m_treeModelListener;

	/**
	 * Cached minimum and display sizes; the minimum size is recomputed
	 * when it is marked dirty.
	 */
	protected boolean m_isMinimumSizeDirty = true;
	protected Dimension m_cachedMinimumSize = new Dimension( 0, 0 );
	/**
	 * Largest renderer size found by the last full scan in getDisplaySize. treeNodesInserted uses
	 * it as the baseline when it grows the cached minimum size without a rescan.
	 */
	Dimension cachedDisplaySize = new Dimension( 0, 0 );

	/**
	 * One renderer shared by all instances, used only to measure the height of a blank line for
	 * getDefaultSize.
	 */
	static DefaultTreeCellRenderer textRenderer = new DefaultTreeCellRenderer();

	public static ComponentUI createUI( JComponent c ) {
		return new ABasicTreeComboBoxUI();
	}

	public void installUI( JComponent c ) {
		// Fetched lazily because it needs a look and feel already installed so the plain JComboBox
		// can be built with its UI.
		if ( null == m_doNotCancelPopup ) {
			m_doNotCancelPopup = (new JComboBox<String>()).getClientProperty("doNotCancelPopup");
		}
		m_isMinimumSizeDirty = true;
		// Set first because every install step below reads m_comboBox.
		m_comboBox = (ATreeComboBox) c;

		installDefaults();
		// The popup must exist before installListeners and configureArrowButton, because both take
		// mouse and key listeners from it, and before any sizing, which measures against its tree.
		m_popup = createPopup();
		m_tree = m_popup.getTree();

		Object inputMapClientProp = c.getClientProperty( LIGHTWEIGHT_KEYBOARD_NAVIGATION );
		if ( inputMapClientProp != null ) {
			// Any value other than the two known strings leaves the default heavyweight navigation
			// in place.
			if ( inputMapClientProp.equals( LIGHTWEIGHT_KEYBOARD_NAVIGATION_ON ) ) {
				lightNav = true;
			} else if ( inputMapClientProp.equals( LIGHTWEIGHT_KEYBOARD_NAVIGATION_OFF ) ) {
				lightNav = false;
			}
		}

		// A renderer the application set itself is kept; only a missing or UIResource renderer is
		// replaced by the look-and-feel default.
		if ( m_comboBox.getRenderer() == null || m_comboBox.getRenderer() instanceof UIResource ) {
			m_comboBox.setRenderer(createRenderer());
		}

		installListeners();
		installComponents();

		m_comboBox.setLayout(createLayoutManager());
		m_comboBox.setRequestFocusEnabled( true );

		if ( null != m_doNotCancelPopup ) {
			m_comboBox.putClientProperty( "doNotCancelPopup", m_doNotCancelPopup );
		}
		installKeyboardActions();
	}

	public void uninstallUI( JComponent c ) {
		// The popup is hidden first, while m_popup and m_comboBox are still set; the fields are
		// cleared only at the end because every uninstall step still uses them.
		setPopupVisible( m_comboBox, false );
		m_popup.uninstallingUI();

		uninstallKeyboardActions();

		m_comboBox.setLayout(null);

		uninstallComponents();
		uninstallListeners();
		uninstallDefaults();

		// The renderer is removed only if this UI could have installed it, the same test installUI
		// uses.
		if ( m_comboBox.getRenderer() == null || m_comboBox.getRenderer() instanceof UIResource ) {
			m_comboBox.setRenderer(null);
		}

		m_keyListener = null;
		m_focusListener = null;
		m_treeModelListener = null;
		m_popupKeyListener = null;
		m_popupMouseListener = null;
		m_popupMouseMotionListener = null;
		m_propertyChangeListener = null;
		m_popup = null;
		m_tree = null;
		m_comboBox = null;
	}

	protected void installDefaults() {
		LookAndFeel.installColorsAndFont( m_comboBox, "ComboBox.background", "ComboBox.foreground",
				"ComboBox.font");
		LookAndFeel.installBorder( m_comboBox, "ComboBox.border");
	}

	protected void installListeners() {
		// Each create method may return null in a subclass; a null listener is simply not
		// registered, and uninstallListeners skips it by the same null test.
		if ( ( m_itemListener = createItemListener() ) != null) {
			m_comboBox.addItemListener( m_itemListener );
		}
		if ( ( m_propertyChangeListener = createPropertyChangeListener() ) != null ) {
			m_comboBox.addPropertyChangeListener( m_propertyChangeListener );
		}
		if ( ( m_keyListener = createKeyListener() ) != null ) {
			m_comboBox.addKeyListener( m_keyListener );
		}
		if ( ( m_focusListener = createFocusListener() ) != null ) {
			m_comboBox.addFocusListener( m_focusListener );
		}
		if ( ( m_popupMouseListener = m_popup.getMouseListener() ) != null ) {
			m_comboBox.addMouseListener( m_popupMouseListener );
		}
		if ( ( m_popupMouseMotionListener = m_popup.getMouseMotionListener() ) != null ) {
			m_comboBox.addMouseMotionListener( m_popupMouseMotionListener );
		}
		if ( ( m_popupKeyListener = m_popup.getKeyListener() ) != null ) {
			m_comboBox.addKeyListener( m_popupKeyListener );
		}
		// The tree-model listener is attached only when a model exists. Later model swaps move it
		// through PropertyChangeHandler's "model" branch.
		if ( m_comboBox.getModel() != null 
				&& ( m_treeModelListener = createTreeModelListener() ) != null ) {
			m_comboBox.getModel().addTreeModelListener( m_treeModelListener );
		}
	}

	protected void uninstallDefaults() {
		LookAndFeel.installColorsAndFont( m_comboBox, "ComboBox.background", "ComboBox.foreground",
				"ComboBox.font");
		LookAndFeel.uninstallBorder( m_comboBox );
	}

	protected void uninstallListeners() {
		if ( m_keyListener != null ) {
			m_comboBox.removeKeyListener( m_keyListener );
		}
		if ( m_itemListener != null ) {
			m_comboBox.removeItemListener( m_itemListener );
		}
		if ( m_propertyChangeListener != null ) {
			m_comboBox.removePropertyChangeListener( m_propertyChangeListener );
		}
		if ( m_focusListener != null ) {
			m_comboBox.removeFocusListener( m_focusListener );
		}
		if ( m_popupMouseListener != null ) {
			m_comboBox.removeMouseListener( m_popupMouseListener );
		}
		if ( m_popupMouseMotionListener != null ) {
			m_comboBox.removeMouseMotionListener( m_popupMouseMotionListener );
		}
		if ( m_popupKeyListener != null ) {
			m_comboBox.removeKeyListener( m_popupKeyListener );
		}
		if ( m_comboBox.getModel() != null && m_treeModelListener != null ) {
			m_comboBox.getModel().removeTreeModelListener( m_treeModelListener );
		}
	}

	protected ITreeComboPopup createPopup() {
		// The popup is told its accessible parent is the box, so assistive tools see it as the
		// box's child, matching getAccessibleChild.
		ABasicTreeComboPopup popup = new ABasicTreeComboPopup( m_comboBox );
		popup.getAccessibleContext().setAccessibleParent(m_comboBox);
		return popup;
	}

	protected KeyListener createKeyListener() {
		return new KeyHandler();
	}
	protected FocusListener createFocusListener() {
		return new FocusHandler();
	}
	protected TreeModelListener createTreeModelListener() {
		return new TreeModelHandler();
	}

	protected ItemListener createItemListener() {
		return new ItemHandler();
	}

	protected PropertyChangeListener createPropertyChangeListener() {
		return new PropertyChangeHandler();
	}

	protected LayoutManager createLayoutManager() {
		return new ATreeComboBoxLayoutManager();
	}

	/**
	* Creates a default item renderer
	* @return a tree cell renderer that is a UIResource
	*/
	protected TreeCellRenderer createRenderer() {
		return new ABasicTreeComboBoxRenderer.UIResource();
	}

	void updateToolTipTextForChildren() {
		// Copies the box's tooltip to every JComponent child, such as the arrow button, so
		// hovering over them shows the same text.
		Component[] children = m_comboBox.getComponents();
		for ( int i = 0; i < children.length; ++i ) {
			if ( children[i] instanceof JComponent ) {
				((JComponent)children[i]).setToolTipText(m_comboBox.getToolTipText());
			}
		}
	}
	/**
	* Configures and adds the subcomponents to the ComboBox.
	*/
	protected void installComponents() {
		m_arrowButton = createArrowButton();
		// The renderer pane is added as well, so painting through it has a component hierarchy to
		// work in. uninstallComponents undoes both additions with removeAll.
		m_comboBox.add( m_arrowButton );
		if ( m_arrowButton != null ) {
			configureArrowButton();
		}
		m_comboBox.add( m_currentValuePane );
	}

	/**
	* Unconfigures and removes the subcomponents from the ComboBox.
	*/
	protected void uninstallComponents() {
		if ( m_arrowButton != null ) {
			unconfigureArrowButton();
		}
		m_comboBox.removeAll();
		m_arrowButton = null;
	}

	/**
	* This method sets the properties of the m_arrowButton button which
	* is currently installed into this combo box.
	*/
	public void configureArrowButton() {
		if ( m_arrowButton != null ) {
			m_arrowButton.setEnabled( m_comboBox.isEnabled() );
			// The arrow button never takes focus, so keyboard focus and the key bindings stay on
			// the box itself.
			m_arrowButton.setRequestFocusEnabled( false );

			// Mouse presses on the button reach the popup's own mouse handlers, which open and
			// close it, rather than any bindings of the button.
			m_arrowButton.addMouseListener( m_popup.getMouseListener() );
			m_arrowButton.addMouseMotionListener( m_popup.getMouseMotionListener() );

			// Removes the button's own keyboard actions so keys pressed over it go to the box's
			// bindings.
			m_arrowButton.resetKeyboardActions();
			if ( null != m_doNotCancelPopup ) {
				m_arrowButton.putClientProperty( "doNotCancelPopup", m_doNotCancelPopup );
			}
		}
	}

	/**
	* Removes the popup listeners from the m_arrowButton button.
	*/
	public void unconfigureArrowButton() {
		if ( m_arrowButton != null ) {
			if ( m_popupMouseListener != null ) {
				m_arrowButton.removeMouseListener( m_popupMouseListener );
			}
			if ( m_popupMouseMotionListener != null ) {
				m_arrowButton.removeMouseMotionListener( m_popupMouseMotionListener );
			}
		}
	}

	/**
	* Creates an button which will be used as the control to show or hide
	* the popup portion of the combo box.
	*
	* @return a button which represents the popup control
	*/
	protected JButton createArrowButton() {
		// Arrow points down (SOUTH), the usual combo box indicator.
		return new BasicArrowButton(BasicArrowButton.SOUTH );
	}
 
	public boolean isPopupVisible( ATreeComboBox treeComboBox ) {
		// The combo box argument is ignored; the answer comes from this UI's popup.
		return m_popup.isVisible();
	}

	public void setPopupVisible( ATreeComboBox treeComboBox, boolean visible ) {
		if ( visible ) {
			m_popup.show();
		} else {
			m_popup.hide();
		}
	}

	public boolean isFocusTraversable( ATreeComboBox treeComboBox ) {
		return true;
	}

	@Override
	public void setRootVisible( boolean rootVisible ) {
		// Delegates to the popup's tree, so row numbers used by getRowCount and getElementAt
		// change with root visibility.
		m_tree.setRootVisible(rootVisible);		
	}

	@Override
	public int getRowCount() {
		return m_tree.getRowCount();
	}

	@Override
	public Object getElementAt( int row ) {
		// Rows count only the tree's currently visible (expanded) nodes. A row outside
		// 0..getRowCount()-1 has no path and gives null.
		TreePath pathForRow = m_tree.getPathForRow( row );
		return null != pathForRow ? pathForRow.getLastPathComponent() : null; 
	}

	public void paint( Graphics g, JComponent c ) {
		// Focus is read here as well as in FocusHandler, so every paint uses the current focus
		// state.
		hasFocus = m_comboBox.hasFocus();

		// paint current value
		Rectangle r = rectangleForCurrentValue();
		paintCurrentValueBackground( g, r, hasFocus );
		paintCurrentValue( g, r, hasFocus );
	}

	/**
	* The preferred size of the combo box is its minimum size
	* widened by 4 pixels.
	*/
	public Dimension getPreferredSize( JComponent c ) {
		// For example a minimum of 100 by 20 gives a preferred size of 104 by 20. The copy
		// returned by getMinimumSize is changed, not the cache.
		Dimension pref = getMinimumSize( c );
		pref.width += 4;
		return pref;
	}

	public Dimension getMinimumSize( JComponent c ) {
		// A copy is returned so callers such as getPreferredSize can change it without corrupting
		// the cache.
		if ( !m_isMinimumSizeDirty ) {
			return new Dimension( m_cachedMinimumSize );
		}

		Insets i = getInsets();
		Dimension size = getDisplaySize();
		size.height += i.top + i.bottom;
		// The button is square, as wide as the inner height. With a 80 by 16 display size and
		// insets of 2 on every side, height becomes 20, buttonSize 16 and width 80 + 4 + 16 = 100.
		int buttonSize = size.height - ( i.top + i.bottom );
		size.width += ( i.left + i.right ) + buttonSize;
		m_cachedMinimumSize.setSize( size.width, size.height );
		m_isMinimumSizeDirty = false;
		return size;
	}

	public Dimension getMaximumSize( JComponent c ) {
		Dimension pref = getPreferredSize( c );
		// The width is unbounded in practice (32767) while the height stays at the preferred
		// height, so layouts may stretch the box only horizontally.
		pref.width = Short.MAX_VALUE; 
		return pref;
	}

	public int getAccessibleChildrenCount( JComponent c ) {
		// the popup is the only accessible child
		return 1;
	}

	public Accessible getAccessibleChild( JComponent c, int i ) {
		Accessible tmpObject = null;
		// Only index 0 yields a child, and only when the popup is Accessible; every other index
		// returns null. The parent is set again on each call.
		switch ( i ) {
		case 0:
			if ( m_popup instanceof Accessible ) {
				AccessibleContext accessibleContext = ((Accessible) m_popup).getAccessibleContext();
				accessibleContext.setAccessibleParent(m_comboBox);
				tmpObject = (Accessible) m_popup;
			}
			break;
		}
		return tmpObject;
	}

	/**
	 * Up and down, including the keypad variants, are left out of type-ahead in KeyHandler so
	 * their bound actions handle them instead.
	 */
	protected boolean isNavigationKey(int keyCode) {
		// We are only interested in the keys that force the selected value
		// to change. For the other keys,
		// we just implement the original behaviour.
		return ( keyCode == KeyEvent.VK_UP
				|| keyCode == KeyEvent.VK_DOWN
				|| keyCode == KeyStroke.getKeyStroke( "KP_UP" ).getKeyCode() 
				|| keyCode == KeyStroke.getKeyStroke( "KP_DOWN" ).getKeyCode() );
	}
	protected void selectNextPossibleValue() {
		int[] selectedRows;
		if ( lightNav ) {
			// In lightweight mode the tree's selection moves while the box's selected value stays
			// as it is; otherwise the box's selected row is changed directly.
			selectedRows = m_tree.getSelectionRows();
		} else {
			selectedRows = new int[] { m_comboBox.getSelectedRow() };
		}

		// Stops at the last visible row. Heavyweight mode with no selection (row -1) moves to row
		// 0.
		if ( selectedRows.length > 0 && selectedRows[0] < m_tree.getRowCount() -1 ) {
			if ( lightNav ) {
				m_tree.setSelectionRow(selectedRows[0] + 1);
				// Scrolls or expands the tree so the newly selected row stays in view inside the
				// popup.
				m_tree.makeVisible(m_tree.getSelectionPath());
			} else {
				m_comboBox.setSelectedRow( selectedRows[0] + 1 );
			}
			m_comboBox.repaint();
		}
	}

	protected void selectPreviousPossibleValue() {
		int[] selectedRows;
		if ( lightNav ) {
			selectedRows = m_tree.getSelectionRows();
		} else {
			TreePath selectionPath = m_comboBox.getSelectionPath();
			// A selection path that is null or not visible in the tree yields row -1, which fails
			// the test below so nothing moves.
			int rowForPath = m_tree.getRowForPath( selectionPath );
			selectedRows = new int[] { rowForPath };

		}

		if ( selectedRows.length > 0 && selectedRows[0] > 0 ) {
			if ( lightNav ) {
				m_tree.setSelectionRow(selectedRows[0] - 1);
				m_tree.makeVisible(m_tree.getSelectionPath());
			} else {
				int i = 1;
				// Steps back over rows that have no path, but never below row 1 in the loop. From
				// row 5 with row 4 present it selects 4; if every earlier row is missing it lands
				// on row 0.
				while ( selectedRows[0] - i > 0 && m_tree.getPathForRow( selectedRows[0] - i ) == null ) {
					++i;
				}
				m_comboBox.setSelectedRow( selectedRows[0] - i );
			}
			m_comboBox.repaint();
		}
	}

	protected void toggleOpenClose() {
		setPopupVisible(m_comboBox, !isPopupVisible(m_comboBox));
	}

	protected Rectangle rectangleForCurrentValue() {
		int width = m_comboBox.getWidth();
		int height = m_comboBox.getHeight();
		Insets insets = getInsets();
		// Default button width equals the inner height, which is what the layout manager gives the
		// arrow button. The button's real width overrides it once the button exists.
		int buttonSize = height - ( insets.top + insets.bottom );

		if ( m_arrowButton != null ) {
			buttonSize = m_arrowButton.getWidth();
		}
		if ( m_comboBox.getComponentOrientation().isLeftToRight() ) {
			// Left-to-right puts the value left of the button. With width 120, height 20, insets 2
			// and a 16-pixel button this is (2, 2, 100, 16); right-to-left shifts x to 18.
			return new Rectangle( insets.left, insets.top, 
					width - ( insets.left + insets.right + buttonSize ), 
					height - ( insets.top + insets.bottom ) );
		} else {
			return new Rectangle( insets.left + buttonSize, insets.top, 
					width - ( insets.left + insets.right + buttonSize ), 
					height - ( insets.top + insets.bottom ) );
		}
	}

	protected Insets getInsets() {
		return m_comboBox.getInsets();
	}

	public void paintCurrentValue( Graphics g, Rectangle bounds, boolean hasFocus ) {
		TreeCellRenderer renderer = m_comboBox.getRenderer();
		// No selected row means nothing is painted beyond the background already filled by paint.
		if ( m_comboBox.getSelectedRow() == -1 ) {
			return;
		}
		Object value = null;
		if ( m_comboBox.getSelectionPath() != null ) {
			value = m_comboBox.getSelectionPath().getLastPathComponent();
		}
		Component c;

		// A focused box with a closed popup is drawn as selected, so the renderer is asked for its
		// focus appearance. Row -1 tells the renderer the value is not a tree row.
		if ( hasFocus && ! isPopupVisible( m_comboBox ) ) {
			c = renderer.getTreeCellRendererComponent(
					m_tree,
					value,
					false,
					false,
					m_tree.getModel().isLeaf( value ),
					-1,
					true );
		} else {
			c = renderer.getTreeCellRendererComponent(
					m_tree,
					value,
					false,
					false,
					m_tree.getModel().isLeaf( value ),
					-1,
					false );
			c.setBackground( ALookAndFeel.getWhite() );
		}

		c.setFont( m_comboBox.getFont() );

		// Colours are forced after the renderer has run: selection colours when focused with the
		// popup closed, the box's own colours when enabled, and the inactive colours when
		// disabled.
		if ( hasFocus && !isPopupVisible( m_comboBox ) ) {
			c.setForeground( ALookAndFeel.getControlSelectionTextColor() );
			c.setBackground( ALookAndFeel.getControlSelectionColor() );
		} else {
			if ( m_comboBox.isEnabled() ) {
				c.setForeground( m_comboBox.getForeground() );
				c.setBackground( m_comboBox.getBackground() );
			} else {
				c.setForeground( ALookAndFeel.getInactiveControlTextColor() );
				c.setBackground( ALookAndFeel.getControlDisabledColor() );
			}
		}

		m_currentValuePane.paintComponent( g, c, m_comboBox, bounds.x, bounds.y, bounds.width, bounds.height );
	}

	public void paintCurrentValueBackground( Graphics g, Rectangle bounds, boolean hasFocus ) {
		// The caller's colour is restored after the fill, so the graphics state is unchanged for
		// later painting.
		Color t = g.getColor();
		if ( m_comboBox.isEnabled() ) {
			g.setColor(ALookAndFeel.getWhite());
		} else {
			g.setColor( ALookAndFeel.getControlDisabledColor() );
		}
		g.fillRect( bounds.x, bounds.y,	bounds.width, bounds.height );
		g.setColor( t );
	}

	void repaintCurrentValue() {
		// Repaints only the value area and leaves the arrow button alone.
		Rectangle bounds = rectangleForCurrentValue();
		m_comboBox.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	protected Dimension getDefaultSize() {
		// Measures a single space in the box's font, giving a default of 100 pixels wide and one
		// text line high.
		Component c = textRenderer.getTreeCellRendererComponent(m_tree, " ", false, false, false, -1, false );
		m_currentValuePane.add( c );
		c.setFont( m_comboBox.getFont() );
		int h = c.getPreferredSize().height;
		m_currentValuePane.remove( c );
		return new Dimension( 100, h );
	}

	protected Dimension getDisplaySize() {
		Dimension result = new Dimension();

		TreeCellRenderer renderer = m_comboBox.getRenderer();
		m_comboBox.getModel();

		// Every visible row is rendered in the box's font, and the widest width and tallest height
		// are kept separately, so the result may be larger than any single row. For example rows
		// of 60x16 and 90x14 give 90x16.
		if ( renderer != null && m_tree.getRowCount() > 0 ) {
			Component comp;
			int nRows = m_tree.getRowCount();
			for ( int i = 0; i < nRows; ++i ) {
				comp = renderer.getTreeCellRendererComponent(m_tree, getElementAt( i ), false, false, false, -1, false );
				m_currentValuePane.add(comp);
				comp.setFont(m_comboBox.getFont());
				Dimension d = comp.getPreferredSize();
				m_currentValuePane.remove( comp );
				result.width  = Math.max( result.width, d.width  );
				result.height = Math.max( result.height, d.height );
			}
			// Only a real scan updates the baseline used by treeNodesInserted; the default size
			// for an empty tree leaves it untouched.
			cachedDisplaySize.setSize( result.width, result.height ); 
			return result;
		}
		result = getDefaultSize();
		return result;
	}

	protected void installKeyboardActions() {
		// The standard combo box bindings are reused, so the action names in createActionMap must
		// match the names that input map refers to.
		InputMap iMap = getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
		SwingUtilities.replaceUIInputMap( m_comboBox, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, iMap );

		ActionMap map = getActionMap();
		if ( map != null ) {
			SwingUtilities.replaceUIActionMap( m_comboBox, map );
		}
	}

	InputMap getInputMap( int condition ) {
		if ( condition == JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT ) {
			return (InputMap)(UIManager.get( "ComboBox.ancestorInputMap" ));
		}
		return null;
	}

	ActionMap getActionMap() {
		String name = "TreeComboBox.actionMap";
		// The map is built once and stored in UIManager, so every tree combo box shares it. This
		// works because each action finds its combo box and UI through the event source.
		ActionMap map = (ActionMap)UIManager.get( name );

		if ( map == null ) {
			map = createActionMap();
			if ( map != null ) {
				UIManager.put( name, map );
			}
		}
		return map;
	} 

	ActionMap createActionMap() {
		ActionMap map = new ActionMapUIResource();
		map.put( "hidePopup", new HidePopupAction() );
		map.put( "pageDownPassThrough", new NavigationalAction( KeyEvent.VK_PAGE_DOWN ) );
		map.put( "pageUpPassThrough", new NavigationalAction( KeyEvent.VK_PAGE_UP ) );
		map.put( "homePassThrough", new NavigationalAction( KeyEvent.VK_HOME ) );
		map.put( "endPassThrough", new NavigationalAction( KeyEvent.VK_END ) );
		map.put( "selectNext", new DownAction() );
		map.put( "togglePopup", new AltAction() );
		map.put( "spacePopup", new SpaceAction() );
		map.put( "selectPrevious", new UpAction() );
		map.put( "enterPressed", new EnterAction() );
		return map;
	}

	protected void uninstallKeyboardActions() {
		// Clearing both UI maps removes this UI's bindings and keeps any the application added to
		// the box itself.
		SwingUtilities.replaceUIInputMap( m_comboBox, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null );
		SwingUtilities.replaceUIActionMap( m_comboBox, null );
	}


	public class ATreeComboBoxLayoutManager implements LayoutManager {
		/**
		 * Components are not tracked; layoutContainer positions the arrow button from the fields
		 * directly, and the current value is painted rather than laid out.
		 */
		public void addLayoutComponent( String name, Component comp ) {}
		public void removeLayoutComponent( Component comp ) {}
		public Dimension preferredLayoutSize( Container parent ) {
			return parent.getPreferredSize();
		}
		public Dimension minimumLayoutSize ( Container parent ) {
			return parent.getMinimumSize();
		}
		public void layoutContainer( Container parent ) {
			ATreeComboBox treeComboBox = (ATreeComboBox)parent;
			int width = treeComboBox.getWidth();
			int height = treeComboBox.getHeight();

			Insets insets = getInsets();
			// The button is square, its side equal to the inner height. At width 120, height 20
			// and insets 2 a left-to-right box places it at (102, 2, 16, 16).
			int buttonHeight = height - ( insets.top + insets.bottom );
			if ( m_arrowButton != null ) {
				if ( treeComboBox.getComponentOrientation().isLeftToRight() ) {
					m_arrowButton.setBounds( width - ( insets.right + buttonHeight ), insets.top, buttonHeight, buttonHeight );
				} else {
					m_arrowButton.setBounds( insets.left, insets.top, buttonHeight, buttonHeight );
				}
			}
		}
	}

	public class FocusHandler implements FocusListener {
		public void focusGained(FocusEvent e) {
			hasFocus = true;
			m_comboBox.repaint();

			// Accessibility listeners are told the box gained the FOCUSED state; focusLost reports
			// the reverse transition.
			if (m_comboBox instanceof Accessible) {
				AccessibleContext ac = m_comboBox.getAccessibleContext();
				if (ac != null) {
					ac.firePropertyChange(
							AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
							null,			// old value
							AccessibleState.FOCUSED);
				}
			}
		}

		public void focusLost (FocusEvent e) {
			hasFocus = false;
			// Only a permanent focus loss closes the popup, and only when lightweight popups are
			// enabled; a temporary loss, such as switching windows, leaves it open.
			if ( !e.isTemporary() && m_comboBox.isLightWeightPopupEnabled() ) {
				setPopupVisible( m_comboBox, false );
			}
			m_comboBox.repaint();

			if (m_comboBox instanceof Accessible) {
				AccessibleContext ac = m_comboBox.getAccessibleContext();
				if (ac != null) {
					ac.firePropertyChange(
							AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
							AccessibleState.FOCUSED,
							null);
				}
			}
		}
	}

	public class ItemHandler implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// A selection change only needs the displayed value repainted; the whole box is
			// repainted.
			m_comboBox.repaint();
		}
	}

	public class KeyHandler extends KeyAdapter {
		@Override
		public void keyPressed(KeyEvent e) {
			if ( m_comboBox.isEnabled() ) {
				// Up and down are left to their bound actions; any other key without Alt, Ctrl or
				// Meta is tried as type-ahead.
				if ( ! isNavigationKey( e.getKeyCode() ) ) {
					if ( isTypeAheadKey( e ) ) {
						boolean selected = m_comboBox.selectWithKeyChar( e.getKeyChar() );
						// The event is consumed only when a matching row was selected, so
						// unmatched keys still reach other listeners and bindings.
						if ( selected ) {
							e.consume();
						}
					}
				}
			}
		}
		boolean isTypeAheadKey(KeyEvent e) {
			return ! e.isAltDown() && !e.isControlDown() && !e.isMetaDown();
		}
	}



	public class PropertyChangeHandler implements PropertyChangeListener {
		public void propertyChange ( PropertyChangeEvent e ) {
			String propertyName = e.getPropertyName();

			if ( propertyName.equals( "model" ) ) {
				ITreeComboBoxModel newModel = 
					(ITreeComboBoxModel)e.getNewValue();
				ITreeComboBoxModel oldModel =
					(ITreeComboBoxModel)e.getOldValue();

				// The tree-model listener moves from the old model to the new one, so size updates
				// follow whichever model the box uses.
				if ( oldModel != null && m_treeModelListener != null ) {
					oldModel.removeTreeModelListener( m_treeModelListener );
				}

				if ( newModel != null && m_treeModelListener != null ) {
					newModel.addTreeModelListener( m_treeModelListener );
				}

				// A new model can change every row, so the minimum size is recomputed on the next
				// layout pass.
				m_isMinimumSizeDirty = true;
				m_comboBox.revalidate();
				m_comboBox.repaint();
			} else if (propertyName.equals( "enabled" ) ) {
				if (m_comboBox.isEnabled()) {
					if ( m_arrowButton != null ) {
						m_arrowButton.setEnabled( true );
					}
				} else {
					if ( m_arrowButton != null ) {
						m_arrowButton.setEnabled( false );
					}
				}
				m_comboBox.repaint();
			} else if ( propertyName.equals( "maximumRowCount" ) ) {
				// Hiding and showing again rebuilds an open popup with the new row count; a closed
				// popup picks it up when next shown.
				if ( isPopupVisible( m_comboBox ) ) {
					setPopupVisible( m_comboBox, false );
					setPopupVisible( m_comboBox, true );
				}
			} else if ( propertyName.equals( "font" ) ) {
				// The popup tree follows the box's font, and the minimum size is marked dirty
				// because row sizes change with the font.
				m_tree.setFont( m_comboBox.getFont() );
				m_isMinimumSizeDirty = true;
				m_comboBox.validate();
			} else if ( propertyName.equals( "ToolTipText" ) ) {
				updateToolTipTextForChildren();
			} else if ( propertyName.equals( LIGHTWEIGHT_KEYBOARD_NAVIGATION ) ) {
				Object lightweightNav = e.getNewValue();
				// Unknown values leave lightNav unchanged, matching installUI.
				if ( LIGHTWEIGHT_KEYBOARD_NAVIGATION_ON.equals( lightweightNav ) ) {
					lightNav = true;
				} else if ( LIGHTWEIGHT_KEYBOARD_NAVIGATION_OFF.equals( lightweightNav ) ) {
					lightNav = false;
				}
			} else if ( propertyName.equals( "background" ) ) {
				// New colours are pushed to the arrow button and the popup tree so the whole
				// control matches.
				Color color = (Color)e.getNewValue();
				if ( m_arrowButton != null ) {
					m_arrowButton.setBackground( color );
				}
				m_tree.setBackground( color );
			} else if ( propertyName.equals( "foreground" ) ) {
				Color color = (Color)e.getNewValue();
				if ( m_arrowButton != null ) {
					m_arrowButton.setForeground( color );
				}
				m_tree.setForeground( color );
			}
		}
	}

	public class TreeModelHandler implements TreeModelListener {

		public void treeNodesChanged( TreeModelEvent e ) {
			// Changed nodes do not resize the box here; only inserted, removed or restructured
			// nodes do.
			return;
		}

		public void treeNodesInserted( TreeModelEvent e ) {
			int[] childIndices = e.getChildIndices();
			if ( childIndices.length == 0 ) {
				return;
			}

			TreeCellRenderer renderer = ABasicTreeComboBoxUI.this.m_comboBox.getRenderer();
			Component comp;
			// Starts from the last measured sizes, so the box can only grow here. For example a
			// cached 80x16 and a new child 95 wide raise the minimum width by 15 and the cached
			// width to 95.
			int maxComponentWidth = cachedDisplaySize.width; 
			int maxComponentHeight = cachedDisplaySize.height; 
			for ( int i = 0; i < childIndices.length; ++i ) {
				// Each inserted child is rendered as it would appear under its parent's path, in
				// the box's font, to measure its preferred size.
				TreePath path = e.getTreePath().pathByAddingChild( e.getChildren()[i] );
				comp = renderer.getTreeCellRendererComponent( 
						ABasicTreeComboBoxUI.this.m_tree, 
						path.getLastPathComponent(), 
						false,
						ABasicTreeComboBoxUI.this.m_tree.isExpanded( path ), 
						ABasicTreeComboBoxUI.this.m_tree.getModel().isLeaf( path.getLastPathComponent() ),
						-1, 
						false );
				m_currentValuePane.add( comp );
				comp.setFont( ABasicTreeComboBoxUI.this.m_comboBox.getFont() );
				Dimension preferredSize = comp.getPreferredSize();
				maxComponentWidth  = Math.max( maxComponentWidth, preferredSize.width );
				maxComponentHeight = Math.max( maxComponentHeight, preferredSize.height );
				m_currentValuePane.remove( comp );
			}
			
			if ( cachedDisplaySize.width < maxComponentWidth || cachedDisplaySize.height < maxComponentHeight ) {
				if ( cachedDisplaySize.width < maxComponentWidth ) {
					// The cached minimum size is adjusted in place without marking it dirty, so
					// the next getMinimumSize call returns the grown size without rescanning every
					// row.
					ABasicTreeComboBoxUI.this.m_cachedMinimumSize.width += ( maxComponentWidth - cachedDisplaySize.width );
				}
				if ( cachedDisplaySize.height < maxComponentHeight ) {
					ABasicTreeComboBoxUI.this.m_cachedMinimumSize.height += ( maxComponentHeight - cachedDisplaySize.height );
				}
				cachedDisplaySize.setSize( maxComponentWidth, maxComponentHeight );
				ABasicTreeComboBoxUI.this.m_comboBox.revalidate();
			}
		}

		public void treeNodesRemoved( TreeModelEvent e ) {
			// Removal may shrink the widest row, which cannot be found incrementally, so it falls
			// back to a full recompute.
			treeStructureChanged( e );
			return;
		}

		public void treeStructureChanged( TreeModelEvent e ) {
			int[] childIndices = e.getChildIndices();

			// The size is marked dirty when the event names child indices or none at all, as for a
			// whole subtree; an empty list only repaints the box.
			if ( childIndices == null || childIndices.length > 0 ) {
				m_isMinimumSizeDirty = true;
				m_comboBox.revalidate();
			}
			m_comboBox.repaint();	
		}
	}

	//
	// Static inner classes for the navigation Actions
	//
	static class UpAction extends AbstractAction {
		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			if ( comboBox.isEnabled() ) {
				ABasicTreeComboBoxUI basicUI = (ABasicTreeComboBoxUI)comboBox.getUI();
				// Up does nothing while the popup is closed.
				if ( basicUI.isPopupVisible( comboBox ) ) {
					basicUI.selectPreviousPossibleValue();
				}
			}
		}
	}

	static class DownAction extends AbstractAction {
		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			if ( comboBox.isEnabled() ) {
				ABasicTreeComboBoxUI basicUI = (ABasicTreeComboBoxUI)comboBox.getUI();
				if ( basicUI.isPopupVisible( comboBox ) ) {
					basicUI.selectNextPossibleValue();
				} else {
					// Down on a closed popup opens it instead of changing the selection.
					basicUI.setPopupVisible( comboBox, true );
				}
			}
		}
	}

	static class EnterAction extends AbstractAction {
		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			if ( !comboBox.isEnabled() ) {
				return;
			}

			// Enter closes an open popup. With the popup closed it runs whatever action the root
			// pane binds to a plain Enter key, typically the default button, with the root pane as
			// the event source.
			if ( comboBox.isPopupVisible() ) {
				comboBox.setPopupVisible( false );
			} else {
				JRootPane rootPane = SwingUtilities.getRootPane( comboBox );
				if ( rootPane != null ) {
					InputMap inputMap = rootPane.getInputMap( JComponent.WHEN_IN_FOCUSED_WINDOW );
					ActionMap actionMap = rootPane.getActionMap();
					if ( inputMap != null && actionMap != null ) {
						Object obj = inputMap.get( KeyStroke.getKeyStroke( KeyEvent.VK_ENTER,0 ) );
						if ( obj != null ) {
							Action action = actionMap.get( obj );
							if ( action != null ) {
								e.setSource( rootPane );
								action.actionPerformed( e );
							}
						}
					}
				}
			}
		}
	}

	static class HidePopupAction extends AbstractAction {
		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			// The UI is cast before the enabled test, so a box whose UI is not this class fails
			// here even when disabled.
			ABasicTreeComboBoxUI ui = (ABasicTreeComboBoxUI)comboBox.getUI();

			if ( comboBox.isEnabled() ) {
				ui.setPopupVisible( comboBox, false );
			}
		}
	}   

	static class NavigationalAction extends AbstractAction {
		int m_keyCode;

		NavigationalAction( int keyCode ) {
			m_keyCode = keyCode;
		}

		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			int newIndex = getNextIndex( comboBox );
			// Rows are checked against the model's size, not the tree's row count. With an empty
			// model END gives -1 and nothing happens.
			if ( newIndex >= 0 && newIndex < comboBox.getModel().getSize() ) {
				comboBox.setSelectedRow( newIndex );
				comboBox.repaint();
			}
		}

		int getNextIndex( ATreeComboBox comboBox ) {
			int newIndex = 0;
			switch ( m_keyCode ) {
			case KeyEvent.VK_HOME:
				newIndex = 0;
				break;
			case KeyEvent.VK_END:
				newIndex = comboBox.getModel().getSize() - 1;
				break;
			case KeyEvent.VK_PAGE_UP:
				int visibleRowCount = comboBox.getMaximumRowCount();
				// Moves one popup page up, clamped at row 0: row 12 with a maximum row count of 8
				// goes to 4, row 3 to 0.
				newIndex = ( comboBox.getSelectedRow() - visibleRowCount );
				if ( newIndex < 0 ) {
					newIndex = 0;
				}
				break;
			case KeyEvent.VK_PAGE_DOWN:
				visibleRowCount = comboBox.getMaximumRowCount();
				// Moves one page down, clamped at the last index: row 12 plus 8 with a model size
				// of 15 becomes 14.
				newIndex = ( comboBox.getSelectedRow() + visibleRowCount );
				int maxIndex = comboBox.getModel().getSize();
				if ( newIndex >= maxIndex ) {
					newIndex = maxIndex - 1;
				}
				break;
			default:
				// Any other key code keeps the current row.
				newIndex = comboBox.getSelectedRow();
			}
			return newIndex;
		}
	}

	static class SpaceAction extends AltAction {
		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			// Space behaves like the toggle action, opening or closing the popup.
			super.actionPerformed( e );
		}
	}

	static class AltAction extends AbstractAction {
		public void actionPerformed( ActionEvent e ) {
			ATreeComboBox comboBox = (ATreeComboBox)e.getSource();
			if ( comboBox.isEnabled() ) {
				ABasicTreeComboBoxUI ui = (ABasicTreeComboBoxUI)comboBox.getUI();
				// Toggles the popup only on an enabled box.
				ui.toggleOpenClose();
			}
		}
	}
}
