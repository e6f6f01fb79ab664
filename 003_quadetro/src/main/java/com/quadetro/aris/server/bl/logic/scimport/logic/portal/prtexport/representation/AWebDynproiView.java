/*
 * Models a WebDynpro iView for portal export by adding a definition type, an application name and
 * a WebDynpro namespace to the shared iView data. isConsistent checks these values, and a lazily
 * built content representation renders them. Three factories choose the variant: a new object
 * bound to the SAP WebDynpro template, a copied object with a template the caller gives, or a
 * delta link that is never root. Each setter here calls notifyModificationCalled, which marks the
 * cached representation invalid, so the next getRepresentation or indexForChild call rebuilds the
 * string from the current state.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

import java.util.ArrayList;

class AWebDynproiView extends AAbstractiView implements IWebDynproiView 
{

    private EnumWebDynproDefinitionType m_definitionType;
    private String m_sApplicationName;
    private String m_sWebDynproNamespace;
    /**
     * Owned by this view and created once per instance; notifyModificationCalled clears its cache.
     */
    private AWebDynproContentRepresentation m_contentRepresentation;

    private AWebDynproiView(boolean root, boolean deltaLink, String objectId, String name, String namespace, String pcdLocation, String templateId, String system, String mergeId,
                EnumWebDynproDefinitionType definitionType, String applicationName, String webDynproNamespace)
    { 
        super(root, deltaLink, objectId, name, namespace, pcdLocation, templateId, system, mergeId);
        // These setters run before m_contentRepresentation is assigned, so their
        // notifyModificationCalled calls find it null and do nothing; a new representation starts
        // out invalid anyway.
        setDefinitionType(definitionType);
        setApplicationName(applicationName);
        setWebDynproNamesapce(webDynproNamespace);
	    this.m_contentRepresentation = new AWebDynproContentRepresentation();
    }

    /**
     * Uses the SAP WebDynpro template id, so isCopy returns false for objects made here; deltaLink
     * is always false.
     */
    public static IWebDynproiView createAsNewObject(boolean root, String objectId, String name, String namespace, String pcdLocation, String system, String mergeId,
            EnumWebDynproDefinitionType definitionType, String applicationName, String webDynproNamespace)
    {
    	return new AWebDynproiView(root, false, objectId, name, namespace, pcdLocation, EnumPortaliViewTemplate.WEBDYNPRO_SAP_TEMPLATE.getSapTemplateId(),
    			system, mergeId, definitionType, applicationName, webDynproNamespace);
    }
    
    /**
     * Keeps the given template id; isCopy is true whenever it differs from the SAP WebDynpro
     * template id, including when it is null.
     */
    public static IWebDynproiView createAsCopiedObject(boolean root, String objectId, String name, String namespace, String pcdLocation, String templateId, String system, String mergeId,
        EnumWebDynproDefinitionType definitionType, String applicationName, String webDynproNamespace)
    {
        return new AWebDynproiView(root, false, objectId, name, namespace, pcdLocation, templateId, system, mergeId,
                        definitionType, applicationName, webDynproNamespace);
    }
    
    /**
     * Delta links are always created with root false, so buildRepresentation never takes the root
     * branch for them.
     */
    public static IWebDynproiView createAsDeltaLink(String objectId, String name, String namespace, String pcdLocation, String templateId, String system, String mergeId,
            EnumWebDynproDefinitionType definitionType, String applicationName, String webDynproNamespace)
    {
        return new AWebDynproiView(false, true, objectId, name, namespace, pcdLocation, templateId, system, mergeId,
                        definitionType, applicationName, webDynproNamespace);
    }

	@Override
	void notifyModificationCalled() 
	{
		// Null only during construction, when the constructor's setters run before the
		// representation exists.
		if(this.m_contentRepresentation != null)
		{
			this.m_contentRepresentation.invalidate();
		}
	}

	@Override
	public IContentRepresentation getRepresentation() 
	{
		return this.m_contentRepresentation;
	}

	@Override
	public String getApplicationName() 
	{
		return this.m_sApplicationName;
	}

	@Override
	public EnumWebDynproDefinitionType getDefinitionType() 
	{
		return this.m_definitionType;
	}

	@Override
	public String getWebDynproNamespace() 
	{
		return this.m_sWebDynproNamespace;
	}

	@Override
	public void setApplicationName(String applicationName) 
	{
		this.m_sApplicationName = applicationName;
		notifyModificationCalled();
	}

	@Override
	public void setDefinitionType(EnumWebDynproDefinitionType definitionType) 
	{
		this.m_definitionType = definitionType;
		notifyModificationCalled();
	}
	
	@Override
	public void setWebDynproNamesapce(String webdynproNamespace) 
	{
		this.m_sWebDynproNamespace = webdynproNamespace;
		notifyModificationCalled();
	}

	@Override
	public boolean isConsistent() throws AConsistencyException 
	{
	    // The superclass checks run first and may throw before any WebDynpro attribute is
	    // examined; failure is signalled only by exception, so the returned value is not used.
	    super.isConsistent();
	    // Delta links skip every check below, so a delta link passes as long as the superclass
	    // check passes.
	    if(!isDeltaLink())
	    {
	        // Blank counts as missing: a value of only spaces, such as "  ", trims to length zero
	        // and fails like null; the first failing attribute in this order decides the
	        // exception.
	        if(getSystem() == null || getSystem().trim().length() == 0)
	        {
	            throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.SYSTEM);
	        }
	        if(getDefinitionType() == null)
	        {
	            throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.WEBDYNPRO_DEFINITION_TYPE);
	        }
	        if(getApplicationName() == null || getApplicationName().trim().length() == 0)
	        {
	            throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.WEBDYNPRO_APPLICATION_NAME);
	        }
	        if(getWebDynproNamespace() == null || getWebDynproNamespace().trim().length() == 0)
	        {
	            throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.WEBDYNPRO_NAMESPACE);
	        }
	        if(getTemplateId() == null || getTemplateId().trim().length() == 0)
	        {
	            throw new AConsistencyException(getObjectId(), AConsistencyException.EnumErrorDetail.DELTA_LINK_WITH_BAD_TEMPLATE, null);
	        }
	    }
	    return true;
	}

	
	@Override
    public boolean isCopy()
    {
        // Called on the constant, so a null template id makes equals return false and the view
        // counts as a copy.
        return !EnumPortaliViewTemplate.WEBDYNPRO_SAP_TEMPLATE.getSapTemplateId().equals(getTemplateId());
    }



    /**
	 * content representation class for WebDynpro iView class
	 * 
	 */
	public class AWebDynproContentRepresentation implements IContentRepresentation
	{
		//inner data that indicates whether the content representation is valid
		private boolean m_bValid;
		/**
		 * Cached output, including the closing context tag; meaningful only while m_bValid is
		 * true.
		 */
		private String m_sRepresentation;
		/**
		 * Length of the content before the closing tag, the position where child content is to be
		 * inserted.
		 */
		private int m_nIndex;
		
		/**
		 * Each read first rebuilds if the cache is invalid, so callers see a string that matches
		 * the outer view's current attributes.
		 */
		@Override
		public String getRepresentation() 
		{
			buildRepresentation();
			return m_sRepresentation;
		}

		@Override
		public int indexForChild() 
		{
			buildRepresentation();
			return m_nIndex;
		}

		
		/**
		 * performs the actual building process for the represenation. Only builds the representation iff the internal flag
		 * that indicates whether the representation is valid, is false. Otherwise nothing will be done.
		 * <br>
		 * Sets the valid flag to true.
		 * 
		 */
		private void buildRepresentation() {
			//check whether the represnetation is valid. only valid if the m_bValid attribute is set
			if(!m_bValid)
			{
				String sContent;
	            
				// Delta links pass false as the copy flag and use no parent; non-delta roots also
				// pass the current PCD location from the portal representation context.
				if (isDeltaLink()) {
                    sContent = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), getObjectClass().getStringRepresentation(), false, getTemplateId());
                 } else {
                         if (isRoot()) {
                                 sContent = ARepresentationHelper.getFormattedContextWithTemplateAndParent(getObjectId(), getObjectClass().getStringRepresentation() , isCopy(),
                                                 getPortalRepresentationContext().getCurrentPCDLocation(),
                                                  getTemplateId()); 
                         } else {
                                 sContent = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(), getObjectClass().getStringRepresentation() , isCopy(), getTemplateId());
                         }
                 }
	            
				//build attribute representation way different for objects that are delta links than for objects that are not delta links.  
	            ArrayList<String> alAttributes = new ArrayList<String>();
                // Delta-link attributes are emitted only when set, with empty strings counting as
                // unset, and they add navigation panel and show type entries. Non-delta views
                // always emit the six core attributes, even null ones, plus an is-template flag of
                // false.
                if (isDeltaLink())  {
                    if(getMergeId() != null && getMergeId().length()>0)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
                    }
                    if(getName() != null && getName().length()>0)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
                    }
                    if(getSystem() != null && getSystem().length() >0)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.WEBDYNPRO_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
                    }
                    if(getWebDynproNamespace() != null && getWebDynproNamespace().length()>0)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedWebDynproNamespaceAttribute(getWebDynproNamespace(), getPortalRepresentationContext().getPortalLocale()));
                    }
                    if(getApplicationName() != null && getApplicationName().length() >0)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedWebDynproApplicationAttribute(getApplicationName(), getPortalRepresentationContext().getPortalLocale()));
                    }
                    if(getDefinitionType() != null)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedWebDynproDefinitionTypeAttribute(getDefinitionType(), getPortalRepresentationContext().getPortalLocale()));
                    }
                    if(getNavigationPanelStatus() != null)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedNavigationPanelStatusAttribute(getNavigationPanelStatus()));    
                    }
                    if(getShowTypeBehavior() != null)
                    {
                        alAttributes.add(ARepresentationHelper.getFormattedShowTypeAttribute(getShowTypeBehavior()));
                    }
                }
                else 
                {
                    alAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
                    alAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(), getPortalRepresentationContext().getPortalLocale()));
                    alAttributes.add(ARepresentationHelper.getFormattedSystemAttribute(getSystem(), EnumPortaliViewTemplate.WEBDYNPRO_SAP_TEMPLATE, getPortalRepresentationContext().getPortalLocale()));
                    alAttributes.add(ARepresentationHelper.getFormattedWebDynproNamespaceAttribute(getWebDynproNamespace(), getPortalRepresentationContext().getPortalLocale()));
                    alAttributes.add(ARepresentationHelper.getFormattedWebDynproApplicationAttribute(getApplicationName(), getPortalRepresentationContext().getPortalLocale()));
                    alAttributes.add(ARepresentationHelper.getFormattedWebDynproDefinitionTypeAttribute(getDefinitionType(), getPortalRepresentationContext().getPortalLocale()));
                    alAttributes.add(ARepresentationHelper.getFormattedIsTemplateAttribute(false));
                }
				
				
	            // Only a delta link with no attributes set reaches this with an empty list, and
	            // then no attributes tag is written.
	            if(alAttributes.size()>0)
	            {
	                sContent = sContent + ARepresentationHelper.asAttributesTag(alAttributes.toArray(new String[0]));
	            }
	            // Example: if the context header plus the attributes tag is 150 characters long,
	            // m_nIndex becomes 150 and the closing tag starts there, so children inserted at
	            // index 150 are nested inside the context.
	            this.m_nIndex = sContent.length();
	            sContent = sContent + ARepresentationHelper.getClosedContextTag(); 
				this.m_sRepresentation = sContent;
				// Set last, so a failure in any helper call above leaves the cache invalid and the
				// next read retries the build.
				this.m_bValid = true;
			}
		}

		/**
		 * Called by the outer notifyModificationCalled; it only clears the flag, and the rebuild
		 * waits for the next read.
		 */
		public void invalidate()
		{
			this.m_bValid = false;
		}
		
	}
}
