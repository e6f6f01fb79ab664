/*
 * Models a workset for portal export and uses the generic ADefaultContentRepresentation for its
 * output. Each overridden setter delegates to the superclass and then calls
 * notifyModificationCalled to invalidate that representation, so the next read reflects the
 * change. The factories create a new object whose template id is the workset object-class string,
 * a copied object with a given template id, or a delta link that is never root.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

class AWorkset extends APortalContent implements IWorkset 
{

	private ADefaultContentRepresentation m_objectRepresentation;

	private AWorkset(boolean root, boolean deltaLink, String objectId, String name, String namespace, String pcdLocation, String templateId)
	{
		super(root, deltaLink, objectId, name, namespace, pcdLocation, templateId);
		this.m_objectRepresentation = new ADefaultContentRepresentation();
	}
	
	public static IWorkset createAsNewObject(boolean root, String objectId, String name, String namespace, String pcdLocation)
	{
		// The template id is set to the object-class string, which makes isCopy return false.
		return new AWorkset(root, false, objectId, name, namespace, pcdLocation, EnumObjectClass.CONTENT_WORKSET.getStringRepresentation());
	}
	
	public static IWorkset createAsCopiedObject(boolean root, String objectId, String name, String namespace, String pcdLocation, String templateId)
	{
		return new AWorkset(root, false, objectId, name, namespace, pcdLocation, templateId);		
	}
	
	public static IWorkset createAsDeltaLink(String objectId, String name, String namespace, String pcdLocation, String templateId)
	{
		return new AWorkset(false, true, objectId, name, namespace, pcdLocation, templateId);
	}
	
	@Override
	public EnumObjectClass getObjectClass() {
		return EnumObjectClass.CONTENT_WORKSET;
	}

	@Override
	public IContentRepresentation getRepresentation() {
		return this.m_objectRepresentation;
	}

	@Override
	public void setDeltaLink(boolean deltaLink) {
		super.setDeltaLink(deltaLink);
		notifyModificationCalled();
	}

	@Override
	public void setMergeId(String mergeId) {
		super.setMergeId(mergeId);
		notifyModificationCalled();
	}

	@Override
	public void setTemplateId(String templateId) {
		super.setTemplateId(templateId);
		notifyModificationCalled();
	}

	@Override
	public void setName(String name) {
		super.setName(name);
		notifyModificationCalled();
	}

	@Override
	public void setNamespace(String Namespace) {
		super.setNamespace(Namespace);
		notifyModificationCalled();
	}

	@Override
	public void setObjectId(String objectId) {
		super.setObjectId(objectId);
		notifyModificationCalled();
	}

	@Override
	public void setRoot(boolean root) {
		super.setRoot(root);
		notifyModificationCalled();
	}

	@Override
	public void setPortalRepresentationContext(
			APortalRepresentationContext portalRepContext) {
		super.setPortalRepresentationContext(portalRepContext);
		notifyModificationCalled();
	}
	
    @Override
    public boolean isCopy()
    {
        // A null template id makes equals return false, so the workset counts as a copy.
        return !EnumObjectClass.CONTENT_WORKSET.getStringRepresentation().equals(getTemplateId());
    }

	@Override
	void notifyModificationCalled() 
	{
		// The null check covers any call made before the constructor has assigned the
		// representation field.
		if(this.getRepresentation() != null)
		{
			((ADefaultContentRepresentation)this.getRepresentation()).invalidate();
		}
		
	}
}
