package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchState;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;

public class ABOCmpViewState extends ABOCmpViewElement implements IBOSearchState
{
    /**
     * @semantic is finl state
     */
    private boolean m_IsFinalState;
    
    private String m_Id;
    
    /**
     * ABOCmpViewTransitions
     */    
    private ArrayList m_NextTransitions;

    /**
     * @semantic is a state that was used before 
     * and thus should not be visited
     */
    private boolean m_IsVisitedIgnore;
    
    public ABOCmpViewState(Node aPattern) throws ABOException
    {
        super(aPattern);
        m_NextTransitions = new ArrayList();
        // Every state starts non-final. ABOCmpView sets the real value after reading the state's
        // children.
        m_IsFinalState = false;
        m_Id = ABODom.getAttrValue(aPattern,"State.Id");
        // Only an Ignore value of exactly "Yes" marks the state as not to be revisited; any other
        // value leaves it off.
        m_IsVisitedIgnore = ABODom.getAttrValue(aPattern,"Ignore").equals("Yes");
    }

    public Iterator nextTransitionsIterator()
    {
        return m_NextTransitions.iterator();
    }
    

    public void addTransitions (ABOCmpViewTransition aNetArc)
    {
        // Transitions keep the order in which they were added, which is the document order of the
        // Net.Subject children.
        m_NextTransitions.add(aNetArc);
    }

    public String getId()
    {
        return m_Id;
    }

    /**
     * An atribute is calculated based on existence or abcense of outgoing connection
     * @return Returns the m_IsFinalState.
     */
    public boolean isFinalState()
    {
        return m_IsFinalState;
    }

    /**
     * @param aIsFinalStage The m_IsFinalState to set.
     */
    public void setFinalState(boolean aIsFinalStage)
    {
        m_IsFinalState = aIsFinalStage;
    }
    
    /**
     * If set, then do not allow to have the same value of one of the 
     * previous states. It is used in order to avoid infinite recursion
     * 
     * @return Returns the m_IsVisitedIgnore.
     */
    public boolean isVisitedIgnored()
    {
        return m_IsVisitedIgnore;
    }


    /**
     * Method from {@link IBOSearchState} interface
     * @return the state id
     */
    public String getStateId()
    {
        // Returns the same value as getId.
        return getId();
    }
}
