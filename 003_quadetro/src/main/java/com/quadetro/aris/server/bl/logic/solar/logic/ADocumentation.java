/*
 * Holds one documentation record as strings, plus a blueprint flag, a char type code and an
 * optional ARIS object id. The long constructors and copyValues all go through initMember, which
 * replaces null text with empty strings and strips the name with ATextHelper.removeCrLf. equals
 * and hashCode look only at the id, while hasSameValues compares content fields. The creation and
 * last-change times are stored as yyyyMMddHHmmss strings and are parsed into ATimeStamp values
 * each time they are read.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.utils.text.ATextHelper;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ADocumentation {
	private String m_sId;
	private String m_sParentItemId;
	private String m_sKWId;
	private String m_sDocumentTypeKey;
	private String m_sStatusKey;
	private String m_sPriorityKey;
	
	private String m_sName;
	private String m_sTechnicalName;
	private String m_sDocumentationState;
	private String m_sPriority;
	/**
	 * Read and written through getResponsible/setResponsible.
	 */
	private String m_sOwner;
	/**
	 * Read and written through getDocumentationKind/setDocumentationKind; separate from
	 * m_sDocumentTypeKey, which has its own accessors.
	 */
	private String m_sDocumentType;
	private String m_sCreator;
	/**
	 * Raw string that getCreationTime parses on every call; the same applies to m_sLastChangeTime.
	 */
	private String m_sCreationTime;
	private String m_sLastChanger;
	private String m_sLastChangeTime;
	private String m_sOriginalLanguage;
	private String m_sURL;
	private boolean m_bBlueprintRelevant;
	private char m_cMethodDocType;
	private String m_sWebLinkGuid;
	
	/**
	 * ObjectId of the ARIS object
	 */
	private IOID m_oidARIS;
	
	/**
	 * Sets only the name and URL; every other field keeps its Java default (null strings, false,
	 * the zero char), and the name is not passed through removeCrLf.
	 */
	public ADocumentation(String sName, String sURL) {
		m_sName = sName;
		m_sURL = sURL;
	}
	
	public ADocumentation(String sName, 
						  String sTechnicalName, 
						  String sKind, 
						  String sState, 
						  char cMdocType, 
						  boolean bBlueprint,
						  String sResponsible,
						  String sPriority,
						  String sId, 
						  String sCreator,
						  String sCreationTime,
						  String sLastChanger,
						  String sLastChangeTime,
						  String sOriginalLanguage,
						  String sKWId,
						  String sParentItemId,
						  String sDocumentTypeKey,
						  String sStatusKey,
						  String sPriorityKey, 
						  String sURL) { 
		initMember(bBlueprint, cMdocType, sName, sTechnicalName, sKind, sState, sResponsible, sPriority, sId, sCreationTime, sCreator, sLastChanger, sLastChangeTime, sOriginalLanguage, sKWId, sParentItemId, sPriorityKey, sDocumentTypeKey, sStatusKey, sURL);
	}	
	
	/**
	 * Does the same as the constructor above, then also stores the ARIS object id, which
	 * initMember never sets.
	 */
	public ADocumentation(String sName, 
						  String sTechnicalName, 
						  String sKind, 
						  String sState, 
						  char cMdocType, 
						  boolean bBlueprint,
						  String sResponsible,
						  String sPriority,
						  String sId, 
						  IOID      oidARIS,
						  String sCreator,
						  String sCreationTime,
						  String sLastChanger,
						  String sLastChangeTime,
						  String sOriginalLanguage,
						  String sKWId,
						  String sParentItemId,
						  String sDocumentTypeKey,
						  String sStatusKey,
						  String sPriorityKey, 
						  String sURL) { 
		initMember(bBlueprint, cMdocType, sName, sTechnicalName, sKind, sState, sResponsible, sPriority, sId, sCreationTime, sCreator, sLastChanger, sLastChangeTime, sOriginalLanguage, sKWId, sParentItemId, sPriorityKey, sDocumentTypeKey, sStatusKey, sURL);
		m_oidARIS = oidARIS;
	}	
	
	/**
	 * Its parameter order differs from the constructors' (creation time comes before creator, and
	 * priority key before document type key), so callers must follow this list. Each null text
	 * argument except sId becomes "", so those getters return non-null afterwards; sId is stored
	 * as given.
	 */
	private void initMember(boolean bBlueprint,
			  				char cMethodDocType,
			  				String sName, 
			  				String sTechnicalName, 
			  				String sKind, 
			  				String sState, 
			  				String sResponsible, 
			  				String sPriority, 
			  				String sId, 
			  				String sCreationTime, 
			  				String sCreator, 
			  				String sLastChanger, 
			  				String sLastChangeTime, 
			  				String sOriginalLanguage,
			  				String sKWId,
			  				String sParentItemId,
			  				String sPriorityKey,
			  				String sDocumentTypeKey,
			  				String sStatusKey,
			  				String sURL) {
		setBlueprintRelevant(bBlueprint);
		setMethodDocType(cMethodDocType);
		// Only the name goes through ATextHelper.removeCrLf; the other strings are stored
		// unchanged.
		m_sName = (sName == null) ? "" : ATextHelper.removeCrLf(sName);
		setTechnicalName((sTechnicalName == null) ? "" : sTechnicalName);
		setDocumentationKind((sKind == null) ? "" : sKind);
		setDocumentationState((sState == null) ? "" : sState);
		setResponsible((sResponsible == null) ? "" : sResponsible); 
		setPriority((sPriority == null) ? "" : sPriority); 
		setId(sId);
		setCreationTime((sCreationTime == null) ? "" : sCreationTime);
		setCreator((sCreator == null) ? "" : sCreator); 
		setLastChanger((sLastChanger == null) ? "" : sLastChanger);
		setLastChangeTime((sLastChangeTime == null) ? "" : sLastChangeTime);
		setOriginalLanguage((sOriginalLanguage == null) ? "" : sOriginalLanguage);
		setKWId((sKWId == null) ? "" : sKWId);
		setParentItemId((sParentItemId == null) ? "" : sParentItemId);
		setPriorityKey((sPriorityKey == null) ? "" : sPriorityKey);
		setDocumentTypeKey((sDocumentTypeKey == null) ? "" : sDocumentTypeKey);
		setStatusKey((sStatusKey == null) ? "" : sStatusKey);
		setURL((sURL == null) ? "" : sURL);
	}
	
	public String getName() {
		return m_sName;
	}
	
	/**
	 * Identity rests on the id alone: records with equal ids are equal even when every other field
	 * differs, and two records with null ids are also equal.
	 */
	public boolean equals(Object o) {
		if ( o instanceof ADocumentation) {
			if (getId() == null) {
				return ((ADocumentation)o).getId() == null;
			}
			return getId().equals(((ADocumentation)o).getId());
		}
		else {
			return false;
		}
	}	
	
	public int hashCode() {
		// Matches equals: a null id gives 42 (3 + 39), any other id gives 3 plus the id's hash, so
		// equal records share a hash.
		return 3 + ( (getId() == null) ? 39 : getId().hashCode());  
	}	
	
	public String getId() {
		return m_sId;
	}
	public void setId(String sId) {
		m_sId = sId;
	}
	
	public IOID getOidARIS() {
		return m_oidARIS;
	}
	
	public boolean isBlueprintRelevant() {
		return m_bBlueprintRelevant;
	}
	
	public void setBlueprintRelevant(boolean value) {
		m_bBlueprintRelevant = value;
	}	
	
	public char getMethodDocType() {
		return m_cMethodDocType;
	}
	
	public void setMethodDocType(char methodDocType) {
		m_cMethodDocType = methodDocType;
	}
	
	public String getDocumentationKind() {
		return m_sDocumentType;
	}
	
	public void setDocumentationKind(String kind) {
		m_sDocumentType = kind;
	}
	
	public String getResponsible() {
		return m_sOwner;
	}
	
	public void setResponsible(String responsible) {
		m_sOwner = responsible;
	}
	
	public String getTechnicalName() {
		return m_sTechnicalName;
	}
	
	public void setTechnicalName(String technicalName) {
		m_sTechnicalName = technicalName;
	}
	
	public String getDocumentationState() {
		return m_sDocumentationState;
	}
	
	public void setDocumentationState(String docState) {
		m_sDocumentationState = docState;
	}
	
	public String getPriority() {
		return m_sPriority;
	}
	
	public void setPriority(String priority) {
		m_sPriority = priority;
	}
	
	/**
	 * Compares content rather than identity; the method doc type, kind, state, priority text, KW
	 * id, parent id, ARIS object id and web link guid are not compared. Times are compared as raw
	 * strings. It calls equals on this record's values, so they must be non-null, as they are
	 * after initMember.
	 */
	public boolean hasSameValues(ADocumentation other) {
		return getLastChanger().equals(other.getLastChanger()) && 
			   getLastChangeTimeAsString().equals(other.getLastChangeTimeAsString()) &&
			   getDocumentTypeKey().equals(other.getDocumentTypeKey()) &&
			   getStatusKey().equals(other.getStatusKey()) &&
			   getName().equals(other.getName()) &&
			   getPriorityKey().equals(other.getPriorityKey()) &&
			   getResponsible().equals(other.getResponsible()) &&
			   getTechnicalName().equals(other.getTechnicalName()) &&
			   (isBlueprintRelevant() == other.isBlueprintRelevant()) &&
			   getCreationTimeAsString().equals(other.getCreationTimeAsString()) &&
			   getCreator().equals(other.getCreator()) && 
			   getOriginalLanguage().equals(other.getOriginalLanguage()) &&
			   getURL().equals(other.getURL());
	}
	
	/**
	 * Overwrites every field that initMember sets, the id included; this record keeps its own ARIS
	 * object id and web link guid. Null values in the source become "" here, except the id.
	 */
	public void copyValues(ADocumentation other) {
		initMember(other.isBlueprintRelevant(), 
				   other.getMethodDocType(),
				   other.getName(), 
				   other.getTechnicalName(),
				   other.getDocumentationKind(),
				   other.getDocumentationState(),
				   other.getResponsible(),
				   other.getPriority(),
				   other.getId(),
				   other.getCreationTimeAsString(),
				   other.getCreator(),
				   other.getLastChanger(),
				   other.getLastChangeTimeAsString(),
				   other.getOriginalLanguage(),
				   other.getKWId(),
				   other.getParentItemId(),
				   other.getPriorityKey(),
				   other.getDocumentTypeKey(),
				   other.getStatusKey(),
				   other.getURL());
	}
	
	public String getCreator() {
		return m_sCreator;
	}

	public void setCreator(String creator) {
		m_sCreator = creator;
	}

	public ATimeStamp getCreationTime() {
		// Parses on each call. A stored string shorter than 14 characters, including the "" that
		// initMember stores for a null time, makes getMillisFromString throw.
		return new ATimeStamp(getMillisFromString(m_sCreationTime));
	}
	
	public String getCreationTimeAsString() {
		return m_sCreationTime;
	}
	
	public void setCreationTime(String creationTime) {
		m_sCreationTime = creationTime;
	}

	public String getLastChanger() {
		return m_sLastChanger;
	}

	public void setLastChanger(String lastChanger) {
		m_sLastChanger = lastChanger;
	}

	public ATimeStamp getLastChangeTime() {
		// Uses the same parsing and the same failure cases as getCreationTime.
		return new ATimeStamp(getMillisFromString(m_sLastChangeTime));
	}
	
	public String getLastChangeTimeAsString() {
		return m_sLastChangeTime;
	}

	// parses a GMT timestamp in the form yyyyMMddHHmmss
	private long getMillisFromString(final String sTime) { 
		// GMT is set so that the same string gives the same milliseconds whatever the server's
		// default time zone is.
		final GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeZone(TimeZone.getTimeZone("GMT+0"));
		// The six-field set below leaves milliseconds alone, so without this line the current
		// time's milliseconds would leak into the result.
		gc.set(GregorianCalendar.MILLISECOND, 0);
		// Reads fixed positions: characters 0–3 are the year, 4–5 the month (the string is
		// 1-based, and subtracting 1 gives Calendar's 0-based month), 6–7 the day, 8–9 the hour,
		// 10–11 the minute and 12–13 the second; characters past 14 are ignored. substring throws
		// on a shorter string and parseInt throws on non-digits, while the lenient default
		// calendar rolls out-of-range values such as minute 75 into the next hour.
		gc.set(Integer.parseInt(sTime.substring(0,4)), Integer.parseInt(sTime.substring(4, 6)) - 1, Integer.parseInt(sTime.substring(6,8)), Integer.parseInt(sTime.substring(8,10)), Integer.parseInt(sTime.substring(10,12)), Integer.parseInt(sTime.substring(12,14)));
		return gc.getTimeInMillis();
	}

	public void setLastChangeTime(String lastChangeTime) {
		m_sLastChangeTime = lastChangeTime;
	}

	public String getOriginalLanguage() {
		return m_sOriginalLanguage;
	}

	public void setOriginalLanguage(String originalLanguage) {
		m_sOriginalLanguage = originalLanguage;
	}

	public String getKWId() {
		return m_sKWId;
	}

	public void setKWId(String kWId) {
		m_sKWId = kWId;
	}

	public String getParentItemId() {
		return m_sParentItemId;
	}

	public void setParentItemId(String parentItemId) {
		m_sParentItemId = parentItemId;
	}

	public String getPriorityKey() {
		return m_sPriorityKey;
	}
	
	public String getDocumentTypeKey() {
		return m_sDocumentTypeKey;
	}

	public void setDocumentTypeKey(String sDocumentTypeId) {
		m_sDocumentTypeKey = sDocumentTypeId;
	}

	public String getStatusKey() {
		return m_sStatusKey;
	}

	public void setStatusKey(String sStatusKey) {
		m_sStatusKey = sStatusKey;
	}

	public void setPriorityKey(String sPriorityKey) {
		m_sPriorityKey = sPriorityKey;
	}

	public String getURL() {
		return m_sURL;
	}

	public void setURL(String sURL) {
		m_sURL = sURL;
	}
	
	/**
	 * Returns the name; it is null only when the two-argument constructor received a null name.
	 */
	public String toString() {
		return getName();
	}
	
	/**
	 * Only this setter writes the web link guid; neither the constructors nor copyValues touch it.
	 */
	public void setWebLinkGuid(String sLinkGuid) {
		m_sWebLinkGuid = sLinkGuid;
	}
	
	public String getWebLinkGuid() {
		return m_sWebLinkGuid;
	}

}
