/*
 * Target-side trunk server that turns each restore request into an engine and returns the progress
 * object startEngine gives back. Configuration and databases are restored from ZIP files, while
 * scripts, rule kinds and profiles are restored from byte arrays the caller has already read. The
 * configuration restore returns an IRestoreConfig, the same type restoreDb takes as its
 * restoreConfig argument. Every method reads the session, components and locale from the base
 * class, so a connection must exist before any restore is started.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.ATargetExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IConverterProgress;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

public class ATargetTrunkServer extends ATrunkServer implements ITargetServerAccessor
{    
    /*------------------------------------------------------------------------*/   
    public ATargetTrunkServer( IServerInformation info, IResourceBundle bundle )
    {
        // Uses the target variant of the exception id getter and the base class's fixed licence
        // key.
        super( info, bundle, new ATargetExceptionIDGetter() );
    }
    
    public ATargetTrunkServer( IServerInformation info, IResourceBundle bundle, String licenceKey )
    {
        super( info, bundle, new ATargetExceptionIDGetter(), licenceKey );
    }
    
    /*------------------------------------------------------------------------*/
    @Override
    public IRestoreConfig restoreConfigDb( File configZIP, int iVersion ) throws Exception 
    {
        // Only this restore casts its result, because callers get back an IRestoreConfig that
        // restoreDb accepts; the other methods return the progress object as it comes.
        return (IRestoreConfig)startEngine(
            new ARestoreConfigEngine(
                getServerAdmin(), 
                getSession().getSessionId(), 
                configZIP, 
                iVersion
            )
        );  
    }

    @Override
    public IConverterProgress restoreDb( File dbZIP, String strDBName, IRestoreConfig restoreConfig ) throws Exception 
    {
        // The restore configuration is passed through unchanged, ahead of the ZIP file and the
        // database name.
        return startEngine(
            new ARestoreDbEngine( 
                getServerAdmin(), 
                getSession().getSessionId(),
                restoreConfig,
                dbZIP, 
                strDBName
            )
        );
    }

    @Override
    public IConverterProgress restoreScript( byte[] scriptContent, IScriptInfo scriptInfo ) throws Exception 
    {
        // The script content goes as the trailing data argument, after the script info, bundle
        // locale and session id.
        return startEngine(
            new ARestoreScriptEngine( 
                getScriptAdmin(), 
                scriptInfo, 
                getBundle().getLocale(), 
                getSession().getSessionId(), 
                scriptContent
            )
        );
    }
    
    @Override
    public IConverterProgress restoreRuleType( byte[] grdFileContent, IEvaluationInfo evalInfo ) throws Exception 
    {
        // The rule kind file content goes last, after session id, evaluation info and locale;
        // restoreProfileType below uses the same order with the profile file content.
        return startEngine(
            new ARestoreRuleKindEngine( 
                getSemanticCheck(), 
                getSession().getSessionId(), 
                evalInfo,
                getBundle().getLocale(),
                grdFileContent
            )
        );
    }
    
    @Override
    public IConverterProgress restoreProfileType( byte[] prfFileContent, IEvaluationInfo evalInfo ) throws Exception 
    {
        return startEngine(
            new ARestoreProfileEngine( 
                getSemanticCheck(), 
                getSession().getSessionId(), 
                evalInfo,
                getBundle().getLocale(),
                prfFileContent
            )
        );
    }
}
