package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

import java.util.ArrayList;
import java.util.List;

/**
 * URL iView. The URL is rendered as an attribute, and the representation is rebuilt lazily after
 * any change.
 */
class AURLiView extends AAbstractiView implements IURLiView {
	
	private String m_sURL;
	private AURLContentRepresentation m_contentRepresentation;
	
	/**
	 * setURL runs before m_contentRepresentation is assigned, so notifyModificationCalled sees
	 * null at that point.
	 */
	private AURLiView(final boolean required, final boolean totalExport, final String objectId, final String namespace, 
			final String name, final String attributeKey, final String templateId, final String navigationPanelStatus, final String showTypeBehavior, final String url) {
		super(required, totalExport, objectId, namespace, name, attributeKey, templateId, navigationPanelStatus, showTypeBehavior);
		setURL(url);
		m_contentRepresentation = new AURLContentRepresentation();
	}
	
	/**
	 * Creates a new URL iView
	 * 
	 * with the SAP URL template id and no delta link
	 * 
	 * @param onlyMandatoryAttributes Indicates if only the 'must' attributes should be exported
	 * 			true: Only Must-Attributes should be exported
	 * 			false: All attributes should be exported
	 * @param objectId The ARIS Id
	 * @param namespace The portal namespace
	 * @param name The portal iView name
	 * @param attributeKey The attribute key of the SAP iView (unique identifier within the source PCD)
	 * @param navigationPanelStatus The iView's navigation panel status
	 * @param showTypeBehavior The show type behavior of the iView
	 * @param url The iView's URL
	 * @return The new URL iView
	 */
	public static IURLiView createAsNewObject(final boolean onlyMandatoryAttributes, final String objectId, final String namespace, final String name, 
			final String attributeKey, final String navigationPanelStatus, final String showTypeBehavior,
			final String url) {
		// Uses the SAP URL template id, so isCopy() is false for objects made here.
		return new AURLiView(onlyMandatoryAttributes, false, objectId, namespace, name, attributeKey, 
				EnumPortaliViewTemplate.URL_SAP_TEMPLATE.getSapTemplateId(), navigationPanelStatus, showTypeBehavior, url);
	}
	
	/**
	 * Creates a new URL iView
	 * 
	 * with a template id and no delta link
	 * 
	 * @param onlyMandatoryAttributes Indicates if only the 'must' attributes should be exported
	 * 			true: Only Must-Attributes should be exported
	 * 			false: All attributes should be exported
	 * @param objectId The ARIS Id
	 * @param namespace The portal namespace
	 * @param name The portal iView name
	 * @param attributeKey The attribute key of the SAP iView (unique identifier within the source PCD)
	 * @param templateId The template id (link to the SAP template)
	 * @param navigationPanelStatus The iView's navigation panel status
	 * @param showTypeBehavior The show type behavior of the iView
	 * @param url The iView's URL
	 * @return The new URL iView
	 */
	public static IURLiView createAsCopiedObject(final boolean onlyMandatoryAttributes, final String objectId, final String namespace, final String name, 
			final String attributeKey, final String templateId, final String navigationPanelStatus, final String showTypeBehavior,
			final String url) {
		return new AURLiView(onlyMandatoryAttributes, false, objectId, namespace, name, attributeKey, templateId, navigationPanelStatus, showTypeBehavior, url);
	}
	
	/**
	 * Creates a new URL iView delta link
	 * 
	 * With a template id
	 * 
	 * @param objectId The ARIS Id
	 * @param namespace The portal namespace
	 * @param name The portal iView name
	 * @param attributeKey The attribute key of the SAP iView (unique identifier within the source PCD)
	 * @param templateId The template id (link to the SAP template)
	 * @param navigationPanelStatus The iView's navigation panel status
	 * @param showTypeBehavior The show type behavior of the iView
	 * @param url The iView's URL
	 * @return The new URL iView
	 */
	public static IURLiView createAsDeltaLink(final String objectId, final String namespace, 
			final String name, final String attributeKey, final String templateId, final String navigationPanelStatus, 
			final String showTypeBehavior, final String url) {
		// Delta link: the first flag is false and the second is true. isConsistent skips the URL
		// and template checks for it.
		return new AURLiView(false, true, objectId, namespace, name, attributeKey, templateId, navigationPanelStatus, showTypeBehavior, url);
	}
	
	@Override
	void notifyModificationCalled() {
		// Null check needed because setURL calls this from the constructor before the
		// representation exists.
		if(getRepresentation() != null)
			((AURLContentRepresentation)getRepresentation()).invalidate();
	}

	@Override
	public IContentRepresentation getRepresentation() {
		return m_contentRepresentation;
	}
	
	@Override
	public String getURL() {
		return m_sURL;
	}

	@Override
	public void setURL(final String url) {
		m_sURL = url;
		notifyModificationCalled();
	}

	@Override
	public boolean isConsistent() throws AConsistencyException {
		super.isConsistent();

		// For non-delta objects the URL is checked before the template, so a missing URL is
		// reported first.
		if(!isDeltaLink()) {
			
			if(getURL() == null || getURL().trim().length() == 0) {
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.URL);
			}
			
			if(getTemplateId() == null || getTemplateId().trim().length() == 0) {
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.DELTA_LINK_WITH_BAD_TEMPLATE, null);
			}	
		}
		
		return true;
	}
	
	@Override
	public boolean isCopy() {
		// True for any template other than the SAP URL template, including a null template id.
		return !EnumPortaliViewTemplate.URL_SAP_TEMPLATE.getSapTemplateId().equals(getTemplateId());
	}
	
	public class AURLContentRepresentation implements IContentRepresentation {
		
		private boolean m_bValid;
		private String m_sRepresentation;
		private int m_nIndex;
		
		private void buildRepresentation() {
			if(!m_bValid) {
				
				String sBegin;
				
				// Create the opening tag
				if(isDeltaLink())
				{
					sBegin = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), 
							getObjectClass().getStringRepresentation(), false, getTemplateId());					
				} else {
					// Only a root object that is not a delta link is given the current PCD
					// location as its parent. Delta links always pass false for the copy flag.
					if(isRoot())
					{
						sBegin = ARepresentationHelper.getFormattedContextWithTemplateAndParent
								(getObjectId(), getObjectClass().getStringRepresentation(), isCopy(), 
										getPortalRepresentationContext().getCurrentPCDLocation(), getTemplateId());						
					} else {
						sBegin = ARepresentationHelper.getFormattedContextWithTemplate
								(getObjectId(), getObjectClass().getStringRepresentation(), isCopy(), getTemplateId());
					}					
				}

				// Create the attribute list
				final List<String> attributeList = new ArrayList<String>();
				
				if(isDeltaLink()) {		// Attributes are written only if they are not null/empty
					if(getMergeId() != null && getMergeId().length() > 0) 
						attributeList.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					if(getName() != null && getName().length() > 0)
						attributeList.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					if(getURL() != null && getURL().length() > 0)
						attributeList.add(ARepresentationHelper.getFormattedURLAttribute(getURL()));
					// Navigation panel status and show type are checked only for null, so an empty
					// string is still written.
					if(getNavigationPanelStatus() != null)
						attributeList.add(ARepresentationHelper.getFormattedNavigationPanelStatusAttribute(getNavigationPanelStatus()));
					if(getShowTypeBehavior() != null)
						attributeList.add(ARepresentationHelper.getFormattedShowTypeAttribute(getShowTypeBehavior()));
				} else {		// The name and URL are mandatory attributes
					// The merge id and URL are written even when null or empty. Non-delta objects
					// always get these four attributes, so the attributes tag is always appended
					// for them.
					attributeList.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));							
					attributeList.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					attributeList.add(ARepresentationHelper.getFormattedURLAttribute(getURL()));
					attributeList.add(ARepresentationHelper.getFormattedIsTemplateAttribute(false));
				}
					
				// Append the attributes tag only if there is at least one attribute
				if(attributeList.size() > 0)
					sBegin += ARepresentationHelper.asAttributesTag(attributeList.toArray(new String[0]));
									
				final String sBeginTemp = sBegin;
				
				// Offset of the closing tag, where child content is inserted. If the opening plus
				// attributes is 95 characters, children go in at 95.
				m_nIndex = sBeginTemp.length();
				
				final String sEnd = ARepresentationHelper.getClosedContextTag();
				
				final StringBuilder objectRepresentationBuilder = new StringBuilder(sBeginTemp);
				objectRepresentationBuilder.append(sEnd);
				
				m_sRepresentation = objectRepresentationBuilder.toString();
				m_bValid = true;
			}
		}
		
		/**
		 * Both this and indexForChild() trigger the lazy build, so the string and the index match
		 * after any change.
		 */
		@Override
		public String getRepresentation() {
			buildRepresentation();
			return m_sRepresentation;
		}

		@Override
		public int indexForChild() {
			buildRepresentation();
			return m_nIndex;
		}
		
		public void invalidate() {
			m_bValid = false;
		}
	}
}
