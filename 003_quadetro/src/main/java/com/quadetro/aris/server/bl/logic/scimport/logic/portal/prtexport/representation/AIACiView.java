/*
 * Models an IAC portal iView for export. It adds an IAC value to the common iView data held by
 * AAbstractiView and renders the view as a context string through the inner
 * AIACContentRepresentation. Three static factories set the root and delta-link flags and choose
 * the template id. setIAC calls notifyModificationCalled, which marks the cached string stale so
 * the next read rebuilds it. isConsistent checks that non-delta-link views carry a system, an IAC
 * and a template id.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

import java.util.ArrayList;

class AIACiView extends AAbstractiView implements IIACiView {

	// attributes
	private String m_sIAC;
	
	// content representation
	private AIACContentRepresentation m_contentRepresentation;
	

	/**
	 * Private, so callers must use the factories. setIAC runs before the content representation is
	 * assigned, which is why notifyModificationCalled checks for null.
	 */
	private AIACiView(boolean isRoot, boolean isDeltaLink, String sObjectId, 
			String sMergeId, String sName, String sSystem, String sTemplateId, String sApplicationParamter, String sDescription, String sIAC) {
		super(isRoot, isDeltaLink, sObjectId, sMergeId, sName, sSystem, sTemplateId, sApplicationParamter, sDescription);
		setIAC(sIAC);
		m_contentRepresentation = new AIACContentRepresentation();
	}
	/**
	 * The template id is fixed to the IAC SAP template id, so isCopy returns false for objects
	 * made here.
	 */
	public static IIACiView createAsNewObject(boolean isRoot, String sObjectId, 
			String sMergeId, String sName, String sSystem, 
			String sApplicationParamter, String sDescription, String sIAC) {
		return new AIACiView(isRoot, false, sObjectId, sMergeId, sName, sSystem, EnumPortaliViewTemplate.IAC_SAP_TEMPLATE.getSapTemplateId(), sApplicationParamter, sDescription, sIAC);
	}

	public static IIACiView createAsCopiedObject(boolean isRoot, String sObjectId, 
			String sMergeId, String sName, String sSystem, String sTemplateId,
			String sApplicationParamter, String sDescription, String sIAC) {
		return new AIACiView(isRoot, false, sObjectId, sMergeId, sName, sSystem, sTemplateId, sApplicationParamter, sDescription, sIAC);
	}

	/**
	 * A delta link is never root. Its rendering writes only attributes that are set and passes
	 * false for the copy flag.
	 */
	public static IIACiView createAsDeltaLink(String sObjectId, 
			String sMergeId, String sName, String sSystem, String sTemplateId,
			String sApplicationParamter, String sDescription, String sIAC) {
		return new AIACiView(false, true, sObjectId, sMergeId, sName, sSystem, sTemplateId, sApplicationParamter, sDescription, sIAC);
	}
	
	
	// setter called in super class
	@Override
	void notifyModificationCalled() {
		if(m_contentRepresentation != null)
			m_contentRepresentation.invalidate();
	}
	
	// -- getter for representation
	public IContentRepresentation getRepresentation() {
		// Returns the cache object; its string is built lazily on read.
		return m_contentRepresentation;
	}
	
	
	// -- getter for values
	public String getIAC() {
		return m_sIAC;
	}
	
	
	// -- setter for values
	public void setIAC(String m_sIAC) {
		this.m_sIAC = m_sIAC;
		notifyModificationCalled();
	}


	/**
	 * Returns true or throws on the first failed check. Delta links skip every check after the
	 * super check.
	 */
	@Override
	public boolean isConsistent() throws AConsistencyException {
		// super test
		super.isConsistent();
		
		// test for view elements
		if(!isDeltaLink()) {
			if(getSystem() == null || getSystem().trim().length() == 0)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.SYSTEM);
			if(getIAC() == null || getIAC().trim().length() == 0)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.IAC);
			if(getTemplateId() == null || getTemplateId().trim().length() == 0)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.DELTA_LINK_WITH_BAD_TEMPLATE, null);
		}
		return true;
	}

	/**
	 * A null template id yields true, since equals is called on the constant id.
	 */
	public boolean isCopy() {
		return !EnumPortaliViewTemplate.IAC_SAP_TEMPLATE.getSapTemplateId().equals(this.getTemplateId());
	}
	
	
	
	
	/*
	 * AIACContentRepresentation
	 */
	public class AIACContentRepresentation implements IContentRepresentation {
		// current state
		private boolean m_bValid;
		private String m_sRepresentation;
		private int m_nIndex;

		
		// generation of representation
		private void buildRepresentation() {
			// m_bValid starts false and is cleared by invalidate, so a build happens on first use
			// and after each change.
			if(!m_bValid) {
				// creating context opening tag
				String sRepresentation = null;
				
				// Only root non-delta views add the current PCD location from the portal
				// representation context.
				if(isDeltaLink()) {
					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), 
							getObjectClass().getStringRepresentation(), false, getTemplateId());
				} else if(isRoot()) {
					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplateAndParent(getObjectId(), 
							getObjectClass().getStringRepresentation(), isCopy(), 
							getPortalRepresentationContext().getCurrentPCDLocation(), getTemplateId());
				} else {
					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), 
							getObjectClass().getStringRepresentation(), isCopy(), getTemplateId());
				}
					
				// building attributes
				ArrayList<String> lsAttributes = new ArrayList<String>();
				// Delta links write only non-null, non-empty values, plus navigation panel status
				// and show type when present.
				if(isDeltaLink()) {
					if(getMergeId() != null && getMergeId().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					if(getName() != null && getName().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					if(getSystem() != null && getSystem().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.IAC_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
					
					if(getIAC() != null && getIAC().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedIACAttribute(getIAC(), getPortalRepresentationContext().getPortalLocale()));
					if(getNavigationPanelStatus() != null)
						lsAttributes.add(ARepresentationHelper.getFormattedNavigationPanelStatusAttribute(getNavigationPanelStatus()));
					if(getShowTypeBehavior() != null)
						lsAttributes.add(ARepresentationHelper.getFormattedShowTypeAttribute(getShowTypeBehavior()));


				} else {
					// Non-delta views always write merge id, title, system, IAC and an is-template
					// flag of false, even when a value is null.
					lsAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					lsAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.IAC_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedIACAttribute(getIAC(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedIsTemplateAttribute(false));
				}
				// adding attributes
				if(lsAttributes.size() > 0) {
					sRepresentation += ARepresentationHelper.asAttributesTag(lsAttributes.toArray(new String[0]));
				}
				
				// so index is where the children goes
				m_nIndex = sRepresentation.length();
				
				//closing tag
				String sClosingTag = ARepresentationHelper.getClosedContextTag();
				
				// complete representation
				m_sRepresentation = sRepresentation+sClosingTag;
				
				m_bValid = true;
			}
		}
		
		public String getRepresentation() {
			buildRepresentation();
			return m_sRepresentation;
		}
		
		/**
		 * Builds first so the offset fits the current string. With a 90-character opening tag plus
		 * attributes, this returns 90, which is the position just before the closing tag.
		 */
		public int indexForChild() {
			buildRepresentation();
			return m_nIndex; 
		}
		
		/**
		 * Only flags the cache; the next read rebuilds the string.
		 */
		public void invalidate() {
			m_bValid = false;
		}
	}
}
