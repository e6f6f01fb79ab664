/*
 * Shared base for the conflict managers, holding one protected map from string keys to storage
 * file objects.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement;

import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;

import java.util.Map;

/**
 * abstract base class for the conflict managers
 */
abstract class AConflictManager implements IConflictManager 
{
	/**
	 * Nothing here assigns it, so it stays null until a subclass sets it.
	 */
	protected Map<String, AStorageFile> infoMessageToConfigElementMapping;
}
