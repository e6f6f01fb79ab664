/*
 * Singleton holding the dialog editor's UI state: the focused and previously focused component
 * ids, the preview page, insert mode, the chosen component-bar type, the clipboard component, and
 * the saved flag, type and path of the dialog. Setters that change focus or insert mode, and
 * setDialogGenerated, post IClientEvents through the injected IEventController.
 * initEventController and the matching init…Event methods must therefore run before those setters,
 * or sendEvent is called on a null controller. deleteStatus resets the per-dialog state but keeps
 * the controller, the events, the dialog type and the screenshot flag.
 */
package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;

public class AEditorStatusManager {

	/**
	 * Created eagerly when the class loads; the private constructor leaves this as the only
	 * instance.
	 */
	private static final AEditorStatusManager INSTANCE = new AEditorStatusManager();

	// indicates if the selected dialog is saved after changes.
	private Boolean m_dialogSaved = false;

	// variable for the use of copy/paste or cut/paste, existing components.
	private boolean useClipboardComponent = false;

	/**
	 * Plain flag that deleteStatus does not reset.
	 */
	private boolean inScreenshotModus = false;

	// EventController.
	private IEventController m_eventController;
	// events for comboBox or component in Component Bar.
	private IClientEvent m_focusedPreviewComponentChangedEvent;
	private IClientEvent m_insertModusSwitchedOnEvent;
	private IClientEvent m_insertModusSwitchedOffEvent;
	/**
	 * Posted unconditionally by setDialogGenerated.
	 */
	private IClientEvent m_dialogGenerated;
	/**
	 * Posted by setFocusComponentAndPageSimultaneous only when refreshTreeView is true, and before
	 * the focus event.
	 */
	private IClientEvent m_dataChanged;

	// current page in preview.
	private String m_currentPreviewPageId;
	private String m_dialogPath = null;

	/**
	 * Kept across deleteStatus.
	 */
	private DialogTypes m_dialogType;

	private AEditorStatusManager() {

	}

	public static AEditorStatusManager getInstance() {
		return INSTANCE;
	}

	public void setUseClipBoardComponent(boolean use) {
		useClipboardComponent = use;
	}

	public boolean getUseClipBoardComponent() {
		return useClipboardComponent;
	}

	public boolean isInScreenshotModus() {
		return inScreenshotModus;
	}

	public void setInScreenshotModus(boolean inScreenshotModus) {
		this.inScreenshotModus = inScreenshotModus;
	}

	// event controller
	public void initEventController(IEventController eventController) {
		m_eventController = eventController;
	}

	public void initFocussedPreviewComponentChangedEvent(IClientEvent event) {
		m_focusedPreviewComponentChangedEvent = event;
	}

	public void initDataChangedEvent(IClientEvent event) {
		m_dataChanged = event;
	}

	public void initInsertModusSwitchedOnEvent(IClientEvent event) {
		m_insertModusSwitchedOnEvent = event;
	}

	public void initInsertModusSwitchedOffEvent(IClientEvent event) {
		m_insertModusSwitchedOffEvent = event;
	}

	public void initDialogGeneratedEvent(IClientEvent event) {
		m_dialogGenerated = event;
	}

	// current/last selected component
	private String m_focussedPreviewComponentId;
	/**
	 * Takes the old focused id on every focus change, so it can equal the current id after a
	 * repeated page or combined focus call.
	 */
	private String m_lastTimefocussedPreviewComponentId;

	public String getFocussedPreviewComponentId() {
		return m_focussedPreviewComponentId;
	}

	public String getPreviousFocussedComponentID() {
		return m_lastTimefocussedPreviewComponentId;
	}

	public String getCurrentPreviewPageId() {
		return m_currentPreviewPageId;
	}

	/**
	 * With no focus the lookup receives a null id.
	 */
	public IComponentNode getSelectedComponent() {
		String id = getFocussedPreviewComponentId();

		IComponentNode node = EditorDataManager.getInstance().getComponentNodeById(id);
		return node;
	}

	/**
	 * A null id or the already focused id changes nothing and sends no event; otherwise the
	 * current id moves to the previous slot before the event.
	 */
	public void setFocusPreviewComponent(String id) {
		if ((id == null) || id.equals(m_focussedPreviewComponentId)) {
			// nothing changed
		} else {
			m_lastTimefocussedPreviewComponentId = m_focussedPreviewComponentId;
			m_focussedPreviewComponentId = id;
			m_eventController.sendEvent(m_focusedPreviewComponentChangedEvent);
		}
	}

	public void setFocusComponentAndPageSimultaneous(String componentid, String pageId, boolean refreshTreeView) {
		// An empty id is ignored, and a null id fails at length(). There is no same-id check here,
		// so the focus event is sent even when nothing changed.
		if (componentid.length() == 0) {
			return;
		}
		m_lastTimefocussedPreviewComponentId = m_focussedPreviewComponentId;
		m_focussedPreviewComponentId = componentid;
		m_currentPreviewPageId = pageId;
		if (refreshTreeView) {
			m_eventController.sendEvent(m_dataChanged);
		}
		m_eventController.sendEvent(m_focusedPreviewComponentChangedEvent);
	}

	/**
	 * The page itself becomes the focused component, and the event is sent even if the page was
	 * already current.
	 */
	public void setCurrentPreviewPage(String id) {
		m_currentPreviewPageId = id;
		m_lastTimefocussedPreviewComponentId = m_focussedPreviewComponentId;
		m_focussedPreviewComponentId = m_currentPreviewPageId;

		m_eventController.sendEvent(m_focusedPreviewComponentChangedEvent);
	}

	// current/last selected component button in ComponentBar
	private INodeType m_selectedComponentBarComponent;

	/**
	 * A null type switches insert mode off, and any other type switches it on.
	 */
	public void setSelectedComponentInComponentBar(INodeType componentType) {
		m_selectedComponentBarComponent = componentType;
		if (m_selectedComponentBarComponent == null) {
			setInsertModus(false);
		} else {
			setInsertModus(true);
		}
	}

	public INodeType getSelectedComponentBarComponent() {
		return m_selectedComponentBarComponent;
	}

	// turn insert modus on or off.
	private boolean m_insertModus;

	/**
	 * Events are sent only on a transition: off to on sends the on event, on to off sends the off
	 * event, and setting the current value again sends nothing.
	 */
	public void setInsertModus(boolean insertModus) {
		if (m_insertModus == false) {
			m_insertModus = insertModus;
			if (m_insertModus) {
				m_eventController.sendEvent(m_insertModusSwitchedOnEvent);
			}
		} else {
			m_insertModus = insertModus;
			if (!m_insertModus) {
				m_eventController.sendEvent(m_insertModusSwitchedOffEvent);
			}
		}
	}

	public boolean isInInsertModus() {
		return m_insertModus;
	}

	// saved component for clipboard
	private IComponentNode m_clipboardComponent;

	public void setClipboardComponent(IComponentNode node) {
		m_clipboardComponent = node;
	}

	public IComponentNode getClipboardComponent() {
		return m_clipboardComponent;
	}

	// saved status for dialog in the actual workspace
	public void setDialogSaved(Boolean saved) {
		// Stored as a Boolean, so passing null makes isDialogSaved throw when it unboxes.
		m_dialogSaved = saved;
	}

	public boolean isDialogSaved() {
		return m_dialogSaved;
	}

	public Boolean isDialogOpen() {
		// Depends only on EditorDataManager holding a dialog, not on the saved flag.
		return EditorDataManager.getInstance().getDialog() != null;
	}

	public DialogTypes getDialogType() {
		return m_dialogType;
	}

	public void setDialogType(DialogTypes type) {
		m_dialogType = type;
	}

	public void setDialogGenerated() {
		m_eventController.sendEvent(m_dialogGenerated);
	}

	// delete status
	public void deleteStatus() {
		// Insert mode is cleared directly here, so no switched-off event is posted.
		m_lastTimefocussedPreviewComponentId = null;
		m_focussedPreviewComponentId = null;
		m_currentPreviewPageId = null;
		m_selectedComponentBarComponent = null;
		m_insertModus = false;
		m_clipboardComponent = null;
		m_dialogSaved = false;
		useClipboardComponent = false;
		m_dialogPath = null;
	}

	public void setDialogPath(String path) {
		m_dialogPath = path;
	}

	public String getDialogPath() {
		return m_dialogPath;
	}
}
