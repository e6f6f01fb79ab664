/*
 * Exception that hands an int reason code to AException and also carries the node kind of the
 * element concerned; REASON_UML_DESIGNER_MODEL is the one reason code defined here.
 */
package com.quadetro.aris.client.components.mtdesigner.exception;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.AException;

public class AMTOpenElementException extends AException {

	public ANodeKind m_NodeKind;
	
	public static int REASON_UML_DESIGNER_MODEL = 1;
	
	public AMTOpenElementException(int reason, ANodeKind nodeKind) {
		super(reason);
		m_NodeKind = nodeKind;
	}

}
