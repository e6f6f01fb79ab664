/*
 * Remote component interface extending IArisWebComponent. Its one added operation returns a
 * StubHolder for a given session, parameters and locale, and may fail with ConvCmpException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

public interface IConvCmp
    extends IArisWebComponent
{
    public abstract StubHolder getConverterSession(String what_session, String what_parameters[], Locale what_locale)
        throws ConvCmpException, RemoteException;
}
