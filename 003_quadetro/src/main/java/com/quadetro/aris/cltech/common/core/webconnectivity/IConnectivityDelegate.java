/*
 * Wraps an IConnectivityBI in the ADelegate base class so callers reach it through one more layer.
 * The constructor hands the key, the wrapped object and the keepAlive flag to the base. Every
 * interface method then fetches the wrapped object through _delegate() and forwards its arguments
 * in the same order. It returns the result as is and lets WebConnectivityException,
 * ServerException or TCEException pass up uncaught. The three underscore getters give the base
 * fixed names for the interface, the provider registry and the JNDI entry. IConnectivityFactory
 * creates instances, and IConnectivityProvider stores them by key.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * No method here adds state or checks of its own. Because the class is concrete and implements
 * IConnectivityBI, a method added to that interface needs a matching forwarder here or this class
 * stops compiling.
 */
public class IConnectivityDelegate extends ADelegate implements IConnectivityBI
{
	/**
	 * All three arguments go straight to ADelegate. IConnectivityProvider later reads the key back
	 * through _getKey() and files the instance under it.
	 */
	public IConnectivityDelegate( String key, IConnectivityBI delegate, boolean keepAlive )
	{
		super( key, delegate, keepAlive );
	}

	//
	// IConnectivityBI Members
	//

	@Override
	public boolean deleteTransaction( DatabaseInfo databaseInfo, VSOID selected, String[] tcode ) throws WebConnectivityException
	{
		// The transaction code array is passed on as the same object. The boolean comes straight
		// from the wrapped object, so its meaning is set there, not here.
		return _delegate().deleteTransaction( databaseInfo, selected, tcode );
	}

	/**
	 * add forwards its three String values in the order selected, sLev, sRole. Since all are
	 * String, the compiler would not catch a swap at this layer.
	 */
	@Override
	public boolean add( DatabaseInfo databaseInfo, VSOID myExecuteClient, String selected, String sLev, String sRole )throws WebConnectivityException
	{
		return _delegate().add( databaseInfo, myExecuteClient, selected, sLev, sRole );
	}

	/**
	 * addTransaction likewise forwards an int type followed by three String values whose order the
	 * compiler cannot check.
	 */
	@Override
	public boolean addTransaction( DatabaseInfo databaseInfo, VSOID selected, int type, String tcode, String name, String desc ) throws WebConnectivityException
	{
		return _delegate().addTransaction( databaseInfo, selected, type, tcode, name, desc );
	}

	/**
	 * The old TCodeInfo comes before the new one, and both reach the wrapped object in that order.
	 */
	@Override
	public boolean changeTransaction( DatabaseInfo databaseInfo, VSOID selected, TCodeInfo tCodeOLD, TCodeInfo tCode ) throws WebConnectivityException
	{
		return _delegate().changeTransaction( databaseInfo, selected, tCodeOLD, tCode );
	}

	/**
	 * Nothing is returned, so the only way this reports a problem is the ServerException thrown by
	 * the wrapped object.
	 */
	@Override
	public void isAvailable() throws ServerException
	{
		_delegate().isAvailable();
	}

	/**
	 * The wrapped object's array is returned as is, so a null or empty result reaches the caller
	 * unchanged.
	 */
	@Override
	public String[] get( DatabaseInfo databaseInfo, VSOID selected ) throws WebConnectivityException
	{
		return _delegate().get( databaseInfo, selected );
	}

	/**
	 * onlyNonRoot sits second and selected third, unlike the other lookups where selected follows
	 * databaseInfo. Keep that order when editing.
	 */
	@Override
	public TCodeInfo[] getTransactions( DatabaseInfo databaseInfo, boolean onlyNonRoot, VSOID selected ) throws WebConnectivityException
	{
		return _delegate().getTransactions( databaseInfo, onlyNonRoot, selected );
	}

	/**
	 * Neither this method nor getSapId below keeps a cached result, so each call reaches the
	 * wrapped object again.
	 */
	@Override
	public SolarInfo getSolarInfo( DatabaseInfo databaseInfo, VSOID selected ) throws WebConnectivityException
	{
		return _delegate().getSolarInfo( databaseInfo, selected );
	}

	/**
	 * This and getSolarDocViewParam return a boolean and also take a holder. This layer passes the
	 * caller's holder object itself, so anything the wrapped object sets on it is seen through
	 * that same holder.
	 */
	@Override
	public boolean getIMGParam( DatabaseInfo databaseInfo, VSOID selected, IMGParamsHolder imgParamsHolder ) throws WebConnectivityException
	{
		return _delegate().getIMGParam( databaseInfo, selected, imgParamsHolder );
	}

	@Override
	public boolean getSolarDocViewParam( DatabaseInfo databaseInfo, VSOID selected, SolarDocViewParamsHolder solarDocViewParamsHolder ) throws WebConnectivityException
	{
		return _delegate().getSolarDocViewParam( databaseInfo, selected, solarDocViewParamsHolder );
	}

	@Override
	public String getSapId( DatabaseInfo databaseInfo, VSOID selected ) throws WebConnectivityException
	{
		return _delegate().getSapId( databaseInfo, selected );
	}

	/**
	 * The progress and file-transfer object comes from the wrapped object. This class neither
	 * wraps nor tracks it.
	 */
	@Override
	public IProgressResultsFileTransferBI createOnlineGuide( DatabaseInfo databaseInfo, OnlineGuideOption option ) throws WebConnectivityException
	{
		return _delegate().createOnlineGuide( databaseInfo, option );
	}

	/**
	 * This and the following SAP function, process, deployment unit, service interface and
	 * operation lookups forward clientHash untouched. None of them derives or checks it here.
	 */
	@Override
	public SAPFunction[] getSAPFunctions( DatabaseInfo databaseInfo, int clientHash ) throws WebConnectivityException
	{
		return _delegate().getSAPFunctions( databaseInfo, clientHash );
	}

	@Override
	public SAPFunction[] getSAPFunctionsByName( DatabaseInfo databaseInfo, String name ) throws WebConnectivityException
	{
		return _delegate().getSAPFunctionsByName( databaseInfo, name );
	}

	/**
	 * clientHash comes before type here, and both are int, so a swap would still compile.
	 */
	@Override
	public ProcessComponent[] getProcesses( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getProcesses( databaseInfo, selected, clientHash, type );
	}

	@Override
	public ProcessComponent[] getProcessComponents( DatabaseInfo databaseInfo, int clientHash ) throws WebConnectivityException
	{
		return _delegate().getProcessComponents( databaseInfo, clientHash );
	}

	/**
	 * objType comes before clientHash, the reverse of getProcesses and its neighbours, and is
	 * forwarded in that reversed order.
	 */
	@Override
	public DeploymentUnit[] getDeploymentUnits( DatabaseInfo databaseInfo, VSOID selected, int objType, int clientHash ) throws WebConnectivityException
	{
		return _delegate().getDeploymentUnits( databaseInfo, selected, objType, clientHash );
	}

	@Override
	public ServiceInterface[] getServiceInterfaces( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getServiceInterfaces( databaseInfo, selected, clientHash, type );
	}

	/**
	 * Same parameter order as getServiceInterfaces: selected, clientHash, then type.
	 */
	@Override
	public SAPOperation[] getSAPOperations( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getSAPOperations( databaseInfo, selected, clientHash, type );
	}

	/**
	 * searchText and searchMode go through without trimming or range checks at this layer.
	 */
	@Override
	public ProcessComponent[] searchServices( DatabaseInfo databaseInfo, String searchText, int searchMode ) throws WebConnectivityException
	{
		return _delegate().searchServices( databaseInfo, searchText, searchMode );
	}

	/**
	 * In the sorted variants, sortOption comes before clientHash and type.
	 */
	@Override
	public ServiceInterface[] getSortedServiceInterfaces( DatabaseInfo databaseInfo, VSOID selected, String sortOption, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getSortedServiceInterfaces( databaseInfo, selected, sortOption, clientHash, type );
	}

	@Override
	public SAPOperation[] getSortedSAPOperations( DatabaseInfo databaseInfo, VSOID selected, String sortOption, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getSortedSAPOperations( databaseInfo, selected, sortOption, clientHash, type );
	}

	/**
	 * This lookup takes only a name besides the database info. It has no selected object or
	 * clientHash.
	 */
	@Override
	public ServiceInterface[] getSortedServiceInterfacesByOperation( DatabaseInfo databaseInfo, String sappyName ) throws WebConnectivityException
	{
		return _delegate().getSortedServiceInterfacesByOperation( databaseInfo, sappyName );
	}

	/**
	 * This method and getSortedServiceInterfacesByModel below have the same parameter list. They
	 * differ only in which wrapped method they call.
	 */
	@Override
	public ServiceInterface[] getServiceInterfacesByModel( DatabaseInfo databaseInfo, VSOID selected, String sortOption, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getServiceInterfacesByModel( databaseInfo, selected, sortOption, clientHash, type );
	}

	@Override
	public ServiceInterface[] getSortedServiceInterfacesByModel( DatabaseInfo databaseInfo, VSOID selected, String sortOption, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getSortedServiceInterfacesByModel( databaseInfo, selected, sortOption, clientHash, type );
	}

	@Override
	public SAPFunction[] getSAPFunctionsByProcess( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getSAPFunctionsByProcess( databaseInfo, selected, clientHash, type );
	}

	/**
	 * objType comes last here, after clientHash, unlike getDeploymentUnits.
	 */
	@Override
	public SAPBusinessObject[] getBusinessObjectByParent( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int objType ) throws WebConnectivityException
	{
		return _delegate().getBusinessObjectByParent( databaseInfo, selected, clientHash, objType );
	}

	@Override
	public ProcessComponent[] getProcessComponentByBusinessObject( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getProcessComponentByBusinessObject( databaseInfo, selected, clientHash, type );
	}

	@Override
	public SAPOperation[] getSAPOperationByBusinessObject( DatabaseInfo databaseInfo, VSOID selected, int clientHash, int type ) throws WebConnectivityException
	{
		return _delegate().getSAPOperationByBusinessObject( databaseInfo, selected, clientHash, type );
	}

	/**
	 * This and the next two lookups select by a plain name string and take no clientHash.
	 */
	@Override
	public SAPBusinessObject[] getBusinessObjectByName( DatabaseInfo databaseInfo, String name ) throws WebConnectivityException
	{
		return _delegate().getBusinessObjectByName( databaseInfo, name );
	}

	@Override
	public ProcessComponent[] getProcessComponentByBusinessObjectName( DatabaseInfo databaseInfo, String boName ) throws WebConnectivityException
	{
		return _delegate().getProcessComponentByBusinessObjectName( databaseInfo, boName );
	}

	@Override
	public SAPFunction[] getSAPFunctionsByBusinessObjectName( DatabaseInfo databaseInfo, String boName ) throws WebConnectivityException
	{
		return _delegate().getSAPFunctionsByBusinessObjectName( databaseInfo, boName );
	}

	/**
	 * mode sits between selected and clientHash.
	 */
	@Override
	public SAPServiceRequest[] getServiceRequest( DatabaseInfo databaseInfo, VSOID selected, int mode, int clientHash ) throws WebConnectivityException
	{
		return _delegate().getServiceRequest( databaseInfo, selected, mode, clientHash );
	}

	/**
	 * clientHash comes before name here, the opposite of the name-only lookups above.
	 */
	@Override
	public SAPServiceRequest[] getServiceRequestsByName( DatabaseInfo databaseInfo, int clientHash, String name ) throws WebConnectivityException
	{
		return _delegate().getServiceRequestsByName( databaseInfo, clientHash, name );
	}

	/**
	 * Nothing is returned, so a failure shows only as a WebConnectivityException from the wrapped
	 * object.
	 */
	@Override
	public void cleanUpESRObjects( DatabaseInfo databaseInfo ) throws WebConnectivityException
	{
		_delegate().cleanUpESRObjects( databaseInfo );
	}

	/**
	 * Both holders are handed on as the same objects, and the returned progress object comes from
	 * the wrapped object.
	 */
	@Override
	public IProgressResultsFileTransferBI cleanUpSROPObjects( DatabaseInfo databaseInfo, VSOIDList_tHolder vsoidList, BooleanHolder flag ) throws WebConnectivityException
	{
		return _delegate().cleanUpSROPObjects( databaseInfo, vsoidList, flag );
	}

	/**
	 * The serviceRequests array is forwarded as the same array, not copied here, and isImpl is
	 * passed as the caller's own holder.
	 */
	@Override
	public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests( DatabaseInfo databaseInfo, VSOID[] serviceRequests, boolean withoutInterface, int clientHash, BooleanHolder isImpl ) throws WebConnectivityException
	{
		return _delegate().replaceAndMoveImplServiceRequests( databaseInfo, serviceRequests, withoutInterface, clientHash, isImpl );
	}

	/**
	 * This and the TCE methods below throw TCEException instead of WebConnectivityException. Each
	 * passes the caller's errMessage holder through unchanged.
	 */
	@Override
	public TCETestObject[] getTCETestObjectChildren( DatabaseInfo dbInfo, TCETestObject parentTo, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		return _delegate().getTCETestObjectChildren( dbInfo, parentTo, options, errMessage );
	}

	@Override
	public TCETestObject createTCERoot( DatabaseInfo dbInfo, TCETestObject parentTo, VSOID rootObject, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		return _delegate().createTCERoot( dbInfo, parentTo, rootObject, options, errMessage );
	}

	/**
	 * Eight arguments are forwarded in order, including int type, String tCode and boolean
	 * breakCase, none of which is checked here.
	 */
	@Override
	public TCETestObject[] createTCEChildren( DatabaseInfo dbInfo, VSOID[] vsoidArray, TCETestObject parentTo, int type, String tCode, boolean breakCase, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		return _delegate().createTCEChildren( dbInfo, vsoidArray, parentTo, type, tCode, breakCase, options, errMessage );
	}

	@Override
	public TCETestObject[] getTCERoots( DatabaseInfo dbInfo, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		return _delegate().getTCERoots( dbInfo, options, errMessage );
	}

	@Override
	public TCETestObject[] syncTCEProject( DatabaseInfo dbInfo, TCETestObject parentTo, TCEOptions options, boolean recursive, StringHolder errMessage ) throws TCEException
	{
		return _delegate().syncTCEProject( dbInfo, parentTo, options, recursive, errMessage );
	}

	/**
	 * targetPosition reaches the wrapped object without any range check at this layer.
	 */
	@Override
	public TCETestObject moveTCETestObject( DatabaseInfo dbInfo, TCETestObject movingTo, TCETestObject targetParentTo, int targetPosition, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		return _delegate().moveTCETestObject( dbInfo, movingTo, targetParentTo, targetPosition, options, errMessage );
	}

	/**
	 * This method and renameTCETestObject return nothing, so results come back only through
	 * errMessage or a thrown TCEException.
	 */
	@Override
	public void deleteTCETestObject( DatabaseInfo dbInfo, TCETestObject deletedTo, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		_delegate().deleteTCETestObject( dbInfo, deletedTo, options, errMessage );
	}

	@Override
	public void renameTCETestObject( DatabaseInfo dbInfo, TCETestObject renamedTo, String newName, TCEOptions options, StringHolder errMessage ) throws TCEException
	{
		_delegate().renameTCETestObject( dbInfo, renamedTo, newName, options, errMessage );
	}

	/**
	 * No checked exception is declared, so a failure from the wrapped object can surface here only
	 * as an unchecked exception.
	 */
	@Override
	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}

	//
	// implementation
	//

	@Override
	public String _getInterface()
	{
		// This is a fully qualified name in a plain string, so the compiler does not tie it to
		// IConnectivityBI. A rename or package move must update it by hand.
		return "com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI";
	}

	@Override
	public String _getProvider()
	{
		// Names IConnectivityProvider, the static registry in this package that stores instances
		// of this class by key.
		return "com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityProvider";
	}

	@Override
	public String _getJndiName()
	{
		// This fixed JNDI name is also plain text and is not checked against any bean at compile
		// time.
		return "quadetro.com/aris/webconnectivity.IConnectivityBean";
	}

	private IConnectivityBI _delegate()
	{
		// Casts the object the base stores to IConnectivityBI on every call. A stored object of
		// another type fails here with ClassCastException.
		return (IConnectivityBI) _getDelegate();
	}
}
