/*
 * Lets the user pick toolbar symbols in a dialog page: the toolbar's customizable symbols are
 * shown as selectable buttons in a scrollable grid. The optional model type row and the grid are
 * built once in the constructor. The buttons are filled in by activate(), which pads the grid with
 * empty fillers so the buttons sit in the upper left. Selection changes, made by clicking, by
 * Ctrl+A or by the popup menu, enable or disable the Add button through the dialog handler.
 * setDialogHandler must be called before any selection change. When no buttons are left, the
 * dialog cancels itself and the toolbar's customize button is disabled.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.testid.ABasePopupMenuID;
import com.quadetro.aris.client.basecomponents.testid.ABaseToolbarElementID;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;

/**
 * Panel for customize dialog.
 */
public class CustomizeDialogPage extends ADefaultPage {
  /**
   * Button panel.
   */
  private APanel m_customizeSymbolsButtonPanel;

  /**
   * Buttons of panel.
   */
  private ArrayList<CustomizeDialogButton> m_buttons;

  /**
   * Number of columns in a row of the button panel.
   */
  private int m_columns;

  /**
   * Dialog handler
   */
  private CustomizeDialogHandler m_dialogHandler;

  /**
   * Help data
   */
  protected IHelpData m_helpData;

  /**
   * Dimension of dialog page.
   */
  private static final int WIDTH = 280;
  /**
   * WIDTH and HEIGHT are the nominal pixel area used to derive the grid's column count and how
   * many button cells fit without scrolling.
   */
  private static final int HEIGHT = 170;

  // toolbar for adding symbol
  private BaseSymbolToolBar m_toolBar;
  // symbol toolbar for refresh
  private BaseSymbolToolBar m_symbolToolBar;
  // show Model type 
  private boolean m_showModelType;
  // Toolbar resource bundle
  private IResourceBundle m_bundle;

  /**
   * Constructor.
   * 
   * @param toolBar
   * @param symbolToolBar
   * 
   */
  public CustomizeDialogPage(final BaseSymbolToolBar toolBar, final SymbolToolBar symbolToolBar, final boolean showModelType) {
    // The fields must be set before createContentPanel runs, because it reads m_showModelType,
    // m_symbolToolBar and getBundle(); m_buttons stays null until activate() fills it.
    super();
    m_toolBar = toolBar;
    m_symbolToolBar = symbolToolBar;
    m_showModelType = showModelType;
    m_bundle = BaseDesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(toolBar));
    m_Panel = createContentPanel();
    m_buttons = null;
    m_columns = 0;
    // Subclasses may replace this help data after super() returns, which changes what getHelpId
    // reports.
    m_helpData = new HelpData(toolBar.getDesignerDocument(), DefaultValues.HELPTYPE, "HID_CUSTOMIZE_TOOLBAR_BUTTON.HLP"); 
  }

  /*
   * Uses the given resource bundle; falls back to the toolbar's locale bundle if it is null.
   */
  public CustomizeDialogPage(final BaseSymbolToolBar toolBar, final SymbolToolBar symbolToolBar, final boolean showModelType, final IResourceBundle bundle) {
    super();
    m_toolBar = toolBar;
    m_symbolToolBar = symbolToolBar;
    m_showModelType = showModelType;
    if (bundle == null ) {
      m_bundle = BaseDesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(toolBar));
    } else {
      m_bundle = bundle;
    }
    // The same order as the other constructor applies: the bundle is resolved first because
    // createContentPanel builds its labels from getBundle().
    m_Panel = createContentPanel();
    m_buttons = null;
    m_columns = 0;
    m_helpData = new HelpData(toolBar.getDesignerDocument(), DefaultValues.HELPTYPE, "HID_CUSTOMIZE_TOOLBAR_BUTTON.HLP");
  }
  
  public String getHelpId() {
    return m_helpData.getHelpID();
  }

  /**
   * enableAddButton calls the handler directly, so it must be set before any selection changes or
   * popup actions reach this page.
   */
  protected void setDialogHandler(final CustomizeDialogHandler dialogHandler) {
    m_dialogHandler = dialogHandler;
  }

  private ALayoutablePanel createContentPanel() {
    final ALayoutablePanel panel = new ALayoutablePanel();
    // The read-only model type row appears only when requested; a null type name is shown as an
    // empty field.
    if (m_showModelType) {
      final ALabelPanel modelTypePanel = new ALabelPanel(getBundle());
      final ALayoutablePanel typePanel = new ALayoutablePanel();
      final String typeName = m_symbolToolBar.getDesignerDocument().getMetaInfoHandler().getTypeName();
      final ATextField modelType = new ATextField(typeName != null ? typeName : "");
      final ARow text = new ARow(modelType, AResizing.HORIZONTAL);

      modelType.setEditable(false);
      
      typePanel.add(text, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
      modelTypePanel.add("SYMBOLBAR.MODELTYPE.DBI", ALabelPosition.LEFT, typePanel);
      panel.addPanel(modelTypePanel, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    }
    final ALabelPanel customizePanel = new ALabelPanel(getBundle());
    final ALayoutablePanel diagramPanel = new ALayoutablePanel();
    // Columns are how many minimum-width toolbar buttons fit into WIDTH, e.g. 280 / 40 = 7;
    // GridLayout(0, m_columns) then adds rows as needed.
    m_columns = WIDTH / m_symbolToolBar.getButtonPanel().getMinimumWidth();
    m_customizeSymbolsButtonPanel = new APanel(new GridLayout(0, m_columns)) {
      // Reapplies the white background after every look-and-feel update, which would otherwise
      // reset it.
      public void updateUI() {
        super.updateUI();
        setBackground(ALookAndFeel.getWhite());
      }
    };
    m_customizeSymbolsButtonPanel.setName(ABaseToolbarElementID.CUSTOMIZE_SYMBOL_BUTTON_PANEL_ID.toString());
    // scroll bars as needed (vertical 20, horizontal 30)
    final AScrollPane scrollPane = new AScrollPane(m_customizeSymbolsButtonPanel, 20, 30);
    scrollPane.getVerticalScrollBar().setUnitIncrement(5);
    scrollPane.setBorder(ALookAndFeel.createControlBorder());
    // All three mouse events are forwarded because Swing reports the popup trigger on press on
    // some platforms and on release on others; showPopup ignores the rest.
    scrollPane.addMouseListener(new MouseAdapter() {
      public void mouseClicked(final MouseEvent me) {
        showPopup(me);
      }

      public void mousePressed(final MouseEvent me) {
        showPopup(me);
      }

      public void mouseReleased(final MouseEvent me) {
        showPopup(me);
      }
    });
    scrollPane.addKeyListener(new KeyAdapter() {
      public void keyPressed(final KeyEvent keyEvent) {
        // Key code 65 is KeyEvent.VK_A; the modifiers must equal the control mask exactly, so
        // Ctrl+Shift+A does not select all.
        if (keyEvent.getKeyCode() == 65 && keyEvent.getModifiers() == OperatingSystemHelper.getEventCtrlMask()) {
          setButtonsSelection(true);
        }
      }
    });

    diagramPanel.add(new ARow(scrollPane, AResizing.BOTH), ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

    customizePanel.add("SYMBOLBAR.CUSTOMIZE.DBI", ALabelPosition.ABOVE, diagramPanel, AResizing.BOTH);
    panel.addPanel(customizePanel, AResizing.BOTH, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    return panel;
  }

  public void activate() {
    // The wait cursor is reset in finally, so it is cleared even if building the buttons throws.
    try {
      AGuiHelper.setWaitCursor(m_symbolToolBar, true);
      initButtons();
    } finally {
      AGuiHelper.setWaitCursor(m_symbolToolBar, false);
    }

    m_symbolToolBar.refresh();
    m_symbolToolBar.repaintButtonPanel();
  }

  /**
   * Each button gets the toolbar style from the handler, plus mouse and key listeners matching the
   * scroll pane's. m_buttons is created only when there is at least one symbol.
   */
  private void initButtons() {
    // call method for customizing toolbar
    final List symbols = m_toolBar.getSymbolsForCustomizeDialog();
    final int buttonCount = symbols.size();
    if (0 < buttonCount) {
      m_buttons = new ArrayList<>(buttonCount);
    }
    CustomizeDialogButton button = null;
    for (int ii = 0; ii < buttonCount; ii++) {
      button = new CustomizeDialogButton((IToolBarItem) symbols.get(ii), m_toolBar, m_symbolToolBar.getToolBarHandler().getToolBarStyle(
          m_toolBar.getDesignerDocument(), DefaultValues.TOOLBAR_STYLE), this);
      button.addMouseListener(new MouseAdapter() {
        public void mouseClicked(final MouseEvent me) {
          showPopup(me);
        }

        public void mousePressed(final MouseEvent me) {
          showPopup(me);
        }

        public void mouseReleased(final MouseEvent me) {
          showPopup(me);
        }
      });
      
      // Buttons receive their own key events, so Ctrl+A is handled here as well as on the scroll
      // pane.
      button.addKeyListener(new KeyAdapter() {
        public void keyPressed(final KeyEvent keyEvent) {
          if (keyEvent.getKeyCode() == 65 && keyEvent.getModifiers() == OperatingSystemHelper.getEventCtrlMask()) {
            setButtonsSelection(true);
          }
        }
      });

      m_buttons.add(button);
      m_customizeSymbolsButtonPanel.add(button);
    }

    // no symbols: nothing to fill, the dialog is closed below
    if (button != null) {
      // The last button's preferred size is used for every filler. E.g. 10 buttons with a capacity
      // of 35 cells gives 25 fillers, which keeps the grid cells button-sized.
      final Dimension buttonSize = button.getPreferredSize();
      final int numOfPossibleButtons = getVisibleButtonNumber(buttonSize);
      int nrButtons = m_buttons.size();
      while (nrButtons < numOfPossibleButtons) {
        addFiller(buttonSize);
        ++nrButtons;
      }
    }

    computeNewLayout();
  }

  private int getVisibleButtonNumber(final Dimension buttonSize) {
    // Both divisions are integer divisions before floor. E.g. minimum width 40 and button height
    // 30 gives 280/40 = 7 and 170/30 = 5, so 35 cells.
    return (int) (Math.floor(WIDTH / m_symbolToolBar.getButtonPanel().getMinimumWidth()) * Math.floor(HEIGHT / buttonSize.height));
  }

  private void addFiller(final Dimension buttonSize) {
    // The filler copies the button panel's background after UI updates, so empty cells blend with
    // the grid.
    final ScrollPaneFiller filler = new ScrollPaneFiller() {
      public void updateUI() {
        super.updateUI();
        setBackground(m_customizeSymbolsButtonPanel.getBackground());
      }
    };
    // Preferred, current and maximum size are all set to the button size, so a filler never takes
    // more than one button cell.
    filler.setPreferredSize(buttonSize);
    filler.setSize(buttonSize);
    filler.setMaximumSize(buttonSize);
    m_customizeSymbolsButtonPanel.add(filler);
  }

  private void computeNewLayout() {
    // No buttons left, or none ever built: the dialog is cancelled and the toolbar's customize
    // button is disabled and repainted.
    if (m_buttons == null || m_buttons.size() == 0) {
      // close dialog
      closeDialogByCancel(true);
      m_symbolToolBar.getButtonPanel().enableCustomizeButton(false);
      m_symbolToolBar.getButtonPanel().revalidate();
      m_symbolToolBar.getButtonPanel().repaint();
    }
  }

  /**
   * Returns a new array, so changing it does not alter m_buttons.
   */
  public CustomizeDialogButton[] getButtons() {
    // return array of actual buttons
    return m_buttons.toArray(new CustomizeDialogButton[m_buttons.size()]);
  }

  protected void removeButton(final CustomizeDialogButton button) {
    // The filler check uses m_buttons.size() before the button is taken out of the list. The
    // button's toolbar item is then removed from the toolbar's hidden symbols, and
    // computeNewLayout closes the dialog if this was the last button.
    m_customizeSymbolsButtonPanel.remove(button);
    // append a filler if buttons < possibleButtons
    if (m_buttons.size() < getVisibleButtonNumber(button.getPreferredSize())) {
      addFiller(button.getPreferredSize());
    }
    repaintCustomizeButtonPanel();
    m_toolBar.getHiddenSymbols().remove(button.getSymbolToolBarItem());
    m_buttons.remove(button);
    computeNewLayout();
  }

  private void repaintCustomizeButtonPanel() {
    m_customizeSymbolsButtonPanel.revalidate();
    m_customizeSymbolsButtonPanel.repaint();
  }

  private void showPopup(final MouseEvent me) {
    // A new popup is built on each trigger, with texts from the document environment's locale
    // rather than m_bundle; each mnemonic is the first character of its resource string.
    if (me.isPopupTrigger()) {
      final APopupMenu popup = new APopupMenu();
      final IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(m_symbolToolBar.getDesignerDocument().getEnvironmentController()
          .getLocale());

      final JMenuItem selectAll = new JMenuItem(bundle.getString("SYMBOLBAR.CUSTOMIZE_SELECTALL.MNI"));
      selectAll.setName(ABasePopupMenuID.SELECT_ALL.toString());
      selectAll.setMnemonic(bundle.getString("SYMBOLBAR.CUSTOMIZE_SELECTALL.MNI.MNE").charAt(0));
      selectAll.addActionListener(new ActionListener() {
        public void actionPerformed(final ActionEvent e) {
          setButtonsSelection(true);
        }
      });
      popup.add(selectAll);

      final JMenuItem unselectAll = new JMenuItem(bundle.getString("SYMBOLBAR.CUSTOMIZE_UNSELECTALL.MNI"));
      unselectAll.setName(ABasePopupMenuID.REMOVE_SELECTION.toString());
      unselectAll.setMnemonic(bundle.getString("SYMBOLBAR.CUSTOMIZE_UNSELECTALL.MNI.MNE").charAt(0));
      unselectAll.addActionListener(new ActionListener() {
        public void actionPerformed(final ActionEvent e) {
          setButtonsSelection(false);
        }
      });
      popup.add(unselectAll);

      popup.show(me.getComponent(), me.getX(), me.getY());
    }
  }

  protected void setButtonsSelection(final boolean select) {
    // Every button gets the same selection state; the Add button is enabled exactly when select is
    // true.
    final Iterator it = m_buttons.iterator();
    while (it.hasNext()) {
      final AToolBarButton button = (AToolBarButton) it.next();
      button.setSelected(select);
    }
    enableAddButton(select);
  }

  public void updateAddButtonState() {
    // Stops at the first selected button; the Add button is disabled only if none is selected.
    final Iterator it = m_buttons.iterator();
    while (it.hasNext()) {
      final AToolBarButton button = (AToolBarButton) it.next();
      if (button.isSelected()) {
        enableAddButton(true);
        return;
      }
    }
    enableAddButton(false);
  }

  protected void enableAddButton(final boolean enable) {
    // The handler is updated before the page fires its state change.
    m_dialogHandler.setEnabledAddButton(enable);
    fireStateHasChanged();
  }

  public IResourceBundle getBundle() {
    return m_bundle;
  }

  /**
   * ScrollPaneFiller is a panel aligning the buttons to the upper left corner of the toolbar.
   */
  private static class ScrollPaneFiller extends APanel {
    /**
     * Fillers are kept out of focus traversal, so Tab moves only between real buttons.
     */
    public boolean isFocusTraversable() {
      return false;
    }
  }
}
