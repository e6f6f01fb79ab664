package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

/**
 *  basic categorization of Edges connection in a AML graph   
 *  either a sequence edge, a message edge or any other edge
 *
 */
public enum EdgeType {

	/**
	 * Each edge carries exactly one. OTHER_EDGE covers every remaining connection kind.
	 */
	SEQUENCE_EDGE , MESSAGE_EDGE,  OTHER_EDGE;
}
