/*
 * Converts a VB object creation node by passing its class name to the type evaluator of the shared
 * rules, which supplies the whole initializer code element. This rule adds no text of its own and
 * does not read the node's children.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.NewExprNode;

public class NewExprRule extends ConverterRuleBase implements ConverterRule {

    public NewExprRule(final ArisVBToJSConverterRules rules, final ConverterState converterState) {
        super(rules, converterState, 27);
    }

    public ResultCodeElement applyRule(final ArisVBTree tree) throws ConverterException {
        final NewExprNode node = (NewExprNode) tree;
        return rules.getTypeEvaluator().getNewClassInitializer(node.getClassName());
    }
}
