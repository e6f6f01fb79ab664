package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Class VSimulateCheckResultEntry.
 */
public final class VSimulateCheckResultEntry implements IDLEntity {

	/** The _ob_id. */
	private static final String _ob_id =
			"IDL:georchestration/VSimulateCheckResultEntry:1.0";

	/** The m_simu data maintained. */
	public boolean m_simuDataMaintained;

	/** The m_symbol nr. */
	public int m_symbolNr;

	/** The m_act name. */
	public String m_actName;

	/** The m_model guid. */
	public VGUID m_modelGUID;

	/** The m_act def guid. */
	public VGUID m_actDefGUID;

	/** The m_act occ guid. */
	public VGUID m_actOccGUID;

	/**
	 * Instantiates a new v simulate check result entry.
	 */
	public VSimulateCheckResultEntry() {
	}

	/**
	 * Instantiates a new v simulate check result entry.
	 * 
	 * @param simuDataMaintained
	 *            boolean
	 */
	public VSimulateCheckResultEntry(boolean simuDataMaintained, int symbolNr,
			String actName, VGUID modelGUID, VGUID actDefGUID, VGUID actOccGUID) {
		// Arguments are stored as given, without copies or null checks, so the three VGUIDs are
		// shared with the caller.
		this.m_simuDataMaintained = simuDataMaintained;
		this.m_symbolNr = symbolNr;
		this.m_actName = actName;
		this.m_modelGUID = modelGUID;
		this.m_actDefGUID = actDefGUID;
		this.m_actOccGUID = actOccGUID;
	}

}
