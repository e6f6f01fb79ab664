package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * lookupObject and getAllLoadedObjects only report objects already loaded in this context; they
 * never load anything.
 */
public interface IContext {

	public ISession getSession();

	/**
	 * A use case is addressed by either an int id or a String id. Both overloads take the same
	 * parameters and options and may throw AAOMException.
	 */
	public IUseCaseResult execUseCase(int ucid, AUCParam[] params, IUseCaseOptions ucOptions) throws AAOMException;

	public IUseCaseResult execUseCase(String ucid, AUCParam[] params, IUseCaseOptions ucOptions) throws AAOMException;

	/**
	 * Looks up an object with the given OID in this context and returns it if it's
	 * loaded.
	 * 
	 * @param oid  ID of object is searched for.
	 * @return The object if it's loaded, null otherwise.
	 */
	public IArisObject lookupObject(IOID oid);
    
    /**
     * 
     * @return All loaded objects
     */
    public IArisObject[] getAllLoadedObjects();
    
    /**
     * 
     * @param loItemTyp
     *            the item type
     * @return All loaded objects of desired loItemTyp
     */
    public IArisObject[] getAllLoadedObjects(Class loItemTyp);
    
    /**
     * Sets whether relations of objects in this context are fetched
     * @param ON
     * <li>true: relations are fetched</li>
     * <li>false: relations are not fetched</li>
     */
    public void setRelationReload(boolean ON);
    
    public void refreshObjects(IArisObject[] objs);
}
