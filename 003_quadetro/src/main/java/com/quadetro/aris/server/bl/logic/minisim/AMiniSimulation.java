/*
 * Server-side entry point for the mini simulation. Loading the class registers the use cases
 * described in usecases.xml with the use case manager. simulate opens an ARIS context for the
 * given database session and keeps the new simulation instance in a field so that stop can reach
 * it. It runs that instance on only the model infos of allowed types and returns its result list.
 * The remaining getters supply fixed interface, symbolic name, value type and version values.
 */
package com.quadetro.aris.server.bl.logic.minisim;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOModelInfo;
import com.quadetro.aris.server.bl.logic.minisim.logic.AMiniSimInstance;
import com.quadetro.aris.server.bl.logic.minisim.logic.AMiniSimSettings;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMiniSimulation {

	static {
		try {
			// A duplicate registration is logged rather than rethrown, so it does not stop the
			// class from loading.
			AUseCaseManager.theInstance().getRegistry()
 				.register(AMiniSimulation.class.getResourceAsStream("usecases.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
			Logger log = Logger.getLogger("com.quadetro.aris.server.CannotBe");
			log.log(Level.SEVERE, "cannot be", ex);
		}
	}
	
	/**
	 * Each simulate call replaces this field, so stop reaches only the most recent run; it stays
	 * null until the first call.
	 */
	private AMiniSimInstance simulation;
	
	//~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=
	
	public String getInterfaceName() 
	{
		return "com.quadetro.aris.cltech.common.core.minisim.IMiniSim";
	}

	public String getSymbolicName() 
	{
		return "MINISIMULATION";
	}

	public AValueTypeInfo[] getValueTypes() 
	{
		return new AValueTypeInfo[] {
			new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0")
		};
	}

	public int getVersionNr() 
	{
		return 1;
	}
	
	//~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=
	// Operations
    
    public List<String> simulate(long nDbSession, ABOModelInfo [] modelInfos, IBOOut boOut) throws ServerException 
    {
		// The cast requires an AWebDbSession; any other session type throws ClassCastException
		// before a context is opened.
		AWebDbSession dbses = (AWebDbSession) ADbSession.getDbSession(nDbSession);
		IArisContext arisContext = dbses.createArisContext(null);
    	simulation = new AMiniSimInstance(arisContext, nDbSession, boOut);
		List<String> res = new ArrayList<String>();		
		try {
		    // If the simulation throws, handleException always throws in turn, so the empty
		    // default list is returned only when simulate completes normally.
		    res = simulation.simulate(filterAllowedModelTypes(modelInfos));
		} catch (Exception e) {
			handleException(e);
		} finally {
			// Closing in finally releases the context's session whether the simulation succeeds or
			// fails.
			arisContext.getSession().close();
		}
		
		return res;
    }     
    
	//~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=~=
	// Helpers
    
    /** Filter model infos according to the allowed type list. */ 
    private static ABOModelInfo[] filterAllowedModelTypes(ABOModelInfo [] modelInfos) {    	
		List<ABOModelInfo> filteredModels = new ArrayList<ABOModelInfo>();
		// Input order is kept, and only entries whose type number AMiniSimSettings allows are
		// copied; a null array throws NullPointerException.
		for (int i=0; i<modelInfos.length; ++i) {
			final ABOModelInfo curModelInfo = modelInfos[i];
			if (AMiniSimSettings.isAllowedModelType(curModelInfo.getTypeNum())) {
				filteredModels.add(curModelInfo);
			}
		}

		ABOModelInfo[] res = new ABOModelInfo[filteredModels.size()];
		filteredModels.toArray(res);
		
		return res;
    }
	
	/** Wraps the given exception into a ServerException and throws it. */ 
	public static void handleException(Exception e) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		// The given exception becomes the cause, and its message is reused with error code 0 and
		// no arguments.
		throw (com.quadetro.aris.cltech.common.core.ariscommon.ServerException) 
			new com.quadetro.aris.cltech.common.core.ariscommon.ServerException(e.getMessage(), 0, new String[0]).initCause(e);
	}  
	
	public void stop() {
		// Before the first simulate call there is nothing to stop, so this does nothing.
		if (simulation != null) {
			simulation.stop();
		}
	}
}
