/*
 * Lets any object that implements the iterator operations be exposed through the skeleton without
 * extending it. Each operation is forwarded unchanged to a delegate held in a field that can be
 * swapped at runtime. An optional POA given at construction replaces the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.PortableServer.POA;

public class IBORatioNodeTreeIteratorPOATie extends IBORatioNodeTreeIteratorPOA
{
    /**
     * Every operation dereferences this field, so it must be non-null before the first request
     * arrives.
     */
    private  IBORatioNodeTreeIteratorOperations _ob_delegate_;
    
    private POA _ob_poa_;
    
    public IBORatioNodeTreeIteratorPOATie(IBORatioNodeTreeIteratorOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    
    public IBORatioNodeTreeIteratorPOATie(IBORatioNodeTreeIteratorOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    

    public IBORatioNodeTreeIteratorOperations _delegate()
    {
        return _ob_delegate_;
    }
    

    public void _delegate(IBORatioNodeTreeIteratorOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    

    /**
     * The POA passed to the two-argument constructor wins; otherwise the choice falls back to the
     * inherited default.
     */
    public POA _default_POA()
    {
        if ( _ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }
    

    public VBORatioNodeTree[] getNext()
    {
        return _ob_delegate_.getNext();
    }
    

    public void release()
    {
        _ob_delegate_.release();
    }
    

    public int getBufferSize()
    {
        return _ob_delegate_.getBufferSize();
    }
    

    public VBORatioNodeTree[] getFullBuffer()
    {
        return _ob_delegate_.getFullBuffer();
    }
}
