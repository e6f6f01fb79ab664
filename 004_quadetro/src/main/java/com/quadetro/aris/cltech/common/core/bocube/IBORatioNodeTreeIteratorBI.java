/*
 * Declares a batch iterator over VBORatioNodeTree arrays, returned by the iterator variants of the
 * IBOCubeBI lookups.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*
 * IBORatioNodeTreeIterator CL interface.
 */
public interface IBORatioNodeTreeIteratorBI extends Serializable, ICLObject
{    
	VBORatioNodeTree[] getNext();
	void release();
	int getBufferSize();
	VBORatioNodeTree[] getFullBuffer();
}
