package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

/**
 * A special kind of ATCEObjDef representing an object definition created
 * from a group of source objects, not just from a single source object
 */
public class ATCEMultiObjDef extends ATCEObjDef {

	public static int MAX_CONTENT = 8;
	
	/**
	 * Parallel to m_allOIDS: index i of each array refers to the same source object.
	 */
	private ASourceInfo[] m_sourceinfos;	//an array of source infos for the source definitions
	private IOID[] m_allOIDS;				//an array of all OIDs that were created from the source objects
	
	/**
	 * setCurrent must select the source before create() and the per-source getters are used.
	 */
	private int m_nCurrentSourceIndex = 0;	//which source object data is currently handled
	
	public ATCEMultiObjDef(ATCEState state, IOID parentGUID, ASourceInfo[] sourceinfos, IOID symbolGUID, int level, int position) throws AULException, ATCEException {
		// The single source OID and symbol passed here are placeholders; the overrides below
		// supply per-source values.
		super(state, parentGUID, null, symbolGUID, level, position, -1, ATCEServerObject.Operation.CREATE);
		
		m_sourceinfos = sourceinfos;
		m_allOIDS = new IOID[sourceinfos.length];
	}

	/**
	 * With base position 5 and current index 2 this returns 7, so each source is placed right
	 * after the previous one.
	 */
	@Override
	public int getPosition() {
		//pretend to return different positions for the different source objects
		return super.getPosition() + m_nCurrentSourceIndex;
	}

	@Override
	public void create() throws AULException, ATCEException {
		IModel parent = getLinkedParentModel((IObjDef) getObjNet().getArisObject(getParentOid()), getLevel());
		IObjDef objDef = parent.getParentGroup().createObjDef(getState().getOptions().getObjDefType(getLevel(), getSymbolNum()));
		setAttributes();
		createAttributes(objDef);

		createVariantRelation(objDef);

		createObjOcc(parent, objDef);
		
		// Setting this entry is what makes getOid() and isValid() report the object for this
		// index.
		m_allOIDS[m_nCurrentSourceIndex] = objDef.getOID();
	}

	/** returns the oid of the source object of the currently created occurrence */
	@Override
	public IOID getSourceOid() {
		return m_sourceinfos==null?super.getSourceOid():m_sourceinfos[m_nCurrentSourceIndex].getOid();
	}

	/** returns the symbol type of the source object of the currently created occurrence */
	@Override
	public int getSymbolNum() {
		return m_sourceinfos==null?-1:m_sourceinfos[m_nCurrentSourceIndex].getSymbolType();
	}
	
	/** returns the oid of the currently created object */
	@Override
	public IOID getOid() {
		return m_allOIDS==null?super.getOid():m_allOIDS[m_nCurrentSourceIndex];
	}

	@Override
	public IUserObjectNet getObjNet() throws ATCEException, AULException
	{
	  // Loaded once with all source OIDs, so the same net serves every index; changing the current
	  // index does not reload it.
	  if (m_objnet == null)
	  {
	    AUCParamOIDArray sourceOids;

	    if(m_sourceinfos != null && m_sourceinfos.length > 0)
	    {
	    	sourceOids = new AUCParamOIDArray(getSourceOids());
	    }
	    else
	    {
	    	sourceOids = new AUCParamOIDArray(new IOID[]{getSaveSourceOid()});
	    }
	    
	    AUCParam[] ucarray = new AUCParam[3];
	    ucarray[0] = new AUCParamOID(getSaveParentOid());
	    ucarray[1] = new AUCParamOID(getSaveOid());
	    ucarray[2] = sourceOids;
	    int procedure = 13102;
	    m_objnet = getState().getUserObjectManager().loadArisObjects(
	    	procedure,
	    	ucarray,
	    	getState().getTransaction());
	  }
	  return m_objnet;
	}
	
	private IOID[] getSourceOids() {
		IOID[] oids = new IOID[m_sourceinfos.length];
		for (int i=0;i<m_sourceinfos.length;++i) {
			oids[i] = m_sourceinfos[i].getOid();
		}
		return oids;
	}

	ITCEObject getTCEObject(int nIndex) {
		return new ATCEObject("",null,m_sourceinfos[nIndex].getOid(),getParentOid(),getLevel(),super.getPosition()+nIndex,m_sourceinfos[nIndex].getSymbolType());
	}

	public void setCurrent(int nCurrentSourceIndex) {
		m_nCurrentSourceIndex = nCurrentSourceIndex;
	}

	/**
	 * True only after create() has run for nIndex.
	 */
	public boolean isValid(int nIndex) {
		return m_allOIDS[nIndex]!=null;
	}

	@Override
	IGUID getSourceModelGUID() {
		return m_sourceinfos[m_nCurrentSourceIndex]==null?null:m_sourceinfos[m_nCurrentSourceIndex].getModelGuid();
	}

	@Override
	public String getName() {
		try {
			// Reads attribute 1 of the source; no source or any exception yields an empty name.
			return getSourceOid()==null?"":ATCEHelper.getStringAttr((IAttrDefObject)getObjNet().getArisObject(getSourceOid()), 1, getState());
		} catch (Exception e) {}
		
		return "";
	}
}
