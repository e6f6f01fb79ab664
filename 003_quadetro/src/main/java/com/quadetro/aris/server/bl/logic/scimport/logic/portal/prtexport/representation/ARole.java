package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * Portal role. Every setter that can change the output calls notifyModificationCalled, so the next
 * read rebuilds the representation.
 */
class ARole extends APortalContent implements IRole {

	/**
	 * The field initializer runs only after the superclass constructor returns. Any overridden
	 * setter reached during that constructor sees a null representation, and
	 * notifyModificationCalled allows for that.
	 */
	private ADefaultContentRepresentation m_objectRepresentation = new ADefaultContentRepresentation();
	
	private ARole(final boolean onlyMandatoryAttributes, final boolean forLink, final String objectId, final String namespace, final String name, final String attributeKey, final String templateId) {
		super(onlyMandatoryAttributes, forLink, objectId, namespace, name, attributeKey, templateId);
	}

	/**
	 * Creates a new portal  role
	 * 
	 * With the content role as template, no delta link
	 * 
	 * @param onlyMandatoryAttributes Indicates if only the 'must' attributes should be exported
	 * 			true: Only Must-Attributes should be exported
	 * 			false: All attributes should be exported
	 * @param objectId The ARIS ID
	 * @param namespace The portal namespace
	 * @param name The portal role name
	 * @param attributeKey The attribute key of the role (unique identifier within the source PCD)
	 * @return The new role
	 */
	public static IRole createAsNewObject(final boolean onlyMandatoryAttributes, final String objectId, final String namespace, final String name, final String attributeKey) {
		// The template is the content role class string itself, so isCopy() returns false for
		// roles made here.
		return new ARole(onlyMandatoryAttributes, false, objectId, namespace, name, attributeKey, EnumObjectClass.CONTENT_ROLE.getStringRepresentation());
	}
	
	/**
	 * Creates a new portal  role
	 * 
	 * With a template id, no delta link
	 * 
	 * @param onlyMandatoryAttributes Indicates if only the 'must' attributes should be exported
	 * 			true: Only Must-Attributes should be exported
	 * 			false: All attributes should be exported
	 * @param objectId The ARIS ID
	 * @param namespace The portal namespace
	 * @param name The portal role name
	 * @param attributeKey The attribute key of the role (unique identifier within the source PCD)
	 * @param templateId The template ID of the role (link to the SAP template)
	 * @return The new role
	 */
	public static IRole createAsCopiedObject(final boolean onlyMandatoryAttributes, final String objectId, final String namespace, final String name, final String attributeKey, final String templateId) {
		return new ARole(onlyMandatoryAttributes, false, objectId, namespace, name, attributeKey, templateId);
	}
	
	/**
	 * Creates a new portal role
	 * 
	 * A delta link
	 * 
	 * @param objectId The ARIS ID
	 * @param namespace The portal namespace
	 * @param name The portal role name
	 * @param attributeKey The attribute key of the role (unique identifier within the source PCD)
	 * @param templateId The template of the role
	 * @return The new role
	 */
	public static IRole createAsDeltaLink(final String objectId, final String namespace, final String name, final String attributeKey, final String templateId) {
		// Delta links pass false for the first flag and true for the second, so mandatory-only
		// export is never set for them.
		return new ARole(false, true, objectId, namespace, name, attributeKey, templateId);
	}

	@Override
	public EnumObjectClass getObjectClass() {
		return EnumObjectClass.CONTENT_ROLE;
	}
	
	@Override
	public IContentRepresentation getRepresentation() {
		return m_objectRepresentation;
	}

	@Override
	public void setDeltaLink(final boolean deltaLink) {
		super.setDeltaLink(deltaLink);
		notifyModificationCalled();
	}
	
	@Override
	public void setMergeId(final String attributeKey) {
		super.setMergeId(attributeKey);
		notifyModificationCalled();
	}
	
	@Override
	public void setTemplateId(final String templateId) {
		super.setTemplateId(templateId);
		notifyModificationCalled();
	}

	@Override
	public void setName(final String name) {
		super.setName(name);
		notifyModificationCalled();
	}
	
	@Override
	public void setNamespace(final String namespace) {
		super.setNamespace(namespace);
		notifyModificationCalled();
	}

	@Override
	public void setObjectId(final String objectId) {
		super.setObjectId(objectId);
		notifyModificationCalled();
	}
	
	@Override
	public void setRoot(boolean root) {
		super.setRoot(root);
		notifyModificationCalled();
	}
	
	@Override
	public void setPortalRepresentationContext(final APortalRepresentationContext portalRepresentationContext) {
		super.setPortalRepresentationContext(portalRepresentationContext);
		// The context supplies the locale and the PCD location used in the output, so changing it
		// invalidates the cache.
		notifyModificationCalled();
	}
	
	public boolean isCopy() {
		// Any other template id counts as a copy, including a null template id.
		return !EnumObjectClass.CONTENT_ROLE.getStringRepresentation().equals(getTemplateId());
	}

	@Override
	void notifyModificationCalled() {
		if(getRepresentation() != null)
			((ADefaultContentRepresentation)getRepresentation()).invalidate();		
	}
}
