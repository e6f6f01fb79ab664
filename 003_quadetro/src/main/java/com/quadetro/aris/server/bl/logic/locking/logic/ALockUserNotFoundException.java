/*
 * Carries a numeric code and a message, both passed unchanged to AException.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;

public class ALockUserNotFoundException extends AException {

	public ALockUserNotFoundException(long l, String p_msg) {
		super(l, p_msg);
	}

}
