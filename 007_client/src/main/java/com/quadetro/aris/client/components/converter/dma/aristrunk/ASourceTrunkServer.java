/*
 * Source-side trunk server that turns each backup request into an engine, hands it to startEngine
 * and casts the returned object to the backup type the accessor interface declares. Configuration
 * and database backups use the server administration component, script backups the script
 * administration component, and rule kind and profile backups the semantic check component, each
 * with the id of the current session. All of these come from the base class, so the server must be
 * connected first: before that, getSession returns null and the session id lookup throws.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.ASourceExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IFileBackup;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.utils.resource.IResourceBundle;

public class ASourceTrunkServer extends ATrunkServer implements ISourceServerAccessor
{    
    /*------------------------------------------------------------------------*/   
    public ASourceTrunkServer( IServerInformation info, IResourceBundle bundle )
    {
        // Uses the source variant of the exception id getter; the base class then falls back to
        // its fixed licence key.
        super( info, bundle, new ASourceExceptionIDGetter() );
    }
    
    public ASourceTrunkServer( IServerInformation info, IResourceBundle bundle, String licenceKey )
    {
        super( info, bundle, new ASourceExceptionIDGetter(), licenceKey );
    }
    
    /*------------------------------------------------------------------------*/
    
    @Override
    public IConverterBackup backupConfigDb() throws Exception
    {
        // Relies on the object startEngine returns for this engine being an IConverterBackup; a
        // different type makes the cast throw ClassCastException.
        return (IConverterBackup)startEngine(
            new ABackupConfigEngine(
                getServerAdmin(),
                getSession().getSessionId()
            )
        );
    }
    
    @Override
    public IConverterBackup backupDb( String strDBName ) throws Exception 
    {
        return (IConverterBackup)startEngine(
            new ABackupDbEngine( 
                getServerAdmin(), 
                getSession().getSessionId(), 
                strDBName
            )
        );
    }

    @Override
    public IFileBackup backupScript( IScriptInfo scriptInfo ) throws Exception 
    {
        // Script, rule kind and profile backups also pass the locale of the resource bundle.
        return (IFileBackup)startEngine(
            new ABackupScriptEngine( 
                getScriptAdmin(), 
                scriptInfo, 
                getBundle().getLocale(), 
                getSession().getSessionId()
            )
        );
    }
    
    @Override
    public IFileBackup backupRuleType( IEvaluationInfo evalInfo ) throws Exception 
    {
        // Note the argument order: semantic check engines take the session id before the
        // evaluation info and locale, while the script engine takes the script info first and the
        // session id last.
        return (IFileBackup)startEngine(
            new ABackupRuleKindEngine( 
                getSemanticCheck(), 
                getSession().getSessionId(), 
                evalInfo,
                getBundle().getLocale()
            )
        );
    }
    
    @Override
    public IFileBackup backupProfileType( IEvaluationInfo evalInfo ) throws Exception 
    {
        return (IFileBackup)startEngine(
            new ABackupProfileEngine( 
                getSemanticCheck(), 
                getSession().getSessionId(), 
                evalInfo,
                getBundle().getLocale()
            )
        );
    }
}
