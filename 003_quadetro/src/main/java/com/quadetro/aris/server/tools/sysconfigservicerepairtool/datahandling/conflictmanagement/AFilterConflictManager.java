/*
 * Empty concrete manager that inherits the base's unassigned string-to-storage-file map.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement;

public class AFilterConflictManager extends AConflictManager 
{
}
