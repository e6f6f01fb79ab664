package com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.automated;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * Offers accessors to attributes specific to an automated task.
 */
public interface IDFAutomatedTaskClientData {

	/**
	 * Returns reference to related (sub) operation definition, which represents a
	 * (service) operation exposed by a web-service.
	 * 
	 * @return related operation definition
	 */
	IObjDef getOperationDefinition ();
}
