/*
 * Remote EJB interface that adds getArisComponent to IArisComponent: it takes a context string and
 * a clsid and returns a StubHolder, failing with ServerException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public interface IArisWebComponent extends IArisComponent {
    public StubHolder getArisComponent(String context, String clsid) throws ServerException,
            RemoteException;
}
