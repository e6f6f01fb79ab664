package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.IBRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.Map;

/**
 * This manager is responsible for the undo stack functions for the business
 * rules designer.
 */
public class BRDesignerUndoStackManager  {

	/**
	 * There is one map per element type, keyed by the element's GUID string, so the same GUID
	 * under two types gets two separate stacks.
	 */
	private Map<String, BRDesignerElementUndoStack> mVocabularyActions;
	private Map<String, BRDesignerElementUndoStack> mRulesheetActions;
	private Map<String, BRDesignerElementUndoStack> mRuletestActions;
	private Map<String, BRDesignerElementUndoStack> mRuleflowActions;	
	
	
	/**
	 * Initializes the element undo stack manager.
	 */
	public BRDesignerUndoStackManager () {
		mVocabularyActions = new HashMap<String, BRDesignerElementUndoStack>();
		mRulesheetActions = new HashMap<String, BRDesignerElementUndoStack>();
		mRuletestActions = new HashMap<String, BRDesignerElementUndoStack>();
		mRuleflowActions = new HashMap<String, BRDesignerElementUndoStack>();
	}
	
	/**
	 * Adds a business rules designer action that must be stored in an undo stack.
	 * If the undo stack is not initialized for the element, a new stack is
	 * created and added in the manager map.
	 * @param brdArisModelEntity
	 *            BusinessRulesDesignerArisModel of the business rules designer
	 *            element.            
	 * @param action
	 *            Business rules designer action that will be added in the stack.
	 */
	public void add(ABRDesignerElement brdArisModelEntity,
					IBRDesignerAction action) {
		
		// A null entity throws NullPointerException here, before the GUID check.
		String brdArisModelGUID = brdArisModelEntity.getBRDesignerArisModelBRDGUIDString();
		
		
		// With a null or empty GUID, the action is stored nowhere.
		if (null != brdArisModelGUID
				&& brdArisModelGUID.length() > 0) {
			// Element types other than these four fall through every branch, so their action is
			// dropped without notice.
			EBRDesignerElementType elementType = brdArisModelEntity.getElementType();
			
			if (EBRDesignerElementType.VOCABULARY == elementType) {
				BRDesignerElementUndoStack stackVoc = mVocabularyActions.get(brdArisModelGUID);
				// The first action for a GUID creates its stack. Later actions are appended, so
				// the newest action is the stack's last.
				if (null == stackVoc) {
					
					BRDesignerElementUndoStack elementStack = new BRDesignerElementUndoStack();
					elementStack.add(action);
					mVocabularyActions.put(brdArisModelGUID, elementStack);
				} else {
					stackVoc.add(action);
				}
			} else if (EBRDesignerElementType.RULESHEET == elementType) {
				BRDesignerElementUndoStack stackRS = mRulesheetActions.get(brdArisModelGUID);
				if (null == stackRS) {
					
					BRDesignerElementUndoStack elementStack = new BRDesignerElementUndoStack();
					elementStack.add(action);
					mRulesheetActions.put(brdArisModelGUID, elementStack);
				} else {
					stackRS.add(action);
				}
			} else if (EBRDesignerElementType.RULETEST == elementType) {
				BRDesignerElementUndoStack stackRT = mRuletestActions.get(brdArisModelGUID);
				if (null == stackRT) {
					
					BRDesignerElementUndoStack elementStack = new BRDesignerElementUndoStack();
					elementStack.add(action);
					mRuletestActions.put(brdArisModelGUID, elementStack);
				} else {
					stackRT.add(action);
				}
			} else if (EBRDesignerElementType.RULEFLOW == elementType) {
				BRDesignerElementUndoStack stackRS = mRuleflowActions.get(brdArisModelGUID);
				if (null == stackRS) {
					
					BRDesignerElementUndoStack elementStack = new BRDesignerElementUndoStack();
					elementStack.add(action);
					mRuleflowActions.put(brdArisModelGUID, elementStack);
				} else {
					stackRS.add(action);
				}
			}
		} else {
			ADebug.SoftAssert(true, "The action can not be added to the undo stack");
		}
	}
	
	/**
	 * Returns the stack of a particular business rules designer element if
	 * stack is available, otherwise 'null'
	 * @param brdArisModelEntity
	 *            Model entity of the particular business rules designer
	 *            element whose stack is requested.
	 * @return the stack for the particular business rules designer entity,
	 *  	   otherwise null.
	 */
	public BRDesignerElementUndoStack getStackForBRDElement (ABRDesignerElement brdArisModelEntity) {
		
		// Nothing here removes map entries. A stack emptied by clear() or removeLast() is still
		// returned, so callers must check isEmpty() as well as null.
		String brdArisModelGUID = brdArisModelEntity.getBRDesignerArisModelBRDGUIDString();
		
		if (null != brdArisModelGUID
				&& brdArisModelGUID.length() > 0) {
			
			EBRDesignerElementType elementType = brdArisModelEntity.getElementType();
			
			if (EBRDesignerElementType.VOCABULARY == elementType) {
				return mVocabularyActions.get(brdArisModelGUID);
			} else if (EBRDesignerElementType.RULESHEET == elementType) {
				return mRulesheetActions.get(brdArisModelGUID);
			} else if (EBRDesignerElementType.RULETEST == elementType) {
				return mRuletestActions.get(brdArisModelGUID);
			} else if (EBRDesignerElementType.RULEFLOW == elementType) {
				return mRuleflowActions.get(brdArisModelGUID);
			} else {
				// Other element types never have a stack, because add() stores nothing for them.
				return null;
			}
		}
		// A null or empty GUID gives null, the same answer as a GUID that has no actions yet.
		return null;
	}	
}
