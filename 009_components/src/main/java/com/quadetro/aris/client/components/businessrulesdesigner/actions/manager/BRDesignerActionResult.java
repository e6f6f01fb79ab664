package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is the result of a business rules designer action. It contains
 * information of the result type, an exception and a message if the action
 * failed, a transfer object if the action was successful and particular
 * parameters that are set as result.
 */
public final class BRDesignerActionResult {

	
	/**
	 * Default business rules designer action result that is used if an action is
	 * finished without special information about the result.
	 */
	public static final BRDesignerActionResult FINISHED =
		new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED);
	
	/**
	 * Default business rules designer action result that is used if an action is
	 * finished successfully.
	 */
	public static final BRDesignerActionResult FINISHED_SUCCESSFULLY =
		new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY);
	
	/**
	 * Default business rules designer action result that is used if an action is
	 * failed without special information about the result.
	 */
	public static final BRDesignerActionResult FAILED =
		new BRDesignerActionResult(EBRDesignerActionResultType.FAILED);
	
	/**
	 * Default business rules designer action result that is used if an action is
	 * failed for an unknown reason.
	 */
	public static final BRDesignerActionResult FAILED_FOR_UNKNOWN_REASON =
		new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_FOR_UNKNOWN_REASON);
	
	/**
	 * Default business rules designer action result that is used if an action
	 * is failed with an internal error.
	 * The Message of this result is already initiated with the key
	 * "BRDESIGNER.internal.ERR".
	 */
	public static final BRDesignerActionResult FAILED_WITH_INTERNAL_ERROR =
		new BRDesignerActionResult(
				EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
				new BRDesignerMessage(EBRDesignerMessageType.ERROR,
					"BRDESIGNER.internal.ERR"));

	/**
	 * Default business rules designer action result that is used if an action
	 * was internally interrupted for unknown reason without errors.
	 */
	public static final BRDesignerActionResult INTERRUPTED =
		new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
	
	/**
	 * Default business rules designer action result that is used if an action
	 * was interrupted by user interaction without errors. An example can be
	 * that the user has answered a question like 'Are you sure that you want to
	 * continue' with 'No'.
	 */
	public static final BRDesignerActionResult INTERRUPTED_BY_USER =
		new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED_BY_USER);
	
	
	/** Result type of the action. */
	private EBRDesignerActionResultType mResultType;
	
	/** Assigned exception to the result type. */
	private BRDesignerClientException mException;
	
	/** Assigned message of the result type. */
	private BRDesignerMessage mMessage;
	
	
	/** Transfer object that is given back by the action. */
	private BRDesignerActionTransferObject mTransferObject;
	
	/** Action parameters that are set as result of the action. */
	private List<BRDesignerActionParameter> mActionParameters;
	
	
	/**
	 * Dummy initialization of the business rules designer action result.
	 */
	private BRDesignerActionResult() {
		// Every constructor chains here, so the parameter list is never null and addAll and the
		// getters can use it without checks.
		mActionParameters = new ArrayList<BRDesignerActionParameter>();
	}
	
	/**
	 * Initializes a business rules designer action result with a particular
	 * result type.
	 * @param result
	 *            Result type of the action.
	 */
	public BRDesignerActionResult(EBRDesignerActionResultType result) {
		// Without this() the parameter list would stay null. A null result type is stored as is,
		// and the is... checks below then throw NullPointerException.
		this();
		mResultType = result;
	}
	
	/**
	 * Initializes a business rules designer action result with a transfer
	 * object. This action result automatically will be set as 
	 * FINISHED_SUCCESSFULLY_WITH_TRANSFEROBJECT.
	 * @param transferObject
	 * 			  Transfer object to set.
	 */
	public BRDesignerActionResult(BRDesignerActionTransferObject transferObject) {
		// The type is always FINISHED_SUCCESSFULLY_WITH_TRANSFEROBJECT, even when the transfer
		// object passed in is null.
		this(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_TRANSFEROBJECT);
		
		mTransferObject = transferObject;
	}
	
	/**
	 * Initializes a business rules designer action result with a particular
	 * result type and a transfer object.
	 * @param result
	 *            Result type of the action.
	 * @param transferObject
	 *            Transfer object of the action.
	 */
	public BRDesignerActionResult(EBRDesignerActionResultType result,
									BRDesignerActionTransferObject transferObject) {
		// Unlike the single-argument constructor, this one keeps whatever type the caller passes,
		// so the type need not mention a transfer object.
		this(result);
		
		mTransferObject = transferObject;	
	}
	
	/**
	 * Initializes a business rules designer action result with a particular
	 * result type and a parameter value.
	 * @param result
	 *            Result type of the action.
	 * @param actionParameters
	 *            Action parameters.
	 */
	public BRDesignerActionResult(EBRDesignerActionResultType result,
									BRDesignerActionParameter... actionParameters) {
		// Calling with only a result type picks the single-argument constructor, not this one,
		// because Java prefers a fixed-arity match over varargs. Passing an untyped null as the
		// second argument does not compile, since it matches this constructor and the three below;
		// cast it to the intended type.
		this(result);
		
		// Arrays.asList throws NullPointerException for a null array. An empty varargs call adds
		// nothing.
		mActionParameters.addAll(Arrays.asList(actionParameters));
	}
	
	/**
	 * Initializes a business rules designer action result with a particular
	 * result type and an exception.
	 * @param result
	 *            Result type of the action.
	 * @param exception
	 *            Exception of the action.            
	 */
	public BRDesignerActionResult(EBRDesignerActionResultType result,
									BRDesignerClientException exception) {
		this(result);
		
		mException = exception;
	}
	
	/**
	 * Initializes a business rules designer action result with a particular
	 * result type and an BRDesigner message.
	 * @param result
	 *            Result type of the action.
	 * @param message
	 *            Message for the action.            
	 */
	public BRDesignerActionResult(EBRDesignerActionResultType result,
									BRDesignerMessage message) {
		this(result);
		
		mMessage = message;
	}
	
	/**
	 * Returns the result type of the action result.
	 * @return The result type of the action result.
	 */
	public EBRDesignerActionResultType getResultType() {
		return mResultType;
	}
	
	/**
	 * Returns if an exception is assigned to the action result.
	 * @return <code>True</code> if an exception is set, otherwise
	 * 		   <code>false</code>.
	 */
	public boolean isContainsException() {
		// Only the exception constructor sets mException, and nothing clears it. The result type
		// is not checked, so a FAILED type can still carry no exception.
		return null != mException;
	}
	
	/**
	 * Returns the assigned exception to the result. 
	 * @return The assigned exception.
	 */
	public BRDesignerClientException getAssignedException() {
		return mException;
	}
	
	/**
	 * Returns if a message is assigned to the action result.
	 * @return <code>True</code> if a message is set, otherwise
	 * 		   <code>false</code>.
	 */
	public boolean isContainsMessage() {
		// The message is set only by the message constructor. For example,
		// FAILED_WITH_INTERNAL_ERROR always answers true here.
		return null != mMessage;
	}
	
	/**
	 * Returns the assigned message to the result. 
	 * @return The assigned message.
	 */
	public BRDesignerMessage getAssignedMessage() {
		return mMessage;
	}
	
	/**
	 * Returns the transfer object that is assigned to the action result.
	 * @return Transfer object that is assigned to this result.
	 */
	public BRDesignerActionTransferObject getTransferObject() {
		return mTransferObject;
	}
	
	/**
	 * Returns the action parameters that has been set by the action.
	 * @return Action parameters that has been set by the action.
	 */
	public List<BRDesignerActionParameter> getActionParameters() {
		// This returns the live list, not a copy, so adding to it changes this result. That
		// includes the shared static constants, which all use this same class.
		return mActionParameters;
	}
	
	/**
	 * Returns the action parameters that has been set by the action
	 * as an array.
	 * @return Action parameters as array.
	 */
	public BRDesignerActionParameter[] getActionParametersAsArray() {
		// The array is sized exactly, so toArray fills it. A new array is built on each call, so
		// changes to it do not reach this result.
		return mActionParameters.toArray(new BRDesignerActionParameter[mActionParameters.size()]);
	}
	
	/**
	 * This method returns the action parameters that has been set by an action
	 * in a container that can be used to get a value.
	 * @return action parameters in a container.
	 */
	public BRDesignerActionParameterContainer getActionParameterInContainer() {
		// A new container is created on every call.
		return new BRDesignerActionParameterContainer(mActionParameters);
	}
	/**
	 * Returns if the result type of the result is one of the successful types.
	 * @return <code>True</code> if the result type is of any successful type,
	 * 		   otherwise <code>false</code>.
	 */
	public boolean isSuccessful() {
		// This delegates to the type's action state, where 0 means successful. Plain FINISHED has
		// state 0, so it also counts as successful.
		return mResultType.isSuccessful();
	}
	
	/**
	 * Returns if the result type of the result indicates that the action
	 * failed.
	 * @return <code>True</code> if the result type is of any failed type,
	 * 		   otherwise <code>false</code>.
	 */
	public boolean isFailed() {
		return mResultType.isFailed();
	}
	
	/**
	 * Returns if the result type of the result indicates that the action has
	 * been interrupted.
	 * @return <code>True</code> if the result type is of any interrupted type,
	 * 		   otherwise <code>false</code>.
	 */
	public boolean isInterrupted() {
		return mResultType.isInterrupted();
	}
	
	/**
	 * Returns <code>True</code> if the result type of this action result
	 * indicates that the action has been finished successfully or
	 * interrupted without an error. 
	 * @return <code>True</code> if the result type is of any finished without
	 * 		   error type, otherwise <code>false</code>.
	 */
	public boolean isFinishedOrInterruptedWithoutError() {
		// This is true for states 0 and 1 and false only for -1, so it is the same as !isFailed()
		// for the current types.
		return mResultType.isFinishedWithoutError()
			|| mResultType.isInterruptedWithoutError();
	}
}
