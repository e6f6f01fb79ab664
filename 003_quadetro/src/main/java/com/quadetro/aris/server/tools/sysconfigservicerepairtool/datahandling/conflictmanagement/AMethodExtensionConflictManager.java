/*
 * Conflict manager whose only state is an AMethExtData, built as soon as the manager is created.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement;

import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.conflictmanagement.methExtData.AMethExtData;

public class AMethodExtensionConflictManager extends AConflictManager 
{
	/**
	 * Building this runs AMethExtData's constructor, which reads and sorts everything from the
	 * shared holder, so that holder must already carry method extension data when a manager is
	 * created.
	 */
	AMethExtData m_AMethExtData = new AMethExtData();
	
	private void prepareMethodExtensionData()
	{
	}


}
