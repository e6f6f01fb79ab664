/*
 * Extends the base use-case ID set with one more integer constant.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs {
	public static final int UCID_GETMODELS_NESTED = 36000;
}
