/*
 * Tie servant for IBOAdmin. It inherits request dispatch from IBOAdminPOA and forwards every
 * operation unchanged to a separate IBOAdminOperations object, so the implementation need not
 * extend a servant class. The delegate can be swapped at run time through the one-argument
 * _delegate method. A POA given at construction takes the place of the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

import org.omg.PortableServer.POA;

public class IBOAdminPOATie extends IBOAdminPOA
{
    /**
     * Every forwarded call goes to whatever this field holds at the moment of the call, so
     * replacing it redirects later requests.
     */
    private IBOAdminOperations _ob_delegate_;
    /**
     * Null when the one-argument constructor is used; _default_POA then falls back to the
     * inherited default.
     */
    private POA _ob_poa_;

    // Constructor
    public IBOAdminPOATie(IBOAdminOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public IBOAdminPOATie(IBOAdminOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBOAdminOperations _delegate() {
        return _ob_delegate_;
    }

    /**
     * Replaces the target for calls made after the assignment; calls already running keep using
     * the object they started on.
     */
    public void _delegate(IBOAdminOperations delegate) {
        _ob_delegate_ = delegate;
    }

    /**
     * Returns the POA fixed at construction when one was given, otherwise whatever the Servant
     * superclass reports as its default.
     */
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    public long createNewDb(long sid, String dbname)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.createNewDb(sid, dbname);
    }

    public void closeSession(long sid)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.closeSession(sid);
    }

    public void initNewDb(long sid, java.lang.String[] properties)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.initNewDb(sid, properties);
    }

    public void changePasswd(long sid, String old, String _new)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.changePasswd(sid, old, _new);
    }

    public com.quadetro.aris.cltech.common.corba.boadmin.VBORulesFiles getRulesFiles()
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getRulesFiles();
    }

    public boolean checkRuleKey(long sid, String userId)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.checkRuleKey(sid, userId);
    }

    /**
     * Arguments are forwarded by position. The skeleton's four strings, read in wire order, arrive
     * here as ruleset, version, fileName and comment.
     */
    public boolean importRule(long sid, String ruleset, String version, String fileName, String comment)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.importRule(sid, ruleset, version, fileName, comment);
    }

    public com.quadetro.aris.cltech.common.corba.boadmin.VBORulesInfo getRulesInfo(long sid)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getRulesInfo(sid);
    }

    public com.quadetro.aris.cltech.common.corba.boadmin.VBOTemplateFiles getTemplates(long sid)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getTemplates(sid);
    }

    public void importTemplate(long sid, String name, String version, String fileName)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.importTemplate(sid, name, version, fileName);
    }

    public boolean testAdminPassword(String DBName, String passwd)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.testAdminPassword(DBName, passwd);
    }

    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer createFileTransfer(long sid)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.createFileTransfer(sid);
    }

    public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer backupDb(long sid, String dbname)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.backupDb(sid, dbname);
    }

    public com.quadetro.aris.cltech.common.corba.progress.IProgress restoreDb(long sid, String arisdbfileName, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer visFile, boolean force)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.restoreDb(sid, arisdbfileName, visFile, force);
    }

    public void renameDb(String oldName, String newName, boolean force)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.renameDb(oldName, newName, force);
    }

    public void deleteDb(String dbname, boolean force)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.deleteDb(dbname, force);
    }

    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String moniker)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getArisComponent(moniker);
    }

    /**
     * No throws clause, matching the skeleton, which writes this result without any
     * ServerException handling.
     */
    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }

} // class IBOAdminPOATie
