package com.quadetro.aris.client.components.converter;

/**
 * Used for getting admin passwords from a data source (like a wizard)
 */
public interface IConverterPasswordData {
	/**
	 * Key constants, one for each password kind. Each kind has its own get, set, mustCheck and
	 * isValid methods.
	 */
	public final static String DBADMIN = "DBADMIN";
	public final static String CFGADMIN = "CFGADMIN";
	public final static String SCRIPTADMIN = "SCRIPTADMIN";

	public String getDBAdminPasswd();

	public void setDBAdminPasswd(String dbAdminPasswd);

	/**
	 * Reports whether checking has been switched on through IConverterPasswordDataSetter. Only an
	 * enabled check gives a result from isDbAdminPasswordValid.
	 */
	public boolean mustCheckDBAdminPasswd();

	/**
	 * 
	 * @param dbPassword
	 * @return <code>true</code> if provided password is valid
	 * @throws AConvAPIException if passwd test failed
	 */
	public boolean isDbAdminPasswordValid(String dbPassword)
			throws AConvAPIException;

	public String getConfigAdminPasswd();

	public void setConfigAdminPasswd(String configAdminPasswd);

	public boolean mustCheckConfigAdminPasswd();
	/**
	 * @param configPassword
	 * @throws AConvAPIException if passwdtest failed
	 * @return <code>true</code> if provided password is valid
	 */
	public boolean isConfigAdminPasswordValid(String configPassword)
			throws AConvAPIException;

	public String getScriptAdminPasswd();

	public void setScriptAdminPasswd(String scriptAdminPasswd);

	public boolean mustCheckScriptAdminPasswd();
	
	
	/**
	 * Follows the same contract as isDbAdminPasswordValid: AConvAPIException means the test failed
	 * to run, which is different from returning false.
	 */
	public boolean isScriptAdminPasswordValid(String scriptAdminPasswd)
  throws AConvAPIException;

}
