package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.HashMap;
import java.util.Locale;

/**
 * Model located by an OID. Its key is stored in attribute 2112 of the model and restored from
 * there in read().
 */
public class ADataFlowModel extends AARISBIModel {
	
	// needed to open the DataFlowModel via „loadArisObjects“
	private final IOID m_oid;
	/**
	 * Starts as the key passed to the constructor. read() replaces it with the key parsed from
	 * attribute 2112.
	 */
	private ABIKey m_keyParent;
	
	/*
	 * DataFlowModel constructor with the oid of the model
	 */
	public ADataFlowModel(IOID oid, IBIModel bimodel, ABIKey keyParent, AState state) {
		super(bimodel,state);
		m_oid = oid;
		m_keyParent = keyParent;
	}

	public ABIKey getKey() {
		return m_keyParent;
	}

	void setKey(ABIKey key) {
		m_keyParent = key;
	}

	/**
	 * Stores getKey().toString(), which read() parses back with ABIKey.fromStringString. Both
	 * formats must stay compatible.
	 */
	protected void setModelKeyAttr() throws AULException, ABIException {
        ASAPHelper.createStringAttr(m_model, 2112, getKey().toString(), getState(), null);
	}
	
	/**
	 * loads the Objectnet on the server if not yet loaded and returns a local reference.
	 * 
	 * @return IUserObjectNet object
	 */
	IUserObjectNet getObjectNet() throws ABIException {
	    // Loaded only on the first call. The GUID array from the source content is taken at that
	    // moment, and later calls return the cached net.
	    if(m_UserObjectNet == null) {
	    	try {
                m_UserObjectNet = getState().getUserObjectManager().loadArisObjects(13501,
                		new AUCParam[] {
                			new AUCParamOID(m_oid),
                			new AUCParamOID(getState().getGroupOid(getModelTypeNum())),
                			new AUCParamGUIDArray(getGUIDArrayFromSourceContent())},getState().getTransaction());
	        } catch (Exception e) {
	            // Any exception, including runtime ones, is reported as
	            // ERROR_LOAD_OBJECTNET_FAILED.
	            throw new ABIException(BIError.ERROR_LOAD_OBJECTNET_FAILED, ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR", getState().getLocaleGUI()), e.getMessage(), e);
	        }
	    }
	    return m_UserObjectNet;
	}
	
	/**
	 * Nimmt sich dann auch wieder das ausgewählte Modell, typcheck, und liest den saved mc key aus dem modell.
	 * 
	 * @throws ABIException
	 */
	public boolean read() throws ABIException {
		try {
			// Only OIDs with table id 30 are accepted. Any other returns false before anything is
			// loaded.
			if(m_oid.getTableID() != 30) {
				return false;
			}
			
			m_model = (IModel)getObjectNet().getArisObject(m_oid);
			
			// set key from the stored model key attribute
			setKey(ABIKey.fromStringString(ASAPHelper.getStringAttr(getState().getUserObjectManager().getLanguage(),m_model, 2112), null));
			
			// Returns false when the loaded model's type is not 185.
			return (m_model.getTypeNum() == getModelTypeNum());
		} catch (AULException e) {
			throw new ABIException(BIError.MODEL_READ_FAILED, "", e.getMessage(), e);
		}
	}
	
	/**
	 * Liefert den Modellnamen für die GUI-Sprache aus dem lokalen Bundle; der Parameter wird nicht verwendet.
	 * 
	 * @param name
	 * @return the localized model name
	 */
	String getModelName(String name) {
		return ASAPBIBundle.getBundle(getState().getLocaleGUI()).getString("BI_MODEL_DATAFLOW.DBI");
	}
	
	/**
	 * The parameter is ignored. Only English, German and French entries are filled; other
	 * languages are absent from the map.
	 */
	HashMap<BILanguage,String> getModelNames(String name) {
		HashMap<BILanguage, String> map = new HashMap<BILanguage, String>();
		
		map.put(BILanguage.ENGLISH, ASAPBIBundle.getBundle(Locale.ENGLISH).getString("BI_MODEL_DATAFLOW.DBI"));
		map.put(BILanguage.GERMAN, ASAPBIBundle.getBundle(Locale.GERMAN).getString("BI_MODEL_DATAFLOW.DBI"));
		map.put(BILanguage.FRENCH, ASAPBIBundle.getBundle(Locale.FRENCH).getString("BI_MODEL_DATAFLOW.DBI"));
		
		return map;
		
	}

	int getModelTypeNum() {
		return 185;
	}
}
