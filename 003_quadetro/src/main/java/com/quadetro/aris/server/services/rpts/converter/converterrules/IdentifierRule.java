/*
 * Outputs a node's text in lower case, prefixed with the converter state's current indent string.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

/*
* Converterbaum Regel 33
* Gibt den Bezeichner eines Knotens in Kleinbuchstaben aus
*/

public class IdentifierRule extends ConverterRuleBase implements ConverterRule {
	public IdentifierRule(ArisVBToJSConverterRules rules, ConverterState cstate) {
		super(rules, cstate, 33);
	}
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		// The indent is part of the result wherever the identifier ends up, including in the
		// middle of an expression.
		result.appendString(this.converterState.getCurrentTab());
		// Lowercasing merges names that differ only in case, so MyVar and MYVAR both become myvar.
		// The conversion uses the default locale's case rules.
		result.appendString(tree.getText().toLowerCase());
		return result;
	}
}
