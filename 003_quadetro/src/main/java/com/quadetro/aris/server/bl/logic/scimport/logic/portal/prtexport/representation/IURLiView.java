package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * interfaces defines the public members which are available for <code>URLiView</code>
 * objects. Inside this interface the <code>IiView</code> extended interface is extended
 * by methods which are only valid for the object class instance that implements
 * this URLiView.
 * 
 *
 */
public interface IURLiView extends IiView {

	/**
	 * get the URL string value.
	 * 
	 * @return
	 */
	public String getURL();

	/**
	 * sets/updates the URL value.
	 * 
	 * @param value
	 *            the String value of the URL to be set.
	 */
	public void setURL(String value);

}
