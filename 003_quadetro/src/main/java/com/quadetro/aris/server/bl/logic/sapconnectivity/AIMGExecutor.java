/*
 * Collects the customizing transaction code, the customizing view and the server text for one
 * object from a net. The constructor stores the object's OID, converted from VSOID, and the
 * getters return empty strings until loadParam has run. loadParam reads from the single model,
 * then from the definition of the single occurrence, then from the single object definition. Each
 * source is used only when exactly one item of that kind exists, so later sources overwrite
 * earlier ones.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class AIMGExecutor {
	private String m_sSAPServer = ""; //$NON-NLS-1$
	private String m_sTCode = ""; //$NON-NLS-1$
	private String m_sView = ""; //$NON-NLS-1$
	protected IOID m_IOID = null;
	
	AIMGExecutor(VSOID oid){
		m_IOID = convertOIDs(new VSOID[] {oid})[0];
	}
	
	public void loadParam(IUserObjectNet net) throws AULException, AConnectivityException {
		IAttrDefObject defObj = null;
		
		IArisObject[] objMod = net.getArisItemKind(10005);
		if(objMod.length == 1) {
			defObj = (IAttrDefObject) objMod[0];
			findTCodeParam(defObj);
			findViewParam(defObj);
		}

		IArisObject[] arrOcc = net.getArisItemKind(30002);
		if(arrOcc.length == 1) {
			IObjDef def = (IObjDef) ((IObjOcc) arrOcc[0]).getDefinition();
			findTCodeParam(def);
			findViewParam(def);
		}

		arrOcc = net.getArisItemKind(10009);
		if(arrOcc.length == 1) {
			findTCodeParam( (IObjDef) arrOcc[0]);
			findViewParam( (IObjDef) arrOcc[0]);
		}
	}
	
	/**
	 * The view is stored whenever the attribute exists, even if it is empty, so an empty value
	 * from a later source replaces an earlier one. The server is read only for a non-empty value,
	 * from the object that holds the attribute. For example, a model TCode X followed by an empty
	 * object TCode ends with an empty TCode and the model's server.
	 */
	private boolean findViewParam(IAttrDefObject def) throws AULException, AConnectivityException {
		IAttrTextDef attr = AHelper.getCustomizingView(def);
		if(attr != null) {
			m_sView = attr.getText();
			if(m_sView.length() > 0) {
				loadSapServerAttr(attr.getAttrDefObject());
				return true;
			}
		}
		return false;
	}
	
	private void loadSapServerAttr(IAttrDefObject attrDefObj) throws AULException, AConnectivityException {
		IAttrTextDef attr = AHelper.getServer(attrDefObj);
		if(attr != null) {
			m_sSAPServer = attr.getText();
		}		
	}
	
	private boolean findTCodeParam(IAttrDefObject def) throws AULException, AConnectivityException {
		IAttrTextDef attr = AHelper.getCustomizingTransaction(def);
		if(attr != null) {
			m_sTCode = attr.getText();
			if(m_sTCode.length() > 0) {
				loadSapServerAttr(attr.getAttrDefObject());
				return true;
			}
		}
		return false;		
	}
	
	public String getSAPServer() {
		return m_sSAPServer;
	}
	
	public String getView() {
		return m_sView;
	}
	
	public String getTCode() {
		return m_sTCode;
	}

	private IOID[] convertOIDs(VSOID[] arrayOID) {
		IOID oids[] = new IOID[arrayOID.length];
		for (int i = 0; i < arrayOID.length; i++) {
			oids[i] = com.quadetro.aris.server.bl.logic.solar.logic.AHelper.createOid(arrayOID[i]);
		}
		return oids;
	}
}
