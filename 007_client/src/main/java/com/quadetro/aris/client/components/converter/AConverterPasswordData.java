package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;

/**
 * Implements the IConverterPasswordDataSetter interface for passing the
 * passwords needed for the server context.
 */
public class AConverterPasswordData implements IConverterPasswordDataSetter 
{
	/**
	 * The data of the dma database administrator
	 */
    private String m_databaseAdminPwd;
    
    /**
     * The data of the configuration server administrator
     */
    private String m_configurationAdminPwd;
    
    /**
     * The data for the script server administrator
     */
    private String m_scriptAdminPwd;	

    /**
     * defines whether or not it has to be checked if the DB-Admin-Password is valid
     */
    private boolean m_bMustCheckDbAdminPwd = false;
    
    /**
     * defines whether or not it has to be checked if the Config-Admin-Password is valid
     */
    private boolean m_bMustCheckConfigAdminPwd = false;
    
    /**
     * defines whether or not it has to be checked if the Script-Admin-Password is valid
     */
    private boolean m_bMustCheckScriptAdminPwd = false;
    
    /**
     * Checks passwords of the server.
     */
    private IServerDataChecker m_checker;

    /**
     * Creates a new instance with standard values.
     * These standard values should be replaced by 
     * reasonable inputs.
     */
    public AConverterPasswordData() 
    {
        // Passes fixed literal passwords and leaves all three checks off.
        this("DBADMIN", "CFGADMIN", "SCRIPTADMIN");
    }

    /**
     * Creates a new instance with the three passwords
     * as passed.
     * 
     * @param p_dbPwd the password of the dma database administrator
     * @param p_configPwd the password of the administrator of the configuration server
     * @param p_scriptPwd the password of the administrator of the script server
     */
    public AConverterPasswordData(String p_dbPwd,
    		                      String p_configPwd,
    		                      String p_scriptPwd)
    {
    	// All three checks start off, so validation accepts any password until a check is enabled.
    	this(p_dbPwd, false, p_configPwd, false, p_scriptPwd, false);
    }
    
    /**
     * Creates a new instance with the three passwords
     * as passed.
     * 
     * @param p_dbPwd the password of the dma database administrator
     * @param p_mustCheckDbPwd true if the database password must be checked
     * @param p_configPwd the password of the administrator of the configuration server
     * @param p_mustCheckConfigPwd true if the configuration password must be checked
     * @param p_scriptPwd the password of the administrator of the script server
     * @param p_mustCheckScriptPwd true if the script password must be checked
     */
    public AConverterPasswordData(String p_dbPwd, boolean p_mustCheckDbPwd,
    		                      String p_configPwd, boolean p_mustCheckConfigPwd,
    		                      String p_scriptPwd, boolean p_mustCheckScriptPwd)
    {
        // new String throws NullPointerException on a null argument. The constructors therefore
        // reject null passwords, while the setters below accept null.
        this.m_databaseAdminPwd = new String(p_dbPwd);
        this.m_configurationAdminPwd = new String(p_configPwd);
        this.m_scriptAdminPwd = new String(p_scriptPwd);

        m_bMustCheckDbAdminPwd = p_mustCheckDbPwd;
        m_bMustCheckConfigAdminPwd = p_mustCheckConfigPwd;
        m_bMustCheckScriptAdminPwd = p_mustCheckScriptPwd;
    }
    
    /**
     * sets the server data checker to check the entered passwords
     * @param p_checker checks the passwords
     */
    public void setServerDataChecker(IServerDataChecker p_checker){
    	// None of the constructors set the checker, so it has to be set here.
    	m_checker = p_checker;
    }
    
    /** @see IConverterPasswordDataSetter#mustCheckDBAdminPasswd(boolean) */
    public void mustCheckDBAdminPasswd(boolean p_bCheck){
    	// The check flags can be changed at any time, and each validity call reads the current
    	// value.
    	m_bMustCheckDbAdminPwd = p_bCheck;
    }
    /** @see IConverterPasswordDataSetter#mustCheckConfigAdminPasswd(boolean) */
    public void mustCheckConfigAdminPasswd(boolean p_bCheck){
    	m_bMustCheckConfigAdminPwd = p_bCheck;
    }
    /** @see IConverterPasswordDataSetter#mustCheckScriptAdminPasswd(boolean) */
    public void mustCheckScriptAdminPasswd(boolean p_bCheck){
    	m_bMustCheckScriptAdminPwd = p_bCheck;
    }
    
    /** @see IConverterPasswordData#mustCheckDBAdminPasswd() */
    public boolean mustCheckDBAdminPasswd(){
    	return m_bMustCheckDbAdminPwd;
    }
    /** @see IConverterPasswordData#mustCheckConfigAdminPasswd() */
    public boolean mustCheckConfigAdminPasswd(){
    	return m_bMustCheckConfigAdminPwd;
    }
    /** @see IConverterPasswordData#mustCheckScriptAdminPasswd() */
    public boolean mustCheckScriptAdminPasswd(){
    	return m_bMustCheckScriptAdminPwd;
    }

    /** @see IConverterPasswordData#getDBAdminPasswd() */
    public String getDBAdminPasswd() {
        return m_databaseAdminPwd;
    }

    /** @see IConverterPasswordData#getConfigAdminPasswd() */
    public String getConfigAdminPasswd() {
        return m_configurationAdminPwd;
    }

    /** @see IConverterPasswordData#getScriptAdminPasswd() */
    public String getScriptAdminPasswd() {
        return m_scriptAdminPwd;
    }
    
    /** @see IConverterPasswordDataSetter#setDBAdminPasswd(String) */
    public void setDBAdminPasswd(String p_dbAdminPwd){
    	m_databaseAdminPwd = p_dbAdminPwd;
    }
    
    /** @see IConverterPasswordDataSetter#setConfigAdminPasswd(String) */
    public void setConfigAdminPasswd(String p_configAdminPwd){
    	m_configurationAdminPwd = p_configAdminPwd;
    }
    
    /** @see IConverterPasswordDataSetter#setScriptAdminPasswd(String) */
    public void setScriptAdminPasswd(String p_scriptAdminPwd){
    	m_scriptAdminPwd = p_scriptAdminPwd;
    }
    
    /** @see IConverterPasswordData#isDbAdminPasswordValid(java.lang.String) */
    public boolean isDbAdminPasswordValid(String p_password) throws AConvAPIException {
    	// When the check is off, any password, null included, is accepted without calling the
    	// checker. When it is on, setServerDataChecker must have been called first; otherwise
    	// m_checker is null and this throws NullPointerException.
    	if(mustCheckDBAdminPasswd()){
    		return m_checker.checkDBAdminPassword(p_password);
    	}
    	
    	return true;
    }
    
    /** @see IConverterPasswordData#isConfigAdminPasswordValid(java.lang.String) */
    public boolean isConfigAdminPasswordValid(String p_password) throws AConvAPIException {
    	// Same rule as for the database password: a disabled check accepts anything, and an
    	// enabled one needs the checker set.
    	if(mustCheckConfigAdminPasswd()){
    		return m_checker.checkConfigAdminPassword(p_password);
    	}
    	
    	return true;
    }
    
    /** @see IConverterPasswordData#isScriptAdminPasswordValid(java.lang.String) */
    public boolean isScriptAdminPasswordValid(String p_password) throws AConvAPIException {
    	// Same rule as for the database password: a disabled check accepts anything, and an
    	// enabled one needs the checker set.
    	if(mustCheckScriptAdminPasswd()){
    		return m_checker.checkScriptAdminPassword(p_password);
    	}
    	
    	return true;
    }
}
