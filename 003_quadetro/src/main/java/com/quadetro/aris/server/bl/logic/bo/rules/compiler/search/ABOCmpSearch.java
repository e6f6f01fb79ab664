/*
 * Compiles a search definition element into a graph of states joined by transitions and exposes
 * its start state. All states are built first and keyed by id, so a transition can point at a
 * state that appears later in the document. The second pass turns each state's child elements into
 * its outgoing transitions, each with an optional condition and a list of context references.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpConditionFactory;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpSearch
{
	private ABOCmpState m_StartState = null;

	
	/**
	 * compilerId must name a compiler known to the manager, because that compiler's rules document
	 * performs every node selection below.
	 */
	public ABOCmpSearch(Node node, ABOCmpConditionFactory cnds, Long compilerId)
	throws ABOException
	{
		// Create the search graph
		HashMap states = new HashMap();
		ABORulesCompilerManager compilerManager = ABORulesCompilerManager.instance();
		ABODom dom = compilerManager.getCompiler(compilerId).getRules();
		NodeList stateList = dom.selectNodeList(node,"State");
		for (int i=0;i<stateList.getLength();i++)
		{
			ABOCmpState state = (ABOCmpState) ABOCmpSearchElement.createElement(stateList.item(i),null,null);
			states.put(state.getId(), state);
		}

		// An id that matches no state leaves the start state null.
		m_StartState = (ABOCmpState)states.get(ABODom.getAttrValue(node,"StartState.IdRef"));
		for (int i=0;i<stateList.getLength();i++)
		{
			Node stateNode = stateList.item(i);
			// Every child element is treated as a transition, so a state with no child elements
			// becomes final.
			NodeList transList = dom.selectNodeList(stateNode,"*");
			ABOCmpState fromState = (ABOCmpState)states.get(ABODom.getAttrValue(stateNode,"State.Id"));
			/**
			 * Is the state a final state?
			 */
			fromState.setFinalState((transList.getLength()==0));
			for (int j=0;j<transList.getLength();j++)
			{
				Node transNode = transList.item(j);
				Node conditionUse = dom.selectSingleNode(transNode,"Condition.Use/@Cond.IdRef");
				ABOCmpStateTransition transition = null;
				ABOCmpCondition condition = null;
				// Without a Condition.Use, the transition is built with a null condition.
				if (conditionUse!=null)
					condition = cnds.getCondition(conditionUse.getNodeValue());
				
				/**
				 * Looks for the configured context...
				 */
				NodeList contexts = dom.selectNodeList(transNode,"Context.Use/@Context.IdRef");
				transition = 
					(ABOCmpStateTransition)
						ABOCmpSearchElement.createElement
						(transNode
							,condition
							,contexts
						);

				// The next state is looked up by id among all states from the first pass; an
				// unknown id gives null.
				transition.setNextState
					((ABOCmpState)states.get(ABODom.getAttrValue(transNode,"State.IdRef"))); 
				fromState.addTransitions(transition);
			}
			
		}
		
	}
	
	public ABOCmpState getStartState()
	{
		return m_StartState;
	}
}
