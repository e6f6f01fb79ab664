/*
 * Holds, for the whole process, the reference data loaded once when getEnvironment is first
 * called: error types, languages, users and OEM versions. It also holds the logged-in user and a
 * map of that user's components. setUser loads this map, so getComponents returns null until
 * setUser has been called. The map is also passed to AJupiterObjectPool, so both share the same
 * component objects.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IErrorTypes;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguages;
import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersions;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUsers;

import java.util.HashMap;

public class AJupiterEnvironment {

    private IErrorTypes errorTypes;
    private ILanguages languages;
    private IUsers users;
    private IOEMVersions oemVersions;
    private IUser m_loginUser;
    private HashMap<Integer, IComponent> m_components = null;
    /**
     * All four collections load right away, so the first getEnvironment call runs four database
     * reads.
     */
    private AJupiterEnvironment() {
        errorTypes = AErrorTypesStream.load();
        languages = ALanguagesStream.load();
        users = AUsersStreamDB.load();
        oemVersions = AOEMVersionsStreamDB.load();
    }
    
    private static AJupiterEnvironment environment;
    /**
     * synchronized, so threads calling this at the same time before the first call finishes still
     * get one shared instance.
     */
    public static synchronized AJupiterEnvironment getEnvironment(){
    	if (environment==null){
    		environment = new AJupiterEnvironment();
    	}
    	return environment;
    }
    
	public ILanguages getLanguages() {
		return languages;
	}
	public IUsers getUsers(){
		return this.users; 
	}
	public IErrorTypes getErrorTypes(){
		return errorTypes;
	}
	
	public void setErrorTypes(IErrorTypes errorTypes){
		this.errorTypes = errorTypes;
	}

    
    public IOEMVersions getOemVersions() {
        return oemVersions;
    }
    public void setOemVersions(IOEMVersions oemVersions) {
        this.oemVersions = oemVersions;
    }
    
    public void setUser(IUser user){
		m_loginUser = user;
		
		// Components load only on the first setUser. Later calls change the login user but keep
		// the first user's component map.
		if (m_components==null)
		{
			m_components = AComponentStreamDB.getComponentsPerUser(m_loginUser);
			
			// put all read IComponent-objects to AJupiterObjectPool
			AJupiterObjectPool.getInstance().setComponents(m_components);
		}
    }
    
    public IUser getUser(){
    	return m_loginUser;
    }
    
    /**
     * Returns null until setUser has been called.
     */
    public HashMap<Integer, IComponent> getComponents()
    {
    	return m_components;
    }
}
