package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Serializable transport form of the model generation options. VModelGenerationOptionsConvertor
 * copies it field by field to and from the core class of the same name. A new field must be added
 * to the constructor and to both directions of that convertor, or it is lost in transit.
 */
public class VModelGenerationOptions implements Serializable, ITLObject
{
	/**
	 * Zeigt an, ob der Modelltyp Kanten zwischen Objekten oder zwischen Objektdefinitionen anzeigt.
	 */
	public boolean m_bObjDefModus;
	/**
	 * Zeigt an, ob bei Beziehungsdiagrammen nur Beziehungen übernommen werden sollen, die Vorkommen haben.
	 */
	public boolean m_bOnlyCxnsWithOccs;
	/**
	 * Zeigt an, ob mehrere Vorkommen eines Objekts übernommen werden sollen.
	 */
	public boolean m_bMultipleOccs;
	/**
	 * Zeigt an, ob eingehende Verbindungen angelegt werden sollen.
	 */
	public boolean m_bInputCxns;
	/**
	 * Die Ebene der Hierarchie-Objekte, bis zu der Vorkommen angelegt werden.
	 */
	public short m_nHierarchyDepth;
	/**
	 * OIDs der Modelle, die zusammengefügt werden sollen.
	 */
	public VSOID[] m_lstModels;
	/**
	 * OIDs der zu übernehmenden Objekte.
	 */
	public VSOID[] m_lstObjects;
	/**
	 * Name des zusammengefügten Modells.
	 */
	public String m_sModelName;
	/**
	 * Modelltyp des zusammengefügten Modells.
	 */
	public int m_nModelType;
	/**
	 * OID der Zielgruppe.
	 */
	public VSOID m_TargetGroupOID;
	/**
	 * Gibt an, ob das Modell direkt nach dem Ziehen offen sein soll.
	 */
	public boolean m_bOpenModel;
	/**
	 * Tiefe der Modellexpansion.
	 */
	public short m_nExpandModelDepth;
	/**
	 * Anzahl der zu übernehmenden Objektkanten bei Content-Expansion eines Objekts.
	 */
	public short m_nObjDefLinkDepth;
	/**
	 * Tiefe der Modellexpansion für Prozesse.
	 */
	public short m_nExpandModelDepthProcess;
	/**
	 * Flag, ob das gezogene Modell optimiert werden soll.
	 */
	public boolean m_bOptimize;
	/**
	 * Dieses Feld enthält die gewünschte GUI-Sprache
	 */
	public int m_nGUILocaleId;
    /**
     * Changing this value stops instances serialized with the current value from being read.
     */
    static final long   serialVersionUID = 2819975815744138154L;

	/**
	 * Leaves arrays, name and target group null, numbers 0 and flags false. The convertor uses
	 * this constructor and then sets every field itself.
	 */
	public VModelGenerationOptions()
	{
	}

	/**
	 * Parameters follow the field order. The arrays are stored as given, without copying, so later
	 * changes to the passed arrays show up in this object.
	 */
	public VModelGenerationOptions(boolean s_bObjDefModus, boolean s_bOnlyCxnsWithOccs, boolean s_bMultipleOccs, boolean s_bInputCxns, short s_nHierarchyDepth, VSOID[] s_lstModels, VSOID[] s_lstObjects, String s_sModelName, int s_nModelType, VSOID s_TargetGroupOID, boolean s_bOpenModel, short s_nExpandModelDepth, short s_nObjDefLinkDepth, short s_nExpandModelDepthProcess, boolean s_bOptimize, int s_nGUILocaleId)
	{
		this.m_bObjDefModus = s_bObjDefModus;
		this.m_bOnlyCxnsWithOccs = s_bOnlyCxnsWithOccs;
		this.m_bMultipleOccs = s_bMultipleOccs;
		this.m_bInputCxns = s_bInputCxns;
		this.m_nHierarchyDepth = s_nHierarchyDepth;
		this.m_lstModels = s_lstModels;
		this.m_lstObjects = s_lstObjects;
		this.m_sModelName = s_sModelName;
		this.m_nModelType = s_nModelType;
		this.m_TargetGroupOID = s_TargetGroupOID;
		this.m_bOpenModel = s_bOpenModel;
		this.m_nExpandModelDepth = s_nExpandModelDepth;
		this.m_nObjDefLinkDepth = s_nObjDefLinkDepth;
		this.m_nExpandModelDepthProcess = s_nExpandModelDepthProcess;
		this.m_bOptimize = s_bOptimize;
		this.m_nGUILocaleId = s_nGUILocaleId;
	}
}
