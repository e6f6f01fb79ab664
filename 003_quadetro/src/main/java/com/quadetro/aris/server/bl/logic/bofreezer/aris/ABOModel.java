/*
 * Builds a model from its stored form, keeping only object and connection occurrences whose type
 * numbers are in the net's allowed sets. Occurrences are created through the shared object net,
 * which also supplies the attribute filter. The model id is set separately and, once set, changes
 * only on a forced call.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

final class ABOModel extends ABOAttrDefObject implements IBOModel {
	private IGUID m_GUID;
	private String m_sModelId;
	private int m_iTypeNum;
	private ABOObjectNet m_objNet;
	private HashSet<ABOObjOcc> m_objoccs;
	private HashSet<ABOCxnOcc> m_cxnoccs;

    public ABOModel(ABOObjectNet objNet, IModel model) throws AULException {
		super(model, objNet.getATN());
		m_sModelId = null;
		m_objoccs = new HashSet();
		m_cxnoccs = new HashSet();
		m_objNet = objNet;
		m_GUID = model.getGUID();
		m_iTypeNum = model.getTypeNum();
		// Objects are extracted before connections.
		extractObjs(model);
		extractCxns(model);
	}
	
	private void extractObjs(IModel model) throws AULException{
		HashSet otn = m_objNet.getOTN();
		for(IObjOcc objOcc : model.getObjOccs()){
			if(otn.contains(AIntegerFactory.create(objOcc.getTypeNum())))
				m_objoccs.add(m_objNet.createObj(objOcc));
		}
	}
	
	private void extractCxns(IModel model) throws AULException{
		HashSet ctn = m_objNet.getCTN();
		for(ICxnOcc cxnOcc : model.getCxnOccs()){
			if(ctn.contains(AIntegerFactory.create(cxnOcc.getTypeNum()))){
				ABOCxnOcc ctnOcc = m_objNet.createCxn(cxnOcc);
				// The net may return null for a connection, which is then left out of the model.
				if(ctnOcc != null)
					m_cxnoccs.add(ctnOcc);
			}
		}
	}

	/**
	 * Collects definition ids of kept object occurrences with the given type number; duplicate
	 * definitions give duplicate ids, and no match gives an empty array.
	 */
	public IOID[] getObjDefIDs(int typeNum) {
		ArrayList ids = new ArrayList();
		for(IBOObj obj : (Collection<IBOObj>)getObjOccs()) {
			if(obj.getTypeNum() == typeNum)
				ids.add(obj.getDefID());
		}		
		return (IOID[])ids.toArray(new IOID[ids.size()]);
    }

	public IBOObjectNet getNet() {
		return m_objNet;
	}

	public IOID getDefID() {
        return super.getOID();
	}
	
	 public String getGUID()
	 {
		 return m_GUID.toExtendedString();
    }

    public String getModelId()
    {
        return m_sModelId;
    }
	 
	 /**
	  * The first call sets the id; later calls change it only with bForce, so setModelId("a",
	  * false) then setModelId("b", false) keeps "a".
	  */
	 public void setModelId(String sModelId, boolean bForce)
	 {
		if(m_sModelId == null || bForce)
			m_sModelId = sModelId;
    }
    
	 public int getTypeNum(){
		 return m_iTypeNum;
	 }

	public Collection getObjOccs() {
		return m_objoccs;
	}

	public Collection getCxnOccs() {
		return m_cxnoccs;
	}
}
