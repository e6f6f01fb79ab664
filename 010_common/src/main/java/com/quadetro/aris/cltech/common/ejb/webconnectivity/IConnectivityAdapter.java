/*
 * Implements the core connectivity interface on the client side by forwarding each call to a
 * remote IConnectivity stub. Every method follows the same path. It opens a log entry with
 * _entering and converts each core-package argument to its ejb-package counterpart through a
 * convertor. It then calls the stub with the adapter key as the first argument, converts the
 * result back, and closes the log entry with _exiting in a finally block. Methods that take holder
 * parameters get a RetvalHolder back, and they copy the returned holder values into the caller's
 * holders before returning. Ejb-side exceptions are mapped to core-side ones, and a
 * RemoteException is replaced by the exception from _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCEException;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException;
import com.quadetro.aris.cltech.common.ejb.BooleanHolder;
import com.quadetro.aris.cltech.common.ejb.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * The name and connectivity are handed to AAdapter. This class declares no fields of its own and
 * reaches the remote side only through _stub() and _getKey().
 */
public class IConnectivityAdapter extends AAdapter implements IConnectivityBI {

	/**
	 * connectivity must be an IConnectivity, because _stub() later casts the base-class stub back
	 * to that type. This constructor is the only place in the class that supplies it.
	 */
	public IConnectivityAdapter(String name, IConnectivity connectivity) {
		super(name, connectivity);
	}

	/**
	 * The String array is forwarded as is, with no convertor. Only DatabaseInfo and VSOID are
	 * turned into their ejb-package forms, and the boolean comes straight from the stub.
	 */
	@Override
	public boolean deleteTransaction(DatabaseInfo databaseInfo, VSOID vsoid, String[] values)
			throws WebConnectivityException {
		// _entering returns the log handle that the finally block passes to _exiting. So the exit
		// is logged on success, on a mapped exception and on a RemoteException alike.
		ILogInfo iLogInfo = _entering("deleteTransaction");
		try {
			return _stub()
					.deleteTransaction(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
							VSOIDConvertor.convert(vsoid), values);
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			// The ejb-package exception is named in full because the simple name
			// WebConnectivityException is imported from the core package. The convertor builds the
			// core exception that the interface method declares.
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			// _createCLException must yield an unchecked exception, because getVersionNr throws it
			// without declaring any checked exception. A RemoteException itself is never rethrown
			// by this adapter.
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * text1 to text3 reach the stub unconverted and in the same order. They share one type, so
	 * swapping them would still compile; the order has to be kept by hand.
	 */
	@Override
	public boolean add(DatabaseInfo databaseInfo, VSOID vsoid, String text1, String text2,
			String text3) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("add");
		try {
			return _stub().add(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
					VSOIDConvertor.convert(vsoid), text1, text2, text3);
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The int number is passed through unchanged, placed between vsoid and the three strings
	 * exactly where the stub call expects it.
	 */
	@Override
	public boolean addTransaction(DatabaseInfo databaseInfo, VSOID vsoid, int number,
			String text1, String text2, String text3) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("addTransaction");
		try {
			return _stub()
					.addTransaction(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
							VSOIDConvertor.convert(vsoid), number, text1, text2, text3);
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Each TCodeInfo goes through TCodeInfoConvertor on its own, and tCodeInfo1 stays before
	 * tCodeInfo2. Both have the same type, so a swap would compile silently.
	 */
	@Override
	public boolean changeTransaction(DatabaseInfo databaseInfo, VSOID vsoid,
			TCodeInfo tCodeInfo1, TCodeInfo tCodeInfo2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("changeTransaction");
		try {
			return _stub()
					.changeTransaction(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
							VSOIDConvertor.convert(vsoid), TCodeInfoConvertor.convert(tCodeInfo1),
							TCodeInfoConvertor.convert(tCodeInfo2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * This method maps ServerException instead of WebConnectivityException, matching the
	 * ServerException that the interface method declares. It returns normally only when the stub
	 * call returns.
	 */
	@Override
	public void isAvailable() throws ServerException {
		ILogInfo iLogInfo = _entering("isAvailable");
		try {
			// Only the adapter key is sent; no database or object argument takes part in this
			// check.
			_stub().isAvailable(_getKey());
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The String array from the stub is returned directly, without a convertor or a copy made
	 * here, so the caller receives exactly the array the stub produced.
	 */
	@Override
	public String[] get(DatabaseInfo databaseInfo, VSOID vsoid) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("get");
		try {
			return _stub().get(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
					VSOIDConvertor.convert(vsoid));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	@Override
	public TCodeInfo[] getTransactions(DatabaseInfo databaseInfo, boolean flag, VSOID vsoid)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getTransactions");
		try {
			// flag sits between the converted databaseInfo and vsoid, as in the signature.
			// TCodeInfoConvertor has an overload taking the array result, in addition to the
			// single-object form used by changeTransaction.
			return TCodeInfoConvertor.convert(_stub().getTransactions(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), flag, VSOIDConvertor.convert(vsoid)));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The stub's SolarInfo is rebuilt as the core SolarInfo by SolarInfoConvertor before it
	 * reaches the caller.
	 */
	@Override
	public SolarInfo getSolarInfo(DatabaseInfo databaseInfo, VSOID vsoid) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSolarInfo");
		try {
			return SolarInfoConvertor.convert(_stub().getSolarInfo(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid)));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * imgParamsHolder is both input and output. Its current content is converted and sent, and
	 * after the call its value field is overwritten from holder 0 of the RetvalHolder. If the stub
	 * call throws, the caller's holder keeps its old value.
	 */
	@Override
	public boolean getIMGParam(DatabaseInfo databaseInfo, VSOID vsoid, IMGParamsHolder imgParamsHolder)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getIMGParam");
		try {
			RetvalHolder retvalHolder = _stub().getIMGParam(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid),
					IMGParamsHolderConvertor.convert(imgParamsHolder));
			// Holder index 0 matches the only holder argument passed. The cast names the
			// ejb-package IMGParamsHolder in full because the simple name is imported from the
			// core package.
			imgParamsHolder.value = IMGParamsHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.IMGParamsHolder) retvalHolder.getHolder(0)).value;
			// The boolean result comes back wrapped in an ejb BooleanHolder as the RetvalHolder's
			// return value, so it is unwrapped here rather than returned directly.
			return ((BooleanHolder) retvalHolder.getRetval()).value;
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Uses the same in-out pattern as getIMGParam, with SolarDocViewParamsHolder. The holder is
	 * sent converted, refilled from holder 0, and the boolean is read from the retval.
	 */
	@Override
	public boolean getSolarDocViewParam(DatabaseInfo databaseInfo, VSOID vsoid,
			SolarDocViewParamsHolder solarDocViewParamsHolder) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSolarDocViewParam");
		try {
			RetvalHolder retvalHolder = _stub().getSolarDocViewParam(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid),
					SolarDocViewParamsHolderConvertor.convert(solarDocViewParamsHolder));
			// Only the value field is copied, so the caller keeps the holder object it passed in
			// and sees the new value through it.
			solarDocViewParamsHolder.value = SolarDocViewParamsHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.SolarDocViewParamsHolder) retvalHolder.getHolder(0)).value;
			return ((BooleanHolder) retvalHolder.getRetval()).value;
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The String from the stub is returned unchanged; String needs no convertor because both sides
	 * use the same type.
	 */
	@Override
	public String getSapId(DatabaseInfo databaseInfo, VSOID vsoid) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSapId");
		try {
			return _stub().getSapId(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
					VSOIDConvertor.convert(vsoid));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * OnlineGuideOption is converted on the way in, and no VSOID is involved. The result is
	 * wrapped by IProgressResultsFileTransferConvertor, so the caller gets the core progress
	 * interface.
	 */
	@Override
	public IProgressResultsFileTransferBI createOnlineGuide(DatabaseInfo databaseInfo,
			OnlineGuideOption onlineGuideOption) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("createOnlineGuide");
		try {
			return IProgressResultsFileTransferConvertor.convert(_stub().createOnlineGuide(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), OnlineGuideOptionConvertor.convert(onlineGuideOption)));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * number is forwarded untouched, and SAPFunctionConvertor turns the returned array into core
	 * SAPFunction items.
	 */
	@Override
	public SAPFunction[] getSAPFunctions(DatabaseInfo databaseInfo, int number)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSAPFunctions");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctions(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), number));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Follows the same result path as getSAPFunctions, but the filter is the text argument instead
	 * of an int. text is sent unconverted.
	 */
	@Override
	public SAPFunction[] getSAPFunctionsByName(DatabaseInfo databaseInfo, String text)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSAPFunctionsByName");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByName(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), text));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * number1 and number2 follow vsoid in the same order as in this signature. Both are int, so a
	 * swap would not be caught by the compiler.
	 */
	@Override
	public ProcessComponent[] getProcesses(DatabaseInfo databaseInfo, VSOID vsoid, int number1,
			int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getProcesses");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcesses(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * ProcessComponentConvertor is shared with getProcesses, searchServices and the two
	 * business-object lookups, so a change to it affects all five methods.
	 */
	@Override
	public ProcessComponent[] getProcessComponents(DatabaseInfo databaseInfo, int number)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getProcessComponents");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcessComponents(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), number));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * DeploymentUnitConvertor is used only here in this adapter. Otherwise the call has the same
	 * shape as getProcesses.
	 */
	@Override
	public DeploymentUnit[] getDeploymentUnits(DatabaseInfo databaseInfo, VSOID vsoid, int number1,
			int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getDeploymentUnits");
		try {
			return DeploymentUnitConvertor.convert(_stub().getDeploymentUnits(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * ServiceInterfaceConvertor converts the result here and in the four other service-interface
	 * lookups below, so all five return core ServiceInterface arrays built the same way.
	 */
	@Override
	public ServiceInterface[] getServiceInterfaces(DatabaseInfo databaseInfo, VSOID vsoid,
			int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getServiceInterfaces");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getServiceInterfaces(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The result passes through SAPOperationConvertor, which getSortedSAPOperations and
	 * getSAPOperationByBusinessObject also use.
	 */
	@Override
	public SAPOperation[] getSAPOperations(DatabaseInfo databaseInfo, VSOID vsoid, int number1,
			int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSAPOperations");
		try {
			return SAPOperationConvertor.convert(_stub().getSAPOperations(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The result is typed ProcessComponent[] and converted with ProcessComponentConvertor. text
	 * precedes the int here.
	 */
	@Override
	public ProcessComponent[] searchServices(DatabaseInfo databaseInfo, String text, int number)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("searchServices");
		try {
			return ProcessComponentConvertor.convert(_stub().searchServices(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), text, number));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * text is placed after vsoid and before the two ints. This argument list is identical to
	 * getServiceInterfacesByModel, so only the stub method name tells the two calls apart.
	 */
	@Override
	public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo databaseInfo, VSOID vsoid,
			String text, int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSortedServiceInterfaces");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfaces(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), text,
					number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Has the same argument order as getSortedServiceInterfaces, but the result goes through
	 * SAPOperationConvertor instead.
	 */
	@Override
	public SAPOperation[] getSortedSAPOperations(DatabaseInfo databaseInfo, VSOID vsoid,
			String text, int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSortedSAPOperations");
		try {
			return SAPOperationConvertor.convert(_stub().getSortedSAPOperations(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), text,
					number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Takes no VSOID and no ints; only the key, the converted databaseInfo and text reach the
	 * stub.
	 */
	@Override
	public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo databaseInfo,
			String text) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSortedServiceInterfacesByOperation");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfacesByOperation(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), text));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Has the same argument list as getSortedServiceInterfacesByModel below. This adapter adds no
	 * sorting or filtering, so any difference between the two results comes from the stub.
	 */
	@Override
	public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo databaseInfo, VSOID vsoid,
			String text, int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getServiceInterfacesByModel");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getServiceInterfacesByModel(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), text,
					number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The adapter does not sort the array itself; it only applies the convertor to what the stub
	 * returns.
	 */
	@Override
	public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo databaseInfo,
			VSOID vsoid, String text, int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSortedServiceInterfacesByModel");
		try {
			return ServiceInterfaceConvertor.convert(_stub().getSortedServiceInterfacesByModel(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), text,
					number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * A third user of SAPFunctionConvertor, taking a vsoid and two ints like getProcesses.
	 */
	@Override
	public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo databaseInfo, VSOID vsoid, int number1,
			int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSAPFunctionsByProcess");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByProcess(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The result is a SAPBusinessObject array converted by SAPBusinessObjectConvertor, with vsoid
	 * and the two ints passed through.
	 */
	@Override
	public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo databaseInfo, VSOID vsoid,
			int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getBusinessObjectByParent");
		try {
			return SAPBusinessObjectConvertor.convert(_stub().getBusinessObjectByParent(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid),
					number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * vsoid, number1 and number2 are passed in that order, and ProcessComponent items come back.
	 */
	@Override
	public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo databaseInfo,
			VSOID vsoid, int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getProcessComponentByBusinessObject");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcessComponentByBusinessObject(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Has the same inputs as getProcessComponentByBusinessObject, but returns SAPOperation items
	 * through SAPOperationConvertor.
	 */
	@Override
	public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo databaseInfo, VSOID vsoid,
			int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSAPOperationByBusinessObject");
		try {
			return SAPOperationConvertor.convert(_stub().getSAPOperationByBusinessObject(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Looks up by text only. It shares SAPBusinessObjectConvertor with getBusinessObjectByParent,
	 * which takes a vsoid and two ints instead.
	 */
	@Override
	public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo databaseInfo, String text)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getBusinessObjectByName");
		try {
			return SAPBusinessObjectConvertor.convert(_stub().getBusinessObjectByName(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), text));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Takes the same two inputs as getBusinessObjectByName, but returns ProcessComponent items.
	 */
	@Override
	public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo databaseInfo,
			String text) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getProcessComponentByBusinessObjectName");
		try {
			return ProcessComponentConvertor.convert(_stub().getProcessComponentByBusinessObjectName(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), text));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Takes the same two inputs as getBusinessObjectByName, but returns SAPFunction items through
	 * SAPFunctionConvertor.
	 */
	@Override
	public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo databaseInfo, String text)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getSAPFunctionsByBusinessObjectName");
		try {
			return SAPFunctionConvertor.convert(_stub().getSAPFunctionsByBusinessObjectName(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), text));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * SAPServiceRequestConvertor converts the array here and in getServiceRequestsByName.
	 */
	@Override
	public SAPServiceRequest[] getServiceRequest(DatabaseInfo databaseInfo, VSOID vsoid,
			int number1, int number2) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getServiceRequest");
		try {
			return SAPServiceRequestConvertor.convert(_stub().getServiceRequest(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), number1, number2));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Here the int comes before text, the reverse of searchServices. Each call must keep its own
	 * stub's order.
	 */
	@Override
	public SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo databaseInfo, int number,
			String text) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("getServiceRequestsByName");
		try {
			return SAPServiceRequestConvertor.convert(_stub().getServiceRequestsByName(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), number, text));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * A void call where only databaseInfo is converted. Nothing is returned, so success shows only
	 * as the absence of an exception.
	 */
	@Override
	public void cleanUpESRObjects(DatabaseInfo databaseInfo) throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("cleanUpESRObjects");
		try {
			_stub().cleanUpESRObjects(_getKey(), DatabaseInfoConvertor.convert(databaseInfo));
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Two holders are sent and both are refilled: getHolder(0) is read as the VSOID list holder
	 * and getHolder(1) as the boolean holder, in the order they were passed. The method's own
	 * result is the progress object, taken from getRetval as a StubHolder.
	 */
	@Override
	public IProgressResultsFileTransferBI cleanUpSROPObjects(DatabaseInfo databaseInfo,
			VSOIDList_tHolder vsoidListHolder, com.quadetro.aris.cltech.common.core.BooleanHolder booleanHolder)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("cleanUpSROPObjects");
		try {
			RetvalHolder retvalHolder = _stub().cleanUpSROPObjects(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDList_tHolderConvertor.convert(vsoidListHolder),
					BooleanHolderConvertor.convert(booleanHolder));
			// vsoidListHolder is updated before booleanHolder, and both before the progress object
			// is converted. All three steps run only after the stub call has returned.
			vsoidListHolder.value = VSOIDList_tHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDList_tHolder) retvalHolder.getHolder(0)).value;
			booleanHolder.value = BooleanHolderConvertor
					.convert((BooleanHolder) retvalHolder.getHolder(1)).value;
			// The retval is cast to StubHolder and turned into the core progress interface by the
			// same convertor that createOnlineGuide uses.
			return IProgressResultsFileTransferConvertor.convert((StubHolder) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * The VSOID array goes through VSOIDConvertor's array overload. booleanHolder is the only
	 * holder, so it is read back from index 0 rather than index 1 as in cleanUpSROPObjects.
	 */
	@Override
	public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests(DatabaseInfo databaseInfo, VSOID[] vsoid,
			boolean flag, int number, com.quadetro.aris.cltech.common.core.BooleanHolder booleanHolder)
			throws WebConnectivityException {
		ILogInfo iLogInfo = _entering("replaceAndMoveImplServiceRequests");
		try {
			RetvalHolder retvalHolder = _stub().replaceAndMoveImplServiceRequests(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid), flag, number,
					BooleanHolderConvertor.convert(booleanHolder));
			// The signature names the core-package BooleanHolder in full, while the cast targets
			// the imported ejb BooleanHolder. The convertor bridges the two types.
			booleanHolder.value = BooleanHolderConvertor
					.convert((BooleanHolder) retvalHolder.getHolder(0)).value;
			return IProgressResultsFileTransferConvertor.convert((StubHolder) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException ex) {
			throw WebConnectivityExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * These TCE methods declare TCEException instead of WebConnectivityException, so their catch
	 * maps the ejb TCEException through TCEExceptionConvertor. Each also takes a StringHolder that
	 * is sent converted and refilled from holder 0 after the call.
	 */
	@Override
	public TCETestObject[] getTCETestObjectChildren(DatabaseInfo databaseInfo,
			TCETestObject testObject, TCEOptions options, StringHolder stringHolder)
			throws TCEException {
		ILogInfo iLogInfo = _entering("getTCETestObjectChildren");
		try {
			RetvalHolder retvalHolder = _stub().getTCETestObjectChildren(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), TCETestObjectConvertor.convert(testObject),
					TCEOptionsConvertor.convert(options), StringHolderConvertor.convert(stringHolder));
			// The caller's StringHolder is updated before the return value is read and converted.
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
			// The retval is cast to an ejb TCETestObject array here. createTCERoot and
			// moveTCETestObject cast to a single TCETestObject instead, matching their return
			// types.
			return TCETestObjectConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject[]) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Returns a single TCETestObject. vsoid is sent after testObject and before options.
	 */
	@Override
	public TCETestObject createTCERoot(DatabaseInfo databaseInfo, TCETestObject testObject,
			VSOID vsoid, TCEOptions options, StringHolder stringHolder) throws TCEException {
		ILogInfo iLogInfo = _entering("createTCERoot");
		try {
			RetvalHolder retvalHolder = _stub().createTCERoot(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
					TCETestObjectConvertor.convert(testObject), VSOIDConvertor.convert(vsoid),
					TCEOptionsConvertor.convert(options), StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
			return TCETestObjectConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Forwards the VSOID array, testObject, number, text, flag, options and the StringHolder in
	 * this order. number, text and flag pass unconverted.
	 */
	@Override
	public TCETestObject[] createTCEChildren(DatabaseInfo databaseInfo, VSOID[] vsoid,
			TCETestObject testObject, int number, String text, boolean flag,
			TCEOptions options, StringHolder stringHolder) throws TCEException {
		ILogInfo iLogInfo = _entering("createTCEChildren");
		try {
			RetvalHolder retvalHolder = _stub().createTCEChildren(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), VSOIDConvertor.convert(vsoid),
					TCETestObjectConvertor.convert(testObject), number, text, flag,
					TCEOptionsConvertor.convert(options), StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
			return TCETestObjectConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject[]) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Needs no test object; only options and the StringHolder travel with databaseInfo.
	 */
	@Override
	public TCETestObject[] getTCERoots(DatabaseInfo databaseInfo, TCEOptions options,
			StringHolder stringHolder) throws TCEException {
		ILogInfo iLogInfo = _entering("getTCERoots");
		try {
			RetvalHolder retvalHolder = _stub().getTCERoots(_getKey(), DatabaseInfoConvertor.convert(databaseInfo),
					TCEOptionsConvertor.convert(options), StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
			return TCETestObjectConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject[]) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * flag is passed unconverted between options and the StringHolder.
	 */
	@Override
	public TCETestObject[] syncTCEProject(DatabaseInfo databaseInfo, TCETestObject testObject,
			TCEOptions options, boolean flag, StringHolder stringHolder)
			throws TCEException {
		ILogInfo iLogInfo = _entering("syncTCEProject");
		try {
			RetvalHolder retvalHolder = _stub().syncTCEProject(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), TCETestObjectConvertor.convert(testObject),
					TCEOptionsConvertor.convert(options), flag, StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
			return TCETestObjectConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject[]) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * testObject1 and testObject2 share a type, so their order, followed by number, must be kept
	 * by hand to match the stub.
	 */
	@Override
	public TCETestObject moveTCETestObject(DatabaseInfo databaseInfo, TCETestObject testObject1,
			TCETestObject testObject2, int number, TCEOptions options,
			StringHolder stringHolder) throws TCEException {
		ILogInfo iLogInfo = _entering("moveTCETestObject");
		try {
			RetvalHolder retvalHolder = _stub().moveTCETestObject(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), TCETestObjectConvertor.convert(testObject1),
					TCETestObjectConvertor.convert(testObject2), number,
					TCEOptionsConvertor.convert(options), StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
			return TCETestObjectConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject) retvalHolder.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Although this method is void on the interface, the stub still returns a RetvalHolder to
	 * carry the StringHolder back. Its retval is never read.
	 */
	@Override
	public void deleteTCETestObject(DatabaseInfo databaseInfo, TCETestObject testObject,
			TCEOptions options, StringHolder stringHolder) throws TCEException {
		ILogInfo iLogInfo = _entering("deleteTCETestObject");
		try {
			RetvalHolder retvalHolder = _stub().deleteTCETestObject(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), TCETestObjectConvertor.convert(testObject),
					TCEOptionsConvertor.convert(options), StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * As in deleteTCETestObject, only holder 0 is read back. text is the only argument sent
	 * unconverted.
	 */
	@Override
	public void renameTCETestObject(DatabaseInfo databaseInfo, TCETestObject testObject,
			String text, TCEOptions options, StringHolder stringHolder)
			throws TCEException {
		ILogInfo iLogInfo = _entering("renameTCETestObject");
		try {
			RetvalHolder retvalHolder = _stub().renameTCETestObject(_getKey(),
					DatabaseInfoConvertor.convert(databaseInfo), TCETestObjectConvertor.convert(testObject),
					text, TCEOptionsConvertor.convert(options),
					StringHolderConvertor.convert(stringHolder));
			stringHolder.value = StringHolderConvertor
					.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retvalHolder.getHolder(0)).value;
		} catch (com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException ex) {
			throw TCEExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Declares no checked exception and catches only RemoteException, so any unchecked exception
	 * from the stub call propagates unchanged after _exiting runs.
	 */
	@Override
	public int getVersionNr() {
		ILogInfo iLogInfo = _entering("getVersionNr");
		try {
			// The int comes straight from the stub, with no convertor.
			return _stub().getVersionNr(_getKey());
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(iLogInfo);
		}
	}

	/**
	 * Casts the base-class stub to IConnectivity on each call and caches nothing. Every public
	 * method calls this inside its try block, so the finally logging also covers this step.
	 */
	private IConnectivity _stub() {
		return (IConnectivity) _getStub();
	}

}
