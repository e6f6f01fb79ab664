/*
 * Forwards the ratio node tree iterator calls to the implementation held by the ADelegate base,
 * cast back to IBORatioNodeTreeIteratorBI, and buffers nothing itself. Its underscore methods
 * return fixed strings naming the iterator interface, its provider registry and a lookup entry.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBORatioNodeTreeIteratorDelegate extends ADelegate implements IBORatioNodeTreeIteratorBI {

    public IBORatioNodeTreeIteratorDelegate( String key, IBORatioNodeTreeIteratorBI o, boolean cfg ) {
        super (key,o,cfg);
    }

    public VBORatioNodeTree[] getNext() {
        return _delegate().getNext();
    }

    /**
     * Each call to release is passed on to the target; this class neither tracks nor prevents
     * later getNext calls.
     */
    public void release() {
        _delegate().release();
    }

    public int getBufferSize() {
        return _delegate().getBufferSize();
    }

    public VBORatioNodeTree[] getFullBuffer() {
        return _delegate().getFullBuffer();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI";
    }
    
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorProvider";
    }
    
    public String _getJndiName() {
        return "quadetro.com/aris/bocube.IBORatioNodeTreeIteratorBean";
    }

    private IBORatioNodeTreeIteratorBI _delegate() {
        return (IBORatioNodeTreeIteratorBI)_getDelegate();
    }
}
