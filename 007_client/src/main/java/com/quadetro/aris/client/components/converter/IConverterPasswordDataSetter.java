package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;

/**
 * Write side of IConverterPasswordData. It installs the server checker and switches each password
 * check on or off.
 */
public interface IConverterPasswordDataSetter extends IConverterPasswordData{
	public void setServerDataChecker(IServerDataChecker serverChecker);

	/**
	 * Enables or disables the check of the DB admin password.
	 * <BR><b>NOTE : An result of an enabled check will returned from the 
	 * <code>{@link IConverterPasswordData#isDbAdminPasswordValid(String)}</code>
	 * method.</b>
	 * @param makeCheck
	 */
	public void mustCheckDBAdminPasswd(boolean makeCheck);

	/**
	 * see {@link #mustCheckDBAdminPasswd(boolean)} 
	 */
	public void mustCheckConfigAdminPasswd(boolean makeCheck);
	/**
	 * see {@link #mustCheckDBAdminPasswd(boolean)} 
	 */
	public void mustCheckScriptAdminPasswd(boolean makeCheck);

}
