package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

public interface IArisObject {
	/**
	 * This overload takes IArisObject, so it does not override Object.equals. Callers holding an
	 * Object reference get identity equality unless the implementation also overrides that method.
	 */
	public boolean equals(IArisObject aArisObj) throws AULException;
	public int getItemKind() throws AULException;
	public IOID getOID() throws AULException;
	public int hashCode();
	
	public void					delete()   		 throws AULException;
	/**
	 * Unlike the other accessors, isDeleted declares no checked exception.
	 */
	public boolean				isDeleted();
	
	/**
     * <p>Functional description: IArisObject</p>
     * <p>Get the net the object is with.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: net the object is with; <code>null</code> if the object is not in a net</p>
     * 
     * @throws AULException - Common Exception for user management
     */     
	public IUserObjectNet getNet() throws AULException;

	/**
     * <p>Functional description: IArisObject</p>
     * <p>Get the manager of the object.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: manager</p>
     * 
     * @throws AULException - Common Exception for user management
     */
	public IUserObjectManager getManager() throws AULException;
    
    /**
     * This flag indicates if this is a fake arisobject.
     * 
     * @throws AULException 
     */
    public boolean isFake() throws AULException;
}
