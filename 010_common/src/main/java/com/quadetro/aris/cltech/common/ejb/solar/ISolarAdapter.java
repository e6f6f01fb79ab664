/*
 * Exposes the remote ISolar stub through the local ISolarBI business interface. Every public
 * method follows the same path. It opens a log scope with _entering and converts each structured
 * core-package argument into its ejb-package form with the matching Convertor. It then calls the
 * stub with _getKey() as the first argument, converts any structured result back to the core type,
 * and closes the log scope with _exiting in a finally block. On the way out, ejb-package
 * WebSolarException and ErrorCodeException become their core counterparts, and RemoteException is
 * passed to _createCLException and the result thrown. Out-parameters travel as holders, and their
 * results are copied back into the caller's holder after the call returns.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.solar.DocumentationType;
import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.cltech.common.core.solar.ISolarBI;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;
import com.quadetro.aris.cltech.common.core.solar.ProjectData;
import com.quadetro.aris.cltech.common.core.solar.ProjectDataEx;
import com.quadetro.aris.cltech.common.core.solar.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.cltech.common.ejb.BooleanHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * adapter class for business interface
 */
public class ISolarAdapter extends AAdapter
	implements ISolarBI
{
	/**
	 * The key and stub go straight to AAdapter and this class declares no fields of its own, so
	 * every later call reaches the remote side through _stub() and _getKey().
	 */
	public ISolarAdapter (String stubKey, ISolar stub)
	{
		super (stubKey, stub);
	}
	
	
	public void isAvailable ()
		throws WebSolarException
	{
		// _entering returns the log handle that the finally block hands to _exiting, so a normal
		// return and a thrown exception both close the same scope.
		ILogInfo	logInfo	= _entering ("isAvailable");

		try
		{
            // Nothing is returned: the check succeeds by completing normally and fails by
            // throwing, which reaches the caller as the core WebSolarException.
            _stub().isAvailable(_getKey());
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            // The ejb-package exception is written fully qualified because the simple name
            // WebSolarException is imported from the core package; the converter maps the remote
            // form onto the core form that the throws clause declares.
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			// RemoteException is not in this method's throws clause, so it is not rethrown as is
			// but replaced by whatever _createCLException builds from it.
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * The coords array travels through ConflictLineConvertor on the way in and the stub's result
	 * through the same convertor on the way out; logicalComponentId, includeDetails and action are
	 * a string and primitives and are sent unchanged.
	 */
	public ConflictLine[] getConflicts (SAPR3Connection systemInfo, String logicalComponentId, boolean includeDetails, ConflictLine[] coords, int action)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("getConflicts");

		try
		{
			return ConflictLineConvertor.convert 
				(
					_stub().getConflicts
					(
						_getKey(),
						SAPR3ConnectionConvertor.convert (systemInfo),
						logicalComponentId,
						includeDetails,
						ConflictLineConvertor.convert (coords),
						action
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			// Only methods whose throws clause lists ErrorCodeException have this branch; the
			// others translate just WebSolarException and RemoteException.
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Returns the remote boolean and also fills logicalComponentListContext as an out-parameter.
	 * The caller's core holder is converted into the ejb holder type for the call. The stub
	 * answers with a RetvalHolder that carries the return value and the updated holders by
	 * position.
	 */
	public boolean proofContext	(SAPR3Connection systemInfo, LogicalComponent[] guids, String code, String id, com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder logicalComponentListContext)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("proofContext");

		try
		{
			// The holder sent to the stub is of the ejb type, a different class from the caller's
			// core holder, so nothing the remote side writes reaches the caller directly; the
			// result has to be read back out of retvals.
			RetvalHolder retvals =
				_stub().proofContext
				(
					_getKey(),
					SAPR3ConnectionConvertor.convert (systemInfo),
					LogicalComponentConvertor.convert (guids),
					code,
					id,
                    LogicalComponentListOfListHolderConvertor.convert (logicalComponentListContext)
				);
                
			// Holder index 0 is this call's only out-parameter. Its value is converted back and
			// stored in the caller's holder, which therefore must not be null. The assignment runs
			// only after the stub returns, so if the call throws, the caller's holder keeps its
			// previous value.
			logicalComponentListContext.value = LogicalComponentListOfListHolderConvertor.convert ((LogicalComponentListOfListHolder)retvals.getHolder(0)).value;

			// The boolean result arrives boxed in a BooleanHolder inside the RetvalHolder and is
			// unwrapped here.
			return ((BooleanHolder)retvals.getRetval()).value;
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Sends the reference database info, the model ids and the logical component list in one call
	 * and returns nothing; the adapter keeps no copy of them.
	 */
	public void setContext
		(
			DatabaseInfo		refConnectionInfo,
			VSOID[]			models,
			LogicalComponent[]	seqF2LC
		)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("setContext");

		try
		{
			_stub().setContext
			(
				_getKey(),
				DatabaseInfoConvertor.convert (refConnectionInfo),
				VSOIDConvertor.convert (models),
				LogicalComponentConvertor.convert (seqF2LC)
			);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * The stub's result is turned into core ProjectData objects by ProjectDataConvertor before it
	 * is returned.
	 */
	public ProjectData[] getProjects (SAPR3Connection systemInfo, DatabaseInfo refInfo)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("getProjects");

		try
		{
			return ProjectDataConvertor.convert 
				(
					_stub().getProjects
					(
						_getKey(), 
						SAPR3ConnectionConvertor.convert (systemInfo), 
						DatabaseInfoConvertor.convert (refInfo)
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}
	
	
	/**
	 * Returns a progress/result object rather than plain data, converted by
	 * IProgressResultsFileTransferConvertor so the caller sees the core interface. Unlike sync,
	 * only WebSolarException is declared, so there is no ErrorCodeException branch.
	 */
	public IProgressResultsFileTransferBI createScenarioPool
		(
			SAPR3Connection					conn, 
			DatabaseInfo					refInfo, 
			VSOID							scenarioId, 
			String							context, 
			ContextResolver[]				resolver,
			Option							config
		)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("createScenarioPool");

		try
		{
			return IProgressResultsFileTransferConvertor.convert 
				(
					_stub().createScenarioPool
					(
						_getKey(), 
						SAPR3ConnectionConvertor.convert (conn), 
						DatabaseInfoConvertor.convert (refInfo),
						VSOIDConvertor.convert (scenarioId),
						context,
						ContextResolverConvertor.convert (resolver),
						OptionConvertor.convert (config)
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}
	
	/**
	 * The connection, reference info, model ids, options and resolvers are each converted, while
	 * transactionName is a plain string and passes through unchanged; syncEx and syncScenario
	 * build their calls the same way.
	 */
	public IProgressResultsFileTransferBI sync
		(
			SAPR3Connection		conn, 
			DatabaseInfo		refInfo, 
			VSOID[]				models, 
			Option				config,
			String				transactionName,
			ContextResolver[]	customObjectAdapter
		)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("sync");

		try
		{
			// The returned progress object is converted exactly as in createScenarioPool.
			return IProgressResultsFileTransferConvertor.convert 
				(
					_stub().sync
					(
						_getKey(),
						SAPR3ConnectionConvertor.convert (conn), 
						DatabaseInfoConvertor.convert (refInfo), 
						VSOIDConvertor.convert (models), 
						OptionConvertor.convert (config),
						transactionName,
						ContextResolverConvertor.convert (customObjectAdapter)
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Same call as sync with one extra OptionEx argument, converted by OptionExConvertor and
	 * passed last.
	 */
	public IProgressResultsFileTransferBI syncEx
		(
			SAPR3Connection		conn, 
			DatabaseInfo		refInfo, 
			VSOID[]				models, 
			Option				config,
			String				transactionName,
			ContextResolver[]	customObjectAdapter,
			OptionEx			configEx
		)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("syncEx");

		try
		{
			return IProgressResultsFileTransferConvertor.convert 
				(
					_stub().syncEx
					(
						_getKey(),
						SAPR3ConnectionConvertor.convert (conn), 
						DatabaseInfoConvertor.convert (refInfo), 
						VSOIDConvertor.convert (models), 
						OptionConvertor.convert (config),
						transactionName,
						ContextResolverConvertor.convert (customObjectAdapter),
						OptionExConvertor.convert (configEx)
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Like isAvailable, it answers only by throwing or not: a normal return carries no result.
	 */
	public void isScenario
		(
			DatabaseInfo 	refConnectionInfo,
			VSOID 			scenarioModelId
		)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("isScenario");

		try
		{
			_stub().isScenario
			(
				_getKey(),
				DatabaseInfoConvertor.convert (refConnectionInfo),
				VSOIDConvertor.convert (scenarioModelId)
			);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * The parameter order differs from sync: the Option comes last, after the resolvers, and the
	 * stub is called in that same order. Only WebSolarException is declared here.
	 */
	public IProgressResultsFileTransferBI syncScenario
		(
			SAPR3Connection		conn, 
			DatabaseInfo		refInfo, 
			VSOID[]				models, 
			String				transactionName,
			ContextResolver[]	customObjectAdapter,
			Option				configuration
		)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("syncScenario");

		try
		{
			return IProgressResultsFileTransferConvertor.convert 
				(
					_stub().syncScenario
					(
						_getKey(),
						SAPR3ConnectionConvertor.convert (conn), 
						DatabaseInfoConvertor.convert (refInfo), 
						VSOIDConvertor.convert (models), 
						transactionName,
						ContextResolverConvertor.convert (customObjectAdapter),
						OptionConvertor.convert (configuration)
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * The int from the stub is returned as it is, with no conversion step.
	 */
	public int doHandshake (SAPR3Connection clInfo)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("doHandshake");

		try
		{
			return _stub().doHandshake
			(
				_getKey(),
				SAPR3ConnectionConvertor.convert (clInfo)
			);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Delivers its result only through prjNodeInfo. The holder is converted to the ejb type for
	 * the call, then holder 0 of the returned RetvalHolder is converted back and written into
	 * prjNodeInfo.value. prjNodeInfo must therefore not be null, and it is left untouched if the
	 * call throws.
	 */
	public void getProjectNodeInfo
		(
			SAPR3Connection clInfo,
			DatabaseInfo refInfo,
			VSOID projectId, 
			com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder prjNodeInfo
		)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("getProjectNodeInfo");

		try
		{
			// The unqualified NodeInformationHolder in the cast is the ejb holder of this package,
			// while the parameter's type is written fully qualified to the core package.
			prjNodeInfo.value = NodeInformationHolderConvertor.convert ((NodeInformationHolder)_stub().getProjectNodeInfo
			(
				_getKey(),
				SAPR3ConnectionConvertor.convert (clInfo),
				DatabaseInfoConvertor.convert (refInfo),
				VSOIDConvertor.convert (projectId),
                NodeInformationHolderConvertor.convert (prjNodeInfo)
			).getHolder(0)).value;
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}
	
	
	/**
	 * Uses the same out-parameter pattern as getProjectNodeInfo, here with a StringListHolder, and
	 * in addition translates ErrorCodeException.
	 */
	public void getLinkedSystems
		(
			DatabaseInfo refInfo,
			VSOID sourceLogCmpInstance,
			com.quadetro.aris.cltech.common.core.solar.StringListHolder linkedSystems
		)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("getLinkedSystems");

		try
		{
            // As with the other holders, linkedSystems must not be null and is updated only when
            // the stub returns normally.
            linkedSystems.value = StringListHolderConvertor.convert ((StringListHolder)_stub().getLinkedSystems
			(
				_getKey(),
				DatabaseInfoConvertor.convert (refInfo),
				VSOIDConvertor.convert (sourceLogCmpInstance),
                StringListHolderConvertor.convert (linkedSystems)
			).getHolder(0)).value;
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Sends the function description and options for the given logical component instance; nothing
	 * is returned, so success is signalled only by the absence of an exception.
	 */
	public void createFunction
		(
			DatabaseInfo refInfo,
			VSOID sourceLogCmpInstance,
			FunctionCreate createFunc,
			Option configuration
		)
		throws WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("createFunction");

		try
		{
			_stub().createFunction
			(
				_getKey(),
				DatabaseInfoConvertor.convert (refInfo),
				VSOIDConvertor.convert (sourceLogCmpInstance),
				FunctionCreateConvertor.convert (createFunc),
				OptionConvertor.convert (configuration)
			);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * Only the connection is sent; the stub's array is converted into core DocumentationType
	 * objects. The fully qualified exception in the throws clause is the same core type that the
	 * import names.
	 */
	public DocumentationType[] getDocumentationTypes (SAPR3Connection conn)
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException, ErrorCodeException
	{
		ILogInfo	logInfo	= _entering ("getDocumentationTypes");

		try
		{
			return DocumentationTypeConvertor.convert 
			(
				_stub().getDocumentationTypes
				(
					_getKey(),
					SAPR3ConnectionConvertor.convert (conn)
				)
			);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
		{
			throw ErrorCodeExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

	
	/**
	 * The source and target DatabaseInfo values are converted independently; status is an int and
	 * is passed through as is.
	 */
	public IProgressResultsFileTransferBI transformTemplate 
		(
			DatabaseInfo 		refConnectionInfo,
			VSOID 				modelId,
			DatabaseInfo 		targetRefConnectionInfo,
			int					status
		)
		throws WebSolarException
	{
		ILogInfo	logInfo	= _entering ("transformTemplate");

		try
		{
			return IProgressResultsFileTransferConvertor.convert 
				(
					_stub().transformTemplate
					(
						_getKey(),
						DatabaseInfoConvertor.convert (refConnectionInfo),
						VSOIDConvertor.convert (modelId),
						DatabaseInfoConvertor.convert (targetRefConnectionInfo),
						status
					)
				);
		}
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
	}

    
    /**
     * The method-configuration calls from here through removeCorruptedMethodConfiguration exchange
     * configurations as plain strings. These need no convertor and go to the stub unchanged.
     */
    public void addMethodConfiguration
        (
            String						config
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("addMethodConfiguration");

        try
        {
            _stub().addMethodConfiguration
                (
                    _getKey(),
                    config
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * The String array from the stub is returned directly, with no conversion step.
     */
    public String[] getMethodConfigurations ()
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("getMethodConfigurations");

        try
        {
            return _stub().getMethodConfigurations
                (
                    _getKey()
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * The string result of the stub is returned unchanged.
     */
    public String deleteMethodConfiguration
        (
            String						config
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("deleteMethodConfiguration");

        try
        {
            return _stub().deleteMethodConfiguration
                (
                    _getKey(),
                    config
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * As with deleteMethodConfiguration, the configuration string goes in and the stub's string
     * comes back without conversion.
     */
    public String setEditableConfiguration
        (
            String						config
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("setEditableConfiguration");

        try
        {
            return _stub().setEditableConfiguration
                (
                    _getKey(),
                    config
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * Same pass-through shape as setEditableConfiguration: one string in, the stub's string out.
     */
    public String setCurrent
        (
            String						config
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("setCurrent");

        try
        {
            return _stub().setCurrent
                (
                    _getKey(),
                    config
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * Only the key and the project name are sent; the answer is returned as the stub gives it.
     */
    public String getProjectConfiguration
        (
			String						projectName
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("getProjectConfiguration");

        try
        {
            return _stub().getProjectConfiguration
                (
                    _getKey(),
    				projectName
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * Unlike the string-only calls above, this one converts location, reference info and options
     * before sending, but the String result is returned unconverted.
     */
    public String getRootConfiguration
        (
    		VSOID						location,
    	    DatabaseInfo				refInfo,
    		Option						configuration
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("getRootConfiguration");

        try
        {
            return _stub().getRootConfiguration
                (
                    _getKey(),
    				VSOIDConvertor.convert (location),
                    DatabaseInfoConvertor.convert (refInfo),
                    OptionConvertor.convert (configuration)
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * The three logging calls share the location, refInfo and configuration arguments and differ
     * only in the extra strings they pass: step here, config and step next, then oldConfiguration
     * and step.
     */
    public void logConfigurationInfo
        (
    		VSOID						location,
    	    DatabaseInfo				refInfo,
    		Option						configuration,
			String						step
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("logConfigurationInfo");

        try
        {
            _stub().logConfigurationInfo
                (
                    _getKey(),
    				VSOIDConvertor.convert (location),
                    DatabaseInfoConvertor.convert (refInfo),
                    OptionConvertor.convert (configuration),
					step
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }


    
    /**
     * config is sent as a plain string alongside the converted location, reference info and
     * options.
     */
    public void logDifferentConfigurationInfo
        (
    		VSOID						location,
    	    DatabaseInfo				refInfo,
    		Option						configuration,
			String						config,
			String						step
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("logDifferentConfigurationInfo");

        try
        {
            _stub().logDifferentConfigurationInfo
                (
                    _getKey(),
    				VSOIDConvertor.convert (location),
                    DatabaseInfoConvertor.convert (refInfo),
                    OptionConvertor.convert (configuration),
					config,
					step
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }
    
    
    /**
     * oldConfiguration and step are passed unchanged after the three converted arguments.
     */
    public void logConfigurationChangedInfo
        (
    		VSOID						location,
    	    DatabaseInfo				refInfo,
    		Option						configuration,
			String						oldConfiguration,
			String						step
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("logConfigurationChangedInfo");

        try
        {
            _stub().logConfigurationChangedInfo
                (
                    _getKey(),
    				VSOIDConvertor.convert (location),
                    DatabaseInfoConvertor.convert (refInfo),
                    OptionConvertor.convert (configuration),
					oldConfiguration,
					step
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * Passes only the configuration name; nothing is returned.
     */
    public void removeCorruptedMethodConfiguration
        (
            String						methodConfigName
        )
		throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
    {
		ILogInfo	logInfo	= _entering ("removeCorruptedMethodConfiguration");

        try
        {
            _stub().removeCorruptedMethodConfiguration
                (
                    _getKey(),
                    methodConfigName
                );
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
		}
		catch (RemoteException e)
		{
			throw _createCLException (e);
		}
		finally
		{
			_exiting (logInfo);
		}
    }

    
    /**
     * Counterpart of getProjects with the same argument conversion, but the result goes through
     * ProjectDataExConvertor and yields ProjectDataEx objects.
     */
    public ProjectDataEx[] getProjectsEx (SAPR3Connection systemInfo, DatabaseInfo refInfo)
		throws WebSolarException, ErrorCodeException
    {
		ILogInfo	logInfo	= _entering ("getProjectsEx");

        try
        {
            return ProjectDataExConvertor.convert (_stub().getProjectsEx
                (
                    _getKey(),
                    SAPR3ConnectionConvertor.convert (systemInfo),
                    DatabaseInfoConvertor.convert (refInfo)
                ));
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
        {
            throw ErrorCodeExceptionConvertor.convert (e);
        }
        catch (RemoteException e)
        {
            throw _createCLException (e);
        }
		finally
		{
			_exiting (logInfo);
		}
    }
    
    /**
     * projectGuid is sent as a plain string; the single returned node-info object is converted to
     * the core type.
     */
    public SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo
        (
            SAPR3Connection						systemInfo,
            String						projectGuid
        )
        throws WebSolarException, ErrorCodeException
    {
		ILogInfo	logInfo	= _entering ("getSolarTCEProjectNodeInfo");

        try
        {
            return SolarTCEProjectNodeInfoConvertor.convert (_stub().getSolarTCEProjectNodeInfo
                (
                    _getKey(),
                    SAPR3ConnectionConvertor.convert (systemInfo),
                    projectGuid
                ));
        }
        catch (com.quadetro.aris.cltech.common.ejb.solar.WebSolarException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.solar.WebSolarExceptionConvertor.convert (e);
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException e)
        {
            throw ErrorCodeExceptionConvertor.convert (e);
        }
        catch (RemoteException e)
        {
            throw _createCLException (e);
        }
		finally
		{
			_exiting (logInfo);
		}
    }
    
    /**
     * Declares no checked exceptions, so the object returned by _createCLException must be an
     * unchecked exception for the throw below to compile. The int is returned as is.
     */
    public int getVersionNr()
    {
		ILogInfo	logInfo	= _entering ("getVersionNr");

        try
        {
            return _stub().getVersionNr (_getKey());
        }
        catch (RemoteException e)
        {
            throw _createCLException (e);
        }
		finally
		{
			_exiting (logInfo);
		}
    }

	/**
	 * Every method reaches the remote side through this cast of the base-class stub to ISolar; if
	 * _getStub() returned any other type, the cast would throw ClassCastException.
	 */
	private ISolar _stub ()
	{
		return (ISolar)_getStub();
	}
}
