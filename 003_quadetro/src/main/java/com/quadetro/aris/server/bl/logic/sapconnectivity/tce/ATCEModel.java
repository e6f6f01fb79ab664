/*
 * Wraps a source model as a server object: the constructor reads its name, getObjNet loads and
 * caches the object net holding it, getSourceChildren yields its sorted occurrences, and
 * createAttributes records its GUID on the target.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.ArrayList;
import java.util.Collection;

public class ATCEModel extends ATCEServerObject {

	public ATCEModel(ATCEState state, IOID id, IOID transl, IOID srcOID, int sourceTypeNum, int srcKind) throws AULException, ATCEException {
		super(state, id, transl, srcOID, sourceTypeNum, srcKind, -1, null);
		// Runs inside the constructor, so getObjNet is already called during construction.
		setAttributes();
	}

	@Override
	public IUserObjectNet getObjNet() throws AULException, ATCEException {
		// Loaded once, keyed by the parent and source OIDs; later calls reuse the cached net.
		if (m_objnet == null) {
			m_objnet = getState().getUserObjectManager().loadArisObjects(13103,
				new AUCParam[]{new AUCParamOID(getParentOid()),
							   new AUCParamOID(getSourceOid())}, 
				getState().getTransaction());    		
       	}
        return m_objnet;
	}

	@Override
	public ASourceInfo[] getSourceChildren() throws AULException, ATCEException {
		Collection<IObjOcc> objOccs = new ArrayList<IObjOcc>();
        final IModel sm = (IModel)getObjNet().getArisObject(getSourceOid());
        // For an unsupported model type the collection stays empty, so an empty array is returned
        // and the model is not recorded as added.
        if (getState().getOptions().isModelSupported(sm.getTypeNum())) {
	        final IObjOcc[] objOccsOfAModel = sm.getObjOccs();
	        for (IObjOcc occ : objOccsOfAModel) {
	        	if (canAddSourceOcc(occ)) {
					objOccs.add(occ);
				}
	        }
	        getState().addAddedModel(sm.getGUID(), getSourceOid());
        }
		// Sorting order follows the orientation of the model type.
		return ATCEHelper.getSortedOids(objOccs, sm.getTypeNum());
	}
	
	@Override
	protected void setAttributes() throws AULException, ATCEException {
		final IAttrDefObject sm = (IAttrDefObject)getObjNet().getArisObject(getSourceOid());
		// attribute type 1: name
		setName(ATCEHelper.getStringAttr(sm, 1, getState()));
	}
	
	@Override
	protected void createAttributes(IObjDef obj) throws AULException, ATCEException {
		super.createAttributes(obj);
		if (getSourceOid() != null) {
			// Through createSourceModelGuid this writes attribute type 3821, pairing the source
			// model GUID with type number 0.
			ATCEHelper.createSourceModelGuid(obj, ((IModel) getObjNet().getArisObject(getSourceOid())).getGUID(), 0, getState());
		}
	}
}
