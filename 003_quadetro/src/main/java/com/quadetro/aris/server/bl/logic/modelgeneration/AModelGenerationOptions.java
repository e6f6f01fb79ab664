/*
 * Holds the settings for one model generation run: the model and object IDs to start from, the new
 * model's name, type and target group, depth limits for hierarchy, model expansion and object
 * definition links, switches for occurrences, input connections, opening and optimising, and the
 * GUI locale. Every value comes in through the constructor; only optimise, multiple occurrences,
 * both expand depths, link depth and locale also have setters. AModelCreator reads the model name
 * and type from it.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.datatypes.IOID;

public class AModelGenerationOptions {
	private boolean m_bObjDefModus;
	private boolean m_bOnlyCxnsWithOccs;
	private boolean m_bMultipleOccs;
	private boolean m_bInputCxns;
	private short m_nHierarchyDepth;
	/**
	 * The ID arrays are kept as the references passed in, and their getters return those same
	 * arrays, so a change made through one reference shows through the other.
	 */
	private IOID[] m_lstModels;
	private IOID[] m_lstObjects;
	private String m_sModelName;
	/**
	 * Held as long; AModelCreator casts it to int to create the model and compares it as a long
	 * against existing model type numbers.
	 */
	private long m_nModelType;
	private IOID m_TargetGroupOID;
	private boolean m_bOpenModel;
	private short  m_nExpandModelDepth;
	private short  m_nObjDefLinkDepth;
	private short  m_nExpandModelDepthProcess;
	private boolean m_bOptimize;
	private int m_nGUILocaleId;
	
	
	public boolean isbObjDefModus() {
		return m_bObjDefModus;
	}


	public boolean isbOnlyCxnsWithOccs() {
		return m_bOnlyCxnsWithOccs;
	}


	public boolean isbOptimize() {
		return m_bOptimize;
	}


	public void setIsbOptimize(boolean isbOptimize) {
		this.m_bOptimize = isbOptimize;
	}


	public boolean isbMultipleOccs() {
		return m_bMultipleOccs;
	}


	public void setIsbMultipleOccs(boolean nbMultipleOccs) {
		this.m_bMultipleOccs = nbMultipleOccs;
	}


	public boolean isbInputCxns() {
		return m_bInputCxns;
	}


	public IOID[] getLstModels() {
		return m_lstModels;
	}


	public IOID[] getLstObjects() {
		return m_lstObjects;
	}


	/**
	 * Used by AModelCreator as the base for a unique model name, which may be shortened and given
	 * a "(n)" suffix.
	 */
	public String getsModelName() {
		return m_sModelName;
	}


	public long getnModelType() {
		return m_nModelType;
	}


	public IOID getTargetGroupOID() {
		return m_TargetGroupOID;
	}


	public boolean isbOpenModel() {
		return m_bOpenModel;
	}


	public short getnExpandModelDepth() {
		return m_nExpandModelDepth;
	}


	public short getnExpandModelDepthProcess() {
		return m_nExpandModelDepthProcess;
	}


	public void setnExpandModelDepthProcess(short nExpandModelDepthProcess) {
		this.m_nExpandModelDepthProcess = nExpandModelDepthProcess;
	}


	public void setnExpandModelDepth(short nExpandModelDepth) {
		this.m_nExpandModelDepth = nExpandModelDepth;
	}


	public short getnObjDefLinkDepth() {
		return m_nObjDefLinkDepth;
	}


	public void setnObjDefLinkDepth(short nObjDefLinkDepth) {
		this.m_nObjDefLinkDepth = nObjDefLinkDepth;
	}


	public int getGUILocaleId() {
		return m_nGUILocaleId;
	}


	public void setGUILocaleId(int guiLocaleId) {
		m_nGUILocaleId = guiLocaleId;
	}


	/**
	 * The parameter nModelName is the model name string; all arguments are stored as given, with
	 * no checks, so null arrays or a null name are kept as null.
	 */
	public AModelGenerationOptions(
			boolean bObjDefModus,
			boolean bOnlyCxnsWithOccs,
			boolean bMultipleOccs,
			boolean bInputCxns,
			short nHierarchyDepth,
			IOID []lstModels,
			IOID []lstObjects,
			String nModelName,
			long nModelType,
			IOID TargetGroupOID,
			boolean bOpenModel,
			short nExpandModelDepth,
			short nObjDefLinkDepth,
			short nExpandModelDepthProcess,
			boolean bOptimize,
			int GUILocaleId) {
		this.m_bObjDefModus = bObjDefModus;
		this.m_bOnlyCxnsWithOccs = bOnlyCxnsWithOccs;
		this.m_bMultipleOccs = bMultipleOccs;
		this.m_bInputCxns = bInputCxns;
		this.m_nHierarchyDepth = nHierarchyDepth;
		this.m_lstModels = lstModels;
		this.m_lstObjects = lstObjects;
		this.m_sModelName = nModelName;
		this.m_nModelType = nModelType;
		this.m_TargetGroupOID = TargetGroupOID;
		this.m_bOpenModel = bOpenModel;
		this.m_nExpandModelDepth = nExpandModelDepth;
		this.m_nObjDefLinkDepth = nObjDefLinkDepth;
		this.m_nExpandModelDepthProcess = nExpandModelDepthProcess;
		this.m_bOptimize = bOptimize;
		this.m_nGUILocaleId = GUILocaleId;
	}
}
