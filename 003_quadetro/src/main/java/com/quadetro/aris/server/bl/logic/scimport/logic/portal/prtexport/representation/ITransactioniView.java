package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * Adds a transaction code and GUI type to an iView. The GUI type is one of three
 * EnumTransactionGuiType constants; the transaction code is a free string that this interface does
 * not check.
 */
public interface ITransactioniView extends IiView 
{
	/**
	 * returns the string value of the transaction code. Must have allowed wording which is limited by the transaction code value of the SAP Portal
	 * otherwise the import will not be possible.
	 * 
	 * @return {@link String}
	 */
	public String getTransactionCode();
	
	/**
	 * sets the transaction code which is used for iView calls. Transaction code
	 * must have an allowed value. Any other value could throw an exception during
	 * import process or represents false behavior of the references iView.
	 * 
	 * @param sTransactionCode {@code String}
	 */
	public void setTransactionCode(String sTransactionCode);
	
	
	/**
	 * returns a member of the <code>EnumTransactionGuiType</code> enumeration which determines the use gui type of the SAP 
	 * backend system.
	 * 
	 * @return
	 */
	public EnumTransactionGuiType getTransactionGuiType();
	
	/**
	 * sets the SAP gui type which is used to display the results of the transaction code.
	 * @param enGuiType {@link EnumTransactionGuiType }
	 */
	public void setTransactionGuiType(EnumTransactionGuiType enGuiType);
	
}
