/*
 * Abstract skeleton for ISimErrorCode servants. It reports the one repository id in _ob_ids_ to
 * the POA. Its _this methods narrow the reference from _this_object through ISimErrorCodeHelper,
 * and _invoke turns down every incoming request.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: <code>ISimErrorCode</code>
 *              com/quadetro/aris/server/bl/logic/simulation/idl/simulationserver/components/simulation/ISimErrorCodePOA.java
 */
public abstract class ISimErrorCodePOA extends Servant
    implements InvokeHandler, ISimErrorCodeOperations {

	/**
	 * _all_interfaces returns this array itself, so every caller shares the same array object.
	 */
	final static String _ob_ids_[] = { "IDL:simulationserver/components/simulation/ISimErrorCode:1.0" };

	public ISimErrorCode _this() {

		return ISimErrorCodeHelper.narrow(super._this_object());
	}

	public ISimErrorCode _this(ORB orb) {

		return ISimErrorCodeHelper.narrow(super._this_object(orb));
	}

    @Override
	public String[] _all_interfaces(POA poa,
		byte objectId[]) {

		return _ob_ids_;
	}

    @Override
	public OutputStream _invoke(String opName,
		InputStream in,
		ResponseHandler rh) {

        // Whatever opName holds, the request ends in BAD_OPERATION, because no operation name is
        // dispatched here.
        throw new BAD_OPERATION();
	}
}
