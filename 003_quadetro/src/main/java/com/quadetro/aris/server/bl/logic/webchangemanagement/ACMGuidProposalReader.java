/*
 * Resolves a GUID to exactly one model or object definition and reads its attributes. The
 * constructor fixes the GUID and its kind. getParams turns the GUID string into the use-case
 * parameter, and getUseCaseID picks the query by kind. execute then receives the net, stores the
 * found OID and fills m_ResultAttrDef through createAttrDefs. getOID stays null until execute has
 * run.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;

public class ACMGuidProposalReader extends ACMAttributeReader {

	/**
	 * Values for guidType; any other value is rejected by getUseCaseID with error 1009.
	 */
	public static final int CM_MODEL_GUID = 1;
	public static final int CM_OBJDEF_GUID = 2;
	
	private IOID m_OID;
	private String m_GUID;
	private int m_GUID_type;
	
	public ACMGuidProposalReader(IUserObjectManager userObjectManager, String guid, int[] iArrLocales, int guidType) {
		super(userObjectManager, iArrLocales);
		m_GUID = guid;
		m_GUID_type = guidType;
	}
	
	public IOID getOID(){
		return m_OID;
	}
    
	protected void execute(IUserObjectNet net) throws ACMException {
		m_OID = getAttrDefObjectOID(net);
		m_ResultAttrDef = createAttrDefs(net, m_OID);
	}
	
    protected AUCParam[] getParams() {
	    return new AUCParam[] { new AUCParamGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(m_GUID))};           
    }

    protected int getUseCaseID() throws ACMException  {
    	switch(m_GUID_type) {
			case CM_MODEL_GUID:
				return 8010;
				
			case CM_OBJDEF_GUID:
				return 8009;
				
			default:
    			throw ACMExceptionFactory.createException(1009, getGUILocale());
		}	
    }
	
	/**
	 * Requires exactly one search hit: zero or several matches both raise 1013, as does an object
	 * missing from the net. A permission failure gives 1012, and other AUL errors or an unknown
	 * kind give 1011.
	 */
	private IOID getAttrDefObjectOID(IUserObjectNet net) throws ACMException {
		try {
			switch(m_GUID_type) {
				case CM_MODEL_GUID:
					 IModel[] models = net.getSearchedModels();
				     if (models.length == 1)
				    	 return models[0].getOID();  
				     throw ACMExceptionFactory.createException(1013, getGUILocale());
					
				case CM_OBJDEF_GUID:
					 IObjDef[] objDefs = net.getSearchedObjDefs();
				     if (objDefs.length == 1)
				    	 return objDefs[0].getOID();  
				     throw ACMExceptionFactory.createException(1013, getGUILocale());					
								
				default:
	    			throw ACMExceptionFactory.createException(1011, getGUILocale());
			}
		}
		catch (AULPermissionException ex) {
			throw ACMExceptionFactory.createException(1012, getGUILocale());
		}	
		catch (AULObjectNotInNetException ex) {
			throw ACMExceptionFactory.createException(1013, getGUILocale());
		}		
		catch (AULException ex) {
			throw ACMExceptionFactory.createException(1011, getGUILocale());
		}
	}	
}
