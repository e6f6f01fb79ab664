/*
 * Base class for request interceptors that write one INFO log entry per interception point.
 * logRequestInfo skips operations whose names start with an underscore. It then fills an
 * ARequestInfo with the request id, operation name, rendered non-out arguments and JVM memory
 * figures, and calls the subclass hook. Finally it logs the entry's text. Argument values are
 * rendered by an AAnyHelper that writes into an in-memory buffer, which getAny clears after each
 * value.
 */
package com.quadetro.aris.common.corba.diag;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.ParameterMode;
import org.omg.Dynamic.Parameter;
import org.omg.DynamicAny.DynAnyFactory;
import org.omg.DynamicAny.DynAnyFactoryHelper;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName;
import org.omg.PortableInterceptor.RequestInfo;

abstract class ARILogger extends LocalObject {

	protected Logger m_Logger;
	private ByteArrayOutputStream m_OutStream;
	private PrintWriter m_PrintWriter;
	private AAnyHelper m_AnyHelper;

	/**
	 * Looks up the DynAnyFactory from the ORB's initial references. If the lookup fails or the
	 * reference is not a factory, construction fails with RuntimeException.
	 */
	public ARILogger(Logger logger, ORBInitInfo info) {
		m_Logger = logger;
		DynAnyFactory dynAnyFactory = null;
		try {
			dynAnyFactory = DynAnyFactoryHelper.narrow(info.resolve_initial_references("DynAnyFactory"));
		} catch (InvalidName e) {
			throw new RuntimeException(e);
		} catch (BAD_PARAM e1) {
			throw new RuntimeException(e1);
		}
		m_OutStream = new ByteArrayOutputStream();
		m_PrintWriter = new PrintWriter(m_OutStream, true);
		m_AnyHelper = new AAnyHelper(m_PrintWriter, dynAnyFactory);
	}

	void logRequestInfo(RequestInfo argInfo, String interceptionPoint){
		// Operations named with a leading underscore, such as the built-in _is_a, are not logged,
		// and nothing is built when INFO logging is disabled.
		if (shouldLog(argInfo) && m_Logger.isLoggable(Level.INFO)) {
			ARequestInfo iinfo = new ARequestInfo(interceptionPoint);
			getRequestInfo(argInfo, iinfo);
			appendSpecificInfo(iinfo, argInfo);
			m_Logger.info(iinfo.toString());
		}
	}
	
	abstract void appendSpecificInfo(ARequestInfo info, RequestInfo rinfo);

	public static final int ONE_MB = 1024 * 1024;

	/**
	 * If reading the operation name throws, the request is logged anyway.
	 */
	private boolean shouldLog(RequestInfo requestInfo) {
		try {
			if (requestInfo.operation().startsWith("_")) {
				return false;
			}
		} catch (Exception e) {

		}
		return true;
	}

	private void getRequestInfo(RequestInfo requestInfo, ARequestInfo iinfo) {
		// Each attribute is read in its own try block, so one that cannot be read here leaves only
		// its own field at the default, and the others are still recorded.
		try {
			iinfo.setRequestId(requestInfo.request_id());
		} catch (Exception e) {
		}
		try {
			iinfo.setOperation(requestInfo.operation());
		} catch (Exception e) {
		}
		try {
			Parameter[] params = requestInfo.arguments();
			List list = new ArrayList();
			for (int i = 0; i < params.length; i++) {
				Parameter p = params[i];
				// Out-mode parameters are left out, and any argument that fails to render is
				// dropped from the list.
				if (p.mode != ParameterMode.PARAM_OUT) {
					try {
						String exceptionInfo = getAny(p.argument);
						list.add(exceptionInfo);
					} catch (Exception e) {
					}
				}
			}
			iinfo.setParams((String[]) list.toArray(new String[list.size()]));
		} catch (Exception e) {
		}
		Runtime runtime = Runtime.getRuntime();
		// Figures are whole megabytes, truncated; e.g. 268435456 bytes gives 256. Used memory is
		// total minus free.
		long maxMem = runtime.maxMemory() / ONE_MB;
		long freeMem = runtime.freeMemory() / ONE_MB;
		long totalMem = runtime.totalMemory() / ONE_MB;
		long usedMem = totalMem - freeMem;
		iinfo.setMaxMem(maxMem);
		iinfo.setFreeMem(freeMem);
		iinfo.setTotalMem(totalMem);
		iinfo.setUsedMem(usedMem);
	}

	/**
	 * Synchronized because every call shares one buffer and writer. The finally block clears the
	 * buffer, so the next value starts empty even if printing throws.
	 */
	private synchronized String getAny(Any any) {
		try {
			m_AnyHelper.print(any);
			m_PrintWriter.flush();
			return m_OutStream.toString();
		} finally {
			m_PrintWriter.flush();
			m_OutStream.reset();
		}
	}

}
