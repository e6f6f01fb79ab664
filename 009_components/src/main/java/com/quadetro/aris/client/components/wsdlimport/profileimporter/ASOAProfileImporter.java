/*
 * Declares profile import into a target group, with and without a user interface, and dispose to
 * release the importer when done.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public interface ASOAProfileImporter {

    public IActionResult importProfile(IGroup targetGroup);

    public IActionResult importProfileWithoutGUI(IGroup targetGroup);

    public void dispose();
}
