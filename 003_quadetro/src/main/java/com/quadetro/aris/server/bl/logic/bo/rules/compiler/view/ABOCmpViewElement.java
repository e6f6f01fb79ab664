package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;

import org.w3c.dom.Node;

/**
 * A helper class
 */
abstract class ABOCmpViewElement
{
    /**
     * The node is not kept here; each subclass reads what it needs from it.
     */
    ABOCmpViewElement(Node viewElement)
    {
    }

    /**
     * Creates view element component
     * @param viewElement a dom view element
     * @return a created element owner is responsible for cleaning  
     */
    public static ABOCmpViewElement createElement(Node viewElement, ABOCmpCondition cond) throws ABOException
    {
        // Only Net.State and Net.Subject are accepted. The condition is used only for transitions
        // and is ignored for states.
        if (viewElement.getNodeName().equals("Net.State"))
        {
            return new ABOCmpViewState(viewElement);
        }
        else
        if (viewElement.getNodeName().equals("Net.Subject"))
        {
            return new ABOCmpViewTransition(viewElement, cond);
        }
        throw new ABORulesException (1001L,viewElement.getNodeName());
    }
}
