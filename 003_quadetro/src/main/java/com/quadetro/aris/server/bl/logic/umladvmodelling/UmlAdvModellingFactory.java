/*
 * Builds a copy engine for a job and object manager; each call returns a new UmlAdvModellingEngine
 * behind the IUmlAdvModellingEngine interface.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling;

import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.CopyJobWrapper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.UmlAdvModellingEngine;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public class UmlAdvModellingFactory
{
	public static IUmlAdvModellingEngine getUmlAdvModellingCopyEngine (CopyJobWrapper job, IUserObjectManager uom)
	{
		return new UmlAdvModellingEngine(job, uom);
	}
}
