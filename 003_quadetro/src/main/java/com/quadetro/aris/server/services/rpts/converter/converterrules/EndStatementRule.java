package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/******************************************************************************
* EndStatementRule implements a ArisVBToJSConverterRule which does the
* translation from an end statement in VB into the corresponding end statement
* in JavaScript.
*
*/
public class EndStatementRule extends ConverterRuleBase implements ConverterRule
  {
  public EndStatementRule(ArisVBToJSConverterRules converterRules, ConverterState converterState)
    {
    // 60: end statement node type
    super(converterRules, converterState, 60);
    }

  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    // Marks in the state that the script contains an exit. The emitted throw of
    // __EndScriptException ends the script at the current indentation.
    converterState.setHasExitStatement();
    
    return new SimpleResultCodeElement(converterState.getCurrentTab() + "throw new __EndScriptException();\r\n");
    }
  }
