package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphAction;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpConditionFactory;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  A representation view
 *  It is represented internally as
 *  automaton where search is conducted.
 */
public class ABOCmpView
{
    /**
     *  Name of the view
     */
    private String m_Name;
    /**
     * Type of the view
     * It identifies the view uniquely and thus is relevant  
     * for the implementation of transitions.
     */
    private String m_Type;
    
    /**
     * Start/Filter/Model
     * The model ids for filtering.
     */
    private Set m_FilterModelRefs;

    /**
     * Start/Filter
     * The model types for filtering (ex. ModelType, ObjectType or ConType)
     */
    private Set m_FilterTypes;

    
    /**
     * Action of the view
     */
    private IBOGraphAction m_Action;
    
    /**
     * The start state of the view.
     */
    private ABOCmpViewState m_StartState;
    
    
    /**
     * @param aViewNode
     * @throws ABOException
     */
    public ABOCmpView(Node aViewNode, ABOCmpConditionFactory aConditonFactory, Long aSessionId, ABOMethodManager aMethodManager)
        throws ABOException
    {
        //dom from session
        ABODom dom = ABORulesCompilerManager.instance().getCompiler(aSessionId).getRules();
        // Either set stays empty when the view has no matching Start.Set entries. A view with both
        // sets empty gets no start nodes at run time.
        createFilterModelRefs (dom, aViewNode);
        createFilterTypes (dom, aViewNode);
        setName(ABODom.getAttrValue(aViewNode, "Name"));
        // The type must be set before the action is created at the end of this constructor,
        // because the action and its folder id are keyed by it.
        setType(ABODom.getAttrValue(aViewNode, "Type"));
        // All states are created in a first pass and keyed by State.Id. This lets transitions
        // below refer to states that appear later in the document.
        NodeList netStateList = dom.selectNodeList(aViewNode, "Build/Net.State");
        HashMap stateMap = createStateMap(netStateList);
        
        // If Build/@StartState.IdRef is absent, the next line throws a NullPointerException. An id
        // with no matching state leaves the start state null.
        Node startState = dom.selectSingleNode(aViewNode, "Build/@StartState.IdRef");
        m_StartState = (ABOCmpViewState)stateMap.get(startState.getNodeValue());
        for (int i = 0 ; i < netStateList.getLength() ; i++)
        {
            Node netState = netStateList.item(i);
            // Every child element is taken as a transition. A child that is not a Net.Subject
            // makes createElement or the cast below fail.
            NodeList netSubjectList = dom.selectNodeList(netState,"*");
            // A Net.State is final exactly when it has no child elements.
            ABOCmpViewState cmpNetState = (ABOCmpViewState)stateMap.get(ABODom.getAttrValue(netState, "State.Id"));
            cmpNetState.setFinalState(netSubjectList.getLength() == 0);
            for (int j = 0 ; j < netSubjectList.getLength() ; j++)
            {
                Node netSubject = netSubjectList.item(j);
                Node condNode = dom.selectSingleNode(netSubject,"Condition.Use/@Cond.IdRef");
                
                // A transition without Condition.Use gets a null condition.
                ABOCmpCondition cond = condNode == null ? null : aConditonFactory.getCondition(condNode.getNodeValue());
                ABOCmpViewTransition nextState = (ABOCmpViewTransition)ABOCmpViewElement.createElement(netSubject,cond);
                // A State.IdRef that matches no state gives a null next state.
                nextState.setNextState((ABOCmpViewState)stateMap.get(ABODom.getAttrValue(netSubject, "State.IdRef")));
                cmpNetState.addTransitions(nextState);
            }
        }
        /*
         * Create action
         */
        m_Action = new ABOViewAction(getType(),ABOOutManager.get(aSessionId),aMethodManager.getFolderId(getType()));
    }

    /**
     * @param aDom
     * @param aViewNode
     */
    private void createFilterModelRefs(ABODom aDom, Node aViewNode)
    {
        m_FilterModelRefs = new HashSet();
        NodeList nodeListModels = aDom.selectNodeList(aViewNode, "Start.Set/Filter.Model/@IdRef");
        for (int i = 0 ; i < nodeListModels.getLength() ; i++)
        {
            m_FilterModelRefs.add(nodeListModels.item(i).getNodeValue());
        }
    }

    /**
     * @param aDom
     * @param aViewNode
     */
    private void createFilterTypes(ABODom aDom, Node aViewNode)
    {
        m_FilterTypes = new HashSet();
        NodeList nodeListTypes = aDom.selectNodeList(aViewNode, "Start.Set/Filter/@Type");
        for (int i = 0 ; i < nodeListTypes.getLength() ; i++)
        {
            m_FilterTypes.add(nodeListTypes.item(i).getNodeValue());
        }
    }

    /**
     * @param anNetStageList
     * @return list of view's states
     * @throws ABOException
     */
    private HashMap createStateMap(NodeList anNetStageList) throws ABOException
    {
        HashMap stateMap = new HashMap();
        for (int i = 0 ; i < anNetStageList.getLength() ; i++)
        {
            ABOCmpViewState stage = (ABOCmpViewState)ABOCmpViewElement.createElement(anNetStageList.item(i), null);
            stateMap.put(stage.getId(), stage);
        }
        return (stateMap);
    }

    /**
     * @return Returns the m_StartState.
     */
    public ABOCmpViewState getStartState()
    {
        return m_StartState;
    }

    /**
     * Returns the name of the view.
     * @return Returns the m_Name.
     */
    public String getName()
    {
        return m_Name;
    }
    /**
     * @return Returns the m_Type.
     */
    public String getType()
    {
        return m_Type;
    }
    /**
     * @return Returns the m_FilterModelRefs.
     */
    public Set getFilterModelRefs()
    {
        return m_FilterModelRefs;
    }
    /**
     * @return Returns the m_FilterTypes.
     */
    public Set getFilterTypes()
    {
        return m_FilterTypes;
    }
    /**
     * Retrns an action rlated to the view
     * @return Returns the m_Action.
     */
    public IBOGraphAction getAction()
    {
        return m_Action;
    }
    
    /**
     * @param anAaction The m_Action to set.
     */
    public void setAction(IBOGraphAction anAaction)
    {
        m_Action = anAaction;
    }
    
    /**
     * @param aName The m_Name to set.
     */
    private void setName(String aName)
    {
        m_Name = aName;
    }

    /**
     * @param aType The m_Type to set.
     */
    private void setType(String aType)
    {
        m_Type = aType;
    }


}
