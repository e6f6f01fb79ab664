package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * Adds BSP-specific properties to an iView: application namespace, customer namespace, definition
 * type and start page. Whether a setter invalidates a cached representation is up to the
 * implementing class.
 */
public interface IBSPiView extends IiView
{
	/**
	 * @return the application namespace of the bsp application used to display
	 *         the iView
	 */
	public String getApplicationNamespace();

	/**
	 * sets the application namespace of the bsp application used to display the
	 * iView .
	 * 
	 * @param applicationNamespace
	 */
	public void setApplicationNamespace(String applicationNamespace);

	/**
	 * @return the customer namespace of the bsp application used to display the
	 *         iView
	 */
	public String getCustomerNamespace();

	/**
	 * sets the customer namespace of the bsp application used to display the
	 * iView.
	 * 
	 * @param customerNamespace
	 */
	public void setCustomerNamespace(String customerNamespace);

	/**
	 * @return a member of the EnumBSPDefinitionType enumeation indicating the
	 *         bsp definition type.
	 */
	public EnumBSPDefinitionType getBSPDefinitionType();

	/**
	 * sets the member of the EnumBSPDefinitionType which represents the bsp
	 * definition type.
	 * 
	 * @param definitionType
	 */
	public void setBSPDefinitionType(EnumBSPDefinitionType definitionType);

	/**
	 * @return the start page for the bsp application
	 */
	public String getStartPage();

	/**
	 * sets the start page for the bsp application.
	 * 
	 * @param startPage
	 */
	public void setStartPage(String startPage);

}
