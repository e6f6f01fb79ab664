/*
 * Extends the external identity service settings with get and set access to per-object-type
 * attribute settings.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;

public interface IOISSettings
	extends IExternalIdentityServiceSettings
{
	IOISAttributeSettings getAttributeSettings();

	void setAttributeSettings(final IOISAttributeSettings roleSettings);
}
