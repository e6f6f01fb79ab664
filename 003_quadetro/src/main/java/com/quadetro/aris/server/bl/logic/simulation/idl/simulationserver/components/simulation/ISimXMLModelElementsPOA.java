/*
 * Abstract CORBA servant base for ISimXMLModelElements. It reports a single repository ID, turns
 * itself into an object reference through ISimXMLModelElementsHelper, and rejects every incoming
 * request with BAD_OPERATION. It has nothing to dispatch because the operations interface it
 * implements declares constants only.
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
 * Interface definition: ISimXMLModelElements.
 */

public abstract class ISimXMLModelElementsPOA extends Servant implements InvokeHandler, ISimXMLModelElementsOperations {

	public ISimXMLModelElements _this() {
		return ISimXMLModelElementsHelper.narrow(super._this_object());
	}

	public ISimXMLModelElements _this(ORB orb) {
		return ISimXMLModelElementsHelper.narrow(super._this_object(orb));
	}

	static final String[] _ob_ids_ = {
		"IDL:simulationserver/components/simulation/ISimXMLModelElements:1.0"
	};

	/**
	 * Both arguments are ignored. Any POA and object ID get the same one-entry array.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String _method, InputStream _input,
	  																			ResponseHandler handler) {
		throw new BAD_OPERATION();
	}

}
