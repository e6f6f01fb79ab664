/*
 * Adapts calls on the corba-side ISolarOperations interface onto a core-side ISolarBI delegate.
 * Each method that reaches the delegate follows the same pattern. It first calls _entering with
 * its own name to get a log handle. It then turns corba arguments into core types with the
 * matching Convertor classes, calls the delegate, and converts any returned core object back.
 * Where the method declares them, core WebSolarException and ErrorCodeException are rethrown as
 * their corba counterparts, and _exiting gets the handle in a finally block. Methods with Holder
 * parameters also copy the core holder's value back into the caller's holder in that finally
 * block.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.solar.ISolarBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Holds no state of its own. The delegate given to the constructor goes to AServant and is read
 * back through _getDelegate() inside _delegate() on every call.
 */
public class ISolarServant extends AServant implements ISolarOperations {
	/**
	 * The delegate must implement ISolarBI. It is only cast when an operation runs, so a delegate
	 * of the wrong type shows up as a ClassCastException on the first call, not here.
	 */
	public ISolarServant( final IDelegate delegate ) {
		super( delegate );
	}

	/**
	 * Returns nothing, so the caller learns only whether the delegate completed or threw. A thrown
	 * core WebSolarException is converted to the corba one.
	 */
	public void isAvailable() throws WebSolarException {
		// The handle is taken before the try and kept in a final local, because the finally block
		// must pass this same handle to _exiting.
		final ILogInfo log = _entering( "isAvailable" );
		try {
			_delegate().isAvailable();
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			// The converted exception is the corba WebSolarException named in the throws clause,
			// so corba callers see only that type and never the core one.
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			// Runs both after a normal return and after the converted exception is thrown, so each
			// _entering in this method is matched by one _exiting.
			_exiting( log );
		} // try
	} // isAvailable

	/**
	 * The connection and the incoming conflict array are converted to core types, and the delegate
	 * builds the result. ConflictLineConvertor then converts the core array back, while starttype,
	 * compact and nodecount pass through unchanged.
	 */
	public ConflictLine[] getConflicts( final SAPR3Connection conn
						  , final String starttype
						  , final boolean compact
						  , final ConflictLine[] conflictlist
						  , final int nodecount ) throws WebSolarException
	                                      , ErrorCodeException {
		final ILogInfo log = _entering( "getConflicts" );
		try {
			// Converting the result happens inside the try. So when the delegate throws, no
			// conversion is attempted and the exception goes straight to the matching catch.
			return (ConflictLineConvertor.convert(_delegate().getConflicts( SAPR3ConnectionConvertor.convert(conn)
                                                        		   , starttype
                                                        		   , compact
                                                        		   , ConflictLineConvertor.convert(conflictlist)
                                                        		   , nodecount )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
			// ErrorCodeException comes from the ariscommon packages rather than solar, so it has
			// its own catch and its own convertor.
			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getConflicts

	/**
	 * Besides the boolean result, the delegate may fill nonremoableList, an in/out holder. The
	 * holder is converted in, the delegate works on core copies, and the holder's value is written
	 * back before the method returns.
	 */
	public boolean proofContext( final SAPR3Connection conn
                                   , final LogicalComponent[] contextcomp
                                   , final java.lang.String objectType
                                   , final java.lang.String msgString
                                   , final LogicalComponentListOfListHolder nonremoableList ) throws WebSolarException
                                                                                        , ErrorCodeException {
		final ILogInfo log = _entering( "proofContext" );
		// All arguments are converted before the try so that cltech_nonremoableList is in scope
		// inside the finally block, where its value is copied back.
		final com.quadetro.aris.cltech.common.core.solar.SAPR3Connection cltech_conn = SAPR3ConnectionConvertor.convert(conn);
        	final com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] cltech_contextcomp = LogicalComponentConvertor.convert(contextcomp);
        	// Strings need no conversion and reach the delegate as they are. The extra locals only
        	// give every argument the same cltech_ naming.
        	final java.lang.String cltech_objectType = objectType;
        	final java.lang.String cltech_msgString = msgString;
        	final com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder cltech_nonremoableList = LogicalComponentListOfListHolderConvertor.convert(nonremoableList);
		// Holds the delegate's answer until the finally block has run. It is returned only when
		// the delegate completed, because both catches rethrow.
		boolean retr = false;
		try {
			retr = _delegate().proofContext( cltech_conn
                                                       , cltech_contextcomp
                                                       , cltech_objectType
                                                       , cltech_msgString
                                                       , cltech_nonremoableList );
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			// Because this runs in finally, the caller's holder receives whatever the delegate
			// left in the core holder, even when the delegate threw. The copy is made before
			// _exiting.
			nonremoableList.value = LogicalComponentConvertor.convert(cltech_nonremoableList.value);
			_exiting( log );
		} // try catch finally
		// Returned after the holder copy-back, so the caller gets the boolean together with the
		// updated nonremoableList.
		return retr;
	} // proofContext

	/**
	 * Forwards the database description, an array of context ids and the root components, and
	 * returns nothing. Only WebSolarException is mapped, so an ErrorCodeException path does not
	 * exist here.
	 */
	public void setContext( final DatabaseInfo dbinfo
                              , final VSOID[] contextGuids
                              , final LogicalComponent[] root ) throws WebSolarException {
		final ILogInfo log = _entering( "setContext" );
		try {
                        // All three arguments are converted inline inside the try. A failure in a
                        // convertor is therefore still followed by _exiting, though it is not
                        // turned into a WebSolarException.
                        _delegate().setContext(DatabaseInfoConvertor.convert(dbinfo), VSOIDConvertor.convert(contextGuids), LogicalComponentConvertor.convert(root));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
                        throw WebSolarExceptionConvertor.convert(e);
                } finally {
			_exiting( log );
		} // try
	} // setContext

	/**
	 * Converts the connection and database info in, and the core ProjectData array out, and maps
	 * both exception kinds. getProjectsEx has the same shape with ProjectDataEx.
	 */
	public ProjectData[] getProjects( final SAPR3Connection conn
		                        , final DatabaseInfo dbinfo ) throws WebSolarException
		               			                     , ErrorCodeException {
		final ILogInfo log = _entering( "getProjects" );
		try {
			return (ProjectDataConvertor.convert(_delegate().getProjects( SAPR3ConnectionConvertor.convert(conn)
                                                            			, DatabaseInfoConvertor.convert(dbinfo) )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getProjects

	/**
	 * The delegate's IProgressResultsFileTransfer result is converted to the corba-side type from
	 * the progress package. date travels as a plain string, and only WebSolarException is
	 * declared.
	 */
	public IProgressResultsFileTransfer createScenarioPool( final SAPR3Connection conn
		                                      , final DatabaseInfo dbinfo
		                                      , final VSOID nodeID
		                                      , final String date
		                                      , final ContextResolver[] context
		                                      , final Option opt ) throws WebSolarException {
		final ILogInfo log = _entering( "createScenarioPool" );
		try {
			return (IProgressResultsFileTransferConvertor.convert(_delegate().createScenarioPool( SAPR3ConnectionConvertor.convert(conn)
                                                                         		  , DatabaseInfoConvertor.convert(dbinfo)
                                                                         		  , VSOIDConvertor.convert(nodeID)
                                                                         		  , date
                                                                         		  , ContextResolverConvertor.convert(context)
                                                                         		  , OptionConvertor.convert(opt) )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // createScenarioPool

	/**
	 * Same shape as createScenarioPool, but for a list of node ids, and ErrorCodeException is
	 * mapped as well. Note the order the delegate expects: opt comes before msgString and context.
	 */
	public IProgressResultsFileTransfer sync( final SAPR3Connection conn
                                         , final DatabaseInfo dbinfo
                                         , final VSOID[] nodeIDList
                                         , final Option opt
                                         , final String msgString
                                         , final ContextResolver[] context ) throws WebSolarException
                                                                              , ErrorCodeException {
		final ILogInfo log = _entering( "sync" );
		try {
			return (IProgressResultsFileTransferConvertor.convert(_delegate().sync( SAPR3ConnectionConvertor.convert(conn)
                                                                       			  , DatabaseInfoConvertor.convert(dbinfo)
                                                                       			  , VSOIDConvertor.convert(nodeIDList)
                                                                       			  , OptionConvertor.convert(opt)
                                                                       			  , msgString
                                                                       			  , ContextResolverConvertor.convert(context) )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // sync

	/**
	 * Identical to sync except for one extra OptionEx argument, which is converted through
	 * OptionExConvertor and passed last to the delegate.
	 */
	public IProgressResultsFileTransfer syncEx( final SAPR3Connection conn
                                                  , final DatabaseInfo dbinfo
                                                  , final VSOID[] nodeIDList
                                                  , final Option opt
                                                  , final String msgString
                                                  , final ContextResolver[] context
                                                  , final OptionEx optEx ) throws WebSolarException
                                                                               , ErrorCodeException {
		final ILogInfo log = _entering( "syncEx" );
		try {
			return (IProgressResultsFileTransferConvertor.convert(_delegate().syncEx( SAPR3ConnectionConvertor.convert(conn)
                                                                     				, DatabaseInfoConvertor.convert(dbinfo)
                                                                     				, VSOIDConvertor.convert(nodeIDList)
                                                                     				, OptionConvertor.convert(opt)
                                                                     				, msgString
                                                                     				, ContextResolverConvertor.convert(context)
                                                                     				, OptionExConvertor.convert(optEx) )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // syncEx

	/**
	 * Returns nothing, so the only outcome the caller sees is completion or a converted
	 * WebSolarException.
	 */
	public void isScenario( final DatabaseInfo dbinfo
                              , final VSOID nodeID ) throws WebSolarException {
		final ILogInfo log = _entering( "isScenario" );
		try {
                        _delegate().isScenario(DatabaseInfoConvertor.convert(dbinfo), VSOIDConvertor.convert(nodeID));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // isScenario

	/**
	 * The delegate receives msgString and context before options, which is a different order from
	 * sync. Changing either signature means keeping this call in step.
	 */
	public IProgressResultsFileTransfer syncScenario( final SAPR3Connection conn
                                                  , final DatabaseInfo dbinfo
                                                  , final VSOID[] nodeID
                                                  , final String msgString
                                                  , final ContextResolver[] context
                                                  , final Option options ) throws WebSolarException {
		final ILogInfo log = _entering( "syncScenario" );
		try {
			return (IProgressResultsFileTransferConvertor.convert(_delegate().syncScenario( SAPR3ConnectionConvertor.convert(conn)
                                                                           			      , DatabaseInfoConvertor.convert(dbinfo)
                                                                           			      , VSOIDConvertor.convert(nodeID)
                                                                           			      , msgString
                                                                           			      , ContextResolverConvertor.convert(context)
                                                                           			      , OptionConvertor.convert(options) )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // syncScenario

	/**
	 * The int result is a primitive and is returned without conversion; only the connection is
	 * converted.
	 */
	public int doHandshake( final SAPR3Connection connection ) throws WebSolarException {
		final ILogInfo log = _entering( "doHandshake" );
		try {
			return _delegate().doHandshake(SAPR3ConnectionConvertor.convert(connection));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // doHandshake

	/**
	 * nodeList is an out holder. Its core copy is handed to the delegate, and in finally its value
	 * is converted back into the caller's holder with NodeInformationConvertor.
	 */
	public void getProjectNodeInfo( final SAPR3Connection conn
                                      , final DatabaseInfo dbinfo
                                      , final VSOID projectid
                                      , final NodeInformationHolder nodeList ) throws WebSolarException {
		final ILogInfo log = _entering( "getProjectNodeInfo" );
        	// Converted before the try, as in proofContext, so that the core holder is still
        	// visible in the finally block.
        	final com.quadetro.aris.cltech.common.core.solar.SAPR3Connection cltech_conn = SAPR3ConnectionConvertor.convert(conn);
        	final com.quadetro.aris.cltech.common.core.solar.DatabaseInfo cltech_dbinfo = DatabaseInfoConvertor.convert(dbinfo);
        	final com.quadetro.aris.cltech.common.core.ariscommon.VSOID cltech_projectid = VSOIDConvertor.convert(projectid);
        	final com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder cltech_nodeList = NodeInformationHolderConvertor.convert(nodeList);
		try {
			_delegate().getProjectNodeInfo(cltech_conn, cltech_dbinfo, cltech_projectid, cltech_nodeList);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			// Copied back even when the delegate threw a WebSolarException, and before _exiting
			// runs.
			nodeList.value = NodeInformationConvertor.convert(cltech_nodeList.value);
			_exiting( log );
		} // try
	} // getProjectNodeInfo

	/**
	 * The second parameter is named conn but is a VSOID, not a connection, and goes through
	 * VSOIDConvertor. linkedSystems is the out holder, and both exception kinds are mapped.
	 */
	public void getLinkedSystems( final DatabaseInfo dbinfo
                                    , final VSOID conn
                                    , final StringListHolder linkedSystems ) throws WebSolarException
                                                                                  , ErrorCodeException {
		final ILogInfo log = _entering( "getLinkedSystems" );
		final com.quadetro.aris.cltech.common.core.solar.DatabaseInfo cltech_dbinfo = DatabaseInfoConvertor.convert(dbinfo);
        	final com.quadetro.aris.cltech.common.core.ariscommon.VSOID cltech_conn = VSOIDConvertor.convert(conn);
        	final com.quadetro.aris.cltech.common.core.solar.StringListHolder cltech_linkedSystems = StringListHolderConvertor.convert(linkedSystems);
		try {
			_delegate().getLinkedSystems(cltech_dbinfo, cltech_conn, cltech_linkedSystems);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			// The value is assigned directly, without a convertor. The corba and core holder value
			// fields must therefore stay type-compatible for this line to compile.
			linkedSystems.value = cltech_linkedSystems.value;
			_exiting( log );
		} // try
	} // getLinkedSystems

	/**
	 * Converts the database info, node id, FunctionCreate description and options, maps both
	 * exception kinds, and returns nothing.
	 */
	public void createFunction( final DatabaseInfo dbinfo
	                          , final VSOID nodeID
	                          , final FunctionCreate functionCreate
		                  , final Option opt ) throws WebSolarException
		                                            , ErrorCodeException {
		final ILogInfo log = _entering( "createFunction" );
		try {
			_delegate().createFunction( DatabaseInfoConvertor.convert(dbinfo)
                                            , VSOIDConvertor.convert(nodeID)
                                            , FunctionCreateConvertor.convert(functionCreate)
                                            , OptionConvertor.convert(opt) );
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try catch finally
	} // createFunction

	/**
	 * Converts only the connection on the way in and the core DocumentationType array on the way
	 * out.
	 */
	public DocumentationType[] getDocumentationTypes( final SAPR3Connection conn ) throws WebSolarException
		                                                               , ErrorCodeException {
		final ILogInfo log = _entering( "getDocumentationTypes" );
		try {
			return (DocumentationTypeConvertor.convert(_delegate().getDocumentationTypes(SAPR3ConnectionConvertor.convert(conn))));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getDocumentationTypes

	/**
	 * The source and target DatabaseInfo both go through the same convertor, and mode is an int
	 * passed to the delegate unchanged. Only WebSolarException is mapped.
	 */
	public IProgressResultsFileTransfer transformTemplate( final DatabaseInfo sourceData
                                      , final VSOID nodeID
                                      , final DatabaseInfo targetData
                                      , final int mode ) throws WebSolarException {
		final ILogInfo log = _entering( "transformTemplate" );
		try {
			return (IProgressResultsFileTransferConvertor.convert(_delegate().transformTemplate( DatabaseInfoConvertor.convert(sourceData)
                                                              				   , VSOIDConvertor.convert(nodeID)
                                                              				   , DatabaseInfoConvertor.convert(targetData)
                                                              				   , mode )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // transformTemplate

	/**
	 * The method-configuration calls from here to removeCorruptedMethodConfiguration pass Java
	 * strings straight through. Only the exception, and any VSOID, DatabaseInfo or Option
	 * arguments, need conversion.
	 */
	public void addMethodConfiguration( final java.lang.String configuration_name )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "addMethodConfiguration" );
		try {
                        _delegate().addMethodConfiguration(configuration_name);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
                        throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // addMethodConfiguration

	/**
	 * Returns the delegate's String array directly, without copying or converting it.
	 */
	public java.lang.String[] getMethodConfigurations()
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "getMethodConfigurations" );
		try {
			return _delegate().getMethodConfigurations();
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
                        throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getMethodConfigurations

	/**
	 * Returns the delegate's string unchanged; only the exception is converted.
	 */
	public java.lang.String deleteMethodConfiguration( final java.lang.String configuration_name )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "deleteMethodConfiguration" );
		try {
			return _delegate().deleteMethodConfiguration(configuration_name);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // deleteMethodConfiguration

	/**
	 * Passes oldcname through and returns the delegate's string as it is.
	 */
	public java.lang.String setEditableConfiguration( final java.lang.String oldcname )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "setEditableConfiguration" );
		try {
			return _delegate().setEditableConfiguration(oldcname);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // setEditableConfiguration

	/**
	 * Passes ccname through and returns the delegate's string as it is.
	 */
	public java.lang.String setCurrent( final java.lang.String ccname )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "setCurrent" );
		try {
			return _delegate().setCurrent(ccname);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // setCurrent

	/**
	 * Passes configname through and returns the delegate's string as it is.
	 */
	public java.lang.String getProjectConfiguration( final java.lang.String configname )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "getProjectConfiguration" );
		try {
			return _delegate().getProjectConfiguration(configname);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getProjectConfiguration

	/**
	 * projectID is declared with the fully qualified corba VSOID, the same type as the imported
	 * VSOID, and is converted like the other ids.
	 */
	public java.lang.String getRootConfiguration( final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID projectID
	                                            , final DatabaseInfo dbinfo
	                                            , final Option opt )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "getRootConfiguration" );
		try {
        		return _delegate().getRootConfiguration( VSOIDConvertor.convert(projectID)
                                                       		       , DatabaseInfoConvertor.convert(dbinfo)
                                                       		       , OptionConvertor.convert(opt) );
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getRootConfiguration

	/**
	 * Converts the node id, database info and options, and passes the configuration string
	 * unchanged; no result is returned.
	 */
	public void logConfigurationInfo( final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID nodeID
                                        , final DatabaseInfo dbinfo
                                        , final Option opt
                                        , final java.lang.String configuration )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "logConfigurationInfo" );
		try {
			_delegate().logConfigurationInfo( VSOIDConvertor.convert(nodeID)
                                                	, DatabaseInfoConvertor.convert(dbinfo)
                                                	, OptionConvertor.convert(opt)
                                                	, configuration );
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // logConfigurationInfo

	/**
	 * Like logConfigurationInfo, but passes both orgconf and currentconf through in that order.
	 */
	public void logDifferentConfigurationInfo( final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID nodeID
                                                 , final DatabaseInfo dbinfo
                                                 , final Option opt
                                                 , final java.lang.String orgconf
                                                 , final java.lang.String currentconf )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "logDifferentConfigurationInfo" );
		try {
			_delegate().logDifferentConfigurationInfo( VSOIDConvertor.convert(nodeID)
                                                             		 , DatabaseInfoConvertor.convert(dbinfo)
                                                             		 , OptionConvertor.convert(opt)
                                                             		 , orgconf
                                                             		 , currentconf );
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // logDifferentConfigurationInfo

	/**
	 * Takes a projectID where the two previous log methods take a nodeID. orgname and newname pass
	 * through in that order.
	 */
	public void logConfigurationChangedInfo( final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID projectID
	                                       , final DatabaseInfo dbinfo
	                                       , final Option opt
	                                       , final java.lang.String orgname
	                                       , final java.lang.String newname )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "logConfigurationChangedInfo" );
		try {
			_delegate().logConfigurationChangedInfo( VSOIDConvertor.convert(projectID)
								     	, DatabaseInfoConvertor.convert(dbinfo)
									, OptionConvertor.convert(opt)
									, orgname
									, newname );
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // logConfigurationChangedInfo

	/**
	 * Passes the configuration name through and returns nothing; only WebSolarException is
	 * converted.
	 */
	public void removeCorruptedMethodConfiguration( final java.lang.String configuration )
		throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException {
		final ILogInfo log = _entering( "removeCorruptedMethodConfiguration" );
		try {
			_delegate().removeCorruptedMethodConfiguration(configuration);
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // removeCorruptedMethodConfiguration

	/**
	 * Same pattern as getProjects, but its result goes through ProjectDataExConvertor.
	 */
	public ProjectDataEx[] getProjectsEx( final SAPR3Connection conn
                                            , final DatabaseInfo dbinfo )
 			     throws WebSolarException
                                          , ErrorCodeException {
		final ILogInfo log = _entering( "getProjectsEx" );
		try {
			return (ProjectDataExConvertor.convert(_delegate().getProjectsEx( SAPR3ConnectionConvertor.convert(conn)
                                                                         		   , DatabaseInfoConvertor.convert(dbinfo) )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getProjectsEx

	/**
	 * projectID is a String here, not a VSOID, so only the connection and the returned node info
	 * are converted.
	 */
	public SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo( final SAPR3Connection conn
                                                                 , final java.lang.String projectID )
		 		     throws WebSolarException
                                          , ErrorCodeException {
		final ILogInfo log = _entering( "getSolarTCEProjectNodeInfo" );
		try {
			return (SolarTCEProjectNodeInfoConvertor.convert(_delegate().getSolarTCEProjectNodeInfo( SAPR3ConnectionConvertor.convert(conn)
                                                								    , projectID )));
		} catch( final com.quadetro.aris.cltech.common.core.solar.WebSolarException e ) {
			throw WebSolarExceptionConvertor.convert(e);
    		} catch( final com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException e ) {
    			throw ErrorCodeExceptionConvertor.convert(e);
		} finally {
			_exiting( log );
		} // try
	} // getSolarTCEProjectNodeInfo

	/**
	 * Declares and converts no exception; only the finally pairing with _entering remains. Any
	 * unchecked exception from the delegate passes through as it is.
	 */
	public int getVersionNr() {
		final ILogInfo log = _entering( "getVersionNr" );
		try {
			return _delegate().getVersionNr();
		} finally {
			_exiting( log );
		} // try		
	} // getVersionNr

	/**
	 * Returns the qualified name of the corba-side ISolar interface as a constant. It does not
	 * consult the delegate.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.solar.ISolar";
	} // _getInterface

	/**
	 * The cast is repeated on every call rather than cached, so each operation reads the delegate
	 * that AServant currently returns.
	 */
	private ISolarBI _delegate() {
		return (ISolarBI) _getDelegate();
	} // _delegate
} // ISolarServant
