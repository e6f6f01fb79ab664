/*
 * Serves the identity-service interface by forwarding each operation to a separate
 * IOracleIdentityServiceOperations object instead of by subclassing the skeleton. The inherited
 * _invoke dispatches a request to one of the methods here, and each passes its arguments unchanged
 * to the current delegate and returns its result. The delegate can be replaced at runtime, and an
 * optional POA overrides the default POA used for activation.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo;

public class IOracleIdentityServicePOATie
    extends IOracleIdentityServicePOA
{
    //--------------------------------------------------------------------------
    //  Konstruktor
    //--------------------------------------------------------------------------
    
    public IOracleIdentityServicePOATie(IOracleIdentityServiceOperations delegate)
    {
        // This constructor leaves _ob_poa_ null, so _default_POA falls back to the inherited
        // default.
        _ob_delegate_ = delegate;
    } 

    public IOracleIdentityServicePOATie(IOracleIdentityServiceOperations delegate, org.omg.PortableServer.POA poa)
    {
        _ob_delegate_= delegate;
        _ob_poa_= poa;
    } 
    
	//--------------------------------------------------------------------------
	//  Delegation
	//--------------------------------------------------------------------------

    public IOracleIdentityServiceOperations _delegate() 
    {
        return _ob_delegate_;
    } 
    
    /**
     * The replacement delegate receives every call made after this returns; calls already running
     * keep the object they started with.
     */
    public void _delegate(IOracleIdentityServiceOperations delegate)
    {
        _ob_delegate_= delegate;
    } 
    
    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA supplied to the constructor takes priority. Otherwise the choice is left to
        // Servant._default_POA.
        if (_ob_poa_ != null)
            return _ob_poa_;
        return super._default_POA();
    } 
    
	//--------------------------------------------------------------------------
	//  öffentliche Operationen
	//--------------------------------------------------------------------------

    public VOISSettings getOISSettings(long dbSessionId)
        throws ServerException 
    {
        return _ob_delegate_.getOISSettings(dbSessionId);
    } 

    public void editOISSettings(long dbSessionId, VOISSettings newSettings)
        throws ServerException 
    {
        _ob_delegate_.editOISSettings(dbSessionId, newSettings);
    } 

    public VOISSettings getGlobalOISSettings()
        throws ServerException
    {
        return _ob_delegate_.getGlobalOISSettings();
    } 

    public void editGlobalOISSettings(VOISSettings newSettings)
        throws ServerException
    {
        _ob_delegate_.editGlobalOISSettings(newSettings);
    } 

    public VLDAPInfo[] searchRoles(long dbSessionId, String pattern)
        throws ServerException 
    {
        return _ob_delegate_.searchRoles(dbSessionId, pattern);
    } 

    public VRoleInfo[] getRolesImportedFromOIS(long dbSessionId)
        throws ServerException 
    {
        return _ob_delegate_.getRolesImportedFromOIS(dbSessionId);
    } 

    public VRoleInfo[] importRoles(long dbSessionId, VRoleImportInfo[] roles, VNodeId targetModel)
        throws ServerException 
    {
        return _ob_delegate_.importRoles(dbSessionId, roles, targetModel);
    } 

    public boolean testConnection(String password, int dbSessionId)
        throws ServerException 
    {
        // The second int is forwarded as it is; it is the value the skeleton read from the
        // request.
        return _ob_delegate_.testConnection(password, dbSessionId);
    } 

    public VSynchronizeRoleInfo synchronizeRolesInModel(long dbSessionId, VSOID removeRolesFor)
        throws ServerException 
    {
        return _ob_delegate_.synchronizeRolesInModel(dbSessionId, removeRolesFor);
    } 

    public VSynchronizeRoleInfo synchronizeRolesInDatabase(long dbSessionId)
        throws ServerException 
    {
        return _ob_delegate_.synchronizeRolesInDatabase(dbSessionId);
    } 

    public IArisComponent getArisComponent(String requIx)
        throws ServerException 
    {
        return _ob_delegate_.getArisComponent(requIx);
    } 

    public int getVersionNr()
    {
        // No throws clause is needed because the operations interface declares no ServerException
        // for this method.
        return _ob_delegate_.getVersionNr();
    } 

    //--------------------------------------------------------------------------
	//  interne Daten
	//--------------------------------------------------------------------------

	private IOracleIdentityServiceOperations _ob_delegate_;
	
    /**
     * Set only by the two-argument constructor. While it is null, _default_POA uses the inherited
     * default.
     */
    private org.omg.PortableServer.POA _ob_poa_;
    
}
