/*
 * Declares named report properties that can be listed, read, and set as strings or bytes.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

public interface IUserData {

	public String[] getPropertyNames();

	public Object getProperty( String _key );

	public void setProperty( String _key, String _value );

	public void setPropertyBytes( String _key, byte[] _value );
}
