/*
 * Adds one use-case ID constant to the inherited base use-case IDs.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUsecaseIDs extends IUsecaseBaseIDs
{


	int UCID_GET_GROUP =                                  25011;
}
