package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

/**
 * This is an enum that contains the different status types that an business rules
 * designer action or action manager result can have.
 */
public enum EBRDesignerActionResultType {

	/**
	 * Result type for action results indicating that the action has finished
	 * executing.
	 */
	FINISHED (0),
	
	/**
	 * Result type for action results indicating that the action has finished
	 * executing without any exception.
	 */
	FINISHED_SUCCESSFULLY (0),
	
	/**
	 * Result type for action results indicating that the action has finished
	 * executing without any exception and that the result contains a BRDesigner
	 * action transfer object.
	 */
	FINISHED_SUCCESSFULLY_WITH_TRANSFEROBJECT (0),
	
	/**
	 * Result type for action results indicating that the action has finished
	 * executing without any exception and that the result contains
	 * BRDesignerActionParameter.
	 */
	FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER (0),
	
	/**
	 * Result type for action results indicating that the action has finished
	 * executing without any exception and that the result contains a 
	 * BRDesigner info message.
	 */
	FINISHED_SUCCESSFULLY_WITH_INFO_MESSAGE (0),
	
	/**
	 * Result type for action results indicating that the action has finished
	 * executing without any exception and that the result contains a 
	 * BRDesigner warning message.
	 */
	FINISHED_SUCCESSFULLY_WITH_WARRNING_MESSAGE (0),
	
	
	/**
	 * Result type for action results indicating that the action failed.
	 */
	FAILED (-1),
	
	/**
	 * Result type for action results indicating that the action failed
	 * to start.
	 */
	FAILED_TO_START (-1),
	
	/**
	 * Result type for action results indicating that the action failed for
	 * unknown reason.
	 */
	FAILED_FOR_UNKNOWN_REASON (-1),
	
	/**
	 * Result type for action results indicating that the action failed with a 
	 * warning.
	 */
	FAILED_WITH_WARRNING (-1),
	
	/**
	 * Result type for action results indicating that the action failed with a
	 * warning message.
	 */
	FAILED_WITH_WARRNING_MESSAGE (-1),
	
	/**
	 * Result type for action results indicating that the action failed with an 
	 * error.
	 */
	FAILED_WITH_ERROR (-1),
	
	/**
	 * Result type for action results indicating that the action failed with an 
	 * error message.
	 */
	FAILED_WITH_ERROR_MESSAGE (-1),
	
	
	
	/**
	 * Result type for action results indicating that the action was interrupted.
	 */
	INTERRUPTED (1),
	
	/**
	 * Result type for action results indicating that the action was interrupted.
	 * In this case, the interrupt is done by user interaction.
	 */
	INTERRUPTED_BY_USER (1);
	
	
	/** Integer action state of an action result. */
	private int mActionState;
	
	
	/**
	 * Initializes a business rules designer action result type with a 
	 * particular action state.
	 * @param actionState
	 *            Integer action state of the business rules designer action
	 *            result type.
	 */
	private EBRDesignerActionResultType(int actionState) {
		// Only three states are used: 0 for finished, -1 for failed and 1 for interrupted. Several
		// constants share each state, so a state cannot be mapped back to a single type. A
		// constant with any other value would answer false to every predicate below.
		mActionState = actionState;
	}
	
	/**
	 * Returns the integer action state of the business rules designer action
	 * result type.
	 * @return Integer action state of the business rules designer action
	 * 		   result type.
	 */
	public int getActionState() {
		return mActionState;
	}
	
	/**
     * Indicates whether the action was ended successfully or not
     * @return true if the action state indicates finished action,
     * 		   otherwise false
     */
    public boolean isSuccessful() {
		// This covers all six FINISHED... constants, including plain FINISHED and the
		// warning-message variant.
		return 0 == mActionState;
	}

    /**
     * Indicates whether the action was ended successfully or not and that
     * the result type is a 'finished' type.
     * @return true if the action state indicates a finished action,
     * 		   otherwise false
     */
    public boolean isFinishedWithoutError() {
		// This uses the same test as isSuccessful(), so the two always agree.
		return 0 == mActionState;
	}
    
	/**
	 * Indicates whether the action failed with an error or not.
	 * @return true if the action result indicates failed action,
	 * 		   otherwise false
	 */
	public boolean isFailed() {
		// All seven FAILED... constants have -1, including FAILED_WITH_WARRNING, which counts as
		// failed and not as finished.
		return -1 == mActionState;
	}
	
	/**
	 * Indicates whether the action was interrupted.
	 * @return true if the action was interrupted, otherwise false
	 */
	public boolean isInterrupted() {
		return 1 == mActionState;
	}  
	
	/**
	 * Indicates whether the action was interrupted without an error or not.
	 * @return true if the action was interrupted without an error, otherwise false
	 */
	public boolean isInterruptedWithoutError() {
		// This uses the same test as isInterrupted(), so INTERRUPTED and INTERRUPTED_BY_USER both
		// count as interrupted without error.
		return 1 == mActionState;
	}
}
