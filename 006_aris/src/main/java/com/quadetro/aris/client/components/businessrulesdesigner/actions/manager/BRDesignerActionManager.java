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

import java.util.EventObject;

/**
 * This class implements functionality for managing BRDesigner actions. In
 * addition it provides a static interface for the invocation of actions. It is
 * not necessary to instantiate this class.
 * 
 */
public final class BRDesignerActionManager {
	
	/**
	 * These are set only by init. Until then they are null, and an elementary invocation fails
	 * inside its try block and returns FAILED_TO_START.
	 */
	private static BRDesignerComponent mBRDComponent;
	private static BRDesignerUndoStackManager mUndoStackManager;
	private static AClientEvent mActionExecutedEvent;
	
	private BRDesignerActionManager() {}
	
	/**
	 * Has to be called once before any action can be executed.
	 */
	public static void init(BRDesignerComponent brdc) {
		mBRDComponent = brdc;
		mUndoStackManager = mBRDComponent.getUndoStackManager();
		// One event instance is created here and reused after every executed or undone action.
		mActionExecutedEvent = new AClientEvent(new EventObject(mBRDComponent), 7808, 200, new INodeId[0], null);
	}
	
	/**
	 * Invokes an {@link EBRDesignerActionType}
	 * 
	 * @param type
	 *            {@link EBRDesignerActionType}
	 * @param element
	 *            {@link ABRDesignerElement} for which the invocation
	 *            shall take place
	 * @param handleResult
	 *            handling of action result (e.g. displaying a message)
	 * @param parameters
	 *            {@link BRDesignerActionParameter}s for the invocation context
	 * @return 
	 * 			  A {@link BRDesignerActionResult}
	 */
	public static BRDesignerActionResult invokeAction(EBRDesignerActionType type, ABRDesignerElement element, boolean handleResult, BRDesignerActionParameter... parameters) {
		// Composite types run their elementary types in order and share one parameter container.
		if(type.isComposite()) 
			return invokeCompositeAction(type, element, new BRDesignerActionParameterContainer(parameters), handleResult);
		else
			return invokeElementaryAction(type, element, new BRDesignerActionParameterContainer(parameters), handleResult);
	}
	
	/**
	 * Invokes an {@link EBRDesignerActionType}
	 * 
	 * @param type
	 *            {@link EBRDesignerActionType}
	 * @param element
	 *            {@link ABRDesignerElement} for which the invocation
	 *            shall take place
	 * @param parameters
	 *            {@link BRDesignerActionParameter}s for the invocation context
	 * @return 
	 * 			  A {@link BRDesignerActionResult}
	 */
	public static BRDesignerActionResult invokeAction(EBRDesignerActionType type, ABRDesignerElement element, BRDesignerActionParameter... parameters) {
		// handleResult defaults to true, so assigned messages and displayable exceptions are
		// shown.
		return invokeAction(type, element, true, parameters);
	}
	
	private static BRDesignerActionResult invokeElementaryAction(EBRDesignerActionType type, ABRDesignerElement element, BRDesignerActionParameterContainer parameters, boolean handleResult) {
		try {
			// Each invocation gets a fresh action instance. The class needs an accessible no-arg
			// constructor, otherwise the Throwable branch returns FAILED_TO_START.
			IBRDesignerAction action = (IBRDesignerAction)type.getClazz().newInstance();
			action.init(mBRDComponent);
			BRDesignerActionResult result = action.execute(parameters);
			if(handleResult) handleActionResult(result);
			// The action goes on the undo stack only when an element is given, the type can be
			// undone and the action reports itself ready. The result status is not checked, and
			// the event below is sent either way.
			if(null != element && type.canBeUndone() && action.isReadyToUndo()) mUndoStackManager.add(element, action);
			mBRDComponent.getContainer().getEventController().sendEvent(mActionExecutedEvent);
			return result;
		} catch (BRDesignerClientException e) { BRDesignerExceptionHandler.manageException(e); 
												return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, e);
		} catch (Throwable t) { ADebug.printStackTrace(t);
								return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, new BRDesignerClientException("BRDESIGNER.actions.ActionExecutionFailed.ERR"));
		}
	}
	
	private static BRDesignerActionResult invokeCompositeAction(EBRDesignerActionType type, ABRDesignerElement element, BRDesignerActionParameterContainer parameters, boolean handleResult) {
		// A composite type with no elementary types returns FINISHED.
		BRDesignerActionResult result = BRDesignerActionResult.FINISHED;
		for(EBRDesignerActionType ltype : type.getElementaryActionTypes()) {
			result = invokeElementaryAction(ltype, element, parameters, handleResult);
			// The first failed or interrupted step ends the loop and its result is returned.
			// Otherwise each step's output parameters are added for the next step and the last
			// result is returned.
			if(result.isFailed() || result.isInterrupted()) break;
			
			/* Make parameters available for the next action */
			parameters.add(result.getActionParameters());
		}
		return result;
	}
	
	/**
	 * Invokes an undo action for the given {@link ABRDesignerElement}
	 * 
	 * @param element
	 *            {@link ABRDesignerElement} for which the invocation should
	 *            take place.
	 * @param parameters
	 *            Parameter container
	 * @return 
	 * 			  A {@link BRDesignerActionResult}
	 */
	public static BRDesignerActionResult invokeUndoAction(ABRDesignerElement element, BRDesignerActionParameterContainer parameters) {
		// Null is returned when there is no element, stack or entry, and also after a successful
		// undo. Only failures produce a result.
		if(null == element) return null;
		BRDesignerElementUndoStack stack = mUndoStackManager.getStackForBRDElement(element);
		if(null == stack) return null;
		if(stack.isEmpty()) return null;
		
		try {
			// The entry is removed only after executeUndo returns, so an undo that throws stays on
			// the stack.
			stack.getLast().executeUndo(parameters);
			stack.removeLast();
			mBRDComponent.getContainer().getEventController().sendEvent(mActionExecutedEvent);
			return null;
		} catch (BRDesignerClientException e) { ADebug.printStackTrace(e);
												return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, e);
		} catch (Throwable t) { ADebug.printStackTrace(t);
								return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_TO_START, new BRDesignerClientException("BRDESIGNER.actions.ActionExecutionFailed.ERR"));
		}
	}
	
	private static void handleActionResult(BRDesignerActionResult result) {
		BRDesignerClientException exc = result.getAssignedException();
		if(null != exc) {
			// An assigned exception takes precedence over a message. A non-displayable exception
			// therefore also suppresses the message.
			if(exc.isDisplayable()) BRDesignerExceptionHandler.manageException(exc);
		} else {
			BRDesignerMessage message = result.getAssignedMessage();
			if(null != message) BRDesignerMessageHandler.displayMessage(message);
		}
	}
}
