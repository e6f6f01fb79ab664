package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IApplicationCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICopyFormatCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDirectEditCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IInsertLaneCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IMoveLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPasteNewNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IResizeLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetBoundsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetEdgePointsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetVisibilityCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetZOrderCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.CommandKind;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.ICommandStack;
import com.quadetro.aris.common.basedesigner.commands.helper.MultipleCommand;
import com.quadetro.aris.common.basedesigner.exceptions.ISilentException;

/**
 * Standardimplementierung der Schnittstelle ICommandController.
 *
 */
public class DefaultCommandController implements ICommandController {

    /**
     * Used for notifications and for switching off easy edge drawing. The document is fixed for
     * the controller's lifetime, while the stack can be replaced via setCommandStack.
     */
    private final DesignerDocument m_designerDocument;

    /**
     * Der Kommandostack, auf dem der Controller operiert.
     */
    private ICommandStack m_commandStack;

    /**
     * Ein Flag, das eine gerade ausgeführte Undo-Operation kennzeichnet.
     */
    private boolean m_isUndoActive;

    /**
     * Ein Flag, das eine gerade ausgeführte Redo-Operation kennzeichnet.
     */
    private boolean m_isRedoActive;

    /**
     * Während der gerade aktiven MultipleCommand-Transaktion ausgelöste Exception.
     */
    private Exception m_exceptionDuringExecution;
    
    /**
     * Flag whether the use of delayed notifications is enabled.
     */
    private boolean m_delayedNotificationsEnabled;
    
    /** Flag that indicates, that commands are executed without recording them in the undo */
    private boolean m_executeWithoutUndo = false;

    /**
     * Konstruktor.
     *
     * @param designerDocument Das Dokument, zu dem der Controller gehoert;
     *     "designerDocument" darf nicht null sein.
     * @param commandStack Der Kommandostack, auf den der Controller angewendet wird
     *     "commandStack" darf nicht null sein.
     */
    public DefaultCommandController(DesignerDocument designerDocument, ICommandStack commandStack) {
        super();

        ADebug.Assert(designerDocument != null,
            "Parameter \"designerDocument\" darf nicht null sein!");

        setCommandStack(commandStack);
        m_designerDocument = designerDocument;

        m_isRedoActive = false;
        m_isUndoActive = false;

        // Es wird noch keine Exception waehrend der Transaktion gefangen
        m_exceptionDuringExecution = null;

        m_delayedNotificationsEnabled = false;
    }

    /** @see ICommandController#executeCommand(ICommand) */
    public boolean executeCommand(ICommand command) {

        ADebug.Assert(command != null, "Parameter \"command\" darf nicht null sein!");

        // Operation nicht zulassen, wenn gerade Undo- oder Redo-Operation laeuft
        if (m_isUndoActive || m_isRedoActive)
            return false;

        boolean commandSuccess = false;
        boolean result = false;
        boolean useDelayedNotifications = false;

        // Every call opens its own multiple-command level, nested inside any level the caller
        // opened. The finally block always closes it again by finishing or cancelling, so the
        // nesting stays balanced.
        try {
            // falls gerade eine MultipleCommand-Sequenz gestartet wurde, wird
            // dieser Befehl zu der Sequenz hinzugefuegt
            beginMultipleCommand();

            // Wenn schon ein Fehler im MultipleCommand aufgetreten ist, wird
            // ein neuer Befehl nicht mehr ausgefuehrt und direkt Cancel aufgerufen.
            // Der Fehler wird ignoriert und gewartet, bis der MultipleCommand
            // aus finally geschlossen wird.
            if (!exceptionDuringExecution()) {

                // Aktuellen Dupliziermodus ausschalten, da dieser mit allen Kommandos, bis
                // auf den Befehl zum Erzeugen der Kante selbst, terminiert wird.
                switchOffEasyEdgeDrawingMode(
                    !EdgeHelper.isEdgeCreating() && !EdgeHelper.isEdgeCommand(command.getClass()));

                // delayed notifications wie selection or document changed are enabled to speed up updating large amount of data
                setDelayedNotifications(true);
                // Records whether delayed mode was switched on, so the failure path does not
                // switch it off when the command was skipped because of an earlier error.
                useDelayedNotifications = true;

                // Befehl ausfuehren
                commandSuccess = command.execute();
            }
        }
        // Fehler werden nur behandelt indem eine Exception Variable gesetzt wird, und ignoriert
        catch (Exception e) {
            // Only the first exception of a transaction is traced and stored. Later exceptions are
            // swallowed without any trace while it is still set. It is cleared only when the
            // outermost multiple command closes.
            if (m_exceptionDuringExecution == null) {
                traceException(e, "Exception in DefaultCommandController.execute(): ");

                // Die Exception wird nur gespeichert und nicht weitergereicht.
                m_exceptionDuringExecution = e;
            }
        }
        finally {

            // The result is false when the command returned false or threw. It is also false when
            // the command was skipped because an earlier command of the same enclosing transaction
            // had already failed.
            result = commandSuccess && !exceptionDuringExecution();

            // Das ausgefuehrte Kommando wird zum MultipleCommand hinzugefuegt
            // (wenn es eines gibt und Undo aufgezeichnet wird)
            MultipleCommand multiple = m_commandStack.getCurrentMultipleCommand();
            // The command is added whether it succeeded, failed or was never executed. With
            // executeWithoutUndo set it is never recorded, so it cannot be undone.
            if (multiple != null && !m_executeWithoutUndo)
                multiple.add(command);

            // Wenn alles in Ordnung ist, wird das MultipleCommand beendet und in
            // den Undo-Stack gelegt
            if (result)
                finishMultipleCommand();
            else {
                // On failure, delayed notifications are switched off only if this call switched
                // them on. On success they are left on here.
                cancelMultipleCommand();
                if (useDelayedNotifications)
                    setDelayedNotifications(false);
            }

            // Wenn man nicht innerhalb einer Transaktion steht, ist der Redo-Stack
            // jetzt ungueltig und wird deswegen geloescht
            if (!isMultipleCommandActive()) {
                // Once the outermost level is closed, the redo stack is cleared even when this
                // command failed. The stored error is reset so the next transaction starts clean.
                // Inside an open transaction both are left for the outer level.
                m_commandStack.clearRedo();
                // Der MultipleCommand hat sein Scherflein beigetragen,
                // das naechste kann kommen ;)
                m_exceptionDuringExecution = null;
            }
        }

        return result;
    }

    /** @see ICommandController#canUndo() */
    public boolean canUndo() {
        // Undo and redo are refused while a multiple command is open, so a popped command cannot
        // interleave with a transaction that is still being built.
        if (isMultipleCommandActive())
            return false;
        else
            return !m_commandStack.isUndoEmpty();
    }

    /**
     * @see ICommandController#undo()
     */
    public void undo() {
        undoImpl(true);
    }

    /**
     * @see ICommandController#undoWithoutRedo()
     */
    public void undoWithoutRedo() {
        undoImpl(false);
    }

    /**
     * Undo-Implementierung
     * @param pushRedo Bestimmt, ob das Kommando dem Redo hinzugefuegt werden soll
     */
    private void undoImpl(boolean pushRedo) {

        // While the undo flag is set, executeCommand returns false without executing, so commands
        // issued from within command.undo() are rejected. The finally block resets the flag even
        // if popping or notifying throws.
        if (!canUndo())
            return;

        try {
            // Try-finally ist notwendig, um m_isUndoActive in jedem Fall auf den
            // Zustand false setzen zu können!!!

            switchOffEasyEdgeDrawingMode(true);

            // Undo-Modus auf aktiv setzen
            m_isUndoActive = true;

            // The command leaves the undo stack before it is undone. It still reaches the redo
            // stack when its canUndo returns false or its undo throws, because the exception is
            // only traced.
            ICommand command = m_commandStack.popUndo();

            try {
                // delayed notifications wie selection or document changed are enabled to speed up updating large amount of data
                setDelayedNotifications(true);
            
                // Nur wenn zu diesem Command ein Undo existiert, wird es auch
                // ausgeführt.
                if (command.canUndo()) {
                    command.undo();
                }
            }
            catch (Exception e) {
                traceException(e, "Exception in DefaultCommandController." +
                                                        (pushRedo ? "undo(): " : "undoWithoutRedo(): "));
            }

            // With pushRedo false the popped command is dropped, so it can neither be redone nor
            // undone again.
            if (pushRedo)
                m_commandStack.pushRedo(command);
            
            // Notifications follow the stack update, so listeners already see the command on the
            // redo stack.
            sendNotifications();
        }
        finally {
            // Undo-Modus auf inaktiv setzen
            m_isUndoActive = false;
        }
    }

    /** @see ICommandController#canRedo() */
    public boolean canRedo() {
        if (isMultipleCommandActive())
            return false;
        else
            return !m_commandStack.isRedoEmpty();
    }

    /** @see ICommandController#redo() */
    public void redo() {
        if (!canRedo())
            return;
        
        try {

            // Redo-Modus auf aktiv setzen
            m_isRedoActive = true;

            // As in undo, a command whose redo throws is still pushed back onto the undo stack.
            ICommand command = m_commandStack.popRedo();

            try {
                // delayed notifications wie selection or document changed are enabled to speed up updating large amount of data
                setDelayedNotifications(true);

                command.redo();
            }
            catch (Exception e) {
                traceException(e, "Exception in DefaultCommandController.redo(): ");
            }

            m_commandStack.pushUndo(command);

            sendNotifications();
        } finally {
            // Redo-Modus auf inaktiv setzen
            m_isRedoActive = false;
        }
    }

    /** @see ICommandController#beginMultipleCommand() */
    public void beginMultipleCommand() {
        m_commandStack.beginMultipleCommand();
    }

    /** @see ICommandController#finishMultipleCommand() */
    public void finishMultipleCommand() {
        // An error stored by any nested command turns finishing into cancelling. The error is kept
        // until the outermost level closes, so every enclosing finish cancels as well.
        if (!exceptionDuringExecution()) {
            m_commandStack.finishMultipleCommand();

            // Bemerkung: auf dem Stack liegen ggf. noch andere Multiple-Kommandos. Ist aber
            // nun am Schluss das letzte MultipleCommand entfernt worden, sind Benachrichtigungen
            // erforderlich...
            if (!isMultipleCommandActive())
                sendNotifications();
        }
        else {
            this.cancelMultipleCommand();
            // Wenn man nicht innerhalb einer Transaktion steht, ist der eventuelle Fehler
            // im MultipleCommand jetzt behandelt und wird ignoriert
            // Es koennen anschließend ggf. wieder neue Kommandos ausgefuehrt werden.
            if (!isMultipleCommandActive())
                m_exceptionDuringExecution = null;
        }
    }

    /** @see ICommandController#cancelMultipleCommand() */
    public void cancelMultipleCommand() {
        m_commandStack.cancelMultipleCommand();
    }

    /** @see ICommandController#clear() */
    public void clear() {
        m_commandStack.clearUndo();
        m_commandStack.clearRedo();

        // Clearing both stacks notifies directly, bypassing the delayed notification path.
        m_designerDocument.notifyDocumentChanged(false);
    }

    /** @see ICommandController#setCommandStack(ICommandStack) */
    public void setCommandStack(ICommandStack commandStack) {

        ADebug.Assert(commandStack != null, "Parameter \"commandStack\" darf nicht null sein!");

        m_commandStack = commandStack;
    }

    /** @see ICommandController#getCommandStack() */
    public ICommandStack getCommandStack() {
        return m_commandStack;
    }

    /**
     * Methode repariert den CommandStack.
     *
     * @param broken wird an den CommandStack weitergereicht
     */
    public void repairCommandStack(boolean broken) {
        m_commandStack.repairCommandStack(broken);
    }

    /** @see ICommandController#createCommand(CommandKind, ICommandCreateData) */
    public ICommand createCommand(CommandKind commandKind, ICommandCreateData createData) {

        // The instanceof checks run in this order and the first match wins, so a factory
        // implementing several interfaces is served by the earliest one.
        // IApplicationCommandFactory is the last resort. An unknown factory fails the assertion
        // and, if execution continues, null is returned.
        ADebug.Assert(commandKind != null, "Parameter \"commandKind\" darf nicht null oder leer sein!");

        ICommand resultingCommand = null;

        ICommandFactory factory = commandKind.getFactory();

        if (factory instanceof IDeleteCommandFactory) {
            resultingCommand = ((IDeleteCommandFactory) factory).createDeleteCommand(createData);
        }
        else if (factory instanceof ICopyFormatCommandFactory) {
            resultingCommand = ((ICopyFormatCommandFactory) factory).createCopyFormatCommand(createData);
        }
        else if (factory instanceof ISetZOrderCommandFactory) {
            resultingCommand = ((ISetZOrderCommandFactory) factory).createZOrderCommand(createData);
        }
        else if (factory instanceof ISetVisibilityCommandFactory) {
            resultingCommand = ((ISetVisibilityCommandFactory) factory).createSetVisibilityCommand(createData);
        }
        else if (factory instanceof IPlaceNodeCommandFactory) {
            resultingCommand = ((IPlaceNodeCommandFactory) factory).createPlaceNodeCommand(createData);
        }
        else if (factory instanceof IPlaceEdgeCommandFactory) {
            resultingCommand = ((IPlaceEdgeCommandFactory) factory).createPlaceEdgeCommand(createData);
        }
        else if (factory instanceof IPastePresentationsCommandFactory) {
            resultingCommand = ((IPastePresentationsCommandFactory) factory)
                    .createPastePresentationsCommand(createData);
        }
        else if (factory instanceof IPasteNewNodeCommandFactory) {
            resultingCommand = ((IPasteNewNodeCommandFactory) factory).createPasteNewNodeCommand(createData);
        }
        else if (factory instanceof IPlacePatternCommandFactory) {
            resultingCommand = ((IPlacePatternCommandFactory) factory).createPlacePatternCommand(createData);
        }
        else if (factory instanceof ISetBoundsCommandFactory) {
            resultingCommand = ((ISetBoundsCommandFactory) factory).createSetBoundsCommand(createData);
        }
        else if (factory instanceof ISetEdgePointsCommandFactory) {
            resultingCommand = ((ISetEdgePointsCommandFactory) factory).createSetEdgePointsCommand(createData);
        }
        else if (factory instanceof IDirectEditCommandFactory) {
            resultingCommand = ((IDirectEditCommandFactory) factory).createDirectEditCommand(createData);
        }
        else if (factory instanceof IEmbedCommandFactory) {
            resultingCommand = ((IEmbedCommandFactory) factory).createEmbedCommand(createData);
        }
        else if (factory instanceof IUnembedCommandFactory) {
            resultingCommand = ((IUnembedCommandFactory) factory).createUnembedCommand(createData);
        }
        else if (factory instanceof IInsertLaneCommandFactory) {
            // From here on createData is cast to the specific data type, so passing another
            // implementation throws ClassCastException.
            resultingCommand = ((IInsertLaneCommandFactory) factory)
                    .createInsertLaneCommand((IInsertLaneCommandData) createData);
        }
        else if (factory instanceof IDeleteLanesCommandFactory) {
            resultingCommand = ((IDeleteLanesCommandFactory) factory)
                    .createDeleteLanesCommand((IDeleteLanesCommandData) createData);
        }
        else if (factory instanceof ISetLanePropertiesCommandFactory) {
            resultingCommand = ((ISetLanePropertiesCommandFactory) factory)
                    .createSetLanePropertiesCommand((ISetLanePropertiesCommandData) createData);
        }
        else if (factory instanceof IResizeLanesCommandFactory) {
            resultingCommand = ((IResizeLanesCommandFactory) factory)
                    .createResizeLanesCommand((IResizeLanesCommandData) createData);
        }
        else if (factory instanceof IMoveLanesCommandFactory) {
            resultingCommand = ((IMoveLanesCommandFactory) factory).createMoveLanesCommand((IMoveLanesCommandData) createData);
        }
        else if (factory instanceof ICreateGroupingCommandFactory) {
            resultingCommand = ((ICreateGroupingCommandFactory) factory).createGrouping((ICreateGroupingCommandData) createData);
        }
        else if (factory instanceof IDissolveGroupingCommandFactory) {
            resultingCommand = ((IDissolveGroupingCommandFactory) factory).dissolveGrouping((IDissolveGroupingCommandData) createData);
        }
        else if (factory instanceof IApplicationCommandFactory) {
            resultingCommand = ((IApplicationCommandFactory) factory).createCommand(commandKind, createData);
        }
        else {
            ADebug.Assert(
                false,
                "Parameter \"commandKind\" bezeichnet kein Kommando einer dem Controller unbekannten Kommandoart!");
        }

        return resultingCommand;
    }

    /** @see ICommandController#mergeCommands */
    public final int mergeCommands(int commandNumber) {
        return m_commandStack.mergeCommands(commandNumber);
    }

    /**
     * @see ICommandController#enableDelayedNotifications(boolean)
     */
    public final void enableDelayedNotifications(boolean enable) {
        m_delayedNotificationsEnabled = enable;
    }

    /**
     * @see ICommandController#areDelayedNotificationsEnabled()
     */
    public final boolean areDelayedNotificationsEnabled() {
        return m_delayedNotificationsEnabled;    
    }
    
    /**
     * Sets the delayed notifications flag on a new value. If the delayed notification mode is enabled
     * the state of the notification controller is also changed, else nothing is done.  
     */
    private void setDelayedNotifications(boolean enable) {
        
        // Nothing happens unless delayed notifications were enabled and the document has a
        // designer component.
        DesignerComponent designerComponent = m_designerDocument.getDesignerComponent();
        if ((designerComponent != null) && areDelayedNotificationsEnabled()) {
            
            INotificationController notificationController =
                designerComponent.getNotificationController();
            
            notificationController.setDelayedNotification(DelayedNotificationKind.SELECTION_CHANGED, enable, false);
            notificationController.setDelayedNotification(DelayedNotificationKind.DOCUMENT_CHANGED, enable, false);
        }
    }
    
    /**
     * Sends all delayed notifications. If there was no component on which delayed notifications can be stored
     * notifications are sent immediately.
     */
    private void sendNotifications() {

        DesignerComponent designerComponent = m_designerDocument.getDesignerComponent();
        // Without a component, or with delayed notifications disabled, a single document-changed
        // notification is sent directly instead.
        if ((designerComponent == null) || !areDelayedNotificationsEnabled()) {
            m_designerDocument.notifyDocumentChanged(false);
        }
        else {
            INotificationController notificationController = designerComponent.getNotificationController();
            notificationController.sendNotification(DelayedNotificationKind.SELECTION_CHANGED, true);
            notificationController.sendNotification(DelayedNotificationKind.DOCUMENT_CHANGED, true);
        }
    }
    
    /**
     * Fragt den aktuellen Stand des Command-Stacks ab und
     * stellt fest, ob eine MultipleCommand-Operation aktiv ist.
     *
     * @return true: auf dem Stack ist eine MultipleCommand-Operation aktiv.
     *         false: auf dem Stack ist keine MultipleCommand-Operation aktiv.
     */
    private boolean isMultipleCommandActive() {
        return m_commandStack.isMultipleCommandActive();
    }

    private void traceException(Exception e, String additionalInfo) {
        // Exceptions marked ISilentException produce no trace output, and the callers swallow them
        // as well.
        if (e instanceof ISilentException)
            return;

        if (additionalInfo != null)
            ADebug.print(additionalInfo);
        ADebug.println(e.getMessage());
        ADebug.printStackTrace(e);
    }

    /**
     * Fragt den Zustand der uebergebenen Transaktion ab.
     *
     * @return true = waehrend der Transaktion ist eine Exception geworfen worden
     *         false = alles OK, bisher sind keine Exceptions geworfen worden
     */
    boolean exceptionDuringExecution() {
        return m_exceptionDuringExecution != null;
    }

    /**
     * Schaltet den Modus des "schnellen" Zeichnens einer Kante ab,
     * wenn doExecute true ist.
     */
    private void switchOffEasyEdgeDrawingMode(boolean doExecute) {

        // Called with true from undo, and from executeCommand for any command that is neither
        // creating an edge nor an edge command.
        if (doExecute)
            EdgeHelper.setEasyEdgeDrawingMode(m_designerDocument, false, this, null);
    }
    
	/**
	 * While this is set, executed commands are not added to the multiple command and so never
	 * reach the undo stack. The redo stack is still cleared after each outermost execution.
	 */
	@Override
	public boolean isExecuteWithoutUndo() {
		return m_executeWithoutUndo;
	}

	@Override
	public void setExecuteWithoutUndo(boolean executeWithoutUndo) {
		m_executeWithoutUndo = executeWithoutUndo;
	}
	
	
}
