/*
 * Remote component interface, extending IArisComponent, with two operations that each take a
 * context string and return a StubHolder. A StubHolder is the key-and-stub form that convertors
 * such as IUmlAdvCopyProgressConvertor turn into client objects. Both operations may throw
 * ServerException as well as RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

import java.rmi.RemoteException;

public interface IUmlAdvModellingComponent extends IArisComponent
{
	StubHolder startUmlDefCopy(String context, VCopyJob copyJob) throws ServerException, RemoteException;

	StubHolder synchronize(String context, long behaviorValue, VSOID soid) throws ServerException, RemoteException;
}
