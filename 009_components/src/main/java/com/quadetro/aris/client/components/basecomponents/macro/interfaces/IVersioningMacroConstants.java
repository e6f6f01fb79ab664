/*
 * Archive change kinds 1 to 3, plus -1 for the workspace and 0 for the head revision.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

public interface IVersioningMacroConstants {
	int ARCHIVE_CREATED      = 1;
	int ARCHIVE_CHANGED      = 2;
	int ARCHIVE_DELETED      = 3;
  int ARCHIVE_WORKSPACE    = -1;
  int ARCHIVE_HEADREVISION = 0;
  
}
