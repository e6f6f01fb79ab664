/*
 * Represents one database on a database server in the site-administration tree and sends
 * administration requests for it. Each operation gets the site-admin interface and session ID
 * through the parent server's site and passes along the DbInfo held here. Any failure is wrapped
 * in an AAdminToolException with a localized message naming the database. A backup asks the server
 * for an archive, polls the returned progress object until it finishes, then downloads the archive
 * into a local file via AFTP. A system user and password are cached after a successful test so the
 * test can be repeated later.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * getServer casts getParent() to ADatabaseServer, which relies on the parent being the server
 * passed to this constructor.
 */
public final class ADatabase extends AServerSubject implements Comparable
{
    public final static String  FILE_EXTENSION_ARCHITECT                    = ".adb";
    public final static String  FILE_EXTENSION_BO                           = ".bdb";
    /**
     * Supplies the DbInfo sent with every server call. rename updates the name inside it in place.
     */
    private ExtDbInfo           m_DbInfo;
    /**
     * The user and password stay null until testSystemUserPassword succeeds, and they are always
     * set together.
     */
    private String              m_sSystemUser                               = null;
    private String              m_sSystemPwd                                = null;

    public ADatabase(ExtDbInfo p_DbInfo, ADatabaseServer server)
    {
        super(server);

        if (server == null)
        {
            throw new IllegalArgumentException("The argument 'databaseServer' must not be null!");
        }

        if (p_DbInfo == null)
        {
            throw new IllegalArgumentException("The argument 'p_DbInfo' must not be null!");
        }
        // A name is required because getName, compareTo, toString and the error messages all read
        // it.
        if(p_DbInfo.m_DbInfo.m_sDbName == null || p_DbInfo.m_DbInfo.m_sDbName.length() == 0)
        {
            throw new IllegalArgumentException("The argument 'p_DbInfo.DbName' must not be empty or null!");
        }
        
        m_DbInfo = p_DbInfo;
    }
    
    private boolean isBODatabase() 
    {
        // A schema name of "bo" in any letter case marks a BO database. m_sDbSchemaName must not
        // be null at this point.
        return (m_DbInfo.m_DbInfo.m_sDbSchemaName.equalsIgnoreCase("bo"));
    }
    
    public String getExtensionForFiletype()
    {
        // For example, schema "BO" gives ".bdb" and any other schema gives ".adb". backup uses the
        // result both in the file name and as the file type.
        return isBODatabase()?ADatabase.FILE_EXTENSION_BO:ADatabase.FILE_EXTENSION_ARCHITECT;
    }       
       
    /**
     * A new list is built on each call with the architect extension first, so callers may change
     * it freely.
     */
    public static List getAllExtensions()
    {
        List list = new ArrayList();
        list.add(ADatabase.FILE_EXTENSION_ARCHITECT);
        list.add(ADatabase.FILE_EXTENSION_BO);
        return list;        
    }

    /**
     * checks if a given extension was build for BO
     * @param the_extension
     * @return true if a BO extension
     */
    public static boolean isBOExtension(String the_extension)
    {
        return ADatabase.FILE_EXTENSION_BO.equalsIgnoreCase(the_extension);
    }    
    
    /**
     * This is the raw Comparable entry point. An argument that is not an ADatabase compares as
     * less-than (-1) instead of throwing.
     */
    public int compareTo(Object o)
    {
        if (o == null)
        {
            throw new IllegalArgumentException("The argument 'object' must not be null!");
        }
        int iRet = -1;
        if (o instanceof ADatabase)
        {
            iRet = this.compareTo((ADatabase) o);
        }
        return iRet;
    }
    
    /**
     * Orders by database name ignoring case, then by server name. For example, "Demo" on "srvB"
     * against "demo" on "SRVA" ties on name, then "srvb" is greater than "srva", so the result is
     * positive.
     */
    public int compareTo(ADatabase p_Data)
    {
        if (p_Data == null)
        {
            throw new IllegalArgumentException("The argument 'dataBase' must not be null!");
        }
        int iRet = 0;
        iRet = this.getName().compareToIgnoreCase(p_Data.getName());
        if (iRet == 0)
        {
            iRet = this.getServer().getName().compareToIgnoreCase(p_Data.getServer().getName());
        }

        return iRet;
    }
    
    public DbInfo getDbInfo()
    {
        return m_DbInfo.m_DbInfo;
    }

    public ExtDbInfo getExtDbInfo()
    {
        return m_DbInfo;
    }

    public String getName()
    {
        return m_DbInfo.m_DbInfo.m_sDbName;
    }
    
    public boolean backup(IFileBuilder the_oFileBuilder) throws AAdminToolException
    {
        // The name is captured before the try so the failure message can name the database.
        String sDatabaseName = getName();
        boolean bRet = false;
        if (the_oFileBuilder == null)
        {
            throw new IllegalArgumentException("The argument 'fileBuilder' must not be null!");
        }
        try
        {
        	String sExt = this.getExtensionForFiletype();
            File m_oFile = the_oFileBuilder.buildFile(getName()+sExt, sExt);
            // A null file skips the backup and returns false without contacting the server.
            if (m_oFile != null)
            {
                if (m_oFile.isDirectory())
                {
                    // This is thrown inside the try, so it is wrapped again below with the generic
                    // backup message. getErrorMessage still appends this inner text and keeps its
                    // code, because the cause is an AAdminToolException.
                    throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.BACKUP_FILE_IS_DIRECTORY.ERR",new String[] {m_oFile.getPath()}));                            
                }
                
                IProgressResultsFileTransferBI m_FileTransferPI = getSiteAdmin().BackupDatabase(getServer().getSite().getSessionID(), getDbInfo());
                
                // Polls every 100 ms until the server reports that the backup has finished. An
                // interrupt ends only the current sleep, and the loop goes on.
                while(!m_FileTransferPI.hasFinished())
                {
                    try{
                        Thread.sleep(100);
                    } 
                    catch(InterruptedException ex){
                        
                    }
                    
                }
                // The transfer handle is fetched only after completion, and AFTP then downloads
                // the archive into the chosen file.
                IFileTransferBI m_FileTransfer = m_FileTransferPI.GetFileTransfer();
                AFTP m_FTP = new AFTP(m_FileTransfer);
                m_FTP.getFile(m_oFile);
                bRet = true;
            }
            
        }
        catch(Exception ex)
        {
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.BACKUP_ERROR.ERR",new String[] {sDatabaseName}),ex);
        }
        return bRet;
        
    }

    public void rename(String p_sNewName) throws AAdminToolException
    {
        if (p_sNewName == null)
        {
            throw new IllegalArgumentException("The argument 'sNewName' must not be null!");
        }
        if (p_sNewName.length() == 0)
        {
            throw new IllegalArgumentException("The argument 'sNewName' must not be empty!");
        }

        // The name is checked locally first, so a duplicate fails with code
        // DATABASE_ALREADY_EXISTS (9) before any server call and outside the try below.
        if (getServer().hasDatabase(p_sNewName))
        {
        	throw new AAdminToolException(AAdminToolException.DATABASE_ALREADY_EXISTS, AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.DATABASE_ALREADY_EXIST.ERR", new String[] {p_sNewName}));
        }
        try
        {
            getSiteAdmin().RenameDb(getServer().getSite().getSessionID(), 
            		getDbInfo(), 
            		p_sNewName, 
            		false);
            // The local name changes only after RenameDb returns without throwing. On failure the
            // old name stays, and the message below reports the old name.
            m_DbInfo.m_DbInfo.m_sDbName = p_sNewName;
        }
        catch(Exception ex)
        {
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.RENAME_ERROR.ERR",new String[] {this.getName()}),ex);
        }
    }

    public void maintain() throws AAdminToolException
    {
        try
        {
            getSiteAdmin().MaintainDb
                (getServer().getSite().getSessionID(), 
                    getDbInfo()
                 );
            
        }
        catch(Exception e)
        {
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.MAINTENANCE_ERROR.ERR",new String[] {this.getName()}),e);
        }
    }

    public void semanticReorg() throws AAdminToolException
    {
        try
        {
            // Sends the GUI locale from the site's client info along with the database.
            getSiteAdmin().SemanticReorgDb
                (getServer().getSite().getSessionID(), 
                    getDbInfo(), 
                    getServer().getSite().getClientInfo().m_ClientInfo.m_GUILocale);
            
        }
        catch(Exception e)
        {
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.SEMANTIC_REORG_ERROR.ERR",new String[] {this.getName()}),e);
        }
    }    

    public ADatabaseServer getServer()
    {
        return (ADatabaseServer) getParent();
    }

    @Override
    public String toString()
    {
        return getName();
    }   
    
    @Override
    public void refresh()throws AAdminToolException
    {
        // nothing to refresh
    }

    /**
     * Asks the server whether the credentials work for this database. On success they become the
     * cached system user, unless they already equal the cached pair. A false result leaves the
     * cache unchanged, and a null user throws inside the try and comes back wrapped.
     */
    public boolean testSystemUserPassword(String the_sEditedUser, String the_sEditedPassword) throws AAdminToolException
    {
        boolean bRet = false;
        try
        {
            bRet = getServer().getSite().getSiteAdmin().testUserPassword
                (getServer().getSite().getSessionID(), 
                    getDbInfo(),
                    the_sEditedUser,
                    the_sEditedPassword,
                    true);
        
            if(bRet)
            {
                if(!the_sEditedUser.equals(getSystemUser())
                    || !the_sEditedPassword.equals(getSystemPwd()))
                {
                    setSystemUser(the_sEditedUser,the_sEditedPassword);
                }
            }
        }
        catch(Exception exc)
        {
            // This message key takes no arguments, hence the empty array.
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString("ID_DBADMINORUSERPASSWORD_DIALOG_UNKNOWN_ERROR_MESSAGE.ERR", new String[0]), exc);
        }
        return bRet;
    }

    /**
     * Retests the cached pair. It returns false without a server call when no successful test has
     * stored a pair yet.
     */
    public boolean testCurrentSystemUserPassword() throws AAdminToolException
    {
        boolean bRet = false;
        if(wasSystemUserSuccessful())
        {
            bRet = testSystemUserPassword(getSystemUser(),getSystemPwd());
        }
        return bRet;
    }
    public String getSystemUser()
    {
        return m_sSystemUser;
    }
    
    public String getSystemPwd()
    {
        return m_sSystemPwd;
    }
    
    private void setSystemUser(String the_sUser, String the_sPwd)
    {
        m_sSystemUser = the_sUser;
        m_sSystemPwd = the_sPwd;
    }
    private boolean wasSystemUserSuccessful()
    {
        return getSystemUser() != null && getSystemPwd() != null;

    }
}
