package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.IBRDesignerAction;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the undo stack for a special instance of a business
 * rules designer element in an business rules designer entity.
 */
public class BRDesignerElementUndoStack {

	/**Collection of business rules designer actions for an business rules
	   designer element.*/
	private List<IBRDesignerAction> mBRDElementActions;
	
	
	/**
	 * Initializes a business rules designer element stack.
	 */
	public BRDesignerElementUndoStack() {
		mBRDElementActions = new ArrayList<IBRDesignerAction>();
	}
	
	/**
	 * Adds an action to the last position of the stack.
	 * @param action
	 *            Business rules designer action that will be last in the
	 *            undo stack.
	 */
	public void add(IBRDesignerAction action) {
		// Null and repeated actions are accepted as is. A stored null later makes getLast() return
		// null on a stack that is not empty.
		mBRDElementActions.add(action);
	}
	
	/**
	 * Removes the last action in the stack.
	 */
	public void removeLast() {
		// On an empty stack this does nothing instead of throwing.
		if (!mBRDElementActions.isEmpty()) {
			mBRDElementActions.remove(
					mBRDElementActions.size() - 1);
		}
	}
	
	/**
	 * Returns the last added element to the stack. This is the last undo action
	 * for the assigned business rules designer element.
	 * @return the last business rules designer action that is added to the stack
	 * 		   or if the stack is empty <code>null</code>.
	 */
	public IBRDesignerAction getLast() {
		// Null has two meanings here: an empty stack, or a null action stored last. Use isEmpty()
		// to tell them apart.
		if (!mBRDElementActions.isEmpty()) {
			return (mBRDElementActions.get(mBRDElementActions.size() - 1));
		} else {
			return null;
		}
	}
	
	/**
	 * Returns if the stack contains no actions.
	 * @return <code>True</code> if the stack contains no action,
	 * 		   <code>false</code> otherwise.
	 */
	public boolean isEmpty() {
		return mBRDElementActions.isEmpty();
	}
	
	/**
	 * Clears all undo element actions for an BRDesigner element.
	 */
	public void clear() {
		mBRDElementActions.clear();
	}
}
