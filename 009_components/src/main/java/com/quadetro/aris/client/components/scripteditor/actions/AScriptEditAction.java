package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IHasGuiActionOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.awt.event.ActionEvent;

/**
 * Base class for script editor actions. It binds one AOperation to the handler the action runs
 * against. Subclasses supply invoke(handler), and the execute variants refresh buttons and menus
 * afterwards.
 */
public abstract class AScriptEditAction implements IBaseOperationHandler, IHasGuiActionOperation
{

	protected IScriptActionHandler m_actionExecuter;
	private AOperation m_Operation;

	/**
	 * Package-private, so only subclasses in this package can create actions. Only
	 * isSaveActionForExternalFramework checks the operation for null. getName and
	 * getGuiActionOperation read its name or id directly, so they need a non-null operation.
	 */
	AScriptEditAction(AOperation operation, IScriptActionHandler actionExecuter)
	{
		this.m_Operation = operation;
		this.m_actionExecuter = actionExecuter;
	}

	/**
	 * Führt die Operation aus und aktualisiert danach Buttons und Menüs.
	 * Beim Speichern im eingebetteten Modus wird zusätzlich das externe Framework benachrichtigt.
	 */
	public void execute()
	{
		// The operation runs first and the refresh follows, so the enabled states in buttons and
		// menus reflect its result. The save notification is sent last, after the refresh.
		invoke(m_actionExecuter);
		m_actionExecuter.updateButtonsAndMenus();
        if (isSaveActionForExternalFramework())
        {
            notifyExternalFrameworkAboutSaving();
        }
	}

    private void notifyExternalFrameworkAboutSaving()
    {
        m_actionExecuter.getIContainer().getCommandController().notifyAboutScriptSave();
    }

    private boolean isSaveActionForExternalFramework()
    {
        if (m_Operation != null)
        {
            // Only the plain save id counts (OP_SAVE, 15). Save as, save copy as and save all (16
            // to 18) never notify, and no save notifies outside EMBEDDED runtime mode.
            return m_Operation.getId() == IOperations.OP_SAVE &&
                    m_actionExecuter.getIContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
        }
        return false;
    }

	/**
	 * Führt die Operation mit den übergebenen Argumenten aus und aktualisiert danach
	 * Buttons und Menüs.
	 */
	public void execute(Object[] args)
	{
		// This variant refreshes buttons and menus but never sends the save notification, not even
		// for OP_SAVE.
		invoke(m_actionExecuter, args);
		m_actionExecuter.updateButtonsAndMenus();
	}

	/**
	 * Die Funktion gibt den Status der Operation zurück.
	 * @return Gibt den Status der Operation zurück.
	 */
	public AGuiActionState getState(IClientEvent event)
	{
		// The event is not consulted. The state always comes from the handler, with null passed as
		// the value.
		return m_actionExecuter.getOperationState(m_Operation, null);
	}

    /**
     * @return	EventIds, auf die die Operation reagiert.
     */
    public int[] getEventsForUpdate()
    {
    	// An empty array means no client event id triggers a state update for this action.
    	return new int[0];
    }

	/**
	 * Führt die eigentliche Logik der Operation aus.
	 */
	public abstract void invoke(IScriptActionHandler actionExecuter);

	/**
	 * Gibt die Bezeichnung der Operation in der Oberflächensprache zurück.
	 * @return 	Bezeichnung der Operation
	 */
	public String getName()
	{
		// The label is looked up in the handler's interface locale, so it follows the UI language.
		return this.m_Operation.getName(m_actionExecuter.getInterfaceLocale());
	}

	/**
	 * Führt die eigentliche Logik der Operation aus; die Argumente werden standardmäßig
	 * nicht ausgewertet.
	 */
	public void invoke(IScriptActionHandler actionExecuter, Object[] args)
	{
		// By default args are dropped and the one-argument invoke runs. A subclass must override
		// this overload to use them.
		invoke(actionExecuter);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Unlike execute(), this path only runs invoke. It does no button or menu refresh and
		// sends no save notification.
		invoke(m_actionExecuter);
	}

	/**
	 * returns if the Operation toggles or not
	 * @return	boolean flag if toggle
	 */
	public boolean isToggle()
	{
		return false;
	}

    /**
     * Returns false for every panel unless overridden, in line with isToggle returning false.
     */
    public boolean isSelected(IReportCanvas scriptPanel)
	{
		return false;
	}

	/**
	 * Es wird überprüft, ob der Vorgang nicht wiederholt werden darf.
	 * @return true wenn nicht erlaubt
	 */
	public boolean noRepeat()
	{
		return false;
	}

	/**
	 * Die aktuelle Operation soll nicht aufgenommen werden.
	 * @return		true wenn nicht aufgenommen werden darf
	 */
	public boolean noRecord()
	{
		return false;
	}

	public AGuiActionOperation getGuiActionOperation()
	{
		AGuiActionOperation res = null;
		// The case labels are the literal values of the IOperations constants (0 is OP_CUT, 15 is
		// OP_SAVE, 149 is OP_SCRIPT_SYNTAXCHECK, 155 is OP_EXTRACT_ALL_STRINGS). Any renumbering
		// in IOperations must be repeated here by hand. An id with no case, such as OP_SAVEAS
		// (16), yields null.
		switch (m_Operation.getId())
		{
			case 0:
				res = AGuiActionOperation.SCRIPT_CUT;
				break;
			case 1:
				res = AGuiActionOperation.SCRIPT_COPY;
				break;
			case 2:
				res = AGuiActionOperation.SCRIPT_DELETE;
				break;
			case 3:
				res = AGuiActionOperation.SCRIPT_PASTE;
				break;
			case 12:
				res = AGuiActionOperation.SCRIPT_REFRESH;
				break;
			case 15:
				res = AGuiActionOperation.SCRIPT_SAVE;
				break;
			case 19:
				res = AGuiActionOperation.SCRIPT_PRINT;
				break;
			case 20:
				res = AGuiActionOperation.SCRIPT_PAGESETUP;
				break;
			case 21:
				res = AGuiActionOperation.SCRIPT_UNDO;
				break;
			case 22:
				res = AGuiActionOperation.SCRIPT_REDO;
				break;
			case 23:
				res = AGuiActionOperation.SCRIPT_SELECT_ALL;
				break;
			case 24:
				res = AGuiActionOperation.SCRIPT_SELECT_BLOCK;
				break;
			case 54:
				res = AGuiActionOperation.SCRIPT_GOTO_LINE;
				break;
			case 62:
				res = AGuiActionOperation.SCRIPT_GOTO_MATCH_BRACKET;
				break;
			case 63:
				res = AGuiActionOperation.SCRIPT_GOTO_PREV_BRACKET;
				break;
			case 64:
				res = AGuiActionOperation.SCRIPT_GOTO_NEXT_BRACKET;
				break;
			case 90:
				res = AGuiActionOperation.SCRIPT_INDENT_LINES;
				break;
			case 98:
				res = AGuiActionOperation.SCRIPT_LINE_COMMENT;
				break;
			case 112:
				res = AGuiActionOperation.SCRIPT_FIND;
				break;
			case 139:
				res = AGuiActionOperation.SCRIPT_PROPERTIES;
				break;
			case 140:
				res = AGuiActionOperation.SCRIPT_DEBUG_RUN;
				break;
			case 141:
				res = AGuiActionOperation.SCRIPT_DEBUG_RUNTOCURSOR;
				break;
			case 142:
				res = AGuiActionOperation.SCRIPT_DEBUG_PAUSE;
				break;
			case 143:
				res = AGuiActionOperation.SCRIPT_DEBUG_STOP;
				break;
			case 144:
				res = AGuiActionOperation.SCRIPT_DEBUG_STEPINTO;
				break;
			case 145:
				res = AGuiActionOperation.SCRIPT_DEBUG_STEPOVER;
				break;
			case 146:
				res = AGuiActionOperation.SCRIPT_DEBUG_STEPOUT;
				break;
			case 147:
				res = AGuiActionOperation.SCRIPT_DEBUG_ADD_WATCH;
				break;
			case 148:
				res = AGuiActionOperation.SCRIPT_DEBUG_TOGGLE_BREAKPOINT;
				break;
			case 149:
				res = AGuiActionOperation.SCRIPT_SYNTAXCHECK;
				break;
			case 150:
				res = AGuiActionOperation.SCRIPT_DIALOGEDITOR;
				break;
			case 151:
				res = AGuiActionOperation.SCRIPT_ADDLANGUAGE;
				break;
			case 153:
				res = AGuiActionOperation.SCRIPT_REPLACE;
				break;
			case 154:
				res = AGuiActionOperation.SCRIPT_EXTRACT_STRING;
				break;
			case 155:
				res = AGuiActionOperation.SCRIPT_EXTRACT_ALL_STRINGS;
				break;
		}
		return res;
	}
}
