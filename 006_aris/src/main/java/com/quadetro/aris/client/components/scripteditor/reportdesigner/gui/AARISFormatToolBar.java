/*
 * Adapts the report designer's generic format toolbar to the script editor: it supplies icons,
 * toggle and plain button factories and a server font list, and takes its action handler from the
 * script action handler. One shared instance exists, created by initToolBarInstance and afterwards
 * fetched by getToolBarInstance. Inner action classes wrap the base toolbar's alignment, bold,
 * italic, underline, inset, font, size and style sheet actions as IBaseOperationHandler objects,
 * and their state depends on the selected module and canvas. A separate combo box lists the
 * functions of the selected script canvas; choosing an entry moves the caret to that function's
 * start line unless the change came from a caret update.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ACurrentFunctionResults;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ACurrentFunctions;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AArisApplyStyleSheetAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorToolBarID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

public class AARISFormatToolBar extends AFormatToolBar
{

   /**
    * Supplied at construction and used for the report designer action handler, the selected script
    * panel and the container whose module controller decides action state.
    */
   protected AScriptActionHandler                    m_scriptActionHandler;
   /**
    * The single shared toolbar; it is set once by initToolBarInstance and never replaced.
    */
   private static AARISFormatToolBar                 m_Instance;
   private AComboBox                                 m_currentFunctionBox;
   /**
    * Function entries parsed from the last script canvas; the combo box is filled from it in the
    * same order, so a combo index is also an index into this list.
    */
   private Vector<ACurrentFunctionResults>           m_currentFunctionList;
   /**
    * When true, the next action event from the function combo is swallowed without moving the
    * caret; the listener resets it after every event.
    */
   private boolean                                   m_SelectionChangedByCarretUpdate = false;

   /**
    * Lazily creates the singleton; the handler and locale only matter on the first call, and later
    * calls return the existing instance whatever they pass.
    */
   public static AARISFormatToolBar initToolBarInstance(AScriptActionHandler scriptActionHandler, Locale locale)
   {
      if (m_Instance == null)
      {
         m_Instance = new AARISFormatToolBar(scriptActionHandler, locale);
      }
      return m_Instance;
   }

   /**
    * Requires initToolBarInstance to have run first; otherwise it throws NullPointerException
    * instead of returning null.
    */
   public static AARISFormatToolBar getToolBarInstance()
   {
      if (m_Instance == null)
      {
         throw new NullPointerException("No Toolbar initialized");
      }
      return m_Instance;
   }

   private AARISFormatToolBar(AScriptActionHandler m_scriptActionHandler, Locale locale)
   {
      super(locale);
      // The parameter has the same name as the field, so the explicit this is what stores it; the
      // function combo box is then built once for the instance's lifetime.
      this.m_scriptActionHandler = m_scriptActionHandler;
      m_currentFunctionBox = createCurrentFunctionBox();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getCellBackGroundColorIcon()
    */
   @Override
   protected Icon getCellBackGroundColorIcon()
   {
      return AIconType.REPORT_CELL_BACKGROUND_COLOR.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getBackgroundColorIcon()
    */
   @Override
   protected Icon getBackgroundColorIcon()
   {
      return AIconType.REPORT_BACKGROUND_COLOR.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getForegroundColorIcon()
    */
   @Override
   protected Icon getForegroundColorIcon()
   {
      return AIconType.REPORT_FOREGROUND_COLOR.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getActionHandler()
    */
   @Override
   public IActionHandler getActionHandler()
   {
      // Resolved on every call rather than cached, so it always reflects the handler the script
      // action handler holds at that moment.
      return m_scriptActionHandler.getReportDesignerActionHandler();
   }

   public void setActionHandler()
   {
      // Pushes the currently resolved handler into the base toolbar, for use when the script
      // action handler's report designer handler has changed.
      setActionHandler(getActionHandler());
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createStyleSheetActionListener()
    */
   @Override
   protected AMultiActionListener createStyleSheetActionListener()
   {
      // Pairs this toolbar with the ARIS style sheet action so the style sheet combo applies
      // sheets through that action.
      return new AMultiActionListener(this, new AArisApplyStyleSheetAction(this));
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createEditStyleSheetsButton()
    */
   @Override
   protected AbstractButton createEditStyleSheetsButton()
   {
      // Built without an action, then given the style sheet icon and an empty text so only the
      // icon shows.
      AbstractButton button = createButton(null);
      button.setIcon(AIconType.REPORT_FORMAT_STYLE_SHEETS.getIcon());
      button.setText("");
      return button;
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createButton(javax.swing.Action)
    */
   @Override
   protected AbstractButton createButton(Action actionIn)
   {
      return new AToolBarButton(actionIn);
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getAlignLeftIcon()
    */
   @Override
   protected Icon getAlignLeftIcon()
   {
      return AIconType.REPORT_TEXT_ALIGN_LEFT.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getAlignRightIcon()
    */
   @Override
   protected Icon getAlignRightIcon()
   {
      return AIconType.REPORT_TEXT_ALIGN_RIGHT.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getAlignCenterIcon()
    */
   @Override
   protected Icon getAlignCenterIcon()
   {
      return AIconType.REPORT_TEXT_ALIGN_CENTER.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getAlignJustifyIcon()
    */
   @Override
   protected Icon getAlignJustifyIcon()
   {
      return AIconType.REPORT_TEXT_ALIGN_JUSTIFIED.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getBoldIcon()
    */
   @Override
   protected Icon getBoldIcon()
   {
      // Bold, italic and underline icons are fetched with the toolbar locale, while the alignment,
      // color and indent icons are not locale dependent.
      return AIconType.REPORT_BOLD.getIcon(m_locale);
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createBoldButton()
    */
   @Override
   protected AbstractButton createBoldButton()
   {
      return createToggleButton(getBoldIcon());
   }

   /**
    * Shared factory for bold, italic, underline and alignment buttons: a toggle button with its
    * border painting turned off.
    */
   private AbstractButton createToggleButton(Icon icon)
   {
      AbstractButton button = new AToggleToolBarButton(icon);
      button.setBorderPainted(false);
      return button;
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createItalicButton()
    */
   @Override
   protected AbstractButton createItalicButton()
   {
      return createToggleButton(getItalicIcon());
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createUnderlineButton()
    */
   @Override
   protected AbstractButton createUnderlineButton()
   {
      return createToggleButton(getUnderlinedIcon());
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createAlignmentButton(javax.swing.ButtonGroup,
    *      java.lang.String, int, javax.swing.Icon)
    */
   @Override
   public AbstractButton createAlignmentButton(ButtonGroup buttonGroupIn, String command, int align, Icon icon)
   {
      // The group is optional; when given, Swing's ButtonGroup keeps only one alignment button
      // selected at a time, and each button also gets a focus listener bound to this toolbar.
      AbstractButton button = createToggleButton(icon);
      if (buttonGroupIn != null)
      {
         buttonGroupIn.add(button);
      }
      button.addActionListener(new AGrapFocusActionListener(this));
      return button;
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getItalicIcon()
    */
   @Override
   protected Icon getItalicIcon()
   {
      return AIconType.REPORT_ITALICS.getIcon(m_locale);
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getUnderlinedIcon()
    */
   @Override
   protected Icon getUnderlinedIcon()
   {
      return AIconType.REPORT_UNDERLINED.getIcon(m_locale);
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createIncreaseInsetButton()
    */
   @Override
   protected AbstractButton createIncreaseInsetButton()
   {
      return new AToolBarButton(getIncreaseInsetIcon());
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getIncreaseInsetIcon()
    */
   @Override
   protected Icon getIncreaseInsetIcon()
   {
      return AIconType.TEXT_INDENT_INCREASE.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getDecreaseInsetIcon
    * ()
    */
   @Override
   protected Icon getDecreaseInsetIcon()
   {
      return AIconType.TEXT_INDENT_DECREASE.getIcon();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createDecreaseInsetButton()
    */
   @Override
   protected AbstractButton createDecreaseInsetButton()
   {
      return new AToolBarButton(getDecreaseInsetIcon());
   }

   /**
    * Calls super.getAlignmentAction on purpose, so these four getters return the base toolbar's
    * own alignment actions, not the AlignmentAction wrappers produced by the override further
    * down.
    */
   public Action getAlignmentLeftAction()
   {
      return super.getAlignmentAction("Left", StyleConstants.ALIGN_LEFT);
   }

   public Action getAlignmentRightAction()
   {
      return super.getAlignmentAction("Right", StyleConstants.ALIGN_RIGHT);
   }

   public Action getAlignmentCenterAction()
   {
      return super.getAlignmentAction("Center", StyleConstants.ALIGN_CENTER);
   }

   public Action getAlignmentJustifyAction()
   {
      // The command for justified alignment is the short string "Just", matching the operation
      // handler below.
      return super.getAlignmentAction("Just", StyleConstants.ALIGN_JUSTIFIED);
   }

   public Action getBoldButtonAction()
   {
      // Returns the base bold action directly, whereas getBoldOperationHandler returns an
      // AArisBoldAction that forwards to it.
      return getBoldAction();
   }

   public Action getItalicButtonAction()
   {
      return getItalicAction();
   }

   public Action getUnderlineButtonAction()
   {
      return getUnderlineAction();
   }

   public Action getIncreaseInsetButonAction()
   {
      // Dispatches to the overridden getIncreaseInsetAction, so the result is a new
      // AARISIncreaseInsetAction wrapper rather than a base action.
      return getIncreaseInsetAction();
   }

   public Action getDecreaseInsetButtonAction()
   {
      return getDecreaseInsetAction();
   }

   public AbstractAction getDecreaseInsetAction()
   {
      // A new wrapper is created on every call; nothing is cached, so each caller holds its own
      // instance.
      return new AARISDecreaseInsetAction();
   }

   public IBaseOperationHandler getDecreaseInsetOperationHandler()
   {
      // The cast holds because AARISDecreaseInsetAction extends ADefaultGuiActionForToolbar, which
      // implements IBaseOperationHandler; the same reasoning covers the other handler getters.
      return (IBaseOperationHandler) getDecreaseInsetAction();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getFontNames()
    */
   @Override
   protected String[] getFontNames()
   {
      // Offers only the fonts the action manager reports as available on the server.
      return AARISActionManager.getAvailableServerFonts();
   }

   public class AARISDecreaseInsetAction extends ADefaultGuiActionForToolbar
   {
      public AARISDecreaseInsetAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         // Passes false to the base inset factory to decrease; the increase wrapper passes true,
         // and both use the base class's getActionEvent for the event.
         getInsetAction(false).actionPerformed(getActionEvent());
      }

   }

   protected AbstractAction getIncreaseInsetAction()
   {
      return new AARISIncreaseInsetAction();
   }

   public IBaseOperationHandler getIncreaseInsetOperationHandler()
   {
      return (IBaseOperationHandler) getIncreaseInsetAction();
   }

   public class AARISIncreaseInsetAction extends ADefaultGuiActionForToolbar
   {
      public AARISIncreaseInsetAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         getInsetAction(true).actionPerformed(getActionEvent());
      }

   }

   /**
    * Replaces the base factory so that calls resolved through this class get a gui action wrapper
    * around the Swing alignment action.
    */
   @Override
   protected AbstractAction getAlignmentAction(String command, int align)
   {
      return new AlignmentAction(command, align);
   }

   public IBaseOperationHandler getAlignmentLeftOperationHandler()
   {
      return (IBaseOperationHandler) getAlignmentAction("Left", StyleConstants.ALIGN_LEFT);
   }

   public IBaseOperationHandler getAlignmentRightOperationHandler()
   {
      return (IBaseOperationHandler) getAlignmentAction("Right", StyleConstants.ALIGN_RIGHT);
   }

   public IBaseOperationHandler getAlignmentCenterOperationHandler()
   {
      return (IBaseOperationHandler) getAlignmentAction("Center", StyleConstants.ALIGN_CENTER);
   }

   public IBaseOperationHandler getAlignmentJustifiedOperationHandler()
   {
      return (IBaseOperationHandler) getAlignmentAction("Just", StyleConstants.ALIGN_JUSTIFIED);
   }

   /**
    * Stores the command text and the StyleConstants alignment value and builds the real Swing
    * action only when executed.
    */
   public class AlignmentAction extends ADefaultGuiActionForToolbar
   {
      private String m_text;
      private int    m_style;

      /**
       * @param text
       * @param style
       */
      public AlignmentAction(String text, int style)
      {
         super("", null, "");
         m_text = text;
         m_style = style;
      }

      @Override
      public void execute()
      {
         // A fresh StyledEditorKit.AlignmentAction is created per execution with the stored
         // command and alignment, so the wrapper itself holds no editor state.
         new StyledEditorKit.AlignmentAction(m_text, m_style).actionPerformed(getActionEvent());
      }

   }

   public AbstractAction getArisBoldAction()
   {
      return new AArisBoldAction();
   }

   public IBaseOperationHandler getBoldOperationHandler()
   {
      return (IBaseOperationHandler) getArisBoldAction();
   }

   public class AArisBoldAction extends ADefaultGuiActionForToolbar
   {
      public AArisBoldAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         // Uses createActionEvent, whose source is the currently active text pane, unlike the
         // inset and alignment wrappers which use getActionEvent.
         getBoldAction().actionPerformed(createActionEvent());
      }

   }

   protected AbstractAction getArisItalicAction()
   {
      return new AArisItalicAction();
   }

   public IBaseOperationHandler getItalicOperationHandler()
   {
      return (IBaseOperationHandler) getArisItalicAction();
   }

   public class AArisItalicAction extends ADefaultGuiActionForToolbar
   {
      public AArisItalicAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         getItalicAction().actionPerformed(createActionEvent());
      }

   }

   protected AbstractAction getArisUnderlineAction()
   {
      return new AArisUnderlineAction();
   }

   public IBaseOperationHandler getUnderlineOperationHandler()
   {
      return (IBaseOperationHandler) getArisUnderlineAction();
   }

   public class AArisUnderlineAction extends ADefaultGuiActionForToolbar
   {
      public AArisUnderlineAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         getUnderlineAction().actionPerformed(createActionEvent());
      }

   }

   public IBaseOperationHandler getStyleSheetsSelectionOperationHandler()
   {
      // Returns a new wrapper on each call; it has no base action of its own and works by
      // replaying the style sheet combo's listeners.
      return new ASelectStyleSheetAction();
   }

   public class ASelectStyleSheetAction extends ADefaultGuiActionForToolbar
   {
      public ASelectStyleSheetAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         // Re-fires every listener registered on the style sheet combo box with a synthetic event,
         // so the sheet currently selected in the combo is applied to the active editor.
         ActionListener[] listeners = m_cbStyleSheet.getActionListeners();
         for (ActionListener listener : listeners)
         {
            listener.actionPerformed(createActionEvent());
         }
      }

   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#createActionEvent()
    */
   @Override
   protected ActionEvent createActionEvent()
   {
      // The source comes from getEditor, which first refreshes the stored editor from the action
      // handler; id 0 and an empty command carry no meaning of their own.
      return new ActionEvent(getEditor(), 0, "");
   }

   @Override
   protected AbstractAction getFontFamilyAction(String fontName)
   {
      // The font name argument is ignored; the wrapper takes the font from the family combo's
      // current selection when it executes.
      return new AFontFamilyAction();
   }

   public IBaseOperationHandler getFontFamilyOperationHandler()
   {
      // An empty name is passed because getFontFamilyAction does not use it.
      return (IBaseOperationHandler) getFontFamilyAction("");
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#getEditor()
    */
   @Override
   public AReportTextPane getEditor()
   {
      // Has a side effect: each call stores the action handler's active text pane as the base
      // editor before returning it, so the editor follows whichever pane is active.
      setEditor(getActionHandler().getActivTextPane());
      return m_editor;
   }

   public class AFontFamilyAction extends ADefaultGuiActionForToolbar
   {
      public AFontFamilyAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         ActionListener[] listeners = m_cbFontFamily.getActionListeners();
         for (ActionListener listener : listeners)
         {
            listener.actionPerformed(createActionEvent());
         }
      }

   }

   @Override
   protected AbstractAction getFontSizeAction(String fontSize)
   {
      // As with font family, the size argument is ignored and the size combo's listeners are
      // replayed on execute.
      return new AFontSizeAction();
   }

   public IBaseOperationHandler getFontSizeOperationHandler()
   {
      return (IBaseOperationHandler) getFontSizeAction("");
   }

   public class AFontSizeAction extends ADefaultGuiActionForToolbar
   {
      public AFontSizeAction()
      {
         super("", null, "");
      }

      @Override
      public void execute()
      {
         // Each listener registered on the font size combo receives its own fresh event from
         // createActionEvent, so the active pane is looked up again per listener.
         ActionListener[] listeners = m_cbFontSizes.getActionListeners();
         for (ActionListener listener : listeners)
         {
            listener.actionPerformed(createActionEvent());
         }
      }

   }

   public IBaseOperationHandler getForegroundColorPickerOperationHandler()
   {
      // Foreground and background pickers share one wrapper type that inherits the no-op execute,
      // so these handlers only report state.
      return new AColorPickerGuiAction();
   }

   public IBaseOperationHandler getBackgroundColorPickerOperationHandler()
   {
      return new AColorPickerGuiAction();
   }

   public IBaseOperationHandler getCellBackgroundColorPickerOperationHandler()
   {
      return new ACellBackgroundColorPickerGuiAction();
   }

   /**
    * @see com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar#initColorButtons()
    */
   @Override
   protected void initColorButtons()
   {
      // Only delegates to the base implementation and adds no behavior of its own.
      super.initColorButtons();
   }

   /**
    * Declares no execute override, so executing it does nothing; only getState has an effect.
    */
   public class AColorPickerGuiAction extends ADefaultGuiActionForToolbar
   {
      public AColorPickerGuiAction()
      {
         super("", null, "");
      }
   }

   public class ACellBackgroundColorPickerGuiAction extends ADefaultGuiActionForToolbar
   {
      public ACellBackgroundColorPickerGuiAction()
      {
         super("", null, "");
      }

      /**
       * overwritten method, because no Cell Color should be set if no Cell is selected
       * 
       * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar$ADefaultGuiActionForToolbar#isActionActive()
       */
      @Override
      public boolean isActionActive()
      {
         // In addition to the default checks, the handler is active only while the caret is inside
         // a table cell; the action handler must be an AARISActionManager for the cast to succeed.
         return ((AARISActionManager) getActionHandler()).isInsideTableCell();
      }

   }

   public AComboBox getCurrentFunctionBox()
   {
      return m_currentFunctionBox;
   }

   protected AComboBox createCurrentFunctionBox()
   {
      AComboBox currentFunctionBox = new AComboBox();
      // The name comes from the toolbar test ids so the box can be located by name; its maximum
      // size is 250 by 23 pixels.
      currentFunctionBox.setName(AScriptEditorToolBarID.CURRENTFUNCTION_ID.toString());
      currentFunctionBox.addActionListener(new ACurrentFunctionListener());
      currentFunctionBox.setModel(new DefaultComboBoxModel());
      currentFunctionBox.setMaximumSize(new Dimension(250, 23));
      return currentFunctionBox;
   }

   /**
    * Updates the current Function Box with current actions of the selected script
    */
   public void updateCurrentFunctionBox()
   {
      // Only a script canvas has a function list; for any other selected panel, or none, the box
      // is left unchanged.
      IReportCanvas scriptPanel = m_scriptActionHandler.getSelectedScriptPanel();
      if (scriptPanel != null && scriptPanel instanceof AScriptCanvas)
      {
         updateCurrentFunctionBox((AScriptCanvas) scriptPanel);
      }
   }

   /**
    * Updates the current Function Box with current actions of script
    * 
    * @param doc
    *           parse actions for this document.
    */
   public void updateCurrentFunctionBox(final AScriptCanvas doc)
   {
      // The list is replaced at once on the calling thread, while the combo refill is queued on
      // the Swing event thread, so the combo can briefly show the entries of the previous list.
      m_currentFunctionList = ACurrentFunctions.getFunctionList(doc);

      SwingUtilities.invokeLater(new Runnable()
      {
         @Override
         public void run()
         {
            // The refill runs on the event thread because it changes a Swing component; items are
            // rebuilt from the field as it stands when the task runs.
            m_currentFunctionBox.removeAllItems();
            for (ACurrentFunctionResults results : m_currentFunctionList)
            {
               m_currentFunctionBox.addItem(results.getFunctionName());
            }
            // Forces the combo to refresh its look after its item list has been rebuilt.
            m_currentFunctionBox.updateUI();
         }
      });
   }

   public Vector<ACurrentFunctionResults> getCurrentFunctionList()
   {
      // A null or empty list triggers a rebuild; because updateCurrentFunctionBox assigns the list
      // synchronously, the value returned below is already the rebuilt one.
      if (m_currentFunctionList == null || m_currentFunctionList.size() == 0)
      {
         // If the List is empty rebuild it from the selected script panel; without one only the
         // placeholder entry is listed
         IReportCanvas scriptPanel = m_scriptActionHandler.getSelectedScriptPanel();
         updateCurrentFunctionBox(scriptPanel instanceof AScriptCanvas ? (AScriptCanvas) scriptPanel : null);
      }
      return m_currentFunctionList;
   }

   public void setSelectionChangedByCarretUpdate()
   {
      // Callers set this just before changing the combo selection programmatically, so the
      // resulting action event does not jump the caret.
      m_SelectionChangedByCarretUpdate = true;
   }

   private class ACurrentFunctionListener implements ActionListener
   {
      @Override
      public void actionPerformed(ActionEvent e)
      {
         // A programmatic change skips navigation; the flag is cleared below in either case, so
         // exactly one event is swallowed per call to setSelectionChangedByCarretUpdate.
         if (m_SelectionChangedByCarretUpdate == false)
         {
            int index = m_currentFunctionBox.getSelectedIndex();

            if (index >= 0)
            {
               // The combo index is used directly as a list index, relying on the combo having
               // been filled from this same list.
               ACurrentFunctionResults results = m_currentFunctionList.get(index);
               IReportCanvas canvas = m_scriptActionHandler.getSelectedScriptPanel();
               if (canvas != null)
               {
                  AScriptTextArea textArea = canvas.getTextArea();
                  // Set the Cursor to the position of the code to edit
                  int linenumber = results.getStartLineNumber();
                  // A negative start line means no position is known for the entry, so the caret
                  // stays where it is.
                  if (linenumber >= 0)
                  {
                     // Moves the caret to the first character of the function's start line and
                     // gives the text area focus so editing can continue there.
                     textArea.setCaretPosition(textArea.getLineStartOffset(linenumber));
                     textArea.requestFocus();
                  }
               }
            }
         }
         m_SelectionChangedByCarretUpdate = false;
      }
   }

   public IBaseOperationHandler getCurrentFunctionSelectionBoxOperationHandler()
   {
      return new ACurrentFunctionGuiAction();
   }

   /**
    * Unlike the format wrappers, this handler needs only a script canvas, not a report designer
    * canvas or an active format toolbar.
    */
   private class ACurrentFunctionGuiAction extends AGuiAction implements IBaseOperationHandler
   {
      public ACurrentFunctionGuiAction()
      {
         super("CurrentFunction", null, "");
      }

      @Override
      public void execute(Object[] obj)
      {
         // Both execute variants do nothing; navigation is done by the combo box's own listener.
         execute();
      }

      @Override
      public void execute()
      {
      }

      /**
       * @see com.quadetro.aris.client.common.gui.actions.IGuiAction#getState(com.quadetro.aris.client.framework.events.IClientEvent)
       */
      @Override
      public AGuiActionState getState(IClientEvent event)
      {
         // Outside the script editor module the handler is invisible; inside it, it is active only
         // while the selected panel is a script canvas.
         if (m_scriptActionHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
         {
            if (m_scriptActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas)
            {
               return AGuiActionState.ACTIVE;
            }
            else
            {
               return AGuiActionState.INACTIVE;
            }
         }
         else
         {
            return AGuiActionState.INVISIBLE;
         }
      }

      @Override
      public int[] getEventsForUpdate()
      {
         // Same update events as the format wrappers except 6218, which only they listen to.
         return new int[] { 6210, 3000, 6005, 6007, 6001, 6008, 6011 };
      }
   }

   /**
    * Common base for the toolbar wrappers: execute with arguments ignores them and forwards to
    * execute, which subclasses override.
    */
   private abstract class ADefaultGuiActionForToolbar extends AGuiAction implements IBaseOperationHandler
   {
      ADefaultGuiActionForToolbar(String text, Icon icon, String tooltip)
      {
         super(text, icon, tooltip);
      }

      @Override
      public void execute(Object[] obj)
      {
         execute();
      }

      @Override
      public void execute()
      {
      }

      /**
       * @see com.quadetro.aris.client.common.gui.actions.IGuiAction#getState(com.quadetro.aris.client.framework.events.IClientEvent)
       */
      @Override
      public AGuiActionState getState(IClientEvent event)
      {
         // Active needs all four: the script editor module selected, a report designer canvas, the
         // action manager reporting the format toolbar active, and the isActionActive hook
         // returning true.
         if (m_scriptActionHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
         {
            if (m_scriptActionHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas
                  && ((AARISActionManager) getActionHandler()).isFormatToolbarActive() && isActionActive())
            {
               return AGuiActionState.ACTIVE;
            }
            else
            {
               return AGuiActionState.INACTIVE;
            }
         }
         else
         {
            return AGuiActionState.INVISIBLE;
         }
      }

      /**
       * Hook for extra conditions; the default adds none, and the cell background picker narrows
       * it to table cells.
       */
      public boolean isActionActive()
      {
         return true;
      }

      protected boolean isTextSelected()
      {
         // Swing returns null from getSelectedText when nothing is selected, so this is true only
         // while the active pane has a selection.
         return getActionHandler().getActivTextPane().getSelectedText() != null;
      }

      @Override
      public int[] getEventsForUpdate()
      {
         // Events after which the framework re-queries getState; 6218 is included here on top of
         // the function box's list.
         return new int[] { 6210, 3000, 6005, 6007, 6001, 6008, 6011, 6218 };
      }
   }
}
