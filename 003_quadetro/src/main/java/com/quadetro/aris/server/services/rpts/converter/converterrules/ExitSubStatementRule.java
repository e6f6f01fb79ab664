package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/******************************************************************************
 * ExitSubStatementRule implements a ArisVBToJSConverterRule which does the
 * translation from an 'exit sub' statement in VB into the corresponding
 * 'return;' statement in JavaScript.
 */
public class ExitSubStatementRule extends ConverterRuleBase implements ConverterRule
  {
	public ExitSubStatementRule(	ArisVBToJSConverterRules converterRules,
																ConverterState             converterState)
		{
		// 56: exit sub statement node type
		super(converterRules, converterState, 56);
		}
		
  /**
   * Returns without a value, so the JavaScript caller receives undefined.
   */
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    return new SimpleResultCodeElement(converterState.getCurrentTab() + "return;\r\n");
    }
  }
