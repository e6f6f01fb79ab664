/*
 * Emits a line end as a CRLF code element; the node's contents are ignored, so every node handled
 * by this rule yields the same text.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

public class LineendRule extends ConverterRuleBase implements ConverterRule {
    
    /**
     * Windows-style line break, matching the "\r\n" endings that other rules append after braces.
     */
    private static final String JS = "\r\n";

    public LineendRule(final ArisVBToJSConverterRules rules, final ConverterState converterState) {
        super(rules, converterState, 3);
    }

    public ResultCodeElement applyRule(final ArisVBTree tree) {
        return new SimpleResultCodeElement(JS);
    }
}
