package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

import java.util.ArrayList;

/**
 * A complex rule cluster several other  simple or again complex rules by using an operator string (e.g. AND, XOR, etc.).
 * By this way, more complex mappings between different source and target model types can be realized.
 *
 *
 */
public interface IComplexRule extends IRule
{
    /**
     * Returns the operator string for the complex rule
     * @return operator string
     */
    String getOperator();

    /**
     * Returns the list of rules that are clustered by this complex rule.
     * @return list of rules
     */
    ArrayList<IRule> getContainedRules();
}
