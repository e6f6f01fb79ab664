/*
 * Tie servant that lets any IArisServerDispatcherOperations implementation serve dispatcher
 * requests: the inherited _invoke calls the operations on this class, and each one forwards
 * unchanged to the held delegate and returns its result. An optional POA given at construction
 * overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

import org.omg.PortableServer.POA;

public class IArisServerDispatcherPOATie extends IArisServerDispatcherPOA {

    /**
     * Read on every call, so a delegate swapped in through _delegate(...) handles the next
     * request.
     */
    private IArisServerDispatcherOperations _ob_delegate_;
    private POA _ob_poa_;

    public IArisServerDispatcherPOATie(IArisServerDispatcherOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public IArisServerDispatcherPOATie(IArisServerDispatcherOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IArisServerDispatcherOperations _delegate() {
        return this._ob_delegate_;
    }

    public void _delegate(IArisServerDispatcherOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    /**
     * Returns the POA passed to the two-argument constructor; with the one-argument constructor
     * the field stays null and the Servant base's default is used.
     */
    @Override
    public POA _default_POA() {

        if (_ob_poa_ != null) {
            return _ob_poa_;
        }

        return super._default_POA();

    }

    public IBaseService getArisServer() {
        return this._ob_delegate_.getArisServer();
    }

    public IBaseService getArisServerByID(String aArisServerID) {
        return this._ob_delegate_.getArisServerByID(aArisServerID);
    }

    public void addArisServer(String aServerType, IBaseService aArisServer) {
        this._ob_delegate_.addArisServer(aServerType, aArisServer);
    }

    public void removeArisServer(IBaseService aArisServer) {
        this._ob_delegate_.removeArisServer(aArisServer);
    }

    public IBaseService[] listArisServer() {
        return this._ob_delegate_.listArisServer();
    }

    public void isAlive() {
        this._ob_delegate_.isAlive();
    }

    public boolean restart() {
        return this._ob_delegate_.restart();
    }

    public void shutdown() {
        this._ob_delegate_.shutdown();
    }

    public void killServer() {
        this._ob_delegate_.killServer();
    }

    public ValuePair[] getState() {
        return this._ob_delegate_.getState();
    }

}
