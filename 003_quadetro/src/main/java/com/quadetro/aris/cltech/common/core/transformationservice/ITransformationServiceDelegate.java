/*
 * Adapter delegate for ITransformationServiceBI. Each method, including the lifecycle and state
 * methods it also implements, gets the wrapped implementation through the private cast helper and
 * forwards arguments and results unchanged. TransformationServiceException from the transformation
 * methods propagates to the caller untouched. The three underscore-prefixed methods return fixed
 * names for the interface, the provider registry class and the JNDI lookup.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ITransformationServiceDelegate extends ADelegate implements ITransformationServiceBI {
    /**
     * Key, wrapped implementation and client flag go straight to ADelegate; the factory's short
     * overload supplies false for the flag.
     */
    public ITransformationServiceDelegate(String p_key, ITransformationServiceBI p_delegate, boolean p_bClient) {
        super(p_key, p_delegate, p_bClient);
    }

    public boolean addReleasedTransformation(VMTTransformationID p_transformationId, IFileTransferBI p_file)
            throws TransformationServiceException {
        return _delegate().addReleasedTransformation(p_transformationId, p_file);
    }

    public IFileTransferBI getReleasedTransformation(VMTTransformationID p_transformationId)
            throws TransformationServiceException {
        return _delegate().getReleasedTransformation(p_transformationId);
    }

    public IFileTransferBI getAllReleasedTransformations(String p_category)
            throws TransformationServiceException {
        return _delegate().getAllReleasedTransformations(p_category);
    }

    public boolean removeReleasedTransformation(VMTTransformationID p_transformationId)
            throws TransformationServiceException {
        return _delegate().removeReleasedTransformation(p_transformationId);
    }

    public boolean removeReleasedTransformationCategory(String p_category)
            throws TransformationServiceException {
        return _delegate().removeReleasedTransformationCategory(p_category);
    }

    /**
     * The parameter is named differently from the interface, but it is the same transformation id
     * and is passed on as given.
     */
    public IFileTransferBI getFileTransfer(VMTTransformationID p_releasedTransformation)
            throws TransformationServiceException {
        return _delegate().getFileTransfer(p_releasedTransformation);
    }

    public String[] getAllReleasedTransformationCategories()
            throws TransformationServiceException {
        return _delegate().getAllReleasedTransformationCategories();
    }

    /**
     * Lifecycle and state calls declare no checked exception, so only runtime exceptions from the
     * wrapped object can reach the caller.
     */
    public void isAlive() {
        _delegate().isAlive();
    }

    public boolean restart() {
        return _delegate().restart();
    }

    public void shutdown() {
        _delegate().shutdown();
    }

    public void killServer() {
        _delegate().killServer();
    }

    public ValuePair[] getState() {
        return _delegate().getState();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI";
    }

    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/transformationservice.ITransformationServiceBean";
    }

    /**
     * Resolved on every call rather than stored in a field, so each forwarded call uses whatever
     * _getDelegate returns at that moment.
     */
    private ITransformationServiceBI _delegate() {
        return (ITransformationServiceBI) _getDelegate();
    }
}
