package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * {@code IPage} interface represents a page of the Portal tree. This means a portal page is represented
 * by this interface.
 * <p>
 * A page can be shown in a separate window.
 * 
 * 
 */
public interface IPage extends IPortalContent {

	/**
	 * sets the navigation panel status for a certain page.
	 * 
	 * @param enStatus
	 */
	public void setNavigationPanelStatus(EnumNavigationPanelStatus enStatus);

	/**
	 * returns the status of the navigation panel for a certain page.
	 */
	public EnumNavigationPanelStatus getNavigationPanelStatus();

	/**
	 * sets the showType behavior for a certain page.
	 * 
	 * @param showType
	 */
	public void setShowTypeBehavior(EnumShowType showType);

	/**
	 * returns the showType behavior of a certain page.
	 */
	public EnumShowType getShowTypeBehavior();

}
