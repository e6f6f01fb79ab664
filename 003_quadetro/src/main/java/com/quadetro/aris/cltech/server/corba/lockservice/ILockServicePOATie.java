/*
 * Forwards every lock-service operation to a separate ILockServiceOperations delegate, so an
 * implementation can serve requests without subclassing ILockServicePOA. Requests dispatched by
 * the inherited _invoke end up in these overrides, and each override passes its arguments and
 * result through unchanged. The delegate can be replaced at any time, and the POA is optionally
 * fixed at construction.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

import org.omg.PortableServer.POA;

public class ILockServicePOATie extends ILockServicePOA {
    /**
     * Read on every call, so it must be non-null before the first request is dispatched.
     */
    private ILockServiceOperations delegate;
    /**
     * Stays null when the one-argument constructor is used, and _default_POA then falls back to
     * the inherited choice.
     */
    private POA poa;

    public ILockServicePOATie(ILockServiceOperations delegate) {
        this.delegate = delegate;
    }

    public ILockServicePOATie(ILockServiceOperations delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }

    public ILockServiceOperations _delegate() {
        return this.delegate;
    }

    /**
     * Swapping the delegate affects only calls that start after the assignment.
     */
    public void _delegate(ILockServiceOperations delegate) {
        this.delegate = delegate;
    }

    @Override
    public POA _default_POA() {
        // Prefers the POA given at construction and otherwise uses the one Servant picks by
        // default.
        if (poa != null) {
            return poa;
        } else {
            return super._default_POA();
        }
    }

    @Override
    public Property[] getDBHomeProperties() {
        return delegate.getDBHomeProperties();
    }

    @Override
    public boolean checkDBMSPassword(String in_sPassword) throws InternalError {
        // A checked InternalError from the delegate propagates as is, where the skeleton's helper
        // turns it into an exception reply.
        return delegate.checkDBMSPassword(in_sPassword);
    }

    @Override
    public String getVersion() {
        return delegate.getVersion();
    }

    @Override
    public Session createSession(Property[] in_seqProperties) {
        return delegate.createSession(in_seqProperties);
    }

    @Override
    public LockServiceAdmin getAdmin() throws InternalError {
        return delegate.getAdmin();
    }

    @Override
    public DatabaseAdmin getDatabaseAdmin() throws InternalError {
        return delegate.getDatabaseAdmin();
    }

    @Override
    public void isAlive() {
        delegate.isAlive();
    }

    @Override
    public boolean restart() {
        return delegate.restart();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public void killServer() {
        delegate.killServer();
    }

    @Override
    public ValuePair[] getState() {
        return delegate.getState();
    }

}
