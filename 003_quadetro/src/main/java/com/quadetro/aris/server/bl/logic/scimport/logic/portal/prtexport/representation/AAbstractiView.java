/*
 * Abstract base for iViews that adds root and delta-link flags, merge and template ids, system,
 * application parameter and display settings on top of APortalContent, and tightens its
 * consistency check. Each setter here calls notifyModificationCalled after assigning its field.
 * The constructor itself calls setSystem and setApplicationParameter, so it triggers that
 * notification too. The delta-link flag decides the template type, and an iView that is both root
 * and delta link is rejected as inconsistent.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

abstract class AAbstractiView extends APortalContent implements IiView {
	private boolean m_bRoot;
	private String m_sApplicationParameter;
	private String m_sSystem;
	private String m_sMergeId;
	private String m_sTemplateId;
	private boolean m_bDeltaLink;
	
	private EnumNavigationPanelStatus m_enumNavigationPanelStatus;
	private EnumShowType m_enumShowType;
	
	/**
	 * Root, delta link, name, namespace, object id, merge id and template id go to the
	 * APortalContent constructor; only the system and the application parameter are set here.
	 */
	AAbstractiView(boolean bRoot, boolean bDeltaLink, String sName, String sNamespace, String sObjectId, String sMergeID, String sTemplateId, String sSystem, String sApplicationParameter) {
		super ( bRoot,
				bDeltaLink,
				sName,
				sNamespace,
				sObjectId,
				sMergeID,
				sTemplateId);
		
		setSystem(sSystem);
		setApplicationParameter(sApplicationParameter);
	}

	@Override
	public EnumPortalTemplateType getTemplateType(){
		// A delta link gets CUSTOM_TEMPLATE and anything else gets SAP_TEMPLATE, so calling
		// setDeltaLink switches the template type of the same iView.
		if(isDeltaLink())
			return EnumPortalTemplateType.CUSTOM_TEMPLATE;
		else
			return EnumPortalTemplateType.SAP_TEMPLATE;
	}
	
	@Override
	public boolean isRoot () {
		return m_bRoot;
	}
	
	@Override
	public void setRoot (boolean bRoot) {
		m_bRoot = bRoot;
		notifyModificationCalled();
	}
	
	public String getApplicationParameter () {
		return m_sApplicationParameter;
	}
	
	public String getSystem () {
		return m_sSystem;
	}
	
	public void setApplicationParameter (String sApplicationParameter) {
		m_sApplicationParameter = sApplicationParameter;
		notifyModificationCalled();
	}
	
	public void setSystem (String sSystem) {
		m_sSystem = sSystem;
		notifyModificationCalled();
	}

	@Override
	public String getMergeId () {
		return m_sMergeId;
	}
	
	@Override
	public String getTemplateId () {
		return m_sTemplateId;
	}
	
	@Override
	public boolean isDeltaLink () {
		return m_bDeltaLink;
	}
	
	@Override
	public void setDeltaLink (boolean bDeltaLink) {
		m_bDeltaLink = bDeltaLink;
		notifyModificationCalled();
	}
	
	@Override
	public void setMergeId (String sMergeId) {
		m_sMergeId = sMergeId;
		notifyModificationCalled();
	}
	
	@Override
	public void setTemplateId (String sTemplateId) {
		m_sTemplateId = sTemplateId;
		notifyModificationCalled();
	}
	
	
	@Override
	public boolean isConsistent () throws AConsistencyException {
		// The APortalContent checks run first, and any exception they throw propagates, so their
		// faults are reported before any template id fault.
		super.isConsistent ();
		
		// A template id made only of spaces, such as "  ", trims to length 0 and counts as not
		// available.
		if(getTemplateId() == null || getTemplateId().trim().length() == 0)
			throw new AConsistencyException (getObjectId (), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.TEMPLATE_ID);
		
		// root and delta link -> ERROR
		if(isRoot() && isDeltaLink())
			throw new AConsistencyException (getObjectId (), AConsistencyException.EnumErrorDetail.DELTA_LINK_CANNOT_BE_ROOT, null);
		
		return true;
	}
	
	public EnumObjectClass getObjectClass() {
		return EnumObjectClass.CONTENT_IVIEW;
	}
	
	@Override
	public boolean isContentInContentAllowed() {
		// An iView may not contain other content.
		return false;
	}
	
	public EnumNavigationPanelStatus getNavigationPanelStatus() {
		return m_enumNavigationPanelStatus;
	}
	
	public EnumShowType getShowTypeBehavior() {
		return m_enumShowType;
	}
	
	public void setNavigationPanelStatus(EnumNavigationPanelStatus enumNavigationPanelStatus) {
		m_enumNavigationPanelStatus = enumNavigationPanelStatus;
		notifyModificationCalled();
	}
	
	public void setShowTypeBehavior(EnumShowType enumShowType) {
		m_enumShowType = enumShowType;
	
		notifyModificationCalled();
	}
}
