package com.quadetro.aris.server.bl.logic.solar.logic.common;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Adds the lane names, header creation and connection rules on top of the lane types.
 */
public interface ILaneContent extends ILaneInformation
{
	public String getHeaderCrossLaneName ();


	public String getContentCrossLaneName ();


	public String getMainLaneName ();


	public IObjOcc createHeaderOccFromContent (IModel model, IObjOcc contentOcc) throws ASolarException;


	/**
	 * -1 means no connection between a header and its content.
	 */
	public int getLaneCxnTypeNum();
	
	
	/**
	 * Tells whether new content occurrences are placed into an existing main lane with a matching name. If false, each header occurrence is in its
	 * own lane and there is a one-to-one relation from lane to header.
	 * 
	 * @return true, if existing main lanes are used for new objects
	 */
	public boolean usesExistingLaneForNewObjects ();

}
