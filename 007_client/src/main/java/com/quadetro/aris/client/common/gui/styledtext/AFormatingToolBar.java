/*
 * Builds a text-formatting toolbar and keeps its controls in step with whatever text is being
 * formatted. The controls are template and style-sheet combos, font name and size combos, toggle
 * buttons, color, reset, list and indent buttons, each registered as a GUI action through a
 * caller-supplied adder. While an HTML text pane is attached (direct edit), the displayed state
 * comes from the pane's selection. Otherwise it is merged from externally registered handlers.
 * Caret and "DEFAULT_FORMAT" events from the pane call updateToolBar, which folds bursts of
 * requests into one invokeLater refresh. That refresh updates every action's state first and then
 * the controls. initializeToolBar must run first, because it creates the controls and sets the
 * flag that lets refreshes through.
 */
package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.common.gui.ALocalizedShortcutHandler;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.gui.fontchooser.AParagraphChooser;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonToolBarButtonID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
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
import com.quadetro.framework.gui.controls.ILocalizedShortcutHandler;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.AIconHelper;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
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
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;

/**
 * Listens to the attached pane's caret and property changes, and these are what trigger toolbar
 * refreshes during direct edit.
 */
public class AFormatingToolBar implements
      CaretListener,
      PropertyChangeListener
{
   /**
    * Pane currently in direct edit. Null means no direct edit, and the toolbar then reads control
    * states from m_handler instead of a selection.
    */
   private AHtmlTextPane m_pane = null;
   
   private final IClientContainer m_container;

   /**
    * Every action added through addGuiAction. updateToolBarInternal calls updateState on each of
    * them before refreshing the controls.
    */
   private List<AGuiAction> m_guiActions = new ArrayList<AGuiAction>();
   /**
    * External handlers in registration order. For single-valued attributes such as alignment or
    * color, a later handler overrides an earlier one when states are merged.
    */
   private List<IFormatingToolBarHandler> m_handler = new ArrayList<IFormatingToolBarHandler>();
   
   /**
    * Owner for the color chooser dialog and for editors created by createStyledTextEditor.
    * setParentForDialogs only fills it while it is null.
    */
   private Component m_parentForDialogs;
   
   /**
    * Stays null when the style-sheet combo is not created, and updateStyleSheet then does nothing.
    */
   private AComboBox m_styleSheets;
   /**
    * Stays null when the template feature is off, and updateTemplates then does nothing.
    */
   private AComboBox m_templates;
   private AComboBox m_fontSizes;
   private AComboBox m_fontNames;
   
   /**
    * Created with the object rather than in initializeToolBar. Its overridden setBackground stores
    * the color that its icon brush paints.
    */
   private final AToolBarButton m_colorButton = new AMFColorButton();
   
   private AToggleToolBarButton m_boldButton;
   private AToggleToolBarButton m_italicsButton;
   private AToggleToolBarButton m_underlineButton;
   private AToggleToolBarButton m_strikeThroughButton;
   private AToggleToolBarButton m_alignLeftButton;  
   private AToggleToolBarButton m_alignCenterButton;
   private AToggleToolBarButton m_alignRightButton;
   /**
    * Created in initializeToolBar even when its action is not added to the GUI, so
    * updateToggleButtons can still set it.
    */
   private AToggleToolBarButton m_allowCharacterFormating;
   private AToolBarButton m_resetCharacterFormatings;
   
   private AToggleToolBarButton m_listNumberedButton;
   private AToggleToolBarButton m_listUnnumberedButton;
   
   /**
    * Set at the end of initializeToolBar. Until then updateToolBar returns at once, since the
    * controls it touches do not exist yet.
    */
   private boolean m_initialized = false;
   /**
    * Component that held focus before a toolbar control took it. returnFocus gives focus back to
    * it and clears it.
    */
   private Component m_focusHolder;
   /**
    * Single lazily created instance, so removing it before adding it keeps at most one copy on the
    * focus holder.
    */
   private FocusListener m_returnFocusListener;
   
   private AAdditionalComponentsProvider m_additionalComponentProvider;
   /**
    * True from scheduling until the queued refresh has run. Requests arriving in between are
    * dropped, so a burst of caret events leads to one refresh.
    */
   private boolean m_updateScheduled;
   
   // current set of active handlers per formating operation
   private Map<AFormatingOperation, List<IFormatingToolBarHandler>> m_operationStates = new HashMap<AFormatingOperation, List<IFormatingToolBarHandler>>();
   // last known set of active handlers per formating operation
   private Map<AFormatingOperation, List<IFormatingToolBarHandler>> m_operationStatesLast = new HashMap<AFormatingOperation, List<IFormatingToolBarHandler>>();
   
   /**
    * Uses the container's parent frame as the owner for dialogs.
    */
   public AFormatingToolBar(IClientContainer container)
   {
      this(container, container.getParentFrame());
   }

   /**
    * Only stores references. No controls exist until initializeToolBar is called.
    */
   public AFormatingToolBar(IClientContainer container, Component parentForDialogs)
   {
      m_container = container;
      m_parentForDialogs = parentForDialogs;
   }
   
   /**
    * Returns false when no pane is attached, and otherwise reports the pane's own setting. The
    * three methods below follow the same rule.
    */
   public boolean isAllowCharacterFormatingsInDirectEdit()
   {
      return m_pane != null && m_pane.isAllowedCharacterFormatting();
   }
   
   public boolean isAllowedParagraphFormattingInDirectEdit()
   {
      return m_pane != null && m_pane.isAllowedParagraphFormatting();
   }
   
   public boolean isAllowedParagraphAlignmentInDirectEdit()
   {
      return m_pane != null && m_pane.isAllowedParagraphAlignment();
   }
   
   public boolean displaysCharacterFormattingsInDirectEdit()
   {
      return m_pane != null && m_pane.displaysCharacterFormattings();
   }
   
   /**
    * The adder places the action in the GUI first. The action is then recorded so later refreshes
    * update its state.
    */
   public void addGuiAction(APathItem[] path, AGuiAction guiAction, IGuiActionAdder adder)
   {
      adder.addGuiAction(path, guiAction);
      m_guiActions.add(guiAction);
   }

   /**
    * Sets each toggle and the color swatch from one attribute set, which may come from the pane
    * selection or from merged handler states.
    */
   private void updateToggleButtons(AttributeSet attributes)
   {
      m_underlineButton.setSelected(StyleConstants.isUnderline(attributes));
      m_strikeThroughButton.setSelected(StyleConstants.isStrikeThrough(attributes));
      
      // Bold is also taken from a CSS font-weight attribute. HTML content can carry bold as CSS
      // "bold" rather than as the StyleConstants flag.
      Object fontWeight = attributes.getAttribute(CSS.Attribute.FONT_WEIGHT);
      boolean isBold = StyleConstants.isBold(attributes) || 
                       (fontWeight != null && "bold".equals(fontWeight.toString()));
      m_boldButton.setSelected(isBold);
      m_boldButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_BOLD_ID.toString());
      
      m_italicsButton.setSelected(StyleConstants.isItalic(attributes));
      m_italicsButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_ITALICS_ID.toString());
  
      // Alignment buttons reflect a value only when the set defines one. For example, ALIGN_CENTER
      // selects only the center button.
      if (attributes.isDefined(StyleConstants.Alignment))
      {
         m_alignLeftButton.setSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
         m_alignCenterButton.setSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
         m_alignRightButton.setSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
      }
      else
      {
         // unselect all align buttons, if user has selected object
         // or selection with not all the same alignment
         m_alignLeftButton.setSelected(false);
         m_alignCenterButton.setSelected(false);
         m_alignRightButton.setSelected(false);
      }
      
      // Guards the case where the allow-character-formatting toggle was never created.
      if (m_allowCharacterFormating != null)
      {
         m_allowCharacterFormating.setSelected(Boolean.TRUE.equals(attributes.getAttribute(AFormatingOperation.ENABLE_CHARACTER_FORMATINGS)));
      }
      
      // The "LIST_TYPE" key holds an HTML tag name, set by getControlStatesOutsideOfDirectEdit or
      // by the pane. "ul" selects the unnumbered button and deselects the numbered one, and "ol"
      // does the reverse.
      Object listTag = attributes.getAttribute("LIST_TYPE");

      if (listTag != null)
      {
         if (listTag.equals(HTML.Tag.UL.toString()))
         {
            m_listUnnumberedButton.setSelected(true);
         }
         else
         {
            m_listUnnumberedButton.setSelected(false);
         }
   
         if (listTag.equals(HTML.Tag.OL.toString()))
         {
            m_listNumberedButton.setSelected(true);
         }
         else
         {
            m_listNumberedButton.setSelected(false);
         }
      }
      else
      {
         m_listUnnumberedButton.setSelected(false);
         m_listNumberedButton.setSelected(false);
      }
      
      // An undefined foreground gives null here. AMFColorButton then paints gray.
      m_colorButton.setBackground(((Color) attributes.getAttribute(StyleConstants.Foreground)));
      m_colorButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_FONT_COLOR_ID.toString());
   }
   
   /**
    * Selects the combo entry for the selection's font family, falling back to the first entry when
    * no family is set.
    */
   private void updateFontFamily(AttributeSet attributes)
   {
      String fontFamily = (String) attributes.getAttribute(StyleConstants.FontFamily);
      String act = m_fontNames.getActionCommand();
      m_fontNames.setName(ACommonDialogElementID.COMBOBOX_FONT_NAMES_ID.toString());
      // The action command is blanked during the programmatic selection and restored to its
      // previous value afterwards in both branches.
      m_fontNames.setActionCommand(null);
      if (fontFamily != null)
      {
         m_fontNames.setSelectedItem(fontFamily);
      }
      else
      {
         m_fontNames.setSelectedIndex(0);
      }
      m_fontNames.setActionCommand(act);
   }

   /**
    * Matches by the size's decimal text, so a FontSize of 12 selects the item "12". With no size,
    * index 0 is chosen.
    */
   private void updateFontSize(AttributeSet attributes)
   { 
      String act = m_fontSizes.getActionCommand();
      m_fontSizes.setName(ACommonDialogElementID.COMBOBOX_FONT_SIZE_ID.toString());
      m_fontSizes.setActionCommand(null);
      Integer fontSize = (Integer) attributes.getAttribute(StyleConstants.FontSize);
      if (fontSize != null)
      {
         m_fontSizes.setSelectedItem(String.valueOf(fontSize));
      }
      else
      {
         m_fontSizes.setSelectedIndex(0);
      }
      m_fontSizes.setActionCommand(act);
   }
   
   /**
    * Coalesces refresh requests and runs the real work later on the event dispatch thread. It does
    * nothing before initialization or while a refresh is already queued.
    */
   public void updateToolBar()
   {
      if (!m_initialized || m_updateScheduled)
      {
         return;
      }
      
      m_updateScheduled = true;
      
      SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                 // The flag is cleared only after the refresh runs, so requests made during the
                 // refresh itself are dropped.
                 updateToolBarInternal();
                 m_updateScheduled = false;
              }} 
      );
   }
   
   /**
    * Order matters: action states are updated before the controls are refreshed from the current
    * attributes.
    */
   private void updateToolBarInternal()
   {
      for (AGuiAction action : m_guiActions)
      {
         action.updateState(null);
      }
      
      // Can be null when no pane is attached and no handler is registered. updateToolbar then
      // leaves the controls unchanged.
      MutableAttributeSet attributes = getCurrentInputAttributes();
      updateToolbar(attributes);
   }

   public boolean isPaneActive()
   {
      return m_pane != null;
   }

   /**
    * Returns the text between selection start and end, which is empty for a bare caret, or null if
    * the document rejects the range.
    */
   public String getSelectedTextOfPane()
   {
      try
      {
         return m_pane.getDocument().getText(m_pane.getSelectionStart(), m_pane.getSelectionEnd() - m_pane.getSelectionStart());
      }
      catch (BadLocationException ex)
      {
         return null;
      }
   }


   
   
   /**
    * Merges all handlers' control states into one attribute set shaped like a pane selection, so
    * the same update code serves both modes. Returns null with no handlers. Only presence
    * (non-null) matters for alignment and list type, while other states must have the expected
    * types: Boolean for the style toggles, String for the family, Integer for the size and Color
    * for the foreground, or the casts throw.
    */
   private MutableAttributeSet getControlStatesOutsideOfDirectEdit()
   {
      if (m_handler.isEmpty())
      {
         return null;
      }
      
      SimpleAttributeSet result = new SimpleAttributeSet();
      
      for (IFormatingToolBarHandler handler : m_handler)
      {
         // Right is checked last, so a handler reporting several alignments yields right. Across
         // handlers the last one wins, so left from A and center from B gives center.
         if (handler.getControlState(AFormatingOperation.ALIGN_LEFT) != null)
         {
            StyleConstants.setAlignment(result, StyleConstants.ALIGN_LEFT );
         }
         if (handler.getControlState(AFormatingOperation.ALIGN_CENTER) != null)
         {
            StyleConstants.setAlignment(result, StyleConstants.ALIGN_CENTER);
         }
         if (handler.getControlState(AFormatingOperation.ALIGN_RIGHT) != null)
         {
            StyleConstants.setAlignment(result, StyleConstants.ALIGN_RIGHT);
         }
         
         Object toggleValue = handler.getControlState(AFormatingOperation.ENABLE_CHARACTER_FORMATINGS);
         if (toggleValue != null)
         {
            result.addAttribute(AFormatingOperation.ENABLE_CHARACTER_FORMATINGS, toggleValue);
         }
         
         
         // Unnumbered is checked after numbered and so overrides it when a handler reports both.
         if (handler.getControlState(AFormatingOperation.LIST_NUMBERED) != null)
         {
            result.addAttribute("LIST_TYPE", HTML.Tag.OL.toString());
         }
         if (handler.getControlState(AFormatingOperation.LIST_UNNUMBERED) != null)
         {
            result.addAttribute("LIST_TYPE", HTML.Tag.UL.toString());
         }
         
         // boolean values
         
         toggleValue = handler.getControlState(AFormatingOperation.BOLD);
         if (toggleValue != null)
         {
            StyleConstants.setBold(result, (Boolean) toggleValue);
         }
         toggleValue = handler.getControlState(AFormatingOperation.ITALIC);
         if (toggleValue != null)
         {
            StyleConstants.setItalic(result, (Boolean) toggleValue);
         }
         toggleValue = handler.getControlState(AFormatingOperation.UNDERLINE);
         if (toggleValue != null)
         {
            StyleConstants.setUnderline(result, (Boolean) toggleValue);
         }
         toggleValue = handler.getControlState(AFormatingOperation.STRIKETHROUGH);
         if (toggleValue != null)
         {
            StyleConstants.setStrikeThrough(result, (Boolean) toggleValue);
         }
         
         // string values
         
         Object ctrlState = handler.getControlState(AFormatingOperation.FONT_FAMILY);
         if (ctrlState != null)
         {
            StyleConstants.setFontFamily(result, (String) ctrlState);
         }
         
         // int values
         
         ctrlState = handler.getControlState(AFormatingOperation.FONT_SIZE);
         if (ctrlState != null)
         {
            StyleConstants.setFontSize(result, (Integer) ctrlState);
         }
         
         // value limited to one value per handler (else last win... should we throw an exception?)

         ctrlState = handler.getControlState(AFormatingOperation.FOREGROUND_COLOR);
         if (ctrlState != null)
         {
            StyleConstants.setForeground(result, (Color) ctrlState);
         }
      }
      
      // Style sheet, clear and template values are collected in separate passes after the main
      // loop, with the same last-handler-wins rule.
      addStyleSheetValues(result);
      addTemplateValues(result);
      
      return result;
   }
   
   /**
    * Values are stored as given. updateStyleSheet casts the STYLESHEET value to ADropDownContents,
    * so handlers must return that type for it.
    */
   private void addStyleSheetValues(MutableAttributeSet result)
   {
      for (IFormatingToolBarHandler handler : m_handler)
      {
         Object ctrlValue = handler.getControlState(AFormatingOperation.STYLESHEET);
         if (ctrlValue != null)
         {
            result.addAttribute(AFormatingOperation.STYLESHEET, ctrlValue);
         }

         ctrlValue = handler.getControlState(AFormatingOperation.CLEAR); 
         if (ctrlValue != null)
         {
            result.addAttribute(AFormatingOperation.CLEAR, ctrlValue);
         }
      }
   }
   
   /**
    * Same as the style sheet pass. updateTemplates also expects an ADropDownContents value.
    */
   private void addTemplateValues(MutableAttributeSet result)
   {
      for (IFormatingToolBarHandler handler : m_handler)
      {
         Object ctrlValue = handler.getControlState(AFormatingOperation.TEMPLATE);
         if (ctrlValue != null)
         {
            result.addAttribute(AFormatingOperation.TEMPLATE, ctrlValue);
         }
      }
   }
   
   /**
    * Null means there is no source of state at all, and the controls keep their current display.
    */
   private void updateToolbar(MutableAttributeSet attributes)
   {
      if (attributes == null)
      {
         return;
      }

      updateToggleButtons(attributes);
      updateFontFamily(attributes);
      updateFontSize(attributes);
      updateTemplates(attributes);
      updateStyleSheet(attributes);
   }

   /**
    * The pane's shared attributes of the selection win whenever a pane is attached. Handler states
    * are used only otherwise.
    */
   private MutableAttributeSet getCurrentInputAttributes()
   {
      MutableAttributeSet attributes;
      
      if (isPaneActive())
      {
         attributes = m_pane.getSharedAttributesOfSelection();
      }
      else
      {
         attributes = getControlStatesOutsideOfDirectEdit();
      }
      return attributes;
   }

   /**
    * Rebuilds the style-sheet combo's items and selection from the attributes. All action
    * listeners are detached first, so the item changes and the setSelectedItem call do not reach
    * them. They are reattached in their original order.
    */
   private void updateStyleSheet(AttributeSet attributes)
   {
      if (m_styleSheets == null)
      {
         return;
      }

      ActionListener[] listeners = m_styleSheets.getActionListeners();
      
      for (ActionListener listener : listeners)
      {
         m_styleSheets.removeActionListener(listener);
      }
      
      ADropDownContents styleSheetDropdown = (ADropDownContents) attributes.getAttribute(AFormatingOperation.STYLESHEET);
      
      // This step can only disable the combo. A combo that is already disabled stays disabled even
      // when a dropdown value is present.
      if (m_styleSheets.isEnabled())
      {
         m_styleSheets.setEnabled(styleSheetDropdown != null);
      }
      
      m_styleSheets.removeAllItems();
      // The renderer is replaced on every update. It shows Icon items as icons and other items by
      // toString, and null as empty text.
      m_styleSheets.setRenderer(new AComboBoxRenderer()
      {
         @Override
         public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus)
         {
            if(value instanceof Icon)
            {
               setIcon((Icon)value);
            }
            else
            {
               setIcon(null);
            }
            
            String valueString = value != null ? value.toString() : "";
            return super.getListCellRendererComponent(list, valueString, index, isSelected, cellHasFocus);
         }
      });
      
      // Without an ADropDownContents value the combo is left empty.
      if (styleSheetDropdown != null)
      {
         for (Object value : styleSheetDropdown.m_values)
         {
            m_styleSheets.addItem(value);
         }
         
         m_styleSheets.setSelectedItem(styleSheetDropdown.m_selectedValue);
      }
      
      for (ActionListener listener : listeners)
      {
         m_styleSheets.addActionListener(listener);
      }
   }
   
   /**
    * Mirrors updateStyleSheet, except it does not change the enabled state and keeps the existing
    * renderer.
    */
   private void updateTemplates(AttributeSet attributes)
   {
      if (m_templates == null)
      {
         return;
      }

      ActionListener[] listeners = m_templates.getActionListeners();

      for (ActionListener listener : listeners)
      {
         m_templates.removeActionListener(listener);
      }

      // The value must be an ADropDownContents, or null to leave the combo empty.
      ADropDownContents templateDropdown = (ADropDownContents) attributes
            .getAttribute(AFormatingOperation.TEMPLATE);

      m_templates.removeAllItems();

      if (templateDropdown != null)
      {
         for (Object value : templateDropdown.m_values)
         {
            m_templates.addItem(value);
         }

         m_templates.setSelectedItem(templateDropdown.m_selectedValue);
      }

      for (ActionListener listener : listeners)
      {
         m_templates.addActionListener(listener);
      }
   }

   public AHtmlTextPane getPane()
   {
      return m_pane;
   }

   /**
    * Use this method to register external controls from outside the formatting toolbar.
    * After registering, the external controls are asked on every change selection command, if they are
    * relevant for a specific formatting-operation.
    * If yes, the returned value is used to highlight/enable the corresponding button or
    * combobox.
    */
   public void registerHandler(IFormatingToolBarHandler handler)
   {
      // Handlers are appended, and their order sets precedence when states are merged.
      m_handler.add(handler);
   }

   // part of CaretListener implementation
   public void caretUpdate(CaretEvent e)
   {
      updateToolBar();
   }

   // part of PropertyChangeListener implementation
   public void propertyChange(PropertyChangeEvent evt)
   {
      // Only "DEFAULT_FORMAT" changes refresh the toolbar. All other property changes of the pane
      // are ignored.
      if (evt.getPropertyName().equals("DEFAULT_FORMAT"))
      {
         updateToolBar();
      }
   }

   // set the pane that the toolbar changes
   public void setPane(AHtmlTextPane pane)
   {
      // The old pane's listeners are removed before switching, so its events stop refreshing the
      // toolbar. Setting the same pane again removes and re-adds them without duplicates, and null
      // ends direct edit.
      AHtmlTextPane currentPane = getPane();

      if (currentPane != null)
      {
         currentPane.removePropertyChangeListener(this);
         currentPane.removeCaretListener(this);
      }

      m_pane = pane;
      
      if (pane != null)
      {
         pane.addCaretListener(this);
         pane.addPropertyChangeListener(this);
      }
      
      // The refresh is only queued here, so handlers are notified before the controls actually
      // change.
      updateToolBar();

      for (IFormatingToolBarHandler handler : m_handler)
      {
         handler.directEditStartedOrFinished();
      }
   }
   
   public boolean isDirectEditActive()
   {
      return getPane() != null;
   }

   /**
    * Creates a styled-text pane, wires its dialogs, and attaches it to the toolbar when one is
    * given. The paragraph-alignment option is read once and passed to both the writer and the
    * pane. The same writer serves as the pane's document writer and as its HTML filter. With a
    * null toolbar no pane is attached, and the controller's stopEditor does nothing.
    */
   public static AStyledTextController createStyledTextEditor(
      IClientContainer container, AFormatingToolBar toolbar,
         final INewLineHandler newLineHandler, IFinishEditHandler finishEditHandler,
         ALocalizedShortcutHandler shortCutHandler)
   {
      final boolean isParagraphAlignmentAllowed = AModelOption.getOptions().isParagraphTextAlignmentAllowed();
      
      AStyledDocumentWriter htmlAccessDoc = new AStyledDocumentWriter(null, isParagraphAlignmentAllowed);
      
      final AHtmlTextPane textPane = new AHtmlTextPane(newLineHandler, finishEditHandler, htmlAccessDoc, shortCutHandler);
      
      textPane.setHtmlFilter(htmlAccessDoc);
      textPane.setAllowParagraphAlignment(isParagraphAlignmentAllowed);
      
      final Component parentForDialogs = toolbar == null ? null : toolbar.m_parentForDialogs;
      // Falls back to the container's parent frame when the toolbar is missing or has no dialog
      // owner.
      Component parent = parentForDialogs == null ? container.getParentFrame() : parentForDialogs;
      
      registerContextMenuDialogs(container, parent, textPane);
      
      if (toolbar != null)
      {
          toolbar.setPane(textPane);
      }
      
      return new AStyledTextController(toolbar, textPane);
   }

   /**
    * Installs the character and paragraph dialogs in the interface locale, owned by the given
    * parent.
    */
   private static void registerContextMenuDialogs(IClientContainer container, Component parent, AHtmlTextPane textPane)
   {
      Locale locale = container.getLocaleController().getInterfaceLocale();
      textPane.setCharacterAttributeDialog(new AFontChooser(parent, locale, true));
      textPane.setParagraphAttributeDialog(new AParagraphChooser(parent, locale));
   }

   /**
    * Combines all handlers' states for one operation: ACTIVE if any handler is ACTIVE, else
    * INACTIVE if any is INACTIVE, else INVISIBLE. INVISIBLE also covers having no handlers. For
    * example [INVISIBLE, INACTIVE, ACTIVE] gives ACTIVE, and [INVISIBLE, INACTIVE] gives INACTIVE.
    * As a side effect, it records which handlers are ACTIVE for the operation.
    */
   public AGuiActionState getState(AFormatingOperation operation, IClientEvent ev)
   {
      List<IFormatingToolBarHandler> activeHandlers = new ArrayList<IFormatingToolBarHandler>();
      // A previous list is copied to the "last" map only when it held exactly one handler. Lists
      // with none or several leave the last entry unchanged.
      if (m_operationStates.containsKey(operation) && m_operationStates.get(operation).size()==1)
      {
         m_operationStatesLast.put(operation, m_operationStates.get(operation));
      }
      // The fresh list is stored before the loop and filled in place, so getActiveHandlers returns
      // this same list object.
      m_operationStates.put(operation, activeHandlers);
      AGuiActionState ret = AGuiActionState.INVISIBLE;
      for (IFormatingToolBarHandler handler : m_handler)
      {
         AGuiActionState state = handler.getState(operation, ev);
         if (state == AGuiActionState.INACTIVE && ret == AGuiActionState.INVISIBLE) {
            ret = AGuiActionState.INACTIVE;
         }
         if (state == AGuiActionState.ACTIVE && ret != AGuiActionState.ACTIVE) {
            ret = AGuiActionState.ACTIVE;
         }
         if (state == AGuiActionState.ACTIVE)
         {
            activeHandlers.add(handler);
         }
      }
      return ret;
   }

   /**
    * Returns the list built by the latest getState call for the operation, or null if getState was
    * never called for it. The event argument is not used.
    */
   public List<IFormatingToolBarHandler> getActiveHandlers(AFormatingOperation operation, IClientEvent ev)
   {
      return m_operationStates.get(operation);
   }

   /**
    * Stays null until a getState call finds a previous single-handler list for the operation.
    */
   public List<IFormatingToolBarHandler> getLastActiveHandlers(AFormatingOperation operation, IClientEvent ev)
   {
      return m_operationStatesLast.get(operation);
   }
   
   public Component getParentForDialogs()
   {
      return m_parentForDialogs;
   }
   
   /**
    * Sets the owner only when none is set yet, so an owner given at construction or by an earlier
    * call is kept.
    */
   public void setParentForDialogs(Component container)
   {
      if (m_parentForDialogs == null)
      {
         m_parentForDialogs = container;
      }
   }
   
   /**
    * Refreshes synchronously on focus gain, without going through updateToolBar's initialization
    * and coalescing gate.
    */
   private class AToolbarFocusListener extends FocusAdapter
   {
      public void focusGained(FocusEvent e)
      {
         updateToolBarInternal();
      }
   }

   /**
    * Puts focus back where it was before a toolbar control took it. The listener is removed before
    * it is added, so the holder keeps one copy. It stays attached afterwards, so each later focus
    * gain there also refreshes the toolbar. Clearing the holder makes a second call do nothing
    * until focus tracking sets it again.
    */
   public void returnFocus()
   {
      if (m_focusHolder != null)
      {
         m_returnFocusListener = getFocusListenerForFocusReturn();

         m_focusHolder.removeFocusListener(m_returnFocusListener);
         m_focusHolder.addFocusListener(m_returnFocusListener);
         m_focusHolder.requestFocus();
         m_focusHolder = null;
      }
   }
   
   private FocusListener getFocusListenerForFocusReturn()
   {
      if (m_returnFocusListener == null)
      {
         m_returnFocusListener = new AToolbarFocusListener();
      }
      
      return m_returnFocusListener;
   }
   
   /**
    * Called once at the end of initializeToolBar with the last section number, so extra components
    * land in the final group.
    */
   public interface AAdditionalComponentsProvider 
   {
      public void addAdditionalComponents(
              AFormatingToolBar toolbar,
              IGuiActionAdder guiActionAdder, 
              IResourceBundle rb,
              int formatingDesignerGuiActionGroup,
              IClientContainer container);
   }
   
   /**
    * includeFSS decides, together with the feature flag, whether the style-sheet combo is built.
    */
   public interface IGuiActionAdder
   {
      public void addGuiAction(APathItem[] path, AGuiAction guiAction);
      public boolean includeFSS();
   }
   
   /**
    * Creates all controls and their actions in display order and hands each to the adder. It ends
    * by enabling refreshes. The section counter starts at -1. The template combo's action supplies
    * the first section number when present. The counter grows between groups, so each group's
    * actions share a section.
    */
   public void initializeToolBar(final IGuiActionAdder guiActionAdder)
   {
      final Locale locale = m_container.getLocaleController().getInterfaceLocale();
      final ALocalizedShortcutHandler shortcutHandler = new ALocalizedShortcutHandler(locale);
      final IResourceBundle rb = ACommonBundle.getBundle(locale);
      
      // A one-item menu path with a trailing null. Some actions use it, while others use the
      // shared format-toolbar path.
      final APathItem[] formattingPathItems = new APathItem[]{new APathItem("FORMATING", 'f', null, "Format"), null};
      
      AGuiAction guiAction;
      
      int formatingDesignerGuiActionGroup = -1;
      
      if (isTemplateComboboxVisible()) {
         
         final AComboBox templateCombo;
         // Starts with a single blank item, and the prototype text fixes the combo's width.
         templateCombo = new MyComboBox(new String[]{" "}, "Presentation 130 - some extra");
         m_templates = templateCombo;
         
         // Both the combo and its editor component are watched, since focus can land on either.
         prepareForReturningFocus(m_templates);
         prepareForReturningFocus(templateCombo.getEditor().getEditorComponent());
         // Turns off the editing that MyComboBox enables, so only listed entries can be chosen.
         templateCombo.setEditable(false);
         
         guiAction = new AFormatingDesignerGuiAction(templateCombo, rb.getString("ATRRIBUTES_TOOLBAR.TemplateDropdown.TTP"));
         // The section is read from the first action and becomes the starting group for later
         // actions.
         formatingDesignerGuiActionGroup = guiAction.getGuiSection();
         guiAction.setGuiSection(formatingDesignerGuiActionGroup);
         // Handler whose command is the combo's selected item.
         AFormatingsComboBoxOperationHandler ctrlHandler = new AFormatingsComboBoxOperationHandler(
            m_container,
            this,
            null,
            AFormatingOperation.TEMPLATE,
            templateCombo)
         {
            protected Object getCommand()
            {
               return templateCombo.getSelectedItem();
            }
         };
         
         guiAction.setHandler(ctrlHandler);
      
         addGuiAction(formattingPathItems, guiAction, guiActionAdder);
         
         // Advances past the template group so later controls start a new section.
         formatingDesignerGuiActionGroup++;
      }
      
      // Built only when both the adder and the feature flag allow it. It sits in the section after
      // the template group.
      if (guiActionAdder.includeFSS() && isFontStyleComboboxVisible()) {
        
         final AComboBox fontStyleCombo;  
         fontStyleCombo = new MyComboBox(new String[]{" "}, "__ Standard + [Character Formatings]");
         m_styleSheets = fontStyleCombo;
         
         prepareForReturningFocus(fontStyleCombo);
         prepareForReturningFocus(fontStyleCombo.getEditor().getEditorComponent());
         fontStyleCombo.setEditable(false);
         
         guiAction = new AFormatingDesignerGuiAction(fontStyleCombo, rb.getString("ATRRIBUTES_TOOLBAR.FontFormats.TTP"));
         guiAction.setGuiSection(formatingDesignerGuiActionGroup);
         
         AFormatingsComboBoxOperationHandler ctrlHandler = new AFormatingsComboBoxOperationHandler(
            m_container,
            this,
            null,
            AFormatingOperation.STYLESHEET,
            fontStyleCombo)
         {
            protected Object getCommand()
            {
               return fontStyleCombo.getSelectedItem();
            }
         };
         
         guiAction.setHandler(ctrlHandler);
       
         addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);
      }
      
      // Each alignment action inserts a DIV carrying its align value.
      final AHTMLEditorKit.AInsertHTMLTextAction alignLeftAction = 
         new AHTMLEditorKit.AInsertHTMLTextAction(
            "Align Left", "left", HTML.Tag.IMPLIED, HTML.Tag.DIV);
      
      final AHTMLEditorKit.AInsertHTMLTextAction alignCenterAction =
         new AHTMLEditorKit.AInsertHTMLTextAction(
            "Align Centert", "center", HTML.Tag.IMPLIED, HTML.Tag.DIV);
      
      final AHTMLEditorKit.AInsertHTMLTextAction alignRightAction = 
         new AHTMLEditorKit.AInsertHTMLTextAction(
            "Align Right", "right", HTML.Tag.IMPLIED,HTML. Tag.DIV);
      
      // Buttons are created before their actions because each action wraps its button.
      m_alignLeftButton = new AToggleToolBarButton(AIconType.TEXT_ALIGN_LEFT.getIcon());
      m_alignCenterButton = new AToggleToolBarButton(AIconType.TEXT_ALIGN_CENTER.getIcon());
      m_alignRightButton = new AToggleToolBarButton(AIconType.TEXT_ALIGN_RIGHT.getIcon());
      m_allowCharacterFormating = new AToggleToolBarButton(AIconType.ALLOW_CHAR_FORMAT.getIcon());
      
      guiAction = new AFormatingDesignerGuiAction(m_alignLeftButton,
         createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.AlignLeft.TTP"),
         shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.ALIGNMENT_LEFT)));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, alignLeftAction, AFormatingOperation.ALIGN_LEFT));
      addGuiAction(formattingPathItems, guiAction, guiActionAdder);

      guiAction = new AFormatingDesignerGuiAction(m_alignCenterButton, 
         createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.AlignCenter.TTP"),
            shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.ALIGNMENT_CENTER)));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, alignCenterAction, AFormatingOperation.ALIGN_CENTER));
      addGuiAction(formattingPathItems, guiAction, guiActionAdder);

      guiAction = new AFormatingDesignerGuiAction(m_alignRightButton,
         createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.AlignRight.TTP"),
            shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.ALIGNMENT_RIGHT)));
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, alignRightAction, AFormatingOperation.ALIGN_RIGHT));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(formattingPathItems, guiAction, guiActionAdder);
      
      guiAction = new AFormatingDesignerGuiAction(m_allowCharacterFormating, rb.getString("ATTRIBUTES_TOOLBAR.AllowCharacterFormatings.TTP"));
      // Its command is the toggle's selected state as a Boolean.
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, null, AFormatingOperation.ENABLE_CHARACTER_FORMATINGS)
         {
            protected Object getCommand()
            {
               return Boolean.valueOf(m_allowCharacterFormating.isSelected());
            }
         });
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      
      // The action is created regardless, but it joins the GUI only when the feature is enabled,
      // and only then does the counter advance.
      if (isAllowCharFormattingButtonVisible()) {
         addGuiAction(formattingPathItems, guiAction, guiActionAdder);
         formatingDesignerGuiActionGroup++;
      }
      
      // Falls back to the section reported by the last created action when no earlier group set
      // the counter.
      if (formatingDesignerGuiActionGroup == -1) {
         formatingDesignerGuiActionGroup = guiAction.getGuiSection();
      }
      
      // Editable via MyComboBox. The long prototype name sets a width that fits long font names.
      m_fontNames = new MyComboBox(AFontChooser.getFontNames(true, locale), "Bodoni MT Poster Compressed");
      prepareForReturningFocus(m_fontNames);
      prepareForReturningFocus(m_fontNames.getEditor().getEditorComponent());

      guiAction = new AFormatingDesignerGuiAction(m_fontNames, rb.getString("ATRRIBUTES_TOOLBAR.Font.TTP"));
      new StyledEditorKit.FontFamilyAction("font-family", (String) m_fontNames.getSelectedItem());
      
      // The action is constructed with "Arial" as its family.
      guiAction.setHandler(new AFormatingsComboBoxOperationHandler(
         m_container,
         this,
         new AHTMLEditorKit.AFontFamilyAction("Arial"),
         AFormatingOperation.FONT_FAMILY,
         m_fontNames));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(formattingPathItems, guiAction, guiActionAdder);

      // Fixed 4 by 4 gap between the font-name and font-size combos.
      IPanel spacer = AGuiFramework.createPanel();
      spacer.setSize(4, 4);
      spacer.setPreferredSize(new Dimension(4, 4));
      spacer.setMaximumSize(new Dimension(4, 4));
      AGuiAction guiSpacer = new AFormatingDesignerGuiAction(spacer.getJComponent(), (String)null);
      guiSpacer.setGuiSection(formatingDesignerGuiActionGroup);
      // Shares the font-name action's handler instead of having its own.
      guiSpacer.setHandler(guiAction.getHandler());
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiSpacer, guiActionAdder);

      // The prototype "123" sizes the combo for three-digit values.
      m_fontSizes = new MyComboBox(AFontChooser.getFontSizes(true), "123");
      prepareForReturningFocus(m_fontSizes);
      prepareForReturningFocus(m_fontSizes.getEditor().getEditorComponent());
      
      guiAction = new AFormatingDesignerGuiAction(m_fontSizes, rb.getString("ATRRIBUTES_TOOLBAR.FontSize.TTP"));
      guiAction.setHandler(new AFormatingsComboBoxOperationHandler(m_container, this,
            new AHTMLEditorKit.AFontSizeAction(), AFormatingOperation.FONT_SIZE, m_fontSizes));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      // Bold, italic, underline and strikethrough icons are fetched for the interface locale.
      m_boldButton = new AToggleToolBarButton(AIconType.BOLD.getIcon(m_container.getLocaleController().getInterfaceLocale()));
      guiAction = new AFormatingDesignerGuiAction(m_boldButton, createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.Bold.TTP"),
         shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.BOLD)));
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, new AHTMLEditorKit.ABoldAction(), AFormatingOperation.BOLD));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      m_italicsButton = new AToggleToolBarButton(AIconType.ITALICS.getIcon(m_container.getLocaleController().getInterfaceLocale()));
      guiAction = new AFormatingDesignerGuiAction(m_italicsButton, createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.Italic.TTP"),
         shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.ITALIC)));
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, new AHTMLEditorKit.AItalicAction(), AFormatingOperation.ITALIC));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      // Bold and italic share one section, and underline and strikethrough share the next.
      formatingDesignerGuiActionGroup++;
      
      m_underlineButton = new AToggleToolBarButton(AIconType.UNDERLINED.getIcon(m_container.getLocaleController().getInterfaceLocale()));
      m_underlineButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_UNDERLINED_ID.toString());
      guiAction = new AFormatingDesignerGuiAction(m_underlineButton, createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.Underlined.TTP"),
         shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.UNDERLINED)));
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, new AHTMLEditorKit.AUnderlineAction(), AFormatingOperation.UNDERLINE));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      m_strikeThroughButton = new AToggleToolBarButton(AIconType.STRIKETHROUGH.getIcon(m_container.getLocaleController().getInterfaceLocale()));
      m_strikeThroughButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_STRIKETHROUGH_ID.toString());
      guiAction = new AFormatingDesignerGuiAction(m_strikeThroughButton,
         rb.getString("ATTRIBUTES_TOOLBAR.StrikeThrough.TTP"));
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, new AHTMLEditorKit.StrikeThroughAction(),
            AFormatingOperation.STRIKETHROUGH));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      formatingDesignerGuiActionGroup++;
     
      // The color button is watched for focus return like the combos.
      prepareForReturningFocus(m_colorButton);
      guiAction = new AFormatingDesignerGuiAction(m_colorButton,
         rb.getString("ATTRIBUTES_TOOLBAR.FontColor.TTP"));
      guiAction.setHandler(new AFormatedAttributesOperationHandler(
         m_container,
         this,
         new AHTMLEditorKit.AForegroundAction("foreground", ALookAndFeel.getBlack()),
         AFormatingOperation.FOREGROUND_COLOR)
      {
         // Opens a color chooser and returns the chosen color as a decimal RGB string. Cancelling
         // keeps the initial color. For example, opaque red (0xFFFF0000) gives "-65536". Null is
         // returned only when there was no initial color and the dialog was cancelled.
         protected Object getCommand()
         {
            Component parent = m_parentForDialogs;
            // Without an explicit owner, the window containing the button owns the dialog.
            if (parent == null)
            {
               parent = SwingUtilities.getWindowAncestor(m_colorButton);
            }
            Color initialColor = getCurrentColor();
            Color newColor = JColorChooser.showDialog(parent, null, initialColor);
            if (newColor == null)
            {
               newColor = initialColor;
            }
            return newColor == null ? null : String.valueOf(newColor.getRGB());
         }

         // StyleConstants.getForeground yields black when the set defines no foreground, so the
         // chooser opens on black then.
         private Color getCurrentColor()
         {
            if (isInTextFieldMode())
            {
               return StyleConstants.getForeground(getCurrentInputAttributes());
            }
            else
            {
               return StyleConstants.getForeground(getControlStatesOutsideOfDirectEdit());
            }
         }
      });
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      addGuiAction(formattingPathItems, guiAction, guiActionAdder);

      formatingDesignerGuiActionGroup++;
      
      // A plain button rather than a toggle, since clearing has no on or off state.
      m_resetCharacterFormatings = new AToolBarButton(AIconType.RESET_CHAR_FORMAT.getIcon());
      m_resetCharacterFormatings.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_RESET_CHARACTER_FORMATS_ID.toString());
      guiAction = new AFormatingDesignerGuiAction(m_resetCharacterFormatings,
         rb.getString("ATTRIBUTES_TOOLBAR.ResetCharacterFormatings.TTP"));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, new AHTMLEditorKit.RemoveCharacterFormatings(), AFormatingOperation.CLEAR));
      addGuiAction(formattingPathItems, guiAction, guiActionAdder);
      
      // The list actions insert UL or OL elements. The indent actions pass "increase" or
      // "decrease" with IMPLIED tags.
      final AHTMLEditorKit.AInsertHTMLTextAction listUnnumbered = new AHTMLEditorKit.AInsertHTMLTextAction("Bullets", "<ul>", HTML.Tag.IMPLIED,HTML. Tag.UL);
      final AHTMLEditorKit.AInsertHTMLTextAction increaseIndent = new AHTMLEditorKit.AInsertHTMLTextAction("Indent Increase", "increase", HTML.Tag.IMPLIED,HTML. Tag.IMPLIED);
      final AHTMLEditorKit.AInsertHTMLTextAction decreaseIndent = new AHTMLEditorKit.AInsertHTMLTextAction("Indent Decrease", "decrease", HTML.Tag.IMPLIED,HTML. Tag.IMPLIED);
      final AHTMLEditorKit.AInsertHTMLTextAction listNumbered = new AHTMLEditorKit.AInsertHTMLTextAction("Bullets", "<ol>", HTML.Tag.IMPLIED,HTML. Tag.OL);

      m_listNumberedButton = new AToggleToolBarButton(AIconType.LIST_NUMBERED.getIcon());
      m_listNumberedButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_LIST_NUMBERED_ID.toString());
      
      // Lists and indents each get their own section after the reset button's section.
      formatingDesignerGuiActionGroup++;
      guiAction = new AFormatingDesignerGuiAction(m_listNumberedButton,
         rb.getString("ATTRIBUTES_TOOLBAR.ListNumbered.TTP"));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, listNumbered, AFormatingOperation.LIST_NUMBERED));
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      m_listUnnumberedButton = new AToggleToolBarButton(AIconType.LIST_UNNUMBERED.getIcon());
      m_listUnnumberedButton.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_LIST_UNNUMBERED_ID.toString());
      guiAction = new AFormatingDesignerGuiAction(m_listUnnumberedButton,
         rb.getString("ATTRIBUTES_TOOLBAR.ListUnNumbered.TTP"));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, listUnnumbered, AFormatingOperation.LIST_UNNUMBERED));
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      formatingDesignerGuiActionGroup++;
      
      AToolBarButton aIndentDecrease = new AToolBarButton(AIconType.TEXT_INDENT_DECREASE.getIcon());
      aIndentDecrease.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_INDENT_DECREASE_ID.toString());
      guiAction = new AFormatingDesignerGuiAction(aIndentDecrease,
         createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.TextIndentDecrease.TTP"),
            shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.INDENT_DECREASE)));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, decreaseIndent, AFormatingOperation.INDENT_DECREASE));
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);

      AToolBarButton aIndentIncrease = new AToolBarButton(AIconType.TEXT_INDENT_INCREASE.getIcon());
      aIndentIncrease.setName(ACommonToolBarButtonID.TOOLBAR_BUTTON_INDENT_INCREASE_ID.toString());
      
      guiAction = new AFormatingDesignerGuiAction(aIndentIncrease,
         createLocalizedToolTip(rb.getString("ATTRIBUTES_TOOLBAR.TextIndentIncrease.TTP"),
            shortcutHandler.getShortCut(ILocalizedShortcutHandler.AShortcut.INDENT_INCREASE)));
      guiAction.setGuiSection(formatingDesignerGuiActionGroup);
      guiAction.setHandler(new AFormatedAttributesOperationHandler(m_container, this, increaseIndent, AFormatingOperation.INDENT_INCREASE));
      addGuiAction(APathItemType.FORMATTOOLBAR_PATHITEM, guiAction, guiActionAdder);
      
      // The provider gets the counter's final value so its components can join or follow the last
      // section.
      if (m_additionalComponentProvider != null)
      {
         m_additionalComponentProvider.addAdditionalComponents(
            this, guiActionAdder, rb, formatingDesignerGuiActionGroup, m_container);
      }

      // The flag is set before the first refresh is queued, since updateToolBar ignores calls
      // while it is false.
      m_initialized = true;
      
      updateToolBar();
   }

   public void setAdditionalComponentProvider(
      AAdditionalComponentsProvider componentProvider)
   {
      m_additionalComponentProvider = componentProvider;
   }
   
   /**
    * Every toolbar action uses the ALWAYS_ALLOWED global state pattern. The two constructors cover
    * buttons and other components such as combos and the spacer.
    */
   private class AFormatingDesignerGuiAction extends AGuiAction
   {
      private AFormatingDesignerGuiAction(AbstractButton button, String tooltip)
      {
         super(button, tooltip);
         setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
      }

      private AFormatingDesignerGuiAction(JComponent component, String tooltip)
      {
         super(component, tooltip);
         setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
      }
   }
   
   private String createLocalizedToolTip(String key, KeyStroke shortCut)
   {
      // The readable shortcut text is appended to the tooltip text with no separator before the
      // tooltip is built.
      return ATooltipHelper.createTooltip(key + AKeyStrokeHelper.getKeyStrokeAsNiceText(shortCut));
   }

   /**
    * Pairs a created pane with the toolbar, if any, that it was attached to.
    */
   public static class AStyledTextController
   {
      private final AHtmlTextPane m_textEditor;
      private final AFormatingToolBar m_toolBar;

      public AStyledTextController(AFormatingToolBar formatingToolBar, AHtmlTextPane textEditor)
      {
         m_textEditor = textEditor;
         m_toolBar = formatingToolBar;
      }

      public AHtmlTextPane getTextEditor()
      {
         return m_textEditor;
      }

      /**
       * Detaching the pane ends direct edit mode and notifies the toolbar's handlers.
       */
      public void stopEditor()
      {
         if (m_toolBar != null)
         {
            m_toolBar.setPane(null);
         }
      }

      /**
       * Builds a new document wrapper on each call and reads the paragraph-alignment option at
       * call time.
       */
      public AStyledDocument getCurrentValue()
      {
         return new AStyledDocument(getTextEditor().getDocument(), null, 
               AModelOption.getOptions().isParagraphTextAlignmentAllowed());
      }
   }
   
   /**
    * Records where focus came from whenever a toolbar control gains it. The pane or any JComponent
    * not marked as a cell-editor part is recorded. MyComboBox and the color button mark
    * themselves, so moving focus between toolbar controls keeps the original holder. A null
    * source, or a non-JComponent other than the pane, is ignored.
    */
   private void prepareForReturningFocus(Component comp)
   {
      comp.addFocusListener(new FocusAdapter()
      {
         public void focusGained(FocusEvent e)
         {
            Component c = e.getOppositeComponent();
            
            if (c == null)
            {
               return;
            }
            
            if (c.equals(getPane()) ||
               (c instanceof JComponent &&
                !isExtendedEditor((JComponent) c)))
            {
               m_focusHolder = c;
            }
         }
      });
   }
   
   private static boolean isExtendedEditor(JComponent comp)
   {
      // Only an explicit Boolean.TRUE client property counts, so unset or other values mean false.
      return Boolean.TRUE.equals(comp.getClientProperty("ATableControl.isPartOfCellEditor"));
   }
   
   /**
    * Editable combo marked, together with its editor component, as a cell-editor part so focus
    * tracking skips it. Minimum, maximum and current size are all fixed to the preferred size from
    * the prototype value, so the width does not follow the items.
    */
   private class MyComboBox extends AComboBox
   {
      public MyComboBox(Object[] objects, String prototypeValue)
      {
         super(objects);
         setEditable(true);
         putClientProperty("ATableControl.isPartOfCellEditor", Boolean.TRUE);
         ((JComponent) getEditor().getEditorComponent()).putClientProperty("ATableControl.isPartOfCellEditor", Boolean.TRUE);
         this.setPrototypeDisplayValue(prototypeValue);
         this.setMaximumSize(getPreferredSize());
         this.setMinimumSize(getPreferredSize());
         this.setSize(getPreferredSize());
      }
   }
   
   /**
    * The three checks below ask the functionality plugin helper whether an optional control is
    * enabled.
    */
   private boolean isTemplateComboboxVisible()
   {
      return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.TEMPLATE_COMBOBOX);
   }

   private boolean isFontStyleComboboxVisible()
   {
      return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.FONTSTYLE_COMBOBOX);
   }

   private boolean isAllowCharFormattingButtonVisible()
   {
      return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.ALLOW_CHAR_FORMATTING);
   }
   
   /**
    * Color toolbar button whose icon is drawn with this button as its style provider. The brush
    * therefore shows the last color given to setBackground.
    */
   private static class AMFColorButton extends AToolBarButton implements IMFStyleProvider
   {

      public AMFColorButton()
      {
         super((Icon) null);
         // The icon is created after the super call because it needs this button as its provider.
         setIcon(AIconType.FONT_COLOR.getIcon(null, null, this));
         putClientProperty("ATableControl.isPartOfCellEditor", Boolean.TRUE);
      }

      /**
       * Reports true so the button can take focus when clicked.
       */
      public boolean isRequestFocusEnabled()
      {
         return true;
      }

      public Icon getRolloverIcon()
      {
         return AIconHelper.createRolloverIcon(getIcon());
      }
      
      /**
       * Uses the same pressed icon when rolled over while selected.
       */
      public Icon getRolloverSelectedIcon()
      {
         return getPressedIcon();
      }
      
      public Icon getPressedIcon()
      {
         return AIconHelper.createPressedIcon(getIcon());
      }
      
      private Color m_color;

      /**
       * Stores the color for the icon brush instead of changing the component background, then
       * repaints to show it.
       */
      public void setBackground(Color c)
      {
         m_color = c;
         repaint();
      }

      public AGraphicsPen getPen()
      {
         return null;
      }

      public AGraphicsBrush getBrush()
      {
         // A null color, such as an undefined foreground, is painted gray.
         return AGraphicsBrush.createBrush(m_color == null ? Color.gray : m_color);
      }

      public boolean hasSymbolEffect()
      {
         return true;
      }
   }



}
