/*
 * Interface with no methods, implemented by the abstract conflict manager base.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement;

public interface IConflictManager 
{
}
