/*
 * Operations shared by the iterator stub and its adapter. Two of them return VBORatioNodeTree
 * arrays, one returns an int, and release returns nothing.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public interface IBORatioNodeTreeIteratorOperations 
{
    com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getNext();
    void release();
    int getBufferSize();
    com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getFullBuffer();
}
