/*
 * Handles an option node by recording its base, when one is set, as an Integer under key 1 of the
 * shared ConverterState. It contributes no code of its own, so applyRule always returns null.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.OptionNode;

public class OptionRule extends ConverterRuleBase implements ConverterRule {

  public OptionRule(ArisVBToJSConverterRules theRules,
        ConverterState theConverterState) {
    super(theRules, theConverterState, 4);
  }

  public ResultCodeElement applyRule(ArisVBTree theTree) {
    OptionNode optionNode = (OptionNode) theTree;

    // Without a set base the state is left untouched, so any value stored earlier stays in place.
    if (optionNode.isBaseSet()) {
      converterState.setState(1, new Integer(
            optionNode.getBase()));
    }

    return null;
  }
}
