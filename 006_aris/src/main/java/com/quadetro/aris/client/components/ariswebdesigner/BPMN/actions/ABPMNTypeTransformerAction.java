package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;

import java.util.Set;

/**
 * Transform the selected event into another event.
 * 
 * Transform the selected symbol into the selected activity type. Possible changes are: 
 * <ul>
 * <li>from Task to Call Activity and back, from Task to Subprocess</li>
 * <li>
 * From Subprocess or "Subprocess, Adhoc" to Call Activity and one type of event to 
 * another, if allowed in the BPM method and in the current context</li>
 * </ul>
 * <strong>The action must be instantiate with one of the static create-method of this class. The
 * name of the method correlates with part of the action's name</strong>
 * 
 */
public class ABPMNTypeTransformerAction extends ABPMNAbstractAction
{
	// --------------------------------
	// Attributes
	// --------------------------------
	private final TransformType m_transformType;

	// --------------------------------
	// Constructors
	// --------------------------------

	private ABPMNTypeTransformerAction(IDesignerTabItemProvider tabItemProvider, TransformType transformType)
	{
		super(tabItemProvider, transformType == TransformType.CONVERSATION_TO_CALL_CONVERSATION);
		m_transformType = transformType;
	}

	
	/**
	 * Returns an action transforming a task into a call activity.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformTaskToCallActivityAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.TASK_TO_CALL_ACTIVITY);
	}

	/**
	 * Returns an action transforming a task into a subprocess.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformTaskToSubProcessAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.TASK_TO_SUB_PROCESS);
	}

	/**
	 * Returns an action transforming call activity back to a task.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformCallActivityBackToTaskAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.CALL_ACTIVITY_BACK_TO_TASK);
	}

	/**
	 * Returns an action transforming call activity back to a subprocess.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformCallActivityBackToSubProcessAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.CALL_ACTIVITY_BACK_TO_SUB_PROCESS);
	}

	/**
	 * Returns an action transforming a subprocess into a call activity.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformSubProcessToCallActivityAction(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.SUB_PROCESS_TO_CALL_ACTIVITY);
	}

	/**
	 * Returns an action transforming an event into a start event.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformEventToStartEvent(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.EVENT_TO_START_EVENT);
	}

	/**
	 * Returns an action transforming an event into an intermediate event.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformEventToIntermediateEvent(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.EVENT_TO_INTERMEDIATE_EVENT);
	}

	/**
	 * Returns an action transforming an event into an end event.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformEventToEndEvent(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.EVENT_TO_END_EVENT);
	}

	/**
	 * Returns an action transforming a conversation into a call conversation.
	 * 
	 * @param tabItemProvider must not be null.
	 * @return the requested action.
	 */
	public static IOperationHandler createABPMNTransformConversationToCallConversation(IDesignerTabItemProvider tabItemProvider)
	{
		return new ABPMNTypeTransformerAction(tabItemProvider, TransformType.CONVERSATION_TO_CALL_CONVERSATION);
	}


	// --------------------------------
	// Public methods / inherited methods
	// --------------------------------
	@Override
	public AGuiActionState getState(IClientEvent event_p)
	{
		// check super class
		if (super.getState(event_p) != AGuiActionState.ACTIVE)
		{
			// The superclass state wins unless it is ACTIVE.
			return super.getState(event_p);
		}

		// check object occurrence
		AObjOcc aObjOcc = getSelectedObjOcc();
		if (aObjOcc == null)
		{
			return AGuiActionState.INVISIBLE;
		}

		// check permissions
		if (!hasWriteAccessOnSelectedObjDef())
		{
			return AGuiActionState.INVISIBLE;
		}

		// if task

		if (isCallActivitySymbolAllowed() && (m_transformType == TransformType.TASK_TO_CALL_ACTIVITY) && isTask(aObjOcc))
		{
			return AGuiActionState.ACTIVE;
		}

		// if subprocess
		// check if subprocess is changed into a call activity
		if (isCallActivitySymbolAllowed() && m_transformType == TransformType.SUB_PROCESS_TO_CALL_ACTIVITY)
		{
			// symbol not allowed
			if (!getBPMNHelper().isSymbolAllowedAsCallActivity(getSelectedObjOcc()))
			{
				// If the occurrence's symbol cannot serve as a call activity, the action is
				// disabled, not hidden. This is checked before the definition type.
				return AGuiActionState.INACTIVE;
			}

			// 'Subprocess' and 'Subprocess, Adhoc' can be changed into call activity
			if (getBPMNHelper().isSubProcess(getSelectedObjDef()) || getBPMNHelper().isAdHocSubProcess(getSelectedObjDef()))
			{
				// Both plain and ad hoc subprocess definitions qualify. Other definitions fall
				// through to the later checks, none of which match this type, so they end
				// INVISIBLE.
				return AGuiActionState.ACTIVE;
			}
		}

		// check if task is changed into a subprocess
		if (m_transformType == TransformType.TASK_TO_SUB_PROCESS && isTask(aObjOcc))
		{
			// Unlike the call activity transforms, this one does not depend on
			// isCallActivitySymbolAllowed.
			return AGuiActionState.ACTIVE;
		}

		// check if call activity is changed into a task
		if (isCallActivitySymbolAllowed() && m_transformType == TransformType.CALL_ACTIVITY_BACK_TO_TASK)
		{
			if (getBPMN2Method().isTask(aObjOcc.getSymbolNum()) && getBPMNHelper().isActivityTypeCallActivity(aObjOcc))
			{
				// Call activities that reference a global task or a global process are not offered
				// for transformation back.
				if (!getBPMNHelper().isCallActivityGlobalTask(aObjOcc) && !getBPMNHelper().isCallActivityGlobalProcess(aObjOcc))
				{
					return AGuiActionState.ACTIVE;
				}
			}
		}

		// check if call activity is changed into a subprocess
		if (isCallActivitySymbolAllowed() && m_transformType == TransformType.CALL_ACTIVITY_BACK_TO_SUB_PROCESS)
		{
			if (getBPMN2Method().isSubProcessContainer(aObjOcc.getSymbolNum()) && getBPMNHelper().isActivityTypeCallActivity(aObjOcc))
			{
				if (!getBPMNHelper().isCallActivityGlobalTask(aObjOcc) && !getBPMNHelper().isCallActivityGlobalProcess(aObjOcc))
				{
					return AGuiActionState.ACTIVE;
				}
			}
		}

		// check if symbol is changing to start event
		if (m_transformType == TransformType.EVENT_TO_START_EVENT)
		{
			if ((getBPMN2Method().isIntermediateEvent(aObjOcc.getSymbolNum()) || getBPMN2Method().isEndEvent(aObjOcc.getSymbolNum())))
			{
				// The helper returns -1 when the symbol has no start counterpart. In that case, or
				// when the new symbol is not allowed at this position, the action is disabled.
				int newSymbol = getBPMNHelper().getAsStartSymbol(aObjOcc.getSymbolNum());
				if (newSymbol != -1 && isAllowedInContext(newSymbol))
				{
					return AGuiActionState.ACTIVE;
				}
				return AGuiActionState.INACTIVE;
			}
			else if (getBPMN2Method().isStartEvent(aObjOcc.getSymbolNum()))
			{
				// An occurrence that is already a start event gets a disabled entry. Symbols that
				// are not events at all fall through and end up hidden.
				return AGuiActionState.INACTIVE;
			}
		}

		// check if symbol is changing to intermediate event
		if (m_transformType == TransformType.EVENT_TO_INTERMEDIATE_EVENT)
		{
			if ((getBPMN2Method().isStartEvent(aObjOcc.getSymbolNum()) || getBPMN2Method().isEndEvent(aObjOcc.getSymbolNum())))
			{
				int newSymbol = getBPMNHelper().getAsIntermediateEvent(aObjOcc.getSymbolNum());
				if (newSymbol != -1 && isAllowedInContext(newSymbol))
				{
					return AGuiActionState.ACTIVE;
				}
				return AGuiActionState.INACTIVE;
			}
			else if (getBPMN2Method().isIntermediateEvent(aObjOcc.getSymbolNum()))
			{
				return AGuiActionState.INACTIVE;
			}
		}

		// check if symbol is changing to end event
		if (m_transformType == TransformType.EVENT_TO_END_EVENT)
		{
			if ((getBPMN2Method().isStartEvent(aObjOcc.getSymbolNum()) || getBPMN2Method().isIntermediateEvent(aObjOcc.getSymbolNum())))
			{
				int newSymbol = getBPMNHelper().getAsEndSymbol(aObjOcc.getSymbolNum());
				if (newSymbol != -1 && isAllowedInContext(newSymbol))
				{
					return AGuiActionState.ACTIVE;
				}
				return AGuiActionState.INACTIVE;
			}
			else if (getBPMN2Method().isEndEvent(aObjOcc.getSymbolNum()))
			{
				return AGuiActionState.INACTIVE;
			}
		}

		// check if symbol is changing to call conversation
		if (m_transformType == TransformType.CONVERSATION_TO_CALL_CONVERSATION)
		{
			if ((getBPMN2Method().isConversationCommunication(aObjOcc.getSymbolNum()) || getBPMN2Method().isConversationSubConversation(aObjOcc.getSymbolNum())))
			{
				return AGuiActionState.ACTIVE;
			}
		}

		// Every transform whose source type does not match ends here, so the action is hidden.
		return AGuiActionState.INVISIBLE;
	}

	private boolean isTask(AObjOcc aObjOcc)
	{
		return getBPMNHelper().isActivityTypeTask(aObjOcc.getObjDef());
	}

	private boolean isAllowedInContext(int symbolNum)
	{
		// Builds a node with the candidate symbol at the selected occurrence's bounding rectangle
		// in the current model, then asks the symbol finder whether an allowed symbol results.
		return ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(getBPMNHelper().createBpmnNode(symbolNum, getSelectedObjOcc().getBoundingRect(), getTabItem().getModel())).hasAllowedSymbol();
	}

	public void execute()
	{
		if (getState(null) != AGuiActionState.ACTIVE)
		{
			ADebug.SoftAssert(false, getState(null).toString());
			return;
		}

		// transform to call activity
		if (isCallActivitySymbolAllowed() && m_transformType == TransformType.TASK_TO_CALL_ACTIVITY || m_transformType == TransformType.SUB_PROCESS_TO_CALL_ACTIVITY)
		{
			// Only the definition's activity type changes here. No multiple-command bracket is
			// opened.
			getBPMNHelper().setActivityTypeToCallActivity(getSelectedObjDef());
			return;

		}

		// transform conversation
		if (m_transformType == TransformType.CONVERSATION_TO_CALL_CONVERSATION)
		{
			getBPMNHelper().setToCallConversationOrCommunication(getSelectedObjDef());
			return;

		}

		// transform task
		if (m_transformType == TransformType.TASK_TO_SUB_PROCESS)
		{
			// The symbol change and the removal of the task type attribute share one multiple
			// command. finishMultipleCommand must run after both.
			beginMultipleCommand();

			// change symbol into subprocess
			AObjOccSymbolChanger.createSymbolChanger(getSelectedObjOcc(), ASymbol.createSymbol(getBPMN2Method().getSubProcessExpanded()), false).changeObjOccSymbol();
			deleteAttrTaskType();
			finishMultipleCommand();
			return;
		}

		// transform call activity to task
		if (isCallActivitySymbolAllowed() && m_transformType == TransformType.CALL_ACTIVITY_BACK_TO_TASK)
		{
			getBPMNHelper().setActivityTypeToTask(getSelectedObjDef());
			return;
		}

		// transform call activity to subprocess
		if (isCallActivitySymbolAllowed() && m_transformType == TransformType.CALL_ACTIVITY_BACK_TO_SUB_PROCESS)
		{
			getBPMNHelper().setActivityTypeToSubProcess(getSelectedObjDef());
			return;
		}

		// change symbol to start event
		if (m_transformType == TransformType.EVENT_TO_START_EVENT)
		{
			// The target symbol is derived again from the current symbol. If it is not allowed,
			// execute returns without changing anything.
			int newSymbol = getBPMNHelper().getAsStartSymbol(getSelectedObjOcc().getSymbolNum());
			if (isAllowed(newSymbol))
			{
				AObjOccSymbolChanger.createSymbolChanger(getSelectedObjOcc(), ABPMNHelper.createSymbol(newSymbol), false).changeObjOccSymbol();
			}
			return;
		}

		// change symbol to intermediate event
		if (m_transformType == TransformType.EVENT_TO_INTERMEDIATE_EVENT)
		{
			int newSymbol = getBPMNHelper().getAsIntermediateEvent(getSelectedObjOcc().getSymbolNum());
			if (isAllowed(newSymbol))
			{
				AObjOccSymbolChanger.createSymbolChanger(getSelectedObjOcc(), ABPMNHelper.createSymbol(newSymbol), false).changeObjOccSymbol();
			}
			return;
		}

		// change symbol to end event
		if (m_transformType == TransformType.EVENT_TO_END_EVENT)
		{
			int newSymbol = getBPMNHelper().getAsEndSymbol(getSelectedObjOcc().getSymbolNum());
			if (isAllowed(newSymbol))
			{
				AObjOccSymbolChanger.createSymbolChanger(getSelectedObjOcc(), ABPMNHelper.createSymbol(newSymbol), false).changeObjOccSymbol();
			}
			return;
		}

	}

	/**
	 * @return true if all symbols of a call activity are allowed here
	 */
	private boolean isCallActivitySymbolAllowed()
	{
		// The set is cast through a raw type, and each element is used as an Integer. An empty set
		// makes this return true.
		for (Integer callSymbol : (Set<Integer>) (Set) getBPMN2Method().getCallActivities())
		{
			// Symbols are checked against the type number of the current model.
			if (!getMethod().isAllowedSymbol(callSymbol, getModel().getTypeNum()))
			{
				return false;
			}
		}
		return true;
	}

	private boolean isAllowed(int newSymbol)
	{
		// -1 marks a symbol with no counterpart. It is rejected before any node is created.
		if (newSymbol == -1) { return false; }
		return ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(getBPMNHelper().createBpmnNode(newSymbol, getSelectedObjOcc().getBoundingRect(), getTabItem().getModel())).hasAllowedSymbol();
	}

	/**
	 * Deletes the attribute with the task type in an undoable command.
	 */
	private void deleteAttrTaskType()
	{
		// The attribute is removed from the selected occurrence.
		getBPMNHelper().deleteAttributeUndoable(getSelectedObjOcc(), getBPMN2Method().getAttrTypeNumTaskType());
	}

	// --------------------------------
	// Inner classes
	// --------------------------------

	/**
	 * Type of transformation.
	 * 
	 */
	private static enum  TransformType
	{
		/**
		 * Each static create method maps to exactly one value. Only
		 * CONVERSATION_TO_CALL_CONVERSATION changes the flag passed to the superclass constructor.
		 */
		TASK_TO_CALL_ACTIVITY , TASK_TO_SUB_PROCESS , CALL_ACTIVITY_BACK_TO_TASK , CALL_ACTIVITY_BACK_TO_SUB_PROCESS , SUB_PROCESS_TO_CALL_ACTIVITY , EVENT_TO_START_EVENT , EVENT_TO_INTERMEDIATE_EVENT , EVENT_TO_END_EVENT , CONVERSATION_TO_CALL_CONVERSATION
	}
}
