/*
 * Creates the public SOAEnvironment and hides the SOAEnvironmentImpl implementation behind that
 * interface.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.SOABaseEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment;

public class SOAEnvironmentFactory {


	public static SOAEnvironment createEnvironment(SOAArisAccessForEnvironment envService, SOABaseEnvironment miscAccess)  {
		// The constructor takes the misc access first and the environment service second, the
		// reverse of this method's parameters.
		return new SOAEnvironmentImpl(miscAccess, envService);
	}

}
