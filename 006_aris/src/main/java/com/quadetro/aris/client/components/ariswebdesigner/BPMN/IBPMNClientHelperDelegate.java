/*
 * Client-side BPMN helper delegate with no members beyond IBPMNHelperDelegate.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN;

import com.quadetro.aris.common.designerbase.bpmn.helper.IBPMNHelperDelegate;

public interface IBPMNClientHelperDelegate extends IBPMNHelperDelegate
{

}
