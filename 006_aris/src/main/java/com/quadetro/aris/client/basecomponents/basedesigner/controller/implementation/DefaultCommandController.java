/*
 * Runs designer commands against a shared command stack and keeps undo and redo consistent with
 * it. Each execution opens a multiple-command bracket on the stack, adds the command to the
 * current multiple command, and then finishes or cancels that bracket. The first exception raised
 * during an execution is stored, which makes every result in the same bracket false until the
 * outermost bracket closes. Undo and redo set flags that make executeCommand refuse new commands
 * while they run. Notifications go either as a batch through the component's notification
 * controller, when delayed notifications are enabled, or as one plain document-changed call.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IApplicationCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandFactory;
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
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceNodeCommandFactory;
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

public class DefaultCommandController implements ICommandController {
    private final DesignerDocument m_designerDocument;
    private ICommandStack m_commandStack;
    /**
     * Set only while undoImpl is running; executeCommand returns false while it is true.
     */
    private boolean m_isUndoActive;
    /**
     * Set only while redo is running; it has the same blocking effect on executeCommand as the
     * undo flag.
     */
    private boolean m_isRedoActive;
    /**
     * Holds the first exception caught in executeCommand until no multiple command is active on
     * the stack any more. While it is non-null, nested executions are skipped and return false.
     */
    private Exception m_exceptionDuringExecution;
    /**
     * Read by setDelayedNotifications and sendNotifications on every execute, undo and redo, so it
     * selects batched or plain notification per call.
     */
    private boolean m_delayedNotificationsEnabled;

    public DefaultCommandController(DesignerDocument document, ICommandStack commandStack) {
        ADebug.Assert(document != null, "Parameter \"designerDocument\" darf nicht null sein!");
        setCommandStack(commandStack);
        this.m_designerDocument = document;
        this.m_isRedoActive = false;
        this.m_isUndoActive = false;
        this.m_exceptionDuringExecution = null;
        this.m_delayedNotificationsEnabled = false;
    }

    @Override
    public boolean executeCommand(ICommand command) {
        ADebug.Assert(command != null, "Parameter \"command\" darf nicht null sein!");
        // A command started while an undo or redo is in progress is neither run nor recorded.
        if (this.m_isUndoActive || this.m_isRedoActive) {
            return false;
        }
        boolean success = false;
        boolean result;
        try {
            try {
                // The bracket is opened before anything else, so the command and any commands it
                // executes itself end up in the same multiple command.
                beginMultipleCommand();
                // If an execution inside the same bracket has already failed, this command is not
                // run and success stays false.
                if (!exceptionDuringExecution()) {
                    // Easy edge drawing mode is switched off, except while an edge is being
                    // created or when the command's class is an edge command.
                    switchOffEasyEdgeDrawingMode(!EdgeHelper.isEdgeCreating() && !EdgeHelper.isEdgeCommand(command.getClass()));
                    setDelayedNotifications();
                    success = command.execute();
                }
            } catch (Exception e) {
                // Only the first exception is traced and stored. Later ones in the same bracket
                // are dropped, so the trace shows the original cause.
                if (this.m_exceptionDuringExecution == null) {
                    traceException(e, "Exception in DefaultCommandController.execute(): ");
                    this.m_exceptionDuringExecution = e;
                }
            }
        } finally {
            // The result is computed in the finally block, so it is false whenever an exception
            // was stored, even one raised by an earlier nested command.
            result = success && !exceptionDuringExecution();
            MultipleCommand currentMultipleCommand = this.m_commandStack.getCurrentMultipleCommand();
            // The command is added even when it failed or was not run; the finish or cancel call
            // below decides what happens to the bracket.
            if (currentMultipleCommand != null) {
                currentMultipleCommand.add(command);
            }
            if (result) {
                finishMultipleCommand();
            } else {
                cancelMultipleCommand();
            }
            // Redo history is cleared and the stored exception reset only once the outermost
            // bracket has closed. For example, a failing command executed from inside another
            // command's execute makes the outer call return false as well, and the reset happens
            // there.
            if (!isMultipleCommandActive()) {
                this.m_commandStack.clearRedo();
                this.m_exceptionDuringExecution = null;
            }
        }
        return result;
    }

    @Override
    public boolean canUndo() {
        // No undo while a multiple command is open, so an undo cannot break into a bracket that is
        // still being filled.
        return !isMultipleCommandActive() && !this.m_commandStack.isUndoEmpty();
    }

    @Override
    public void undo() {
        undoImpl(true);
    }

    @Override
    public void undoWithoutRedo() {
        undoImpl(false);
    }

    /**
     * With withRedo false, the undone command is popped and not pushed onto the redo stack, so it
     * cannot be redone.
     */
    private void undoImpl(boolean withRedo) {
        if (!canUndo()) {
            return;
        }
        try {
            switchOffEasyEdgeDrawingMode(true);
            this.m_isUndoActive = true;
            ICommand command = this.m_commandStack.popUndo();
            // An exception from the command's undo is traced and swallowed. The command still
            // moves to the redo stack and notifications are still sent.
            try {
                setDelayedNotifications();
                // A command whose canUndo is false is still popped, so it leaves the undo history
                // without being reverted.
                if (command.canUndo()) {
                    command.undo();
                }
            } catch (Exception e) {
                traceException(e, "Exception in DefaultCommandController." + (withRedo ? "undo(): " : "undoWithoutRedo(): "));
            }
            if (withRedo) {
                this.m_commandStack.pushRedo(command);
            }
            sendNotifications();
            this.m_isUndoActive = false;
        } catch (Throwable th) {
            this.m_isUndoActive = false;
            throw th;
        }
    }

    @Override
    public boolean canRedo() {
        return !isMultipleCommandActive() && !this.m_commandStack.isRedoEmpty();
    }

    @Override
    public void redo() {
        if (!canRedo()) {
            return;
        }
        try {
            this.m_isRedoActive = true;
            ICommand command = this.m_commandStack.popRedo();
            // As in undo, a failure in the command's redo is only traced.
            try {
                setDelayedNotifications();
                command.redo();
            } catch (Exception e) {
                traceException(e, "Exception in DefaultCommandController.redo(): ");
            }
            // The command returns to the undo stack even if its redo threw.
            this.m_commandStack.pushUndo(command);
            sendNotifications();
            this.m_isRedoActive = false;
        } catch (Throwable th) {
            this.m_isRedoActive = false;
            throw th;
        }
    }

    @Override
    public void beginMultipleCommand() {
        this.m_commandStack.beginMultipleCommand();
    }

    /**
     * This is the exception branch that callers reach when they open brackets themselves with
     * beginMultipleCommand. executeCommand only calls this method when no exception is stored.
     */
    @Override
    public void finishMultipleCommand() {
        if (!exceptionDuringExecution()) {
            // After a clean run the bracket is closed, and notifications go out once, when the
            // outermost bracket has closed.
            this.m_commandStack.finishMultipleCommand();
            if (!isMultipleCommandActive()) {
                sendNotifications();
                return;
            }
            return;
        }
        // After a failure the bracket is cancelled rather than finished. The stored exception
        // survives until no bracket remains, so outer brackets cancel too.
        cancelMultipleCommand();
        if (!isMultipleCommandActive()) {
            this.m_exceptionDuringExecution = null;
        }
    }

    @Override
    public void cancelMultipleCommand() {
        this.m_commandStack.cancelMultipleCommand();
    }

    @Override
    public void clear() {
        // Both histories are emptied, and the document is notified with false.
        this.m_commandStack.clearUndo();
        this.m_commandStack.clearRedo();
        this.m_designerDocument.notifyDocumentChanged(false);
    }

    public void setCommandStack(ICommandStack commandStack) {
        // The stack must be non-null; every other method uses it without a null check.
        ADebug.Assert(commandStack != null, "Parameter \"commandStack\" darf nicht null sein!");
        this.m_commandStack = commandStack;
    }

    public ICommandStack getCommandStack() {
        return this.m_commandStack;
    }

    @Override
    public void repairCommandStack(boolean withRedo) {
        this.m_commandStack.repairCommandStack(withRedo);
    }

    @Override
    public ICommand createCommand(CommandKind commandKind, ICommandCreateData data) {
        ADebug.Assert(commandKind != null, "Parameter \"commandKind\" darf nicht null oder leer sein!");
        // Factory interfaces are tested in this fixed order, so a factory implementing several of
        // them is handled by the earliest matching branch.
        ICommandFactory factory = commandKind.getFactory();
        if (factory instanceof IDeleteCommandFactory) {
            return ((IDeleteCommandFactory) factory).createDeleteCommand(data);
        }
        if (factory instanceof ISetZOrderCommandFactory) {
            return ((ISetZOrderCommandFactory) factory).createZOrderCommand(data);
        }
        if (factory instanceof ISetVisibilityCommandFactory) {
            return ((ISetVisibilityCommandFactory) factory).createSetVisibilityCommand(data);
        }
        if (factory instanceof IPlaceNodeCommandFactory) {
            return ((IPlaceNodeCommandFactory) factory).createPlaceNodeCommand(data);
        }
        if (factory instanceof IPlaceEdgeCommandFactory) {
            return ((IPlaceEdgeCommandFactory) factory).createPlaceEdgeCommand(data);
        }
        if (factory instanceof IPastePresentationsCommandFactory) {
            return ((IPastePresentationsCommandFactory) factory).createPastePresentationsCommand(data);
        }
        if (factory instanceof ISetBoundsCommandFactory) {
            return ((ISetBoundsCommandFactory) factory).createSetBoundsCommand(data);
        }
        if (factory instanceof ISetEdgePointsCommandFactory) {
            return ((ISetEdgePointsCommandFactory) factory).createSetEdgePointsCommand(data);
        }
        if (factory instanceof IDirectEditCommandFactory) {
            return ((IDirectEditCommandFactory) factory).createDirectEditCommand(data);
        }
        if (factory instanceof IEmbedCommandFactory) {
            return ((IEmbedCommandFactory) factory).createEmbedCommand(data);
        }
        if (factory instanceof IUnembedCommandFactory) {
            return ((IUnembedCommandFactory) factory).createUnembedCommand(data);
        }
        if (factory instanceof IInsertLaneCommandFactory) {
            // The lane and grouping branches cast data to their specific data type. Data of any
            // other type throws ClassCastException.
            return ((IInsertLaneCommandFactory) factory).createInsertLaneCommand((IInsertLaneCommandData) data);
        }
        if (factory instanceof IDeleteLanesCommandFactory) {
            return ((IDeleteLanesCommandFactory) factory).createDeleteLanesCommand((IDeleteLanesCommandData) data);
        }
        if (factory instanceof ISetLanePropertiesCommandFactory) {
            return ((ISetLanePropertiesCommandFactory) factory).createSetLanePropertiesCommand((ISetLanePropertiesCommandData) data);
        }
        if (factory instanceof IResizeLanesCommandFactory) {
            return ((IResizeLanesCommandFactory) factory).createResizeLanesCommand((IResizeLanesCommandData) data);
        }
        if (factory instanceof IMoveLanesCommandFactory) {
            return ((IMoveLanesCommandFactory) factory).createMoveLanesCommand((IMoveLanesCommandData) data);
        }
        if (factory instanceof ICreateGroupingCommandFactory) {
            return ((ICreateGroupingCommandFactory) factory).createGrouping((ICreateGroupingCommandData) data);
        }
        if (factory instanceof IDissolveGroupingCommandFactory) {
            return ((IDissolveGroupingCommandFactory) factory).dissolveGrouping((IDissolveGroupingCommandData) data);
        }
        // Only factories that match none of the known interfaces reach this point. Anything other
        // than an application factory triggers an assert and null is returned.
        if (!(factory instanceof IApplicationCommandFactory)) {
            ADebug.Assert(false, "Parameter \"commandKind\" bezeichnet kein Kommando einer dem Controller unbekannten Kommandoart!");
            return null;
        }
        // The application factory receives the kind itself, so one factory can serve several
        // application command kinds.
        return ((IApplicationCommandFactory) factory).createCommand(commandKind, data);
    }

    @Override
    public final int mergeCommands(int count) {
        return this.m_commandStack.mergeCommands(count);
    }

    @Override
    public final void enableDelayedNotifications(boolean enable) {
        this.m_delayedNotificationsEnabled = enable;
    }

    @Override
    public final boolean areDelayedNotificationsEnabled() {
        return this.m_delayedNotificationsEnabled;
    }

    private void setDelayedNotifications() {
        // Without a designer component, or with delayed notifications disabled, nothing is marked
        // here.
        DesignerComponent designerComponent = this.m_designerDocument.getDesignerComponent();
        if (designerComponent != null && areDelayedNotificationsEnabled()) {
            INotificationController notificationController = designerComponent.getNotificationController();
            // Selection-changed and document-changed notifications are marked as delayed before
            // the command runs, so that sendNotifications can send both together after it.
            notificationController.setDelayedNotification(DelayedNotificationKind.SELECTION_CHANGED, true, false);
            notificationController.setDelayedNotification(DelayedNotificationKind.DOCUMENT_CHANGED, true, false);
        }
    }

    private void sendNotifications() {
        // Both notification kinds are sent through the notification controller that
        // setDelayedNotifications marked.
        DesignerComponent designerComponent = this.m_designerDocument.getDesignerComponent();
        if (designerComponent != null && areDelayedNotificationsEnabled()) {
            INotificationController notificationController = designerComponent.getNotificationController();
            notificationController.sendNotification(DelayedNotificationKind.SELECTION_CHANGED, true);
            notificationController.sendNotification(DelayedNotificationKind.DOCUMENT_CHANGED, true);
            return;
        }
        // This fallback runs when there is no component or delayed notifications are disabled, so
        // the document is still told that it changed.
        this.m_designerDocument.notifyDocumentChanged(false);
    }

    private boolean isMultipleCommandActive() {
        return this.m_commandStack.isMultipleCommandActive();
    }

    private void traceException(Exception exception, String text) {
        // Exceptions marked with ISilentException produce no output at all.
        if (exception instanceof ISilentException) {
            return;
        }
        if (text != null) {
            // A null text prints only the message and the stack trace.
            ADebug.print(text);
        }
        ADebug.println(exception.getMessage());
        ADebug.printStackTrace(exception);
    }

    /**
     * Package-private so that code in the same package can see whether the current bracket has
     * already failed.
     */
    boolean exceptionDuringExecution() {
        return this.m_exceptionDuringExecution != null;
    }

    private void switchOffEasyEdgeDrawingMode(boolean doSwitchOff) {
        if (doSwitchOff) {
            // Only switching off is done here; this controller and a null last argument are passed
            // to the edge helper.
            EdgeHelper.setEasyEdgeDrawingMode(this.m_designerDocument, false, this, null);
        }
    }
}
