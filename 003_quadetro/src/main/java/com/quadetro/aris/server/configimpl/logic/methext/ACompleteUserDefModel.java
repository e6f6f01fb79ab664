/*
 * Holds a user-defined model type as its new and referenced type numbers, GUID and localized
 * names, and converts between that form and the VCompleteUserDefModel record. Two constructors
 * read different record shapes, VCompleteConfDefModel and VCompleteUserDefModel, and each builds
 * the GUID through the server runtime's GUID factory and one AUserName per listed name. The static
 * createV reverses the second conversion using only the interface getters, so it accepts any
 * ICompleteUserDefModel.
 */
package com.quadetro.aris.server.configimpl.logic.methext;

import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel;
import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.ICompleteUserDefModel;

public class ACompleteUserDefModel implements ICompleteUserDefModel {
	
	private int m_nNewModelTypeNum;
	private int m_nRefModelTypeNum;
	private IGUID m_Guid;
	private IUserName[] m_lstNames;

	public ACompleteUserDefModel(int nNewModelTypeNum, int nRefModelTypeNum, IGUID guid) {
		m_nNewModelTypeNum = nNewModelTypeNum;
		m_nRefModelTypeNum = nRefModelTypeNum;
		m_Guid = guid;
		// Starting with an empty array means getNames does not return null for an object made by
		// this constructor alone.
		m_lstNames = new IUserName[]{};
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.config.ICompleteUserDefModel#getRefModelTypeNum()
	 */
	public int getRefModelTypeNum() {
		return m_nRefModelTypeNum;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.config.ICompleteUserDefModel#getNewModelTypeNum()
	 */
	public int getNewModelTypeNum() {
		return m_nNewModelTypeNum;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.config.ICompleteUserDefModel#getGuid()
	 */
	public IGUID getGuid() {
		return m_Guid;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.config.ICompleteUserDefModel#getNames()
	 */
	public IUserName[] getNames() {
		return m_lstNames;
	}

	public ACompleteUserDefModel(VCompleteConfDefModel ccdModel) {
		// The GUID goes through AConvertor.toAGUID here, while the other record constructor calls
		// createGUID directly; the names take their locale from m_lLocaleID rather than
		// m_nLocaleId.
		this(	ccdModel.m_Model.m_nNewModelTypeNum,
				ccdModel.m_Model.m_nRefModelTypeNum,
				AConvertor.toAGUID(ccdModel.m_Model.m_guid, AServerRuntime.theInstance().getGUIDFactory()));
		m_lstNames = new AUserName[ccdModel.m_lstNames.length];
		for (int i = 0; i < ccdModel.m_lstNames.length; ++i) {
			m_lstNames[i] = new AUserName(ccdModel.m_lstNames[i].m_lLocaleID, ccdModel.m_lstNames[i].m_sName);
		}
	}

	public ACompleteUserDefModel(VCompleteUserDefModel vCompleteUserDefModel) {
		this(	vCompleteUserDefModel.m_Model.m_nNewModelTypeNum,
				vCompleteUserDefModel.m_Model.m_nRefModelTypeNum,
				AServerRuntime.theInstance().getGUIDFactory().createGUID(vCompleteUserDefModel.m_Model.m_guid));
		m_lstNames = new AUserName[vCompleteUserDefModel.m_lstNames.length];
		for (int i = 0; i < vCompleteUserDefModel.m_lstNames.length; ++i) {
			m_lstNames[i] = new AUserName(vCompleteUserDefModel.m_lstNames[i].m_nLocaleId, vCompleteUserDefModel.m_lstNames[i].m_sName);
		}
	
	}
	
	/**
	 * Builds a new record from the getters and writes the GUID as the bytes from toBytes.
	 */
	public static VCompleteUserDefModel createV(ICompleteUserDefModel udModel) {
		VCompleteUserDefModel result = new VCompleteUserDefModel();
		result.m_Model = new VUserDefModel(
							udModel.getNewModelTypeNum(), 
							udModel.getRefModelTypeNum(), 
							udModel.getGuid().toBytes());
		IUserName[] names = udModel.getNames();
		result.m_lstNames = new VNameStruct[names.length];
		// Each name becomes a VNameStruct carrying the constant 5, the model's new type number,
		// then the locale and the text; for example, two names yield two structs that both repeat
		// the same type number.
		for (int i = 0; i < result.m_lstNames.length; ++i) {
			result.m_lstNames[i] = new VNameStruct(	5, 
													udModel.getNewModelTypeNum(), 
													names[i].getLocaleId(), 
													names[i].getName());
		}
		return result;
	}
}
