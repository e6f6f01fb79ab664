/*
 * Abstract base for evaluator rules that only forwards the rules dispatcher and converter state to
 * CommonBase; unlike ConverterRuleBase, it takes no tree node type.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;

/******************************************************************************
 * EvaluatorBase is a base class for all evaluator rules.
 */
	abstract class EvaluatorBase extends CommonBase
	{
	protected EvaluatorBase(	ArisVBToJSConverterRules converterRules,
														ConverterState             converterState)
		{
		super(converterRules, converterState);
		}
	}
