/*
 * Turns the dialog description carried by a report result into a Swing dialog, runs it, and
 * returns the user's input as dialog state data. The constructor builds one of two dialog shapes.
 * The first is a single-panel script dialog. The second is a single-page, wizard or property
 * dialog with one AAbsPositionPanel per page. It builds neither when the result describes a
 * special dialog: a message box, file or directory chooser, text input or element browser. show()
 * runs the dialog on the event thread and sends dialog function events through sendDlgFuncEvent,
 * which filters them against the event definition parsed by initEvents. getDialogResult() then
 * collects the values; the public static helpers for message boxes, file choosers and filter
 * parsing need no instance.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.ABrowseArisElementsDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AReportResultEventNotHandled;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialogHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDlgPropertyHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDlgSinglePageHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDlgWizardHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.IMultiPageDlgHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.IScriptDlgHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.cscommon.webreportbase.ADialogEventMapping;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public class ADynDialog
  implements IAbsPositionPanelDialog
{
  /**
   * Pairs a localized button label with its position so it can be offered as an option value.
   * equals matches an Integer against the index and anything else against the label text, while
   * hashCode and toString use the label only.
   */
  private static class AOptionButtonValue
  {
    private Integer m_index = null;
    private String m_sValue = null;

    public AOptionButtonValue(String value, int index) {
      this.m_index = new Integer(index);
      this.m_sValue = value;
    }

    public boolean equals(Object other)
    {
      if (other == null) {
        return false;
      }
      if ((other instanceof Integer)) {
        return this.m_index.equals(other);
      }if ((other instanceof String)) {
        String text = (String)other;
        return this.m_sValue.compareTo(text) == 0;
      }if ((other instanceof Object)) {
        return this.m_sValue.compareTo(other.toString()) == 0;
      }
      return false;
    }

    public int hashCode()
    {
      return this.m_sValue.hashCode();
    }

    public String toString() {
      return this.m_sValue;
    }
  }

  /** Set of control ids for which an event is handled, plus optional sub event ids. */
  private static class AControlSpecificEvent extends HashSet<Long>
  {
    private HashSet<Long> setSubType = new HashSet();

    private AControlSpecificEvent()
    {
    }

    /**
     * Stores the sub event id without the non-negative check that addSubEventId applies.
     */
    private AControlSpecificEvent(long subEventId)
    {
      this.setSubType.add(new Long(subEventId));
    }

    public void addSubEventId(long subEventId)
    {
      if (subEventId >= 0L)
        this.setSubType.add(new Long(subEventId));
    }

    /**
     * -1 is accepted unconditionally, and so is any id when no sub ids were registered. Otherwise
     * the id must be in the set; with {3, 5}, 5 passes and 4 fails.
     */
    public boolean isSupportedSubType(long subEventId)
    {
      if (subEventId == -1L) {
        return true;
      }
      if (this.setSubType.size() == 0) {
        return true;
      }
      return this.setSubType.contains(new Long(subEventId));
    }

    public boolean hasSubEventIds()
    {
      return this.setSubType.size() != 0;
    }
  }

  /**
   * Keeps its own copy of the extension array so that getDefaultExtension and getSelectedFiles can
   * read the first and the full list.
   */
  private static class AReportFileChooserFilter extends AFileChooserFilter
  {
    private String[] m_aExtensions = null;

    public AReportFileChooserFilter(String[] extensions, String description)
    {
      super(extensions, description);
      this.m_aExtensions = extensions;
    }

    public AReportFileChooserFilter(String extension)
    {
      super(extension);
      this.m_aExtensions = new String[] { extension };
    }

    public String getDefaultExtension()
    {
      return this.m_aExtensions.length > 0 ? this.m_aExtensions[0] : "";
    }

    /**
     * An extension of exactly "*" (from a "*.*" pattern after getFileFilters strips "*.") makes
     * the filter accept every file that the base filter rejected.
     */
    public boolean accept(File file)
    {
      boolean accepted = super.accept(file);

      if (!accepted) {
        for (int i = 0; i < this.m_aExtensions.length; i++) {
          if (this.m_aExtensions[i].compareTo("*") != 0) continue; return true;
        }

      }

      return accepted;
    }
  }

  /**
   * Mutable holder that lets the anonymous Runnable in show() pass back the result of startDialog,
   * since the Runnable cannot assign a local variable of the enclosing method.
   */
  private static class AResultHolder
  {
    boolean bResult = false;
    private AResultHolder()
    {
    }
  }

  private IDialogParent m_IDialogParent = null;
  private AReportResult m_repResult = null;
  private IScriptDlgHandler m_scriptDlgHandler = null;
  private ABaseDialog m_scriptDialog = null;
  private AAbsPositionPanel m_userDlgPanel;
  /**
   * Report id passed to every callDialogFunc call so the parent can route dialog events back to
   * the right report.
   */
  private long m_nReportID;
  /**
   * Result of a special dialog, written on the event thread by show() and read by
   * getDialogResult().
   */
  private IDialogControlValue[] m_SpecialDialogResult = null;

  /**
   * True for multi-page or typed dialogs, false for the single-panel script dialog and for special
   * dialogs.
   */
  private boolean m_bIsNewDialogType = false;
  /**
   * Event action id mapped to its filter. It stays null when no event definition exists or it
   * cannot be read, in which case every event is forwarded.
   */
  private HashMap<Integer, AControlSpecificEvent> m_mapHandledEvents = null;
  /**
   * Validation errors from the single panel, set by getDialogResult() and returned by
   * getErrorResult().
   */
  private AErrorEntry[] m_aErrors = null;

  public ADynDialog(IDialogParent dialogParent, AReportResult reportResult, long reportId)
  {
    // Called before initDialog so it runs before any AAbsPositionPanel is constructed.
    ADialogUnitsHelper.init(dialogParent.getActionHelper().getParentFrame());

    this.m_IDialogParent = dialogParent;
    this.m_repResult = reportResult;
    this.m_nReportID = reportId;

    initDialog();
  }

  /**
   * Special dialogs get no panel and no handler here; they are created only when show() runs, so
   * m_scriptDlgHandler and m_scriptDialog stay null for them.
   */
  private void initDialog()
  {
    if (!isSpecialDialog())
    {
      // One page with an empty extension field selects the single-panel script dialog. Any other
      // combination uses the extension field as the dialog type number.
      if ((this.m_repResult.getDialogPageCount() == 1) && (this.m_repResult.getDialogData(0).getSpecialDlgDefExt().length() == 0))
      {
        this.m_bIsNewDialogType = false;

        this.m_userDlgPanel = new AAbsPositionPanel(this.m_IDialogParent.getActionHelper().getBundle(), this.m_repResult.getDialogData(0), this.m_repResult.getDialogStateData(0), 0, this);
        this.m_userDlgPanel.init();

        AScriptDialogHandler scriptDialogHandler = new AScriptDialogHandler(this.m_userDlgPanel);
        this.m_scriptDlgHandler = scriptDialogHandler;
        this.m_scriptDialog = new AScriptDialog(this.m_IDialogParent.getActionHelper().getParentFrame(), scriptDialogHandler);
        // The script dialog is given to its handler as cancel handler after construction, because
        // the dialog itself needs the handler.
        scriptDialogHandler.setCancelHandler((AScriptDialog)this.m_scriptDialog);
      }
      else {
        this.m_bIsNewDialogType = true;
        // For these dialogs the default-directory field of the first page carries the XML event
        // definition rather than a path.
        initEvents(this.m_repResult.getDialogData(0).getSpecialDlgDefDir());
        int pageCount = this.m_repResult.getDialogPageCount();
        AAbsPositionPanel[] panels = new AAbsPositionPanel[pageCount];
        for (int j = 0; 
          j < pageCount; j++)
        {
          // Every page gets its own panel with its own dialog data, state data and page index, and
          // this object as the parent for event callbacks.
          panels[j] = new AAbsPositionPanel(this.m_IDialogParent.getActionHelper().getBundle(), this.m_repResult.getDialogData(j), this.m_repResult.getDialogStateData(j), j, this);

          panels[j].init();
        }

        String message = this.m_repResult.getDialogData(0).getSpecialDlgMessage();

        // 0 = single page, 1 = wizard, otherwise property pages
        int dialogType = Integer.valueOf(this.m_repResult.getDialogData(0).getSpecialDlgDefExt()).intValue();

        if (dialogType == 0) {
          AScriptDlgSinglePageHandler singlePageHandler = new AScriptDlgSinglePageHandler(message, panels[0]);
          this.m_scriptDlgHandler = singlePageHandler;
          this.m_scriptDialog = new AActionDialog(this.m_IDialogParent.getActionHelper().getParentFrame(), singlePageHandler);

          // Each handler receives the dialog it was passed to only after that dialog exists,
          // mirroring the cancel-handler setup above.
          singlePageHandler.setDialogInstance(this.m_scriptDialog);
        } else if (dialogType == 1) {
          AScriptDlgWizardHandler wizardHandler = new AScriptDlgWizardHandler(message, panels);
          this.m_scriptDlgHandler = wizardHandler;
          this.m_scriptDialog = new AWizard(this.m_IDialogParent.getActionHelper().getParentFrame(), wizardHandler);

          wizardHandler.setDialogInstance(this.m_scriptDialog);
        } else {
          AScriptDlgPropertyHandler propertyHandler = new AScriptDlgPropertyHandler(message, panels);
          this.m_scriptDlgHandler = propertyHandler;
          this.m_scriptDialog = new AOptionsDialog(this.m_IDialogParent.getActionHelper().getParentFrame(), propertyHandler);

          propertyHandler.setDialogInstance(this.m_scriptDialog);
        }
      }
    }
  }

  /**
   * Parses a properties XML string. For a generic mapping only the presence of its key matters,
   * whereas a control-specific mapping's value is a ';'-separated list of control ids. Unparseable
   * XML returns with the map still null, which makes sendDlgFuncEvent forward everything.
   */
  private void initEvents(String eventDefinition)
  {
    this.m_mapHandledEvents = null;

    if (eventDefinition.length() > 0) {
      Properties properties = new Properties();
      try {
        properties.loadFromXML(new ByteArrayInputStream(eventDefinition.getBytes("UTF-8")));
      }
      catch (IOException e) {
        return;
      }
      this.m_mapHandledEvents = new HashMap();
      for (ADialogEventMapping mapping : ADialogEventMapping.LIST_GENERIC)
      {
        if (properties.getProperty(mapping.getPropertyKey(), null) == null)
          continue;
        // Several generic mappings can share one event action id; the first creates the entry and
        // later ones only add their sub event ids.
        AControlSpecificEvent event = this.m_mapHandledEvents.get(Integer.valueOf(mapping.getEventActionId()));

        if (event == null) {
          event = mapping.hasSubEventId() ? new AControlSpecificEvent(mapping.getSubEventId()) : new AControlSpecificEvent();

          this.m_mapHandledEvents.put(Integer.valueOf(mapping.getEventActionId()), event);
        } else {
          event.addSubEventId(mapping.getSubEventId());
        }
      }
      for (ADialogEventMapping mapping : ADialogEventMapping.LIST_CTRL_SPECIFIC)
      {
        String value = properties.getProperty(mapping.getPropertyKey(), null);
        if (value == null)
          continue;
        // For example "12;15;" yields ids 12 and 15; the trailing empty token is skipped below,
        // and a non-numeric token makes Long.valueOf throw NumberFormatException.
        String[] controlIds = value.split(";");
        AControlSpecificEvent event = this.m_mapHandledEvents.get(Integer.valueOf(mapping.getEventActionId()));

        if (event == null) {
          event = new AControlSpecificEvent();
          this.m_mapHandledEvents.put(Integer.valueOf(mapping.getEventActionId()), event);
        }
        for (String controlId : controlIds)
          if (controlId.length() > 0)
            event.add(Long.valueOf(controlId));
      }
    }
  }

  /**
   * Lets panels ask whether focus changes need to be reported; this is true only when an event
   * definition was parsed and contains the focus-changed mapping.
   */
  public boolean isFocusEventNeeded()
  {
    if (this.m_mapHandledEvents == null) {
      return false;
    }
    return null != this.m_mapHandledEvents.get(Integer.valueOf(ADialogEventMapping.ON_CTRL_FOCUSCHANGED.getEventActionId()));
  }

  /**
   * Decides whether an event reaches the report via callDialogFunc or is answered locally with an
   * AReportResultEventNotHandled. A proxy failure becomes an error result carrying the localized
   * message.
   */
  public AReportResult sendDlgFuncEvent(ADialogStateData stateData, long itemId, int eventActionId, int secondaryId)
  {
    try
    {
      // Without an event definition every event is forwarded unchanged.
      if (this.m_mapHandledEvents == null) {
        return this.m_IDialogParent.callDialogFunc(this.m_nReportID, stateData, itemId, eventActionId, secondaryId).getReportData();
      }

      AControlSpecificEvent event = this.m_mapHandledEvents.get(Integer.valueOf(eventActionId));
      if (event != null)
      {
        // When sub ids are registered, itemId is tested as the sub event id, not as a control id.
        if (event.hasSubEventIds()) {
          if (event.isSupportedSubType(itemId)) {
            return this.m_IDialogParent.callDialogFunc(this.m_nReportID, stateData, itemId, eventActionId, secondaryId).getReportData();
          }
        }
        else {
          // An event that is listed but limited to no controls applies to all of them.
          if (event.size() == 0) {
            return this.m_IDialogParent.callDialogFunc(this.m_nReportID, stateData, itemId, eventActionId, secondaryId).getReportData();
          }

          // Focus changes are also forwarded when the control gaining focus is not listed but the
          // other control, passed as secondaryId, is. With ids {7}, itemId 3 and secondaryId 7
          // still forwards.
          if ((event.contains(new Long(itemId))) || ((eventActionId == ADialogEventMapping.ON_CTRL_FOCUSCHANGED.getEventActionId()) && (event.contains(new Long(secondaryId)))))
          {
            return this.m_IDialogParent.callDialogFunc(this.m_nReportID, stateData, itemId, eventActionId, secondaryId).getReportData();
          }
        }
      }

      return new AReportResultEventNotHandled();
    } catch (AReportProxyException e) {
      return AReportResult.createError("", -1, e.getMessage(this.m_IDialogParent.getActionHelper().getBundle()));
    }
  }

  /**
   * Delegates to the handler, which exists only for non-special dialogs.
   */
  public void applyDialogFuncChanges(AReportResult reportResult, boolean flag)
  {
    this.m_scriptDlgHandler.applyDialogFuncChanges(reportResult, flag);
  }

  public void notifyStateChanged(int state)
  {
    this.m_scriptDlgHandler.notifyStateChanged(state);
  }

  public boolean isNewStyleDialog()
  {
    return this.m_bIsNewDialogType;
  }

  /**
   * Only the single-panel script dialog can be hidden from here; other dialog kinds are left as
   * they are.
   */
  public void hide() {
    if ((this.m_scriptDialog instanceof AScriptDialog))
      ((AScriptDialog)this.m_scriptDialog).hide();
  }

  public void setTitle(String title)
  {
    if (this.m_scriptDlgHandler != null)
      this.m_scriptDlgHandler.setTitle(title);
  }

  private boolean isSpecialDialog()
  {
    IDialogData dialogData = this.m_repResult.getDialogData(0);
    return (dialogData != null) && (dialogData.isSpecialDialog());
  }

  /**
   * Runs the dialog and returns the report's error log if a dialog function reported an error
   * (state bit 0x200), otherwise an empty array. Special dialogs only store their values for
   * getDialogResult().
   */
  public AErrorEntry[] show()
  {
    if (isSpecialDialog()) {
      runInAWTimmediately(new Runnable()
      {
        public void run() {
          ADynDialog.this.m_SpecialDialogResult = ADynDialog.this.createSpecialDialog(ADynDialog.this.m_repResult.getDialogData(0));
        }
      });
    }
    else
    {
      boolean destroyDialog = false;

      if ((this.m_repResult.getDialogPageCount() == 1) && (this.m_repResult.getDialogData(0).getSpecialDlgDefExt().length() == 0))
      {
        // Before showing the single-panel dialog the report gets one event with action id 1 and
        // item 0, and may change the panel or ask for the dialog to be destroyed.
        if (this.m_repResult.getDialogData(0).hasDialogFunc())
        {
          AReportResult reportResult = sendDlgFuncEvent(new ADialogStateData(false), 0L, 1, 0);

          if ((reportResult.getState() & 0x200) == 512) {
            return reportResult.getErrorLog();
          }

          destroyDialog = reportResult.getDialogStateData(0).isDestroyDialog();
          if (!destroyDialog) {
            this.m_userDlgPanel.applyDialogFuncChanges(reportResult.getDialogStateData(0), true);
          }
        }

        // When the report set the destroy flag, the dialog is never shown and the method returns
        // an empty error array.
        if (!destroyDialog)
          runInAWTimmediately(new Runnable()
          {
            public void run() {
              ADynDialog.this.m_scriptDialog.startDialog(ACommonDialogID.DYNAMIC_DIALOG.toString());
            }
          });
      }
      else
      {
        final AResultHolder resultHolder = new AResultHolder();
        // runInAWTimmediately blocks until startDialog returns, so the code after it runs only
        // once the user has left the dialog. Any throwable is logged and counted as false.
        runInAWTimmediately(new Runnable()
        {
          public void run() {
            try {
              resultHolder.bResult = ADynDialog.this.m_scriptDialog.startDialog(ACommonDialogID.DYNAMIC_DIALOG.toString());
            }
            catch (Throwable e)
            {
              AClientDebug.printStackTrace(e);
              resultHolder.bResult = false;
            }
          }
        });
        // The values of the last selected page are sent with event 100 when startDialog returned
        // true and 99 otherwise, so the report learns how the dialog was closed.
        AAbsPositionPanel lastPanel = ((IMultiPageDlgHandler)this.m_scriptDlgHandler).getLastSelectedReportPanel();

        ADialogStateData stateData = null;
        if (lastPanel != null) {
          stateData = new ADialogStateData(lastPanel.collectDialogFuncChanges(), false);

          stateData.setPage(lastPanel.getPageIndex());
        } else {
          stateData = new ADialogStateData(false);
        }
        AReportResult reportResult = sendDlgFuncEvent(stateData, 0L, resultHolder.bResult ? 100 : 99, 0);

        if ((reportResult.getState() & 0x200) == 512) {
          return reportResult.getErrorLog();
        }
      }
    }
    return new AErrorEntry[0];
  }

  /**
   * Special dialog results are always two values: id 1 holds the value and id 2 holds the state as
   * text. 1 means a selection was made; 2 means cancel, failure or no selection.
   */
  private ADialogControlValue[] createSpecialDialogResult(String value, int state)
  {
    ADialogControlValue[] values = new ADialogControlValue[2];
    values[0] = new ADialogControlValue(1L, value);
    values[1] = new ADialogControlValue(2L, String.valueOf(state));
    return values;
  }

  private ADialogControlValue[] createSpecialDialogResult(byte[] data, int state)
  {
    ADialogControlValue[] values = new ADialogControlValue[2];
    values[0] = new ADialogControlValue(1L, data);
    values[1] = new ADialogControlValue(2L, String.valueOf(state));
    return values;
  }

  public AErrorEntry[] getErrorResult()
  {
    return this.m_aErrors;
  }

  /**
   * Returns null if the single panel reports errors; the dialog is then hidden and the errors are
   * left for getErrorResult(). The true flag is used for special and single-panel results, false
   * for multi-page results.
   */
  public ADialogStateData getDialogResult()
  {
    ADialogStateData stateData = null;

    if (isSpecialDialog()) {
      stateData = new ADialogStateData(this.m_SpecialDialogResult, true);
    }
    else if ((this.m_repResult.getDialogPageCount() == 1) && (this.m_repResult.getDialogData(0).getSpecialDlgDefExt().length() == 0))
    {
      this.m_aErrors = this.m_userDlgPanel.getErrors();
      if (this.m_aErrors != null)
      {
        hide();
        return null;
      }

      stateData = new ADialogStateData(this.m_userDlgPanel.collectDialogFuncChanges(), true);
    }
    else
    {
      AAbsPositionPanel lastPanel = ((IMultiPageDlgHandler)this.m_scriptDlgHandler).getLastSelectedReportPanel();

      if (lastPanel != null)
        stateData = new ADialogStateData(lastPanel.collectDialogFuncChanges(), false);
      else {
        stateData = new ADialogStateData(false);
      }
    }
    return stateData;
  }

  /**
   * Replaces all occurrences, searching again from the start after every replacement. Callers run
   * "\r\n" before "\r", since the reverse order would turn "\r\n" into "\n\n".
   */
  private String replace(String text, String search, String replacement)
  {
    String result = text;
    int searchLength = search.length();
    int index = result.indexOf(search);

    while (index >= 0) {
      result = result.substring(0, index) + replacement + result.substring(index + searchLength, result.length());

      index = result.indexOf(search);
    }

    return result;
  }

  /**
   * Maps icon style 16, 32, 48 or 64 to message type 0, 3, 2 or 1, with -1 for any other value. It
   * returns a code for the button pressed: 1 OK, 2 Cancel or closed, 3 Abort, 4 Retry, 5 Ignore, 6
   * Yes, 7 No. Unknown button styles return 2.
   */
  public static int createMessageBox(int iconStyle, int buttonStyle, String message, String title, int defaultButton, IClientContainer container, IResourceBundle bundle)
  {
    AOptionPane optionPane = null;
    int messageType = -1;

    switch (iconStyle) {
    case 16:
      messageType = 0;
      break;
    case 32:
      messageType = 3;
      break;
    case 48:
      messageType = 2;
      break;
    case 64:
      messageType = 1;
    }

    switch (buttonStyle) {
    case 0:
      ADialogThreadHelper.showMessageDialog(container.getParentFrame(), message, title, messageType);

      // A plain message box offers only one button, so it always reports 1.
      return 1;
    case 1:
      // Out-of-range default buttons fall back to the first button, so a defaultButton of 768 from
      // createMsgBox selects OK.
      if ((defaultButton < 0) || (defaultButton > 1)) {
        defaultButton = 0;
      }
      optionPane = new AOptionPane();
      int okCancelChoice = 0;
      Object[] okCancelButtons = { optionPane.createOkButton(), optionPane.createCancelButton() };

      okCancelChoice = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), message, title, -1, messageType, null, okCancelButtons, okCancelButtons[defaultButton]);

      if (okCancelChoice == 0) {
        return 1;
      }
      return 2;
    case 2:
      if ((defaultButton < 0) || (defaultButton > 2)) {
        defaultButton = 0;
      }
      AOptionButtonValue[] abortRetryIgnoreButtons = new AOptionButtonValue[3];
      abortRetryIgnoreButtons[0] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Abort.BTN"), 0);

      abortRetryIgnoreButtons[1] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Retry.BTN"), 1);

      abortRetryIgnoreButtons[2] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Ignore.BTN"), 2);

      int abortRetryIgnoreChoice = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), message, title, -1, messageType, null, abortRetryIgnoreButtons, abortRetryIgnoreButtons[defaultButton]);

      if (abortRetryIgnoreChoice == 0)
        return 3;
      if (abortRetryIgnoreChoice == 1)
        return 4;
      if (abortRetryIgnoreChoice == 2) {
        return 5;
      }
      // Any other choice, such as closing the window, leaves the switch and yields 2.
      break;
    case 3:
      if ((defaultButton < 0) || (defaultButton > 2)) {
        defaultButton = 0;
      }
      optionPane = new AOptionPane();

      Object[] yesNoCancelButtons = { optionPane.createYesButton(), optionPane.createNoButton(), optionPane.createCancelButton() };

      int yesNoCancelChoice = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), message, title, -1, messageType, null, yesNoCancelButtons, yesNoCancelButtons[defaultButton]);

      if (yesNoCancelChoice == 0)
        return 6;
      if (yesNoCancelChoice == 1)
        return 7;
      if (yesNoCancelChoice == 2) {
        return 2;
      }
      break;
    case 4:
      if ((defaultButton < 0) || (defaultButton > 1)) {
        defaultButton = 0;
      }
      optionPane = new AOptionPane();
      int yesNoChoice = 0;
      Object[] yesNoButtons = { optionPane.createYesButton(), optionPane.createNoButton() };

      yesNoChoice = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), message, title, -1, messageType, null, yesNoButtons, yesNoButtons[defaultButton]);

      if (yesNoChoice == 0)
        return 6;
      // Closing a yes/no box counts as No (7), not as Cancel.
      return 7;
    case 5:
      AOptionButtonValue[] retryCancelButtons = new AOptionButtonValue[2];
      retryCancelButtons[0] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Retry.BTN"), 0);

      retryCancelButtons[1] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Cancel.BTN"), 1);

      // For retry/cancel the requested default button is ignored and Retry is always the default.
      int retryCancelChoice = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), message, title, -1, messageType, null, retryCancelButtons, retryCancelButtons[0]);

      if (retryCancelChoice == 0)
        return 4;
      if (retryCancelChoice == 1)
        return 2;
      break;
    }
    return 2;
  }

  /**
   * Splits the packed style into three parts and normalizes line breaks. For example 0x124 gives
   * button style 4 (yes/no), icon 0x20 = 32 (message type 3) and default bits 0x100, which become
   * index 1 (No). The pressed code is returned as both value and state.
   */
  private ADialogControlValue[] createMsgBox(int style, String message, String title)
  {
    int buttonStyle = 0;
    int iconStyle = 0;
    int defaultButton = 0;

    // style bits: buttons in 0x0F, icon in 0x70, default button in 0x300
    buttonStyle = style & 0xF;
    iconStyle = style & 0x70;
    defaultButton = style & 0x300;

    String text = replace(message, "\r\n", "\n");
    text = replace(text, "\r", "\n");

    if (defaultButton == 256) {
      defaultButton = 1;
    }
    else if (defaultButton == 512) {
      defaultButton = 2;
    }

    IClientContainer container = this.m_IDialogParent.getActionHelper().getIClientContainer();
    int pressed = createMessageBox(iconStyle, buttonStyle, text, title, defaultButton, container, this.m_IDialogParent.getDialogButtonBundle());

    return createSpecialDialogResult(String.valueOf(pressed), pressed);
  }

  /**
   * On the event thread the runnable runs directly, because SwingUtilities.invokeAndWait may not
   * be called from that thread. Elsewhere it blocks until the runnable finishes. False is returned
   * if waiting is interrupted or the runnable throws.
   */
  public static boolean runInAWTimmediately(Runnable runnable)
  {
    if (!SwingUtilities.isEventDispatchThread()) {
      try {
        SwingUtilities.invokeAndWait(runnable);
      }
      catch (InterruptedException e) {
        return false;
      } catch (InvocationTargetException e) {
        return false;
      }
    }
    else {
      runnable.run();
    }

    return true;
  }

  /**
   * Only the part after the first "!!" in the filter spec is parsed as filters. The first filter
   * becomes the active one. Style bits 0x3 below 2 select dialog type 0, otherwise type 1, the
   * same test createSpecialDialog uses to choose open or save. Empty title, directory or file
   * strings leave the chooser defaults.
   */
  public static AFileChooser getFileChooser(String title, String defaultDir, String filterSpec, String defaultFile, int style)
  {
    AFileChooser chooser = new AFileChooser();

    AReportFileChooserFilter[] filters = new AReportFileChooserFilter[0];
    String filterPart;
    if ((filterSpec != null) && (filterSpec.length() > 0)) {
      int markerIndex = filterSpec.indexOf("!!");
      if (markerIndex >= 0)
        filterPart = filterSpec.substring(markerIndex + 2);
      else {
        filterPart = filterSpec;
      }
      filters = getFileFilters(filterPart);
    }

    for (int j = 0; j < filters.length; j++) {
      chooser.addChoosableFileFilter(filters[j]);
    }
    if (filters.length > 0) {
      chooser.setFileFilter(filters[0]);
    }

    if ((style & 0x3) < 2)
    {
      chooser.setDialogType(0);
    }
    else chooser.setDialogType(1);

    if (title.length() > 0) {
      chooser.setDialogTitle(title);
    }
    if (defaultDir.length() > 0) {
      File directory = new File(defaultDir);
      if (directory != null) {
        chooser.setCurrentDirectory(directory);
      }
    }
    if (defaultFile.length() > 0) {
      File file = new File(defaultFile);
      if (file != null) {
        chooser.setSelectedFile(file);
      }
    }
    return chooser;
  }

  /**
   * Falls back to the single selected file when multi-selection returned nothing. When the active
   * filter has a concrete default extension, the code appends it only to names whose extension is
   * not in the filter. With filter {txt, log}, "a.doc" becomes "a.doc.txt", while "a.log", "a" (no
   * dot) and "a." (trailing dot) are unchanged.
   */
  public static File[] getSelectedFiles(AFileChooser chooser)
  {
    File[] files = chooser.getSelectedFiles();

    if ((files.length == 0) && (chooser.getSelectedFile() != null)) {
      files = new File[] { chooser.getSelectedFile() };
    }

    FileFilter fileFilter = chooser.getFileFilter();
    if ((fileFilter instanceof AReportFileChooserFilter)) {
      AReportFileChooserFilter reportFilter = (AReportFileChooserFilter)fileFilter;

      HashSet extensions = new HashSet();
      for (String extension : reportFilter.m_aExtensions)
        extensions.add(extension.toLowerCase());
      String defaultExtension = reportFilter.getDefaultExtension();

      // append the default extension unless it contains wildcards
      if ((defaultExtension.length() > 0) && (defaultExtension.indexOf(42) == -1) && (defaultExtension.indexOf(63) == -1))
      {
        for (int j = 0; j < files.length; j++) {
          String path = files[j].getAbsolutePath().toLowerCase();
          // Extensions are compared in lower case, but the new file is built from the
          // original-case path.
          if ((path.lastIndexOf(46) <= 0) || (path.lastIndexOf(46) >= path.length() - 1) || (extensions.contains(path.substring(path.lastIndexOf(46) + 1))))
          {
            continue;
          }

          files[j] = new File(files[j].getAbsolutePath() + "." + defaultExtension);
        }
      }
    }

    return files;
  }

  /**
   * Chooses the dialog by its special type, 0 to 4, and returns the two-value result. Every
   * cancelled or failed path gives state 2; an unknown type returns "???" with state 2.
   */
  protected IDialogControlValue[] createSpecialDialog(IDialogData dialogData)
  {
    switch (dialogData.getSpecialDlgType()) {
    case 0:
      return createMsgBox(dialogData.getSpecialDlgStyle(), dialogData.getSpecialDlgMessage(), dialogData.getTitle());
    case 1:
      // Here the message field supplies the preselected file name and the default-extension field
      // the filter spec.
      AFileChooser fileChooser = getFileChooser(dialogData.getTitle(), dialogData.getSpecialDlgDefDir(), dialogData.getSpecialDlgDefExt(), dialogData.getSpecialDlgMessage(), dialogData.getSpecialDlgStyle());

      // Style bit 0x8 allows several files and bit 0x200 sets file selection mode 1.
      if ((dialogData.getSpecialDlgStyle() & 0x8) == 8) {
        fileChooser.setMultiSelectionEnabled(true);
      }
      if ((dialogData.getSpecialDlgStyle() & 0x200) == 512) {
        fileChooser.setFileSelectionMode(1);
      }

      int chooserResult = -1;
      if ((dialogData.getSpecialDlgStyle() & 0x3) < 2)
        chooserResult = fileChooser.showOpenDialog(this.m_IDialogParent.getActionHelper().getParentFrame());
      else {
        chooserResult = fileChooser.showSaveDialog(this.m_IDialogParent.getActionHelper().getParentFrame());
      }
      if (chooserResult == 0) {
        File[] selectedFiles = getSelectedFiles(fileChooser);

        // return the selected files packed as an archive instead of their paths
        if ((dialogData.getSpecialDlgStyle() & 0x100) == 256)
        {
          boolean flag = false;
          if ((dialogData.getSpecialDlgStyle() & 0x400) == 1024) {
            flag = true;
          }
          try
          {
            byte[] packed = new byte[0];
            if (selectedFiles.length > 0)
            {
              // A selection with no parent, such as a file-system root, cannot serve as a base
              // path, so the archive gets one entry named after it whose content is "[dir]". A
              // write failure leaves the array empty, still with state 1.
              if (selectedFiles[0].getParentFile() == null)
              {
                // a root was selected: store only a "[dir]" marker entry
                try
                {
                  ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                  JarOutputStream jarStream = new JarOutputStream(byteStream);
                  jarStream.setMethod(8);
                  jarStream.putNextEntry(new JarEntry(selectedFiles[0].getAbsolutePath()));
                  jarStream.write("[dir]".getBytes());
                  jarStream.closeEntry();
                  jarStream.close();
                  packed = byteStream.toByteArray();
                } catch (IOException e) {
                  packed = new byte[0];
                }

              }
              else
              {
                packed = AArchivator.pack(selectedFiles[0].getParentFile().getAbsolutePath(), selectedFiles, flag);
              }

            }

            return createSpecialDialogResult(packed, 1);
          }
          catch (AException e)
          {
            return createSpecialDialogResult(new byte[0], 2);
          }
        }

        // Without packing, the absolute paths are joined with "|", for example
        // "C:\a.txt|C:\b.txt".
        String paths = "";
        for (int k = 0; k < selectedFiles.length; k++) {
          paths = paths + selectedFiles[k].getAbsolutePath();
          if (k < selectedFiles.length - 1)
            paths = paths + "|";
        }
        return createSpecialDialogResult(paths, 1);
      }

      return createSpecialDialogResult("", 2);
    case 2:
      String message = replace(dialogData.getSpecialDlgMessage(), "\r\n", "\n");
      message = replace(message, "\r", "\n");

      // The default-extension field supplies the initial text; a null input counts as cancel.
      Object input = ADialogThreadHelper.showInputDialog(this.m_IDialogParent.getActionHelper().getParentFrame(), message, dialogData.getTitle(), null, dialogData.getSpecialDlgDefExt());
      if (input != null) {
        return createSpecialDialogResult((String)input, 1);
      }
      return createSpecialDialogResult("", 2);
    case 3:
      // Always selects a single directory and ignores the style, filter and default directory.
      AFileChooser directoryChooser = new AFileChooser();
      directoryChooser.setDialogTitle(dialogData.getTitle());
      directoryChooser.setFileSelectionMode(1);
      int directoryResult = directoryChooser.showOpenDialog(this.m_IDialogParent.getActionHelper().getParentFrame());
      if (directoryResult == 0)
      {
        return createSpecialDialogResult(directoryChooser.getSelectedFile().getAbsolutePath(), 1);
      }

      return createSpecialDialogResult("", 2);
    case 4:
      // format: "server#[BO:]database"
      String serverName = dialogData.getSpecialDlgDefDir();

      String databaseName = "";
      int separatorIndex = serverName.indexOf('#');
      if (separatorIndex >= 0) {
        databaseName = serverName.substring(separatorIndex + 1, serverName.length());
        serverName = serverName.substring(0, separatorIndex);
      }
      IActionInput actionHelper = this.m_IDialogParent.getActionHelper();

      IServerContext serverContext = actionHelper.getIClientContainer().getServerAccessController().getServerContext(serverName);

      IDatabaseContext databaseContext = null;
      if (databaseName.length() > 0) {
        try {
          ADatabaseType databaseType = ADatabaseType.ARIS;
          int typeIndex = databaseName.indexOf(58);
          if (typeIndex > 0) {
            String typePrefix = databaseName.substring(0, typeIndex);
            if ("BO".equalsIgnoreCase(typePrefix)) {
              databaseType = ADatabaseType.BO;
            }
            databaseName = databaseName.substring(typeIndex + 1);
          }
          // A server access failure leaves the database context null, so the browser opens without
          // a database and no node is refreshed.
          databaseContext = serverContext.getDatabaseContext(databaseType, databaseName);
        }
        catch (AServerAccessException e) {
          databaseContext = null;
        }
      }

      if (databaseContext != null) {
        INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext);
        // The database node is refreshed before the browser opens so it lists the current
        // contents.
        AExplorerHelper.refreshNodes(actionHelper.getClientComponent(), new INodeId[] { nodeId });
      }

      ABrowseArisElementsDialog browseDialog = new ABrowseArisElementsDialog(actionHelper.getParentFrame(), actionHelper.getClientComponent(), serverContext, databaseContext, dialogData.getTitle(), dialogData.getSpecialDlgMessage(), dialogData.getSpecialDlgStyle(), dialogData.getDefExtIntContent());

      if (dialogData.getHelpId().length() > 0) {
        browseDialog.setHelpID(dialogData.getHelpId());
      }
      if (browseDialog.showDialog()) {
        StringBuffer buffer = new StringBuffer();

        INodeId[] selection = browseDialog.getSelection();

        for (int n = 0; n < selection.length; n++) {
          // Style 10001 returns the database name of each selected node; other styles return the
          // GUID, OID or string id according to the object id kind, and other kinds add nothing.
          if (dialogData.getSpecialDlgStyle() == 10001)
          {
            if (selection[n].getDatabaseContext() != null)
              buffer.append(selection[n].getDatabaseContext().getDatabaseName());

          }
          else
          {
            IObjectId objectId = selection[n].getObjectId();
            if ((objectId instanceof IGlobalObjectId)) {
              buffer.append(((Object)((IGlobalObjectId)objectId).getGUID()).toString());

            }
            else if ((objectId instanceof ILocalObjectId)) {
              buffer.append(((Object)((ILocalObjectId)objectId).getOID()).toString());

            }
            else if ((objectId instanceof IStringObjectId)) {
              buffer.append(((IStringObjectId)objectId).getStringID());
            }
          }
          // Entries are joined with ";", with no trailing separator after the last one.
          if (n + 1 >= selection.length) {
            continue;
          }
          buffer.append(";");
        }

        return createSpecialDialogResult(buffer.toString(), 1);
      }

      return createSpecialDialogResult("", 2);
    }
    return createSpecialDialogResult("???", 2);
  }

  /**
   * Parses a filter spec into filters, and a spec without "|" becomes one filter for that
   * extension. "*." prefixes are stripped, so "*.*" becomes "*". A pattern is taken only when a
   * "|" follows it. "Text|*.txt;*.log|All|*.*|" gives Text with {txt, log} and All with {*},
   * whereas "Text|*.txt" gives no filter.
   */
  public static AReportFileChooserFilter[] getFileFilters(String filterSpec)
  {
    // format: "description|*.ext1;*.ext2|description|..." or a single extension
    LinkedList filters = new LinkedList();
    int separatorIndex = filterSpec.indexOf(124);
    if (separatorIndex >= 0) {
      while (separatorIndex >= 0) {
        String description = filterSpec.substring(0, separatorIndex);

        filterSpec = filterSpec.substring(separatorIndex + 1, filterSpec.length());

        separatorIndex = filterSpec.indexOf("|");

        if (separatorIndex >= 0) {
          String pattern = new String(filterSpec.substring(0, separatorIndex)).trim();
          LinkedList extensions = new LinkedList();
          StringTokenizer tokenizer = new StringTokenizer(pattern, ";");
          while (tokenizer.hasMoreTokens()) {
            String extension = tokenizer.nextToken().trim();
            if (extension.startsWith("*.")) {
              extension = extension.substring(2);
            }
            extensions.add(extension);
          }

          String[] extensionArray = (String[])extensions.toArray(new String[extensions.size()]);

          filters.add(new AReportFileChooserFilter(extensionArray, description));

          filterSpec = filterSpec.substring(separatorIndex + 1, filterSpec.length());

          separatorIndex = filterSpec.indexOf("|");
          // A "|" directly at the start of the remainder, as in "A|*.a||", ends parsing.
          if (separatorIndex == 0)
            separatorIndex = -1;
        }
      }
    }
    else {
      if (filterSpec.startsWith("*."))
        filterSpec = filterSpec.substring(2);
      filters.add(new AReportFileChooserFilter(filterSpec));
    }

    return (AReportFileChooserFilter[])filters.toArray(new AReportFileChooserFilter[filters.size()]);
  }
}
