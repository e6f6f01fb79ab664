/*
 * Models a portal group that renders as an opening context tag with a localized title attribute,
 * followed by a closing tag. The rendered text is cached in an inner representation object. Each
 * setter for the id, namespace, name or root flag marks that cache stale, so the next read
 * rebuilds it from the current state and the shared portal representation context. Root groups
 * also name the context's current PCD location as their parent.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

class APortalGroup extends AAbstractPortalContent implements IPortalGroup {

	private AContentRepresentation m_objectRepresentation;
	private boolean m_bIsRoot;
	
	/**
	 * setRoot runs before the representation field is assigned, so its null check is what keeps
	 * this call from failing.
	 */
	private APortalGroup(final boolean required, final String objectId, final String namespace, final String name) {
		super(objectId, namespace, name);
		setRoot(required);
		m_objectRepresentation = new AContentRepresentation();
	}
	
	public static IPortalGroup createNewPortalGroup(final boolean required, final String objectId, final String namespace, final String name) {
		return new APortalGroup(required, objectId, namespace, name);
	}
	
	@Override
	public IContentRepresentation getRepresentation() {
		return m_objectRepresentation;
	}

	public EnumPortalTemplateType getTemplateType() {
		return EnumPortalTemplateType.SAP_TEMPLATE;
	}
	
	public EnumObjectClass getObjectClass() {
		return EnumObjectClass.PORTAL_GROUP;
	}

	@Override
	public void setName(final String name) {
		super.setName(name);
		if(getRepresentation() != null)
			((AContentRepresentation)getRepresentation()).invalidate();
	}
	
	@Override
	public void setNamespace(final String namespace) {
		super.setNamespace(namespace);
		if(getRepresentation() != null)
			((AContentRepresentation)getRepresentation()).invalidate();
	}

	@Override
	public void setObjectId(final String objectId) {
		super.setObjectId(objectId);
		if(getRepresentation() != null)
			((AContentRepresentation)getRepresentation()).invalidate();
	}
	
	@Override
	public boolean isConsistent() throws AConsistencyException {
		super.isConsistent();
		
		// A name made only of whitespace counts as missing and fails the check, just like a null
		// name.
		if(getName() == null || getName().trim().length() == 0) {
			throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.NAME);
		}
		
		return true;
	}
	
	public boolean isRoot() {
		return m_bIsRoot;
	}
	
	public void setRoot(final boolean required) {
		m_bIsRoot = required;
		if(getRepresentation() != null) {
			((AContentRepresentation)getRepresentation()).invalidate();
		}
	}
	
	class AContentRepresentation implements IContentRepresentation {
		
		/**
		 * Starts false, so the first read of the text or the index always builds it.
		 */
		private boolean m_bValid;
		private String m_sRepresentation;
		private int m_nIndex;
		
		/**
		 * Builds only when stale and reads the portal representation context, so that context must
		 * be set before the first read.
		 */
		private void buildRepresentation() {
			if(!m_bValid) {
				
				String sBegin;
				
				if(isRoot())
					sBegin = ARepresentationHelper.getFormattedContextWithoutTemplateButWithParent
					(getObjectId(), getObjectClass().getStringRepresentation(), true, getPortalRepresentationContext().getCurrentPCDLocation());
				else
					sBegin = ARepresentationHelper.getFormattedContextWithoutTemplate(getObjectId(), getObjectClass().getStringRepresentation(), true);
				final StringBuilder representationBuilder = new StringBuilder(sBegin);
				
				final String sTitle = ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale());
				representationBuilder.append(ARepresentationHelper.asAttributesTag(sTitle));
				
				final String sBeginTemp = representationBuilder.toString();
				
				// Marks the offset just before the closing tag, where child text is inserted; a
				// 40-character opening part gives index 40.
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
		
		/**
		 * Nothing is rebuilt here; the work is deferred to the next read.
		 */
		public void invalidate() {
			m_bValid = false;
		}
	}
}
