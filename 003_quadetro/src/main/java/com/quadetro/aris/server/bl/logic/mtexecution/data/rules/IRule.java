package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

/**
 * The IRule interface is the base interface for the publicly known different rule types. It defines, by this way
 * the different types of rules that can be used in a rulepack. It doesn't define any functionality at all.
 *
 *
 */
public interface IRule
{
}
