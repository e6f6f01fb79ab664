package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

import java.util.ArrayList;

/**
 * <p>
 * Interface holds a collection of rules.
 *
 *
 */
public interface IRuleGroup
{
    /**
     * adds an rule to group
     * @param rule : the rule that should be added to group
     */
    void addRule(IRule rule);

    /**
     * add a list of rules to the group
     * @param listRules : the list of rules that should be added to group
     */
    void addAllRules(ArrayList<IRule> listRules);

    /**
     * returns the list of rules that are held by this group
     * @return list of rules
     */
    ArrayList<IRule> getRules();

}
