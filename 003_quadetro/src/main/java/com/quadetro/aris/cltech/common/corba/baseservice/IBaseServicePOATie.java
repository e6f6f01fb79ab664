/*
 * Adapts any IBaseServiceOperations object into a dispatchable servant by forwarding each of the
 * five operations to a replaceable delegate, so the implementation need not extend the dispatch
 * class.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

/**
 * Interface definition: IBaseService.
 */


public class IBaseServicePOATie extends IBaseServicePOA
{
    private IBaseServiceOperations _ob_delegate_;

    private org.omg.PortableServer.POA _ob_poa_;

    public IBaseServicePOATie(IBaseServiceOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public IBaseServicePOATie(IBaseServiceOperations delegate, org.omg.PortableServer.POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    public IBaseServiceOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * Swaps the target of all later calls; a null delegate makes the next forwarded call throw
     * NullPointerException.
     */
    public void _delegate(IBaseServiceOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public org.omg.PortableServer.POA _default_POA() {
        // A POA passed to the two-argument constructor takes precedence; otherwise the base class
        // decides.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    public void isAlive() {
        _ob_delegate_.isAlive();
    }

    public boolean restart() {
        return _ob_delegate_.restart();
    }

    public void shutdown() {
        _ob_delegate_.shutdown();
    }

    public void killServer() {
        _ob_delegate_.killServer();
    }

    public ValuePair[] getState() {
        return _ob_delegate_.getState();
    }

}
