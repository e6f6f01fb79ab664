/*
 * Models an IAC-type... no.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

import java.util.ArrayList;

class ABSPiView extends AAbstractiView implements IBSPiView {
	
	// attributes
	private String m_sApplicationNamespace;
	private String m_sCustomerNamespace;
	/**
	 * May stay null; the delta-link rendering then leaves the definition type attribute out, while
	 * isConsistent rejects null only for non-delta links.
	 */
	private EnumBSPDefinitionType m_enumBSPDefinitionType;
	private String m_sStartPage;
	
	// content represention
	private ABSPContentRepresentation m_contentRepresentation;
	
	/**
	 * Private, so callers must use the factories. The setters below run before the content
	 * representation exists, so notifyModificationCalled finds the field null during construction.
	 */
	private ABSPiView(boolean isRoot, boolean isDeltaLink, String sObjectId, 
			String sMergeId, String sName, String sSystem, String sTemplateId, String sApplicationParamter, String sDescription,
			String sApplicationNamespace, String sCustomerNamespace, EnumBSPDefinitionType bSPDefinitionType, String sStartPage) {
		super(isRoot, isDeltaLink, sObjectId, sMergeId, sName, sSystem, sTemplateId, sApplicationParamter, sDescription);
		setApplicationNamespace(sApplicationNamespace);
		setCustomerNamespace(sCustomerNamespace);
		setBSPDefinitionType(bSPDefinitionType);
		setStartPage(sStartPage);
		// Created last, after all setters have run. Its validity flag starts false, so the first
		// read builds the string.
		m_contentRepresentation = new ABSPContentRepresentation();
	}
	/**
	 * A new object is never a delta link, and its template id is fixed to the BSP SAP template id,
	 * so isCopy returns false for it.
	 */
	public static IBSPiView createAsNewObject(boolean isRoot, String sObjectId, 
			String sMergeId, String sName, String sSystem, String sApplicationParamter, String sDescription,
			String sApplicationNamespace, String sCustomerNamespace, EnumBSPDefinitionType bSPDefinitionType, String sStartPage) {
		return new ABSPiView(isRoot, false, sObjectId, sMergeId, sName, sSystem,
				EnumPortaliViewTemplate.BSP_SAP_TEMPLATE.getSapTemplateId(), sApplicationParamter, sDescription, 
				sApplicationNamespace, sCustomerNamespace, bSPDefinitionType, sStartPage);
	}

	/**
	 * Keeps the caller's template id. Any id other than the BSP SAP one makes isCopy true, and the
	 * root or child opening tag then receives true for the copy flag.
	 */
	public static IBSPiView createAsCopiedObject(boolean isRoot, String sObjectId, 
			String sMergeId, String sName, String sSystem, String sTemplateId, String sApplicationParamter, String sDescription,
			String sApplicationNamespace, String sCustomerNamespace, EnumBSPDefinitionType bSPDefinitionType, String sStartPage) {
		return new ABSPiView(isRoot, false, sObjectId, sMergeId, sName, sSystem, sTemplateId, sApplicationParamter, sDescription, 
				sApplicationNamespace, sCustomerNamespace, bSPDefinitionType, sStartPage);
	}

	/**
	 * A delta link is never root. Its rendering passes false for the copy flag and writes only the
	 * attributes that are set.
	 */
	public static IBSPiView createAsDeltaLink(String sObjectId, 
			String sMergeId, String sName, String sSystem, String sTemplateId, String sApplicationParamter, String sDescription,
			String sApplicationNamespace, String sCustomerNamespace, EnumBSPDefinitionType bSPDefinitionType, String sStartPage) {
		return new ABSPiView(false, true, sObjectId, sMergeId, sName, sSystem, sTemplateId, sApplicationParamter, sDescription,
				sApplicationNamespace, sCustomerNamespace, bSPDefinitionType, sStartPage);
	}
	
	
	// setter called in super class
	@Override
	void notifyModificationCalled() {
		// The null check covers construction, when setters run before the cache field is assigned.
		if(m_contentRepresentation != null)
			m_contentRepresentation.invalidate();
	}
	
	// -- getter for representation
	@Override
	public IContentRepresentation getRepresentation() {
		// Returns the live cache object rather than a string; the text is built on demand when it
		// is read through that object.
		return m_contentRepresentation;
	}
	
	
	// -- getter for values
	public String getApplicationNamespace() {
		return m_sApplicationNamespace;
	}
	public EnumBSPDefinitionType getBSPDefinitionType() {
		return m_enumBSPDefinitionType;
	}
	public String getCustomerNamespace() {
		return m_sCustomerNamespace;
	}
	public String getStartPage() {
		return m_sStartPage;
	}

	// -- setter for values
	public void setApplicationNamespace(String m_sApplicationNamespace) {
		this.m_sApplicationNamespace = m_sApplicationNamespace;
		notifyModificationCalled();
	}
	public void setBSPDefinitionType(EnumBSPDefinitionType definitionType) {
		this.m_enumBSPDefinitionType = definitionType;
		notifyModificationCalled();
	}
	public void setCustomerNamespace(String m_sCustomerNamespace) {
		this.m_sCustomerNamespace = m_sCustomerNamespace;
		notifyModificationCalled();
	}
	public void setStartPage(String m_sStartPage) {
		this.m_sStartPage = m_sStartPage;
		notifyModificationCalled();
	}

		
	/**
	 * Returns true or throws on the first failed check. Delta links pass once the super check
	 * passes.
	 */
	@Override
	public boolean isConsistent() throws AConsistencyException {
		// super test
		super.isConsistent();
		
		// test for view elements
		if(!isDeltaLink()) {
			if(getSystem() == null || getSystem().trim().length() == 0)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.SYSTEM);
			if(getBSPDefinitionType() == null)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.BSP_DEFINITION_TYPE);
			// These checks run only for the APPLICATION type. A null or empty namespace passes,
			// but one made only of whitespace fails: "" passes, while "  " throws.
			if(getBSPDefinitionType()==EnumBSPDefinitionType.APPLICATION) {
				if(getApplicationNamespace() != null && getApplicationNamespace().length() > 0 
						&& getApplicationNamespace().trim().length() == 0)
					throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.APPLICATION_BSP_WITHOUT_APPL_NAMESPACE, null);
				if(getCustomerNamespace() != null && getCustomerNamespace().length() > 0 
						&& getCustomerNamespace().trim().length() == 0)
					throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.APPLICATION_BSP_WITHOUT_CUST_NAMESPACE, null);
			}
			// The start page and template id must each contain a non-whitespace character. A blank
			// template id is reported with the DELTA_LINK_WITH_BAD_TEMPLATE detail.
			if(getStartPage() == null || getStartPage().trim().length() == 0)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.BSP_STARTPAGE);
			if(getTemplateId() == null || getTemplateId().trim().length() == 0)
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.DELTA_LINK_WITH_BAD_TEMPLATE, null);
		}
		
		return true;
	}
	
	
	/**
	 * equals is called on the constant id, so a null template id yields true instead of an
	 * exception.
	 */
	public boolean isCopy() {
		return !EnumPortaliViewTemplate.BSP_SAP_TEMPLATE.getSapTemplateId().equals(this.getTemplateId());
	}


	/*
	 * ABSPContentRepresentation
	 */
	public class ABSPContentRepresentation implements IContentRepresentation {
		// current state
		private boolean m_bValid;
		/**
		 * Holds the opening tag, the attributes and the closing tag from the last build. It is
		 * current only while m_bValid is true.
		 */
		private String m_sRepresentation;
		/**
		 * Length of the opening tag plus attributes, which is the offset just before the closing
		 * tag.
		 */
		private int m_nIndex;

		
		// generation of representation
		private void buildRepresentation() {
			// m_bValid starts false and is cleared by invalidate, so a build happens on first use
			// and after any change, and never otherwise.
			if(!m_bValid) {
				// creating context opening tag
				String sRepresentation = null;
				
				// Delta links are tested first and always pass false for the copy flag. Root views
				// add the current PCD location taken from the portal representation context.
				if(isDeltaLink()) {
					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), getObjectClass().getStringRepresentation(), false, getTemplateId());
				} else if(isRoot()) {
					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplateAndParent(getObjectId(), getObjectClass().getStringRepresentation(),
							isCopy(), getPortalRepresentationContext().getCurrentPCDLocation(), getTemplateId());
				} else {
					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), getObjectClass().getStringRepresentation(), isCopy(), getTemplateId());
				}
					
				// building attributes
				ArrayList<String> lsAttributes = new ArrayList<String>();
				// Delta links write only values that are non-null and non-empty. They add
				// navigation panel status and show type, which the non-delta branch never writes.
				if(isDeltaLink()) {
					if(getMergeId() != null && getMergeId().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					if(getName() != null && getName().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					if(getSystem() != null && getSystem().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.BSP_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
					
					if(getApplicationNamespace() != null && getApplicationNamespace().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPApplicationNamesapceAttribute(getApplicationNamespace(), getPortalRepresentationContext().getPortalLocale()));
					if(getCustomerNamespace() != null && getCustomerNamespace().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPCustomerNamspaceAttribute(getCustomerNamespace(), getPortalRepresentationContext().getPortalLocale()));
					if(getApplicationParameter() != null && getApplicationParameter().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPApplicationParameterAttribute(getApplicationParameter(), getPortalRepresentationContext().getPortalLocale()));
					if(getBSPDefinitionType() != null)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPDefinitionTypeAttribute(getBSPDefinitionType(), getPortalRepresentationContext().getPortalLocale()));
					if(getStartPage() != null && getStartPage().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPStartPageAttribute(getStartPage(), getPortalRepresentationContext().getPortalLocale()));
					if(getNavigationPanelStatus() != null)
						lsAttributes.add(ARepresentationHelper.getFormattedNavigationPanelStatusAttribute(getNavigationPanelStatus()));
					if(getShowTypeBehavior() != null)
						lsAttributes.add(ARepresentationHelper.getFormattedShowTypeAttribute(getShowTypeBehavior()));

				} else {
					// Non-delta views always write merge id, title, system, application parameter,
					// definition type and start page, even when a value is null, plus an
					// is-template flag of false. Namespaces are written only when non-empty.
					lsAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					lsAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.BSP_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
					if(getApplicationNamespace() != null && getApplicationNamespace().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPApplicationNamesapceAttribute(getApplicationNamespace(), getPortalRepresentationContext().getPortalLocale()));
					if(getCustomerNamespace() != null && getCustomerNamespace().length() > 0)
						lsAttributes.add(ARepresentationHelper.getFormattedBSPCustomerNamspaceAttribute(getCustomerNamespace(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedBSPApplicationParameterAttribute(getApplicationParameter(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedBSPDefinitionTypeAttribute(getBSPDefinitionType(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedBSPStartPageAttribute(getStartPage(), getPortalRepresentationContext().getPortalLocale()));
					lsAttributes.add(ARepresentationHelper.getFormattedIsTemplateAttribute(false));
					
				}
				// adding attributes
				if(lsAttributes.size() > 0)
					sRepresentation += ARepresentationHelper.asAttributesTag(lsAttributes.toArray(new String[0]));
				
				// so index is where the children goes
				m_nIndex = sRepresentation.length();
				
				//closing tag
				String sClosingTag = ARepresentationHelper.getClosedContextTag();
				
				// complete representation
				m_sRepresentation = sRepresentation+sClosingTag;
				
				// Set only after both the string and the index are stored, so later reads reuse
				// the same pair.
				m_bValid = true;
			}
		}
		
		/**
		 * Building first means the string reflects the latest setter call.
		 */
		public String getRepresentation() {
			buildRepresentation();
			return m_sRepresentation;
		}
		
		/**
		 * Rebuilds first so the offset matches the current string. If the opening tag plus
		 * attributes are 120 characters, this returns 120, and child text inserted there lands
		 * before the closing tag.
		 */
		public int indexForChild() {
			buildRepresentation();
			return m_nIndex; 
		}
		
		/**
		 * Only flags the cache. The stale string stays in place until the next read rebuilds it.
		 */
		public void invalidate() {
			m_bValid = false;
		}
	}
}
