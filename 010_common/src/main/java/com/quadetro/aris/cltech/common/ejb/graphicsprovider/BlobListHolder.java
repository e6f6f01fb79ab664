/*
 * Carries a two-dimensional byte array in a serializable object, so that a list of blobs can
 * travel as one value between the layers.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a list of blobs.
 */
public class BlobListHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = -7550754687456558089L;
	
	public byte[][] value;

	public BlobListHolder()
	{
	}
	public BlobListHolder(byte[][] value_)
	{
		// The array is stored by reference, so later changes through either reference are seen by
		// both.
		value = value_;
	}
}
