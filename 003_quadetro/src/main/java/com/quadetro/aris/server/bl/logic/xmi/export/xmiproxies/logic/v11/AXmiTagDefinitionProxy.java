package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTagDefinitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTagDefinitionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * The Class AXmiTagDefinitionProxy represents a TagDefinition tag
 */
public class AXmiTagDefinitionProxy extends AXmiModelElementProxy implements IXmiTagDefinitionProxy
{
	/** The UML tag a TagDefinition contains. */
	private XMLElement m_TagDefinition = null;
	/** The UML tag a Owner contains. */
	private XMLElement m_Owner = null;
	
	/**
	 * Instantiates a new a xmi tag definition proxy.
	 *
	 * @param umlElement the metamodel element that is used
	 * @param toolAdapterItemReference the reference to the ToolAdapter item
	 * @param iProvider the interface provider
	 * @param forDummy the flag indicating whether to create an item reference for a dummy item
	 */
	public AXmiTagDefinitionProxy(IUmlElementWrapper umlElement, String toolAdapterItemReference,
			IInterfaceProvider iProvider, boolean forDummy)
	{
		super(umlElement, toolAdapterItemReference, iProvider, forDummy);
		addAttributes();
	}
	
	/**
	 * Adds the attributes.
	 */
	private void addAttributes()
	{
		// TagType is written for dummies too. Owner references are written only for real items.
		addTagType();
		
		if(!isDummy())
			addOwner();
	}
	
	/**
	 * Adds the attribute TagType.
	 */
	private void addTagType()
	{
		String tagType = getTagType();
		
		if(tagType != null){
            if (isAllowedOpenTagAttribute(getItemBase().UML_TAGDEFINITION, getItemBase().UML_ATTR_TAG_TYPE)) {
    			addAttribute(getItemBase().UML_ATTR_TAG_TYPE, tagType);
            }
			
            if (isAllowedEmbeddedAttribute(getItemBase().UML_TAGDEFINITION, getItemBase().UML_ATTR_TAG_TYPE)) {
                // Both forms are independent: either one, both or neither can appear.
                addEmbeddedAttribute(getItemBase().UML_TAGDEFINITION_TAGTYPE,null,tagType,getIndentForEmbeddedAttributes());
            }
        }
	}
	
	/**
	 * Adds the attribute Owner.
	 */
	private void addOwner()
	{
		String owner = getOwner();
		
		if(owner == null)
            return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_TAGDEFINITION, getItemBase().UML_ATTR_OWNER)) {
		    addAttribute(getItemBase().UML_ATTR_OWNER, getIDRefString(owner));
        }
		
		// The open-tag attribute, if allowed, is already added. This exit suppresses only the
		// embedded Owner element.
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_TAGDEFINITION, getItemBase().UML_ATTR_OWNER)) {
		    return;
		}
		
		// Space, semicolon and underscore separate owner references. For example, "s1;s2" produces
		// two Stereotype references inside one Owner element.
		StringTokenizer st = new StringTokenizer(owner, " ;_");
		if(!st.hasMoreTokens())
			return;
		
		StringBuffer result = new StringBuffer();
		
		result.append(prepareOwner());
		
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			if(token == null)
				continue;
			
			result.append(getEmbeddedIdRefAttribute(getItemBase().UML_STEREOTYPE,
					convertTokenIntoIdRef(token), m_nStartIndent + 2));
		}
		
		result.append(endOwner());
		
		addFormattedIdRefAttribute(result.toString());
	}
	
	/**
	 * Sets m_Owner, which endOwner relies on. It must run before endOwner.
	 */
	private String prepareOwner()
	{
		m_Owner = new XMLElement(getItemBase().UML_TAGDEFINITION_OWNER, getIProvider());
		return getOpenInterTag(m_Owner);
	}
	
	private String endOwner()
	{
		return getCloseInterTag(m_Owner);
	}
	
	private String getOwner()
	{
		IUmlTagDefinitionWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getOwner();
	}
	
	private String getTagType()
	{
		IUmlTagDefinitionWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getTagType();
	}
	
	/**
     * Creates a new Multiplicity object.
     */
	public void prepareMultiplicity()
	{
		// Starts the Multiplicity wrapper. Call writeMultiplicity in between and endMultiplicity
		// afterwards.
		m_TagDefinition = new XMLElement(getItemBase().UML_TAGDEFINITION_MULTIPLICITY, getIProvider());
		if(m_TagDefinition != null){
			m_TagDefinition.writeOpenTag();
		}else{
			errorMessage(getItemBase().UML_TAGDEFINITION_MULTIPLICITY);
		}
		getIndentManager().incIndent();
	}
	
	/**
	 * Writes the Multiplicity object by UmlMultiplisityWrapper.
	 *
	 * @param wrapperItem the UmlMultiplisityWrapper object used
	 */
	public void writeMultiplicity(IUmlMultiplicityWrapper wrapperItem)
	{
		// Adds one more indent level for the nested proxy and restores it afterwards, so the
		// caller's indent is unchanged.
		getIndentManager().incIndent();
		// The nested proxy inherits this proxy's dummy flag. Its begin and end are written back to
		// back.
		AXmiMultiplicityProxy item = new AXmiMultiplicityProxy(wrapperItem, getItemBase().UML_MULTIPLICITY, getIProvider(), isDummy());
		item.beginWriting();
		item.endWriting();
		getIndentManager().decIndent();
	}
	
	/**
	 * Ends Multiplicity object.
	 */
	public void endMultiplicity()
	{
		// Mirrors prepareMultiplicity: indent goes down first, then the close tag. A missing
		// prepare call is reported via errorSubtag.
		getIndentManager().decIndent();
		if(m_TagDefinition != null){
			m_TagDefinition.writeCloseTag();
		}else{
			errorSubtag(getItemBase().UML_TAGDEFINITION_MULTIPLICITY);
		}
	}
	
	private IUmlTagDefinitionWrapper getItem()
	{
		try{
			return (IUmlTagDefinitionWrapper)getUmlWrapper();
		}catch(ClassCastException e){
		}
		
		return null;
	}
	
    protected boolean isAttributeAllowedForDummyItem(String attrName) {
        // Only TagType is additionally allowed for dummy items.
        if (attrName.compareTo(getItemBase().UML_ATTR_TAG_TYPE) == 0) { 
            return true;
        }
        return super.isAttributeAllowedForDummyItem(attrName);
    }
}
