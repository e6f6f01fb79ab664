package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * interfaces defines the public members which are available for <code>IACiView</code>
 * objects. Inside this interface the <code>IiView</code> extended interface is extended
 * by methods which are only valid for the object class instance that implements
 * this IACiView.
 * 
 *
 */
public interface IIACiView extends IiView {

	/**
	 * get the IAC(Intelligent Application Component) value.
	 * @return
	 */
	public String getIAC();

	/**
	 * sets/updates the IAC(Intelligent Application Component) attribute.
	 * @param value the String value of the IAC to be set.
	 */
	public void setIAC(String value);


	
}
