/*
 * Package-private set of ten boolean flags that control how an XML import settles clashes with
 * existing data. Two flags mix attributes and user relations, six let the source win for models,
 * object definitions, connection definitions, user groups, users and fonts, and two govern how
 * groups are matched. The no-arg constructor reads every flag from the XML import user section.
 * The seven-argument constructor starts from those values and replaces seven of them. Getters and
 * setters only copy fields, so any combination of flags is accepted.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportConflictOptions;

class AXMLImportConflictOptions implements IXMLImportConflictOptions
{
	private boolean m_bMergeAttributes;
	private boolean m_bMixUserRelations;
	private boolean m_bModelSourceWins;
	private boolean m_bObjDefSourceWins;
	private boolean m_bCxnDefSourceWins;
	private boolean m_bUserGroupSourceWins;
	private boolean m_bUserSourceWins;
	/**
	 * These two group-matching flags, like the font flag, are read from settings but not stored by
	 * writeUserSettingsToRegistry. Changes made through their setters therefore last only as long
	 * as this object.
	 */
	private boolean m_bAlwaysConsiderGroupPath;
	private boolean m_bResolveGroupByGUID;     
	private boolean m_bFontSourceWins;
	
	/**
	 * Every flag falls back to true when no value is stored, so a fresh user gets mixing and
	 * source-wins on everywhere.
	 */
	public AXMLImportConflictOptions()
	{
		// This field is backed by the MIX_ATTRIBUTES key and exposed as isMixAttributes and
		// setMixAttributes, not under a merge name.
		m_bMergeAttributes      = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MIX_ATTRIBUTES, true);
		m_bMixUserRelations       = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_MIX_USER_RELATIONS,  true);
		
		m_bModelSourceWins       = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_MODEL_SOURCE_WINS,  true);
		m_bObjDefSourceWins      = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_OBJDEF_SOURCE_WINS, true);
		m_bCxnDefSourceWins      = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS, true);
		m_bUserGroupSourceWins   = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_USERGROUP_SOURCE_WINS,  true);
		m_bUserSourceWins        = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_USER_SOURCE_WINS,  true);
		m_bAlwaysConsiderGroupPath = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_CONSIDER_GROUPPATH,  true);
		m_bResolveGroupByGUID    = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_RESOLVE_GROUPBYGUID,  true);
		m_bFontSourceWins        = AXMLRegistryHelper.getBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_FONT_SOURCE_WINS,  true);
	}
	
	/**
	 * Arguments are matched by position, and their order differs from the field order. For
	 * example, (true, false, …) sets isModelSourceWins to true and isObjDefSourceWins to false.
	 * The cxnDefSourceWins argument comes last.
	 */
	public AXMLImportConflictOptions(boolean modelSourceWins,
							   boolean objDefSourceWins,
							   boolean userSourceWins,
							   boolean userGroupSourceWins,
							   boolean mixAttributes,
							   boolean mixUserRelations,
							   boolean cxnDefSourceWins)
	{
		// options not passed here keep their registry values
		this();
		// The setters run after this(), so the passed values replace the loaded ones rather than
		// the other way round. The registry is only read here, never written.
		setMixAttributes(mixAttributes);
		setMixUserRelations(mixUserRelations);
		setModelSourceWins(modelSourceWins);
		setObjDefSourceWins(objDefSourceWins);
		setCxnDefSourceWins(cxnDefSourceWins);
		setUserGroupSourceWins(userGroupSourceWins);
		setUserSourceWins(userSourceWins);
	}
		
	public boolean isMixAttributes()
	{
		return m_bMergeAttributes;
	}

	public boolean isMixUserRelations()
	{
		return m_bMixUserRelations;
	}

	public boolean isModelSourceWins()
	{
		return m_bModelSourceWins;
	}

	public boolean isObjDefSourceWins()
	{
		return m_bObjDefSourceWins;
	}

	public boolean isCxnDefSourceWins()
	{
		return m_bCxnDefSourceWins;
	}

	public boolean isUserGroupSourceWins()
	{
		return m_bUserGroupSourceWins;
	}

	public boolean isUserSourceWins()
	{
		return m_bUserSourceWins;
	}
	
	/**
	 * Set only by the no-arg constructor from the CONSIDER_GROUPPATH key or by
	 * setAlwaysConsiderGroupPath.
	 */
	public boolean isAlwaysConsiderGroupPath(){
		return m_bAlwaysConsiderGroupPath;
	}

	public boolean isResolveGroupByGUID(){
		return m_bResolveGroupByGUID;
	}
	
	public boolean isFontSourceWins(){
		return m_bFontSourceWins;
	}
	
	public void setMixAttributes(boolean mixAttributes)
	{
		m_bMergeAttributes = mixAttributes;
	}

	public void setMixUserRelations(boolean mixUserRelations)
	{
		m_bMixUserRelations = mixUserRelations;
	}

	public void setModelSourceWins(boolean modelSourceWins)
	{
		m_bModelSourceWins = modelSourceWins;
	}

	public void setObjDefSourceWins(boolean objDefSourceWins)
	{
		m_bObjDefSourceWins = objDefSourceWins;
	}

	public void setCxnDefSourceWins(boolean cxnDefSourceWins)
	{
		m_bCxnDefSourceWins = cxnDefSourceWins;
	}

	public void setUserGroupSourceWins(boolean userGroupSourceWins)
	{
		m_bUserGroupSourceWins = userGroupSourceWins;
	}

	public void setUserSourceWins(boolean userSourceWins)
	{
		m_bUserSourceWins = userSourceWins;
	}

	public void setAlwaysConsiderGroupPath(boolean alwaysConsiderGroupPath){
		m_bAlwaysConsiderGroupPath = alwaysConsiderGroupPath;
	}
	
	public void setResolveGroupByGUID(boolean resolveGroupByGUID){
		m_bResolveGroupByGUID = resolveGroupByGUID;
	}
	
	public void setFontSourceWins(boolean fontSourceWins){
		m_bFontSourceWins = fontSourceWins;
	}
	
	/**
	 * Stores the five object-level source-wins flags and both mix flags under the same keys the
	 * no-arg constructor reads. A later no-arg instance therefore sees these values instead of the
	 * true fallback.
	 */
	public void writeUserSettingsToRegistry(){
		
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_MODEL_SOURCE_WINS,      isModelSourceWins());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_OBJDEF_SOURCE_WINS,     isObjDefSourceWins());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS,     isCxnDefSourceWins());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_USER_SOURCE_WINS,       isUserSourceWins());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_USERGROUP_SOURCE_WINS,  isUserGroupSourceWins());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MIX_ATTRIBUTES,                isMixAttributes());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_MIX_USER_RELATIONS,      isMixUserRelations());
		AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT, AUserPropertyType.XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS,      isCxnDefSourceWins());
	}
}
