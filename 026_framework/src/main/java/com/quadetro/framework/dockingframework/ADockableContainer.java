/*
 * Wraps this container in a JIDE DockableFrame and exposes that frame's docking, tab, title-bar
 * and button settings through the IInternalDockableContainer interface. The constructor builds a
 * custom title area, with the title label panel on the left and a check-box panel on the right. It
 * then creates the frame around that area and applies defaults while tabbed-pane updates are held
 * back. It also installs listeners that turn Swing and JIDE events into
 * EDockableContainerStateChanges for the registered state listeners. Several settings are mirrored
 * in fields so their getters return the last requested value, while tab settings reach the docking
 * manager only through a TabbedPaneCustomizer. Child containers can get check boxes that show or
 * hide their frames, and a double click on the title can hide or show all of those frames at once.
 */
package com.quadetro.framework.dockingframework;

import com.quadetro.framework.dockingframework.properties.ADockingFrameworkBundle;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.plaf.AIconHelper;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerButton;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.enumerations.guiframework.ETabbedPaneResizeMode;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IToolBarButton;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.swing.JideBoxLayout;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Diese Klasse stellt ein dockbares Pane dar, das Komponenten enthalten kann.
 */
final class ADockableContainer extends ADockingContainer implements
		IInternalDockableContainer {

	/**
	 * Loaded once, when the class is initialised, for the interface locale. ADockableFrame reads
	 * the close button tooltip from it.
	 */
	public static IResourceBundle BUNDLE = ADockingFrameworkBundle
			.getBundle(ALocale.getInterfaceLocale(null));

	private ADockableFrame m_dockableFrame;
	private ILabel m_title;
	private IPanel m_titlePanel;
	private IPanel m_checkBoxPanel;

	/**
	 * Notified in registration order by fireDockableContainerStateChange.
	 * getDockableContainerStateListeners hands out this same list, not a copy.
	 */
	private ArrayList<IDockableContainerStateListener> m_dockableContainerStateListeners = new ArrayList<IDockableContainerStateListener>();
	/**
	 * Holds the frame of every child that received a check box, in creation order. The
	 * double-click listener toggles exactly these frames.
	 */
	private ArrayList<DockableFrame> m_checkBoxFrames = new ArrayList<DockableFrame>();
	private ATitleBarMouseListener m_titleBarMouseListener = new ATitleBarMouseListener();

	/**
	 * Only stored here and returned by the getter; nothing in this class reads it for its own
	 * logic.
	 */
	private IInternalDockingContainer m_parentDockingContainer = null;

	/**
	 * Changed only through setFocus, so DOCKABLE_FOCUS_GAINED and DOCKABLE_FOCUS_LOST fire on
	 * transitions and never for a repeated identical value.
	 */
	private boolean m_bFocussed = false;

	/**
	 * Never null, because the constructor falls back to NORTH. resetToDefaultLayout turns it into
	 * the frame's initial dock side.
	 */
	private EDockableContainerPosition m_position;
	/**
	 * Together with m_preferredSize, this is reapplied to the frame on every resetToDefaultLayout,
	 * so a layout reset restores the index and size given to the constructor.
	 */
	private int m_index;
	private Dimension m_preferredSize;
	private boolean m_bCanGetFocus;

	/**
	 * While this is false, updateTabbedPaneSettings does nothing. The constructor clears it so
	 * that its tab setters install one customizer at the end instead of one each.
	 */
	private boolean m_bUpdateTabbedPaneImmediately = true;

	private ArrayList<EDockableContainerPosition> m_allowedDockSides = new ArrayList<EDockableContainerPosition>();
	private boolean m_bHideAllByDoubleClick;
	private boolean m_bHideOneTab;
	/**
	 * Source of the frame's button bit mask. Every change made through this class goes through
	 * updateAvailableButtons.
	 */
	private ArrayList<EDockableContainerButton> m_availableButtons = new ArrayList<EDockableContainerButton>();
	/**
	 * Maps each child to its check box, which is created lazily. A duplicate request for the same
	 * child reuses the existing check box.
	 */
	private HashMap<IInternalDockableContainer, ICheckBox> m_dockableCheckBoxes = new HashMap<IInternalDockableContainer, ICheckBox>();
	private Icon m_frameIcon;
	private boolean m_bMaximizable;
	private boolean m_bResizable;
	private boolean m_bShowTabArea;
	private boolean m_bTabDockAllowed;
	private int m_iTabPlacement;
	private ETabbedPaneResizeMode m_tabResizeMode;

	/**
	 * Used as the frame's title label component: m_titlePanel sits on its west side and
	 * m_checkBoxPanel on its east side.
	 */
	private IPanel m_frameTitle;

	/**
	 * The resize listener currently installed on m_frameTitle. addMenu removes it and installs a
	 * replacement, so only one resize rule is active at a time.
	 */
	private ComponentListener m_dockableContainerResizingManager;

	/**
	 * Konstruktor für einen DockableContainer.
	 * 
	 * @param p_sIdentifier
	 *            Identifier für den Container
	 * @param p_sTitle
	 *            Beschriftung des Containers (lokalisiert)
	 * @param p_position
	 *            Position des Containers
	 * @param p_iIndex
	 *            Index des Containers innerhalb der Gruppe.
	 * @param p_size
	 *            Bevorzugte Größe des Docking-Containers
	 */
	ADockableContainer(final String p_sIdentifier, final String p_sTitle,
			final EDockableContainerPosition p_position, final int p_iIndex,
			final Dimension p_size) {
		// Delegates with no RootPaneContainer; the base class receives null.
		this(null, p_sIdentifier, p_sTitle, p_position, p_iIndex, p_size);
	}

	/**
	 * Konstruktor für einen DockableContainer.
	 * 
	 * @param rootPaneContainer
	 *            <code>RootPaneContainer</code>, dem der Container untergeordnet
	 *            wird
	 * @param p_sIdentifier
	 *            Identifier für den Container
	 * @param p_sTitle
	 *            Beschriftung des Containers (lokalisiert)
	 * @param p_position
	 *            Position des Containers
	 * @param p_iIndex
	 *            Index des Containers innerhalb der Gruppe.
	 * @param p_size
	 *            Bevorzugte Größe des Docking-Containers
	 */
	ADockableContainer(final RootPaneContainer rootPaneContainer,
			final String p_sIdentifier, final String p_sTitle,
			final EDockableContainerPosition p_position, final int p_iIndex,
			final Dimension p_size) {
		super(rootPaneContainer);

		// A null position falls back to NORTH, which resetToDefaultLayout also uses for any
		// unmapped position.
		m_position = (p_position != null) ? p_position
				: EDockableContainerPosition.NORTH;
		m_index = p_iIndex;
		m_preferredSize = p_size;
		m_bCanGetFocus = true;

		// Both panels must exist before prepareDockableFrame runs, because it places m_titlePanel
		// and m_checkBoxPanel into m_frameTitle.
		prepareCheckBoxPanel();
		prepareTitlePanel(p_sTitle);
		prepareDockableFrame(p_sIdentifier, p_sTitle);

		// Holds back customizer installation while the tab-related defaults below are set one by
		// one.
		m_bUpdateTabbedPaneImmediately = false;
		setTabPlacement(JTabbedPane.TOP);
		setTabResizeMode(ETabbedPaneResizeMode.RESIZE_MODE_NONE);
		setHideOneTab(true);
		setShowTabArea(true);
		setResizable(true);

		// The context menu is switched off directly on the frame; no field mirrors this setting.
		m_dockableFrame.setShowContextMenu(false);
		setTitleBarVisible(true);
		setCheckBoxesVisible(false);

		setAutoHidable(false);
		setFloatable(false);
		setMaximizable(false);
		setTabDockAllowed(true);
		setHideAllByDoubleClick(false);
		setAllowedDockSides(EDockableContainerPosition.NORTH,
				EDockableContainerPosition.WEST,
				EDockableContainerPosition.EAST,
				EDockableContainerPosition.SOUTH);
		setAvailableButtons(EDockableContainerButton.CLOSE);
		// A 0x0 icon keeps the frame icon empty while getFrameIcon still returns a non-null value.
		setFrameIcon(AGuiFramework.createEmptyIcon(0, 0));

		// Re-enables tab updates and pushes all collected tab settings in one customizer.
		m_bUpdateTabbedPaneImmediately = true;
		updateTabbedPaneSettings();
	}

	/**
	 * Runs the callbacks synchronously on the caller's thread, iterating the listener list itself,
	 * so a listener must not add or remove listeners from inside its callback.
	 */
	private void fireDockableContainerStateChange(
			final EDockableContainerStateChanges changedEvent) {
		for (IDockableContainerStateListener listener : m_dockableContainerStateListeners) {
			listener.dockableContainerStateChanged(this, changedEvent);
		}
	}

	/**
	 * Called once from the constructor, after m_title, m_titlePanel and m_checkBoxPanel exist. It
	 * builds the title area, creates the frame, applies its initial layout values and wires the
	 * event listeners that feed fireDockableContainerStateChange.
	 */
	private void prepareDockableFrame(final String p_sIdentifier,
			final String p_sTitle) {
		m_frameTitle = AGuiFramework.createPanel();
		m_frameTitle.setLayout(new BorderLayout(0, 0));
		m_frameTitle.addComponent(m_titlePanel, BorderLayout.WEST);
		m_frameTitle.addComponent(m_checkBoxPanel, BorderLayout.EAST);

		m_dockableFrame = new ADockableFrame(p_sIdentifier);
		m_dockableFrame.setTitleLabelComponent(m_frameTitle.getJComponent());
		// Stretches the title panel to the full title area. For example, when m_frameTitle becomes
		// 400x22, the panel gets 400x22 and the label's preferred width becomes 400 at its current
		// height.
		m_dockableContainerResizingManager = new ComponentAdapter() {

			@Override
			public void componentResized(final ComponentEvent e) {
				Dimension newSize = m_frameTitle.getSize();
				m_titlePanel.setPreferredSize(newSize);
				m_titlePanel.setSize(newSize);
				m_title.setPreferredSize(new Dimension(newSize.width, m_title
						.getHeight()));
				m_titlePanel.repaint();
			}
		};
		m_frameTitle.addComponentListener(m_dockableContainerResizingManager);

		// The frame's title-bar component is replaced by an empty, transparent panel.
		IPanel buttonPanelSpacer = AGuiFramework.createPanel();
		buttonPanelSpacer.setOpaque(false);
		m_dockableFrame
				.setTitleBarComponent(buttonPanelSpacer.getJComponent());

		// A null or empty title leaves the frame's title and tab title unset (the frame's key).
		if ((p_sTitle != null) && (p_sTitle.length() > 0)) {
			m_dockableFrame.setTitle(p_sTitle); // read by getTitle (the check boxes of the containers docked in one)
			m_dockableFrame.setTabTitle(p_sTitle);
		}

		// Applies the initial side, index, mode and preferred size before any listener is
		// attached.
		resetToDefaultLayout();

		// Every resize of the frame is reported as DOCKABLE_RESIZED.
		m_dockableFrame.addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(final ComponentEvent p_event) {
				fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_RESIZED);
			}
		});

		m_dockableFrame.addHierarchyListener(new HierarchyListener() {

			public void hierarchyChanged(HierarchyEvent p_event) {
				// Only SHOWING_CHANGED hierarchy events count. Moves in the hierarchy that don't
				// change whether the frame is showing are ignored.
				if ((p_event.getID() == HierarchyEvent.HIERARCHY_CHANGED)
						&& ((p_event.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0)) {
					if (m_dockableFrame.isShowing()) {
						fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_IN_FOREGROUND);
					} else {
						fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_IN_BACKGROUND);

						// Ein nicht mehr sichtbarer DockableContainer ist nicht
						// fokussiert
						if (m_bFocussed) {
							// A container that is no longer showing gives up focus, so listeners
							// also receive DOCKABLE_FOCUS_LOST after DOCKABLE_IN_BACKGROUND.
							setFocus(false);
						}
					}
				}
			}
		});

		m_dockableFrame.addDockableFrameListener(new DockableFrameAdapter() {

			@Override
			public void dockableFrameShown(final DockableFrameEvent p_event) {
				fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_SHOWN);
			}

			@Override
			public void dockableFrameHidden(final DockableFrameEvent e) {
				fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_HIDDEN);
			}

			// A docking operation on the frame is reported as DOCKABLE_MOVED.
			public void dockableFrameDocked(final DockableFrameEvent p_event) {
				fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_MOVED);
			}
		});

		// This container becomes the frame's content, so the frame's size and visibility drive
		// this container's.
		m_dockableFrame.add(this);
	}

	/**
	 * Builds a horizontal, transparent box that holds the title label. addMenu and
	 * addButtonToTitleComponent append their buttons after the label.
	 */
	private void prepareTitlePanel(final String p_sTitle) {
		m_titlePanel = AGuiFramework.createPanel();
		m_titlePanel
				.setLayout(new BoxLayout(m_titlePanel.getJComponent(), BoxLayout.X_AXIS));
		m_titlePanel.setOpaque(false);
		m_title = AGuiFramework.createLabel(p_sTitle, '\0',
				null);
		m_titlePanel.addComponent(m_title);
	}

	/**
	 * Builds the panel that holds the child check boxes. It stays hidden until
	 * setCheckBoxesVisible(true) is called.
	 */
	private void prepareCheckBoxPanel() {
		m_checkBoxPanel = AGuiFramework.createPanel();
		m_checkBoxPanel
				.setLayout(new BoxLayout(m_checkBoxPanel.getJComponent(), BoxLayout.X_AXIS));
		m_checkBoxPanel.setOpaque(false);
		m_checkBoxPanel.setVisible(false);
	}

	/**
	 * After the base class registers the child, a visible check box is ensured for it in this
	 * container's title area.
	 */
	@Override
	public void addDockable(final IDockableContainer p_childContainer) {
		super.addDockable(p_childContainer);
		addCheckBoxForDockable(p_childContainer);
	}

	@Override
	@Deprecated
	public void updateTypeProperties() {

		// m_containerType comes from the base class. These cases write directly to the frame and
		// bypass the mirror fields. For example, MODULE changes the frame's button mask while
		// m_availableButtons still holds CLOSE, so getAvailableButtons no longer matches the
		// frame. The next setAvailableButtons, setAutoHidable or setFloatable call overwrites the
		// mask again.
		switch (m_containerType) {
		case MODULE:
			m_dockableFrame.setAvailableButtons(0);
			m_dockableFrame.setShowContextMenu(false);
			setCheckBoxesVisible(true);
			setHideAllByDoubleClick(true);
			break;

		case MODULE_EXPRESS:
			setTitleBarVisible(false);
			break;

		case MODULEBAR:
			m_dockableFrame.setAutohidable(false);
			m_dockableFrame.setMaximizable(false);
			m_dockableFrame.setAvailableButtons(1);
			m_dockableFrame.setTabDockAllowed(false);
			m_dockableFrame.setShowContextMenu(false);
			break;

		case TOOL:
			m_dockableFrame.setAutohidable(false);
			m_dockableFrame.setShowTitleBar(false);
			m_dockableFrame.setShowContextMenu(false);
			break;

		// TOOLBOX_NOTITLE only adds a hidden title bar and then continues with the TOOLBOX
		// settings.
		case TOOLBOX_NOTITLE:
			m_dockableFrame.setShowTitleBar(false);
			// fall through

		case TOOLBOX_SINGLE:
		case TOOLBOX:
			m_dockableFrame.setAutohidable(false);
			m_dockableFrame.setAvailableButtons(1);
			m_dockableFrame.setTabDockAllowed(false);
			m_dockableFrame.setShowContextMenu(false);
			// A 0x0 icon is set directly on the frame, so m_frameIcon and getFrameIcon keep the
			// previous value.
			m_dockableFrame.setFrameIcon(new Icon() {
				public void paintIcon(final Component p_c, final Graphics p_g,
						final int p_x, final int p_y) {
				}

				public int getIconWidth() {
					return 0;
				}

				public int getIconHeight() {
					return 0;
				}
			});
			break;

		case TOOLBOX_AUTOHIDE:
			m_dockableFrame.setAutohidable(true);
			m_dockableFrame.setAvailableButtons(1);
			m_dockableFrame.setTabDockAllowed(false);
			m_dockableFrame.setShowContextMenu(false);
			m_dockableFrame.setFrameIcon(new Icon() {
				public void paintIcon(final Component p_c, final Graphics p_g,
						final int p_x, final int p_y) {
				}

				public int getIconWidth() {
					return 0;
				}

				public int getIconHeight() {
					return 0;
				}
			});
			break;
		case XI_MODULE:
			m_dockableFrame.setAvailableButtons(0);
			m_dockableFrame.setShowContextMenu(false);
			m_dockableFrame.setShowTitleBar(false);
			break;
		default:
			break;
		}

		// The base class's own processing runs after the frame has been adjusted.
		super.updateTypeProperties();

	}

	/**
	 * Returns the frame's component name, which this class uses throughout as the key for
	 * showFrame, hideFrame and toggleAutohideState.
	 */
	public String getIdentifier() {
		return m_dockableFrame.getName();
	}

	/**
	 * Returns the screen rectangle of this frame's tab, or null when the frame isn't inside a
	 * tabbed pane, the pane isn't showing, its tab area is hidden, a single tab is hidden, or the
	 * frame isn't found among the tabs.
	 */
	public Rectangle getTabBounds() {
		Container parent = m_dockableFrame.getParent();

		// Hat der Container noch einen Tabbed-Pane als Eltern?
		if ((parent != null) && (parent instanceof JTabbedPane)) {
			JideTabbedPane tabbedPane = (JideTabbedPane) parent;

			int iTabCount = tabbedPane.getTabCount();
			boolean bVisible = true;

			// Ist der Tabbed-Pane sichtbar?
			if (!tabbedPane.isShowing()) {
				bVisible = false;
			}

			if (!tabbedPane.isShowTabArea()) {
				bVisible = false;
			}

			// With hideOneTab set, a lone tab has no visible tab header, so there are no bounds to
			// report.
			if ((iTabCount < 2) && (tabbedPane.isHideOneTab())) {
				bVisible = false;
			}

			int iIndex = -1;

			// The tab index is found by identity with the frame; -1 means no match.
			for (int i = 0; i < tabbedPane.getTabCount(); ++i) {
				Component comp = tabbedPane.getComponentAt(i);

				if (comp == m_dockableFrame) {
					iIndex = i;
					break;
				}
			}

			// Gibt es den Tab überhaupt?
			if (iIndex < 0) {
				bVisible = false;
			}

			// Tab-Grenzen in Bildschirmkoordinaten umrechnen, um ein Pixel
			// nach innen versetzt
			if (bVisible) {
				// Example: the pane is on screen at (100,200) and the tab bounds are (10,0,80,20),
				// so the result is (111,201,80,20). getLocationOnScreen is safe to call here
				// because the pane was checked to be showing.
				Rectangle bounds = null;

				Point tabbedLocation = tabbedPane.getLocationOnScreen();
				bounds = tabbedPane.getBoundsAt(iIndex);

				bounds.x += tabbedLocation.x + 1;
				bounds.y += tabbedLocation.y + 1;

				return bounds;
			}
		}

		return null;
	}

	public String getTitle() {
		return m_dockableFrame.getTitle();
	}

	/**
	 * True both when the frame is in autohide state and while an autohidden frame is temporarily
	 * shown.
	 */
	public boolean isInAutoHideMode() {
		return m_dockableFrame.isAutohide()
				|| m_dockableFrame.isAutohideShowing();
	}

	public boolean isInForeground() {
		return m_dockableFrame.isActive();
	}

	/**
	 * Does nothing for floating or hidden frames. For docked frames, it marks the layout dirty now
	 * and lets the docking manager lay out later.
	 */
	public void layoutContainer() {
		if (m_dockableFrame.isDocked()) {
			Container parent = m_dockableFrame.getParent();

			if (parent != null) {
				Container splitPane = parent.getParent();

				// The grandparent split pane's box layout is asked to reset when invalidated, so
				// the following invalidate recalculates the split sizes.
				if ((splitPane != null)
						&& (splitPane instanceof JideSplitPane)) {
					LayoutManager layout = ((JideSplitPane) splitPane)
							.getLayout();

					if (layout instanceof JideBoxLayout) {
						((JideBoxLayout) layout).setResetWhenInvalidate(true);
					}
				}

				parent.invalidate();
			}

			final DockingManager dockingManager = m_dockableFrame
					.getDockingManager();

			// Das Layout des DockingManagers später im EDT ausführen
			if (dockingManager != null) {
				// doLayout is queued on the EDT and runs after the current event, once the
				// invalidation above has taken effect.
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						dockingManager.doLayout();
					}
				});
			}
		}
	}

	/**
	 * Assumes the frame already has a docking manager. Each call flips the state, so
	 * setInAutoHideMode should be used to reach a specific state.
	 */
	public void toggleAutoHideMode() {
		m_dockableFrame.getDockingManager().toggleAutohideState(
				m_dockableFrame.getName());
	}

	/**
	 * The layout is always applied on the EDT. When this is called from another thread, it returns
	 * before the layout has been applied.
	 */
	@Override
	public void setLayoutData(final String p_sLayoutData) {
		if (SwingUtilities.isEventDispatchThread()) {
			setLayoutInternal(p_sLayoutData);
		} else {
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					setLayoutInternal(p_sLayoutData);
				}
			});
		}
	}

	private void setLayoutInternal(final String p_sLayoutData) {
		// A null or empty layout string resets to the default layout instead of being passed to
		// the base class.
		if (isResetLayout(p_sLayoutData)) {
			resetDockingLayout();
		} else {
			super.setLayoutData(p_sLayoutData);
		}
	}

	private boolean isResetLayout(final String p_sLayoutData) {
		return ((p_sLayoutData == null) || (p_sLayoutData.length() == 0));
	}

	/**
	 * The manager is reset first, and then this frame's own initial side, index, mode and size are
	 * applied again.
	 */
	private void resetDockingLayout() {
		getDockingManager().resetToDefault();
		resetToDefaultLayout();
	}

	/**
	 * Repeated calls with the current value are ignored, so listeners get exactly one event per
	 * change.
	 */
	public void setFocus(final boolean p_bFocus) {
		if (m_bFocussed != p_bFocus) {
			m_bFocussed = p_bFocus;

			if (m_bFocussed) {
				fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_FOCUS_GAINED);
			} else {
				fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_FOCUS_LOST);
			}
		}
	}

	public DockableFrame getDockableFrame() {
		return m_dockableFrame;
	}

	public boolean isDockableFocussed() {
		return m_bFocussed;
	}

	/**
	 * {@inheritDoc}
	 */
	public void resetToDefaultLayout() {
		// EAST, WEST, SOUTH and NORTH map to side codes 4, 8, 2 and 1, the same codes that
		// getCurrentDockSide maps back. Any other position uses 1.
		switch (m_position) {
		case EAST:
			m_dockableFrame.setInitSide(4);
			break;
		case WEST:
			m_dockableFrame.setInitSide(8);
			break;
		case SOUTH:
			m_dockableFrame.setInitSide(2);
			break;
		default:
			m_dockableFrame.setInitSide(1);
			break;

		}
		// getDockingIndex and getDockingSide read these initial values back, and compareTo orders
		// containers by the index.
		m_dockableFrame.setInitIndex(m_index);
		m_dockableFrame.setInitMode(4);
		m_dockableFrame.setPreferredSize(m_preferredSize);
	}

	public int getDockingIndex() {
		return m_dockableFrame.getInitIndex();
	}

	public int getDockingSide() {
		return m_dockableFrame.getInitSide();
	}

	public IInternalDockingContainer getParentDockingContainer() {
		return m_parentDockingContainer;
	}

	public void setParentDockingContainer(
			final IInternalDockingContainer p_dockingFrame) {
		m_parentDockingContainer = p_dockingFrame;
	}

	/**
	 * Makes the child's check box visible, creating it on first use.
	 */
	@Deprecated
	public void addCheckBoxForDockable(IDockableContainer child) {
		setCheckBoxForDockableVisible(child, true);
	}

	/**
	 * Appends a drop-down arrow button that opens p_menu, then replaces the title resize rule so
	 * the label leaves room for the button.
	 */
	public void addMenu(final IPopupMenu p_menu) {
		final Icon arrowDown = AControlIcon.ARROW_DOWN;
		final IToolBarButton button = new AChangingToolbarButton(arrowDown);

		button.setOpaque(false);
		// The button is 3 pixels wider than the arrow icon; for example, a 12x12 icon gives a
		// 15x12 button.
		button.setMinimumSize(new Dimension(arrowDown.getIconWidth() + 3,
				arrowDown.getIconHeight()));
		button.setPreferredSize(new Dimension(arrowDown.getIconWidth() + 3,
				arrowDown.getIconHeight()));
		button.setSize(arrowDown.getIconWidth() + 3, arrowDown.getIconHeight());
		button.setName("ToolBarButtonID.ARROW_DOWN");

		button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent p_event) {
				// The menu opens at the button's left edge, directly below the button.
				p_menu.show(button.getJComponent(), 0, button.getHeight());

			}
		});
		m_titlePanel.addComponent(button);

		// weg mit dem alten Listener!
		if (m_dockableContainerResizingManager != null) {
			m_frameTitle.removeComponentListener(m_dockableContainerResizingManager);
		}

		m_dockableContainerResizingManager = new ComponentAdapter() {

			@Override
			public void componentResized(final ComponentEvent e) {
				Dimension newSize = m_frameTitle.getSize();
				m_titlePanel.setPreferredSize(newSize);
				m_titlePanel.setSize(newSize);
				// Example: a 300-pixel title area with a 15-pixel button gives the label a
				// preferred width of 285.
				m_title.setPreferredSize(new Dimension(newSize.width
						- button.getWidth(), m_title.getHeight()));
				m_titlePanel.repaint();
			}
		};
		m_frameTitle.addComponentListener(m_dockableContainerResizingManager);

	}

	/**
	 * Caps the button's height 4 pixels below its preferred height; for example, 24x24 becomes a
	 * maximum of 24x20. The resize rule doesn't subtract this button's width.
	 */
	public void addButtonToTitleComponent(final IToolBarButton p_button) {
		Dimension size = p_button.getPreferredSize();
		p_button.setMaximumSize(new Dimension(size.width, size.height - 4));
		m_titlePanel.addComponent(p_button);
	}

	public boolean getCanGetFocus() {
		return m_bCanGetFocus;
	}

	public void setCheckBoxesVisible(final boolean p_bVisible) {
		m_checkBoxPanel.setVisible(p_bVisible);
	}

	/**
	 * Shows the frame through the docking manager, then selects its tab if the frame currently
	 * sits in a tabbed pane.
	 */
	public void setInForeground() {
		// Dieses Frame anzeigen
		getDockingManager().showFrame(m_dockableFrame.getName(), true);

		// Einen eventuellen Tab-Wechsel vollziehen
		Container parent = m_dockableFrame.getParent();

		// Hat der Container noch einen Tabbed-Pane als Eltern?
		if ((parent != null) && (parent instanceof JTabbedPane)) {
			JTabbedPane tabbedPane = (JTabbedPane) parent;
			tabbedPane.setSelectedComponent(m_dockableFrame);
		}
	}

	/**
	 * The listener goes onto the title label component (m_frameTitle). Removing a listener that
	 * isn't registered has no effect, so passing false at construction is harmless.
	 */
	public void setHideAllByDoubleClick(boolean p_bHideAllByDoubleClick) {
		if (p_bHideAllByDoubleClick) {
			m_dockableFrame.getTitleLabelComponent().addMouseListener(
					m_titleBarMouseListener);
		} else {
			m_dockableFrame.getTitleLabelComponent().removeMouseListener(
					m_titleBarMouseListener);
		}
		m_bHideAllByDoubleClick = p_bHideAllByDoubleClick;
	}

	/**
	 * Adds room for the frame decoration: 200x100 becomes 204x140. The size is set on the frame's
	 * parent, and only while the frame is docked and has a parent.
	 */
	public void setDockableMinimumSize(int width, int height) {

		Dimension size = new Dimension(width + 4, height + 40);
		Container parent = m_dockableFrame.getParent();
		if (parent != null && m_dockableFrame.isDocked()) {
			parent.setMinimumSize(size);
		}
	}

	/**
	 * Uses the same +4/+40 padding as setDockableMinimumSize, but on the frame itself. It takes
	 * effect only while docked, and then relays out.
	 */
	public void setDockablePreferredSize(int p_iWidth, int p_iHeight) {
		if (m_dockableFrame.isDocked()) {
			Dimension size = new Dimension(p_iWidth + 4, p_iHeight + 40);
			m_dockableFrame.setPreferredSize(size);
			layoutContainer();
		}
	}

	public void setCanGetFocus(final boolean p_bCanGetFocus) {
		m_bCanGetFocus = p_bCanGetFocus;
	}

	/**
	 * Unlike the constructor, this passes null or empty titles through. DOCKABLE_RENAMED lets a
	 * parent's check box take over the new text.
	 */
	public void setTitle(final String p_sTitle) {
		m_dockableFrame.setTitle(p_sTitle);
		m_dockableFrame.setTabTitle(p_sTitle);

		m_title.setText(p_sTitle);
		fireDockableContainerStateChange(EDockableContainerStateChanges.DOCKABLE_RENAMED);
	}

	public void setTitleVisible(final boolean p_bVisible) {
		m_title.setVisible(p_bVisible);
	}

	/**
	 * Visibility follows the docking manager's hidden state, not the Swing visibility flag of this
	 * panel.
	 */
	@Override
	public boolean isVisible() {
		return !m_dockableFrame.isHidden();
	}

	public void addDockableContainerStateListener(
			final IDockableContainerStateListener p_listener) {
		m_dockableContainerStateListeners.add(p_listener);
	}

	public Collection<IDockableContainerStateListener> getDockableContainerStateListeners() {
		return m_dockableContainerStateListeners;
	}

	public void removeDockableContainerStateListener(
			final IDockableContainerStateListener p_listener) {
		m_dockableContainerStateListeners.remove(p_listener);
	}

	/**
	 * The docking framework sizes this container; use setDockablePreferredSize or
	 * setDockableMinimumSize instead.
	 */
	@Override
	public void setSize(final int p_iWidth, final int p_iHeight) {
		// Swallow
	}

	/**
	 * The docking manager takes precedence. Without one, a tabbed-pane parent only gets this tab
	 * selected; otherwise plain Swing visibility applies.
	 */
	@Override
	public void setVisible(final boolean p_bVisible) {
		Container parent = m_dockableFrame.getParent();
		DockingManager dockingManager = null;

		if ((dockingManager = m_dockableFrame.getDockingManager()) != null) {
			if (p_bVisible) {
				dockingManager.showFrame(m_dockableFrame.getName(), true);
			} else {
				dockingManager.hideFrame(m_dockableFrame.getName());
			}
		} else if (parent instanceof JTabbedPane) {
			JTabbedPane tabbedPane = (JTabbedPane) parent;
			tabbedPane.setSelectedComponent(m_dockableFrame);
		} else {
			super.setVisible(p_bVisible);
		}
	}

	/**
	 * Orders ascending by docking index; for example, indexes 2 and 5 give -3. Another type of
	 * argument throws ClassCastException.
	 */
	public int compareTo(final Object p_other) {
		return getDockingIndex() - ((ADockableContainer) p_other).getDockingIndex();
	}

	/**
	 * Returns a new array on each call, so changes to the array don't reach this container.
	 */
	public EDockableContainerPosition[] getAllowedDockSides() {
		return m_allowedDockSides
				.toArray(new EDockableContainerPosition[m_allowedDockSides
						.size()]);
	}

	/**
	 * Inverse of the side codes in resetToDefaultLayout; any other code from the frame's context
	 * yields null.
	 */
	public EDockableContainerPosition getCurrentDockSide() {
		switch (m_dockableFrame.getContext().getCurrentDockSide()) {
		case 4:
			return EDockableContainerPosition.EAST;
		case 1:
			return EDockableContainerPosition.NORTH;
		case 2:
			return EDockableContainerPosition.SOUTH;
		case 8:
			return EDockableContainerPosition.WEST;
		default:
			return null;
		}
	}

	public EDockableContainerButton[] getAvailableButtons() {
		return m_availableButtons
				.toArray(new EDockableContainerButton[m_availableButtons.size()]);
	}

	public Icon getFrameIcon() {
		return m_frameIcon;
	}

	public int getTabPlacement() {
		return m_iTabPlacement;
	}

	public ETabbedPaneResizeMode getTabResizeMode() {
		return m_tabResizeMode;
	}

	public JComponent getTitleBarComponent() {
		return m_dockableFrame.getTitleBarComponent();
	}

	public void setTitleBarComponent(final JComponent p_titleBarComponent) {
		m_dockableFrame.setTitleBarComponent(p_titleBarComponent);
	}

	public boolean isAutoHidable() {
		return m_dockableFrame.isAutohidable();
	}

	public boolean isFloatable() {
		return m_dockableFrame.isFloatable();
	}

	public boolean isCheckBoxesVisible() {
		return m_checkBoxPanel.isVisible();
	}

	public boolean isHideAllByDoubleClick() {
		return m_bHideAllByDoubleClick;
	}

	public boolean isHideOneTab() {
		return m_bHideOneTab;
	}

	public boolean isMaximizable() {
		return m_bMaximizable;
	}

	public boolean isResizable() {
		return m_bResizable;
	}

	public boolean isShowTabArea() {
		return m_bShowTabArea;
	}

	public boolean isTabDockAllowed() {
		return m_bTabDockAllowed;
	}

	public boolean isTitleVisible() {
		return m_title.isVisible();
	}

	public boolean isTitleBarVisible() {
		return m_dockableFrame.isShowTitleBar();
	}

	/**
	 * The arguments are copied into a new list. The resulting mask is set on the docking manager,
	 * so it is not limited to this frame.
	 */
	public void setAllowedDockSides(
			final EDockableContainerPosition... p_allowedDockSides) {
		m_allowedDockSides = new ArrayList<EDockableContainerPosition>(Arrays
				.asList(p_allowedDockSides));
		updateAllowedDockSides();
	}

	/**
	 * Keeps the AUTOHIDE button present exactly when autohiding is allowed.
	 */
	public void setAutoHidable(final boolean p_bAutoHidable) {
		m_dockableFrame.setAutohidable(p_bAutoHidable);
		setButtonVisible(EDockableContainerButton.AUTOHIDE, p_bAutoHidable);
	}

	public void setAutohideHeight(final int p_iAutohideHeight) {
		m_dockableFrame.setAutohideHeight(p_iAutohideHeight);
	}

	public void setAutohideWidth(final int p_iAutohideWidth) {
		m_dockableFrame.setAutohideWidth(p_iAutohideWidth);
	}

	/**
	 * Replaces the whole button set; a later setAutoHidable or setFloatable call adds or removes
	 * its button again.
	 */
	public void setAvailableButtons(
			final EDockableContainerButton... p_availableButtons) {
		m_availableButtons = new ArrayList<EDockableContainerButton>(Arrays
				.asList(p_availableButtons));
		updateAvailableButtons();
	}

	/**
	 * Creates a check box the first time a child is seen; later calls only change its visibility.
	 * The child must be an IInternalDockableContainer, or the cast fails.
	 */
	public void setCheckBoxForDockableVisible(final IDockableContainer p_child,
			final boolean p_bVisible) {
		final IInternalDockableContainer child = (IInternalDockableContainer) p_child;

		final ICheckBox checkBox;

		if (m_dockableCheckBoxes.containsKey(child)) {
			checkBox = m_dockableCheckBoxes.get(child);
		} else {
			// The identifier is captured once, so the check box keeps addressing the frame under
			// the key it had at creation.
			final String sIdentifier = child.getIdentifier();
			checkBox = AGuiFramework.createCheckBox();
			checkBox.setText(child.getTitle());
			checkBox.setOpaque(false);
			checkBox.setIconTextGap(5);
			checkBox.setBorder(new EmptyBorder(0, 3, 2, 4));
			final DockableFrame frame = child.getDockableFrame();
			m_checkBoxFrames.add(frame);
			// Ticking shows the child's frame without activating it, and unticking hides it,
			// through the child frame's own docking manager.
			checkBox.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent p_event) {
					if (((ICheckBox) p_event.getSource()).isSelected()) {
						frame.getDockingManager().showFrame(sIdentifier, false);
					} else {
						frame.getDockingManager().hideFrame(sIdentifier);
					}
				}
			});

			// Keeps the check box text equal to the child's title after each setTitle call on the
			// child.
			p_child.addDockableContainerStateListener(new IDockableContainerStateListener() {

				public void dockableContainerStateChanged(
						final IDockableContainer p_dockableContainer,
						final EDockableContainerStateChanges p_changedEvent) {
					if ((p_changedEvent == EDockableContainerStateChanges.DOCKABLE_RENAMED)
							&& (p_dockableContainer instanceof IInternalDockableContainer)) {
						m_dockableCheckBoxes.get(p_dockableContainer).setText(
								p_dockableContainer.getTitle());
					}
				}
			});
			// Keeps the tick in step with the frame when it is shown or hidden by any other means.
			frame.addDockableFrameListener(new DockableFrameAdapter() {

				@Override
				public void dockableFrameHidden(final DockableFrameEvent p_event) {
					super.dockableFrameHidden(p_event);
					checkBox.setSelected(false);
				}

				@Override
				public void dockableFrameShown(final DockableFrameEvent p_event) {
					super.dockableFrameShown(p_event);
					checkBox.setSelected(true);
				}
			});
			m_checkBoxPanel.addComponent(checkBox);
			m_dockableCheckBoxes.put(child, checkBox);
		}
		// Only visibility changes here; the listeners and the entry in m_checkBoxFrames stay in
		// place.
		checkBox.setVisible(p_bVisible);
	}

	public void setFloatable(final boolean p_bFloatable) {
		m_dockableFrame.setFloatable(p_bFloatable);
		setButtonVisible(EDockableContainerButton.FLOATING, p_bFloatable);
	}

	/**
	 * Mirrored in m_frameIcon so that getFrameIcon returns what was last set through this method.
	 */
	public void setFrameIcon(final Icon p_frameIcon) {
		m_dockableFrame.setFrameIcon(p_frameIcon);
		m_frameIcon = p_frameIcon;
	}

	public void setHideOneTab(final boolean p_bHideOneTab) {
		m_bHideOneTab = p_bHideOneTab;
		updateTabbedPaneSettings();
	}

	/**
	 * Toggles only when the current state differs, so calling twice with the same value flips at
	 * most once.
	 */
	public void setInAutoHideMode(final boolean p_bInAutoHideMode) {
		if (p_bInAutoHideMode != isInAutoHideMode()) {
			toggleAutoHideMode();
		}
	}

	public void setMaximizable(final boolean p_bMaximizable) {
		m_dockableFrame.setMaximizable(p_bMaximizable);
		m_bMaximizable = p_bMaximizable;
	}

	/**
	 * Resizability is set on the docking manager; m_bResizable only records the request for
	 * isResizable.
	 */
	public void setResizable(final boolean p_bResizable) {

		getDockingManager().setResizable(p_bResizable);
		m_bResizable = p_bResizable;
	}

	public void setShowTabArea(final boolean p_bShowTabArea) {
		m_bShowTabArea = p_bShowTabArea;
		updateTabbedPaneSettings();
	}

	public void setTabDockAllowed(final boolean p_bTabDockAllowed) {
		m_dockableFrame.setTabDockAllowed(p_bTabDockAllowed);
		m_bTabDockAllowed = p_bTabDockAllowed;
	}

	public void setTabPlacement(final int p_iTabPlacement) {
		m_iTabPlacement = p_iTabPlacement;
		updateTabbedPaneSettings();
	}

	public void setTabResizeMode(final ETabbedPaneResizeMode p_resizeMode) {
		m_tabResizeMode = p_resizeMode;
		updateTabbedPaneSettings();
	}

	public void setTitleBarVisible(final boolean p_bVisible) {
		m_dockableFrame.setShowTitleBar(p_bVisible);
	}

	/**
	 * Zeigt/versteckt einen bestimmten Button.
	 * 
	 * @param p_button
	 *            beschreibt den zu zeigenden/versteckenden Button
	 * @param p_bShow
	 *            <code>true</code>, wenn der Button sichtbar gemacht werden
	 *            soll, sonst <code>false</code>
	 */
	private void setButtonVisible(final EDockableContainerButton p_button,
			final boolean p_bShow) {
		// updateAvailableButtons runs only when the set actually changes; adding a present button
		// or removing an absent one does nothing.
		if (p_bShow) {
			if (!m_availableButtons.contains(p_button)) {
				m_availableButtons.add(p_button);
				updateAvailableButtons();
			}
		} else if (m_availableButtons.contains(p_button)) {
			m_availableButtons.remove(p_button);
			updateAvailableButtons();
		}
	}

	/**
	 * Übernimmt eine Änderung der m_allowedDockSides-Eigenschaft.
	 */
	private void updateAllowedDockSides() {
		// ORs the translated bit of each requested side; an empty list yields mask 0.
		int iDockSides = 0;

		for (EDockableContainerPosition dockSide : m_allowedDockSides) {
			iDockSides |= ADockingFrameworkHelper
					.translateDockingSide(dockSide);
		}

		DockingManager manager = getDockingManager();

		// Without a manager the mask isn't applied, but the list is kept for getAllowedDockSides.
		if (manager != null) {
			manager.setAllowedDockSides(iDockSides);
		}
	}

	/**
	 * Übernimmt eine Änderung der m_availableButtons-Eigenschaft.
	 */
	private void updateAvailableButtons() {
		// ORs the translated bit of each button; an empty list gives mask 0.
		int iButtons = 0;

		for (EDockableContainerButton button : m_availableButtons) {
			iButtons |= ADockingFrameworkHelper.translateButton(button);
		}

		m_dockableFrame.setAvailableButtons(iButtons);
	}

	/**
	 * Übernimmt alle Änderungen an bestimmten Eigenschaften einer
	 * TabbedPane-Komponente.
	 */
	private void updateTabbedPaneSettings() {
		// The customizer reads the fields when it runs, so it always applies the latest
		// hide-one-tab, tab-area, placement and resize-mode values.
		if (m_bUpdateTabbedPaneImmediately) {
			getDockingManager().setTabbedPaneCustomizer(
					new DockingManager.TabbedPaneCustomizer() {

						public void customize(final JideTabbedPane p_tabbedPane) {
							p_tabbedPane.setHideOneTab(m_bHideOneTab);
							p_tabbedPane.setShowTabArea(m_bShowTabArea);
							p_tabbedPane.setTabPlacement(m_iTabPlacement);
							p_tabbedPane.setTabResizeMode(ADockingFrameworkHelper
									.translateResizeMode(m_tabResizeMode));
						}
					});
		}
	}

	/**
	 * Tool bar button that switches to a black-to-white variant of its icon on light foreground
	 * colours, so the arrow stays visible.
	 */
	private class AChangingToolbarButton extends AToolBarButton {

		private Icon m_Icon;

		public AChangingToolbarButton(final Icon p_Icon) {
			m_Icon = p_Icon;
			setIcon(m_Icon);
		}

		@Override
		public void setForeground(Color p_color) {
			super.setForeground(p_color);

			// Example: the colour (200,200,200) averages 200, which is above 128, so the converted
			// icon is used. Black averages 0, so the original icon is used.
			if ((p_color.getRed() + p_color.getGreen() + p_color.getBlue()) / 3 > 128) {
				setIcon(AIconHelper.createBlackToWhiteIcon(m_Icon));
			} else {
				setIcon(m_Icon);
			}
		}
	}

	/**
	 * On a double click, hides all check-box frames if at least one is visible, and otherwise
	 * shows them all. With no check boxes, nothing happens.
	 */
	private class ATitleBarMouseListener extends MouseAdapter {

		@Override
		public void mouseClicked(final MouseEvent p_e) {
			if (p_e.getClickCount() == 2) {
				boolean bAnyVisible = false;

				// Example: with three frames of which one is visible, the loop finds it, and all
				// three are hidden below.
				for (DockableFrame dockableFrame : m_checkBoxFrames) {
					if (!dockableFrame.isHidden()) {
						bAnyVisible = true;
						break;
					}
				}

				for (DockableFrame dockableFrame : m_checkBoxFrames) {
					if (bAnyVisible) {
						dockableFrame.getDockingManager().hideFrame(
								dockableFrame.getName());
					} else {
						dockableFrame.getDockingManager().showFrame(
								dockableFrame.getName());
					}
				}
			}
		}
	}

	/**
	 * Frame subclass whose close action carries a localised tooltip from BUNDLE.
	 */
	private static class ADockableFrame extends DockableFrame {

		public ADockableFrame(final String p_sIdentifier) {
			super(p_sIdentifier);

			// The frame's existing close action is reused, so only its tooltip changes.
			final Action closeAction = getCloseAction();
			closeAction.putValue(Action.SHORT_DESCRIPTION, BUNDLE
					.getString("DOCKABLE_CONTAINER_CLOSE_TEXT.TTP"));
			setCloseAction(closeAction);
		}

		/**
		 * Returns false unconditionally, for every state of the frame.
		 */
		public boolean refocusLastFocusedComponent() {
			return false;
		}
	}

}
