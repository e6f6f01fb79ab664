/*
 * Declares one copy operation that returns a CopyReturnCodeWrapper.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling;

import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.CopyReturnCodeWrapper;

public interface IUmlAdvModellingEngine
{
	public CopyReturnCodeWrapper copyElements ();
}
