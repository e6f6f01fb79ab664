/*
 * Empty class that, unlike its siblings, neither extends the conflict manager base nor implements
 * the interface.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement;

public class AQueryConflictManager
{
}
