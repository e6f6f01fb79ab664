package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

import java.util.ArrayList;
import java.util.List;

/**
 * SAP transaction iView. The transaction code and GUI type are rendered as attributes, and the
 * representation is rebuilt lazily after any change.
 */
class ATransactioniView extends AAbstractiView implements ITransactioniView {
	
	private String m_sTransaction;
	private EnumTransactionGuiType m_enumGuiType;
	
	private ATransactionContentRepresentation m_contentRepresentation;
	
	/**
	 * The two setters run before m_contentRepresentation is assigned. notifyModificationCalled
	 * therefore has to handle a null representation.
	 */
	private ATransactioniView(final boolean required, final boolean totalExport, final String objectId, final String namespace, 
			final String name, final String attributeKey, final String templateId, final String system, 
			final String navigationPanelStatus, final String transaction, final EnumTransactionGuiType enumGuiType) {
		super(required, totalExport, objectId, namespace, name, attributeKey, templateId, system, navigationPanelStatus);
		setTransactionCode(transaction);
		setTransactionGuiType(enumGuiType);
		m_contentRepresentation = new ATransactionContentRepresentation();
	}
	
	/**
	 * Creates a new SAP transaction iView
	 * 
	 * with the SAP transaction template id and no delta link
	 * 
	 * @param onlyMandatoryAttributes Indicates if only the 'must' attributes should be exported
	 * 			true: Only Must-Attributes should be exported
	 * 			false: All attributes should be exported
	 * @param objectId The ARIS Id
	 * @param namespace The portal namespace
	 * @param name The portal iView name
	 * @param attributeKey The attribute key of the SAP iView (unique identifier within the source PCD)
	 * @param system The iView SAP target system name
	 * @param navigationPanelStatus The iView's navigation panel status
	 * @param transaction The iView's SAP transaction code
	 * @param enumGuiType The iView's SAP transaction type
	 * @return The new transaction iView
	 */
	public static ITransactioniView createAsNewObject(final boolean onlyMandatoryAttributes, final String objectId, final String namespace, final String name, 
			final String attributeKey, final String system, final String navigationPanelStatus, final String transaction, final 
			EnumTransactionGuiType enumGuiType) {
		// Uses the SAP transaction template id, so isCopy() is false for objects made here.
		return new ATransactioniView(onlyMandatoryAttributes, false, objectId, namespace, name, attributeKey, 
				EnumPortaliViewTemplate.TRANSACTION_SAP_TEMPLATE.getSapTemplateId(), system, navigationPanelStatus, transaction, enumGuiType);
	}
	
	/**
	 * Creates a new SAP transaction iView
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
	 * @param system The iView SAP target system name
	 * @param navigationPanelStatus The iView's navigation panel status
	 * @param transaction The iView's SAP transaction code
	 * @param enumGuiType The iView's SAP transaction type
	 * @return The new transaction iView
	 */
	public static ITransactioniView createAsCopiedObject(final boolean onlyMandatoryAttributes, final String objectId, final String namespace, final String name, 
			final String attributeKey, final String templateId, final String system, final String navigationPanelStatus, final String transaction, final 
			EnumTransactionGuiType enumGuiType) {
		return new ATransactioniView(onlyMandatoryAttributes, false, objectId, namespace, name, attributeKey, templateId, 
				system, navigationPanelStatus, transaction, enumGuiType);
	}
	
	/**
	 * Creates a new SAP transaction iView delta link
	 * 
	 * With a template id
	 * 
	 * @param objectId The ARIS Id
	 * @param namespace The portal namespace
	 * @param name The portal iView name
	 * @param attributeKey The attribute key of the SAP iView (unique identifier within the source PCD)
	 * @param templateId The template id (link to the SAP template)
	 * @param system The iView SAP target system name
	 * @param navigationPanelStatus The iView's navigation panel status
	 * @param transaction The iView's SAP transaction code
	 * @param enumGuiType The iView's SAP transaction type
	 * @return The new transaction iView
	 */
	public static ITransactioniView createAsDeltaLink(final String objectId, final String namespace, 
			final String name, final String attributeKey, final String templateId, final String system, 
			final String navigationPanelStatus, final String transaction, final EnumTransactionGuiType enumGuiType) {
		// Delta link: the first flag is false and the second is true. The consistency checks below
		// are skipped for it.
		return new ATransactioniView(false, true, objectId, namespace, name, attributeKey, templateId, system, navigationPanelStatus, transaction, enumGuiType);
	}
	
	/**
	 * Can be called from the constructor while m_contentRepresentation is still null.
	 */
	@Override
	void notifyModificationCalled() {
		if(m_contentRepresentation != null)
			m_contentRepresentation.invalidate();
	}

	@Override
	public IContentRepresentation getRepresentation() {
		return m_contentRepresentation;
	}
	
	@Override
	public String getTransactionCode() {
		return m_sTransaction;
	}

	@Override
	public EnumTransactionGuiType getTransactionGuiType() {
		return m_enumGuiType;
	}
	
	@Override
	public void setTransactionCode(final String transaction) {
		m_sTransaction = transaction;
		notifyModificationCalled();
	}

	@Override
	public void setTransactionGuiType(final EnumTransactionGuiType enumGuiType) {
		m_enumGuiType = enumGuiType;
		notifyModificationCalled();
	}
	
	@Override
	public boolean isConsistent() throws AConsistencyException {
		super.isConsistent();

		// Delta links write only the attributes that are present, so none of these is required for
		// them. For other objects the checks run in this order: system, GUI type, transaction
		// code, template. The first one missing is the one reported.
		if(!isDeltaLink()) {
			
			if(getSystem() == null || getSystem().trim().length() == 0) {
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.SYSTEM);
			}
			
			if(getTransactionGuiType() == null) {
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.TRANSACTION_GUI_TYPE);
			}
			
			if(getTransactionCode() == null || getTransactionCode().trim().length() == 0) {
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.TRANSACTION_CODE);
			}
			
			if(getTemplateId() == null || getTemplateId().trim().length() == 0) {
				throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.DELTA_LINK_WITH_BAD_TEMPLATE, null);
			}	
		}
		
		return true;
	}
	
	@Override
	public boolean isCopy() {
		// True for any template other than the SAP transaction template, including a null template
		// id.
		return !EnumPortaliViewTemplate.TRANSACTION_SAP_TEMPLATE.getSapTemplateId().equals(getTemplateId());
	}
	
	public class ATransactionContentRepresentation implements IContentRepresentation {
		
		private boolean m_bValid;
		private String m_sRepresentation;
		private int m_nIndex;
		
		/**
		 * Runs only when the cache is invalid. Both getRepresentation() and indexForChild() call
		 * it, so the string and the index always come from the same build.
		 */
		private void buildRepresentation() {
			if(!m_bValid) {
				
				String sBegin;
				
				// Create the opening tag
				if(isDeltaLink())
				{
					// A delta link always passes false for the copy flag and never gets a parent
					// location, whether or not it is root.
					sBegin = ARepresentationHelper.getFormattedContextWithTemplate
							(getObjectId(), getObjectClass().getStringRepresentation(), false, getTemplateId());					
				} else {
					if(isRoot())
					{
						// Only a root object that is not a delta link is given the current PCD
						// location as its parent.
						sBegin = ARepresentationHelper.getFormattedContextWithTemplateAndParent
								(getObjectId(), getObjectClass().getStringRepresentation(), isCopy(), getPortalRepresentationContext().getCurrentPCDLocation(), getTemplateId());						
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
					if(getSystem() != null && getSystem().length() > 0)
						attributeList.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.TRANSACTION_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
					if(getTransactionCode() != null && getTransactionCode().length() > 0)
						attributeList.add(ARepresentationHelper.getFormattedTransactionAttribute(getTransactionCode(), getPortalRepresentationContext().getPortalLocale()));
					if(getTransactionGuiType() != null)
						attributeList.add(ARepresentationHelper.getFormattedGuiTypeAttribute(getTransactionGuiType(), getPortalRepresentationContext().getPortalLocale()));
					// Navigation panel status and show type are checked only for null, so an empty
					// string is still written.
					if(getNavigationPanelStatus() != null)
						attributeList.add(ARepresentationHelper.getFormattedNavigationPanelStatusAttribute(getNavigationPanelStatus()));
					if(getShowTypeBehavior() != null)
						attributeList.add(ARepresentationHelper.getFormattedShowTypeAttribute(getShowTypeBehavior()));
				} else {		// The name, system, transaction and gui type are mandatory attributes
					// The merge id is written even when null or empty. Non-delta objects always
					// get exactly these six attributes, ending with is-template false. Navigation
					// panel status and show type are not written for them.
					attributeList.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));							
					attributeList.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
					attributeList.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.TRANSACTION_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
					attributeList.add(ARepresentationHelper.getFormattedTransactionAttribute(getTransactionCode(), getPortalRepresentationContext().getPortalLocale()));
					attributeList.add(ARepresentationHelper.getFormattedGuiTypeAttribute(getTransactionGuiType(), getPortalRepresentationContext().getPortalLocale()));
					attributeList.add(ARepresentationHelper.getFormattedIsTemplateAttribute(false));
				}
					
				// Append the attributes tag only if there is at least one attribute
				if(attributeList.size() > 0)
					sBegin += ARepresentationHelper.asAttributesTag(attributeList.toArray(new String[0]));
									
				final String sBeginTemp = sBegin;
				
				// Offset where children are inserted: after the attributes and before the closing
				// tag. With an 80-character opening and a 10-character closing tag, the
				// representation is 90 characters long and the index is 80.
				m_nIndex = sBeginTemp.length();
				
				final String sEnd = ARepresentationHelper.getClosedContextTag();
				
				final StringBuilder objectRepresentationBuilder = new StringBuilder(sBeginTemp);
				objectRepresentationBuilder.append(sEnd);
				
				m_sRepresentation = objectRepresentationBuilder.toString();
				m_bValid = true;
			}
		}
		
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
			// Only sets a flag. The rebuild waits until the next read, so several changes in a row
			// cost a single rebuild.
			m_bValid = false;
		}
	}
}
