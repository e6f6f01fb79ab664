package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * IStorageFile represents file related interfaces named Storage by Apex.
 * 
 */
public interface IStorageFile {
	/**
	 * interrupt the sax parsing
	 */
	public static final String EX_TERMINATE = "terminate_sax_parser";
	
	/**
	 * Location of the backing file. getFileName returns only its name.
	 */
	public String getFilePath();
	
	/**
	 * Bare file name. getFilePath gives the location.
	 */
	public String getFileName();
	
	/**
	 * IStorageFile must implement this method so that
	 * the content of this storage gets persisted
	 */
	public void save();
	
	/**
	 * IStorageFile must implement this method so that
	 * it enables the underlying file on the physical filesystem to
	 * be e.g. copied or moved
	 */
	public void close();
	
	/**
	 * Returns the in-memory content. Anything set with setContentData reaches the file only after
	 * save().
	 */
	public Object getContentData();

	/**
	 * Stores the given hash map as a new content to this IStorageFile
	 * <b>Important: </b> The version of the storage including all references to it in related objects
	 * is increased. The corresponding file is only changed, when {@link #save()} is called.
	 * 
	 * @param data
	 */
	public void setContentData(final Object data, final boolean flag);

	/**
	 * Return the current version for this storage
	 */
    public int getVersion();
    
    /**
     * increases the version by one
     */
    public void increaseVersion();

    /**
     * sets the version
     * @param version the version
     */
    public void setVersion(final int version);
}
