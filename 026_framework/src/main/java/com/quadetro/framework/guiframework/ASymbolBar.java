/*
 * Shows the symbols of a symbol bar model as buttons in a scrollable grid. Visible symbols go in a
 * main area; symbols that are in use but not visible go in a specific area below a separator. A
 * change listener on every model element rebuilds both areas through updateSymbolBarModel, reusing
 * cached buttons, and layoutSymbolBar recomputes the column count whenever the scroll pane is
 * shown or resized. The customize button and the button popup open a dialog that lists the hidden
 * symbols and makes the selected ones visible. Button size is held by three ButtonSizeAction
 * objects that drive radio menu items and stay mutually exclusive.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.defaults.ADefaultSymbolBarModel;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuItem;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButtonMenuItem;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISeparator;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISymbolBar;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IToolBarButton;
import com.quadetro.kernel.interfaces.modules.framework.listeners.IActionListenerSupport;
import com.quadetro.kernel.interfaces.modules.framework.models.ISymbol;
import com.quadetro.kernel.interfaces.modules.framework.models.ISymbolBarModel;
import com.quadetro.kernel.interfaces.modules.framework.support.IButtonDisplayModeSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IResourceBundleSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.ISelectedSupport;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The ASymbolBar represents the implementation of the ISymbolBar interface.
 */
@Internal
final class ASymbolBar extends JComponent implements ISymbolBar {
	private IPanel m_customizeButtonPanel;
	private IToolBarButton m_customizeButton;
	private IPanel m_buttonAreaPanel;
	/**
	 * Holds the buttons of visible symbols; it is emptied and refilled on every model update.
	 */
	private IPanel m_buttonAreaButtonPanel;
	private IPanel m_specificAreaPanel;
	private ILabel m_specificAreaLabel;
	/**
	 * Holds the buttons of symbols that are in use but not visible, shown beneath the specific
	 * area label.
	 */
	private IPanel m_specificAreaButtonPanel;

	private ISymbolBarModel m_symbolBarModel = null;

	private IButtonDisplayModeSupport.EButtonDisplayMode m_buttonDisplayMode = IButtonDisplayModeSupport.EButtonDisplayMode.SMALL_ICONS_WITH_TEXT;

	/**
	 * Cache of bar buttons keyed by symbol, so a symbol keeps the same button across updates;
	 * entries are dropped only when a symbol is neither in use nor visible, or when the model is
	 * replaced.
	 */
	private HashMap<ISymbol, ASymbolBarButton> m_symbolButtons = new HashMap<ISymbol, ASymbolBarButton>();

	private IScrollPane m_scrollPane;
	private ILayoutablePanel m_areaPanel;

	private IResourceBundle m_resourceBundle = null;
	/**
	 * Ordered small, large, small with text; createButtonDisplayModeMenuItems returns menu items
	 * in this order.
	 */
	private ButtonSizeAction[] m_buttonSizeActions;

	private ChangeListener m_changeListener;
	/**
	 * Popup shown on the buttons inside the customize dialog, offering select all and select none.
	 */
	private IPopupMenu m_pmSelection;
	/**
	 * Popup shown on the bar's own buttons, offering add and remove.
	 */
	private IPopupMenu m_pmAddRemove;
	private IMenuItem m_miAddSymbol;
	private IMenuItem m_miRemoveSymbol;
	private IMenuItem m_miSelectAll;
	private IMenuItem m_miSelectNone;

	private MouseListener m_popupMouseListener;

	private ActionListener m_symbolBarPopupListener;
	private ActionListener m_buttonSizeActionListener;
	private ActionListener m_customizeButtonListener;
	private ComponentListener m_scrollPaneComponentListener;

	private String m_sHelpID;

	private boolean m_bShowScopeRow = true;
	private String m_sScopeName;

	private IActionButton m_btnAddSymbols;
	/**
	 * Buttons of the currently open customize dialog; cleared each time the dialog is built and
	 * shared with the select all and select none handlers.
	 */
	private ArrayList<ASymbolBarButton> m_dialogSymbolButtons = new ArrayList<ASymbolBarButton>();

	/**
	 * Updates this SymbolBar's panels.
	 */
	private void updateSymbolBarModel() {
		// Both panels are cleared first and refilled in model order, so a button moves between
		// areas simply by being re-added to the other panel.
		m_buttonAreaButtonPanel.removeAllComponents();
		m_specificAreaButtonPanel.removeAllComponents();

		ISymbol[] brachens = m_symbolBarModel.getSymbolBarModelElements();
		for (ISymbol brachen : brachens) {
			ASymbolBarButton symbolButton = m_symbolButtons.get(brachen);

			// clean up the button if no longer needed
			if (!brachen.isInUse() && !brachen.isVisible()) {
				if (symbolButton != null) {
					symbolButton.cleanup();
					m_symbolButtons.remove(brachen);
				}
			} else {
				if (symbolButton == null) {
					// New buttons take the current display mode here, because setButtonDisplayMode
					// only reaches buttons already in the cache.
					symbolButton = new ASymbolBarButton(brachen, true);
					symbolButton.addMouseListener(m_popupMouseListener);
					symbolButton.setPopupMenu(m_pmAddRemove);
					symbolButton.setButtonDisplayMode(m_buttonDisplayMode);

					m_symbolButtons.put(brachen, symbolButton);
				}

				// Visible wins over in use: a symbol that is both goes to the main area, not the
				// specific area.
				if (brachen.isVisible()) {
					m_buttonAreaButtonPanel.addComponent(symbolButton);
				} else {
					m_specificAreaButtonPanel.addComponent(symbolButton);
				}
			}
		}

		// Layout comes before validate so the new grid column count is in place when the scroll
		// pane lays out its contents.
		layoutSymbolBar();

		m_scrollPane.getJComponent().validate();
	}

	/**
	 * Updates this SymbolBar's GridLayout.
	 */
	private void layoutSymbolBar() {
		// Width cannot be measured while hidden; the scroll pane's componentShown listener calls
		// back here once it appears.
		if (!isShowing()) {
			return;
		}

		// calculate the available width
		int availableWidth = m_scrollPane.getWidth();
		// Relies on the scroll pane object being a JScrollPane. The visible vertical bar's width
		// is subtracted because the grid must fit beside it.
		JScrollBar vScrollBar = ((JScrollPane)m_scrollPane).getVerticalScrollBar();

		if (vScrollBar.isVisible()) {
			availableWidth -= vScrollBar.getWidth();
		}

		// calculate the maximum button width needed
		int neededButtonWidth = 1;
		Component[] buttons = m_buttonAreaButtonPanel.getComponents();

		for (Component button : buttons) {
			int currentWidth = button.getPreferredSize().width;

			if (currentWidth > neededButtonWidth) {
				neededButtonWidth = currentWidth;
			}
		}

		// calculate the maximum button width needed for the specific area
		buttons = m_specificAreaButtonPanel.getComponents();

		for (Component button : buttons) {
			int currentWidth = button.getPreferredSize().width;

			if (currentWidth > neededButtonWidth) {
				neededButtonWidth = currentWidth;
			}
		}

		// calculate the number of columns we can display
		int columns = availableWidth / neededButtonWidth;
		if (columns < 1) {
			columns = 1;
		}

		// set the layout of our button areas
		m_buttonAreaButtonPanel.setLayout(new GridLayout(0, columns));
		m_specificAreaButtonPanel.setLayout(new GridLayout(0, columns));

		m_buttonAreaButtonPanel.validate();
		m_specificAreaButtonPanel.validate();
	}

	/**
	 * Prepares all listeners needed for the SymbolBar.
	 */
	private void prepareListeners() {
		// Every listener is created before the menus, actions and panels that register it, which
		// is why the constructor calls this first.
		m_customizeButtonListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showDialog();
			}
		};

		m_symbolBarPopupListener= new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object source = e.getSource();

				if (source == m_miAddSymbol) {
					showDialog();
				} else if (source == m_miRemoveSymbol) {
					// The popup's invoker is the bar button it was opened on. Hiding the symbol
					// fires its change listener, which moves the button to the specific area or
					// drops it.
					ASymbolBarButton symbolButton = (ASymbolBarButton)m_pmAddRemove.getInvoker();
					ISymbol symbol = symbolButton.getSymbol();

					symbol.setVisible(false);
				} else if (source == m_miSelectAll || source == m_miSelectNone) {
					// Select all and select none act only on the buttons of the open dialog, and
					// enable the add button exactly when everything is selected.
					for (ASymbolBarButton symbolButton : m_dialogSymbolButtons) {
						symbolButton.setSelected(source == m_miSelectAll);
					}

					m_btnAddSymbols.setEnabled(source == m_miSelectAll);
				}
			}
		};

		m_popupMouseListener = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				ASymbolBarButton symbolButton = (ASymbolBarButton)e.getSource();
				ISymbol symbol = symbolButton.getSymbol();

				// Runs on press, before the popup is shown, so the menu matches the button under
				// the mouse: add only when the bar is customizable, remove only for a visible,
				// deletable symbol.
				m_miAddSymbol.setVisible(isCustomizable());
				m_miRemoveSymbol.setVisible(symbol.isVisible() && symbol.isDeletable());
			}
		};

		// Registered on every model element, so any change to one symbol rebuilds the whole bar.
		m_changeListener = new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				updateSymbolBarModel();
			}
		};

		m_buttonSizeActionListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// get source and de-select all other actions
				ButtonSizeAction source = (ButtonSizeAction)e.getSource();

				// Keeps the three actions mutually exclusive, so the actions behave like a radio
				// group.
				for (ButtonSizeAction action : m_buttonSizeActions) {
					if (action != source) {
						action.setSelected(false);
					}
				}

				setButtonDisplayMode(source.getButtonDisplayMode());
			}
		};

		// Both events recompute columns, since the bar's width can change on either.
		m_scrollPaneComponentListener = new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				layoutSymbolBar();
			}

			@Override
			public void componentResized(ComponentEvent e) {
				layoutSymbolBar();
			}
		};
	}

	/**
	 * Prepares the symbol bar popup menu.
	 */
	private void preparePopupMenu() {
		// add symbol menu item
		m_miAddSymbol = AGuiFramework.createMenuItem();
		// The icon is cleared on every item in this menu, so the popups show text only.
		m_miAddSymbol.setIcon(null);
		m_miAddSymbol.addActionListener(m_symbolBarPopupListener);

		// remove symbol menu item
		m_miRemoveSymbol = AGuiFramework.createMenuItem();
		m_miRemoveSymbol.setIcon(null);
		m_miRemoveSymbol.addActionListener(m_symbolBarPopupListener);

		// add to popup menu
		m_pmAddRemove = AGuiFramework.createPopupMenu();

		m_pmAddRemove.addMenuItem(m_miAddSymbol);
		m_pmAddRemove.addMenuItem(m_miRemoveSymbol);

		// select all menu item
		m_miSelectAll = AGuiFramework.createMenuItem();
		m_miSelectAll.setIcon(null);
		m_miSelectAll.addActionListener(m_symbolBarPopupListener);

		// select none menu item
		m_miSelectNone = AGuiFramework.createMenuItem();
		m_miSelectNone.setIcon(null);
		m_miSelectNone.addActionListener(m_symbolBarPopupListener);

		// add to popup menu
		m_pmSelection = AGuiFramework.createPopupMenu();

		m_pmSelection.addMenuItem(m_miSelectAll);
		m_pmSelection.addMenuItem(m_miSelectNone);
	}

	/**
	 * Prepares the actions for the button sizes.
	 */
	private void prepareButtonSizeActions() {
		// Mnemonic 0 and no key stroke are used only while no resource bundle is set; with a
		// bundle the resource key supplies text, mnemonic and the key stroke under the key plus
		// ".KEY".
		ButtonSizeAction buttonSizeSmallAction = new ButtonSizeAction("[SMALL ICONS]", 0, null, "ID.BUTTON_DISPLAY_MODE.SMALL_ICONS.MNI", IButtonDisplayModeSupport.EButtonDisplayMode.SMALL_ICONS);
		buttonSizeSmallAction.addActionListener(m_buttonSizeActionListener);

		ButtonSizeAction buttonSizeLargeAction = new ButtonSizeAction("[LARGE ICONS]", 0, null, "ID.BUTTON_DISPLAY_MODE.LARGE_ICONS.MNI", IButtonDisplayModeSupport.EButtonDisplayMode.LARGE_ICONS);
		buttonSizeLargeAction.addActionListener(m_buttonSizeActionListener);

		ButtonSizeAction buttonSizeAction = new ButtonSizeAction("[SMALL ICONS WITH TEXT]", 0, null, "ID.BUTTON_DISPLAY_MODE.SMALL_ICONS_WITH_TEXT.MNI", IButtonDisplayModeSupport.EButtonDisplayMode.SMALL_ICONS_WITH_TEXT);
		buttonSizeAction.addActionListener(m_buttonSizeActionListener);

		m_buttonSizeActions = new ButtonSizeAction[] {buttonSizeSmallAction, buttonSizeLargeAction, buttonSizeAction};
	}

	/**
	 * Prepares the customize panel.
	 */
	private void prepareCustomizePanel() {
		// prepare button
		m_customizeButton = AGuiFramework.createToolBarButton();

		m_customizeButton.setIcon(AControlIcon.TOOLBAR_SCROLLBUTTON);
		m_customizeButton.addActionListener(m_customizeButtonListener);

		// prepare panel
		m_customizeButtonPanel = AGuiFramework.createPanel();
		m_customizeButtonPanel.setLayout(new BorderLayout());
		// Five pixels of padding on every side of the customize button.
		m_customizeButtonPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		m_customizeButtonPanel.addComponent(m_customizeButton, BorderLayout.CENTER);
	}

	/**
	 * Prepares the main area panel.
	 */
	private void prepareAreaPanel() {
		// create panels
		m_buttonAreaPanel = AGuiFramework.createPanel();
		m_buttonAreaButtonPanel = AGuiFramework.createPanel();

		m_specificAreaPanel = AGuiFramework.createPanel();
		m_specificAreaLabel = AGuiFramework.createLabel();
		m_specificAreaButtonPanel = AGuiFramework.createPanel();

		m_areaPanel = AGuiFramework.createLayoutablePanel();

		// Called once the area panels exist, so the override below passes the white background on
		// to all of them.
		setBackground(ALookAndFeel.getWhite());

		// create scrollpane
		m_scrollPane = AGuiFramework.createScrollPane(m_areaPanel, EScrollPaneTypes.DEFAULT);

		m_scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		m_scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		m_scrollPane.addComponentListener(m_scrollPaneComponentListener);

		// create model
		m_symbolBarModel = new ADefaultSymbolBarModel();

		// arrange components
		m_buttonAreaPanel.setLayout(new BorderLayout());
		m_buttonAreaPanel.addComponent(m_buttonAreaButtonPanel, BorderLayout.CENTER);
		m_buttonAreaPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));

		m_specificAreaPanel.setLayout(new BorderLayout());

		ISeparator buttonSpecificSeparator = AGuiFramework.createSeparator();

		m_specificAreaPanel.addComponent(buttonSpecificSeparator, BorderLayout.NORTH);

		// Fourteen pixels above and twenty below the label separate the specific buttons from the
		// separator and the main area.
		m_specificAreaLabel.setBorder(BorderFactory.createEmptyBorder(14, 8, 20, 8));
		m_specificAreaPanel.addComponent(m_specificAreaLabel, BorderLayout.CENTER);
		m_specificAreaPanel.addComponent(m_specificAreaButtonPanel, BorderLayout.SOUTH);

		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(m_buttonAreaPanel, 2);
		m_areaPanel.add(row, 0, 0, 0, 0);

		row = AGuiFramework.createRow();
		row.add(m_specificAreaPanel, 2);
		m_areaPanel.add(row, 0, 0, 0, 0);

		// Fills the remaining height so the two rows stay at the top of the scroll pane.
		m_areaPanel.fillGap();
	}

	@Override
	public void updateUI() {
		super.updateUI();

		// Look and feel changes reset the background, so white is applied again and passed on to
		// the inner panels.
		setBackground(ALookAndFeel.getWhite());
	}

	/**
	 * Shows the SymbolBar customize dialog.
	 */
	private void showDialog() {
		// A plain adapter is enough because the page only shows widgets; the add button does the
		// work.
		ADialogFrameworkPageHandlerAdapter pageHandler = new ADialogFrameworkPageHandlerAdapter() {
			// empty
		};

		// get strings from resource bundle
		String titleDlg;
		String titleAreaScope;
		String titleAreaSymbols;

		String strAdd;
		char mnemonicAdd;

		// Without a resource bundle the dialog uses fixed bracketed texts and 'A' as the add
		// mnemonic.
		if (m_resourceBundle == null) {
			titleDlg = "[CUSTOMIZE SYMBOLBAR]";
			titleAreaScope = "[SCOPE:]";
			titleAreaSymbols = "[AVAILABLE SYMBOLS:]";
			strAdd = "[ADD]";
			mnemonicAdd = 'A';
		} else {
			titleDlg = m_resourceBundle.getString("ID.SYMBOLBAR.CUSTOMIZE_DIALOG.TITLE.DBT");
			titleAreaScope = m_resourceBundle.getString("ID.SYMBOLBAR.CUSTOMIZE_DIALOG.SCOPE_TITLE.DBI");
			titleAreaSymbols = m_resourceBundle.getString("ID.SYMBOLBAR.CUSTOMIZE_DIALOG.AVAILABLE_SYMBOLS.DBI");
			strAdd = m_resourceBundle.getString("ID.SYMBOLBAR.CUSTOMIZE_DIALOG.ADD.BTN");
			mnemonicAdd = m_resourceBundle.getMnemonic("ID.SYMBOLBAR.CUSTOMIZE_DIALOG.ADD.BTN");
		}

		IDialogFrameworkPage dlgPage = ADialogFramework.createPage(pageHandler, m_sHelpID, "DLG.SYMBOLBAR.CUSTOMIZE.PAGE");
		IGuiFrameworkRow row;

		// The scope row is optional and read only; it shows whatever name setScopeName last
		// stored, which may be null.
		if (m_bShowScopeRow) {
			row = AGuiFramework.createRow();
			row.add(AGuiFramework.createLabel(titleAreaScope, '\0', null), 0);

			ITextField textField = AGuiFramework.createTextField();
			textField.setText(m_sScopeName);
			textField.setEditable(false);

			row.add(textField, 2);
			dlgPage.add(row);
		}

		row = AGuiFramework.createRow();
		row.add(AGuiFramework.createLabel(titleAreaSymbols, '\0', null), 0);
		dlgPage.add(row, ASpace.LINESPACE.getValue(), 0);

		row = AGuiFramework.createRow();

		final IPanel panelSymbols = AGuiFramework.createPanel();
		panelSymbols.setBackground(getBackground());

		// Enables the add button as soon as any dialog button is selected and disables it when
		// none is.
		ActionListener buttonActionListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean hasSelectedButtons = false;

				for (Iterator<ASymbolBarButton> iterator = m_dialogSymbolButtons.iterator(); iterator.hasNext();) {
					ASymbolBarButton symbolButton = iterator.next();

					if (symbolButton.isSelected()) {
						hasSelectedButtons = true;
						break;
					}
				}

				m_btnAddSymbols.setEnabled(hasSelectedButtons);
			}
		};

		// Buttons from a previous dialog are dropped so select all and add act only on this
		// dialog's buttons.
		m_dialogSymbolButtons.clear();

		ISymbol[] brachens = m_symbolBarModel.getSymbolBarModelElements();
		for (ISymbol brachen : brachens) {
			// Only hidden symbols are offered, including ones in use in the specific area. These
			// buttons are separate from the cached bar buttons and carry the selection popup.
			if (!brachen.isVisible()) {
				ASymbolBarButton symbolButton = new ASymbolBarButton(brachen, false);
				symbolButton.setButtonDisplayMode(m_buttonDisplayMode);
				symbolButton.setPopupMenu(m_pmSelection);
				symbolButton.addActionListener(buttonActionListener);

				panelSymbols.addComponent(symbolButton);
				m_dialogSymbolButtons.add(symbolButton);
			}
		}

		ILayoutablePanel layoutPanel = AGuiFramework.createLayoutablePanel();
		layoutPanel.setBackground(getBackground());

		IGuiFrameworkRow contentRow = AGuiFramework.createRow();
		contentRow.add(panelSymbols, 2);
		layoutPanel.add(contentRow, 0, 0, 0, 0);
		layoutPanel.fillGap();

		final IScrollPane scrollPane = AGuiFramework.createScrollPane(layoutPanel, EScrollPaneTypes.DEFAULT);
		scrollPane.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Mirrors layoutSymbolBar for the dialog's grid, without the showing check, because it
		// runs only on shown and resized events.
		scrollPane.addComponentListener(new ComponentAdapter() {
			/**
			 * Updates the panel displayed in the scrollpane.
			 */
			private void layoutPanel() {
				// calculate the available width
				int componentWidth = scrollPane.getWidth();
				JScrollBar vScrollBar = ((JScrollPane)scrollPane).getVerticalScrollBar();

				if (vScrollBar.isVisible()) {
					componentWidth -= vScrollBar.getWidth();
				}

				// calculate the maximum button width needed
				int buttonWidth = 1;
				Component[] buttons = panelSymbols.getComponents();

				for (Component button : buttons) {
					int currentWidth = button.getPreferredSize().width;

					if (currentWidth > buttonWidth) {
						buttonWidth = currentWidth;
					}
				}

				// calculate the number of columns we can display
				int columns = componentWidth / buttonWidth;
				if (columns < 1) {
					columns = 1;
				}

				// set the layout of our button areas
				panelSymbols.setLayout(new GridLayout(0, columns));
				panelSymbols.validate();
			}

			@Override
			public void componentShown(ComponentEvent e) {
				layoutPanel();
			}

			@Override
			public void componentResized(ComponentEvent e) {
				layoutPanel();
			}
		});

		row.add(scrollPane, 1);
		dlgPage.add(row, 0, ASpace.LINESPACE.getValue());

		// getButtons reads the field when it is called, so it returns the add button assigned
		// below, before startDialog runs.
		IDialogFrameworkDialog dialog = ADialogFramework.createActionDialog(this, new ADefaultActionDialogHandler(titleDlg, "DLG.SYMBOLBAR.CUSTOMIZE", dlgPage, false) {
			@Override
			public IActionButton[] getButtons() {
				return new IActionButton[] {m_btnAddSymbols};
			}
		});

		m_btnAddSymbols = new ADefaultActionButton(strAdd, mnemonicAdd, false, false) {
			@Override
			public void setEnabled(boolean b) {
				super.setEnabled(b);

				dialog.getHandlerButtons().get(0).setEnabled(b);
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				// Iterates a copy because selected buttons are removed from the shared list inside
				// the loop.
				ArrayList<ASymbolBarButton> buttons = new ArrayList<ASymbolBarButton>(m_dialogSymbolButtons);

				for (ASymbolBarButton symbolButton : buttons) {
					if (symbolButton.isSelected()) {
						ISymbol brachen = symbolButton.getSymbol();

						// Making the symbol visible fires its change listener, which rebuilds the
						// bar with that symbol in the main area.
						brachen.setVisible(true);
						m_dialogSymbolButtons.remove(symbolButton);

						symbolButton.getParent().remove(symbolButton);
					}
				}

				scrollPane.getJComponent().validate();
				layoutSymbolBar();

				// Nothing selected is left in the dialog, so add is disabled before the default
				// action runs.
				setEnabled(false);
				super.actionPerformed(e);
			}
		};

		dialog.startDialog();
	}

	/**
	 * Creates a new SymbolBar.
	 */
	ASymbolBar() {
		// Order matters: listeners first, then the menus and actions that register them, then the
		// panels; setResourceBundle and setButtonDisplayMode need the menu items, label and
		// actions to exist.
		prepareListeners();
		preparePopupMenu();
		prepareButtonSizeActions();
		prepareCustomizePanel();
		prepareAreaPanel();

		// create root panels (via layoutable panel for maximum stretching)

		ILayoutablePanel rootPanel = AGuiFramework.createLayoutablePanel();

		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(m_customizeButtonPanel, 2);
		rootPanel.add(row, 0, 0, 0, 0);

		row = AGuiFramework.createRow();
		row.add(m_scrollPane, 1);
		rootPanel.add(row, 0, 0, 0, 0);

		// set the rootPanel as the only visible component
		setLayout(new BorderLayout(0, 0));
		add(rootPanel.getJComponent(), BorderLayout.CENTER);

		// Starts customizable, with small icons and text, and with the fixed bracketed texts of
		// the null bundle.
		setCustomizable(true);
		setButtonDisplayMode(IButtonDisplayModeSupport.EButtonDisplayMode.SMALL_ICONS_WITH_TEXT);
		setResourceBundle(null);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);

		// The null checks let this run before prepareAreaPanel has created the panels.
		if (m_buttonAreaPanel != null) {
			m_buttonAreaPanel.setBackground(color);
		}

		if (m_buttonAreaButtonPanel != null) {
			m_buttonAreaButtonPanel.setBackground(color);
		}

		if (m_specificAreaPanel != null) {
			m_specificAreaPanel.setBackground(color);
		}

		if (m_areaPanel != null) {
			m_areaPanel.setBackground(color);
		}

		if (m_specificAreaButtonPanel != null) {
			m_specificAreaButtonPanel.setBackground(color);
		}
	}

	/**
	 * Creates menu items which can be used to set the button size mode of the SymbolBar.
	 */
	@Override
	public IMenuItemSupport[] createButtonDisplayModeMenuItems() {
		// Every call makes fresh radio items; each action keeps all items it created, so every set
		// follows later selection and bundle changes.
		IMenuItemSupport[] menuItems = new IMenuItemSupport[m_buttonSizeActions.length];

		for (int i = 0; i < menuItems.length; i++) {
			menuItems[i] = m_buttonSizeActions[i].createMenuItem();
		}

		return menuItems;
	}

	/**
	 * Returns the customize button.
	 */
	@Override
	public IButton getCustomizeButton() {
		return m_customizeButton;
	}

	@Override
	public String getScopeName() {
		return m_sScopeName;
	}

	@Override
	public boolean isShowScopeInDialog() {
		return m_bShowScopeRow;
	}

	@Override
	public boolean isSpecificAreaVisible() {
		// Reports the panel's own visible flag, not whether any symbol is in the specific area.
		return m_specificAreaPanel.isVisible();
	}

	@Override
	public void setScopeName(String scopeName) {
		m_sScopeName = scopeName;
	}

	@Override
	public void setShowScopeInDialog(boolean value) {
		m_bShowScopeRow = value;
	}

	@Override
	public void setSpecificAreaVisible(boolean visible) {
		m_specificAreaPanel.setVisible(visible);
	}

	@Override
	public JComponent getJComponent() {
		return this;
	}

	/**
	 * Returns the SymbolBarModel used by this SymbolBar.
	 */
	@Override
	public ISymbolBarModel getSymbolBarModel() {
		return m_symbolBarModel;
	}

	/**
	 * Sets the SymbolBarModel used by this SymbolBar.
	 */
	@Override
	public void setSymbolBarModel(ISymbolBarModel symbolBarModel) {
		// A null model is ignored and the current one is kept.
		if (symbolBarModel == null) {
			return;
		}

		// remove buttons and listeners of old model
		ISymbol[] brachens = m_symbolBarModel.getSymbolBarModelElements();
		// Listeners come off the old elements first so they can no longer trigger rebuilds against
		// the new model.
		for (ISymbol brachen : brachens) {
			brachen.removeChangeListener(m_changeListener);
		}

		// set new model
		m_symbolBarModel = symbolBarModel;

		// clean up and delete all buttons
		for (ASymbolBarButton symbolButton : m_symbolButtons.values()) {
			symbolButton.removeMouseListener(m_popupMouseListener);
			symbolButton.cleanup();
		}

		m_symbolButtons.clear();
		m_buttonAreaButtonPanel.removeAllComponents();
		m_specificAreaButtonPanel.removeAllComponents();

		// create new buttons
		brachens = m_symbolBarModel.getSymbolBarModelElements();

		for (ISymbol brachen : brachens) {

			// Same placement rule as updateSymbolBarModel: visible to the main area, in use only
			// to the specific area, neither gets no button.
			if (brachen.isInUse() || brachen.isVisible()) {
				ASymbolBarButton symbolButton = new ASymbolBarButton(brachen, true);
				symbolButton.addMouseListener(m_popupMouseListener);
				symbolButton.setPopupMenu(m_pmAddRemove);

				if (brachen.isVisible()) {
					m_buttonAreaButtonPanel.addComponent(symbolButton);
				} else {
					m_specificAreaButtonPanel.addComponent(symbolButton);
				}

				m_symbolButtons.put(brachen, symbolButton);
			}

			// Added to every element, with or without a button, so a symbol that later becomes
			// visible or in use gets one on the next rebuild.
			brachen.addChangeListener(m_changeListener);
		}

		layoutSymbolBar();

		m_scrollPane.getJComponent().validate();

		// update button sizes
		setButtonDisplayMode(m_buttonDisplayMode);
	}

	/**
	 * Determines whether this SymbolBar is customizable or not.
	 */
	@Override
	public boolean isCustomizable() {
		// Customizability is simply the visibility of the customize button panel; no other flag is
		// kept.
		return m_customizeButtonPanel.isVisible();
	}

	/**
	 * Sets whether this SymbolBar is customizable or not.
	 */
	@Override
	public void setCustomizable(boolean customize) {
		m_customizeButtonPanel.setVisible(customize);
	}

	/**
	 * Returns the button display mode.
	 */
	@Override
	public IButtonDisplayModeSupport.EButtonDisplayMode getButtonDisplayMode() {
		return m_buttonDisplayMode;
	}

	/**
	 * Sets the button display mode.
	 */
	@Override
	public void setButtonDisplayMode(IButtonDisplayModeSupport.EButtonDisplayMode buttonDisplayMode) {
		// update all buttons
		for (ASymbolBarButton symbolButton : m_symbolButtons.values()) {
			// Reaches only cached bar buttons; dialog buttons take the mode when the dialog is
			// built.
			symbolButton.setButtonDisplayMode(buttonDisplayMode);
		}

		// update actions
		for (ButtonSizeAction buttonSizeAction : m_buttonSizeActions) {
			// Selects the action matching the new mode and deselects the others, which also
			// updates every menu item they created.
			buttonSizeAction.setSelected(buttonSizeAction.getButtonDisplayMode() == buttonDisplayMode);
		}

		// set new button display mode and layout symbol bar
		m_buttonDisplayMode = buttonDisplayMode;
		// Button widths depend on the mode, so the grid columns are recomputed.
		layoutSymbolBar();
	}

	/**
	 * Returns the ResourceBundle used by this SymbolBar.
	 */
	@Override
	public IResourceBundle getResourceBundle() {
		return m_resourceBundle;
	}

	/**
	 * Sets the ResourceBundle to be used by this SymbolBar.
	 */
	@Override
	public void setResourceBundle(IResourceBundle resourceBundle) {
		m_resourceBundle = resourceBundle;

		// update all button size actions
		for (ButtonSizeAction buttonSizeAction : m_buttonSizeActions) {
			// Actions are updated first so menu items created from them follow the bundle as well.
			buttonSizeAction.setResourceBundle(resourceBundle);
		}

		if (m_resourceBundle == null) {
			// Without a bundle the menus get fixed bracketed texts and mnemonics and no
			// accelerators.
			m_specificAreaLabel.setText("[SPECIFIC:]");

			m_miAddSymbol.setText("[ADD SYMBOLS]");
			m_miAddSymbol.setMnemonic('A');
			m_miAddSymbol.setAccelerator(null);

			m_miRemoveSymbol.setText("[REMOVE SYMBOL]");
			m_miRemoveSymbol.setMnemonic('R');
			m_miRemoveSymbol.setAccelerator(null);

			m_miSelectAll.setText("[SELECT ALL]");
			m_miSelectAll.setMnemonic('S');
			m_miSelectAll.setAccelerator(null);

			m_miSelectNone.setText("[SELECT NONE]");
			m_miSelectNone.setMnemonic('N');
			m_miSelectNone.setAccelerator(null);
		} else {
			m_specificAreaLabel.setText(m_resourceBundle.getString("ID.SYMBOLBAR.SPECIFIC_AREA_TITLE.DBI"));

			m_miAddSymbol.setText(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.ADD_SYMBOLS.MNI"));
			m_miAddSymbol.setMnemonic(m_resourceBundle.getMnemonic("ID.SYMBOLBAR.POPUP_MENU.ADD_SYMBOLS.MNI"));
			// Accelerators come from keys ending in ".KEY"; KeyStroke.getKeyStroke returns null
			// for a string it cannot parse, leaving the item with no accelerator.
			m_miAddSymbol.setAccelerator(KeyStroke.getKeyStroke(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.ADD_SYMBOLS.MNI.KEY")));

			m_miRemoveSymbol.setText(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.REMOVE_SYMBOLS.MNI"));
			m_miRemoveSymbol.setMnemonic(m_resourceBundle.getMnemonic("ID.SYMBOLBAR.POPUP_MENU.REMOVE_SYMBOLS.MNI"));
			m_miRemoveSymbol.setAccelerator(KeyStroke.getKeyStroke(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.REMOVE_SYMBOLS.MNI.KEY")));

			m_miSelectAll.setText(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.SELECT_ALL.MNI"));
			m_miSelectAll.setMnemonic(m_resourceBundle.getMnemonic("ID.SYMBOLBAR.POPUP_MENU.SELECT_ALL.MNI"));
			m_miSelectAll.setAccelerator(KeyStroke.getKeyStroke(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.SELECT_ALL.MNI.KEY")));

			m_miSelectNone.setText(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.SELECT_NONE.MNI"));
			m_miSelectNone.setMnemonic(m_resourceBundle.getMnemonic("ID.SYMBOLBAR.POPUP_MENU.SELECT_NONE.MNI"));
			m_miSelectNone.setAccelerator(KeyStroke.getKeyStroke(m_resourceBundle.getString("ID.SYMBOLBAR.POPUP_MENU.SELECT_NONE.MNI.KEY")));
		}
	}

	/**
	 * Returns the help ID used by this SymbolBar.
	 */
	@Override
	public String getHelpID() {
		return m_sHelpID;
	}

	/**
	 * Sets the help ID to be used by this SymbolBar.
	 */
	@Override
	public void setHelpID(String helpID) {
		m_sHelpID = helpID;
	}

	/**
	 * This private class represents the actions used by the SymbolBars menu.
	 */
	private class ButtonSizeAction implements IResourceBundleSupport, ISelectedSupport, IButtonDisplayModeSupport, IActionListenerSupport {
		/**
		 * Every radio item this action has created; text, mnemonic, accelerator and selection are
		 * pushed to all of them.
		 */
		private ArrayList<IRadioButtonMenuItem> m_referencedMenuItems = new ArrayList<IRadioButtonMenuItem>();

		private IResourceBundle m_resourceBundle = null;

		private String m_sInitText;
		private int m_iInitMnemonic;
		private KeyStroke m_initKeyStroke;

		private String m_sResourceKey;

		private ActionListener m_menuItemListener;

		private boolean m_bSelected;

		private ArrayList<ActionListener> m_actionListeners = new ArrayList<ActionListener>();

		private EButtonDisplayMode m_representingMode;

		/**
		 * Creates a button size action.
		 *
		 * @param initText the initial text
		 * @param initMnemonic the initial mnemonic
		 * @param initKeyStroke the initial key stroke
		 * @param resourceKey the resource key
		 * @param buttonDisplayMode the button display mode
		 */
		ButtonSizeAction(String initText, int initMnemonic, KeyStroke initKeyStroke, String resourceKey, EButtonDisplayMode buttonDisplayMode) {
			m_sInitText = initText;
			m_iInitMnemonic = initMnemonic;
			m_initKeyStroke = initKeyStroke;

			m_sResourceKey = resourceKey;

			m_bSelected = false;

			m_representingMode = buttonDisplayMode;

			m_menuItemListener = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Listeners see the action as the source, so they can cast it and read its
					// display mode.
					e.setSource(ButtonSizeAction.this);

					for (Iterator<ActionListener> iterator = m_actionListeners.iterator(); iterator.hasNext();) {
						ActionListener listener = iterator.next();

						listener.actionPerformed(e);
					}

					// Runs after the listeners. When the symbol bar's listener has already
					// selected this action through setButtonDisplayMode, this call changes
					// nothing.
					setSelected(true);
				}
			};
		}

		/**
		 * Updates the given menu item.
		 *
		 * @param menuItem the menu item to update
		 */
		private void updateMenuItem(IRadioButtonMenuItem menuItem){
			if (m_resourceBundle == null) {
				menuItem.setText(m_sInitText);
				menuItem.setMnemonic(m_iInitMnemonic);
				menuItem.setAccelerator(m_initKeyStroke);
			} else {
				menuItem.setText(m_resourceBundle.getString(m_sResourceKey));
				menuItem.setMnemonic(m_resourceBundle.getMnemonic(m_sResourceKey));
				// The accelerator key is the resource key plus ".KEY", for example
				// "ID.BUTTON_DISPLAY_MODE.SMALL_ICONS.MNI.KEY".
				menuItem.setAccelerator(KeyStroke.getKeyStroke(m_resourceBundle.getString(m_sResourceKey + ".KEY")));
			}
		}

		/**
		 * Creates a new menu item for this action.
		 */
		IRadioButtonMenuItem createMenuItem() {
			IRadioButtonMenuItem menuItem = AGuiFramework.createRadioButtonMenuItem();

			menuItem.addActionListener(m_menuItemListener);
			// A new item starts with the action's current selection so it agrees with items
			// created earlier.
			menuItem.setSelected(m_bSelected);

			m_referencedMenuItems.add(menuItem);
			updateMenuItem(menuItem);

			return menuItem;
		}

		/**
		 * Returns the ResourceBundle used by this ButtonSizeAction.
		 */
		@Override
		public IResourceBundle getResourceBundle() {
			return m_resourceBundle;
		}

		/**
		 * Sets the ResourceBundle to be used by this ButtonSizeAction.
		 */
		@Override
		public void setResourceBundle(IResourceBundle resourceBundle) {
			// Items are refreshed only when a different bundle object is passed; passing the same
			// one again does nothing.
			if (m_resourceBundle != resourceBundle) {
				m_resourceBundle = resourceBundle;

				// update all referenced menu items
				for (IRadioButtonMenuItem item : m_referencedMenuItems) {
					updateMenuItem(item);
				}
			}
		}

		@Override
		public void addActionListener(ActionListener listener) {
			// A listener added twice is kept once, so it is notified once per menu click.
			if (!m_actionListeners.contains(listener)) {
				m_actionListeners.add(listener);
			}
		}

		@Override
		public ActionListener[] getActionListeners() {
			// Returns a new array, so callers can add or remove listeners without touching the
			// list being iterated.
			return m_actionListeners.toArray(new ActionListener[m_actionListeners.size()]);
		}

		@Override
		public void removeActionListener(ActionListener listener) {
			m_actionListeners.remove(listener);
		}

		@Override
		public boolean isSelected() {
			return m_bSelected;
		}

		@Override
		public void setSelected(boolean selected) {
			// Items are touched only on a real change, which keeps repeated selections from the
			// menu listener and setButtonDisplayMode from doing duplicate work.
			if (m_bSelected != selected) {
				m_bSelected = selected;

				for (IRadioButtonMenuItem item : m_referencedMenuItems) {
					item.setSelected(selected);
				}
			}
		}

		@Override
		public EButtonDisplayMode getButtonDisplayMode() {
			return m_representingMode;
		}

		@Override
		public void setButtonDisplayMode(EButtonDisplayMode buttonDisplayMode) {
			// Changes which mode this action stands for; the symbol bar compares against it when
			// deciding which action to select.
			m_representingMode = buttonDisplayMode;
		}
	}
}
