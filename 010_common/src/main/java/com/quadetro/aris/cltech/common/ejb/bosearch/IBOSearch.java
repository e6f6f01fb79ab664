package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

/**
 * Remote search interface. The key is the first argument of each call, and the adapter fills it in
 * from the key it holds.
 */
public interface IBOSearch extends IArisWebComponent {

    /**
     * Starts a search for the given query.
     *
     * @return holder of the result iterator stub
     */
    public StubHolder startBOSearch(
        String key,
        long version,
        long umcontext,
        SQueryInput query)
        throws ServerException, java.rmi.RemoteException;

}
