package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.common.gui.ALocalizedShortcutHandler;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.gui.fontchooser.AParagraphChooser;
import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.common.gui.testid.ACommonToolBarButtonID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentWriter;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.controls.IFinishEditHandler;
import com.quadetro.framework.gui.controls.ILocalizedShortcutHandler.AShortcut;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.AIconHelper;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;

/**
 * The AFormatingToolBar handles toolbar buttons for formatting text. Update
 * state of toolbar depends on current selected RTF-component. Selected text in
 * RTF-component changes content of property-sheet. If direct edit is active it
 * takes over the task of managing toolbar and all of the buttons of the
 * property-sheet become active/inactive.
 * 
 */
public class AFormatingToolBar implements CaretListener, PropertyChangeListener {
  
  private AHtmlTextPane m_pane = null; // Control should contain formatting
                                       // toolbar properties if direct editing is
                                       // active.
  /**
   * IClientContainer. Needed to get current locale to set localized dialogs for
   * button-Actions
   */
  private final IClientContainer m_container;

  private List<AGuiAction> m_guiActions = new ArrayList<AGuiAction>();

  /**
   * Registration order matters: when handlers report conflicting control states, the later handler
   * wins.
   */
  private List<IFormatingToolBarHandler> m_handler = new ArrayList<IFormatingToolBarHandler>();

  private Component m_parentForDialogs; // can be null.

  private AComboBox m_styleSheets;

  private AComboBox m_templates;

  private AComboBox m_fontSizes;

  private AComboBox m_fontNames;

  private final AToolBarButton m_colorButton = new AColorButton();

  private AToggleToolBarButton m_boldButton;

  private AToggleToolBarButton m_italicsButton;

  private AToggleToolBarButton m_underlineButton;

  private AToggleToolBarButton m_strikeThroughButton;

  private AToggleToolBarButton m_alignLeftButton;

  private AToggleToolBarButton m_alignCenterButton;

  private AToggleToolBarButton m_alignRightButton;

  private AToggleToolBarButton m_allowCharacterFormating;

  private AToolBarButton m_resetCharacterFormatings;

  private AToggleToolBarButton m_listNumberedButton;

  private AToggleToolBarButton m_listUnnumberedButton;

  private boolean m_initialized = false;

  private Component m_focusHolder; // visual component which should gain focus
                                   // when focus returned to formating toolbar.

  private FocusListener m_returnFocusListener; // Listens to focus changes of
                                               // m_focusHolder component to
                                               // synchronize the toolbar.

  private boolean m_updateScheduled; // performance boost: only schedule one
                                     // update-run at once.

  public AFormatingToolBar(IClientContainer container) {
    // Dialogs default to the container's parent frame.
    this(container, container.getParentFrame());
  }

  /**
   * @param container
   *          is needed to get locales.
   */
  public AFormatingToolBar(IClientContainer container, Component parentForDialogs) {
    m_container = container;
    m_parentForDialogs = parentForDialogs;
  }

  /**
   * Allow current edited control character formattings?
   * 
   * @return <code>true</code> allowed, <code>false</code> disabled
   */
  public boolean isAllowCharacterFormatingsInDirectEdit() {
    // All of these queries answer false while no pane is attached.
    return m_pane != null && m_pane.isAllowedCharacterFormatting();
  }

  /**
   * Allow current edited control paragraph formattings?
   * 
   * @return <code>true</code> allowed, <code>false</code> disabled
   */
  public boolean isAllowedParagraphFormattingInDirectEdit() {
    return m_pane != null && m_pane.isAllowedParagraphFormatting();
  }

  /**
   * Allow current edited control paragraph alignment?
   * 
   * @return <code>true</code> allowed, <code>false</code> disabled
   */
  public boolean isAllowedParagraphAlignmentInDirectEdit() {
    return m_pane != null && m_pane.isAllowedParagraphAlignment();
  }

  /**
   * Allow current edited control to display character formattings?
   * 
   * @return <code>true</code> allowed, <code>false</code> disabled
   */
  public boolean displaysCharacterFormattingsInDirectEdit() {
    return m_pane != null && m_pane.displaysCharacterFormattings();
  }

  private void addGuiAction(APathItem[] menuPath, AGuiAction guiAction, IGuiActionAdder adder) {    
    adder.addGuiAction(menuPath, guiAction);
    m_guiActions.add(guiAction);
  }

  /**
   * Synchronize toggle buttons according to ATTRIBUTE_SET.
   */
  private void updateToggleButtons(AttributeSet attr) {
    m_underlineButton.setSelected(StyleConstants.isUnderline(attr));
    m_strikeThroughButton.setSelected(StyleConstants.isStrikeThrough(attr));
    Object fontWeight = attr.getAttribute(CSS.Attribute.FONT_WEIGHT);
    // HTML content may carry boldness as the CSS font-weight "bold" instead of the StyleConstants
    // flag, so either one selects the button.
    boolean isBold = StyleConstants.isBold(attr) || (fontWeight != null && "bold".equals(fontWeight.toString()));
    m_boldButton.setSelected(isBold);
    // The test IDs are set again on every refresh; setting the same name repeatedly has no other
    // effect.
    m_boldButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_BOLD_ID.toString());
    m_italicsButton.setSelected(StyleConstants.isItalic(attr));
    m_italicsButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_ITALICS_ID.toString());
    // With no alignment attribute, all three alignment buttons are deselected rather than keeping
    // their old state.
    if (attr.isDefined(StyleConstants.Alignment)) {
      m_alignLeftButton.setSelected(StyleConstants.getAlignment(attr) == StyleConstants.ALIGN_LEFT);
      m_alignCenterButton.setSelected(StyleConstants.getAlignment(attr) == StyleConstants.ALIGN_CENTER);
      m_alignRightButton.setSelected(StyleConstants.getAlignment(attr) == StyleConstants.ALIGN_RIGHT);
    } else {
      m_alignLeftButton.setSelected(false);
      m_alignCenterButton.setSelected(false);
      m_alignRightButton.setSelected(false);
    }
    // This button exists only after initializeToolBar has run, hence the null check.
    if (m_allowCharacterFormating != null) {
      m_allowCharacterFormating.setSelected(Boolean.TRUE.equals(attr.getAttribute(AFormatingOperation.ENABLE_CHARACTER_FORMATINGS)));
    }
    // This key must equal the "LIST_TYPE" key written in getControlStatesOutsideOfDirectEdit. A UL
    // value selects only the bulleted button and an OL value only the numbered one; any other
    // value or null deselects both.
    Object listType = attr.getAttribute("LIST_TYPE");
    if (listType != null) {
      if (listType.equals(HTML.Tag.UL.toString())) {
        m_listUnnumberedButton.setSelected(true);
      } else {
        m_listUnnumberedButton.setSelected(false);
      }
      if (listType.equals(HTML.Tag.OL.toString())) {
        m_listNumberedButton.setSelected(true);
      } else {
        m_listNumberedButton.setSelected(false);
      }
    } else {
      m_listUnnumberedButton.setSelected(false);
      m_listNumberedButton.setSelected(false);
    }
    // A null color is accepted. AColorButton stores it and then paints its icon gray.
    m_colorButton.setBackground((Color) attr.getAttribute(StyleConstants.Foreground));
  }

  /**
   * Synchronize font-family of toolbar according to ATTRIBUTE_SET.
   */
  private void updateFontFamily(AttributeSet attr) {
    String currentFontFamily = (String) attr.getAttribute(StyleConstants.FontFamily);
    String original = m_fontNames.getActionCommand();
    // The command is cleared while the item is set programmatically and restored afterwards, so
    // later user selections still carry the original command.
    m_fontNames.setActionCommand(null);
    if (currentFontFamily != null) {
      // Just set the JComboBox. Do not execute it's listeners, because
      // it can run into endless loops with EC.AFontFamilyAction
      m_fontNames.setSelectedItem(currentFontFamily);
    } else {
      // An absent font family, for example a selection with no shared family, selects the first
      // entry of the list.
      m_fontNames.setSelectedIndex(0);
    }
    m_fontNames.setActionCommand(original);
  }

  /**
   * Synchronize font-size of toolbar according to ATTRIBUTE_SET.
   */
  private void updateFontSize(AttributeSet attr) {
    String original = m_fontSizes.getActionCommand();
    m_fontSizes.setActionCommand(null);
    Integer currentSize = (Integer) attr.getAttribute(StyleConstants.FontSize);
    if (currentSize != null) {
      // Just set the JComboBox. Do not execute it's listeners, because
      // it can run into endless loops with EC.AFontSizeAction
      m_fontSizes.setSelectedItem(String.valueOf(currentSize));
    } else {
      m_fontSizes.setSelectedIndex(0);
    }
    m_fontSizes.setActionCommand(original);
  }

  /**
   * Invoke update asynchronously.
   */
  public void updateToolBar() {
    // Calls are ignored until initializeToolBar has created the controls. While an update is
    // already queued, further calls are merged into it, so a burst of caret events costs only one
    // refresh on the event thread.
    if (!m_initialized || m_updateScheduled) {
      return;
    }
    m_updateScheduled = true;
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        updateToolBarInternal();
        // The flag is cleared only after the refresh, so calls made during the refresh itself are
        // dropped rather than queued again.
        m_updateScheduled = false;
      }
    });
  }

  /**
   * Synchronize property-sheet with current selection of RTF-Control.
   */
  private void updateToolBarInternal() {
    // update visibility of guis (direct edit might be active/inactive):
    for (final AGuiAction guiAction : m_guiActions) {
      // Every action's visibility and enablement is refreshed first, with no event, because the
      // toolbar may have switched between direct edit and no direct edit. Only then are the
      // control values synchronized.
      guiAction.updateState(null);
    }
    // update gui components:
    updateToolbar(getCurrentInputAttributes());
  }

  /**
   * If a direct edit zone exists this method gives back <code>true</code>
   * otherwise <code>false</code>.
   * 
   * @return <code>true</code> if direct edit is active, <code>false</code>
   *         otherwise.
   */
  protected boolean isPaneActive() {
    return m_pane != null;
  }

  /**
   * Determines active (unmodified) button states outside of direct edit.
   * 
   * @return Attribute set describing unmodified gui states, <code>null</code>
   *         if attribute set cannot be filled.
   */
  private MutableAttributeSet getControlStatesOutsideOfDirectEdit() {
    // With no handlers registered, this returns null and updateToolbar leaves every control
    // unchanged.
    if (m_handler.isEmpty()) {
      return null;
    }
    MutableAttributeSet ret = new SimpleAttributeSet();
    // process gui states:
    for (IFormatingToolBarHandler formatingHandler : m_handler) {
      // query states of all gui operations:
      if (formatingHandler.getControlState(AFormatingOperation.ALIGN_LEFT) != null) {
        StyleConstants.setAlignment(ret, StyleConstants.ALIGN_LEFT);
      }
      if (formatingHandler.getControlState(AFormatingOperation.ALIGN_CENTER) != null) {
        StyleConstants.setAlignment(ret, StyleConstants.ALIGN_CENTER);
      }
      if (formatingHandler.getControlState(AFormatingOperation.ALIGN_RIGHT) != null) {
        StyleConstants.setAlignment(ret, StyleConstants.ALIGN_RIGHT);
      }
      Object value = formatingHandler.getControlState(AFormatingOperation.ENABLE_CHARACTER_FORMATINGS);
      if (value != null) {
        ret.addAttribute(AFormatingOperation.ENABLE_CHARACTER_FORMATINGS, value);
      }
      
      // If both list states are reported, the unnumbered UL value is written second and wins.
      value = formatingHandler.getControlState(AFormatingOperation.LIST_NUMBERED);
      if (value != null) {
        ret.addAttribute("LIST_TYPE", HTML.Tag.OL.toString());
      }
      value = formatingHandler.getControlState(AFormatingOperation.LIST_UNNUMBERED);
      if (value != null) {
        ret.addAttribute("LIST_TYPE", HTML.Tag.UL.toString());
      }
      value = formatingHandler.getControlState(AFormatingOperation.BOLD);
      // These states are cast directly, so a handler must report Boolean for the style flags,
      // String for the family, Integer for the size and Color for the foreground.
      if (value != null) {
        StyleConstants.setBold(ret, (Boolean) value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.ITALIC);
      if (value != null) {
        StyleConstants.setItalic(ret, (Boolean) value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.UNDERLINE);
      if (value != null) {
        StyleConstants.setUnderline(ret, (Boolean) value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.STRIKETHROUGH);
      if (value != null) {
        StyleConstants.setStrikeThrough(ret, (Boolean) value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.FONT_FAMILY);
      if (value != null) {
        StyleConstants.setFontFamily(ret, (String) value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.FONT_SIZE);
      if (value != null) {
        StyleConstants.setFontSize(ret, (Integer) value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.FOREGROUND_COLOR);
      if (value != null) {
        StyleConstants.setForeground(ret, (Color) value);
      }
    }
    // Stylesheet and template entries are collected in separate passes, again with the last
    // non-null handler value winning.
    addStyleSheetValues(ret);
    addTemplateValues(ret);
    return ret;
  }

  private void addStyleSheetValues(MutableAttributeSet ret) {
    for (IFormatingToolBarHandler formatingHandler : m_handler) {
      Object value = formatingHandler.getControlState(AFormatingOperation.STYLESHEET);
      if (value != null) {
        ret.addAttribute(AFormatingOperation.STYLESHEET, value);
      }
      value = formatingHandler.getControlState(AFormatingOperation.CLEAR);
      if (value != null) {
        ret.addAttribute(AFormatingOperation.CLEAR, value);
      }
    }
  }
  
  private void addTemplateValues(MutableAttributeSet ret) {
    for (IFormatingToolBarHandler formatingHandler : m_handler) {
      Object value = formatingHandler.getControlState(AFormatingOperation.TEMPLATE);
      if (value != null) {
        ret.addAttribute(AFormatingOperation.TEMPLATE, value);
      }
    }
  }

  /**
   * Synchronize toolbar.
   */
  private void updateToolbar(MutableAttributeSet sourceSet) {
    if (sourceSet == null) {
      return;
    }
    updateToggleButtons(sourceSet);
    updateFontFamily(sourceSet);
    updateFontSize(sourceSet);
    updateTemplates(sourceSet);
    updateStyleSheet(sourceSet);
  }

  /**
   * If a Pane is active it returns an attribute set with current character-
   * and paragraphattributes, if not an attribute set with values from
   * gui elements.
   * 
   * @return MutableAttributeSet
   */
  private MutableAttributeSet getCurrentInputAttributes() {
    final MutableAttributeSet inputAttrSet;
    if (isPaneActive()) { // Pane is active
      // With direct edit active the toolbar mirrors the attributes shared by the pane's selection;
      // otherwise it mirrors the states reported by the handlers.
      inputAttrSet = m_pane.getSharedAttributesOfSelection();
    } else { // Pane is inactive
      inputAttrSet = getControlStatesOutsideOfDirectEdit();
    }
    return inputAttrSet;
  }

  private void updateStyleSheet(AttributeSet attr) {
    AComboBox box = m_styleSheets;
    if (box == null) {
      return;
    }
    // All action listeners are detached before the combo is cleared and refilled, because
    // removeAllItems, addItem and setSelectedItem fire action events that would otherwise apply a
    // stylesheet. They are re-added in their original order.
    ActionListener[] listeners = box.getActionListeners();
    // to avoid notification-events which will change value of style-sheets this
    // listeners must be removed.
    for (ActionListener element : listeners) {
        box.removeActionListener(element);
    }
    ADropDownContents contents = (ADropDownContents) attr.getAttribute(AFormatingOperation.STYLESHEET);
    // This can only disable the box when there is no content. It is never re-enabled here, so an
    // already disabled box stays disabled.
    if (box.isEnabled()) {
      box.setEnabled(contents != null);
    }
    // now update entries of combo-box
    box.removeAllItems();
    // A new renderer is installed on every update. Icon entries are drawn as icons and every other
    // entry as its toString text, with null drawn empty.
    box.setRenderer(new AComboBoxRenderer() {
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
          boolean cellHasFocus) {
        if (value instanceof Icon) {
          this.setIcon((Icon) value);
        } else {
          this.setIcon(null);
        }
        return super.getListCellRendererComponent(list, value == null ? null : value.toString(), index, isSelected,
            cellHasFocus);
      }
    });
    if (contents != null) {
      for (Object item : contents.m_values) {
        box.addItem(item);
      }
      box.setSelectedItem(contents.m_selectedValue);
    }
    // after update add listeners again:
    for (ActionListener element : listeners) {
      box.addActionListener(element);
    }
  }

  private void updateTemplates(AttributeSet attr) {
    AComboBox box = m_templates;
    if (box == null) {
      return;
    }
    ActionListener[] listeners = box.getActionListeners();
    // to avoid notification-events which will change value of templates this
    // listeners must be removed.
    for (ActionListener element : listeners) {
      box.removeActionListener(element);
    }
    // Unlike the stylesheet box, the enabled state is left untouched here. Null content just
    // leaves the box empty.
    ADropDownContents contents = (ADropDownContents) attr.getAttribute(AFormatingOperation.TEMPLATE);
    // now update entries of combo-box
    box.removeAllItems();
    if (contents != null) {
      for (Object item : contents.m_values) {
        box.addItem(item);
      }
      box.setSelectedItem(contents.m_selectedValue);
    }
    // after update add listeners again:
    for (ActionListener element : listeners) {
      box.addActionListener(element);
    }
  }

  public AHtmlTextPane getPane() {
    return m_pane;
  }

  public void registerHandler(IFormatingToolBarHandler handler) {
    m_handler.add(handler);
  }

  /**
   * Synchronize property-sheet with selection in RTF-Control.
   */
  public void caretUpdate(CaretEvent e) {
    updateToolBar();
  }

  public void propertyChange(PropertyChangeEvent pce) {
    // Only the "DEFAULT_FORMAT" property triggers a refresh; other property changes of the pane
    // are ignored.
    if (pce.getPropertyName().equals("DEFAULT_FORMAT")) {
      // synchronize toolbar if text-pane shows html-Document
      updateToolBar();
    }
  }

  /**
   * This method registers an component to the formatingToolBar. The component
   * must support caretListeners.
   * 
   * @param pane
   */
  public void setPane(AHtmlTextPane pane) {
    AHtmlTextPane oldPane = getPane();
    // Listeners on the old pane are removed so that caret moves there no longer refresh this
    // toolbar.
    if (oldPane != null) {
      oldPane.removePropertyChangeListener(this);
      oldPane.removeCaretListener(this);
    }
    m_pane = pane;
    if (pane != null) {
      pane.addCaretListener(this);
      pane.addPropertyChangeListener(this);
    }
    updateToolBar();
    // Handlers are notified on every call, even when the pane is unchanged or null both before and
    // after.
    for (IFormatingToolBarHandler handler : m_handler) {
      handler.directEditStartedOrFinished();
    }
  }

  /**
   * Returns <code>true</code> if direct edit is active for the selected
   * control, <code>false</code> if not.
   * 
   * @return <code>true</code> if direct edit is active for the selected
   *         control, <code>false</code> if not.
   */
  public boolean isDirectEditActive() {
    return getPane() != null;
  }
  /**
   * Creates an instance of a text editing component. With a local toolbar (can
   * be anywhere, even in the same toolbar) you can change the text format
   * 
   * @param container
   * @param toolbar
   * @param enterManager
   *          listener, which is called after ENTER key was pressed. This may be
   *          used to save the content for example.
   * @return an instance of AStyledTextController
   */
  public static AStyledTextController createStyledTextEditor(IClientContainer container, final AFormatingToolBar toolbar,
      INewLineHandler enterManager, IFinishEditHandler escapeManager, ALocalizedShortcutHandler shortCutHandler) {    
    // The option is read once here and fed to both the HTML filter and the pane, so filtering and
    // alignment permission stay consistent for this editor.
    boolean allowParagraphFormattings = AModelOption.getOptions().isParagraphTextAlignmentAllowed();
    final AStyledDocumentWriter styledDocumentWriter = new AStyledDocumentWriter(null, allowParagraphFormattings);
    final AHtmlTextPane styledTextEditor = new AHtmlTextPane(enterManager, escapeManager, styledDocumentWriter, shortCutHandler);
    styledTextEditor.setHtmlFilter(styledDocumentWriter);
    styledTextEditor.setAllowParagraphAlignment(allowParagraphFormattings);
    // If the toolbar gives a parent we take it for the dialogs (if any), otherwise get the container parent:
    final Component parentForDialogs = (toolbar == null) ? null : toolbar.m_parentForDialogs;
    registerContextMenuDialogs(container, parentForDialogs != null ? parentForDialogs : container.getParentFrame(),
        styledTextEditor);
    // With a null toolbar the editor works standalone, and the controller's stopEditor does
    // nothing.
    if (toolbar != null) {
      toolbar.setPane(styledTextEditor);
    }

    // styled text wrapper
    AStyledTextController tec = new AStyledTextController(toolbar, styledTextEditor);
    return tec;
  }

  /**
   * Allow character formating on selection for given pane.
   * 
   * @param pane
   */
  private static void registerContextMenuDialogs(IClientContainer container, Component parentForDialogs,
      AHtmlTextPane pane) {
    Locale locale = container.getLocaleController().getInterfaceLocale();
    pane.setCharacterAttributeDialog(new AFontChooser(parentForDialogs, locale, true));
    pane.setParagraphAttributeDialog(new AParagraphChooser(parentForDialogs, locale));
  }
  
  public static class AStyledTextController {

    private final AHtmlTextPane m_textEditor;

    private final AFormatingToolBar m_toolBar;

    /**
     * @param toolBar
     * @param textEditor
     */
    public AStyledTextController(AFormatingToolBar toolBar, AHtmlTextPane textEditor) {
      m_textEditor = textEditor;
      m_toolBar = toolBar;
    }

    /**
     * the JTextComponent
     */
    public AHtmlTextPane getTextEditor() {
      return m_textEditor;
    }

    /**
     * Detaches the styled text editor from the toolbar (if it is not null).
     */
    public void stopEditor() {
      if (m_toolBar != null) {
        m_toolBar.setPane(null);
      }
    }

    /**
     * @return Styled document with current value.
     */
    public AStyledDocument getCurrentValue() {
      final AStyledDocument result;
      // A new document is built on every call, and the paragraph option is read again at that
      // moment rather than taken from editor creation.
      result = new AStyledDocument(m_textEditor.getDocument(), null, AModelOption.getOptions()
          .isParagraphTextAlignmentAllowed());
      return result;
    }
  }

  private Map<AFormatingOperation, List<IFormatingToolBarHandler>> m_operationStates = new HashMap<AFormatingOperation, List<IFormatingToolBarHandler>>();

  public AGuiActionState getState(AFormatingOperation op, IClientEvent event) {
    List<IFormatingToolBarHandler> stateList = new ArrayList<IFormatingToolBarHandler>();
    // A fresh list replaces the previous one for this operation on every call, so
    // getActiveHandlers reflects only the most recent getState for that operation.
    m_operationStates.put(op, stateList);
    // Merges the handlers' states: INVISIBLE may rise to INACTIVE, and either may rise to ACTIVE,
    // but it never drops back. For example, handlers returning INACTIVE, ACTIVE, INVISIBLE give
    // ACTIVE, with only the second handler in the active list. No handlers give INVISIBLE.
    AGuiActionState sum = AGuiActionState.INVISIBLE; // if this value changes to inactive of active it cannot be set
                                    // visible again!
    for (IFormatingToolBarHandler handler : m_handler) {
      // if handler changes gui-elements this must be executed for each handler:
      AGuiActionState current = handler.getState(op, event);
      // Only change state of button if op was unavailable (visible)
      if (current == AGuiActionState.INACTIVE && sum == AGuiActionState.INVISIBLE) {
        sum = AGuiActionState.INACTIVE;
      }
      if (current == AGuiActionState.ACTIVE && sum != AGuiActionState.ACTIVE) {
        sum = AGuiActionState.ACTIVE;
      }
      if (current == AGuiActionState.ACTIVE) {
        stateList.add(handler);
      }
    }
    return sum;
  }

  public List<IFormatingToolBarHandler> getActiveHandlers(AFormatingOperation op, IClientEvent event) {
    // The event is not used. This returns the list built by the last getState call for op, or null
    // if getState was never called for it.
    return m_operationStates.get(op);
  }

  public Component getParentForDialogs() {
    return m_parentForDialogs;
  }

  /**
   * Sets the components on which the dialogs are to be shown.
   * This works only, if this has not yet been set. 
   * 
   * @param parentForDialogs
   */
  public void setParentForDialogs(Component parentForDialogs) {
    // Only the first non-null parent is kept. Passing null while it is unset leaves it unset, so a
    // later call can still set it.
    if (m_parentForDialogs == null) {
      m_parentForDialogs = parentForDialogs;
    }
  }

  /**
   * Synchronizes the toolbar when the returning component gains focus.
   */
  private class AToolbarFocusListener extends FocusAdapter {

    @Override
    public void focusGained(FocusEvent e) {
      // Runs the refresh immediately rather than through updateToolBar, so it is neither delayed
      // nor merged with a queued update.
      updateToolBarInternal();
    }

  }

  /**
   * When a component is activated when direct-edit is active focus is set to
   * opponent component of formating-toolbar. This method returns this focus to
   * to m_focusHolder.
   */
  public void returnFocus() {
    if (m_focusHolder != null) {
      m_returnFocusListener = getFocusListenerForFocusReturn();
      // When focus will return to formating-pane propertysheet will be
      // synchronized with text-pane: but only if some change occurs may
      // operations be visible/invisible when component gets focus. Therefore
      // an focus-listener to returning component is added, which listens
      // synchronizing of text-pane.
      m_focusHolder.removeFocusListener(m_returnFocusListener); // remove first
      // to
      // avoid
      // multiple
      // registration of
      // same listener
      m_focusHolder.addFocusListener(m_returnFocusListener);
      m_focusHolder.requestFocus();
      // The holder is cleared, so a second call does nothing until a toolbar control gains focus
      // again and records a new holder.
      m_focusHolder = null;
    }
  }

  /**
   * Creates a FocusAdapter to synchronize FormatingToolbar when component
   * changes focus. Should be executed when component is clicked.
   */
  private FocusListener getFocusListenerForFocusReturn() {
    // Created lazily and reused, so removeFocusListener in returnFocus matches the instance that
    // was added earlier.
    if (m_returnFocusListener == null) {
      m_returnFocusListener = new AToolbarFocusListener();
    }
    return m_returnFocusListener;
  }

  public interface IGuiActionAdder {

    public void addGuiAction(APathItem[] menuPath, AGuiAction guiAction);

    public boolean includeFSS();
  }

  /**
   * Initialize the formating toolbar with its components.
   * 
   * @param adder
   *          callback that adds the GuiAction to some container (toolbar or
   *          panel)
   */
  public void initializeToolBar(IGuiActionAdder adder) {
    Locale iLocale = m_container.getLocaleController().getInterfaceLocale();
    final ALocalizedShortcutHandler slh = new ALocalizedShortcutHandler(iLocale);
    final IResourceBundle RESOURCE_BUNDLE = ACommonBundle.getBundle(iLocale);
    // The second path element is null. Only some actions use this path; the others use
    // APathItemType.FORMATTOOLBAR_PATHITEM.
    APathItem[] menuPath = new APathItem[] { new APathItem("FORMATING", 'f', null, "Format"), null };

    int guiSection = -1;

    //**************************************************************************
    // template dropdown:
    //**************************************************************************
    final AComboBox templatesDropDown = new MyComboBox(new String[] { " " }, "Presentation 130 - some extra");
    m_templates = templatesDropDown;
    prepareForReturningFocus(templatesDropDown);
    prepareForReturningFocus(templatesDropDown.getEditor().getEditorComponent());
    // MyComboBox makes every box editable. The template and stylesheet boxes are switched back to
    // fixed selections here, after their editor component was already registered for focus
    // tracking.
    templatesDropDown.setEditable(false);

    /** GuiAction for Templates */
    AGuiAction guiAction = new AFormatingDesignerGuiAction(templatesDropDown,
        RESOURCE_BUNDLE.getString("ATRRIBUTES_TOOLBAR.TemplateDropdown.TTP"));
    // The first action's section seeds the counter. Each later increment starts a new group, so
    // the toolbar is split into sections by these increments.
    guiSection = guiAction.getGuiSection();
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatingsComboBoxOperationHandler(m_container, this, null,
        AFormatingOperation.TEMPLATE, templatesDropDown) {
      protected Object getCommand() {
        return templatesDropDown.getSelectedItem();
      }
    });
    addGuiAction(menuPath, guiAction, adder);

    ++guiSection;

    //**************************************************************************
    // style dropdown (only in Richtext-Dialog):
    //**************************************************************************
    if (adder.includeFSS()) {
      // Created only when the adder asks for it. m_styleSheets otherwise stays null and
      // updateStyleSheet returns early.
      final AComboBox styleSheetDropDown = new MyComboBox(new String[] { " " }, "__ Standard + [Character Formatings]");
      m_styleSheets = styleSheetDropDown;
      prepareForReturningFocus(styleSheetDropDown);
      prepareForReturningFocus(styleSheetDropDown.getEditor().getEditorComponent());
      styleSheetDropDown.setEditable(false);
      
      guiAction = new AFormatingDesignerGuiAction(styleSheetDropDown, RESOURCE_BUNDLE.getString("ATRRIBUTES_TOOLBAR.FontFormats.TTP"));
      guiAction.setGuiSection(guiSection);
      guiAction.setHandler(new AFormatingsComboBoxOperationHandler(m_container, this, null,
          AFormatingOperation.STYLESHEET, styleSheetDropDown) {
        protected Object getCommand() {
          return styleSheetDropDown.getSelectedItem();
        }
      });
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);
    }

    //**************************************************************************
    // alignment group:
    //**************************************************************************
    final AHTMLEditorKit.AInsertHTMLTextAction actionSetAlignLeft = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Align Left", "left",
        HTML.Tag.IMPLIED, HTML.Tag.DIV);
    final AHTMLEditorKit.AInsertHTMLTextAction actionSetAlignCenter = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Align Centert", "center",
        HTML.Tag.IMPLIED, HTML.Tag.DIV);
    final AHTMLEditorKit.AInsertHTMLTextAction actionSetAlignRight = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Align Right", "right",
        HTML.Tag.IMPLIED, HTML.Tag.DIV);
    m_alignLeftButton = new AToggleToolBarButton(AIconType.TEXT_ALIGN_LEFT.getIcon());
    m_alignCenterButton = new AToggleToolBarButton(AIconType.TEXT_ALIGN_CENTER.getIcon());
    m_alignRightButton = new AToggleToolBarButton(AIconType.TEXT_ALIGN_RIGHT.getIcon());
    m_allowCharacterFormating = new AToggleToolBarButton(AIconType.ALLOW_CHAR_FORMAT.getIcon());

    // alignment-buttons
    
    /** GuiAction for AlignLeft */
    guiAction = new AFormatingDesignerGuiAction(m_alignLeftButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.AlignLeft.TTP"), slh.getShortCut(AShortcut.ALIGNMENT_LEFT)));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionSetAlignLeft,
        AFormatingOperation.ALIGN_LEFT));
    addGuiAction(menuPath, guiAction, adder);

    /** GuiAction for AlignCenter */
    guiAction = new AFormatingDesignerGuiAction(m_alignCenterButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.AlignCenter.TTP"), slh.getShortCut(AShortcut.ALIGNMENT_CENTER)));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionSetAlignCenter,
        AFormatingOperation.ALIGN_CENTER));
    addGuiAction(menuPath, guiAction, adder);

    /** GuiAction for AlignRight */
    guiAction = new AFormatingDesignerGuiAction(m_alignRightButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.AlignRight.TTP"), slh.getShortCut(AShortcut.ALIGNMENT_RIGHT)));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionSetAlignRight,
        AFormatingOperation.ALIGN_RIGHT));
    guiAction.setGuiSection(guiSection);
    addGuiAction(menuPath, guiAction, adder);

    /** GuiAction for AllowCharacterFormating */
    guiAction = new AFormatingDesignerGuiAction(m_allowCharacterFormating, RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.AllowCharacterFormatings.TTP"));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, null,
        AFormatingOperation.ENABLE_CHARACTER_FORMATINGS) {
      protected Object getCommand() {
        // The command is the toggle's new selected state, boxed as a Boolean.
        return m_allowCharacterFormating.isSelected();
      }
    });
    guiAction.setGuiSection(guiSection);
    addGuiAction(menuPath, guiAction, adder);

    ++guiSection;
    if (guiSection == -1) {
      guiSection = guiAction.getGuiSection();
    }

    //**************************************************************************
    // font:
    //**************************************************************************
    m_fontNames = new MyComboBox(AFontChooser.getFontNames(true, iLocale), "Bodoni MT Poster Compressed");
    prepareForReturningFocus(m_fontNames);
    prepareForReturningFocus(m_fontNames.getEditor().getEditorComponent());
    /** GuiAction for Font */
    guiAction = new AFormatingDesignerGuiAction(m_fontNames, RESOURCE_BUNDLE
        .getString("ATRRIBUTES_TOOLBAR.Font.TTP"));
    new StyledEditorKit.FontFamilyAction("font-family",
        (String) m_fontNames.getSelectedItem());
    guiAction.setHandler(new AFormatingsComboBoxOperationHandler(m_container, this,
        new AHTMLEditorKit.AFontFamilyAction("Arial"), AFormatingOperation.FONT_FAMILY, m_fontNames));
    guiAction.setGuiSection(guiSection);
    addGuiAction(menuPath, guiAction, adder);

    IPanel p = AGuiFramework.createPanel();
    // Size, preferred size and maximum size are all fixed at 4 by 4 so the layout cannot stretch
    // this spacer.
    p.setSize(4, 4);
    p.setPreferredSize(new Dimension(4, 4));
    p.setMaximumSize(new Dimension(4, 4));

    // spacer shares the handler of the font action
    AGuiAction spacerAction = new AFormatingDesignerGuiAction((JComponent) p.getJComponent(), (String) null);
    spacerAction.setGuiSection(guiSection);
    // Sharing the font-family handler makes the spacer's state follow the font controls.
    spacerAction.setHandler(guiAction.getHandler());
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, spacerAction, adder);

    m_fontSizes = new MyComboBox(AFontChooser.getFontSizes(true), "123");
    prepareForReturningFocus(m_fontSizes);
    prepareForReturningFocus(m_fontSizes.getEditor().getEditorComponent());
    /** GuiAction for FontSize */
    guiAction = new AFormatingDesignerGuiAction(m_fontSizes, RESOURCE_BUNDLE
        .getString("ATRRIBUTES_TOOLBAR.FontSize.TTP"));
    final AHTMLEditorKit.AFontSizeAction actionSetFontSize = new AHTMLEditorKit.AFontSizeAction();
    guiAction.setHandler(new AFormatingsComboBoxOperationHandler(m_container, this, actionSetFontSize,
        AFormatingOperation.FONT_SIZE, m_fontSizes));
    guiAction.setGuiSection(guiSection);
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    // add toggle-buttons
    final AHTMLEditorKit.ABoldAction actionBold = new AHTMLEditorKit.ABoldAction();
    m_boldButton = new AToggleToolBarButton(AIconType.BOLD.getIcon(iLocale));
    /** GuiAction for boldFont */
    guiAction = new AFormatingDesignerGuiAction(m_boldButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.Bold.TTP"), slh.getShortCut(AShortcut.BOLD)));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionBold,
        AFormatingOperation.BOLD));
    guiAction.setGuiSection(guiSection);
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    final AHTMLEditorKit.AItalicAction actionItalic = new AHTMLEditorKit.AItalicAction();
    m_italicsButton = new AToggleToolBarButton(AIconType.ITALICS.getIcon(iLocale));
    /** GuiAction for Italic-Format */
    guiAction = new AFormatingDesignerGuiAction(m_italicsButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.Italic.TTP"), slh.getShortCut(AShortcut.ITALIC)));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionItalic,
        AFormatingOperation.ITALIC));
    guiAction.setGuiSection(guiSection);
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    ++guiSection;

    final AHTMLEditorKit.AUnderlineAction actionUnderlined = new AHTMLEditorKit.AUnderlineAction();
    m_underlineButton = new AToggleToolBarButton(AIconType.UNDERLINED.getIcon(iLocale));
    guiAction = new AFormatingDesignerGuiAction(m_underlineButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.Underlined.TTP"), slh.getShortCut(AShortcut.UNDERLINED)));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionUnderlined,
        AFormatingOperation.UNDERLINE));
    guiAction.setGuiSection(guiSection);
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    m_strikeThroughButton = new AToggleToolBarButton(AIconType.STRIKETHROUGH.getIcon(iLocale));
    guiAction = new AFormatingDesignerGuiAction(m_strikeThroughButton, RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.StrikeThrough.TTP"));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this,
        new AHTMLEditorKit.StrikeThroughAction(), AFormatingOperation.STRIKETHROUGH));
    guiAction.setGuiSection(guiSection);
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    ++guiSection;

    prepareForReturningFocus(m_colorButton);
    /** GuiAction for Font-Color */
    guiAction = new AFormatingDesignerGuiAction(m_colorButton, RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.FontColor.TTP"));
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, new AHTMLEditorKit.AForegroundAction(
        "foreground", Color.black), AFormatingOperation.FOREGROUND_COLOR) {
      protected Object getCommand() {
        final Component parent;
        // Falls back to the button's window when no dialog parent was given; that lookup can
        // itself be null if the button is not yet in a window.
        if (m_parentForDialogs != null) {
          parent = m_parentForDialogs;
        } else {
          parent = SwingUtilities.getWindowAncestor(m_colorButton);
        }
        // The current color is read before the dialog opens, so that cancelling leaves the text
        // color as it was.
        final Color initialColor = getCurrentColor();
        Color color = JColorChooser.showDialog(parent, null, initialColor);
        if (color == null) {
          // bei abbruch gibt sonst null zurück und damit startet der forgroundaction
          // nochmal mit schwarz, statt bei der aktuellen Farbe zu bleiben.
          color = initialColor;
        }
        // The command is the packed ARGB value as a decimal string. For example, opaque red
        // 0xFFFF0000 becomes "-65536".
        return color == null ? null : String.valueOf(color.getRGB());
      }

      private Color getCurrentColor() {
        final Color result;
        if (isInTextFieldMode()) {
          final AttributeSet selectionAttrs = getCurrentInputAttributes();
          result = StyleConstants.getForeground(selectionAttrs);
        } else {
          final AttributeSet selectionAttributes = getControlStatesOutsideOfDirectEdit();
          result = StyleConstants.getForeground(selectionAttributes);
        }
        return result;
      }
    });
    guiAction.setGuiSection(guiSection);
    addGuiAction(menuPath, guiAction, adder);

    ++guiSection;

    // remove text formating button
    m_resetCharacterFormatings = new AToolBarButton(AIconType.RESET_CHAR_FORMAT.getIcon());
    /**
     * GuiAction for reset to default text-format (==Paragraph), i.e. removing
     * all character formatings
     */
    guiAction = new AFormatingDesignerGuiAction(m_resetCharacterFormatings, RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.ResetCharacterFormatings.TTP"));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this,
        new AHTMLEditorKit.RemoveCharacterFormatings(), AFormatingOperation.CLEAR));
    addGuiAction(menuPath, guiAction, adder);

    // create Actions
    // list-actions
    final AHTMLEditorKit.AInsertHTMLTextAction actionListItem = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Bullets", "<ul>", HTML.Tag.IMPLIED, HTML.Tag.UL);
    final AHTMLEditorKit.AInsertHTMLTextAction actionIndentM = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Indent Increase", "increase", HTML.Tag.IMPLIED, HTML.Tag.IMPLIED);
    final AHTMLEditorKit.AInsertHTMLTextAction actionIndentP = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Indent Decrease", "decrease", HTML.Tag.IMPLIED, HTML.Tag.IMPLIED);
    final AHTMLEditorKit.AInsertHTMLTextAction actionListNumberedItem = new AHTMLEditorKit.AInsertHTMLTextAction(
        "Bullets", "<ol>", HTML.Tag.IMPLIED, HTML.Tag.OL);
    m_listNumberedButton = new AToggleToolBarButton(AIconType.LIST_NUMBERED.getIcon());
    /** GuiAction for create Numbered-List item */
    ++guiSection;
    guiAction = new AFormatingDesignerGuiAction(m_listNumberedButton, RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.ListNumbered.TTP"));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionListNumberedItem,
        AFormatingOperation.LIST_NUMBERED));
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    m_listUnnumberedButton = new AToggleToolBarButton(AIconType.LIST_UNNUMBERED.getIcon());
    /** GuiAction for create Bulleted-List item */
    guiAction = new AFormatingDesignerGuiAction(m_listUnnumberedButton, RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.ListUnNumbered.TTP"));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionListItem,
        AFormatingOperation.LIST_UNNUMBERED));
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    ++guiSection;

    // indent decrease
    final AToolBarButton indentPButton = new AToolBarButton(AIconType.TEXT_INDENT_DECREASE.getIcon());
    /** GuiAction for indent decrease */
    guiAction = new AFormatingDesignerGuiAction(indentPButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.TextIndentDecrease.TTP"), slh.getShortCut(AShortcut.INDENT_DECREASE)));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionIndentP,
        AFormatingOperation.INDENT_DECREASE));
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    // indent increase
    final AToolBarButton indentMButton = new AToolBarButton(AIconType.TEXT_INDENT_INCREASE.getIcon());
    /** GuiAction for indent increase */
    guiAction = new AFormatingDesignerGuiAction(indentMButton, createLocalizedToolTip(RESOURCE_BUNDLE
        .getString("ATTRIBUTES_TOOLBAR.TextIndentIncrease.TTP"), slh.getShortCut(AShortcut.INDENT_INCREASE)));
    guiAction.setGuiSection(guiSection);
    guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, actionIndentM,
        AFormatingOperation.INDENT_INCREASE));
    addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, adder);

    // Set only after every control exists, because updateToggleButtons dereferences the buttons
    // without null checks. Updates requested earlier were ignored, so one is queued here.
    m_initialized = true; // toolbar is initialized
    updateToolBar();
  }

  private String createLocalizedToolTip(String text, KeyStroke keyStroke) {
    // The shortcut text is appended directly to the localized tooltip text, with no separator
    // added here.
    return ATooltipHelper.createTooltip(text + AKeyStrokeHelper.getKeyStrokeAsNiceText(keyStroke));
  }

  private void prepareForReturningFocus(final Component comp) {
    comp.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
        Component oppositeComponent = e.getOppositeComponent();
        // There is no opposite component when focus comes from outside the window or from nowhere.
        // Nothing is then recorded.
        if (oppositeComponent == null) {
          return;
        }
        // Only the text pane, or a JComponent not marked with the cell-editor client property, is
        // remembered. Every MyComboBox and the color button carry that mark, so moving focus
        // between toolbar controls does not overwrite the component that focus should return to.
        if (oppositeComponent.equals(AFormatingToolBar.this.getPane()) || 
            ((oppositeComponent instanceof JComponent) && !isExtendedEditor( (JComponent) oppositeComponent))) {
          m_focusHolder = oppositeComponent;
        }
      }
    });
  }
  private static boolean isExtendedEditor(final JComponent comp) {
    // This key must match the client property set in MyComboBox and AColorButton. Only
    // Boolean.TRUE counts; a missing or any other value means it is not an extended editor.
    final Object isPartOfCellEditorProp = comp.getClientProperty("ATableControl.isPartOfCellEditor");
    return Boolean.TRUE.equals(isPartOfCellEditorProp);
  }
  private class MyComboBox extends AComboBox {

    public MyComboBox(Object[] items, String prototypeValue) {
      super(items);
      // Made editable so getEditor().getEditorComponent() is the component the user types in,
      // which is also registered for focus tracking.
      setEditable(true);
      // The mark is placed on both the combo and its editor component, since either may be the
      // opposite component of a focus event.
      putClientProperty("ATableControl.isPartOfCellEditor", Boolean.TRUE);
      ((JComponent) getEditor().getEditorComponent()).putClientProperty("ATableControl.isPartOfCellEditor",
          Boolean.TRUE);
      // The prototype string decides the preferred width, which is then fixed below.
      setPrototypeDisplayValue(prototypeValue);
      
      // if combo-box does not has a fixed size it is too large and it will break the layout of the toolbar
      // or during runtime: if component resizes its size is not set explicitly it will be changed again after some time
      // so layout becomes unconsistent.
      setMaximumSize(getPreferredSize());
      setMinimumSize(getPreferredSize());
      setSize(getPreferredSize());
    }
  }

  private static class AColorButton extends AToolBarButton implements IMFStyleProvider {

    private Color m_color;

    public AColorButton() {
      super((Icon) null);
      // The icon is built with this button as its style provider, so getBrush decides its fill
      // color.
      setIcon(AIconType.FONT_COLOR.getIcon(null, null, this));
      putClientProperty("ATableControl.isPartOfCellEditor", Boolean.TRUE);
    }

    @Override
    public boolean isRequestFocusEnabled() {
      // Always true, so that clicking the button moves focus to it and the focus listener from
      // prepareForReturningFocus can record where focus came from.
      return true;
    }

    @Override
    public Icon getRolloverIcon() {
      return AIconHelper.createRolloverIcon(this.getIcon());
    }

    @Override
    public Icon getRolloverSelectedIcon() {
      // When the button is both rolled over and selected, it shows the pressed icon.
      return getPressedIcon();
    }

    @Override
    public Icon getPressedIcon() {
      return AIconHelper.createPressedIcon(this.getIcon());
    }

    @Override
    public void setBackground(Color bg) {
      // Instead of changing the Swing background, the color is stored for getBrush and the icon is
      // repainted.
      m_color = bg;
      this.repaint();
    }

    public AGraphicsPen getPen() {
      // no border necessary here.
      return null;
    }

    public AGraphicsBrush getBrush() {
      return AGraphicsBrush.createBrush(m_color == null ? Color.gray : m_color);
    }
  }
  
  private class AFormatingDesignerGuiAction extends AGuiAction {
    private AFormatingDesignerGuiAction(AbstractButton guiItem, String toolTip) {
      super(guiItem, toolTip);
    }

    private AFormatingDesignerGuiAction(JComponent guiItem, String toolTip) {
      super(guiItem, toolTip);
    }
    
    public AGuiActionState getState() {
      AGuiActionState result = super.getState();

      // While the designer module is selected, an action that would be hidden is shown as inactive
      // instead.
      if (result == AGuiActionState.INVISIBLE && isDesignerVisible()) {
        /** Designer not initialized yet, but active --> show inactive component: */
        result = AGuiActionState.INACTIVE;
      }

      return result;
    }
  }

  private boolean isDesignerVisible() {
    // True while the DESIGNER module is selected in the container.
    return m_container.getModuleController().isModuleSelected(AModuleType.DESIGNER);
  }

}
