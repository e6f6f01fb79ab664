package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.IBRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerElementUndoStack;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerUndoStackManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessageHandler;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Action Manager of Business Rules Designer
 */
public final class BRDesignerActionManager {

    /**
     * Static state shared by all callers. init must run before any invoke; until then the
     * component and undo manager are null.
     */
    private static BRDesignerComponent mBRDComponent;
    private static BRDesignerUndoStackManager mUndoStackManager;
    private static AClientEvent mActionExecutedEvent;
    /**
     * Nested invocations append in call order and each entry is removed in finally. The last entry
     * is therefore the innermost running action.
     */
    private static List<IBRDesignerAction> mActiveActions = new ArrayList<IBRDesignerAction>();

    private BRDesignerActionManager() {

    }

    /**
     * Get current running actions.
     * @return running actions
     */
    public static List<IBRDesignerAction> getActiveAction() {

        return mActiveActions;
    }

    /**
     * Get type of last running action.
     * @return type of last action
     */
    public static EBRDesignerActionType getLastActiveActionType() {

        // Returns NULL_ACTION when no action is running.
        return (null != mActiveActions && 0 < mActiveActions.size()) ? mActiveActions.get(mActiveActions.size() - 1).getActionType()
                : EBRDesignerActionType.NULL_ACTION;
    }

    /**
     * Initializes Action Manager.
     * @param pBRDComponent BRD component.
     */
    public static void init(final BRDesignerComponent pBRDComponent) {

        BRDesignerActionManager.mBRDComponent = pBRDComponent;
        BRDesignerActionManager.mUndoStackManager = pBRDComponent.getUndoStackManager();
        // One event instance is created here and sent after every executed and every undone
        // action.
        BRDesignerActionManager.mActionExecutedEvent = new AClientEvent(new EventObject(BRDesignerActionManager.mBRDComponent),
                7807, 200, new INodeId[0], null);
    }

    /**
     * Invokes BRD-Action and returns result.
     * 
     * @param pActionType Action that will be invoked.
     * @param pBRDElementToUndo Element against which an action should be undone.
     * @param pResultHandlingRequired Flag for handle action result.
     * @param pActionParams Action parameters.
     * @return BRDesignerActionResult object.
     */
    public static BRDesignerActionResult invokeAction(final EBRDesignerActionType pActionType, final ABRDesignerElement pBRDElementToUndo,
            final boolean pResultHandlingRequired, final BRDesignerActionParameter... pActionParams) {

        // A composite type runs its elementary steps one after another with one shared container.
        if (pActionType.isComposite()) {
            return invokeCompositeAction(pActionType, pBRDElementToUndo, new BRDesignerActionParameterContainer(pActionParams), pResultHandlingRequired);
        }
        return invokeElementaryAction(pActionType, pBRDElementToUndo, new BRDesignerActionParameterContainer(pActionParams), pResultHandlingRequired);

    }

    /**
     * Invokes BRD-Action and returns result.
     * 
     * @param pActionType Action that will be invoked.
     * @param pBRDElementToUndo Element against which an actions should be undone.
     * @param pActionParams Action parameters.
     * @return BRDesignerActionResult object.
     */
    public static BRDesignerActionResult invokeAction(final EBRDesignerActionType pActionType, final ABRDesignerElement pBRDElementToUndo,
            final BRDesignerActionParameter... pActionParams) {

        // This overload always requests result handling.
        return invokeAction(pActionType, pBRDElementToUndo, true, pActionParams);
    }

    /**
     * Invokes BRD-Action and returns result.
     * 
     * @param pActionType Action that will be invoked.
     * @param pBRDesignerElement Element against which an action should be undone.
     * @param pParamContainer Parameter container.
     * @param pResultHandlingRequired Flag for handle action result.
     * @return BRDesignerActionResult object.
     */
    private static BRDesignerActionResult invokeElementaryAction(final EBRDesignerActionType pActionType, final ABRDesignerElement pBRDesignerElement,
            final BRDesignerActionParameterContainer pParamContainer, final boolean pResultHandlingRequired) {

        IBRDesignerAction action = null;
        Class<?> actionClazz = null;
        BRDesignerActionResult actionResult = null;

        try {
            actionClazz = pActionType.getClazz();

            // Each call creates a fresh instance through the no-arg constructor. An action class
            // without one falls into the Throwable branch and gets the generic error.
            action = (IBRDesignerAction) actionClazz.newInstance();
            action.setActionType(pActionType);
            action.init(BRDesignerActionManager.mBRDComponent);
            // Registered before execute, so getLastActiveActionType sees this action while it
            // runs, including during nested invocations.
            BRDesignerActionManager.mActiveActions.add(action);
            actionResult = action.execute(pParamContainer);

            if (pResultHandlingRequired) {
                // Handling only displays the exception or message. A failed result still goes on
                // to the undo check and the event.
                handleActionResult(actionResult);
            }

            // Pushed to the undo stack only when an element was given, the type allows undo and
            // the action reports it is ready. Each step of a composite is pushed on its own.
            if (null != pBRDesignerElement && pActionType.canBeUndone() && action.isReadyToUndo()) {

                BRDesignerActionManager.mUndoStackManager.add(pBRDesignerElement, action);
            }

            BRDesignerActionManager.mBRDComponent.getContainer().getEventController().sendEvent(BRDesignerActionManager.mActionExecutedEvent);

            return actionResult;

        } catch (final BRDesignerClientException ex) {
            // On an exception the result is FAILED_TO_START even if execute already ran partway.
            // No event is sent and nothing goes on the undo stack.
            BRDesignerExceptionHandler.manageException(ex);
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, ex);
        } catch (final Throwable t) {
            ADebug.printStackTrace(t);
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, new BRDesignerClientException(
                    "BRDESIGNER.actions.ActionExecutionFailed.ERR"));
        } finally {
            if (null != action) {
                // Removed on every path, so an action that threw is not left reported as running.
                BRDesignerActionManager.mActiveActions.remove(action);
            }
        }
    }

    /**
     * Invokes a list of BRD-Actions and returns result.
     * 
     * @param pActionType Action that will be invoked.
     * @param pBRDesignerElement Element against which an action should be undone.
     * @param pParamContainer Parameter container.
     * @param pResultHandlingRequired Flag for handle action result.
     * @return BRDesignerActionResult object.
     */
    private static BRDesignerActionResult invokeCompositeAction(final EBRDesignerActionType pActionType, final ABRDesignerElement pBRDesignerElement,
            final BRDesignerActionParameterContainer pParamContainer, final boolean pResultHandlingRequired) {

        // An empty list of elementary types returns FINISHED.
        BRDesignerActionResult actionResult = BRDesignerActionResult.FINISHED;

        for (final EBRDesignerActionType actionType : pActionType.getElementaryActionTypes()) {

            actionResult = invokeElementaryAction(actionType, pBRDesignerElement, pParamContainer, pResultHandlingRequired);

            // Stops at the first failed or interrupted step and returns its result. Earlier steps
            // are not rolled back here.
            if (actionResult.isFailed() || actionResult.isInterrupted()) {
                break;
            }
            // Each step's output parameters are appended for the later steps. Because lookups
            // return the first match, a name already in the container wins over a later one.
            pParamContainer.add(actionResult.getActionParameters());
        }
        return actionResult;
    }

    /**
     * Invokes Undo Action and returns result.
     * 
     * @param pBRDesignerElement Element against which an actions should be undone.
     * @param pParamContainer Parameter container.
     * @return BRDesignerActionResult object.
     */
    public static BRDesignerActionResult invokeUndoAction(final ABRDesignerElement pBRDesignerElement, final BRDesignerActionParameterContainer pParamContainer) {

        if (null == pBRDesignerElement) {
            // Returns null both when there is nothing to undo and after a successful undo. Only
            // failures produce a result object.
            return null;
        }

        final BRDesignerElementUndoStack mBRDesignerElementUndoStack = BRDesignerActionManager.mUndoStackManager.getStackForBRDElement(pBRDesignerElement);

        if (null == mBRDesignerElementUndoStack) {
            return null;
        }

        if (mBRDesignerElementUndoStack.isEmpty()) {
            return null;
        }

        try {

            mBRDesignerElementUndoStack.getLast().executeUndo(pParamContainer);
            // The action is removed only after executeUndo returns normally. A failing undo stays
            // on top, so the next undo tries the same action again.
            mBRDesignerElementUndoStack.removeLast();

            BRDesignerActionManager.mBRDComponent.getContainer().getEventController().sendEvent(BRDesignerActionManager.mActionExecutedEvent);

            return null;

        } catch (final BRDesignerClientException ex) {
            ADebug.printStackTrace(ex);
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, ex);
        } catch (final Throwable t) {
            ADebug.printStackTrace(t);
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, new BRDesignerClientException(
                    "BRDESIGNER.actions.ActionExecutionFailed.ERR"));
        }
    }

    /**
     * Handle Action Results.
     * 
     * @param pActionResult result of action.
     */
    private static void handleActionResult(final BRDesignerActionResult pActionResult) {

        final BRDesignerClientException exception = pActionResult.getAssignedException();

        // An assigned exception takes precedence. When one is present, the message is never shown,
        // even if the exception is not displayable.
        if (null != exception) {

            if (exception.isDisplayable()) {
                BRDesignerExceptionHandler.manageException(exception);
            }
        } else {
            final BRDesignerMessage message = pActionResult.getAssignedMessage();
            if (null != message) {
                BRDesignerMessageHandler.displayMessage(message);
            }
        }
    }
}
