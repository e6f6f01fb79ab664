/*
 * Adapts a CORBA servant skeleton to a separate implementation object by the tie pattern. The
 * class inherits the generated ISolarPOA skeleton, which receives remote requests, while each
 * operation it exposes forwards its arguments unchanged to an ISolarOperations delegate and
 * returns the delegate's result. The only state is the delegate and an optional POA, so all
 * behaviour, validation and thrown exceptions come from the delegate. A POA given at construction
 * sets where the servant is activated by default; otherwise the skeleton's own default is used.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.PortableServer.POA;

public class ISolarPOATie extends ISolarPOA
{
	//
	// Instance variables
	//
	private ISolarOperations _delegate;

	/**
	 * Optional POA returned by _default_POA. It stays null when the one-argument constructor is
	 * used, which makes _default_POA fall back to the inherited default.
	 */
	private POA _poa;
	//
	// Constructors
	//
	public ISolarPOATie(final ISolarOperations delegate)
	{
		// Only the delegate is set here, so _poa remains null and the inherited default POA
		// applies.
		_delegate = delegate;
	}

	/**
	 * Use this form to tie the servant to a specific POA instead of the inherited default.
	 */
	public ISolarPOATie(final ISolarOperations delegate, final POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	//
	// Methods
	//
	public ISolarOperations _delegate()
	{
		// Returns the current target of all forwarded calls, which may have been replaced through
		// the setter below.
		return _delegate;
	}

	public void _delegate(final ISolarOperations delegate)
	{
		// Replacing the delegate sends every later forwarded call to the new object. Passing null
		// makes each later operation fail with a NullPointerException at its forwarding call.
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// A POA supplied to the two-argument constructor takes priority; this null check is what
		// lets the one-argument constructor work without one.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * Returns nothing on success. Availability is signalled only by whether the delegate throws
	 * WebSolarException, which propagates unchanged to the caller.
	 */
	public void isAvailable() throws WebSolarException
	{
		_delegate.isAvailable();
	}

	/**
	 * The conflict array and type flag pass through untouched, and the array returned is exactly
	 * the object the delegate produced.
	 */
	public ConflictLine[] getConflicts(SAPR3Connection theConnection, String theMappingXML, boolean theDistributeAllRules, ConflictLine[] theConflictLine, int theType) throws WebSolarException, ErrorCodeException
	{
		return _delegate.getConflicts(theConnection, theMappingXML, theDistributeAllRules, theConflictLine, theType);
	}

	/**
	 * The LogicalComponentListOfListHolder works as an out parameter that the delegate fills; the
	 * boolean result is the delegate's own verdict.
	 */
	public boolean proofContext(SAPR3Connection theConnection, com.quadetro.aris.cltech.common.corba.solar.LogicalComponent[] theOrgUnits, String theCI, String theContext, LogicalComponentListOfListHolder theComponentList) throws WebSolarException, ErrorCodeException
	{
		return _delegate.proofContext(theConnection, theOrgUnits, theCI, theContext, theComponentList);
	}

	public void setContext(DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] orgUnits, LogicalComponent[] contextComponents) throws WebSolarException
	{
		_delegate.setContext(theDbInfo, orgUnits, contextComponents);
	}

	public ProjectData[] getProjects(SAPR3Connection theConnection, DatabaseInfo theDbInfo) throws WebSolarException, ErrorCodeException
	{
		return _delegate.getProjects(theConnection, theDbInfo);
	}

	/**
	 * The returned IProgressResultsFileTransfer comes straight from the delegate; this class keeps
	 * no reference to it.
	 */
	public IProgressResultsFileTransfer createScenarioPool(SAPR3Connection theConnection, DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID pool, String description, ContextResolver[] contextResolvers, Option theOption) throws WebSolarException
	{
		return _delegate.createScenarioPool(theConnection, theDbInfo, pool, description, contextResolvers, theOption);
	}

	public IProgressResultsFileTransfer sync(SAPR3Connection theConnection, DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] processSpaces, Option syncOption, String searchPattern, ContextResolver[] resolvers) throws WebSolarException, ErrorCodeException
	{
		return _delegate.sync(theConnection, theDbInfo, processSpaces, syncOption, searchPattern, resolvers);
	}

	/**
	 * Takes the same arguments as sync plus an OptionEx and forwards them all in the same order.
	 */
	public IProgressResultsFileTransfer syncEx(SAPR3Connection theConnection, DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] processSpaces, Option syncOption, String searchPattern, ContextResolver[] resolvers, OptionEx optionEx) throws WebSolarException, ErrorCodeException
	{
		return _delegate.syncEx(theConnection, theDbInfo, processSpaces, syncOption, searchPattern, resolvers, optionEx);
	}

	/**
	 * As with isAvailable, the outcome is conveyed only by whether WebSolarException is thrown.
	 */
	public void isScenario(DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID theFunction) throws WebSolarException
	{
		_delegate.isScenario(theDbInfo, theFunction);
	}

	public IProgressResultsFileTransfer syncScenario(SAPR3Connection theConnection, DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] scenarios, String searchPattern, ContextResolver[] resolvers, Option syncOption) throws WebSolarException
	{
		return _delegate.syncScenario(theConnection, theDbInfo, scenarios, searchPattern, resolvers, syncOption);
	}

	public int doHandshake(SAPR3Connection theCapabilities) throws WebSolarException
	{
		return _delegate.doHandshake(theCapabilities);
	}

	/**
	 * outHolder is an out parameter whose value the delegate sets; the method itself returns
	 * nothing.
	 */
	public void getProjectNodeInfo(SAPR3Connection connection, DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID theProjectNode, NodeInformationHolder outHolder) throws WebSolarException
	{
		_delegate.getProjectNodeInfo(connection, theDbInfo, theProjectNode, outHolder);
	}

	/**
	 * outList likewise receives its result from the delegate rather than through a return value.
	 */
	public void getLinkedSystems(DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID theProjectPoolID, StringListHolder outList) throws WebSolarException, ErrorCodeException
	{
		_delegate.getLinkedSystems(theDbInfo, theProjectPoolID, outList);
	}

	public void createFunction(DatabaseInfo theDbInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID theProjectPoolID, FunctionCreate function, Option creationOption) throws WebSolarException, ErrorCodeException
	{
		_delegate.createFunction(theDbInfo, theProjectPoolID, function, creationOption);
	}

	public DocumentationType[] getDocumentationTypes(SAPR3Connection theConnection) throws WebSolarException, ErrorCodeException
	{
		return _delegate.getDocumentationTypes(theConnection);
	}

	public IProgressResultsFileTransfer transformTemplate(DatabaseInfo sourceDB, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID theTemplate, DatabaseInfo targetDB, int optionMask) throws WebSolarException
	{
		return _delegate.transformTemplate(sourceDB, theTemplate, targetDB, optionMask);
	}

	/**
	 * This and the following method-configuration calls, through
	 * removeCorruptedMethodConfiguration, hand their strings straight to the delegate; any
	 * checking of the names happens there.
	 */
	public void addMethodConfiguration(String theConfiguration) throws WebSolarException
	{
		_delegate.addMethodConfiguration(theConfiguration);
	}

	public String[] getMethodConfigurations() throws WebSolarException
	{
		return _delegate.getMethodConfigurations();
	}

	public String deleteMethodConfiguration(String theMethodConfiguration) throws WebSolarException
	{
		return _delegate.deleteMethodConfiguration(theMethodConfiguration);
	}

	public String setEditableConfiguration(String newConfiguration) throws WebSolarException
	{
		return _delegate.setEditableConfiguration(newConfiguration);
	}

	public String setCurrent(String theConfiguration) throws WebSolarException
	{
		return _delegate.setCurrent(theConfiguration);
	}

	public String getProjectConfiguration(String theProject) throws WebSolarException
	{
		return _delegate.getProjectConfiguration(theProject);
	}

	public String getRootConfiguration(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID rootId, DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.solar.Option option) throws WebSolarException
	{
		return _delegate.getRootConfiguration(rootId, databaseInfo, option);
	}

	public void logConfigurationInfo(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID rootId, DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.solar.Option option, String projectList) throws WebSolarException
	{
		_delegate.logConfigurationInfo(rootId, databaseInfo, option, projectList);
	}

	public void logDifferentConfigurationInfo(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID rootId, DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.solar.Option option, String configurations, String currentConfiguration) throws WebSolarException
	{
		_delegate.logDifferentConfigurationInfo(rootId, databaseInfo, option, configurations, currentConfiguration);
	}

	public void logConfigurationChangedInfo(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID rootId, DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.solar.Option option, String newConfiguration, String lastEditConfiguration) throws WebSolarException
	{
		_delegate.logConfigurationChangedInfo(rootId, databaseInfo, option, newConfiguration, lastEditConfiguration);
	}

	public void removeCorruptedMethodConfiguration(String methodConfiguration) throws WebSolarException
	{
		_delegate.removeCorruptedMethodConfiguration(methodConfiguration);
	}

	public ProjectDataEx[] getProjectsEx(SAPR3Connection theConnection, DatabaseInfo theDbInfo) throws WebSolarException, ErrorCodeException
	{
		return _delegate.getProjectsEx(theConnection, theDbInfo);
	}

	public SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(SAPR3Connection theConnection, String projectList) throws WebSolarException, ErrorCodeException
	{
		return _delegate.getSolarTCEProjectNodeInfo(theConnection, projectList);
	}

	public int getVersionNr()
	{
		// Unlike the other operations, this one declares no checked exception, so any failure it
		// surfaces is an unchecked one from the delegate.
		return _delegate.getVersionNr();
	}
}
