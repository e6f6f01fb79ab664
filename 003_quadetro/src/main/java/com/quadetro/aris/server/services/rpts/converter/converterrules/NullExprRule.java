/*
 * Converts a VB null expression node to the JavaScript literal "null"; nothing else in the node
 * affects the output.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.NullExprNode;

public class NullExprRule extends ConverterRuleBase implements ConverterRule {

    public NullExprRule(final ArisVBToJSConverterRules rules, final ConverterState converterState) {
        super(rules, converterState, 32);
    }

    public ResultCodeElement applyRule(final ArisVBTree tree) throws ConverterException {
        // The cast throws ClassCastException when the rule is given a node of another class; that
        // is the only check made on the input.
        final NullExprNode node = (NullExprNode) tree;
        return new SimpleResultCodeElement("null");
    }
}
