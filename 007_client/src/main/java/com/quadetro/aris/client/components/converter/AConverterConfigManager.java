/*
 * Gives singleton access to ConverterClient.cfg in the client config directory, read and written
 * through the AConfigManager node tree. Source servers live under one
 * "dbserver^type=source<version>" node per version, and target servers under
 * "dbserver^type=target". Each add or remove edits those nodes and then writes the whole file
 * back. Most lookups catch NoSuchElementException and fall back to an empty array, 0, false or
 * version "71". The constructor is private, so callers get an instance through getConverterConfig.
 */
package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.converter.gui.AConfigFileException;
import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Converter client configuration manager
 *
 */
public class AConverterConfigManager extends AConfigManager implements
        IConverterConfig, IConverterClientCfgTags
{
    /**
     * Cached instance shared by all callers. It is replaced whenever the file is found missing.
     */
    private static IConverterConfig m_converterConfig = null;
    
    private AConverterConfigManager( File fl )
    {
        super( fl );
    }

	/**
	 * Get the ConverterConfig instance
	 * 
	 * @return Instance of ConverterConfig
	 * @throws AConfigFileException
	 */
    public static IConverterConfig getConverterConfig() throws AConfigFileException 
    {
        // Rebuilds when nothing is cached or when the file is gone. In the second case
        // createConverterConfig throws, so a deleted file surfaces as AConfigFileException even
        // though an instance was cached.
        if ( null == m_converterConfig || ! fileExists() )
            m_converterConfig = createConverterConfig();

        return m_converterConfig;
    }
    
    /**
     * Checks the same path that createConverterConfig loads. Both build it by appending
     * "/ConverterClient.cfg" to the config directory.
     */
    private static boolean fileExists()
    {
        String strBaseDirectoryPath = AClientPath.getConfigDir();
        
        strBaseDirectoryPath += "/ConverterClient.cfg";
        File fl = new File( strBaseDirectoryPath );
    
        return fl.exists();
    }  
    
    private static IConverterConfig createConverterConfig() throws AConfigFileException 
    {   
        String strBaseDirectoryPath = AClientPath.getConfigDir();
        
        strBaseDirectoryPath += "/ConverterClient.cfg";
        File fl = new File( strBaseDirectoryPath );
        if ( fileExists() == false )
        	throw new AConfigFileException();
        
        // Any failure while loading the file is wrapped into AConfigFileException.
        try { return new AConverterConfigManager( fl ); }
        catch( Exception e ) { throw new AConfigFileException( e ); }
    }
    
    /**
     * Starts from every entry of ALL_VERSIONS and drops those without a source node for that
     * version, keeping the ALL_VERSIONS order. A NoSuchElementException anywhere yields an empty
     * array rather than a partial list.
     */
    public String[] getAllowedSourceSystemVersions()
    {
		try		
		{
			Collection col = new ArrayList<String>( Arrays.asList( ALL_VERSIONS ) );
    	
			for( String vers : ALL_VERSIONS )
				if ( getNode( "dbserver^type=source" + vers ) == null )
					col.remove( vers );
			
    		return (String[])col.toArray( new String[ col.size() ] );
		}
		catch( NoSuchElementException nse )	
		{}
		
		return new String[ 0 ];
	}
    
    /**
     * Looks up the port in the source section of the current target version, so this default
     * follows getTargetServerVersion.
     */
    public int getDefaulTargetServerPort( String servername )
	{
		return getDefaultServerPort( servername, getTargetServerVersion() );
	}
    
    /**
     * Reads the version and default port of the first "targetport" node. It returns the allowed
     * source version that matches the version case-insensitively and whose own "serverport"
     * default equals that port. Example: version "80" with default 1080 yields "80" only if the
     * source section for "80" has serverport default 1080. Otherwise it returns "71".
     */
    public String getTargetServerVersion()
	{
		try		
		{
			String version;
			int port;
			ICMNode[] target = getRootNode().getChildNodes( "targetport" );
			if( target == null || target.length == 0 )
				return( "71" );
			
			version = target[ 0 ].getAttributeValue( "version" );
			port = Integer.parseInt( target[ 0 ].getAttributeValue( "default" ) );
			for( String vers : getAllowedSourceSystemVersions() )
			{
				if ( ( vers.compareToIgnoreCase( version ) == 0 )  
				   && ( getDefaultServerPort( "serverport", vers ) == port ) )
					return vers;
			}
		}
		catch( NoSuchElementException nse )
		{}
		return( "71" ); // default
	}
    
    /**
     * Returns the name attribute of each target entry in file order, or an empty array when the
     * target section is missing.
     */
    public String[] getTargetServers()
	{
		try		
		{
			ICMNode[] targetServers = getNode( "dbserver^type=target" ).getChildNodes( "target" );
			
			String[] servers = new String[ targetServers.length ];
			for( int i = 0; i < servers.length; i++ )
			{
				servers[ i ] = targetServers[ i ].getAttributeValue( "name" );
			}
		
			return servers;
		}
		catch( NoSuchElementException nse )
		{}
		
		return new String[ 0 ];
	}
    
    /**
     * Matches the name case-insensitively and returns that entry's location attribute, or null
     * when no target matches. A NoSuchElementException from a missing target section is not caught
     * here and reaches the caller.
     */
    public String getSiteNameServiceName( String servername )
	{
		for( ICMNode server : getNode( "dbserver^type=target" ).getChildNodes( "target" ) )
		{
			if ( servername.compareToIgnoreCase( server.getAttributeValue( "name" ) ) == 0 )
			{
				return server.getAttributeValue( "location" );
			}
		}
		
		return null;
	}

	/**
	 * Builds the location from the first "targetport" default. Example: server "db1" with default
	 * 1080 gets "corbaloc::db1:1080/PublicNameService". Names are not checked for duplicates, so
	 * adding an existing name creates a second entry.
	 */
	public void addTargetServer( String servername )
	{
		ICMNode targetNode = getNode( "dbserver^type=target" );
		String port = getRootNode().getChildNodes( "targetport" )[ 0 ].getAttributeValue( "default" );
		
		ICMNode cmdrt = targetNode.addNode( "target" );
		cmdrt.setAttribute( "location", "corbaloc::" + servername + ":" + port + "/PublicNameService" );
		cmdrt.setAttribute( "name", servername );
		writeToFile();
	}
	
	public void removeAllTargetServers()
	{
		try		
		{
			deleteNodes( getNode("dbserver^type=target").getChildNodes( "target" ) );
			writeToFile();
		}
		catch( NoSuchElementException nse )
		{}
	}
	
	/**
	 * Null or empty arrays are ignored. The nodes are only removed from the tree, so the caller
	 * must write the file afterwards.
	 */
	private void deleteNodes( ICMNode[] nodes )
	{
		if ( nodes != null && nodes.length != 0 )
		{
			for( ICMNode cmd : nodes )
			{
				cmd.delete();
			}
		}
	}
	
	/**
	 * Uses an exact, case-sensitive name match and removes only the first matching entry. The file
	 * is rewritten even when nothing matched.
	 */
	public void removeTargetServer( String servername )
	{
		try		
		{
			for( ICMNode cmd : getNode("dbserver^type=target").getChildNodes( "target" ) )
			{
				if ( cmd.getAttributeValue( "name" ).compareTo( servername ) == 0 )
				{
					cmd.delete();
					break;
				}
			}
			writeToFile();
		}
		catch( NoSuchElementException nse )
		{}
	}
	
    public String[] getSourceServers(String vers)
	{
		try		
		{
			ICMNode[] sourceServers = getNode( "dbserver^type=source" + vers ).getChildNodes( "source" );
		
			String[] servers = new String[ sourceServers.length ];
			for( int i = 0; i < servers.length; i++ )
			{
				servers[ i ] = sourceServers[ i ].getAttributeValue( "name" );
			}
	
			return servers;
		}
		catch( NoSuchElementException nse )	
		{}
		
		return new String[ 0 ];
	}
    
	public void removeAllSourceServers(String vers)
	{
		try		
		{
			deleteNodes( getNode("dbserver^type=source" + vers ).getChildNodes( "source" ) );
			writeToFile();
		}
		catch( NoSuchElementException nse )
		{}
	}
    
	/**
	 * Each new entry stores, next to its name, the first "serverport" default of that version as
	 * its port.
	 */
	public void addSourceServer( String vers, String servername )
	{
		try		
		{
			ICMNode sourceNode = getNode( "dbserver^type=source" + vers ); 
			String defaultSymbolicServerPort = sourceNode.getChildNodes( "serverport" )[ 0 ].getAttributeValue( "default" );
			
			ICMNode cmd = sourceNode.addNode( "source" );
			cmd.setAttribute( "name", servername );
			cmd.setAttribute( "port", defaultSymbolicServerPort );
			writeToFile();
		}
		catch( NoSuchElementException nse )
		{}
	}
    
	public void removeSourceServer(String vers, String servername)
	{
		try		
		{
			for( ICMNode cmd : getNode("dbserver^type=source" + vers ).getChildNodes( "source" ) )
			{
				if ( cmd.getAttributeValue( "name" ).compareTo( servername ) == 0 )
				{
					cmd.delete();
					break;
				}
			}
			writeToFile();
		}
		catch( NoSuchElementException nse )
		{}
	}
    
	/**
	 * The name "LOCAL", in any case, selects the "localport" node; any other name selects
	 * "serverport". The first node's default is parsed. Any exception, including a missing node or
	 * a non-numeric value, yields 0.
	 */
	public int getDefaultServerPort( String servername, String vers )
	{
		String nodeName = "serverport";
    	if ( servername.compareToIgnoreCase( "LOCAL" ) == 0 )
    		nodeName = "localport";
    	
		try		
		{
			return Integer.parseInt(
					getNode("dbserver^type=source" + vers ).getChildNodes( nodeName )[ 0 ].getAttributeValue( "default" ) );
		}
		catch( Exception e )
		{}
		
		return 0;
	}
    
    /**
     * For names other than LOCAL, the "serverport" children are searched by name and the matching
     * port attribute is parsed. No match, or any exception, returns 0.
     */
    public int getServerPort( String servername, String vers )
	{
    	boolean isLocal = ( servername.compareToIgnoreCase( "LOCAL" ) == 0 );
    	try
    	{
	    	ICMNode sourceNode = getNode( "dbserver^type=source" + vers );
	    	if ( isLocal )
	    		return Integer.parseInt( sourceNode.getChildNodes( "localport" )[ 0 ].getAttributeValue( "default" ) );
	    	else
	    	{
	    		for( ICMNode server : sourceNode.getChildNodes( "serverport" ) )
	    			if ( server.getAttributeValue( "name" ).compareToIgnoreCase( servername ) == 0 )
	    				return Integer.parseInt( server.getAttributeValue( "port" ) );
	    	}
    	}
    	catch( Exception e ) 
    		{}
    	
		return 0;
	}
    
    /**
     * True when the first "mustConvertBOScripts" node's default parses to a nonzero number. A
     * missing node gives false.
     */
    public boolean mustConvertBOScripts()
    {
    	try		
		{
    		ICMNode noconvertscripts[] = getRootNode().getChildNodes( "mustConvertBOScripts" );
    		
    		if ( noconvertscripts == null || noconvertscripts.length == 0 )
    			return false;
    		else
    			return Integer.parseInt( noconvertscripts[ 0 ].getAttributeValue( "default" ) ) != 0;
		}
    	catch( NoSuchElementException nse )	
		{}
    	
    	return false;
    }
    
    /**
     * Requires exactly one "evaluation_excludelist" node; zero or several give an empty array.
     * Excluded entries without an objectid are skipped.
     */
    public String[] getExcludedEvaluationObjectIDs()
    {
    	try		
		{
    		ICMNode evals[] = getRootNode().getChildNodes( "evaluation_excludelist" );
    		
    		if ( evals == null || evals.length != 1 )
    	    	return new String[ 0 ];
    		
    		ICMNode excludes[] = evals[ 0 ].getChildNodes( "excluded" );

    		if ( excludes == null || excludes.length == 0 )
    	    	return new String[ 0 ];
    		
    		Collection<String> col = new ArrayList<String>();
    		for( ICMNode excl : excludes )
    		{
    			String objectID = excl.getAttributeValue( "objectid" );
    			if ( objectID != null )
    				col.add( objectID );
    		}
    		
    		return col.toArray( new String[ col.size() ] ); 
		}
    	catch( NoSuchElementException nse )	
		{}
    	
    	return new String[ 0 ];
    }
}
