package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Mockable extension dialog input -- cannot access the macro model (IEnv...), nor 
 * any interfaces that require the macro framework to be alive.
 */
public interface IExtensionDialogInputBase extends IActionInput
{
   /**
    * Available without a running macro framework, so it can be used where the input is mocked.
    */
   public IDatabaseContext getDatabaseContext();
}
