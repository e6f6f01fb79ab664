package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/******************************************************************************
 * ExitFunctionStatementRule implements a ArisVBToJSConverterRule which does the
 * translation from an 'exit function' statement in VB into the corresponding
 * 'return __functionResult;' statement in JavaScript.
 */
public class ExitFunctionStatementRule extends ConverterRuleBase implements ConverterRule
  {
	public ExitFunctionStatementRule(	ArisVBToJSConverterRules converterRules,
																		ConverterState             converterState)
		{
		// 57: exit function statement node type
		super(converterRules, converterState, 57);
		}
		
  /**
   * Returns __functionResult, so the caller gets the last value assigned to it. The generated
   * function has to declare that variable.
   */
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    return new SimpleResultCodeElement(converterState.getCurrentTab() + "return __functionResult;\r\n");
    }
  }
