package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Constant operands of the rule conditions, built by the condition factory from their ATN.Value
 * elements.
 */
class ABOCmpConditionTest {

	/** A timestamp constant keeps its time of day, so two times on one day compare apart. */
	@Test
	void timeStampConstantKeepsItsTime() throws Exception {
		ABOCmpOpCompareOperand morning = timeStamp("03/14/2021;08:00:00.000");
		ABOCmpOpCompareOperand noon = timeStamp("03/14/2021;12:30:00.000");
		assertTrue(morning.compareTo(noon) < 0);
	}

	private static ABOCmpOpCompareOperand timeStamp(String value) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element node = doc.createElement("ATN.Value");
		node.setAttribute("Type", "TimeStamp");
		node.setAttribute("Value", value);
		return (ABOCmpOpCompareOperand) ABOCmpCondition.createElement(node, null);
	}
}
