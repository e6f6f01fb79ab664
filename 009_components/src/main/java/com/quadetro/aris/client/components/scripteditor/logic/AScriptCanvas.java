/*
 * Swing tab that edits one script. It keeps one or more edit panes over a shared buffer, routes
 * keys to an input handler, loads, reloads and saves the script through the script admin proxy,
 * and moves literals to and from the string table. It also drives a debug session on worker
 * threads. The constructor loads code into the buffer and joins the edit bus, after which
 * handleMessage reacts to bus traffic and opEnabled decides which operations run. m_panel, the
 * "current" pane, is the field most methods read through, and it is set whenever a text area gains
 * focus. Closing runs closeInternal(boolean) to decide about saving, then closeInternal() to tear
 * down panes and bus membership, then unlock.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroExecution;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditMacroPropertiesAction;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.APropertiesAction;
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
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.Edit;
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
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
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
import com.quadetro.report.execution.javascript.IClassShutter;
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
 * Methods that act on "the" text area or buffer use m_panel, so after a split they act on
 * whichever pane last had focus.
 */
public class AScriptCanvas extends AAbstractReportTabCanvas implements IEditBusComponent, IOperations {

	/**
	 * Node id of the edited script; getSelection wraps it, and that selection picks the admin
	 * proxy, the lock to release and the node for sent events.
	 */
	private INodeId mScriptId;
	/**
	 * Current edit pane. FocusHandler sets it when a text area gains focus; dispose sets it to
	 * null, after which getBuffer and getTextArea return null.
	 */
	private AEditPane m_panel = null;
	/**
	 * Created only when the view.status.visible property is true at construction; every use checks
	 * for null.
	 */
	private AStatusBar m_statusBar;
	private AScriptActionHandler m_actionHandler;
	/**
	 * Set by closeInternal(); once true, processKeyEvent drops all keys and opEnabled reports
	 * every operation disabled.
	 */
	private boolean m_bClosed;
	/**
	 * Outermost split pane, or null while a single pane is shown. Only the first split sets it;
	 * later splits nest inside it.
	 */
	private JSplitPane m_splitPane;
	/**
	 * When non-null it receives key pressed and released events in place of the input handler;
	 * typed keys still go to the input handler.
	 */
	private KeyListener m_keyEventInterceptor;
	private AInputHandler m_inputHandler;
	/**
	 * Modeless search dialog kept for reuse by showSearchDialog; setFindDialogClosed and
	 * closeInternal drop the reference.
	 */
	private AFindReplaceDialog m_findReplaceDlg = null;
	/**
	 * Report context for debugging; null until the start dialog in getReportInfo or
	 * startDebuggerFromEvent supplies one, and cleared by clearDebugRunData.
	 */
	private AReportClientInfo m_reportInfo = null;
	/**
	 * Non-null exactly while a debug session runs, which is what isDebugging tests.
	 */
	private ADebugSession m_debugSession = null;
	/**
	 * False while a debugger call is in progress; the debug commands return early then, and
	 * isDebugPending reports it.
	 */
	private boolean m_bDebugContinueButtonsEnabled = true;
	/**
	 * Lets only one debug runnable be queued at a time; each runnable clears it as its last step.
	 */
	private boolean m_bThreadOperationScheduled = false;
	/**
	 * Read-only state of the buffer before debug mode forced it read-only, restored when entering
	 * fails or in exitDebugMode.
	 */
	private boolean bSavedReadOnlyState = false;
	/**
	 * When true, scrolling one pane makes every other pane show the same first line and horizontal
	 * offset.
	 */
	private boolean synchroScroll;
	/**
	 * Client event handed to the debug session on entry; set by startDebuggerFromEvent and cleared
	 * whenever report info is asked for again.
	 */
	private IClientEvent m_debugFromClientEvent;

	/**
	 * Ctor
	 * 
	 * @param scriptInfo
	 *            script info
	 * @param buffer
	 *            buffer
	 * @param localesPanel
	 *            stringtable
	 * @param actionHandler
	 *            action handler
	 * @param scriptId
	 *            node id of the script
	 */
	public AScriptCanvas(AClientScriptInfoAndCode scriptInfo, ABuffer buffer,
			IScriptEditorStringtable localesPanel,
			AScriptActionHandler actionHandler, INodeId scriptId) {
		super(new BorderLayout(), scriptInfo);

		// Must be set before the string-table step below, because getScriptAdminProxy reads
		// getSelection, which returns this id.
		mScriptId = scriptId;

		m_actionHandler = actionHandler;
		m_scriptInfo = scriptInfo;

		// add basic translations
		addDeveloperLanguageToStringTable(getScriptAdminProxy(),
				new AStringTable(m_scriptInfo));

		// The locales panel has to be set before setLoadedScriptCode runs, since later
		// string-table work reads m_localesPanel.
		setLocalesPanel(localesPanel);

		// With a locales panel present, any components already in this container are removed, so
		// that only the edit pane and status bar added below remain.
		if (localesPanel != null) {
			removeAll();
		}

		if (AGUIProperties.getBooleanProperty("view.status.visible")) {
			m_statusBar = new AStatusBar(this);
		}

		// The rest of the constructor reads m_panel (setCode, the caret, the undo reset), so
		// callers pass a non-null buffer.
		if (buffer != null) {
			m_panel = createEditPane(buffer);
		}

		// Creates m_inputHandler and binds every accelerator; processKeyEvent needs this handler
		// before any key arrives.
		registerAccelerators();

		// Runs after the pane exists because setCode writes into m_panel's text area.
		setLoadedScriptCode(scriptInfo, buffer);

		// Joins the edit bus so handleMessage receives property, buffer and edit pane updates;
		// closeInternal() removes it again.
		AEditBus.addToBus(this);
		getCurrentWindow().getTextArea().setCaretPosition(
				getCurrentWindow().getTextArea().getLineStartOffset(0));

		add(BorderLayout.CENTER, m_panel);

		if (m_statusBar != null) {
			m_statusBar.propertiesChanged();

			add(BorderLayout.SOUTH, m_statusBar);
		}

		// Inserting the loaded text counts as an edit. Resetting undo and clearing the dirty and
		// modified flags makes a freshly opened script read as unmodified, with nothing to undo.
		m_panel.getBuffer().resetUndoManager();
		m_panel.getBuffer().setDirty(false);
		m_scriptInfo.clearModified();
	}

	/**
	 * Loads the code, the breakpoints and the bookmarks of the script into the
	 * buffer.
	 * 
	 * @param scriptInfoAndCode
	 *            script info
	 * @param buffer
	 *            buffer
	 */
	private void setLoadedScriptCode(AClientScriptInfoAndCode scriptInfoAndCode,
			ABuffer buffer) {

		// Flag 1 is raised for the whole load and lowered at the end. The code is passed to
		// setCode with every carriage return removed, so "a\r\nb" becomes "a\nb".
		if (buffer != null) {
			buffer.setFlag(1, true);
		}

		// remove dos-style line endings
		setCode(scriptInfoAndCode.getCode().replaceAll("\r*", ""));

		// setCode already applied m_scriptInfo's flag to the current buffer; this applies the
		// given info's flag to the given buffer and only ever turns read-only on.
		if ((scriptInfoAndCode.isReadOnly()) && (buffer != null)) {
			buffer.setReadOnly(true);
		}

		if (buffer != null) {
			// A failure while setting breakpoints is printed and ignored so that the bookmarks
			// still load.
			try {
				m_panel.setBreakpoints(scriptInfoAndCode.getBreakpoints());
			} catch (Throwable e) {
				AClientDebug.printStackTrace(e);
			}
			// The marker list is replaced by an empty one first, so a reload does not pile new
			// bookmarks on top of the old ones; each bookmark offset then becomes a marker with
			// character 0.
			buffer.setMarkers(new Vector<AMarker>());
			try {
				int[] bookmarks = scriptInfoAndCode.getBookmarks();
				for (int i = 0; i < bookmarks.length; i++) {
					int pos = bookmarks[i];
					buffer.addMarker((char) 0, pos);
				}
			} catch (Throwable e) {
				AClientDebug.printStackTrace(e);
			}
		}

		if (buffer != null) {
			buffer.setFlag(1, false);
		}
	}

	/**
	 * Returns the script administration proxy to read and save a script.
	 * 
	 * @return the script administration proxy
	 */
	private IScriptAdminProxy getScriptAdminProxy() {
		// The proxy is chosen from the first and only selected node, which is mScriptId.
		return AScriptProxyHelper
				.getScriptAdminProxy(getSelection()[0]);
	}

	public AClientScriptInfoAndCode getScriptInfo() {
		return m_scriptInfo;
	}

	public boolean isScript() {
		// True only when component ID is non-zero, script language is 2 and the version is
		// non-empty; component ID 10 is accepted whatever the other values. For example, component
		// 0 always yields false.
		boolean result = m_scriptInfo.getComponentID() != 0
				&& m_scriptInfo.getScriptLanguage() == 2
				&& m_scriptInfo.getVersion().length() > 0;
		if (m_scriptInfo.getComponentID() == 10) {
			result = true;
		}
		return result;
	}
	
    /**
     * Chops off a swcv extension from an id, if there is one.
     */
    private String chopSwcvExtension(String id) {
        // The suffix after the last '#' is cut only if it parses as an int and the '#' is not the
        // first character. "lib.js#12" gives "lib.js", while "lib.js#x", "lib.js#" and "#5" come
        // back unchanged.
        final int hashIndex = id.lastIndexOf("#");
        if (hashIndex > 0) {
            try {
                Integer.parseInt(id.substring(hashIndex + 1, id.length()));
                return id.substring(0, id.lastIndexOf("#"));
            } catch (Exception e) {
            }
        }
        return id;
    }

	public boolean hasStringTable() {
		return isScript();
	}

	public boolean canDebug() {
		return isScript() && isDebugAllowed();
	}

	public boolean canToggleBreakpoint() {
		// Scripts that fail isScript still allow breakpoints when their language is 2 and their
		// id, minus any numeric '#' suffix, ends in ".js"; "util.js#3" qualifies.
		return isScript()
				|| (m_scriptInfo.getScriptLanguage() == 2
						&& chopSwcvExtension(m_scriptInfo.getID()).endsWith(".js"));
	}

	public boolean isDebugAllowed() {
		return m_scriptInfo.getExecutable();
	}

	private void registerAccelerators() {
		// A fresh default input handler replaces any earlier one, and all bindings are added to
		// it.
		m_inputHandler = new ADefaultInputHandler(this);

		// Walks operation indexes 0 to 161, skipping index 13 and any index without accelerators;
		// each accelerator of an index is bound to the same action.
		for (int i = 0; i < 162; ++i) {
			if (i == 13)
				continue;
			KeyStroke[] pAccelerators = AAcceleratorHandler.getAccelerators(i);
			if (pAccelerators == null)
				continue;

			// Index 139 is bound to a menu action wrapping APropertiesAction; every other index
			// gets the action ActionFactory builds for its pooled operation.
			if (i == 139) {
				// the properties are bound through their own menu action
				AGuiAction propAction = AGuiActionType.PROPERTIES
						.createMenuAction(new APropertiesAction(
								m_actionHandler), m_actionHandler.getInterfaceLocale());

				for (int j = 0; j < pAccelerators.length; ++j)
					m_inputHandler.addKeyBinding(pAccelerators[j], propAction);
			} else {
				for (int j = 0; j < pAccelerators.length; ++j)
					m_inputHandler
							.addKeyBinding(
									pAccelerators[j],
									ActionFactory.getAction(AOperationPool.getOperation(i),
											m_actionHandler, false));
			}
		}
	}

	final AEditPane createEditPane(ABuffer buffer) {
		// The focus listener makes this pane current when its text area gains focus, the caret
		// listener updates status and the function combo, and the scroll listener updates status.
		AEditPane newPanel = new AEditPane(this, buffer, true);
		AScriptTextArea textArea = newPanel.getTextArea();
		textArea.addFocusListener(new FocusHandler());
		textArea.addCaretListener(new CaretHandler());
		textArea.addScrollListener(new ScrollHandler());

		// Announces the new pane on the edit bus as CREATED so other bus components can attach to
		// it.
		AEditBus
				.send(new AEditNotifyEditPaneUpdate(newPanel,
						AEditNotifyEditPaneUpdate.CREATED));
		return newPanel;
	}

	private void setEditPane(AEditPane editPane) {
		// Switches the current pane, refreshes the three status sections for it and tells the bus
		// that the edit pane changed.
		m_panel = editPane;
		if (m_statusBar != null) {
			m_statusBar.updateCaretStatus();
			m_statusBar.updateBufferStatus();
			m_statusBar.updateMiscStatus();
		}
		AEditBus.send(new AEditNotifyViewUpdate(this,
				AEditNotifyViewUpdate.EDIT_PANE_CHANGED));
	}

	public KeyListener getKeyEventInterceptor() {
		return m_keyEventInterceptor;
	}

	public void setKeyEventInterceptor(KeyListener keyEventInterceptor) {
		this.m_keyEventInterceptor = keyEventInterceptor;
	}

	public AInputHandler getInputHandler() {
		return m_inputHandler;
	}

	public void setInputHandler(AInputHandler inputHandler) {
		this.m_inputHandler = inputHandler;
	}

	protected static Window getWindow(Component _comp) {
		// The search starts at the parent, not at the component itself, and returns null when no
		// Window encloses it.
		for (Container comp = _comp.getParent(); comp != null; comp = comp
				.getParent()) {
			if (comp instanceof Window)
				return (Window) comp;
		}
		return null;
	}

	protected Component getFocusOwner() {
		Component focusOwner = null;

		Window window = getWindow(this);
		if (window != null) {
			focusOwner = window.getFocusOwner();
		}

		return focusOwner;
	}

	/**
	 * Processes the KeyEvent
	 * 
	 * @param evt
	 *            KeyEvent to be processed
	 */
	public void processKeyEvent(KeyEvent evt) {

		// A closed canvas ignores keys entirely, including the call to super.
		if (isClosed()) {
			return;
		}

		// If the focused component has an enabled binding for this keystroke that resolves to an
		// action, the canvas stays out so that component's own shortcut wins.
		Component comp1 = getFocusOwner();
		if (comp1 != null) {
			// Key stroke is not to be processed when the Component has
			// an accelerator key binding
			if (comp1 instanceof JComponent) {
				JComponent cmp1 = (JComponent) comp1;
				InputMap i_map = cmp1.getInputMap();
				ActionMap a_map = cmp1.getActionMap();
				// Both maps must exist and the component must be enabled; a key whose binding
				// names no action still falls through.
				if (i_map != null && a_map != null && cmp1.isEnabled()) {
					Object binding = i_map.get(KeyStroke.getKeyStrokeForEvent(evt));
					if (binding != null && a_map.get(binding) != null) {
						return;
					}
				}
			}
			// Key stroke is not to be processed when focus is on a text
			// component
			if ((comp1 instanceof JTextComponent)
					&& (evt.getID() == KeyEvent.KEY_PRESSED)) {
				switch (evt.getKeyCode()) {
				case KeyEvent.VK_BACK_SPACE:
				case KeyEvent.VK_TAB:
				case KeyEvent.VK_ENTER:
					return;
				}
			}
		}

		// An event some earlier listener consumed is not handled again here.
		if (evt.isConsumed()) {
			return;
		}

		// The workaround may rewrite the event or drop it by returning null, in which case nothing
		// more happens.
		evt = AKeyEventWorkaround.processKeyEvent(evt);
		if (evt == null) {
			return;
		}

		// Typed keys reach the input handler only while a key prefix is active and the current
		// text area lacks focus. Presses and releases go to the interceptor if one is set,
		// otherwise to the input handler.
		switch (evt.getID()) {
		case KeyEvent.KEY_TYPED:
			if (m_inputHandler.isPrefixActive()
					&& !this.getTextArea().hasFocus()) {
				m_inputHandler.keyTyped(evt);
			}
			break;
		case KeyEvent.KEY_PRESSED:
			if (m_keyEventInterceptor != null) {
				m_keyEventInterceptor.keyPressed(evt);
			} else {
				m_inputHandler.keyPressed(evt);
			}
			break;
		case KeyEvent.KEY_RELEASED:
			if (m_keyEventInterceptor != null) {
				m_keyEventInterceptor.keyReleased(evt);
			} else {
				m_inputHandler.keyReleased(evt);
			}
			break;
		}

		// Only events that neither handler consumed are passed on to the standard component
		// processing.
		if (!evt.isConsumed()) {
			super.processKeyEvent(evt);
		}
	}

	public AEditPane splitHorizontally() {
		return split(0);
	}

	public AEditPane splitVertically() {
		return split(1);
	}

	/**
	 * Splits the current edit pane into two panes showing the same buffer.
	 * 
	 * @param orientation
	 *            orientation of the new split pane
	 * @return the new edit pane
	 */
	public AEditPane split(int orientation) {
		// The old pane's caret info is saved and then loaded into the new pane, which shares the
		// same buffer, so the new view starts where the old one was.
		m_panel.saveCaretInfo();
		AEditPane oldPanel = m_panel;
		setEditPane(createEditPane(oldPanel.getBuffer()));
		m_panel.loadCaretInfo();

		// The old pane's parent is either a split pane, when already split, or the container that
		// held the single pane.
		JComponent oldParent = (JComponent) oldPanel.getParent();

		final JSplitPane newSplitPane = new JSplitPane(orientation);
		newSplitPane.setOneTouchExpandable(true);
		newSplitPane.setBorder(null);
		newSplitPane.setMinimumSize(new Dimension(0, 0));

		// Nested case: the old pane's slot in the existing split is taken by a new split holding
		// the old and new panes, and the outer divider position is put back afterwards.
		if (oldParent instanceof JSplitPane) {
			JSplitPane oldSplitPane = (JSplitPane) oldParent;
			int dividerPos = oldSplitPane.getDividerLocation();

			if (oldSplitPane.getLeftComponent() == oldPanel)
				oldSplitPane.setLeftComponent(newSplitPane);
			else
				oldSplitPane.setRightComponent(newSplitPane);

			newSplitPane.setLeftComponent(oldPanel);
			newSplitPane.setRightComponent(m_panel);

			oldSplitPane.setDividerLocation(dividerPos);
		} else {
			// First split: the new split pane becomes the root. Moving the old pane into it
			// removes it from its parent, so adding the split there puts it in the pane's old
			// place.
			m_splitPane = newSplitPane;

			newSplitPane.setLeftComponent(oldPanel);
			newSplitPane.setRightComponent(m_panel);

			oldParent.add(newSplitPane);
			oldParent.revalidate();
		}

		// A proportional divider location only takes effect once the split pane has a size, so the
		// halfway split and the focus move wait until after layout.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				newSplitPane.setDividerLocation(0.5);
				m_panel.focusOnTextArea();
			}
		});

		return m_panel;
	}

	public void unsplit() {
		// Closes every pane except the current one and puts the current pane back where the root
		// split was; with no split it just beeps.
		if (m_splitPane != null) {
			AEditPane[] panes = getEditPanes();
			for (int i = 0; i < panes.length; i++) {
				AEditPane pane = panes[i];
				if (m_panel != pane)
					pane.close();
			}

			JComponent parent = (JComponent) m_splitPane.getParent();

			parent.remove(m_splitPane);
			parent.add(m_panel);
			parent.revalidate();

			m_splitPane = null;

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					m_panel.focusOnTextArea();
				}
			});
		} else {
			getToolkit().beep();
		}
	}

	public void unsplitCurrent() {
		if (m_splitPane != null) {
			// find the split pane containing the current edit pane
			Component comp;
			// Climbs from the current pane to the nearest enclosing split pane; since m_splitPane
			// is set, one exists.
			for (comp = m_panel; !(comp instanceof JSplitPane); comp = comp.getParent()) {
			}

			AEditPane[] panes = getEditPanes();
			// Only panes under that innermost split are closed. For panes A|(B/C) with B current,
			// C is closed and A stays.
			for (int i = 0; i < panes.length; i++) {
				AEditPane pane = panes[i];
				if (AGUIUtilities.isAncestorOf(comp, pane) && pane != m_panel)
					pane.close();
			}

			JComponent parent = (JComponent) comp.getParent();

			// If that split sits inside another split, the current pane takes its slot and the
			// outer divider is kept; otherwise it was the root, so it is replaced and the split
			// state cleared.
			if (parent instanceof JSplitPane) {
				JSplitPane parentSplit = (JSplitPane) parent;
				int pos = parentSplit.getDividerLocation();
				if (parentSplit.getLeftComponent() == comp)
					parentSplit.setLeftComponent(m_panel);
				else
					parentSplit.setRightComponent(m_panel);
				parentSplit.setDividerLocation(pos);
			} else {
				parent.remove(comp);
				parent.add(m_panel);
				m_splitPane = null;
			}

			parent.revalidate();

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					m_panel.focusOnTextArea();
				}
			});
		} else {
			getToolkit().beep();
		}
	}

	public void nextTextArea() {
		AEditPane[] panes = getEditPanes();
		// Pane order is left before right, depth first, and the search wraps from the last pane to
		// the first. The focus change then makes the new pane current through FocusHandler.
		for (int i = 0; i < panes.length; i++) {
			if (m_panel == panes[i]) {
				if (i == panes.length - 1)
					panes[0].focusOnTextArea();
				else
					panes[i + 1].focusOnTextArea();
				break;
			}
		}
	}

	public void prevTextArea() {
		AEditPane[] panes = getEditPanes();
		// Mirror of nextTextArea: the first pane wraps around to the last.
		for (int i = 0; i < panes.length; i++) {
			if (m_panel == panes[i]) {
				if (i == 0)
					panes[panes.length - 1].focusOnTextArea();
				else
					panes[i - 1].focusOnTextArea();
				break;
			}
		}
	}

	public JSplitPane getSplitPane() {
		return m_splitPane;
	}

	/**
	 * Sets the content for the given code file.
	 * 
	 * @param code
	 *            the code to set in the text area
	 */
	public void setCode(String code) {
		// The buffer is made writable so setText succeeds even for a read-only script, then the
		// read-only flag of m_scriptInfo is applied again.
		getBuffer().setReadOnly(false);
		m_panel.getTextArea().setText(code);
		getBuffer().setReadOnly(m_scriptInfo.isReadOnly());
	}

	public void reload() {
		// Does nothing when REFRESH is disabled; a modified script needs the user's confirmation
		// before it is replaced.
		if (!opEnabled(AScriptEditOperation.REFRESH)) {
			return;
		}

		if (isModified()
				&& !ADialogThreadHelper.showYesNoDialog(
						m_actionHandler.getIContainer().getParentFrame(),
						m_actionHandler.getBundle().getString(
								"ID_RELOAD_SCRIPT.INF"),
						m_actionHandler.getBundle().getString(
								"ID_RELOAD_SCRIPT.DBT"),
								1, false)) {
			return;
		}

		setWaitCursor(true);

		try {
			// The proxy returns a new script info, which replaces m_scriptInfo before code,
			// breakpoints and bookmarks are reloaded from it.
			m_scriptInfo = getScriptAdminProxy().refresh(
					m_scriptInfo,
					m_actionHandler
					.getInterfaceLocale(),
					m_actionHandler
					.getBundle()
					.getString(
							"ID_SCRIPT_OPEN_NOTALLOWED.INF"));
			// The locales panel is reinitialised from the refreshed string table so that it
			// matches the reloaded code.
			setLoadedScriptCode(m_scriptInfo, getBuffer());

			m_localesPanel.init(getScriptInfo().getStringTable(),
					m_actionHandler);
			getBuffer().setDirty(false);
			m_scriptInfo.clearModified();
			m_panel.getTextArea().setCaretPosition(0);
			m_actionHandler.sendGeneralChangeEvent();
		} catch (AReportProxyException ae) {
			// Both failures show a message and return, and finally restores the normal cursor in
			// every case.
			ADialogThreadHelper
			.showMessageDialog(
					m_actionHandler.getIContainer()
					.getParentFrame(),
					ATextHelper
							.FormatString(
									m_actionHandler
											.getBundle()
											.getString(
													"ID_RELOAD_SCRIPT_ERR_EX.STR"),
									ae.getMessage(m_actionHandler
											.getBundle())),
					m_actionHandler.getBundle().getString(
							"ID_RELOAD_SCRIPT.DBT"),
							0);
			return;
		} catch (AReportProxyLockException le) {
			ADialogThreadHelper
			.showMessageDialog(
					m_actionHandler.getIContainer()
					.getParentFrame(),
					ATextHelper.FormatString(m_actionHandler
							.getBundle()
							.getString(
									"ID_SCRIPT_RELOAD_LOCK_EX.ERR"), le
									.getUser(), le.getClientname()),
									m_actionHandler.getBundle().getString(
											"ID_RELOAD_SCRIPT.DBT"),
											0);
			return;
		} finally {
			setWaitCursor(false);
		}

		// Reached only when refresh succeeded, because both catch blocks return.
		getBuffer().setDirty(false);
		m_scriptInfo.clearModified();
		m_panel.getTextArea().setCaretPosition(0);
		setWaitCursor(false);
		m_actionHandler.sendGeneralChangeEvent();
	}

	public void showInsertFileDialog() {
		// Each chosen file is read whole with the platform default charset and appended in order.
		// The joined text then replaces the current selection, or is inserted at the caret.
		String[] names = AGUIUtilities.showVFSFileDialog(m_actionHandler, null,
				0, false);
		String foutput = "";
		if (names != null) {
			RandomAccessFile input = null;
			try {
				for (String name : names) {
					input = new RandomAccessFile(name, "r");
					int length = (int) input.length();
					byte[] buf = new byte[length];
					input.read(buf);
					input.close();
					foutput += new String(buf);
				}
			} catch (IOException e) {
				if (input != null)
					try {
						input.close();
					} catch (IOException _e) {
						ADebug.printStackTrace(_e);
					}
			}
			m_panel.getTextArea().setSelectedText(foutput);
		}
	}

	/**
	 * Returns the current buffer
	 * 
	 * @return the current buffer
	 */
	public ABuffer getBuffer() {
		// Null after dispose; callers that go on to dereference the result need the canvas to be
		// open.
		if (m_panel == null) {
			return null;
		}
		return m_panel.getBuffer();
	}

	public void closeTab(String scriptname, String serverName) {
		m_actionHandler.closeScript(scriptname, serverName);
	}

	public AScriptActionHandler getActionHandler() {
		return m_actionHandler;
	}

	/**
	 * Sets the buffer of the "current" edit pane.
	 * 
	 * @param buffer
	 *            the buffer to set
	 */
	public void setBuffer(ABuffer buffer) {
		m_panel.setBuffer(buffer);
	}

	/**
	 * Returns the text area of the "current" edit pane.
	 * 
	 * @return the current text area
	 */
	public AScriptTextArea getTextArea() {
		return m_panel == null ? null : m_panel.getTextArea();
	}

	/**
	 * Returns the current edit pane
	 * 
	 * @return the current edit pane
	 */
	public AEditPane getEditPane() {
		return m_panel;
	}

	/**
	 * Returns the edit panes of a split pane. If no split pane is present, this
	 * method returnes only one edit pane.
	 * 
	 * @return array with all available edit panes
	 */
	public AEditPane[] getEditPanes() {
		// Without a split, the current pane is the only pane. Otherwise the split tree is walked
		// left before right, so A|(B/C) yields [A, B, C].
		if (m_splitPane == null) {
			return new AEditPane[] { m_panel };
		}
		LinkedList<AEditPane> list = new LinkedList<AEditPane>();
		getEditPanes(list, m_splitPane);
		return list.toArray(new AEditPane[list.size()]);
	}

	/**
	 * Components that are neither edit panes nor split panes are skipped.
	 */
	private void getEditPanes(LinkedList<AEditPane> list, Component comp) {
		if (comp instanceof AEditPane) {
			list.add((AEditPane) comp);
		} else if (comp instanceof JSplitPane) {
			JSplitPane splitPane = (JSplitPane) comp;
			getEditPanes(list, splitPane.getLeftComponent());
			getEditPanes(list, splitPane.getRightComponent());
		}
	}

	/**
	 * Returns the status bar
	 * 
	 * @return the status bar
	 */
	public AStatusBar getStatus() {
		return m_statusBar;
	}

	public void updateGutterBorders() {
		AEditPane[] panes = getEditPanes();
		// Null entries are skipped, so the loop copes with a split slot that holds no pane.
		for (AEditPane pane : panes) {
			if (pane != null) {
				pane.getTextArea().getGutter().updateBorder();
			}
		}
	}

	public boolean isSynchroScrollEnabled() {
		return synchroScroll;
	}

	public void toggleSynchroScrollEnabled() {
		setSynchroScrollEnabled(!synchroScroll);
	}

	public void setSynchroScrollEnabled(boolean synchroScroll) {
		// Besides storing the flag, it immediately aligns the other panes to the active pane's
		// first line and horizontal offset; when turning the flag off, the two calls below return
		// at once.
		this.synchroScroll = synchroScroll;
		AScriptTextArea activeTextArea = getTextArea();
		int firstLine = activeTextArea.getFirstLine();
		int horizontalOffset = activeTextArea.getHorizontalOffset();
		synchroScrollVertical(activeTextArea, firstLine);
		synchroScrollHorizontal(activeTextArea, horizontalOffset);
	}

	public void synchroScrollVertical(AScriptTextArea source, int firstLine) {
		// The source pane is skipped because it already shows that line, and setting it again
		// would only repeat its own scroll.
		if (!synchroScroll)
			return;
		AEditPane[] panes = getEditPanes();
		for (AEditPane pane : panes) {
			if (pane.getTextArea() != source) {
				pane.getTextArea()._setFirstLine(firstLine);
			}
		}
	}

	public void synchroScrollHorizontal(AScriptTextArea source, int horizontalOffset) {
		if (!synchroScroll)
			return;
		AEditPane[] panes = getEditPanes();
		for (AEditPane pane : panes) {
			if (pane.getTextArea() != source) {
				pane.getTextArea()._setHorizontalOffset(horizontalOffset);
			}
		}
	}

	public void toFront() {
		// nothing to do
	}

	/**
	 * Returns whether the Component is closed.
	 */
	public boolean isClosed() {
		return m_bClosed;
	}

	/**
	 * Bus message
	 */
	public void handleMessage(AEditNotifyMessage message) {
		// Only property changes, buffer updates and edit pane updates are acted on; all other bus
		// messages are ignored.
		if (message instanceof AEditNotifyPropertiesChanged) {
			propertiesChanged();
		} else if (message instanceof AEditNotifyBufferUpdate) {
			handleBufferUpdate((AEditNotifyBufferUpdate) message);
		} else if (message instanceof AEditNotifyEditPaneUpdate) {
			handleEditPaneUpdate((AEditNotifyEditPaneUpdate) message);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#getMinimumSize()
	 */
	public Dimension getMinimumSize() {
		// A zero minimum size lets split dividers and the surrounding layout shrink this canvas
		// completely.
		return new Dimension(0, 0);
	}

	public boolean isObjectPropertyPageAvailable(IClientEvent event) {
		INodeId[] nodeIdArray;

		// Without an event the canvas's own selection is used. Pages are offered only if the proxy
		// allows them for the nodes and the script either passes isScript or has script language
		// 0.
		if (event == null) {
			nodeIdArray = getSelection();
		} else {
			nodeIdArray = event.getSelectedNodes();
		}

		if (nodeIdArray.length > 0) {
			if (AScriptProxyHelper.getScriptAdminProxy(
					nodeIdArray[0]).getPropertiesAvailable(nodeIdArray)){
				return isScript() | (m_scriptInfo.getScriptLanguage() == 0);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public ISelectionProperties createObjectPropertyPages(
			IExternalTreeNode extNode, IClientEvent event) {
		INodeId[] nodeIdArray;
		if (event == null) {
			nodeIdArray = getSelection();
		} else {
			nodeIdArray = event.getSelectedNodes();
		}

		// The first node of kind report, client script, transformation or web publisher script
		// builds the pages; if none matches, the result is null.
		for (INodeId nodeId : nodeIdArray) {
			ANodeKind nodeKind = nodeId.getKind();
			if (nodeKind.equals(ANodeKind.REPORT) || nodeKind.equals(ANodeKind.CLIENT_SCRIPT)
					|| nodeKind.equals(ANodeKind.TRANSFORMATION) || nodeKind.equals(ANodeKind.WEBPUBLISHER_SCRIPT)) {
				// Copying the locales panel's string table into the script info marks it modified;
				// that flag is cleared again when the script was unmodified before, so just
				// opening the pages does not make the script dirty.
				boolean modified = m_scriptInfo.isModified();
				m_scriptInfo.setStringTable(m_localesPanel.getStringTableData());
				if (!modified) {
					m_scriptInfo.clearModified();
				}

				AGetReportProperties properties = new AGetReportProperties(
						m_actionHandler.getIContainer(), m_scriptInfo, mScriptId, this);
				properties.getPages(extNode);
				return properties;
			}
		}
		return null;
	}

	public void propertyPagesWillBeClosed(ISelectionProperties props,
			boolean accepted) {
	}

	public void propertyPagesClosed(ISelectionProperties props, boolean accepted) {
		// On accept, the locales panel is refilled from the script info, which the pages may have
		// changed, and the buffer is marked dirty.
		if (accepted) {
			m_localesPanel.init(getScriptInfo().getStringTable(),
					m_actionHandler);
			// For component ID 7 with extra item types, the code is regenerated from the
			// properties with AEditMacroPropertiesAction.createCode and reloaded through
			// setLoadedScriptCode, then the caret returns to the start.
			if (this.getScriptInfo().getComponentID() == 7
					&& this.getScriptInfo().getExtraItemTypes().length > 0) {
				// For macro scripts with extra item types create a read-only
				// preview of the automatically generated methods;
				// setting read-only must happen before creating the code:
				this.getScriptInfo().setReadOnly(true);
				m_scriptInfo = new AClientScriptInfoAndCode(
						this.getScriptInfo(),
						AEditMacroPropertiesAction.createCode(m_actionHandler
								.getIContainer(), this.getScriptInfo()));
				setLoadedScriptCode(m_scriptInfo, getBuffer());
				getBuffer().setDirty(true);

				m_scriptInfo.setExtraItemTypes(m_scriptInfo.getExtraItemTypes());

				m_panel.getTextArea().setCaretPosition(0);

			} else {
				getBuffer().setDirty(true);
			}
		} else {
			// On cancel, the same component 7 case has its read-only flag set again.
			if (this.getScriptInfo().getComponentID() == 7
					&& this.getScriptInfo().getExtraItemTypes().length > 0) {
				// restore the read-only state
				this.getScriptInfo().setReadOnly(true);
			}

		}
		// Sent whether the pages were accepted or not, so listeners can refresh.
		m_actionHandler.sendGeneralChangeEvent();
	}

	private void propertiesChanged() {
		if (m_statusBar != null) {
			m_statusBar.propertiesChanged();
		}
		getRootPane().revalidate();
	}

	/**
	 * React upon buffer updates
	 * 
	 * @param bu
	 *            bus message
	 */
	private void handleBufferUpdate(AEditNotifyBufferUpdate bu) {
		// Only a change of the dirty flag is forwarded, as event 6017 for this script's node.
		if (bu.getWhat() == AEditNotifyBufferUpdate.DIRTY_CHANGED) {
			m_actionHandler.sendEvent(6017,
					getSelection());
		}
	}

	/**
	 * React upon edit pane updates
	 * 
	 * @param eu
	 *            bus message
	 */
	private void handleEditPaneUpdate(AEditNotifyEditPaneUpdate eu) {
		AEditPane editPane = eu.getEditPane();

		// Messages about panes of other canvases are ignored, and for this canvas only
		// BUFFER_CHANGED with a loaded buffer refreshes the status bar.
		if (editPane.getCanvas() == this) {
			if (eu.getWhat() == AEditNotifyEditPaneUpdate.BUFFER_CHANGED) {
				if ((editPane.getBuffer().isLoaded())) {
					if (m_statusBar != null) {
						m_statusBar.updateCaretStatus();
						m_statusBar.updateBufferStatus();
						m_statusBar.updateMiscStatus();
					}
				}
			}
		}
	}

	/**
	 * Show the help for the editor
	 */
	private void showEditorHelp() {
		// The same bundle help id is returned for every position, and 30 is passed to the help
		// call unchanged.
		AHelp.getInstance().callHelp(
				new IHelp() {
					public Component getComponent() {
						return AScriptCanvas.this;
					}

					public String getHelpId(int position) {
						return m_actionHandler
								.getBundle().getString(
										"HID_MODULSKRIPTEDITOR_SELECTED.HLP");
					}
				}, 30);
	}

	/**
	 * Returns an array of IScriptLangHelpInfo objects for a given keyword, e.g.
	 * Constants.xy or ScriptActionState.
	 */
	public IScriptLangHelpInfo[] getScriptLangHelpInfo(String word) {
		AScriptEditorMacroSyntaxSupport mesyntax = null;
		IScriptLangHelpInfo[] info;

		// Component IDs 7 and 8 are answered locally by the editor component's macro syntax
		// support; every other script asks the admin proxy on the server.
		if (m_scriptInfo.isComponent(7)
				|| m_scriptInfo.isComponent(8)) {
			mesyntax = AScriptEditorComponent.getScriptEditorComponent(
					m_actionHandler.getIContainer())
					.getMacroScriptEditorSyntaxSupport();
			// The ten-character "Constants." prefix is stripped before the lookup, so
			// "Constants.xy" looks up "xy".
			if (word.startsWith("Constants.")) {
				info = mesyntax.getConstants(
						m_scriptInfo.getComponentID(), word.substring(10));
			} else {
				info = mesyntax.getClassOrMethods(
						m_scriptInfo.getComponentID(), word);
			}
		} else {
			info = getScriptAdminProxy()
					.getScriptLangHelpInfo(m_scriptInfo, word);
		}
		return info;
	}

	public void showHelp() {
		// Without a keyword under the caret, or when ASelectHelpKeyword returns false for the
		// found entries, the general editor help is shown.
		String word = getTextArea().getKeyword();

		if (word == null || word.length() == 0) {
			showEditorHelp();
			return;
		}

		IScriptLangHelpInfo[] info = getScriptLangHelpInfo(word);
		if (!ASelectHelpKeyword.selectHelpKeyword(this, info)) {
			showEditorHelp();
		}
	}

	public void showHelp(IScriptLangHelpInfo[] info) {
		if (!ASelectHelpKeyword.selectHelpKeyword(this, info)) {
			showEditorHelp();
		}
	}

	public void quickIncrementalSearch(boolean forward) {
		AScriptTextArea textArea = this.getTextArea();
		// Only selects the word at the caret, and only when searching forward with nothing
		// selected; it does not search.
		if (textArea.getSelectedText() == null && forward) {
			textArea.selectWord();
		}
	}

	private String getSelectedWord() {
		String selectedWord = "";
		// Yields the selection only when there is exactly one and it has no space: "foo" yields
		// "foo", while "foo bar" or several selections yield "".
		if (m_panel.getTextArea().getSelectionCount() == 1) {
			String text = m_panel.getTextArea().getSelectedText();
			int offset = text.lastIndexOf(' ');
			if (offset == -1) {
				selectedWord = m_panel.getTextArea().getSelectedText();
			}
		}
		return selectedWord;
	}

	public void showReplaceDialog() {
		// Any open search dialog is closed first, so the modal replace dialog is the only find
		// dialog.
		if (m_findReplaceDlg != null) {
			m_findReplaceDlg.close();
			m_findReplaceDlg = null;
		}

		String selectedWord = getSelectedWord();
		AFindReplaceDialog replaceDlg;
		if (selectedWord.length() > 0)
			replaceDlg = new AFindReplaceDialog(
					this,
					m_actionHandler.getParentFrame(), m_actionHandler
							.getBundle(), selectedWord, true);
		else
			replaceDlg = new AFindReplaceDialog(
					this,
					m_actionHandler.getParentFrame(), 
					m_actionHandler.getBundle(), true);

		boolean ok = replaceDlg.showDialog();

		// if there was no cancel
		if (ok) {
			// The chosen options become the search options read by the following find call.
			ASearchAndReplace.setOptions(replaceDlg.getOptions());

			// The selection is captured before find moves it, and is handed to the replace window.
			ATextSelection[] selection = m_panel.getTextArea().getSelection();

			// find first result
			if (!ASearchAndReplace.find(this))
				return;

			// The replace window opens only after a first match was found; its global flag comes
			// from the dialog options.
			new AReplaceButtonWindow(this, replaceDlg.getOptions()
					.getSearchGlobal()).showModelessDialog(selection);
		}
	}

	public void findUsage() {
		AFindUsageAction fua = new AFindUsageAction(m_actionHandler);
		fua.execute(this);
	}

	public void findDeclaration() {
		AFindDeclarationAction fda = new AFindDeclarationAction(m_actionHandler);
		fda.execute(this);
	}

	public void showSearchDialog() {
		String selectedWord = getSelectedWord();

		// The search dialog is created once and reused; later calls refresh its search text from
		// the selection and reactivate it.
		if (m_findReplaceDlg == null) {
			if (selectedWord.length() > 0)
				m_findReplaceDlg = new AFindReplaceDialog(
						this,
						m_actionHandler.getParentFrame(),
						m_actionHandler.getBundle(), selectedWord, false);
			else
				m_findReplaceDlg = new AFindReplaceDialog(
						this,
						m_actionHandler.getParentFrame(), m_actionHandler
								.getBundle(), false);
			m_findReplaceDlg.showDialog();
		} else {
			m_findReplaceDlg.setInitialTextToFind(selectedWord);
			m_findReplaceDlg.reActivateDialog();
		}
	}

	public void setFindDialogClosed() {
		m_findReplaceDlg = null;
	}

	/**
	 * Searches the next string that is a candidate for extraction, selects it
	 * and scrolls to it.
	 * 
	 * @param options
	 *            the options
	 * @return the found string or <code>null</code> if nothing was found
	 */
	public String getReplaceString(AFindReplaceOptions options) {
		// Works through the shared search options, so it changes what later searches use as well.
		ASearchAndReplace.setOptions(options);

		// find first result
		if (!ASearchAndReplace.find(this)) {
			return null;
		}

		ATextSelection[] selection = m_panel.getTextArea().getSelection();

		// Only a single-range match counts as a candidate; no match, or several ranges, gives
		// null.
		if (selection.length == 1) {
			int line = 0;
			int column = 0;

			boolean bReplaceSuggestionAccepted = true;

			// A match two characters long, such as an empty literal, is skipped.
			if ((selection[0].getEnd() - selection[0].getStart()) == 2) {
				bReplaceSuggestionAccepted = false;
				m_panel.getTextArea().selectNone();
			} else {
				// The text from line start to the match, trimmed, decides whether the literal
				// already sits in a getString call. For x = getString("A") the match starts at
				// column 14, the prefix ends with "(", and what stays before that ends with
				// getString, so it is skipped.
				line = m_panel.getTextArea().getLineOfOffset(
						selection[0].getStart());
				column = selection[0].getStart()
						- m_panel.getTextArea().getLineStartOffset(line);
				String text = m_panel.getTextArea().getLineText(line)
						.substring(0, column).trim();
				// accept replace suggestion only if no "getString(" directly
				// before the found string

				if (text.endsWith("(")) {
					// cut off the parenthesis
					String sub = text.substring(0, text.length() - 1).trim();
					if (sub.endsWith("getString")) {
						bReplaceSuggestionAccepted = false;
						m_panel.getTextArea().selectNone();
					}
				}
			}

			// Skipped candidates are cleared and the search continues with the find-next options,
			// so each skipped literal adds one level of recursion.
			if (!bReplaceSuggestionAccepted) {
				return getReplaceString(AFindReplaceOptions
						.getFindNextStringOptions());
			} else {
				// An accepted match is scrolled into view at its line and column and returned with
				// its quotes, exactly as selected.
				m_panel.getTextArea().scrollTo(line, column, true);

				return m_panel.getTextArea().getSelectedText();
			}
		}
		return null;
	}

	private boolean performReplacement(String oldString, String resourceID) {
		String text = m_actionHandler.getBundle().getString(
				"ID_ADDALLSTRINGS.CONFIRM.STR");
		String title = m_actionHandler.getBundle().getString(
				"ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT");
		int answer = ADialogThreadHelper.showConfirmDialog(
				m_actionHandler.getIContainer().getParentFrame(), text, title,
				1);
		// Answer 0 replaces the text and returns true, answer 1 returns true without replacing,
		// and any other answer returns false.
		if (answer == 0) {
			AConfirmStringReplaceWindow.replaceText(this, oldString, resourceID);
			return true;
		} else if (answer == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * If <code>findFirstString</code> is true, the first hardcoded string in
	 * the script is searched, a resource id is asked for and a replace window
	 * is shown. Otherwise the currently selected string is replaced directly;
	 * if the selection does not contain a string an error dialog occurs.
	 * 
	 * @param findFirstString
	 *            if true, the first hardcoded string in the script is searched
	 */
	public void extractString(boolean findFirstString) {
		// First-string mode: find a candidate literal, ask for a resource id, then open the
		// confirm window for that id and literal.
		if (findFirstString) {
			String oldString = getReplaceString(AFindReplaceOptions
					.getFindFirstStringOptions());

			if (oldString == null) {
				return;
			}

			AExtractPage page = new AExtractPage(
					m_actionHandler.getBundle()
							.getString("ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT"));

			page.getGuiPanel().validate();
			page.getGuiPanel().updateUI();

			ADefaultInputDialogHandler handler = new ADefaultInputDialogHandler(
					m_actionHandler.getBundle().getString(
							"ID_ADDALLSTRINGS.SELECT.RESOURCEID.DBT"),
					"ExtractStringDialog", page) {
				public boolean getUseMainHelp() {
					return true;
				}
			};

			AInputDialog dialog = new AInputDialog(m_actionHandler
					.getIContainer().getParentFrame(), handler);
			String result = null;

			// A cancelled dialog leaves result null, which ends the extraction without changes.
			if (dialog.startDialog()) {
				result = page.getResult();
			}

			if (result == null) {
				return;
			}

			// Resource ids are stored in upper case, so "title" becomes "TITLE".
			result = result.toUpperCase();

			new AConfirmStringReplaceWindow(this, result, oldString)
					.showModelessDialog();

		} else {

			// Direct mode: the selection must be a literal opening and closing with the same quote
			// kind; "abc" in double quotes and 'abc' pass, while a double quote at one end and a
			// single quote at the other does not.
			String oldString = m_panel.getTextArea().getSelectedText();

			if ((oldString == null)
					|| (((!oldString.startsWith("\"") || !oldString
							.endsWith("\"")) && (!oldString.startsWith("'") || !oldString
							.endsWith("'"))))) {
				// When the selection is not such a literal, the text area tries to select the
				// string at the caret instead.
				m_panel.getTextArea().selectString();
				oldString = m_panel.getTextArea().getSelectedText();

				if (oldString == null) {
					return;
				}
			}

			// After that attempt, a selection that still is no quoted literal shows an error and
			// nothing is replaced.
			if (((!oldString.startsWith("\"") || !oldString.endsWith("\"")) && (!oldString
					.startsWith("'") || !oldString.endsWith("'")))) {
				ADialogThreadHelper
						.showMessageDialog(
								m_actionHandler.getIContainer()
										.getParentFrame(),
								m_actionHandler
										.getBundle()
										.getString(
												"ID_ADDSTRING_NOSTRINGSELECTED.ERR"));
				return;
			}

			AConfirmStringReplaceWindow.replaceText(this, null, oldString);
		}

	}

	/**
	 * Moves the selected string table entries back into the script code.
	 */
	public void unExtractString() {
		// Nothing happens for read-only scripts, without a locales panel, or when ids and values
		// are missing or differ in count.
		if (isReadonly()) {
			return;
		}

		if (m_localesPanel == null) {
			return;
		}

		String[] resourceIDs = m_localesPanel.getSelectedResourceIDs();

		if (resourceIDs == null) {
			return;
		}

		String[] selectedStringValues = m_localesPanel
				.getSelectedStringValues();

		if (selectedStringValues == null) {
			return;
		}

		if (resourceIDs.length != selectedStringValues.length) {
			return;
		}

		int lastCaretPosition = -1;

		// Each entry is deleted from the string table and its usages in the code are replaced by
		// the entry's value, one id after the other.
		for (int i = 0; i < resourceIDs.length; i++) {
			m_localesPanel.deleteStringTableEntry(resourceIDs[i]);

			lastCaretPosition = m_panel.getTextArea().getCaretPosition();

			AConfirmStringReplaceWindow.unextractString(this, resourceIDs[i],
					selectedStringValues[i]);
		}

		// The caret goes back to where it was before the last replacement, but only for positions
		// above 0, and any exception while doing so is ignored.
		try {
			if (lastCaretPosition > 0) {
				m_panel.getTextArea().setCaretPosition(lastCaretPosition);
				m_panel.getTextArea().scrollToCaret(true);
			}
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Rename resource id for the given <code>AScriptCanvas</code> instance.
	 * 
	 * @param sIdOld
	 *            Original resource id.
	 * @param sIdNew
	 *            New resource id.
	 */
	public void renameResourceID(String sIdOld, String sIdNew) {
		// The compound edit groups the undo object with all code replacements, so one undo reverts
		// both the code and the string-table rename.
		getBuffer().beginCompoundEdit();
		getBuffer().insertExternalUndoObject(
				new RenameResIdUndoObject(sIdOld, sIdNew));
		ASearchAndReplace.setOptions(AFindReplaceOptions
				.getRenameStringTableEntryOptions(sIdOld, sIdNew));
		ASearchAndReplace.replaceAll(this);
		getBuffer().endCompoundEdit();
	}

	/**
	 * Undo object for the rename resource id command.
	 */
	private class RenameResIdUndoObject extends Edit {
		private String sIdOld;

		private String sIdNew;

		private RenameResIdUndoObject(String sIdOld, String sIdNew) {
			this.sIdOld = sIdOld;
			this.sIdNew = sIdNew;
		}

		/**
		 * Undo renames the id back in the locales panel and redo renames it forward, both with
		 * false as the third argument; the code changes are undone by the buffer's own edits.
		 */
		public int undo() {
			getLocalesPanel().renameResourceID(sIdNew, sIdOld, false);
			return 1;
		}

		public int redo() {
			getLocalesPanel().renameResourceID(sIdOld, sIdNew, false);
			return 1;
		}
	}

	/**
	 * Deletes the selected string table entries.
	 */
	public void deleteString() {
		// Only deletes string-table entries; the code keeps its references. The values are fetched
		// only to require a non-null selection.
		if (isReadonly()) {
			return;
		}

		if (m_localesPanel == null) {
			return;
		}

		String[] resourceIDs = m_localesPanel.getSelectedResourceIDs();

		if (resourceIDs == null) {
			return;
		}

		String[] selectedStringValues = m_localesPanel
				.getSelectedStringValues();

		if (selectedStringValues == null) {
			return;
		}

		for (String resourceID : resourceIDs) {
			m_localesPanel.deleteStringTableEntry(resourceID);
		}
	}

	public AEditPane getPanel() {
		return m_panel;
	}

	public void adaptSize(int width, int height) {
		// Sets the preferred size on the current pane and asks the layout to recompute.
		m_panel.setPreferredSize(new Dimension(width, height));
		revalidate();
	}

	public IScriptEditorStringtable getLocalesPanel() {
		return m_localesPanel;
	}

	class CaretHandler implements CaretListener {
		/**
		 * The status bar follows only the current text area's caret; a caret move in another pane
		 * leaves it as is.
		 */
		public void caretUpdate(CaretEvent evt) {
			if (m_statusBar != null) {
				Object source = evt.getSource();
				if (source == getTextArea()) {
					m_statusBar.updateCaretStatus();
				}
			}
			// The caret line always comes from the current text area, whichever pane raised the
			// event.
			int lineNumber = getTextArea().getCaretLine();
			int index = 0;
			boolean foundFunction = false;
			AARISFormatToolBar toolbar = m_actionHandler.getFormatToolBar();
			@SuppressWarnings("unchecked")
			Vector<ACurrentFunctionResults> functions = toolbar.getCurrentFunctionList();
			AComboBox combobox = toolbar.getCurrentFunctionBox();
			for (ACurrentFunctionResults f : functions) {
				if (lineNumber < f.getStartLineNumber() || lineNumber > f.getEndLineNumber()) {
					++index;
				} else {
					// The toolbar is told the change comes from a caret move before the combo
					// selection is set.
					toolbar.setSelectionChangedByCarretUpdate();
					// The index must also lie within the combo's items, because the function list
					// and the combo can differ in length.
					if (index < combobox.getItemCount() && index >= 0) {
						combobox.setSelectedIndex(index);
						foundFunction = true;
					}
					break;
				}

			}
			// When no function contains the caret line, the combo returns to its first item,
			// unless nothing is selected.
			if (!foundFunction) {
				if (combobox.getSelectedIndex() >= 0)
					combobox.setSelectedIndex(0);
			}
		}
	}

	class ScrollHandler implements IScrollListener {

		/**
		 * Only scrolling in the current text area refreshes the caret status; horizontal scrolling
		 * changes nothing.
		 */
		public void scrolledVertically(AScriptTextArea textArea) {
			if (m_statusBar != null) {
				if (getTextArea() == textArea) {
					m_statusBar.updateCaretStatus();
				}
			}
		}

		public void scrolledHorizontally(AScriptTextArea textArea) {

		}

	}

	class FocusHandler extends FocusAdapter {
		/**
		 * Walks from the focused component up to its enclosing edit pane, and makes that pane
		 * current when it is not already; focus outside any edit pane is ignored.
		 */
		public void focusGained(FocusEvent evt) {
			Component comp = (Component) evt.getSource();
			while (!(comp instanceof AEditPane)) {
				comp = comp.getParent();
				if (comp == null) {
					return;
				}
			}

			if (comp != m_panel) {
				setEditPane((AEditPane) comp);
			}
		}
	}

	public AEditPane getCurrentWindow() {
		return m_panel;
	}

	public void setEditPanel(AEditPane editPanel) {
		// Unlike setEditPane, this neither refreshes the status bar nor notifies the bus.
		m_panel = editPanel;
	}

	public void addLanguage(boolean showDefaultLanguage) {
		// No language is added for read-only scripts or without a locales panel, and cancelling
		// the dialog returns a null locale, which adds nothing.
		if (isReadonly()) {
			return;
		}

		if (m_localesPanel == null) {
			return;
		}

		Locale locale = ACommonDialogs.showSelectLanguageDialog(
				m_actionHandler, m_scriptInfo.getServer(), m_localesPanel
						.getLanguages());

		if (locale != null) {
			m_localesPanel.addLanguage(locale, showDefaultLanguage);
		}
	}

	private boolean isActive() {
		return m_actionHandler.getSelectedScriptPanel().equals(this);
	}

	public String getName() {
		// Falls back to "Script" without an action handler or on any throwable; a blank name in
		// the script attribute language becomes the bundle's untitled text.
		try {
			if (m_actionHandler == null) {
				return "Script";
			}
			Locale lang = getScriptAdminProxy()
					.getGetScriptAttributeLanguage();
			String name = m_scriptInfo.getName(lang.getLanguage());
			if (name.trim().length() == 0) {
				name = m_actionHandler
						.getBundle().getString(
								"ID_ASCRIPTCANVAS.SCRIPT.UNTITLED.DBI");
			}
			return name;
		} catch (Throwable _e) {
			AClientDebug.printStackTrace(_e);
		}
		return "Script";
	}

	public boolean isReadonly() {
		// A running debug session makes the canvas read-only whatever the script info says.
		if (isDebugging())
			return true;
		else
			return m_scriptInfo.isReadOnly();
	}

	public void setReadOnly(boolean readOnly) {
		// Sets the flag on both the script info and the current buffer so they stay in step.
		m_scriptInfo.setReadOnly(readOnly);
		getBuffer().setReadOnly(readOnly);
	}

	public JComponent getComponent() {
		return this;
	}

	public JComponent getComponentForKeyboardShortcuts() {
		return getPanel().getTextArea();
	}

	protected void closeInternal() {
		// The find dialog is closed first so that it does not outlive the canvas.
		if (m_findReplaceDlg != null) {
			m_findReplaceDlg.close();
			m_findReplaceDlg = null;
		}

		// Marked closed before the panes close, so key handling and opEnabled already refuse work
		// during teardown.
		m_bClosed = true;
		AEditPane[] panes = this.getEditPanes();

		for (AEditPane pane : panes) {
			if (pane != null) {
				pane.close();
			}
		}

		// The buffer must be fetched before dispose, because dispose sets m_panel to null and
		// getBuffer would then return null.
		AEditBus.removeFromBus(this);
		AEditBus.removeFromBus(getBuffer());

		dispose();
		m_splitPane = null;
	}

	/**
	 * Closes the canvas, asking to save changes if necessary, and releases the
	 * lock on the script.
	 * 
	 * @return true if the canvas was closed
	 */
	public boolean close(boolean canCancel) {
		// With a lost server connection the canvas closes without asking and without releasing the
		// lock.
		if (!isConnectionAlive(m_scriptInfo.getServer())) {
			closeInternal();
			return true;
		}

		// When CLOSE is disabled, a cancellable close is refused; a forced close first stops a
		// running debug session.
		if (!opEnabled(AScriptEditOperation.CLOSE)) {
			if (canCancel) {
				return false;
			} else {
				// stop debugging
				if (isDebugging()) {
					exitDebugMode();
				}
			}
		}

		// closeInternal(boolean) decides whether to close, asking to save if needed. If it throws,
		// the canvas closes and unlocks anyway.
		boolean canClose = false;
		try {
			canClose = this.closeInternal(canCancel);
		} catch (Exception e) {
			// in case of an exception close anyway
			closeInternal();
			unlock();
			return true;
		}

		if (canClose) {
			closeInternal();
			unlock();
			return true;
		}
		return false;
	}

	/**
	 * Release the lock on the current script.
	 */
	private void unlock() {
		// Releases the script editor lock for this script's component, id, server and node.
		AScriptLockHelper.unlockFromScriptEditor(
				m_actionHandler.getIComponent(),
				m_scriptInfo.getComponentID(),
				m_scriptInfo.getID(),
				m_scriptInfo.getServer(), getSelection()[0]);
	}

	public boolean save() {
		// An unmodified script counts as saved without contacting the server.
		if (!isModified()) {
			// nothing has to be done
			return true;
		}

		// super.save runs first. A script with a report definition asks about dirty classic code
		// and saves only the script info unless the code is meant for the report-definition
		// script; other scripts copy the buffer text and save fully.
		if (canSave()) {
			super.save();

			// update code in ScriptInfoAndCode object
			if (m_scriptInfo.hasReportDefinition()) {
				// If the classic code (represented by the buffer) was changed,
				// ask whether it is to be used with the RD script.
				boolean useWithRDScript = false;
				// With a clean buffer no question is asked, useWithRDScript stays false, and only
				// the script info is saved.
				if (getBuffer().isDirty()) {
					String question = m_actionHandler
							.getBundle()
							.getString("ID_SCRIPT_SAVE_RD_SCRIPT.INF");
					String title = m_actionHandler.getBundle().getString(
							"ID_SAVE_SCRIPT.DBT");
					useWithRDScript = ADialogThreadHelper.showYesNoDialog(
							m_actionHandler.getIContainer().getParentFrame(),
							question, title,
							1, false);
					m_scriptInfo.setCode(getBuffer().getText(),
							!useWithRDScript);
				}
				if (!useWithRDScript) {
					return save(m_scriptInfo, true);
				}
			} else {
				m_scriptInfo.setCode(getBuffer().getText(), false);
			}

			return save(m_scriptInfo, false);
		} else {
			// When saving is not allowed, only the script info is passed to the server.
			return save(m_scriptInfo, true);
		}
	}

	protected boolean canSave() {
		// In embedded runtime mode the host saves, so only the modified state matters.
		if (saveMechanismIsOutsourced()) {
			return isModified();
		}

		// Otherwise the script must be writable, or be component ID 7 with extra item types.
		boolean macroReportCondition = getScriptInfo().getComponentID() == 7
				&& getScriptInfo().getExtraItemTypes().length > 0;
		return (!m_scriptInfo.isReadOnly()) || macroReportCondition;
	}

	protected boolean saveMechanismIsOutsourced() {
		return m_actionHandler.getIContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
	}

	/**
	 * Saves a script. The breakpoints and bookmarks are retrieved from the edit
	 * pane attached to this canvas.
	 * 
	 * @param script
	 *            the scriptinfo to save
	 * @param saveInfoOnly
	 *            if true, only the script info is saved
	 * @return true on success
	 */
	private boolean save(AClientScriptInfoAndCode script,
			boolean saveInfoOnly) {
		// Breakpoints and bookmarks are copied from the current pane first, so the script info
		// holds them even when the read-only check below returns without a server call.
		if (!isModified()) {
			// nothing has to be done
			return true;
		}

		script.setBreakpoints(m_panel.getBreakpoints(false));
		script.setBookmarks(m_panel.getBookmarks());
		boolean macroReportCondition = getScriptInfo().getComponentID() == 7
				&& getScriptInfo().getExtraItemTypes().length > 0;
		// Read-only scripts other than component ID 7 with extra item types report success without
		// saving.
		if (isReadonly() && !macroReportCondition) {
			return true;
		}

		boolean saved = false;
		try {
			// The begin call is paired with the end call in finally, so the software-component
			// action always ends, whatever the save does.
			m_actionHandler.getIContainer().getCommandController().beginSWCConcerningAction((short) script.toCO().m_contextInfo.m_nSoftwareComponent);
			Locale scriptLanguage = getScriptAdminProxy()
					.getGetScriptAttributeLanguage();
			if (saveInfoOnly) {
				saved = getScriptAdminProxy().saveScriptInfoOnly(script,
						scriptLanguage, false);
			} else {
				saved = getScriptAdminProxy().save(script, scriptLanguage,
						true, getSelection()[0]);
			}
		} catch (AReportProxyException ae) {

			ADialogThreadHelper
			.showMessageDialog(
					m_actionHandler.getIContainer()
					.getParentFrame(),
					ATextHelper.FormatString(
							m_actionHandler.getBundle().getString(
									"ID_SAVE_SCRIPT_ERR_EX.STR"),
							ae.getMessage(m_actionHandler.getBundle())),
							m_actionHandler.getBundle().getString(
									"ID_SAVE_SCRIPT.DBT"),
									0);
		} catch (AReportProxyLockException le) {
			ADialogThreadHelper
			.showMessageDialog(
					m_actionHandler.getIContainer()
					.getParentFrame(),
					ATextHelper
							.FormatString(
									m_actionHandler
											.getBundle()
											.getString(
													"ID_SCRIPT_SAVE_LOCK_SCRIPTFILE.ERR"),
									le.getUser(), le.getClientname()),
									m_actionHandler.getBundle().getString(
											"ID_SAVE_SCRIPT.DBT"),
											0);
		} finally {
			m_actionHandler.getIContainer().getCommandController().endSWCConcerningAction();
		}

		// Success clears the dirty and modified flags, sends a general change event and event
		// 6013, and notifies the explorer that the node changed; failures leave everything
		// modified and return false.
		if (saved) {
			getBuffer().setDirty(false);
			m_scriptInfo.clearModified();
			m_actionHandler.sendGeneralChangeEvent();
			m_actionHandler.sendEvent(
					6013, getSelection());
			// fire Model (not View) changed event to inform StatusBar to show
			// the tree status changes "in database" and "edited".
			AExplorerHelper.notifyNodesChanged(m_actionHandler.getIComponent(),
					getSelection());
		}

		return saved;
	}

	/**
	 * Saves the script code into a file
	 */
	public boolean saveAsFile(boolean withPath) {
		// Writes the buffer text as UTF-8 to a file chosen in the dialog; the default path is the
		// documents folder plus the script name in the interface language.
		String scriptcode = getBuffer().getText();


		// default save path
		String path = AMiscUtilities.constructPath(AClientPath
				.getDocumentsDir(), m_scriptInfo.getName(m_actionHandler
						.getInterfaceLocale().getLanguage()));

		String fileName[];
		// Save Dialog
		fileName = AGUIUtilities.showVFSFileDialog(m_actionHandler, path,
				1, false);

		if (fileName == null)
			return false;

		// A cancelled dialog or anything other than exactly one chosen file returns false.
		if (fileName.length != 1)
			return false;

		RandomAccessFile language_file = null;

		// Write into the file
		try {
			// An existing file is deleted first because opening in "rw" mode does not truncate,
			// and a longer old file would otherwise keep its trailing bytes.
			File path1 = new File(fileName[0]);
			path1.delete();

			language_file = new RandomAccessFile(path1, "rw");
			language_file.write(scriptcode.getBytes("UTF-8"));

		} catch (IOException ioe) {
			ADebug.printStackTrace(ioe);
			return false;
		} finally {
			try {
				if (language_file != null)
					language_file.close();
			} catch (IOException io_e) {
				// do nothing!
			}
		}
		return true;
	}

	public boolean isModified() {
		// Either a dirty buffer or a modified script info, such as changed properties or string
		// table, counts as modified.
		return getBuffer().isDirty() || m_scriptInfo.isModified();
	}

	private boolean closeInternal(boolean bDontAskWantToSave) throws Exception {
		// With no changes the string-table panel is closed and released and the canvas may close.
		if (!isModified()) {
			// close the string table panel

			if (m_localesPanel != null) {
				m_localesPanel.close(false);
				m_localesPanel = null;
			}

			return true;
		} else {
			// In embedded runtime mode closing is allowed at once, since the host saves.
			if (saveMechanismIsOutsourced()) {
				return true;
			}

			// Read-only scripts close without asking unless they are component ID 7 with extra
			// item types and not locked by another user.
			if (isReadonly()) {
				if (this.getScriptInfo().isLockedByAnotherUser()) {
					return true;
				}

				if (this.getScriptInfo().getComponentID() != 7
						|| this.getScriptInfo().getExtraItemTypes().length <= 0) {
					return true;
				}
			}

			// bDontAskWantToSave chooses between dialog option sets 1 and 0. Answer 0 closes only
			// when save returns true, so a failed save keeps the canvas open.
			IResourceBundle bundle = m_actionHandler.getBundle();
			String msg = ATextHelper.FormatString(bundle
					.getString("CLOSEDIALOG.Text.STR"), getName());
			String title = bundle.getString("CLOSEDIALOG.Title.DBT");
			// Answer 0 saves and closes if the save succeeds, answer 1 closes and discards, any
			// other answer (cancel) keeps the canvas open.
			switch (ADialogThreadHelper.showConfirmDialog(
					m_actionHandler.getIContainer().getParentFrame(), msg,
					title, bDontAskWantToSave ? 1 : 0,
							3)) {
			case 0:
				return save();

			case 1:
				return true;

			default:
				return false;
			}
		}
	}

	private boolean isConnectionAlive(String server) {
		// Any failure to reach the server context counts as alive, so close takes the normal path
		// with its save question.
		try {
			return m_actionHandler.getServerContext(server).isConnected();
		} catch (Exception e) {
			return true;
		}
	}

	public void dispose() {
		// Empties the container and sets m_panel to null; afterwards getBuffer, getTextArea and
		// getEditPane return null.
		removeAll();
		m_panel = null;
	}

	public void setWaitCursor(boolean set) {
		// The cursor is set on both the canvas and the current pane, so the wait cursor also shows
		// over the text area.
		Cursor cursor = Cursor.getPredefinedCursor(set ? Cursor.WAIT_CURSOR
				: Cursor.DEFAULT_CURSOR);
		super.setCursor(cursor);
		getPanel().setCursor(cursor);
	}

	/**
	 * @see IOperations#setStandardMode()
	 */
	public void setStandardMode() {
		// Sends a properties-changed message straight to the current pane rather than over the
		// bus.
		getPanel().handleMessage(
				new AEditNotifyPropertiesChanged(this));
	}

	public void executeOperation(AOperation operation, Object[] arguments) {
		// ignore operations that are not enabled
		if (getOperationState(operation, new Object[0]) != AGuiActionState.ACTIVE) {
			return;
		}

		// Of the operations that are active, only id 15 does anything here, by calling save.
		switch (operation.getId()) {
		case 15:
			save();
			break;

		default:
			// do nothing
		}
	}

	public AGuiActionState getOperationState(AOperation operation,
			Object[] arguments) {

		// Operation 20 is hidden while the component is not in the foreground; everything else is
		// ACTIVE or INACTIVE as opEnabled decides.
		if (!m_actionHandler.getIComponent().getComponentStateHandler()
				.isInForeground()
				&& operation.getId() == 20) {
			return AGuiActionState.INVISIBLE;
		}

		return opEnabled(operation) ? AGuiActionState.ACTIVE
				: AGuiActionState.INACTIVE;
	}

	public void showWaitCursor() {
		m_actionHandler.setWaitCursor(true);
	}

	public void hideWaitCursor() {
		m_actionHandler.setWaitCursor(false);
	}

	/**
	 * True from the moment a debugger call disables the continue buttons until it enables them
	 * again.
	 */
	public boolean isDebugPending() {
		return !m_bDebugContinueButtonsEnabled;
	}

	private boolean opEnabled(AOperation operation) {
		if (getEditPane() == null) {

		}
		// A closed canvas, or one without a pane, enables nothing.
		if ((getEditPane() == null) || (isClosed())) {
			return false;
		}

		// The selection count is used by ids 0 and 1 only.
		int stringSelectedCount = getEditPane().getTextArea().getSelectionCount();

		int op_id = operation.getId();

		// Cases are checked in order, and the ids answered before the read-only test work even on
		// a read-only buffer; ids 21 and 22 follow the buffer's undo and redo state.
		switch (op_id) {
		case 1:
			return stringSelectedCount > 0;

		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			return true;

		case 12:
		case 13:
			return !isDebugging();

		case 16:
		case 17:
		case 19:
			return true;

		case 20:
			return m_actionHandler.getIComponent().getComponentStateHandler()
					.isInForeground();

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
		case 121:
		case 122:
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
		case 128:
		case 129:
		case 130:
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
			return (m_scriptInfo.getScriptLanguage() == 2)
					&& !isDebugging();

		case 161:
			return true;
		}

		// Ids in these two ranges not named in the switch are always enabled.
		if ((op_id >= 54) && (op_id <= 81)) {
			return true;
		}

		if ((op_id >= 23) && (op_id <= 52)) {
			return true;
		}

		// On a read-only buffer only id 15 can be enabled, in embedded mode while modified. For
		// example, id 100 on a read-only buffer is false, while on a writable buffer outside
		// debugging it is true through the 82 to 106 range.
		if (getBuffer().isReadOnly()) {
			// on a read only buffer only saving may be possible
			if (op_id == 15 && saveMechanismIsOutsourced()) {
				return isModified();
			}
			return false;
		}

		// Ids from here on need a writable buffer; the string-table ones also need a string table
		// and no debug session.
		switch (op_id) {
		case 15:
			return true;

		case 151:
		case 152:
			return hasStringTable() && !isDebugging();

		case 153:
			return !isDebugging();

		case 154:
		case 155:
		case 157:
			return hasStringTable() && !isDebugging();

		case 156:
		case 158:
			return hasStringTable() && !isDebugging()
					&& m_localesPanel.getSelectedResourceIDs() != null;
		}

		// This range is enabled on a writable buffer unless a debug session runs.
		if ((op_id >= 82) && (op_id <= 106)) {
			return !isDebugging();
		}

		switch (op_id) {
		case 0:
			return stringSelectedCount > 0;

		case 2:
		case 3:
		case 53:
		case 117:
		case 118:
		case 119:
		case 120:
		case 131:
			return true;

		case 132:
		case 133:
		case 134:
			return false;
		}

		// Any id not listed above is disabled.
		return false;
	}

	/**
	 * @see IOperations#executeAction(String, int)
	 */
	public void executeAction(String actionName, int param) {
		// Unknown names and disabled operations are ignored; the int parameter is passed to the
		// action as a one-element Integer array.
		AOperation op = AOperationPool.getOperation(actionName);
		if (op == null || !opEnabled(op)) {
			return;
		}
		ActionFactory.getAction(op, m_actionHandler,
				false).invoke(new Integer[] { Integer.valueOf(param) });
	}

	public void handleArisEvent(IClientEvent event) {
		// Only the selected script tab repaints its pane for an event.
		if (!isActive()) {
			return;
		}

		getPanel().repaint();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#requestFocus()
	 */
	public void requestFocus() {
		// Focus is forwarded to the current text area, so keys go where the editing happens.
		if (m_panel != null) {
			AScriptTextArea textArea = m_panel.getTextArea();
			if (textArea != null) {
				textArea.requestFocus();
			}
		}
	}

	public IUndoStack getUndoStack() {
		return null;
	}

	public boolean popupCreating(IPopupAccess popup, IClientEvent evt) {
		return true;
	}

	/**
	 * Clear the debug infos
	 */
	public void clearDebugRunData() {
		// A running debug session is stopped together with its report, the report info and client
		// event are dropped, and event 6006 is sent.
		if (isDebugging())
			debugStop(true);
		m_reportInfo = null;
		m_debugFromClientEvent = null;
		m_actionHandler.sendEvent(6006);
	}

	/**
	 * Do we have an association with an report.
	 */
	public boolean hasDebugRunData() {
		return m_reportInfo != null;
	}

	/**
	 * Get the report client info for the debugging
	 */
	protected AReportClientInfo getReportInfo() {
		// Report info is asked for once with the start dialog and then reused until
		// clearDebugRunData. A client event from startDebuggerFromEvent is dropped when the user
		// is asked instead.
		if (m_reportInfo == null) {
			m_debugFromClientEvent = null;
			// Returns null when the AWT run reports failure. A dialog that throws or yields no
			// info leaves m_reportInfo null, which is returned as well.
			if (!AThreadManager
					.runInAWTimmediately(new Runnable() {
						public void run() {
							try {
								AStartScriptDialog dlg = new AStartScriptDialog(
										m_actionHandler, m_scriptInfo);
								m_reportInfo = dlg.getReportInfo();
							} catch (Exception e) {
								AClientDebug.printStackTrace(e);
							}
						}
					}))
				return null;
		}
		return m_reportInfo;
	}

	public INodeId[] getSelection() {
		// Builds a new one-element array on each call, so callers may change it freely.
		return new INodeId[] { mScriptId };
	}

	/**
	 * Moves the caret to the given marker ("+line:" followed by a line number
	 * or "+marker:" followed by a marker character).
	 */
	public void gotoMarker(final ABuffer buffer, final String marker) {
		AThreadManager.runInAWTThread(new Runnable() {
			public void run() {
				int pos;

				// An unparsable number or an out-of-range line is ignored through the catch.
				if (marker.startsWith("+line:")) {
					try {
						int line = Integer.parseInt(marker.substring(6));
						pos = buffer.getLineStartOffset(line - 1);
					} catch (Exception e) {
						return;
					}
				} else if (marker.startsWith("+marker:")) {
					if (marker.length() != 9) {
						return;
					}

					AMarker bufferMarker = buffer.getMarker(marker.charAt(8));
					if (bufferMarker == null) {
						return;
					}
					pos = bufferMarker.getPosition();
				} else {
					// Markers with any other prefix are not expected and raise InternalError.
					throw new InternalError();
				}

				// For the current buffer the caret moves directly; any other buffer keeps the
				// position in its "Buffer__caret" property.
				if (getBuffer() == buffer) {
					getTextArea().setCaretPosition(pos);
				} else {
					buffer.setIntegerProperty("Buffer__caret", pos);
				}
			}
		});
	}

	public void setStatusText(String message, String[] args) {
		// The message is formatted through the bundle with args; without a status bar nothing is
		// shown.
		if (getStatus() != null) {
			getStatus().setMessageAndClear(
					m_actionHandler.getBundle().formatString(message, args));
		}
	}

	public void startDebuggerFromEvent(AReportClientInfo reportInfo,
			IClientEvent ev) {
		// A second debug start is refused with a message while this canvas is already debugging.
		if (isDebugging()) {
			String message = ATextHelper
					.FormatString(m_actionHandler.getBundle().getString(
							"ID_DEBUGGER_ALREADY_RUNNING.INF"), getName());
			ADialogThreadHelper.showMessageDialog(m_actionHandler
					.getIContainer().getParentFrame(), message,
					m_actionHandler.getBundle().getString(
							"ID_DEBUG_SCRIPT.DBT"),
							1);
		} else {
			// The given report info and event are stored so that getReportInfo skips the start
			// dialog and enterDebugMode hands the event to the session.
			m_reportInfo = reportInfo;
			m_debugFromClientEvent = ev;

			// Not debugging yet, debugStepInto enters debug mode; it returns early if the continue
			// buttons are disabled or a debug run is already queued.
			debugStepInto();

			enableDebugContinueButtons(true);
		}
	}

	/**
	 * Get call back from Debugger about state
	 */
	public boolean isDebugging() {
		return m_debugSession != null;
	}

	/**
	 * Enable/disable the debugger buttons for avoid multiple calls
	 */
	private void enableDebugContinueButtons(boolean enabled) {
		// Every change is pushed to the action handler so the debugger controls refresh.
		m_bDebugContinueButtonsEnabled = enabled;
		m_actionHandler.debuggerUpdate();
	}

	/**
	 * Start the debugger and enter to this mode
	 */
	private synchronized ADebugSession.EnterDebugModeResult enterDebugMode() {
		// Synchronized, so only one thread can enter at a time. Order: syntax check, then report
		// info; either failure returns at once with both result flags false and the buffer
		// untouched.
		if (!syntaxCheck()) {
			return new ADebugSession.EnterDebugModeResult(false, false);
		}

		AReportClientInfo reportInfo = getReportInfo();

		if (reportInfo == null) {
			return new ADebugSession.EnterDebugModeResult(false, false);
		}

		// The continue buttons are disabled while entering and enabled again at the end, whether
		// entry succeeded or not.
		enableDebugContinueButtons(false);

		// set readonly on script code
		bSavedReadOnlyState = getBuffer().isReadOnly();
		// The buffer's own read-only state is saved above and the buffer locked, so the code
		// cannot change while it is debugged.
		getBuffer().setReadOnly(true);

		m_debugSession = null;
		ADebugSession tmpdebugSession = new ADebugSession(this, m_scriptInfo);
		// The command controller is told which script id is about to run.
		m_actionHandler.getIContainer().getCommandController().setScriptIdToExecute(m_scriptInfo.getID());

		ADebugSession.EnterDebugModeResult result = tmpdebugSession.enterDebugMode(
				 reportInfo, m_debugFromClientEvent);
		// On failure the saved read-only state is restored; on success the locales panel is
		// disabled for the session.
		if (! result.bSuccess) {
			// enter failed, reset readonly
			ABuffer buf = getBuffer();
			if (buf != null) {
				buf.setReadOnly(bSavedReadOnlyState);
			}
		} else {
			// enter succeeded, disable the locales panel
			m_localesPanel.setEnabled(false);
			m_debugSession = tmpdebugSession;
		}
		// The session is kept only on success, so isDebugging is true exactly when entry worked.
		m_debugSession = result.bSuccess ? tmpdebugSession : null;
		enableDebugContinueButtons(true);
		return result;
	}

	/**
	 * Stop the debugger and exit from this mode
	 */
	void exitDebugMode() {
		// Needs an active session. The session is cleared before the locales panel check, so
		// isReadonly no longer counts debugging and the panel follows the script's own flag.
		m_debugSession.internalExitDebugMode();
		m_debugSession = null;
		// The buffer gets back the read-only state it had before debugging.
		getBuffer().setReadOnly(bSavedReadOnlyState);
		// enable the locales panel, if necessary
		m_localesPanel.setEnabled(!isReadonly());

		enableDebugContinueButtons(true);
		m_actionHandler.debuggerUpdate();
		m_actionHandler.getIContainer().getCommandController().exitDebugMode(
				m_scriptInfo);
	}

	public void debugRun() {
		// Ignored while a debugger call is in progress or another debug runnable is queued; the
		// flag set here is cleared as the runnable's last step.
		if (!m_bDebugContinueButtonsEnabled)
			return;

		if (m_bThreadOperationScheduled)
			return;
		m_bThreadOperationScheduled = true;
		// Debugger calls run on a worker thread so the GUI stays responsive.
		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {
				// The default result lets an existing session continue; a fresh entry replaces it
				// with the result from enterDebugMode.
				ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult(true,
						false);

				if (!isDebugging()) {
					result = enterDebugMode();
				}

				// If a breakpoint was hit while entering, no extra go is issued; otherwise the
				// session runs on with the buttons disabled meanwhile.
				if (isDebugging() && !result.bBreakpointHitBeforeSet) {
					enableDebugContinueButtons(false);
					m_debugSession.go();
					enableDebugContinueButtons(true);
				}
				m_bThreadOperationScheduled = false;
			}
		});
	}

	public void debugRunToCursor() {
		if (!m_bDebugContinueButtonsEnabled)
			return;

		if (m_bThreadOperationScheduled)
			return;
		m_bThreadOperationScheduled = true;
		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {
				int iLine = getEditPane().getTextArea().getCaretLine();
				iLine++;

				ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult(true,
						false);

				String contextFileName;
				// A fresh session uses the script name in the attribute language as context; a
				// running one uses the session's current context file.
				if (!isDebugging()) {
					contextFileName = m_scriptInfo.getName(getGuiLocale()
							.getLanguage());
					result = enterDebugMode();
				} else {
					contextFileName = m_debugSession.getContextFileName();
				}
				if (isDebugging() && !result.bBreakpointHitBeforeSet) {
					enableDebugContinueButtons(false);
					m_debugSession.runToCursor(contextFileName, iLine);
					enableDebugContinueButtons(true);
				}

				m_bThreadOperationScheduled = false;
			}
		});
	}

	public void debugPause() {
		// Runs on the calling thread, without the scheduling guard used by the stepping commands.
		if (isDebugging()) {
			enableDebugContinueButtons(false);
			m_debugSession.doBreak();
			enableDebugContinueButtons(true);
		}
	}

	public void debugStop(final boolean stopReport) {
		// With stopReport true the session also stops the running report; errors there are
		// printed, and debug mode is exited in any case.
		if (isDebugging()) {
			try {
				if (stopReport)
					m_debugSession.debugStop();
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
			exitDebugMode();

		}
	}

	public void debugStepInto() {
		if (!m_bDebugContinueButtonsEnabled)
			return;

		if (m_bThreadOperationScheduled)
			return;
		m_bThreadOperationScheduled = true;
		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {

				// Entering debug mode counts as the first step, so no separate step into is issued
				// then.
				if (!isDebugging()) {
					enterDebugMode();
				} else {
					enableDebugContinueButtons(false);
					m_debugSession.debugStepInto();
					enableDebugContinueButtons(true);
				}
				m_bThreadOperationScheduled = false;
			}
		});
	}

	public void debugStepOver() {
		if (!m_bDebugContinueButtonsEnabled)
			return;

		if (m_bThreadOperationScheduled)
			return;
		m_bThreadOperationScheduled = true;
		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {
				ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult(true,
						false);

				// Same pattern as debugRun, but steps over once entry succeeded without hitting a
				// breakpoint.
				if (!isDebugging()) {
					result = enterDebugMode();
				}

				if (isDebugging() && !result.bBreakpointHitBeforeSet) {
					enableDebugContinueButtons(false);
					m_debugSession.debugStepOver();
					enableDebugContinueButtons(true);
				}
				m_bThreadOperationScheduled = false;
			}
		});
	}

	public void debugStepOut() {
		if (!m_bDebugContinueButtonsEnabled)
			return;

		if (m_bThreadOperationScheduled)
			return;
		m_bThreadOperationScheduled = true;
		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {
				ADebugSession.EnterDebugModeResult result = new ADebugSession.EnterDebugModeResult(true,
						false);

				// Same pattern as debugRun, but steps out once entry succeeded without hitting a
				// breakpoint.
				if (!isDebugging()) {
					result = enterDebugMode();
				}

				if (isDebugging() && !result.bBreakpointHitBeforeSet) {
					enableDebugContinueButtons(false);
					m_debugSession.debugStepOut();
					enableDebugContinueButtons(true);
				}
				m_bThreadOperationScheduled = false;
			}
		});
	}

	public void debugAddWatch() {
		if (!m_bDebugContinueButtonsEnabled)
			return;

		// Uses the current selection as the watch expression; an empty or missing selection adds
		// nothing. This call does not check or set the scheduling flag.
		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {
				String expression = m_panel.getTextArea()
						.getSelectedText();
				if (expression == null || expression.length() <= 0)
					return;

				m_debugSession.debugAddWatch(expression);
			}
		});
	}

	private Locale getGuiLocale() {
		// The script attribute language from the proxy is also the language for script names used
		// as debug sources.
		IScriptAdminProxy scriptAdminProxy = getScriptAdminProxy();
		Locale locale = scriptAdminProxy.getGetScriptAttributeLanguage();
		return locale;
	}

	public void setBreakpointsFromExternal(int[] breakpoints) {
		// The script info always takes the new breakpoints; the pane shows them only when this
		// canvas is not debugging.
		m_scriptInfo.setBreakpoints(breakpoints);
		if (!isDebugging()) {
			m_panel.setBreakpoints(breakpoints);
		}
	}

	public void debugToggleBreakpoint() {
		if (!m_bDebugContinueButtonsEnabled)
			return;

		AThreadManager.runInWorkThread(new Runnable() {
			public void run() {
				// The breakpoint toggles on the current pane's caret line before the session or
				// other canvases are updated.
				m_panel.toggleBreakpoint(m_panel.getTextArea()
						.getCaretLine());
				if (isDebugging()) {
					m_debugSession.debugToggleBreakpoint();

					String debugSourceName = m_panel.getDebugSourceName();

					// If the debugged source is this script, its info takes the breakpoints;
					// otherwise they go to the open canvas whose script has the same source name
					// on the same server.
					if (debugSourceName.equals(m_scriptInfo
							.getName(getGuiLocale()))) {
						m_scriptInfo.setBreakpoints(m_panel
								.getBreakpoints(false));
					} else {
						// pass the breakpoints to the canvas of the debugged
						// script
						for (IScriptTabItem editor : getActionHandler()
								.getTabHandler().getAllTabItems()) {
							if (!(editor instanceof AScriptCanvas))
								continue;
							AScriptCanvas _otherCanvas = (AScriptCanvas) editor;

							AScriptInfo scriptInfo = _otherCanvas.getScriptInfo();
							String sourceString = scriptInfo.getName(
									getGuiLocale());

							// Component ID 0 scripts get the "[common]" prefix unless isAtsallXX
							// holds for that canvas, so a script named Utils matches
							// "[common]Utils".
							if (scriptInfo.getComponentID() == 0
									&& !m_debugSession.isAtsallXX(
											_otherCanvas))
								sourceString = "[common]" + sourceString;

							if (debugSourceName.equals(sourceString)
									&& scriptInfo.getServer().equals(
											m_scriptInfo.getServer())) {

								_otherCanvas.setBreakpointsFromExternal(
										m_panel
												.getBreakpoints(false));
							}
						}
					}
				} else {

					// Without a session here, script breakpoints are stored in the info, and every
					// other canvas that is debugging is told to refresh breakpoints for this
					// script's source name.
					if (isScript())
						m_scriptInfo.setBreakpoints(m_panel
								.getBreakpoints(false));
					// in case a different canvas is debugging: update
					// breakpoints

					for (IScriptTabItem editor : getActionHandler()
							.getTabHandler().getAllTabItems()) {
						if (!(editor instanceof AScriptCanvas))
							continue;
						AScriptCanvas _otherCanvas = (AScriptCanvas) editor;
						if (_otherCanvas == AScriptCanvas.this)
							continue;

						if (_otherCanvas.m_debugSession != null) {
							String sourceString = m_scriptInfo.getName(
									getGuiLocale());

							// prefix common scripts
							if (m_scriptInfo.getComponentID() == 0
									&& !_otherCanvas.m_debugSession.isAtsallXX(
											AScriptCanvas.this))
								sourceString = "[common]" + sourceString;

							// The source name uses the same "[common]" prefix rule as above, this
							// time checked against the other canvas's session.
							_otherCanvas.m_debugSession.updateBreakpoints(sourceString);
						}
					}
				}
			}
		});
	}

	ADebugSession getDebugSession() {
		return m_debugSession;
	}

	/**
	 * Fetches the debugger proxy instance from the report proxy
	 * 
	 * @param serverName
	 *            name of the application server
	 * @param componentId
	 *            component id of the script
	 * @param scriptLanguage
	 *            script language
	 * @return debugger proxy instance
	 */
	public ADebugProxy getDebugProxy(String serverName, int componentId,
			int scriptLanguage) {
		// The debugger comes from the report proxy of the named server.
		AReportProxy reportProxy = (AReportProxy) m_actionHandler
				.getServerContext(serverName)
				.getProxy(AServerProxyType.REPORT);

		IClassShutter clsShutter = null;
		try {
			// Component IDs 7 and 8 get a class shutter from AMacroExecution; if that fails with
			// AException the debugger is fetched without one.
			if (componentId == 7
					|| componentId == 8) {
				clsShutter = AMacroExecution.getClassShutter(getScriptInfo(),
						m_actionHandler.getServerContext(getScriptInfo().getServer()));
			}
		} catch (AException e) {
			// continue without class shutter
			clsShutter = null;
		}

		return reportProxy.getDebugger(componentId, scriptLanguage, clsShutter);
	}

	/**
	 * Performs a syntaxcheck
	 * 
	 * @return if no syntax errors were found
	 */
	private boolean syntaxCheck() {
		// A missing debugger proxy counts as a failed check, just like syntax errors.
		ADebugProxy debugproxy = getDebugProxy(m_scriptInfo.getServer(),
				m_scriptInfo.getComponentID(), m_scriptInfo.getScriptLanguage());
		if (debugproxy != null) {
			AErrorEntry[] syntaxErrors = debugproxy.syntaxCheck(getBuffer()
					.getText());

			if (syntaxErrors.length > 0) {
				// add own script name
				for (int i = 0; i < syntaxErrors.length; i++) {
					// Each error is labelled with this script's name before the dialog shows the
					// list.
					syntaxErrors[i].sURL = getName();
				}

				// The dialog returns a line number, and the text area jumps to it.
				int line = ACommonDialogs.showSyntaxCheckErrorDialog(
						m_actionHandler, syntaxErrors);
				getTextArea().gotoLine(line);

				// syntax errors
				return false;
			}
		} else {
			// no debugger proxy available
			return false;
		}
		// no syntax errors
		return true;
	}

	/**
	 * Performs a syntax check and reports if no errors were found.
	 */
	public void debugSyntaxcheck() {
		// Checks only outside debugging; the no-errors message appears only on success, since
		// failures have already shown the error dialog.
		if (!isDebugging() && syntaxCheck())
			ADialogThreadHelper
					.showMessageDialog(
							m_actionHandler.getIContainer()
									.getParentFrame(),
							m_actionHandler
									.getBundle()
									.getString(
											"ID_SYNTAXCHECK_NOERRORS.INF"));
	}

	public void dialogEditor() {
	}

	/**
	 * Input page for the resource id asked for in extractString; the typed text is read back with
	 * getResult.
	 */
	private class AExtractPage extends ADefaultPage {
		/**
		 * Its document listener is added in the constructor before the panel is built.
		 */
		private ATextField m_field = new ATextField();

		AExtractPage(String title) {
			super(title);
			installFieldListener();
			m_Panel = new ALayoutablePanel();

			String labelString = m_actionHandler.getBundle().getString(
					"ID_ADDALLSTRINGS.SELECT.RESOURCEID.STR");
			ALabel label = new ALabel(labelString);

			m_Panel.add(new ARow(label,
					AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);

			m_Panel.add(new ARow(
					m_field, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
		}

		public String getHelpId() {
			return m_actionHandler.getBundle().getString(
					"HID_ADDALLSTRINGS.SELECT.RESOURCEID.HLP");
		}

		/**
		 * The page asks for exactly the preferred size of its panel, with width and height
		 * truncated to whole pixels.
		 */
		public ADialogPageSize getPreferredSize() {
			return new ADialogPageSize((int) m_Panel.getPreferredSize()
					.getWidth(), (int) m_Panel.getPreferredSize().getHeight());
		}

		public String getResult() {
			return String.valueOf(m_field.getText());
		}

		/**
		 * Every insert, removal or attribute change fires a state change, so the dialog reacts as
		 * the id is typed.
		 */
		private void installFieldListener() {
			m_field.getDocument().addDocumentListener(
					new DocumentListener() {
						public void changedUpdate(DocumentEvent e) {
							fireStateHasChanged();
						}

						public void insertUpdate(DocumentEvent e) {
							fireStateHasChanged();
						}

						public void removeUpdate(DocumentEvent e) {
							fireStateHasChanged();
						}
					});
		}
	}
}
