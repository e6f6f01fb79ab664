/*
 * Provides the editor tab for one script: it keeps one or more edit panes on a shared buffer,
 * sends keyboard input to operation actions, and drives saving, reloading, closing, string-table
 * extraction and the debugger. The constructor loads code, breakpoints and bookmarks into the
 * buffer, joins the edit bus, and then clears the dirty, modified and undo state so the loaded
 * text starts clean. opEnabled is the rule table that decides whether an operation id may run;
 * getOperationState, executeOperation, executeAction, reload and close all consult it. Debug
 * commands run on a work thread and create an ADebugSession on first use through enterDebugMode.
 * The buffer stays read-only until exitDebugMode restores the saved state.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.AScriptEditOperation;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IOperations;
import com.quadetro.aris.client.components.scripteditor.dialogs.ACommonDialogs;
import com.quadetro.aris.client.components.scripteditor.dialogs.AFindReplaceDialog;
import com.quadetro.aris.client.components.scripteditor.dialogs.AFindReplaceOptions;
import com.quadetro.aris.client.components.scripteditor.dialogs.AStartScriptDialog;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetReportProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties;
import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ACurrentFunctionResults;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AMiscUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.ATextSelection;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.IScrollListener;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.AMarker;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditBus;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyBufferUpdate;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyEditPaneUpdate;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyMessage;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyPropertiesChanged;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyViewUpdate;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.IEditBusComponent;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.ADefaultInputHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AFindDeclarationAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AFindUsageAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AGUIProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AInputHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AKeyEventWorkaround;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.ASelectHelpKeyword;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AStatusBar;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AThreadManager;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.AConfirmStringReplaceWindow;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.AReplaceButtonWindow;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.search.ASearchAndReplace;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorMacroSyntaxSupport;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * This class is used to edit a buffer.
 *
 */
public class AScriptCanvas extends AAbstractReportTabCanvas
    implements IEditBusComponent, IOperations
{
  /**
   * The edit pane that currently has the user's attention. With split views it changes through
   * setEditPane whenever another pane gains focus, so most methods act on the last-focused pane.
   * dispose sets it to null, after which getBuffer and getTextArea return null.
   */
  private AEditPane m_panel = null;
  private AStatusBar m_statusBar;
  private AScriptActionHandler m_actionHandler;
  /**
   * Set by closeInternal before the panes are closed, so processKeyEvent and opEnabled stop acting
   * on a tab that is being torn down.
   */
  private boolean m_bClosed;
  /**
   * Root of the split-pane tree, or null while only one pane is shown. getEditPanes, unsplit and
   * unsplitCurrent use the null case to mean "not split".
   */
  private JSplitPane m_splitPane;
  /**
   * When set, KEY_PRESSED and KEY_RELEASED events go to this listener instead of the input
   * handler; KEY_TYPED events are not affected.
   */
  private KeyListener m_keyEventInterceptor;
  private AInputHandler m_inputHandler;
  /**
   * When true, scrolling one pane moves every other pane to the same first line and horizontal
   * offset.
   */
  private boolean synchroScroll;
  /**
   * Client event that started the current debug run, passed to the session in enterDebugMode. It
   * is reset whenever run parameters come from the start dialog instead.
   */
  private IClientEvent m_debugFromClientEvent;
  /**
   * Read once in the constructor; chooses whether names and saves use the developer locale or the
   * interface locale for the rest of the tab's life.
   */
  private boolean m_bIsDeveloperLanguageActive;

  /**
   * The order of steps matters. The edit pane must exist before setCode, accelerators and markers
   * are applied. The edit bus is joined only after the buffer content is set, and undo and dirty
   * state are reset last, so that loading the script is neither undoable nor reported as a
   * modification.
   */
  public AScriptCanvas(AClientScriptInfoAndCode scriptInfo, ABuffer buffer, IScriptEditorStringtable wnd, AScriptActionHandler handler ) {
    super(new BorderLayout(),scriptInfo);
    m_actionHandler = handler;
    m_scriptInfo = scriptInfo;
    
    // Add the developer language to the string table
    AStringTable stringTable = new AStringTable(m_scriptInfo);
    // The string table is built only to add the developer language entries to it; the local
    // reference is not kept afterwards.
    addDeveloperLanguageToStringTable(getScriptAdminProxy(), stringTable);
  
    setLocalesPanel(wnd);
    // When a string-table window is supplied, any components already on this panel are removed
    // before the edit pane and status bar are added below.
    if (wnd!=null)
      removeAll();
    
    // The status bar is optional. Every later use of m_statusBar checks it for null.
    if(AGUIProperties.getBooleanProperty("view.status.visible"))
      m_statusBar = new AStatusBar(this);
    
    if (buffer != null)
      m_panel = createEditPane(buffer);
    
    // Cached here so getName, save and getGuiLocale do not ask the server again.
    m_bIsDeveloperLanguageActive = getScriptAdminProxy().isDeveloperLanguageActive();

    registerAccelerators();
    
    // The regex "\r*" removes every carriage return, so Windows line ends become plain newlines:
    // "a\r\nb" becomes "a\nb".
    setCode(scriptInfo.getCode().replaceAll("\r*", ""));
     
    // Loading code into a read-only script still works because setCode clears the read-only flag
    // temporarily. This line then applies the flag when a buffer was given.
    if(scriptInfo.isReadOnly() && buffer != null)
      buffer.setReadOnly(true);

    if (buffer != null)
    {
      // Breakpoints and bookmarks are restored in separate try blocks, so a failure in one is only
      // logged and does not stop the other or the rest of the construction.
      try
      {
        m_panel.setBreakpoints(scriptInfo.getBreakpoints());
      }
      catch (Throwable t)
      {
        AClientDebug.printStackTrace(t);
      }
      
      try
      {
        // Each stored bookmark offset becomes a buffer marker named by the char value 0 at that
        // position.
        int[] bookmarks = scriptInfo.getBookmarks();
        for (int i = 0; i < bookmarks.length; i++)
          buffer.addMarker((char)0, bookmarks[i]);
      }
      catch (Throwable t)
      {
        AClientDebug.printStackTrace(t);
      }
    }

    // Joining the bus lets handleMessage receive property, buffer and edit-pane notifications from
    // then on.
    AEditBus.addToBus(this);
    getCurrentWindow().getTextArea().setCaretPosition(getCurrentWindow().getTextArea().getLineStartOffset(0));
    
    add(m_panel, BorderLayout.CENTER);
    if (m_statusBar!=null)
    {
      m_statusBar.propertiesChanged();
      add(m_statusBar, BorderLayout.SOUTH);
    }

    // The text set above would otherwise be an undo step and a pending change; clearing both makes
    // isModified return false for a freshly opened tab.
    m_panel.getBuffer().resetUndoManager();
    m_panel.getBuffer().setDirty(false);
    m_scriptInfo.clearModified();
  }

  /**
   * Looks up the script administration proxy for the server the script belongs to. The overload
   * taking a server argument does the same for any server.
   */
  private AScriptAdminProxy getScriptAdminProxy()
  {
    return (AScriptAdminProxy) m_actionHandler.getServerContext(m_scriptInfo.getServer())
        .getProxy(AServerProxyType.SCRIPTADMIN);
  }
  
  @Override
  public AClientScriptInfoAndCode getScriptInfo() {
    return m_scriptInfo;
  }
  
  /**
   * A script needs a non-zero component id, script language 2 and a non-empty version. Component
   * id 10 counts as a script regardless of the other two checks. hasStringTable, canDebug and
   * property pages all depend on this answer.
   */
  @Override
  public boolean isScript() {
    boolean bScript = m_scriptInfo.getComponentID() != 0
      && m_scriptInfo.getScriptLanguage() == 2
       && m_scriptInfo.getVersion().length() > 0;
    
    if(m_scriptInfo.getComponentID() == 10)
      bScript = true;

    return bScript;
  }

  /**
   * Removes a trailing "#number" suffix from an id. "report.js#12" becomes "report.js". "a#b"
   * stays unchanged because "b" does not parse as an integer, "x#" fails the same way, and "#5"
   * stays unchanged because the '#' must not be the first character.
   */
  private String chopSwcvExtension(String code)
  {
    int chars = code.lastIndexOf("#");
    if(chars > 0)
    {
      try{
        Integer.parseInt(code.substring(chars+1, code.length()));
        return code.substring(0, code.lastIndexOf("#"));
      }catch(Exception exc){}
    }
    
    return code;
  }

  public boolean hasStringTable() {
    return isScript();
  }

  public boolean canDebug() {
    return isScript() && isDebugAllowed();
  }

  /**
   * Beyond real scripts, breakpoints are allowed for script language 2 when the id, with any
   * "#number" suffix removed, ends in ".js". For example, "lib.js#3" qualifies.
   */
  public boolean canToggleBreakpoint() {
    if(isScript())
      return true;
    
    if(m_scriptInfo.getScriptLanguage() == 2
        && chopSwcvExtension(m_scriptInfo.getID()).endsWith(".js"))
      return true;
    
    return false;
  }

  public boolean isDebugAllowed() {
    return m_scriptInfo.getExecutable();
  }

  /**
   * Creates a fresh input handler and, for operation ids 0 through 160, binds every accelerator
   * keystroke that AAcceleratorHandler reports to the action for that operation. Operations
   * without accelerators are skipped.
   */
  private void registerAccelerators() {
    m_inputHandler= new ADefaultInputHandler(this);
    for ( int i = 0; i < 161; i++ )
    {
      // Operation ids 13 and 14 never get key bindings through this canvas.
      if (i == 13 || i == 14)
        continue;
      
      KeyStroke[] accs = AAcceleratorHandler.getAccelerators( i );
      if ( accs != null )
      {
        for ( int j = 0; j < accs.length; j++ )
        {
          m_inputHandler.addKeyBinding( accs[ j ], ActionFactory.getAction( AOperationPool.getOperation( i ), m_actionHandler,false ) );
        }
      }
    }
  }
  
  /**
   * Every pane, including those made by split, gets the focus, caret and scroll handlers. The
   * handlers keep m_panel, the status bar and the function combo box in step with the pane the
   * user works in. Other bus members learn of the new pane through the CREATED notification.
   */
  final AEditPane createEditPane(ABuffer buffer)
  {
    AEditPane ep = new AEditPane(this, buffer, true);
    AScriptTextArea ta = ep.getTextArea();
    ta.addFocusListener(new FocusHandler());
    ta.addCaretListener(new CaretHandler());
    ta.addScrollListener(new ScrollHandler());
    AEditBus.send(new AEditNotifyEditPaneUpdate(
      ep, AEditNotifyEditPaneUpdate.CREATED));
    return ep;
  }
  
  /**
   * Switching the current pane refreshes all three status bar sections for the new pane and
   * announces EDIT_PANE_CHANGED on the edit bus.
   */
  private void setEditPane(AEditPane ta)
  {
    m_panel = ta;
    
    if(m_statusBar != null)
    {
      m_statusBar.updateCaretStatus();
      m_statusBar.updateBufferStatus();
      m_statusBar.updateMiscStatus();
    }
    
    AEditBus.send(new AEditNotifyViewUpdate(
      this, AEditNotifyViewUpdate.EDIT_PANE_CHANGED));
  }

  public KeyListener getKeyEventInterceptor(){
    return m_keyEventInterceptor;
  }

  public void setKeyEventInterceptor( KeyListener KeyEventInterceptor ){
    m_keyEventInterceptor = KeyEventInterceptor;
  }

  public AInputHandler getInputHandler() {
    return m_inputHandler;
  }

  public void setInputHandler(AInputHandler inputHandler) {
    m_inputHandler= inputHandler;
  }

  /**
   * Walks up the parent chain starting at comp's parent, so comp itself is not tested. Returns
   * null when the component is not inside a window yet.
   */
  protected static Window getWindow(Component comp){
    for (Container cont= comp.getParent(); cont != null; cont= cont.getParent()){
      if(cont instanceof Window) return (Window) cont;
    }
    return null;
  }

  // Returns the focus owner of the enclosing window
  @Override
  protected Component getFocusOwner(){
    Window oWindow = getWindow(this);
    if(oWindow != null) return oWindow.getFocusOwner();
    return null;
  }

  /**
   * Decides whether this canvas or the focused component handles a key. Keys bound in the focus
   * owner's own input map stay there. Backspace, tab and enter are also left to a focused text
   * component. The workaround filter may drop the event entirely. Only events that the handlers
   * leave unconsumed reach the default Swing processing.
   */
  @Override
  public void processKeyEvent(KeyEvent evt){

    if(isClosed()) return;

    Component focusOwner = getFocusOwner();

    // Leave keys bound by the focused component to that component

    if ( focusOwner != null )
    {
      if (focusOwner instanceof JComponent)
      {
        JComponent jcomp = (JComponent)focusOwner;
        InputMap inputMap = jcomp.getInputMap();
        ActionMap actionMap = jcomp.getActionMap();

        if (inputMap != null && actionMap != null && jcomp.isEnabled())
        {
          // The keystroke is looked up in the focus owner's input map; the early return happens
          // only if the resulting key also maps to an action in its action map.
          Object key = inputMap.get(KeyStroke.getKeyStrokeForEvent(evt));

          if (key != null && actionMap.get(key) != null)
            return;
        }
      }

      // Backspace, tab and enter are handled by the focused text component
      if(focusOwner instanceof JTextComponent && evt.getID() == KeyEvent.KEY_PRESSED)
      {                                                    
        switch (evt.getKeyCode())
        {
        case KeyEvent.VK_BACK_SPACE:
        case KeyEvent.VK_TAB:  
        case KeyEvent.VK_ENTER:
          return;

        }
      } 
    }

    // An event already consumed by an earlier listener is neither handled nor passed to super.
    if (evt.isConsumed())
      return;

    // The workaround may return a replacement event or null. Null means the event is dropped and
    // nothing else sees it.
    evt = AKeyEventWorkaround.processKeyEvent(evt);
    if(evt == null) return;
       
    switch(evt.getID()){
      case KeyEvent.KEY_TYPED:
        // Typed characters go to the input handler only while a multi-key prefix is pending and
        // the text area itself lacks focus; otherwise the text area receives them directly.
        if(m_inputHandler.isPrefixActive() && !getTextArea().hasFocus()) 
          m_inputHandler.keyTyped(evt);
      break;
      case KeyEvent.KEY_PRESSED:
        if(m_keyEventInterceptor != null)
          m_keyEventInterceptor.keyPressed(evt);
        else
          m_inputHandler.keyPressed(evt);
        break;
      case KeyEvent.KEY_RELEASED:
        if(m_keyEventInterceptor != null)
          m_keyEventInterceptor.keyReleased(evt);
        else
          m_inputHandler.keyReleased(evt);
      break;
    }

    // Events that neither the interceptor nor the input handler consumed continue to the normal
    // component key processing.
    if (!evt.isConsumed())
      super.processKeyEvent(evt);
  }

  /**
   * Swing's VERTICAL_SPLIT stacks the two panes top and bottom, which gives a horizontal dividing
   * line; splitVertically uses HORIZONTAL_SPLIT for side-by-side panes.
   */
  public AEditPane splitHorizontally()
  {
    return split(JSplitPane.VERTICAL_SPLIT);
  }
  public AEditPane splitVertically()
  {
    return split(JSplitPane.HORIZONTAL_SPLIT);
  }

  /**
   * Creates a second pane on the same buffer and puts it into a new split pane next to the current
   * one; the new pane becomes current. The caret info saved from the old pane is loaded into the
   * new pane so it opens at the same place. Nested splits form a binary tree of JSplitPane nodes
   * whose leaves are edit panes.
   */
  public AEditPane split(int orientation)
  {

    // Must run before setEditPane replaces m_panel, because the caret info comes from the old
    // pane.
    m_panel.saveCaretInfo();
    AEditPane ta = m_panel;
    setEditPane(createEditPane(ta.getBuffer()));
    m_panel.loadCaretInfo();

    JComponent parent = (JComponent) ta.getParent();
    final JSplitPane newSplit = new JSplitPane(orientation);
    newSplit.setOneTouchExpandable(true);
    newSplit.setBorder(null);
    newSplit.setMinimumSize(new Dimension(0,0));

    // When the old pane already sits inside a split, the new split takes its slot, on the left or
    // right side, and the outer divider location is saved and restored so the outer layout does
    // not jump.
    if(parent instanceof JSplitPane)
    {
      JSplitPane split = (JSplitPane)parent;
      int location = split.getDividerLocation();
      if(split.getLeftComponent() == ta)
        split.setLeftComponent(newSplit);
      else
        split.setRightComponent(newSplit);
      newSplit.setLeftComponent(ta);
      newSplit.setRightComponent(m_panel);

      split.setDividerLocation(location);
    }
    else
    {
      // Only the first split becomes the root; deeper splits replace a slot inside the existing
      // tree.
      m_splitPane = newSplit;
      newSplit.setLeftComponent(ta);
      newSplit.setRightComponent(m_panel);
      parent.add(newSplit);

      parent.revalidate();
    }

    // Deferred to a later event so the new split pane has been laid out. A proportional divider
    // location needs a real size to work from, and focusing the new pane also makes FocusHandler
    // confirm it as current.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        newSplit.setDividerLocation(0.5);
        m_panel.focusOnTextArea();
      }
    });

    return m_panel;
  }

  /**
   * Collapses the whole tree back to the current pane: every other pane is closed and the root
   * split is swapped for m_panel in its parent. Without a split there is nothing to undo, so it
   * beeps.
   */
  public void unsplit()
  {
    if(m_splitPane != null)
    {
      // close all edit panes, except for the current one
      AEditPane[] editPanes = getEditPanes();
      for(int i = 0; i < editPanes.length; i++)
      {
        AEditPane pane = editPanes[i];
        if(m_panel != pane)
          pane.close();
      }

      // The root split's parent is the container that held the single pane before splitting, so
      // the current pane goes back there.
      JComponent parent = (JComponent)m_splitPane.getParent();

      parent.remove(m_splitPane);
      parent.add(m_panel);
      parent.revalidate();

      m_splitPane = null;

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          m_panel.focusOnTextArea();
        }
      });
    }
    else
      getToolkit().beep();
  }

  /**
   * Undoes only the innermost split that holds the current pane; panes in the rest of the tree
   * stay open.
   */
  public void unsplitCurrent()
  {
    if(m_splitPane != null)
    {
      // find the split pane containing the current edit pane
      JSplitPane split;
      Component comp = m_panel;
      // Walks up from the current pane to its nearest JSplitPane ancestor. The loop has no null
      // check, so it relies on m_splitPane being set.
      for( ; ; )
      {
        if(comp instanceof JSplitPane)
        {
          split = (JSplitPane)comp;
          break;
        }
        comp = comp.getParent();
      }

      // close all edit panes of that split, except for the current one
      AEditPane[] editPanes = getEditPanes();
      for(int i = 0; i < editPanes.length; i++)
      {
        AEditPane pane = editPanes[i];
        if(AGUIUtilities.isAncestorOf(split,pane) && pane != m_panel)
          pane.close();
      }

      JComponent parent = (JComponent)split.getParent();

      // If that split is nested, the current pane takes its slot in the parent split and the
      // parent's divider location is kept. Otherwise it was the root, so the tree is gone and
      // m_splitPane is reset to null.
      if(parent instanceof JSplitPane)
      {
        JSplitPane parentSplit = (JSplitPane)parent;
        int location = parentSplit.getDividerLocation();
        if(parentSplit.getLeftComponent() == split)
          parentSplit.setLeftComponent(m_panel);
        else
          parentSplit.setRightComponent(m_panel);
        parentSplit.setDividerLocation(location);
      }
      else
      {
        parent.remove(split);
        parent.add(m_panel);

        m_splitPane = null;
      }

      parent.revalidate();

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          m_panel.focusOnTextArea();
        }
      });

    }
    else
      getToolkit().beep();
  }
  
  /**
   * Moves focus cyclically in the order returned by getEditPanes. With three panes, the pane at
   * index 2 passes focus to index 0. The focus change itself, through FocusHandler, makes the
   * target pane current.
   */
  public void nextTextArea()
  {
    AEditPane[] editPanes = getEditPanes();
    for(int i = 0; i < editPanes.length; i++)
    {
      if(m_panel == editPanes[i])
      {
        if(i == editPanes.length - 1)
          editPanes[0].focusOnTextArea();
        else
          editPanes[i+1].focusOnTextArea();
        break;
      }
    }
  }

  /**
   * Mirror of nextTextArea. With three panes, index 0 passes focus to index 2.
   */
  public void prevTextArea()
  {
    AEditPane[] editPanes = getEditPanes();
    for(int i = 0; i < editPanes.length; i++)
    {
      if(m_panel == editPanes[i])
      {
        if(i == 0)
          editPanes[editPanes.length - 1].focusOnTextArea();
        else
          editPanes[i-1].focusOnTextArea();
        break;
      }
    }
  }

  public JSplitPane getSplitPane()
  {
    return m_splitPane;
  }
  
  /**
   * Replaces the whole text of the current pane's buffer. The read-only flag is lifted around
   * setText so it also works on read-only scripts, then set again from the script info, not from
   * the buffer's previous state.
   */
  public void setCode(String code){
    // make sure the text is editable
    getBuffer().setReadOnly(false); 
    m_panel.getTextArea().setText(code);
    // now set it to its original state
    getBuffer().setReadOnly(m_scriptInfo.isReadOnly());
  }
  
  /**
   * Does nothing while the refresh operation is disabled, and asks for confirmation first if there
   * are unsaved changes. Server errors and lock conflicts are shown as messages and leave the
   * editor as it was.
   */
  @Override
  public void reload() {
    if(!opEnabled(AScriptEditOperation.REFRESH))
      return;
    if (isModified())
    {
      if (!AOptionPane.showYesNoDialog(m_actionHandler.getIContainer().getParentFrame(),
        m_actionHandler.getBundle().getString("ID_RELOAD_SCRIPT.INF"),
        m_actionHandler.getBundle().getString("ID_RELOAD_SCRIPT.DBT"),
        1, false))
      {
        return;
      }
    }
    // The finally block restores the normal cursor on every path, including the early returns from
    // the catch blocks.
    setWaitCursor(true);
    try {
      // The server returns a new script info object that replaces m_scriptInfo. Later saves, names
      // and debug runs use the refreshed data.
      m_scriptInfo = getScriptAdminProxy(m_scriptInfo.getServer()).refresh(
        m_scriptInfo, m_actionHandler.getInterfaceLocale(), 
         m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_NOTALLOWED.INF"));
      
      setCode(m_scriptInfo.getCode());
      getBuffer().setDirty(false);
      m_scriptInfo.clearModified();
      m_panel.getTextArea().setCaretPosition(0);
      
      m_actionHandler.sendGeneralChangeEvent();
      
    } catch (AReportProxyException e) {    
     AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(),
       ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_RELOAD_SCRIPT_ERR_EX.STR"), e.getMessage(m_actionHandler.getBundle())),
       m_actionHandler.getBundle().getString("ID_RELOAD_SCRIPT.DBT"),
       0);
     return;
    } catch (AReportProxyLockException e) {    
      AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(),
        ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_RELOAD_LOCK_EX.ERR"), e.getUser(), e.getClientname()),
        m_actionHandler.getBundle().getString("ID_RELOAD_SCRIPT.DBT"),
        0);
      return;
    } finally{
      setWaitCursor(false);
    }
    getBuffer().setDirty(false);
    m_scriptInfo.clearModified();
    m_panel.getTextArea().setCaretPosition(0);
    
    setWaitCursor(false);
    m_actionHandler.sendGeneralChangeEvent();
  }  
  
  private AScriptAdminProxy getScriptAdminProxy(String server) {
    return (AScriptAdminProxy) m_actionHandler.getServerContext(server).getProxy(AServerProxyType.SCRIPTADMIN);
  }

  /**
   * Reads every file chosen in the file dialog and inserts their contents, one after another, in
   * place of the current selection. Bytes are decoded with the platform default charset. If
   * reading fails partway, the text read up to that point is still inserted.
   */
  public void showInsertFileDialog()
  {
    String[] fileNames = AGUIUtilities.showVFSFileDialog(m_actionHandler,
      null, 0, false);
    String str = "";
    if (fileNames != null)
    {
      RandomAccessFile file = null;
      try
      {
        for (int i = 0; i < fileNames.length; i++)
        {
          file = new RandomAccessFile(fileNames[i], "r");
          byte[] buf = new byte[(int)file.length()];
          file.read(buf);
          file.close();
          
          // Text from several files is joined with no separator between them.
          str += new String(buf);
        }
      }
      catch (IOException e)
      {
        if (file != null)
        {
          try
          {
            file.close();
          }
          catch (IOException e1)
          {
            ADebug.printStackTrace(e1);
          }
        }
      }
      
      // Runs even when no file could be read. In that case an empty string replaces the selection.
      m_panel.getTextArea().setSelectedText(str);
    }
  }

  /**
   * Returns the buffer of the current pane. All split panes share one buffer, so the choice of
   * pane does not matter. Returns null after dispose.
   */
  public ABuffer getBuffer()
  {
    if (m_panel == null)
      return null;
    return m_panel.getBuffer();
  }

  public void closeTab(String server, String key){
    m_actionHandler.closeScript(server, key);
  }
  
  public AScriptActionHandler getActionHandler(){
    return m_actionHandler;
  }

  public void setBuffer(ABuffer buffer)
  {
    m_panel.setBuffer(buffer);
  }

  @Override
  public AScriptTextArea getTextArea()
  {
    if (m_panel == null)
      return null;
    return m_panel.getTextArea();
  }

  public AEditPane getEditPane()
  {
    return m_panel;
  }

  /**
   * Lists every edit pane. With no split this is just the current pane. With splits, a
   * left-then-right walk of the split tree gives top-to-bottom, left-to-right order, which
   * nextTextArea and prevTextArea rely on.
   */
  public AEditPane[] getEditPanes()
  {
    if (m_splitPane == null)
      return new AEditPane[] { m_panel };

    LinkedList list = new LinkedList();
    getEditPanes(list,m_splitPane);
    AEditPane[] panes = new AEditPane[list.size()];
    return (AEditPane[])list.toArray(panes);
  }

  /**
   * Anything that is neither an edit pane nor a split pane, including a null empty slot, adds
   * nothing.
   */
  private void getEditPanes(LinkedList list, Component comp)
  {
    if(comp instanceof AEditPane)
      list.add(comp);
    else if(comp instanceof JSplitPane)
    {
      JSplitPane split = (JSplitPane)comp;
      getEditPanes(list,split.getLeftComponent());
      getEditPanes(list,split.getRightComponent());
    }
  }

  @Override
  public AStatusBar getStatus()
  {
    return m_statusBar;
  }

  /**
   * Null entries are skipped while each pane's gutter border is updated.
   */
  public void updateGutterBorders()
  {
    AEditPane[] panes = getEditPanes();
    for(int i = 0; i < panes.length; i++)
    {
      if(panes[i] != null)
        panes[i].getTextArea().getGutter().updateBorder();
    }
  }

  public boolean isSynchroScrollEnabled()
  {
    return synchroScroll;
  }

  public void toggleSynchroScrollEnabled()
  {
    setSynchroScrollEnabled(!synchroScroll);
  }

  /**
   * Enabling the mode aligns all other panes with the current text area right away. Disabling it
   * makes both synchroScroll calls return at once.
   */
  public void setSynchroScrollEnabled(boolean synchroScroll)
  {
    this.synchroScroll = synchroScroll;

    AScriptTextArea textArea = getTextArea();
    int firstLine = textArea.getFirstLine();
    int horizontalOffset = textArea.getHorizontalOffset();

    synchroScrollVertical(textArea,firstLine);
    synchroScrollHorizontal(textArea,horizontalOffset);
  }

  /**
   * The pane that scrolled is skipped, so it is not set again from its own scroll event.
   */
  public void synchroScrollVertical(AScriptTextArea trigger, int firstLine)
  {
    if(!synchroScroll)
      return;

    AEditPane[] panes = getEditPanes();
    for(int i = 0; i < panes.length; i++)
    {
      if(panes[i].getTextArea() != trigger)
        panes[i].getTextArea()._setFirstLine(firstLine);
    }
  }

  public void synchroScrollHorizontal(AScriptTextArea trigger, int horizontalOffset)
  {
    if(!synchroScroll)
      return;

    AEditPane[] panes = getEditPanes();
    for(int i = 0; i < panes.length; i++)
    {
      if(panes[i].getTextArea() != trigger)
        panes[i].getTextArea()._setHorizontalOffset(horizontalOffset);
    }
  }

  public void toFront() {}
  
  public boolean isClosed() {
    return m_bClosed;
    }

  /**
   * Dispatches bus notifications by type; message types other than these three are ignored.
   */
  public void handleMessage(AEditNotifyMessage message)
  {
    if(message instanceof AEditNotifyPropertiesChanged)
      propertiesChanged();
    else if(message instanceof AEditNotifyBufferUpdate)
      handleBufferUpdate((AEditNotifyBufferUpdate)message);
    else if(message instanceof AEditNotifyEditPaneUpdate)
      handleEditPaneUpdate((AEditNotifyEditPaneUpdate)message);
  }

  // allows the component to be shrunk below its preferred size
  @Override
  public Dimension getMinimumSize()
  {
    return new Dimension(0,0);
  }

  /**
   * Property pages are offered when the first selected node of a script-like kind belongs to a
   * real script, as judged by isScript. With no event, the canvas's own single-node selection is
   * checked. Nodes of other kinds are skipped, and false is returned if none match.
   */
  public boolean isObjectPropertyPageAvailable(IClientEvent evt)
  {
    INodeId[] nodeIds;
    if (evt==null)
      nodeIds=getSelection();
    else
      nodeIds=evt.getSelectedNodes();
      
    for(INodeId id : nodeIds)
    {
      ANodeKind nodeKind = id.getKind();

      if(nodeKind.equals(ANodeKind.REPORT)
      || nodeKind.equals(ANodeKind.CLIENT_SCRIPT)
      || nodeKind.equals(ANodeKind.SEMANTICCHECK)
      || nodeKind.equals(ANodeKind.TRANSFORMATION) || nodeKind.equals(ANodeKind.WEBPUBLISHER_SCRIPT))
        return isScript();
    }
    return false;
  }

  /**
   * Uses the same node-kind rule as isObjectPropertyPageAvailable. The pages always describe this
   * canvas's script info, whichever matching node was selected.
   */
  public ISelectionProperties createObjectPropertyPages(
      IExternalTreeNode parentNode, IClientEvent evt)
  {
    INodeId[] nodeIds;
    if (evt==null)
      nodeIds=getSelection();
    else
      nodeIds=evt.getSelectedNodes();
    
    for(INodeId id : nodeIds)
    {
      ANodeKind nodeKind = id.getKind();

      if(nodeKind.equals(ANodeKind.REPORT)
      || nodeKind.equals(ANodeKind.CLIENT_SCRIPT)
      || nodeKind.equals(ANodeKind.SEMANTICCHECK)
      || nodeKind.equals(ANodeKind.TRANSFORMATION)|| nodeKind.equals(ANodeKind.WEBPUBLISHER_SCRIPT))
      {
        AGetReportProperties tmp = new AGetReportProperties(m_actionHandler.getIContainer(), m_scriptInfo);
        tmp.getPages(parentNode);
        return tmp;
      }
    }
    return null;
  }

  public void propertyPagesWillBeClosed(ISelectionProperties dlg, boolean bOk) {}

  /**
   * Applied property changes mark the buffer dirty so isModified, the save logic and the close
   * prompt treat them as unsaved.
   */
  public void propertyPagesClosed(ISelectionProperties dlg, boolean bChangesApplied)
  {
    if( bChangesApplied )
    {
      getBuffer().setDirty(true);
      m_actionHandler.sendGeneralChangeEvent();
    }
  }

  private void propertiesChanged(){
    if (m_statusBar!=null)
      m_statusBar.propertiesChanged();
    getRootPane().revalidate();
  }

  /**
   * Only dirty-state changes are forwarded, as event 6017 for this script's node.
   */
  private void handleBufferUpdate(AEditNotifyBufferUpdate what){
    switch(what.getWhat()){
      case AEditNotifyBufferUpdate.DIRTY_CHANGED:
        m_actionHandler.sendEvent(6017, getSelection());
        break;
    }
  }

  /**
   * The edit bus delivers notifications for panes of every canvas, so panes owned by another
   * canvas are ignored. The status bar is refreshed only once the new buffer is loaded.
   */
  private void handleEditPaneUpdate(AEditNotifyEditPaneUpdate message)
  {
    AEditPane editPane = message.getEditPane();
    if(editPane.getCanvas() != this)
      return;

    switch(message.getWhat())
    {
      case AEditNotifyEditPaneUpdate.BUFFER_CHANGED:
        if (editPane.getBuffer().isLoaded() && m_statusBar!=null){
          m_statusBar.updateCaretStatus();
          m_statusBar.updateBufferStatus();
          m_statusBar.updateMiscStatus();
        }
        break;
    }
  }

  private void showEditorHelp(){
    // Open help page for script editor
    AHelp.getInstance().callHelp(new IHelp(){
      public Component getComponent(){
        return AScriptCanvas.this;
      }
      
      public String getHelpId(int arg0){
        return m_actionHandler.getBundle().getString("HID_MODULSKRIPTEDITOR_SELECTED.HLP");
      }
    }, 30);
  }
  
  /**
   * For components 7 and 8, help comes from the local macro syntax support; all others ask the
   * report proxy on the script's server.
   */
  public IScriptLangHelpInfo[] getScriptLangHelpInfo(String token)
  {
    IScriptLangHelpInfo[] possibleInterpretations;
    if (m_scriptInfo.isComponent(7) || m_scriptInfo.isComponent(8))
    {
      AScriptEditorMacroSyntaxSupport support = AScriptEditorComponent.getScriptEditorComponent(m_actionHandler.getIContainer()).getMacroScriptEditorSyntaxSupport();
      // The 10-character "Constants." prefix is stripped before the lookup: "Constants.FOO" looks
      // up "FOO" among the constants.
      if (token.startsWith("Constants."))
        possibleInterpretations = support.getConstants(m_scriptInfo.getComponentID(), token.substring(10));
      else
        possibleInterpretations = support.getClassOrMethods(m_scriptInfo.getComponentID(), token);
    }
    else
    {
      AReportProxy reportProxy = (AReportProxy) m_actionHandler.getServerContext(
        m_scriptInfo.getServer()).getProxy(AServerProxyType.REPORT);
      possibleInterpretations = reportProxy.getHelpInfo(m_scriptInfo.getComponentID(), token);
    }
    return possibleInterpretations;
  }
  
  /**
   * Uses the keyword at the caret. Without a keyword, or when ASelectHelpKeyword returns false,
   * the general script editor help page opens instead.
   */
  @Override
  public void showHelp()
  {
    String word = getTextArea().getKeyword();

    if (word == null || word.length() == 0)
    {
      showEditorHelp();
    }
    else
    {
      if (!ASelectHelpKeyword.selectHelpKeyword(this, getScriptLangHelpInfo(word)))
        showEditorHelp();
    }
  }

  /**
   * Only selects the word at the caret, and only when nothing is selected and selectWord is true.
   */
  public void quickIncrementalSearch(boolean selectWord)
  {
    AScriptTextArea textArea = getTextArea();
    if (textArea.getSelectedText() == null)
    {
      if (selectWord)
      {
        // select current word;
        textArea.selectWord();
      }
    }

  }
  
  /**
   * Offers the selection as the default search term only when there is exactly one selection with
   * no space in it; otherwise returns an empty string.
   */
  private String getSelectedWord()
  {
    if (m_panel.getTextArea().getSelectionCount()==1 && 
        m_panel.getTextArea().getSelectedText().lastIndexOf(' ')==-1)
    {
      return m_panel.getTextArea().getSelectedText();
    }
    return "";
  }
  
  /**
   * A modeless find dialog that is still open is closed first, so only one find or replace dialog
   * exists. After the options are accepted the first match is searched; if nothing is found, the
   * replace window does not open.
   */
  public void showReplaceDialog()
  {
    if (m_findReplaceDlg!=null)
    {
      m_findReplaceDlg.close();
      m_findReplaceDlg = null;
    }

    String word = getSelectedWord(); 
    AFindReplaceDialog findReplaceDialog;
    if (word.length() > 0)
      findReplaceDialog = new AFindReplaceDialog(this, m_actionHandler.getParentFrame(), m_actionHandler.getBundle(), word, true);
    else
      findReplaceDialog = new AFindReplaceDialog(this, m_actionHandler.getParentFrame(), m_actionHandler.getBundle(), true);
    
    if (!findReplaceDialog.showDialog())
      return;
    
    ASearchAndReplace.setOptions(findReplaceDialog.getOptions());
    
    // The selection is taken before find moves it, so the replace window receives the range as it
    // was when the dialog was confirmed.
    ATextSelection[] selection = m_panel.getTextArea().getSelection();
    if(!ASearchAndReplace.find(this))
      return;
    
    AReplaceButtonWindow replaceWin = new AReplaceButtonWindow(this, 
      findReplaceDialog.getOptions().getSearchGlobal());
    replaceWin.showModelessDialog(selection);
  }
  
  public void findUsage()
  {
    AFindUsageAction action = new AFindUsageAction(m_actionHandler);
    action.execute(this);
  }

  public void findDeclaration()
  {
    AFindDeclarationAction action = new AFindDeclarationAction(m_actionHandler);
    action.execute(this);
  }

  private AFindReplaceDialog m_findReplaceDlg = null;

  /**
   * Keeps a single modeless find dialog. Later calls reactivate it instead of opening a second
   * one, and a new dialog is created only after setFindDialogClosed has reset the field.
   */
  public void showSearchDialog()
  {
    String str = getSelectedWord();
    
    if (m_findReplaceDlg==null)
    {
      if (str.length() > 0)
        m_findReplaceDlg = new AFindReplaceDialog(this, m_actionHandler.getParentFrame(), m_actionHandler.getBundle(), str, false);
      else
          m_findReplaceDlg = new AFindReplaceDialog(this, m_actionHandler.getParentFrame(), m_actionHandler.getBundle(), false);
      m_findReplaceDlg.showDialog();
    }
    else
    {
      m_findReplaceDlg.reActivateDialog();
    }
  }
  
  /**
   * The find dialog must call this when it closes; otherwise showSearchDialog keeps reactivating a
   * dialog that is gone.
   */
  public void setFindDialogClosed()
  {
    m_findReplaceDlg = null;
  }
  
  /**
   * Searches for the next string literal that can be moved to the string table and returns its
   * selected text, or null when no more matches are found or the match spans several selections.
   * Matches that cannot be used are deselected and skipped by calling itself again with find-next
   * options. It keeps going until a usable literal or no match is left.
   */
  public String getReplaceString(AFindReplaceOptions options)
  {
    ASearchAndReplace.setOptions(options);
    if (!ASearchAndReplace.find(this))
      return null;
        
    ATextSelection[] selection = m_panel.getTextArea().getSelection();
    int caretLine = 0;
    int caretColumn =0;
    if (selection.length!=1)
      return null;

    // A match exactly two characters long is an empty literal such as "" and is skipped.
    boolean bScroll = true;
    // empty string found
    if (selection[0].getEnd() - selection[0].getStart() == 2)
    {
      m_panel.getTextArea().selectNone();
      bScroll = false;
    }
    else
    {
      // Get the line where the string was found
      caretLine = m_panel.getTextArea().getLineOfOffset(selection[0].getStart());
      // The column of the match within its line is used both to scroll to it and to inspect the
      // text before it on that line.
      caretColumn = selection[0].getStart() - m_panel.getTextArea().getLineStartOffset(caretLine);
      
      // skip strings that already are an argument of getString
      String str = m_panel.getTextArea().getLineText(caretLine).substring(0, caretColumn).trim();
      // A literal already used as an argument, as in getString("X"), is skipped. That is the case
      // when the trimmed text before it ends with "(" and the text before the parenthesis ends
      // with getString.
      if (str.endsWith("(") 
       && str.substring(0,str.length()-1).trim().endsWith("getString"))
      {
        m_panel.getTextArea().selectNone();
        bScroll = false;
      }
    }
    if (bScroll)
    {
      m_panel.getTextArea().scrollTo(caretLine, caretColumn, true);
      return m_panel.getTextArea().getSelectedText();
    }
    // Each skipped match moves the search forward, so this recursion ends when find reports no
    // further match.
    return getReplaceString(AFindReplaceOptions.getFindNextStringOptions()); 
  }

  private boolean performReplacement(String sourceStr, String destStr)
  {
    int reply = AOptionPane.showConfirmDialog(m_actionHandler.getIContainer().getParentFrame(),
      m_actionHandler.getBundle().getString("ID_ADDALLSTRINGS.CONFIRM.STR") ,
      m_actionHandler.getBundle().getString("ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT"),1);
    if(reply == 0)
    {
      AConfirmStringReplaceWindow.replaceText(this, sourceStr, destStr);

      return true;
    }
    else if(reply == 1)
    {
      // Do not save string in String Table, continue
    }
    else
    {
      // Cancel
      return false;
    }
    
    return true;
  }
  
  /**
   * With showDialog, finds the first usable literal, asks for a resource ID and opens a modeless
   * confirm window to replace occurrences. Without it, the selection, or the string at the caret
   * if the selection is not quoted, is replaced at once. Both quote styles are accepted.
   */
  public void extractString(boolean showDialog)
  {
    if (showDialog)
    {
      // Set Options here and find first occurrence
      String destStr = getReplaceString(AFindReplaceOptions.getFindFirstStringOptions());

      // A null result means no usable literal was found, so no resource-ID dialog is shown.
      if (destStr==null) // Cancel
        return;
      
      AExtractPage insertPage = new AExtractPage(m_actionHandler.getBundle().getString("ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT"));
      insertPage.getGuiPanel().validate();
      insertPage.getGuiPanel().updateUI();
      
      // show dialog to insert ResourceID
      ADefaultInputDialogHandler m_inputHandler = new ADefaultInputDialogHandler(
        m_actionHandler.getBundle().getString("ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT"),
        "ExtractStringDialog", insertPage)
      {
        public boolean getUseMainHelp(){
          return true;
        }
      };
      AInputDialog m_inputDialog = new AInputDialog(
        m_actionHandler.getIContainer().getParentFrame(),
        m_inputHandler);
      String resourceID = null;
      if (m_inputDialog.startDialog())
        resourceID = insertPage.getResult();

      if(resourceID == null)
        return;
      // Resource IDs are always stored upper-case, whatever the user typed.
      resourceID = resourceID.toUpperCase();
      AConfirmStringReplaceWindow stringReplaceWindow = 
        new AConfirmStringReplaceWindow(this, resourceID, destStr);
      stringReplaceWindow.showModelessDialog();
    }
    else
    {
      // The selection is reused only when it is wrapped in a matching pair of double or single
      // quotes; otherwise selectString picks the string at the caret.
      String sourceStr = m_panel.getTextArea().getSelectedText();
      // Check if string already selected
      if(sourceStr == null || !(sourceStr.startsWith("\"") && sourceStr.endsWith("\"")) && !(sourceStr.startsWith("'") && sourceStr.endsWith("'")))
      {
        // string not already selected, select here string from text area
        m_panel.getTextArea().selectString();

        sourceStr = m_panel.getTextArea().getSelectedText();
        // no selection = cancel
        if(sourceStr == null)
        return;
      }

      // check if selected text is string
      if ((sourceStr.startsWith("\"") && sourceStr.endsWith("\""))
         || (sourceStr.startsWith("'") && sourceStr.endsWith("'")))
      {
        // perform instant replacement
        AConfirmStringReplaceWindow.replaceText(this, null, sourceStr);
      }
      else
      {
        AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(),
          m_actionHandler.getBundle().getString("ID_ADDSTRING_NOSTRINGSELECTED.ERR"));
      }
    }
  }
  
  /**
   * One-field dialog page for entering the resource ID. It reports every text change to its dialog
   * through fireStateHasChanged.
   */
  private class AExtractPage extends ADefaultPage{
    private ATextField m_field;

    AExtractPage(String pageTitle){
      super(pageTitle);
      m_field=new ATextField();
      installFieldListener();

      m_Panel=new ALayoutablePanel();

      String label=m_actionHandler.getBundle().getString("ID_ADDALLSTRINGS.SELECT.RESOURCEID.STR");
      m_Panel.add( new ARow( new ALabel(label), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
      m_Panel.add( new ARow( m_field, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
    }

    public String getHelpId()
    {
      return m_actionHandler.getBundle().getString( "HID_ADDALLSTRINGS.SELECT.RESOURCEID.HLP" );
    }
    
    public ADialogPageSize getPreferredSize(){
      Dimension dim=m_Panel.getPreferredSize();
      return new ADialogPageSize( (int)dim.getWidth(), (int)dim.getHeight() );
    }

    /**
     * Returns the field's current text exactly as typed; extractString upper-cases it afterwards.
     */
    public String getResult(){
      return String.valueOf(m_field.getText());
    }
    
    /**
     * All three document callbacks notify the dialog, so insertions, removals and attribute
     * changes are treated alike.
     */
    private void installFieldListener(){
      // notify the dialog on every change of the text
      m_field.getDocument().addDocumentListener( new DocumentListener(){
        public void changedUpdate( DocumentEvent documentEvent ){
          fireStateHasChanged();
        }

        public void insertUpdate( DocumentEvent documentEvent ){
          fireStateHasChanged();
        }

        public void removeUpdate( DocumentEvent documentEvent ){
          fireStateHasChanged();
        }
      });
    }
  }
  
  
  /**
   * Moves the string selected in the locales panel back into the code as a literal. Runs only when
   * the script is writable, a locales panel exists and both a resource ID and a value are
   * selected. The table entry is deleted before the code is rewritten.
   */
  public void unExtractString()
  {
    if(isReadonly())
      return;
    
    if(m_localesPanel == null)
      return;
    
    String resourceId = m_localesPanel.getSelectedResourceID();
    if(resourceId == null)
      return;
    
    String stringValue = m_localesPanel.getSelectedStringValue();
    if(stringValue == null)
      return;

    // The entry is removed from the table first; the following call then restores the literal in
    // the code.
    m_localesPanel.deleteStringTableEntry(resourceId);

    int caretPosition = m_panel.getTextArea().getCaretPosition();
    AConfirmStringReplaceWindow.unextractString(this, resourceId, stringValue);
    // The caret is put back at its old offset after the text changes; any exception while doing so
    // is ignored.
    try
    {
      m_panel.getTextArea().setCaretPosition(caretPosition);
      m_panel.getTextArea().scrollToCaret(true);
    }
    catch (Exception e)
    {
    }
  }
  
  /**
   * applies a resource id change to a script
   * @param oldId The old resource id
   * @param newId The new resource id 
   */
  public void renameResourceID(String oldId, String newId)  {
    // initialize AFindReplaceOptions and search for strings to replace
    AFindReplaceOptions options = AFindReplaceOptions.getRenameStringTableEntryOptions(oldId, newId); 
    // The rename options search for the old ID, and replaceAll swaps every occurrence for the new
    // ID throughout the script without asking.
    ASearchAndReplace.setOptions(options);
    ASearchAndReplace.replaceAll(this);
  }

  /**
   * Same preconditions as unExtractString, but only the string-table entry is deleted; code that
   * still refers to the resource ID is left unchanged.
   */
  public void deleteString()
  {
    if(isReadonly())
      return;

    if(m_localesPanel == null)
      return;

    String resourceId = m_localesPanel.getSelectedResourceID();
    if(resourceId == null)
      return;
    
    String stringValue = m_localesPanel.getSelectedStringValue();
    if(stringValue == null)
      return;
    
    m_localesPanel.deleteStringTableEntry(resourceId);
  }
  
  public AEditPane getPanel(){return m_panel;}
  /**
   * Sets only the preferred size of the current pane; other split panes keep theirs.
   */
  public void adaptSize(int abs, int ord){
    m_panel.setPreferredSize(new Dimension(abs, ord));
    revalidate();
  }

  /**
   * True only when this canvas is the script panel the action handler currently has selected;
   * handleArisEvent acts only in that case.
   */
  private boolean isActive()
  {
    return m_actionHandler.getSelectedScriptPanel().equals(this);
  }
  
  /**
   * The tab title uses the developer locale when that language is active, otherwise the interface
   * locale. A blank name is replaced by the localized "untitled" text.
   */
  @Override
  public String getName() {
    Locale loc;
    if(m_bIsDeveloperLanguageActive)
      loc= ADeveloperLanguage.DEVELOPER_LOCALE;
    else
      loc = m_actionHandler.getInterfaceLocale();
    String tabName = m_scriptInfo.getName(loc.getLanguage());
    if (tabName.trim().length()==0)
      tabName = m_actionHandler.getBundle().getString("ID_ASCRIPTCANVAS.SCRIPT.UNTITLED.DBI");
    return tabName;
  }

  /**
   * A running debug session makes the script read-only regardless of its own flag, which blocks
   * saving and string-table edits.
   */
  @Override
  public boolean isReadonly() {
    if (isDebugging())
      return true;
        
    return m_scriptInfo.isReadOnly();
  }
  
  /**
   * The flag is stored in both the script info and the buffer, so isReadonly and the edit checks
   * in opEnabled agree.
   */
  @Override
  public void setReadOnly(boolean bReadOnly) {
    m_scriptInfo.setReadOnly(bReadOnly);
    getBuffer().setReadOnly(bReadOnly);
  }
  
  @Override
  public JComponent getComponent() {
    return this;
  }
  
  @Override
  public JComponent getComponentForKeyboardShortcuts() {
    return getPanel().getTextArea();
  }

  /**
   * Tears the tab down without asking anything: closes the find dialog and every edit pane, leaves
   * the edit bus and disposes the components.
   */
  @Override
  protected void closeInternal() {
    if (m_findReplaceDlg!=null)
    {
      m_findReplaceDlg.close();
      m_findReplaceDlg=null;
    }
    
    AEditPane[] editPanes = getEditPanes();
    // Set before the panes close, so key events or operation checks fired during closing see a
    // closed canvas.
    m_bClosed = true;
    for(int i = 0; i < editPanes.length; i++)
    {
      if(editPanes[i] != null)
        editPanes[i].close();
    }
    // The buffer is removed from the bus while m_panel still exists; after dispose, getBuffer
    // would return null.
    AEditBus.removeFromBus(this);
    AEditBus.removeFromBus(getBuffer());
    
    dispose();
    m_splitPane = null;
  }

  /**
   * Returns true when the tab was closed. Without a server connection it closes at once and skips
   * unlocking. Otherwise it asks about unsaved changes through closeInternal(boolean), closes, and
   * releases the script lock. Any exception while asking still closes and unlocks.
   */
  @Override
  public boolean close(boolean bCloseAllClicked) {
    // Close without further checks if the server connection is lost
    if (isConnectionAlive(m_scriptInfo.getServer()) == false)
    {
      closeInternal();
      return true;
    } else {
      // Check if operation is enabled
      if(!opEnabled(AScriptEditOperation.CLOSE)) {
        // When the close operation is disabled, "close all" leaves this tab open; a single close
        // first leaves a running debug session and then carries on.
        if (bCloseAllClicked)
          return false;
        if (isDebugging())
          exitDebugMode();  
      }
      
      // Try to close editor tab
      boolean bClose;
      // The checked variant returns false when the user cancels or a save fails, and the tab then
      // stays open and locked.
      try {
        bClose = closeInternal(bCloseAllClicked);
      } catch (Exception e) {
        closeInternal();
        unlock();
        return true;
      }
      if (bClose) {
        closeInternal();
        unlock();
        return true;
      } 
      return false;  
    }
  }
  
  /**
   * Releases the script editor's lock on this script on its server; close calls it after every
   * successful close that had a live connection.
   */
  private void unlock() {
    AScriptLockHelper.unlockFromScriptEditor(m_actionHandler.getIComponent(),
        m_scriptInfo.getComponentID(), m_scriptInfo.getID(),
        m_scriptInfo.getServer());
  }

  /**
   * Prepares the script info, let target be saved.
   *
   * @return true, if save prepare was successful
   */
  @Override
  public boolean save()
  {
    // Do not save if not modified
    if(! isModified())
      return true;
    
    // store the script normally
    if (canSave())
    {
      // The base class save runs before any server call. Scripts with a report definition ask
      // whether only the code is saved when the buffer is dirty. Answering yes does a full save.
      // Answering no, or a clean buffer, saves only the properties.
      super.save();
      if (m_scriptInfo.hasReportDefinition())
      {
        // Ask the user what to save.
        boolean bCodeOnly = false;
        // The user's answer is passed negated as the second argument of setCode. Scripts without a
        // report definition always pass false.
        if (getBuffer().isDirty())
        {
          bCodeOnly = AOptionPane.showYesNoDialog(m_actionHandler.getIContainer().getParentFrame(), 
                          m_actionHandler.getBundle().getString("ID_SCRIPT_SAVE_RD_SCRIPT.INF"), 
                          m_actionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"), 
                          1, false);
          m_scriptInfo.setCode(getBuffer().getText(), !bCodeOnly);
        }
        // Only the branch without code-only saving returns here; a code-only answer falls through
        // to the full save below.
        if (!bCodeOnly)
          return save(m_scriptInfo, true);
      }
      else
        m_scriptInfo.setCode(getBuffer().getText(), false);
      return save(m_scriptInfo, false);
    }
    else
      // Always save properties.
    return save(m_scriptInfo, true);
  }

  /**
   * In embedded mode the script can be saved whenever it is modified,
   * otherwise only when it is not read-only.
   */
  @Override
  protected boolean canSave()
  {
    // In embedded mode saving needs only unsaved changes; otherwise it needs a script that is not
    // read-only.
    if (saveMechanismIsOutsourced())
      return isModified();
    return !m_scriptInfo.isReadOnly();
    
  }

  /**
   * True in embedded runtime mode. In that mode closing never prompts, and the save operation
   * stays enabled even on a read-only buffer as long as something changed.
   */
  @Override
  protected boolean saveMechanismIsOutsourced()
  { 
    return m_actionHandler.getIContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED; 
  }
  
  /**
   * Sends the script to the server as either properties only or a full save with its node id.
   * Returns true without a server call when nothing changed or the script is read-only. Errors and
   * lock conflicts are shown as messages and give false.
   */
  private boolean save( AClientScriptInfoAndCode scriptInfo, boolean bPropertyOnly)
  {
    if(! isModified())
      return true;
    
    // Breakpoints and bookmarks are copied into the script info before the read-only check, so
    // they are updated even when no server call follows.
    scriptInfo.setBreakpoints( m_panel.getBreakpoints( false ) );

    scriptInfo.setBookmarks(m_panel.getBookmarks());
    
    // A read-only script, including one under debugging, reports success without being sent.
    if (isReadonly())
      return true;

    boolean result = false;
    try
    {
      // The server calls are bracketed by a software-component action for the script's component.
      // The finally block always ends it, even after an error.
      m_actionHandler.getIContainer().getCommandController().beginSWCConcerningAction((short)scriptInfo.toCO().m_contextInfo.m_nSoftwareComponent);
        Locale guiLocale;
        if (m_bIsDeveloperLanguageActive)
          guiLocale = ADeveloperLanguage.DEVELOPER_LOCALE;
      else
          guiLocale = m_actionHandler.getInterfaceLocale();
      if( bPropertyOnly )
      {
        result = getScriptAdminProxy(scriptInfo.getServer()).saveScriptInfoOnly( scriptInfo, guiLocale, false );
      }
      else
      {
        AScriptNodeId nodeId = new AScriptNodeId(scriptInfo, m_actionHandler.getServerContext(scriptInfo.getServer()));
        result = getScriptAdminProxy(scriptInfo.getServer()).save( scriptInfo, guiLocale, true, nodeId );
      }
    } catch (AReportProxyException e) {        
      AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(),
          ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SAVE_SCRIPT_ERR_EX.STR"), e.getMessage(m_actionHandler.getBundle())),
          m_actionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"),
          0);
      
    } catch (AReportProxyLockException e) {        
      AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(),
          ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_SAVE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()),
          m_actionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"),
          0);
    } finally {
        m_actionHandler.getIContainer().getCommandController().endSWCConcerningAction();
      }
      
    // Only a successful save clears the dirty and modified flags, sends the change event and event
    // 6013, and tells the explorer that the node changed.
    if(result) {
      getBuffer().setDirty(false);
      m_scriptInfo.clearModified();
      m_actionHandler.sendGeneralChangeEvent();
      m_actionHandler.sendEvent(6013, getSelection());
      AExplorerHelper.notifyNodesChanged(m_actionHandler.getIComponent(), getSelection());
    }
    
    return result;
  }
  
  
  /**
   * Writes the buffer text as UTF-8 to one chosen file. The default location is the working
   * directory joined with the script's name in the interface language. It returns false on cancel,
   * when more than one file was chosen, or when the write fails.
   */
  public boolean saveAsFile(boolean copy)
  {
    String str = getBuffer().getText();
    
    String dir = AMiscUtilities.constructPath(System.getProperty("user.dir"),
        m_scriptInfo.getName(m_actionHandler.getInterfaceLocale().getLanguage()));

    String[] fileNames = AGUIUtilities.showVFSFileDialog( m_actionHandler,
                        dir, 1, false);
    if (fileNames==null)
      return false;
    else if (fileNames.length!=1)
      return false;
    else {
      RandomAccessFile file = null;
      try
      {
        File fil = new File(fileNames[0]);
        // The old file is deleted first because opening a RandomAccessFile in "rw" mode does not
        // shorten an existing file; otherwise a longer old file would keep its trailing bytes.
        fil.delete();
        file = new RandomAccessFile(fil, "rw");
        file.write(str.getBytes("UTF-8"));
      }
      catch (IOException e1) {
        ADebug.printStackTrace(e1);
        return false;
      }
      finally
      {
        try
        {
          if (file!=null)
            file.close();
        }
        catch (IOException e)
        {
        }
      }     
      return true;
    }
  }
  
  /**
   * Changes count whether they are in the text, which makes the buffer dirty, or in the script's
   * properties, which mark the script info modified.
   */
  @Override
  public boolean isModified() {
    return getBuffer().isDirty() || m_scriptInfo.isModified(); 
  }

  
  /**
   * Prepares closing the script editor
   * asks user for saving
   * 
   * @return true if we can continue with close process
   */
  private boolean closeInternal(boolean bCloseAllClicked) throws Exception {
    // Returns true when closing may go ahead. Unchanged scripts also close their locales panel
    // here. Embedded mode and read-only scripts close without a prompt. Otherwise a three-way
    // prompt decides: 0 saves and closes only if the save succeeds, 1 discards the changes, and
    // any other answer cancels.
    if (!isModified()) {
      if (m_localesPanel!=null) {
        // Close the locales panel
        m_localesPanel.close(false);   
        m_localesPanel=null;
      }
      return true;
    } else if(saveMechanismIsOutsourced())
      return true; // close without asking in embedded mode
    else if (isReadonly())
        return true;
    else {
      IResourceBundle bundle = m_actionHandler.getBundle();
      // The dialog's option type depends on whether the close came from "close all".
      int i = AOptionPane.showConfirmDialog(m_actionHandler.getIContainer().getParentFrame(),
        ATextHelper.FormatString(bundle.getString("CLOSEDIALOG.Text.STR"), getName()),
        bundle.getString("CLOSEDIALOG.Title.DBT"),
        (bCloseAllClicked ? 1 : 0),
        3);
      
      switch (i) {
      case 0:
        return this.save();
      case 1:
        return true;
      }
    }
    return false;
  }

  /**
   * If the connection state cannot be determined, the connection is assumed to be alive, so close
   * takes the normal path with prompts and unlocking.
   */
  private boolean isConnectionAlive(String server) {
    try { 
      return m_actionHandler.getServerContext(server).isConnected();
    } catch (Exception e) {
      return true; // Assume everything is fine
    }
  }
  
  /**
   * After this, m_panel is null, so getBuffer and getTextArea return null and opEnabled reports
   * every operation as disabled.
   */
  @Override
  public void dispose()
  {
    removeAll();
    m_panel = null;
  }
  

  /**
   * Sets the cursor both on the canvas and on the current pane.
   */
  @Override
  public void setWaitCursor( boolean isShowing )
  {
    Cursor cur = Cursor.getPredefinedCursor( isShowing ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR );
    super.setCursor( cur );
    getPanel().setCursor( cur );
  }

  /**
   * Sends a properties-changed notification directly to the current pane only.
   */
  @Override
  public void setStandardMode()
  {
    getPanel().handleMessage(new AEditNotifyPropertiesChanged( this ) );
  }
  
  /**
   * Runs an operation only when getOperationState reports it active. The only id handled here is
   * 15, which saves.
   */
  public void executeOperation( AOperation operation, Object[] args )
  {
    if (getOperationState(operation, new Object[0])!=AGuiActionState.ACTIVE)
      return;
    switch(operation.getId())
    {
      case 15:
        save();
        break;
    } 
  }

  /**
   * Operation 20 is hidden entirely while the component is in the background; every other
   * operation is active or inactive according to opEnabled.
   */
  @Override
  public AGuiActionState getOperationState( AOperation operation, Object[] args )
  {
    if(!m_actionHandler.getIComponent().getComponentStateHandler().isInForeground()
      && operation.getId()==20)
    return AGuiActionState.INVISIBLE;

    return opEnabled( operation)
           ? AGuiActionState.ACTIVE
           : AGuiActionState.INACTIVE;
  }
  
  public void showWaitCursor()
  {
    m_actionHandler.setWaitCursor( true );
  }

  public void hideWaitCursor()
  {
    m_actionHandler.setWaitCursor( false );
  }

  /**
   * True while the continue buttons are disabled, that is, while enterDebugMode or a debug step is
   * still running.
   */
  public boolean isDebugPending()
  {
    return !m_bDebugContinueButtonsEnabled;
  }

  /**
   * Maps an operation id to whether it can run now. Nothing is enabled without a current pane or
   * after closing. The ids in the outer switch apply whatever the buffer's write state is. Ids
   * that reach the read-only check need a writable buffer, except id 15 in embedded mode, which
   * needs only unsaved changes. For example, id 90 is false on a read-only buffer and true on a
   * writable one while not debugging.
   */
  private boolean opEnabled( AOperation op )
  {
    if (getEditPane()==null)
    	{}
    if( ! (getEditPane() != null && !isClosed()))
      return false;
    int selectionCount = getEditPane().getTextArea().getSelectionCount();
    final int opId = op.getId();
    switch( opId )
    {
      case 1:
        return selectionCount>0;
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        return true;
      case 12:
        return !isDebugging();
      case 13:
        return !isDebugging();
      case 16:
      case 17:
        return true;
      case 19:
        return true;
      case 20:
        return m_actionHandler.getIComponent().getComponentStateHandler().isInForeground();
      case 21:
        return getBuffer().canUndo();
      case 22:
        return getBuffer().canRedo();
      case 23:
      case 51:
        return true;
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
        return false;
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 159:
      case 160:
        return true;
      case 121:
        return true;
      case 122:
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
        return true;
      case 136:
        return true;
      case 140:
      case 141:
      case 144:
      case 145:
        return !isDebugPending() && canDebug();
      case 142:
      case 143:
      case 147:
        return isDebugging();
      case 146:
        return m_bDebugContinueButtonsEnabled && isDebugging();
      case 148:
        return canToggleBreakpoint();
      case 149:
        return m_scriptInfo.getScriptLanguage() == 2 && !isDebugging();
      default:
        if(opId >= 54 && opId <= 81)
          return true;
        // Ids 23 to 52 and 54 to 81 that are not listed above are always enabled, whether or not
        // the buffer can be written.
        if (opId >= 23 && opId <= 52)
          return true;

        // the remaining operations depend on the write access to the buffer
        if (getBuffer().isReadOnly())
        {
          // From here on only writable buffers continue; id 15 is the single exception, allowed in
          // embedded mode when something changed.
          if (opId == 15 && saveMechanismIsOutsourced())
            return isModified();
          return false;
        }

        switch( opId )
        {
          case 15:
            return true;
          case 151:
          case 152:
            return hasStringTable() && ! isDebugging();
          case 153:
            return ! isDebugging();
          case 154:
          case 155:
          case 157:
            return hasStringTable() && ! isDebugging();
          case 156:
          case 158:
            return hasStringTable() && ! isDebugging()
              && m_localesPanel.getSelectedResourceID() != null;
          default:
            // Ids 82 to 106 are edit operations that are blocked only while debugging.
            if (opId >= 82 && opId <= 106)
              return !isDebugging();
            switch( opId )
            {
              case 0:
                return selectionCount>0;
              case 2:
                return true;
              case 3:
                return true;
              case 53:
                return true;
              case 117:
              case 118:
              case 119:
              case 120:
                return true;
              case 131:
                return true;
              case 132:
              case 133:
              case 134:
                return false;
              default:
                return false;
            }
        }
    }
  }

  /**
   * Looks up the operation by its string id and runs it only if opEnabled allows it; the modifier
   * keys are passed as the only argument.
   */
  public void executeAction(String actionId, int modifiers)
  {
    AOperation operation = AOperationPool.getOperation(actionId);
    if (operation != null && opEnabled(operation))
    {
      ActionFactory.getAction(operation, m_actionHandler, false).invoke(new Integer[] { Integer.valueOf(modifiers) });
    }    
  }
  
  /**
   * Client events only cause a repaint, and only for the tab that is currently selected.
   */
  @Override
  public void handleArisEvent(IClientEvent evt) {
    if (!isActive())
      return;
    
    getPanel().repaint();
  }

  @Override
  public void requestFocus()
  {
    if (m_panel!=null)
    {
      AScriptTextArea textArea = m_panel.getTextArea();
      if (textArea!=null)
        textArea.requestFocus();
    }
  }
  
  /**
   * No framework undo stack is provided; undo and redo availability in opEnabled comes from the
   * buffer.
   */
  @Override
  public IUndoStack getUndoStack()
  {
    return null;
  }

  public boolean popupCreating(IPopupAccess access, IClientEvent event)
  {
    return true;
  }
  
  /**
   * Run parameters for the debugger, kept between runs so the start dialog is shown only once
   * until clearDebugRunData.
   */
  private AReportClientInfo m_reportInfo = null;
  
  /**
   * Stops a running session first, then clears the stored parameters and event so the next run
   * asks again, and sends event 6006.
   */
  public void clearDebugRunData()
  {
    if (isDebugging())
      debugStop(true);
    m_reportInfo = null;
    m_debugFromClientEvent = null;
    m_actionHandler.sendEvent(6006);
  }
  
  public boolean hasDebugRunData(){
    return m_reportInfo != null;
  }
  
  /**
   * If no parameters are stored, shows the start dialog on the AWT thread and waits for it. The
   * returned value stays null if the dialog fails or is cancelled. It also returns null when the
   * AWT run reports failure, which aborts enterDebugMode.
   */
  @Override
  protected AReportClientInfo getReportInfo()
  {
    if (m_reportInfo==null)
    {
      // Parameters chosen in the dialog do not come from a client event, so any earlier event is
      // discarded.
      m_debugFromClientEvent=null;
      if(!AThreadManager.runInAWTimmediately(new Runnable(){
        public void run(){
          try{
            AStartScriptDialog dlg=new AStartScriptDialog(m_actionHandler, m_scriptInfo);
            m_reportInfo=dlg.getReportInfo();
          }catch(Exception e){
            AClientDebug.printStackTrace(e);
          }
        }
      }))
        return null;
    }
    return m_reportInfo;
  }
  
  /**
   * The selection is always the single node of this script, built fresh on each call.
   */
  public INodeId[] getSelection()
  {
    return new INodeId[] { new AScriptNodeId(m_scriptInfo, m_actionHandler.getServerContext(m_scriptInfo.getServer())) };
  }

  /**
   * Moves to a position given as "+line:N" with a 1-based line number, or as "+marker:X" with a
   * single-character marker name. The buffer shown here gets its caret moved; any other buffer
   * stores the offset in its "Buffer__caret" property. Invalid lines, wrong-length marker texts
   * and unknown markers are silently ignored.
   */
  public void gotoMarker(final ABuffer reportScriptBuffer, final String marker)
  {
    AThreadManager.runInAWTThread(new Runnable() {
      public void run () {
        int offset;

        if(marker.startsWith("+line:"))
        {
          try
          {
            int line = Integer.parseInt(marker.substring(6));
            offset = reportScriptBuffer.getLineStartOffset(line - 1);
          }
          catch(Exception e)
          {
            return;
          }
        }
        else if(marker.startsWith("+marker:"))
        {
          // A marker text must be exactly nine characters, the eight-character prefix plus one
          // name, as in "+marker:a".
          if(marker.length() != 9)
            return;

          AMarker bufferMarker = reportScriptBuffer.getMarker(marker.charAt(8));
          if(bufferMarker == null)
          return;

          offset = bufferMarker.getPosition();
        }
        else
          throw new InternalError();

        // Only the buffer displayed in this canvas can take the caret directly.
        if(getBuffer() == reportScriptBuffer)
          getTextArea().setCaretPosition(offset);
        else
          reportScriptBuffer.setIntegerProperty("Buffer__caret",offset);
      }
    });
  }

  public void setStatusText(String string, String[] args)
  {
    if (getStatus()!=null)
      getStatus().setMessageAndClear(m_actionHandler.getBundle().formatString(string, args));
  }

  public AEditPane getCurrentWindow()
  {
    return m_panel;
  }

  /**
   * Unlike setEditPane, this only replaces the field: the status bar is not refreshed and nothing
   * is sent on the edit bus.
   */
  public void setEditPanel(AEditPane editPanel)
  {
    m_panel = editPanel;
  }

  public IScriptEditorStringtable getLocalesPanel(){
    return m_localesPanel;
  }

  
  //////////////////////////////////////////////////////////////
  //
  // BEGIN DEBUGGING
  //
  
  @Override
  public void startDebuggerFromEvent(AReportClientInfo reportClientInfo, IClientEvent evt){
    // Refuses with a message while a session is running. Otherwise it stores the given parameters
    // and event, so getReportInfo skips the start dialog, and starts by stepping into the script.
    if (isDebugging())
    {
      String msg=ATextHelper.FormatString(
      m_actionHandler.getBundle().getString("ID_DEBUGGER_ALREADY_RUNNING.INF"),getName());
      AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), msg, m_actionHandler.getBundle().getString("ID_DEBUG_SCRIPT.DBT"), 1);
    }else{
      m_reportInfo=reportClientInfo;
      m_debugFromClientEvent=evt;
      // Not debugging yet, so debugStepInto enters debug mode on a work thread, which stops at the
      // first step.
      debugStepInto();
      enableDebugContinueButtons(true);
    }
  }
  
  /**
   * The presence of a session object is the only indicator of debug mode used throughout the
   * class.
   */
  public boolean isDebugging()
  {
    return m_debugSession != null;
  }
  
  /**
   * Set only by a successful enterDebugMode and cleared by exitDebugMode.
   */
  private ADebugSession m_debugSession = null;
  /**
   * False while a debug command is running. Debug entry points return early, and isDebugPending
   * reports true, until it is set again.
   */
  private boolean m_bDebugContinueButtonsEnabled = true;
  
  private void enableDebugContinueButtons(boolean debugContinueButtonsEnabled)
  {
    m_bDebugContinueButtonsEnabled = debugContinueButtonsEnabled;
    m_actionHandler.debuggerUpdate();
  }
  
  /**
   * Buffer read-only state from before debugging, restored when debug mode ends or fails to start.
   */
  private boolean bSavedReadOnlyState = false;

  /**
   * Synchronized so two work threads cannot start sessions at once. The syntax check and run
   * parameters must succeed first; either failure returns an unsuccessful result and leaves the
   * buffer untouched. While the session starts, the buffer is read-only and the continue buttons
   * are off.
   */
  private synchronized ADebugSession.EnterDebugModeResult enterDebugMode()
  {
    if(syntaxCheck() == false)
    {
      return new ADebugSession.EnterDebugModeResult( false, false );
    }
    
    AReportClientInfo parameter = getReportInfo();
    if (parameter==null)
      return new ADebugSession.EnterDebugModeResult( false, false );
    
    // Buttons stay disabled until the session has either started or failed, so no other command
    // can run in between.
    enableDebugContinueButtons(false);
    bSavedReadOnlyState = getBuffer().isReadOnly();
    getBuffer().setReadOnly(true);
    m_debugSession = null;
    ADebugSession session = new ADebugSession(this,m_scriptInfo);
    
    // The command controller is told which script will run before the session starts.
    m_actionHandler.getIContainer().getCommandController().setScriptIdToExecute(m_scriptInfo.getID());
    ADebugSession.EnterDebugModeResult result = session.enterDebugMode(parameter, m_debugFromClientEvent);
    // On failure the original read-only state is restored. On success the locales panel is
    // disabled for the duration of the session.
    if(result.bSuccess == false)
    {
      ABuffer buffer = getBuffer();
      if(buffer != null)
      buffer.setReadOnly(bSavedReadOnlyState);
    } 
    else
    {  
      m_localesPanel.setEnabled(false);
      m_debugSession = session;
    }
    m_debugSession = result.bSuccess ? session : null;
    enableDebugContinueButtons(true);
    return result;
  }
  
  /**
   * Ends the session and undoes what enterDebugMode changed: the buffer's read-only state, the
   * locales panel and the buttons. The locales panel is enabled again only if the script is not
   * read-only.
   */
  void exitDebugMode()
  {
    m_debugSession.internalExitDebugMode();
    m_debugSession = null;
    getBuffer().setReadOnly(bSavedReadOnlyState);
    m_localesPanel.setEnabled(!isReadonly());
    enableDebugContinueButtons(true);
    m_actionHandler.debuggerUpdate();
    m_actionHandler.getIContainer().getCommandController().exitDebugMode(m_scriptInfo);
  }
  
  /**
   * Allows only one debug task on the work thread at a time; requests made while one is pending
   * are ignored. Each task clears it when it finishes.
   */
  private boolean m_bThreadOperationScheduled = false;
  
  /**
   * Starts debugging if needed, then continues execution. When entering debug mode reports a
   * breakpoint already hit, go is not called, so the run stays at that breakpoint.
   */
  public void debugRun()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;
    
    if (m_bThreadOperationScheduled)
      return;
    m_bThreadOperationScheduled = true;
    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult( true, false );
        if (!isDebugging())
          result = enterDebugMode();
        // If entering failed, isDebugging is false and nothing further runs.
        if(isDebugging() && result.bBreakpointHitBeforeSet == false)
        {
          enableDebugContinueButtons(false);
          m_debugSession.go();
          enableDebugContinueButtons(true);
        }
        m_bThreadOperationScheduled = false;
      }
    });
  }
  
  public void debugRunToCursor()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;

    if (m_bThreadOperationScheduled)
      return;
    m_bThreadOperationScheduled = true;
    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        // A first run targets the script by its name in the GUI locale; an existing session uses
        // the file it is currently stopped in.
        int line = getEditPane().getTextArea().getCaretLine() + 1;
        String fileName = null;
        ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult( true, false );
        if (!isDebugging())
        {
          fileName = m_scriptInfo.getName(getGuiLocale().getLanguage());
          result = enterDebugMode();
        }
        else
        {
          fileName = m_debugSession.getContextFileName();
        }
        if(isDebugging() && result.bBreakpointHitBeforeSet == false)
        {
          enableDebugContinueButtons(false);
          m_debugSession.runToCursor(fileName, line);
          enableDebugContinueButtons(true);
        }
        m_bThreadOperationScheduled = false;
      }
    });
  }
  
  /**
   * Runs on the calling thread without the scheduling guard and requires a running session.
   */
  public void debugPause()
  {
    if (!isDebugging())
      return;
    enableDebugContinueButtons(false);
    m_debugSession.doBreak();
    enableDebugContinueButtons(true);
  }
  
  /**
   * The stop signal to the server is optional; if sending it fails, the error is logged and debug
   * mode still ends locally.
   */
  public void debugStop(boolean sendSignalToServerAplet)
  {
    if (!isDebugging())
      return;
    try
    {
      if (sendSignalToServerAplet)
        m_debugSession.debugStop();
    }
    catch(Exception exc)
    {
      ADebug.printStackTrace(exc);
    }
    exitDebugMode();
  }
  
  /**
   * When no session exists, entering debug mode is itself the first step, so no extra step command
   * is sent.
   */
  public void debugStepInto()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;
    
    if (m_bThreadOperationScheduled)
      return;
    m_bThreadOperationScheduled = true;
    
    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        if (!isDebugging())
          enterDebugMode();
        else
        {
          enableDebugContinueButtons(false);
          m_debugSession.debugStepInto();
          enableDebugContinueButtons(true);
        }
        m_bThreadOperationScheduled = false;
      }
    });    
  }
  
  /**
   * Same pattern as debugRun, but sends a step over; it is skipped when entering reported an early
   * breakpoint hit.
   */
  public void debugStepOver()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;

    if (m_bThreadOperationScheduled)
      return;
    m_bThreadOperationScheduled = true;
    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult( true, false );
        if (!isDebugging())
          result = enterDebugMode();
        if(isDebugging() && result.bBreakpointHitBeforeSet == false)
        {
          enableDebugContinueButtons(false);
          m_debugSession.debugStepOver();
          enableDebugContinueButtons(true);
        }
        m_bThreadOperationScheduled = false;
      }
    });
  }
  
  /**
   * Same pattern as debugStepOver, sending a step out instead.
   */
  public void debugStepOut()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;

    if (m_bThreadOperationScheduled)
      return;
    m_bThreadOperationScheduled = true;
    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult( true, false );
        if (!isDebugging())
          result = enterDebugMode();
        if(isDebugging() && result.bBreakpointHitBeforeSet == false)
        {
          enableDebugContinueButtons(false);
          m_debugSession.debugStepOut();
          enableDebugContinueButtons(true);
        }
        m_bThreadOperationScheduled = false;
      }
    });
  }
  
  /**
   * Adds the current selection as a watch expression; empty or missing selections are ignored. It
   * does not use the scheduling guard.
   */
  public void debugAddWatch()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;

    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        String watchString = m_panel.getTextArea().getSelectedText();
        if(watchString != null && (watchString.length() > 0))
          m_debugSession.debugAddWatch(watchString);
      }
    });
  }
  
  /**
   * The same locale choice as getName, used for script names passed to the debugger.
   */
  private Locale getGuiLocale()
  {
    if(m_bIsDeveloperLanguageActive)
      return ADeveloperLanguage.DEVELOPER_LOCALE; 
    return getActionHandler().getInterfaceLocale(); 
  }
  
  /**
   * Toggles the breakpoint on the caret line, then keeps the stored breakpoints in step. During
   * debugging the session is told, and the script info is updated only when the pane shows this
   * script's own source. Outside debugging it is updated only for real scripts.
   */
  public void debugToggleBreakpoint()
  {
    if (!m_bDebugContinueButtonsEnabled)
      return;

    AThreadManager.runInWorkThread(new Runnable(){
      public void run()
      {
        m_panel.toggleBreakpoint(m_panel.getTextArea().getCaretLine());
        if (isDebugging())
        {
          m_debugSession.debugToggleBreakpoint();
          // While stopped in another file, the pane's breakpoints belong to that file, so they
          // must not overwrite this script's list.
          if ( m_panel.getDebugSourceName().equals(m_scriptInfo.getName(getGuiLocale())) )
            m_scriptInfo.setBreakpoints( m_panel.getBreakpoints( false ) );

        }else if(isScript())
        {
          // remember breakpoints outside of the debug mode
          m_scriptInfo.setBreakpoints( m_panel.getBreakpoints( false ) );
        }
      }
    });
  }
  
  ADebugSession getDebugSession()
  {
    return m_debugSession;
  }
  
  /**
   * Gets the debugger proxy for a component and script language from the report proxy of the given
   * server; syntaxCheck treats a null result as failure.
   */
  public ADebugProxy getDebugProxy(String server, int componentID, int scriptLanguage)
  {
    AReportProxy reportProxy = (AReportProxy)m_actionHandler.getServerContext(server).getProxy(AServerProxyType.REPORT);
    ADebugProxy debugProxy = reportProxy.getDebugger(componentID, scriptLanguage);
    return debugProxy;
  }
  

  /**
   * Checks the buffer text on the server. Errors open the error dialog and jump to the first
   * error's line. It returns true only when a debugger exists and no errors come back, so
   * enterDebugMode also aborts when no debugger is available.
   */
  private boolean syntaxCheck()
  {
    ADebugProxy debugProxy = getDebugProxy(m_scriptInfo.getServer(), m_scriptInfo.getComponentID(), m_scriptInfo.getScriptLanguage());
    if( debugProxy != null )
    {
      // syntax check
      AErrorEntry[] errors = debugProxy.syntaxCheck(getBuffer().getText());
      if (errors.length>0)
      {
        // Each error gets the tab name as its source so the dialog shows which script it came
        // from.
        for (int i=0; i<errors.length; i++)
          errors[i].sURL = getName();
        ACommonDialogs.showSyntaxCheckErrorDialog(m_actionHandler, errors);
        getTextArea().gotoLine(errors[0].nLine);
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Checking is skipped during debugging. On success a "no errors" message is shown; failures were
   * already reported inside syntaxCheck.
   */
  public void debugSyntaxcheck()
  {
    if (isDebugging())
      return;
    
    if (syntaxCheck())
    {
      AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(),
        m_actionHandler.getBundle().getString("ID_SYNTAXCHECK_NOERRORS.INF"));
    }
  }

  public void dialogEditor() { }

  /**
   * Offers a language dialog that receives the languages already present and adds the chosen one
   * to the locales panel; clone is passed through unchanged.
   */
  public void addLanguage(boolean clone)
  {
    if(isReadonly())
      return;
    
    if(m_localesPanel == null)
      return;
    
    Locale locale = ACommonDialogs.showSelectLanguageDialog(m_actionHandler, m_scriptInfo.getServer(), m_localesPanel.getLanguages());
    if(locale != null)
      m_localesPanel.addLanguage(locale, clone);
  }
  
  /**
   * Keeps the status bar and the function combo box in step with the caret. The combo index is
   * assumed to equal the position in the toolbar's function list. Carets outside every function
   * select index 0.
   */
  class CaretHandler implements CaretListener
  {
    public void caretUpdate(CaretEvent evt)
    {
      if (m_statusBar!=null)
      {
        if(evt.getSource() == getTextArea())
          m_statusBar.updateCaretStatus();
      }
      
      boolean found = false;
      int caretLineNo = getTextArea().getCaretLine();

      AARISFormatToolBar toolbar = m_actionHandler.getFormatToolBar();
      Vector functionList = toolbar.getCurrentFunctionList();
      int listIndex = 0;
      
      AComboBox ifChooseBox = toolbar.getCurrentFunctionBox();
      
      for (Iterator it = functionList.iterator(); it.hasNext();)
      {
        ACurrentFunctionResults functionResult = (ACurrentFunctionResults) it.next();

        if (caretLineNo >= functionResult.getStartLineNumber() && caretLineNo <= functionResult.getEndLineNumber())
        {
          toolbar.setSelectionChangedByCarretUpdate();
          if (listIndex<ifChooseBox.getItemCount() && listIndex>=0)
          {
            ifChooseBox.setSelectedIndex(listIndex);
            found = true;
          }
          break;
        };
        listIndex++;
      }

      // Index 0 is selected only when the box has a selection at all; an empty box with index -1
      // is left alone.
      if (!found && ifChooseBox.getSelectedIndex()>=0)
        ifChooseBox.setSelectedIndex(0); 
    }
  }

  // as soon as one of the text areas gets the focus,
  // make it the current one
  class FocusHandler extends FocusAdapter
  {
    @Override
    public void focusGained(FocusEvent evt)
    {
      // Walks up from the focused component to its enclosing edit pane, so focus on any child such
      // as the gutter still counts, and ignores components outside any pane.
      Component comp = (Component)evt.getSource();
      for( ; ; )
      {
        if(comp == null)
          return;
        else if(comp instanceof AEditPane)
          break;
        comp = comp.getParent();
      }

      if(comp != m_panel)
        setEditPane((AEditPane)comp);

    }

  }
  
  /**
   * Vertical scrolling of the current text area refreshes the caret status; horizontal scrolling
   * has no effect here.
   */
  class ScrollHandler implements IScrollListener
  {
    public void scrolledVertically(AScriptTextArea source)
    {
      if (m_statusBar!=null)
      {
        if(getTextArea() == source)
          m_statusBar.updateCaretStatus();
      }
    }
    
    public void scrolledHorizontally(AScriptTextArea source)
    {
    }
  }
  
}
