package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of the download of query files configuration option (for the cl)
 */

public class DownloadQueryFilesOptionExHolder implements Serializable, ICLObject
{
	/**
	 * Unique value which is used to determine if instances of this class
	 * are compatible to instances of that class of a different version.
	 */
	static final long serialVersionUID = 7918977920823358446L;
	
	/**
	 * The public variable of the holder class.
	 */
	public DownloadQueryFilesOptionEx value;
	
	/**
	 * Empty constructor.
	 */
	public DownloadQueryFilesOptionExHolder()
	{}

	/**
	 * Constructor with initialisation.
	 * 
	 * @param    value                   the value that is set as the dataset
	 */
	public DownloadQueryFilesOptionExHolder(final DownloadQueryFilesOptionEx value)
	{
		// Keeps the given reference, not a copy, so the holder and the caller share one option
		// object. A null value is accepted.
		this.value = value;
	}
}
