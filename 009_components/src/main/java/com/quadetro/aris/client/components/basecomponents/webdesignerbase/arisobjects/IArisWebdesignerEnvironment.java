/*
 * Extends IArisEnvironment with one accessor that returns an IDatabaseContext.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;

public interface IArisWebdesignerEnvironment extends IArisEnvironment{

	IDatabaseContext getIDatabaseContext();

}
