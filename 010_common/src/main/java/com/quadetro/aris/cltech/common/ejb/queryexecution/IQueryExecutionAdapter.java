/*
 * Implements the core query interface on top of the remote IQueryExecution stub. Each public query
 * method follows the same path. It opens a log entry, converts the core arguments to EJB types and
 * calls the stub with the stored key prepended. It then converts the returned StubHolder back into
 * a core iterator and closes the log entry in finally. EJB ServerExceptions become core
 * ServerExceptions, and RemoteExceptions are wrapped by _createCLException from AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

/**
 * Implements IQueryExecutionBI by delegating each call to the IQueryExecution
 * stub (EJB view), converting parameters, results and exceptions.
 *
 * @see com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI
 */
public class IQueryExecutionAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI {
    /**
     * Hands key and stub to AAdapter. _getKey() later supplies the key as the first argument of
     * each remote call, and _stub() casts _getStub() back to IQueryExecution, which is the type
     * this parameter accepts.
     */
    public IQueryExecutionAdapter(String key, com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution stub)  {
        super(key, stub);
    }

    public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI simpleQuery(long AXVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo sInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        // The handle from _entering is passed to _exiting in the finally block, so the exit is
        // logged whether the call returns, throws a converted ServerException or throws a wrapped
        // RemoteException.
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("simpleQuery");

        try {
            // Java evaluates this expression in a fixed order. sInfo and sOptions are converted to
            // EJB types first, then the stub is called, and then IExtResultIteratorConvertor wraps
            // the StubHolder it returns. A conversion that throws therefore stops the call before
            // anything reaches the server.
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert(_stub().simpleQuery(_getKey(), AXVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoConvertor.convert(sInfo), com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptionsConvertor.convert(sOptions)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            // The only checked exception the core signature declares is the core ServerException,
            // so the EJB-side one has to be converted rather than rethrown.
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            // getVersionNr declares no checked exceptions yet throws this same result, so
            // _createCLException must return an unchecked exception. RemoteException itself is
            // checked and could not pass through this signature.
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI extQuery(long AXVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt sInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("extQuery");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert(_stub().extQuery(_getKey(), AXVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoExtConvertor.convert(sInfo), com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptionsConvertor.convert(sOptions)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * targetConstId and targetOccurId go to the stub unchanged, and only specMatch and sOptions
     * need conversion. The result goes through the identical-named-objects iterator convertor.
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQuery(long AXVAsession, int targetConstId, int targetOccurId, com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch specMatch, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("identicalNamedObjsQuery");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IIdenticalNamedObjsResultIteratorConvertor.convert(_stub().identicalNamedObjsQuery(_getKey(), AXVAsession, targetConstId, targetOccurId, com.quadetro.aris.cltech.common.ejb.queryexecution.SSpecialAttrMatchConvertor.convert(specMatch), com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptionsConvertor.convert(sOptions)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * Same shape as identicalNamedObjsQuery, but driven by an SSearchInfoExt instead of ids plus a
     * match spec. It shares SSearchInfoExtConvertor with extQuery and searchObjByOcc.
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQueryExt(long AXVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt sInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("identicalNamedObjsQueryExt");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IIdenticalNamedObjsResultIteratorConvertor.convert(_stub().identicalNamedObjsQueryExt(_getKey(), AXVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoExtConvertor.convert(sInfo), com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptionsConvertor.convert(sOptions)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * considerPartQueries is a primitive and is forwarded as given. queryInput is converted with
     * SQueryInputConvertor, which modelQuery and objectQuery also use.
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI groupQuery(long AVZVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput queryInput, boolean considerPartQueries) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("groupQuery");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert(_stub().groupQuery(_getKey(), AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SQueryInputConvertor.convert(queryInput), considerPartQueries));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * modelQuery and objectQuery differ from groupQuery only in the stub method called and the
     * missing boolean. All three return the extended-result iterator.
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI modelQuery(long AVZVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput queryInput) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("modelQuery");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert(_stub().modelQuery(_getKey(), AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SQueryInputConvertor.convert(queryInput)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI objectQuery(long AVZVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput queryInput) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("objectQuery");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert(_stub().objectQuery(_getKey(), AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SQueryInputConvertor.convert(queryInput)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * Converts its inputs with the same convertors as extQuery; only the remote method differs.
     */
    public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI searchObjByOcc(long AVZVAsession, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt searchInfoExt, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions searchOptions) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("searchObjByOcc");

        try {
            return com.quadetro.aris.cltech.common.ejb.queryexecution.IExtResultIteratorConvertor.convert(_stub().searchObjByOcc(_getKey(), AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoExtConvertor.convert(searchInfoExt), com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptionsConvertor.convert(searchOptions)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * The stub call declares only RemoteException here, so there is no ServerException branch. The
     * version comes straight from the server as an int with no conversion.
     */
    public int getVersionNr() {
        com.quadetro.aris.common.cl.framework.ILogInfo log = _entering("getVersionNr");

        try {
            return _stub().getVersionNr(_getKey());
        } catch (java.rmi.RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }

    }

    /**
     * The single place that narrows the framework's stored stub to IQueryExecution. Every query
     * method goes through it, so a stub of another type would fail here with ClassCastException.
     */
    private com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution _stub() {
        return (com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution)_getStub();
    }
}
