/*
 * Declares a single lookup that resolves a unique name to external object information and may
 * throw ExtServiceException.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;

/**
 * Interface for the implementation of a lookup
 * 
 */
public interface IOISLookup
{
	IExternalObjectInfo lookupForUniqueName(String uniqueName) throws ExtServiceException;
}
