package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.testid.ABaseToolbarElementID;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.APanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Symbol pane of the symbol bar, that owns the ToolBar buttons.
 */
public abstract class BaseSymbolToolBarButtonPanel extends APanel implements IDisposable {

   // link to toolbar containing this panel
   protected BaseSymbolToolBar m_toolBar;

   // list of buttons inside toolbar
   protected ArrayList<ToolBarButton> m_buttons;

   // currently selected button
   protected ToolBarButton m_selectedButton;

   // symbol button panel
   protected APanel m_symbolPanel;

   // sub panels of the symbol pane
   protected ToolBarButtonSubPanel[] m_panels;

   // customize button
   protected CustomizeToolBarButton m_customizeButton;

   // easy edge drawing button
   protected EasyEdgeDrawingToolBarButton m_easyEdgeDrawingButton;

   // mouse listener of popup menus
   protected BaseSymbolToolBar.ToolBarButtonMouseListener m_mouseListener;

   // last pressed button
   private ToolBarButton m_lastPressedButton;

   // current number of columns
   protected int m_columns;

   /**
    * Special panel for the model specific section of the toolbar
    */
   protected APanel m_modelSpecificPanel;

   // cache of place and connect results per node and element meta info
   private HashMap m_allowedPlaceAndConnect = new HashMap();

   /**
    * Indicates if this object has been disposed
    */
   protected boolean m_disposeCalled;

   /**
    * Creates a new symbol pane
    */
   public BaseSymbolToolBarButtonPanel(BaseSymbolToolBar symbolToolBar, BaseSymbolToolBar.ToolBarButtonMouseListener mouseListener) {
      super();
      // m_buttons, m_panels and m_symbolPanel are not set here; they must be assigned before
      // adding, removing or restyling buttons, and those methods use them without null checks.
      m_toolBar = symbolToolBar;
      m_unselecting = false;
      m_selectedButton = null;
      m_mouseListener = mouseListener;
      m_modelSpecificPanel = null;
      m_disposeCalled = false;
   }

   /**
    * Gets the toolbar containing the symbol pane
    */
   BaseSymbolToolBar getToolBar() {
      return m_toolBar;
   }

   /**
    * Gets all buttons of the symbol pane
    */
   ArrayList<ToolBarButton> getButtons() {
      return m_buttons;
   }

   /**
    * Gets the currently selected button in the symbol pane
    */
   ToolBarButton getSelectedButton() {
      return m_selectedButton;
   }

   /**
    * Gets the locale of the current environment
    */
   protected Locale getEnvironmentLocale() {
      return getDesignerDocument().getEnvironmentController().getLocale();
   }

   /**
    * Gets the requested resource string
    */
   protected String getResourceString(String sKey) {
      return m_toolBar.getDesignerResourceBundle().getString(sKey);
   }

   /**
    * Returns the currently selected toolbar button item or {@code null} if there is no item selected
    * 
    * @return The selected toolbar item.
    */
   IToolBarItem getSelectedToolBarItem() {
      if (m_selectedButton == null) {
         return null;
      }
      return m_selectedButton.getToolBarItem();
   }

   // guards against reentrant unselecting
   protected boolean m_unselecting;

   /**
    * Unselects the currently selected toolbar item.
    */
   public void unselectCurrentToolBarItem() {
      // The flag is set before setSelected and symbolButtonUnselected, so a callback that
      // re-enters this method returns at once; finally clears it even if a listener throws.
      if (m_unselecting) {
         return;
      }
      try {
         if (m_selectedButton != null) {
            m_unselecting = true;
            m_selectedButton.setSelected(false);
            m_toolBar.symbolButtonUnselected(m_selectedButton);
            m_selectedButton = null;
         }
      } finally {
         m_unselecting = false;
      }
   }

   /**
    * Provides the DesignerDocument that this Panel corresponds to.
    * 
    * @return the DesignerDocument of the toolbar.
    */
   protected DesignerDocument getDesignerDocument() {
      return m_toolBar.getDesignerDocument();
   }

   /**
    * Adds the specified button to the symbol pane
    */
   void addToolBarButton(ToolBarButton button, int nIndex, boolean bRegisterListeners) {
      addToolBarButton(button, nIndex, bRegisterListeners, m_symbolPanel);
   }

   /**
    * Removes the button for the given item from the symbol pane (i.e. searches through all panels of the toolbar for a
    * ToolBarButton that contains the given IToolBarItem)
    */
   void removeButton(IToolBarItem item) {
      // Items are matched by identity and every matching button in every sub panel is removed;
      // m_buttons is not changed here.
      for (ToolBarButtonSubPanel panel : m_panels) {
         for (int i = 0; i < panel.getComponentCount(); i++) {
            Component component = panel.getComponent(i);
            if (component instanceof ToolBarButton) {
               ToolBarButton button = (ToolBarButton) component;
               if (button.getToolBarItem() == item) {
                  panel.remove(button);
                  // Removing shifts the later components down by one, so the index steps back;
                  // otherwise the next component would be skipped.
                  i--;
               }
            }
         }
      }
   }

   /**
    * Gets the symbol pane
    */
   public APanel getSymbolPanel() {
      return m_symbolPanel;
   }

   /**
    * returns the number of special buttons contained in the symbol panel
    */
   int getSpecialButtonsInSymbolPanel() {
      return 1;
   }

   /**
    * Gets all buttons of the specified panel
    */
   public ToolBarButton[] getButtons(APanel panel) {
      // Only a panel that is one of m_panels, by identity, yields buttons; any other panel gives
      // an empty array, and components that are not ToolBarButtons are left out.
      ArrayList buttons = new ArrayList();
      loop:
      for (ToolBarButtonSubPanel p : m_panels) {
         if (panel == p) {
            int nButton = panel.getComponentCount();
            for (int i = 0; i < nButton; i++) {
               Component component = panel.getComponent(i);
               if (component instanceof ToolBarButton) {
                  buttons.add(component);
               }
            }
            break loop;
         }
      }
      return (ToolBarButton[]) buttons.toArray(new ToolBarButton[buttons.size()]);
   }

   public void resetForceDisabledButtons() {
      // Clears every force-disabled flag, including those set by disableUnpossibleButtons.
      for (ToolBarButton button: m_buttons) {
         button.setForceDisabled(false);
      }
   }

   /**
    * Releases the resources of this panel, e.g. the references to the elements of the toolbar buttons.
    */
   public abstract void dispose();

   /**
    * Initializes the customize toolbar button
    */
   protected void initCuztomizeButton() {
      m_customizeButton = new CustomizeToolBarButton(new CustomizeButtonItem(getEnvironmentLocale()), false, m_toolBar);

      KeyEvent customizeMenuShortcut = (StandardKeyEvent.TOOLBAR_CUSTOMIZE).getKeyEvent();
      // The tooltip is the resource text followed by the readable form of the customize shortcut.
      m_customizeButton.setToolTipText(getResourceString("SYMBOLBAR.CUSTOMIZE.TTP") +
         AKeyStrokeHelper.getKeyStrokeAsNiceText(KeyboardHelper.toKeyStroke(customizeMenuShortcut)));

      // align customize button horizontally center mode
      m_customizeButton.setHorizontalAlignment(SwingConstants.CENTER);

      // Set name of button
      m_customizeButton.setName(ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_TOOLBARBUTTON_ID.toString());

      m_customizeButton.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent event) {
            m_toolBar.customizeButtonPressed();
         }
      });
   }

   /**
    * Initialize the easy edge drawing button
    */
   protected void initEasyEdgeDrawingButton() {
      setEasyEdgeDrawingButton(new EasyEdgeDrawingToolBarButton(new EasyEdgeDrawingButtonItem(getDesignerDocument()), m_toolBar,
         getDesignerDocument()));

      m_easyEdgeDrawingButton.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent event) {
            toggleEasyEdgeDrawingMode(true /* permanent, change */, event);
         }
      });
   }

   /**
    * Sets the EasyEdgeDrawing Button
    */
   public void setEasyEdgeDrawingButton(EasyEdgeDrawingToolBarButton easyEdgeDrawingToolBarButton) {
      // The previous button is detached from the transient property listeners before it is
      // replaced, so it no longer reacts to property changes.
      if (m_easyEdgeDrawingButton != null) {
         BaseDesignerPropertyHelper.removeTransientPropertyListener(m_easyEdgeDrawingButton);
      }

      m_easyEdgeDrawingButton = easyEdgeDrawingToolBarButton;
   }

   /**
    * Returns {@code true} if the EasyEdge button is currently selected, {@code false} if not.
    * 
    * @return State of the easy edge drawing button
    */
   boolean isEasyEdgeDrawingButtonSelected() {
      // initEasyEdgeDrawingButton or setEasyEdgeDrawingButton must have run first;
      // m_easyEdgeDrawingButton is used without a null check.
      return m_easyEdgeDrawingButton.isSelected();
   }

   /**
    * Toggles the easy edge drawing mode
    *
    * @param bPermanentChange    if <b>true</b> the change is permanent
    * @param eventObject         the object responsible for this call
    */
   protected void toggleEasyEdgeDrawingMode(boolean bPermanentChange, EventObject eventObject) {
      EdgeHelper.setEasyEdgeDrawingMode(getDesignerDocument(), bPermanentChange, m_easyEdgeDrawingButton, eventObject);
   }

   /**
    * sets state of customize button
    */
   void enableCustomizeButton(boolean nEnable) {
      if (isToolBarCustomizable()) {
         // enable switch indirectly depending on toolbar
         m_customizeButton.setEnabled(getTrueEnableFlag(nEnable));
      }
   }

   /**
    * returns flag saying if the Symbol Panel really is enabled
    */
   protected boolean getTrueEnableFlag(boolean nEnable) {
      // Returns the flag unchanged; overrides can narrow it when the panel is not really enabled.
      return nEnable;
   }

   /**
    * Show model specific panel only if toolbar style is set to small icons with text.
    */
   protected void setModelSpecificPanelVisibility() {
      if (m_modelSpecificPanel != null) {
         // Visible only when the style is SMALL_ICONS_WITH_TEXT and the handler also shows used
         // but hidden symbols.
         m_modelSpecificPanel.setVisible(BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument()) ==
            ToolBarStyle.SMALL_ICONS_WITH_TEXT && getToolBar().getToolBarHandler().showUsedButHiddenSymbols());
      }
   }

   /**
    * checks if the toolbar is customizable
    */
   protected boolean isToolBarCustomizable() {
      return m_toolBar.isCustomizable();
   }

   /**
    * checks if the toolbar supports easy edge drawing button
    */
   protected boolean isSupportingEasyEdgeDrawing() {
      return m_toolBar.isSupportingEasyEdgeDrawing();
   }

   /**
    * Changes the number of columns.
    */
   public void setColumns(int nColumns) {
      m_columns = nColumns;
      if (m_panels != null) {
         for (int i = 0; i < m_panels.length; i++) {
            GridLayout layout = (GridLayout) m_panels[i].getLayout();
            // Each layout must be a GridLayout. Non-positive counts are kept in m_columns but not
            // applied, and unchanged layouts are not revalidated.
            if (nColumns > 0 && nColumns != layout.getColumns()) {
               layout.setColumns(nColumns);
               m_panels[i].revalidate();
            }
         }
      }
      revalidate();
   }

   /**
    * Adds the specified button to a specified Pane and to m_buttons, as well as registering listeners
    */
   protected void addToolBarButton(ToolBarButton button, int nIndex, boolean bRegisterListeners, APanel panel) {
      // An index of -1 appends; any other index inserts at that position in the panel.
      if (nIndex == -1) {
         panel.add(button);
      } else {
         panel.add(button, nIndex);
      }
      // The button goes into m_buttons whatever panel it is placed in.
      m_buttons.add(button);
      addListeners(button, bRegisterListeners);
   }

   /**
    * Adds the needed Listeners to the given Button
    *
    * @param button              The ToolBarButton with no Listeners atached
    * @param bRegisterListreners boolean decides if the listeners should be registered
    */
   protected void addListeners(ToolBarButton button, boolean bRegisterListreners) {
      // With false no popup or selection listener is attached, so releasing the mouse on the
      // button never selects it.
      if (bRegisterListreners) {
         addPopupMouseListener(button);
         button.addMouseListener(new ToolBarButtonActionListener()); // register ToolBarButton mouse mouse listener
      }
   }

   /**
    * Adds the PopupMouseListener to jcoponent (ToolBarButton or the subclassed ToolBarSeperator)
    */
   protected void addPopupMouseListener(JComponent jcomponent) {
      // register mouse listener for the context menu
      if (m_mouseListener != null) {
         jcomponent.addMouseListener(m_mouseListener);
      }
   }

   /**
    * Action ToolBar button listener
    */
   private class ToolBarButtonActionListener extends MouseAdapter {
      public void mouseReleased(MouseEvent event) {
         ToolBarButton button = (ToolBarButton) event.getSource();
         // If the button has been pressed this one has to be selected
         // during release. Since mouse entered fires prematurely before
         // button pressed the selection state might be really strange
         //
         // Remember old button, which could be the same as the selected button.
         // If this has been pressed last the selection state is now, according to swing,
         // not the selection state you would expected wrt the mouse clicks.
         // Let's do here what Swing doesn't .
         // Every time a mouse button changes its state the appropriate button
         // has to be selected/deselected
         if (m_lastPressedButton != null && m_lastPressedButton.equals(button)) {
            if (!button.isSelected()) {
               unselectCurrentToolBarItem();
            }
         } else {
            // A different button was released: the current selection is dropped and the previously
            // pressed button is cleared too.
            unselectCurrentToolBarItem();
            if (m_lastPressedButton != null) {
               m_lastPressedButton.setSelected(false);
            }
         }
         // remember last pressed button
         m_lastPressedButton = button;

         // only an enabled button clicked with the left mouse button becomes selected
         if (button.isEnabled() && SwingUtilities.isLeftMouseButton(event)) {
            m_selectedButton = button;
            // m_selectedButton is set before the toolbar is told, so the toolbar can read the new
            // selection.
            m_toolBar.symbolButtonSelected(event);
         }
      }
   }

   /**
    * returns currently number of columns
    */
   public int getColumns() {
      return m_columns;
   }

   /**
    * selects/unselects state of customize button
    */
   void selectCustomizeButton(boolean nSelect) {
      if (isToolBarCustomizable()) {
         m_customizeButton.setSelected(nSelect);
      }
   }

   /**
    * removes button from all sub panels
    */
   void removeButton(ToolBarButton button) {
      for (int i = 0; i < m_panels.length; i++) {
         m_panels[i].remove(button);
      }
   }

   /**
    * Iterates over all the buttons, and sets various buttons from foced diabled depending on whether a place and
    * connect operation would be possible with its IToolBaritem
    *
    * @param presentation the node who is about to do the place and connect operation
    */
   public void disableUnpossibleButtons(NodePresentation presentation) {
      for (ToolBarButton button : m_buttons) {
         // The customize and easy edge drawing buttons are never force-disabled by this method.
         if (button == m_customizeButton || button == m_easyEdgeDrawingButton) {
            continue;
         }
         if (button.getToolBarItem() != null) {
            if (isPlaceAndConnectPossible(presentation, button.getToolBarItem().getMetaInfo())) {
               button.setForceDisabled(false);
            } else {
               button.setForceDisabled(true);
            }
         } else {
            // A button without a toolbar item is always force-disabled.
            button.setForceDisabled(true);
         }
      }
   }

   /**
    * Each presentation and meta info pair is checked once; later calls return the cached answer.
    */
   private boolean isPlaceAndConnectPossible(NodePresentation presentation, IElementMetaInfo metaInfo) {
      Pair key = new Pair(presentation, metaInfo);

      Boolean accumulatedResult = (Boolean) m_allowedPlaceAndConnect.get(key);
      if (accumulatedResult != null) {
         return accumulatedResult.booleanValue();
      }

      if (SymbolToolBarButtonPopupMenuHelper.isVisibleConnectionPossible(presentation, metaInfo)) {
         m_allowedPlaceAndConnect.put(key, Boolean.TRUE);
         return true;
      }
      m_allowedPlaceAndConnect.put(key, Boolean.FALSE);
      return false;
   }

   /**
    * Help method to toggle the Easy edge drawing mode
    *
    * @param eventObject the object responsible for this call
    */
   public void toggleEasyEdgeDrawingMode(EventObject eventObject) {
      /*
       * No up/down event on readOnly files
       */
      if (getDesignerDocument().isReadOnly())
         return;

      // The new mode is the inverse of the current global state; the button is then set to match
      // it.
      final boolean toggledEasyEdgeDrawingMode = !EdgeHelper.isEasyEdgeDrawingModeEnabled();
      toggleEasyEdgeDrawingMode(toggledEasyEdgeDrawingMode, eventObject);

      m_easyEdgeDrawingButton.setSelected(toggledEasyEdgeDrawingMode);

      redraw();
   }

   /**
    * Invokes revalidate and repaint for this button panel.
    */
   private void redraw() {
      revalidate();
      repaint();
   }

   /**
    * Calculates the largest minimum width of all visible sub panels
    *
    * @return largest minimum width of all visible sub panels
    */
   public int getMinimumWidth() {
      int nMinWidth = 0;
      // invisible panels are ignored
      for (int i = 0; i < m_panels.length; i++) {
         if (m_panels[i].isVisible()) {
            // The result is the largest minimum width, not the sum; it is 0 when no sub panel is
            // visible.
            nMinWidth = Math.max(nMinWidth, m_panels[i].getMinimumWidth());
         }
      }
      return nMinWidth;
   }

   /**
    * Change the style of all the symbol buttons
    */
   void setButtonStyle(ToolBarStyle toolBarStyle) {
      // A null style leaves all buttons unchanged.
      if (toolBarStyle == null) {
         return;
      }

      for (int p = 0; p < m_panels.length; p++) {
         ToolBarButtonSubPanel panel = m_panels[p];

         // change all toolbarbuttons
         int nButtonCount = panel.getComponentCount();
         for (int j = 0; j < nButtonCount; j++) {
            Component c = panel.getComponent(j);

            // ignore customize button and separators
            if (c != m_customizeButton && c instanceof ToolBarButton) {
               ToolBarButton button = (ToolBarButton) c;
               // Every ToolBarButton in a sub panel other than the customize button must have a
               // toolbar item here.
               IElementMetaInfo elementMetaInfo = button.getToolBarItem().getMetaInfo();
               Dimension iconDimension = getIconDimension(toolBarStyle);
               // set icon of normal and disabled button
               button.setIcon(elementMetaInfo.getIcon(iconDimension));
               Icon disabledIcon = elementMetaInfo.getDisabledIcon(iconDimension);
               // When there is no disabled icon, the button keeps the disabled icon it already
               // had.
               if (disabledIcon != null) {
                  button.setDisabledIcon(disabledIcon);
               }
               // in case of "small icons with text" we also set the text of the button
               // and in all other cases we clear (may be we additionally added some text to
               // one of the "with text" style).
               if (toolBarStyle == ToolBarStyle.SMALL_ICONS_WITH_TEXT) {
                  ToolBarButton.setText(button, button.getToolBarItem());
               } else {
                  button.setText("");
               }

               // change alignment
               button.adjustHorizontalAlignment(m_toolBar.getToolBarHandler().getToolBarStyle(getDesignerDocument(),
                  ToolBarStyle.SMALL_ICONS_WITH_TEXT));
            }
         }
      }

      // Called after the restyle because the model specific panel's visibility depends on the
      // style.
      setModelSpecificPanelVisibility();
   }

   /**
    * Returns the icon dimension of the symbolBar buttons depending on used toolBarStyle.
    *
    * @param toolBarDesign The used tool bar design.
    * @return The icon dimension.
    */
   public static Dimension getIconDimension(ToolBarStyle toolBarDesign) {
      // Only LARGE_ICONS uses the large size; every other style, and null, gets the small size.
      return toolBarDesign == ToolBarStyle.LARGE_ICONS ? DefaultValues.SYMBOLBAR_LARGE_BUTTON_SIZE
         : DefaultValues.SYMBOLBAR_SMALL_BUTTON_SIZE;
   }

   /**
    * Tells whether this button pane has not been disposed yet.
    *
    * @return <b>true</b> if the toolbar button pane is in a valid state, <b>false</b> if it has already been disposed.
    */
   public final boolean isObjectValid() {
      // Stays true until m_disposeCalled is set, which dispose implementations are expected to do.
      return !m_disposeCalled;
   }

}
