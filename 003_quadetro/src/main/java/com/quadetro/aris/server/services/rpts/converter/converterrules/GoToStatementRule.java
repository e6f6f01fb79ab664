/*
 * Turns every GoTo statement into a to-do comment element whose text is "GoTo " followed by the
 * node's own text; no jump code is produced.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;

/*
* Converterbaum Regel 61
*/
public class GoToStatementRule extends ConverterRuleBase implements ConverterRule {
	public GoToStatementRule(ArisVBToJSConverterRules rules, ConverterState cstate) {
		super(rules, cstate, 61);
	}
	/**
	 * Only getText is used, with no cast and no walk over children, so any tree node is accepted.
	 */
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
		return new ToDoCommentResultCodeElement(this.converterState,
			"GoTo command is not supported", "GoTo " + tree.getText());
	}
}
