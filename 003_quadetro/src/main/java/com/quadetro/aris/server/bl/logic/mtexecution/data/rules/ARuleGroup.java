/*
 * Collects rules in one list that starts empty, keeps the order they were added in, and keeps
 * duplicates.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

import java.io.Serializable;
import java.util.ArrayList;

public class ARuleGroup implements IRuleGroup, Serializable
{
    private ArrayList<IRule> m_listRules;

    /**
     * constructor
     */
    public ARuleGroup()
    {
        m_listRules = new ArrayList<IRule>();
    }

    public void addRule(IRule aRule)
    {
        m_listRules.add(aRule);
    }

    public void addAllRules(ArrayList<IRule> listRules)
    {
        m_listRules.addAll(listRules);
    }

    /**
     * Returns the group's own list rather than a copy, so any change a caller makes to it changes
     * this group.
     */
    public ArrayList<IRule> getRules()
    {
        return m_listRules;
    }
}
