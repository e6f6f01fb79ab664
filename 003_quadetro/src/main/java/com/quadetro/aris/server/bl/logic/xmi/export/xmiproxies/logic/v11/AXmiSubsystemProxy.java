/*
 * Turns a subsystem wrapper's IsInstantiable and PowertypeRange values into XMI output and writes
 * the ClassifierFeature wrapper tag around nested content. The constructor collects both
 * attributes at once, and each goes into the open tag, into an embedded child block, or both,
 * depending on what the superclass allows for the Subsystem tag. PowertypeRange is a delimited
 * list of ids that becomes a block of Generalization references. prepareClassifierFeature and
 * endClassifierFeature must be called as a pair around the feature content, since they share one
 * field and one indent level.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubsystemWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubsystemProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * The Class AXmiSubsystemProxy represents an item which is used for exporting contents of a UmlSubsystemWrapper object
 */
public class AXmiSubsystemProxy extends AXmiPackageProxy implements IXmiSubsystemProxy
{
	/** The UML tag a PowertypeRange contains. */
	private XMLElement m_PowertypeRange = null;
	/** The UML tag a ClassifierFeature contains. */
	private XMLElement m_ClassifierFeature = null;
	
	/**
	 * Instantiates a new a xmi subsystem proxy.
	 *
	 * @param umlElement the metamodel element that is used
	 * @param toolAdapterItemReference the reference to the ToolAdapter item
	 * @param iProvider the interface provider
	 * @param forDummy the value indicating whether to create an item reference for a dummy item
	 */
	public AXmiSubsystemProxy(IUmlElementWrapper umlElement, String toolAdapterItemReference,
			IInterfaceProvider iProvider, boolean forDummy)
	{
		super(umlElement, toolAdapterItemReference, iProvider, forDummy);
		// Attributes are collected during construction, after the superclass has set up the
		// wrapper, so they are ready before any writing starts.
		addAttributes();
	}
	
	/**
	 * Adds the attributes.
	 */
	private void addAttributes()
	{
		addIsInstantiable();
		
		// Dummy items keep IsInstantiable but never get the PowertypeRange references.
		if(!isDummy())
			addPowertypeRange();
	}
	
	/**
	 * Adds the attribute IsInstantiable.
	 */
	private void addIsInstantiable()
	{
		String isInstantiable = getIsInstantiable();
		
		// A null value, including one caused by a wrapper of the wrong type, adds nothing in
		// either form.
		if(isInstantiable != null){
            if (isAllowedOpenTagAttribute(getItemBase().UML_SUBSYSTEM, getItemBase().UML_ATTR_IS_INSTANTIABLE)) {
                addAttribute(getItemBase().UML_ATTR_IS_INSTANTIABLE,isInstantiable);
            }
            
            if (isAllowedEmbeddedAttribute(getItemBase().UML_SUBSYSTEM, getItemBase().UML_ATTR_IS_INSTANTIABLE)) {
                addEmbeddedAttribute(getItemBase().UML_SUBSYSTEM_ISINSTANTIABLE,getItemBase().XMI_VALUE,isInstantiable,getIndentForEmbeddedAttributes());
            }
        }
	}
	
	/**
	 * Adds the attribute PowertypeRange.
	 */
	private void addPowertypeRange()
	{
		String powertypeRange = getPowertypeRange();
		
		if(powertypeRange == null)
            return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_SUBSYSTEM, getItemBase().UML_ATTR_POWERTYPE_RANGE)) {
		    addAttribute(getItemBase().UML_ATTR_POWERTYPE_RANGE, getIDRefString(powertypeRange));
        }
		
		// The open-tag form holds the whole id string in one attribute, while the embedded form
		// needs one reference per id, so the list is only tokenized when the embedded form is
		// allowed.
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_SUBSYSTEM, getItemBase().UML_ATTR_POWERTYPE_RANGE)) {
		    return;
		}
		
		// Space, semicolon and underscore all split ids: "a;b c" gives the three tokens a, b and
		// c, so the result holds three Generalization references.
		StringTokenizer st = new StringTokenizer(powertypeRange, " ;_");
		// A string made only of delimiters yields no tokens, so no empty PowertypeRange wrapper is
		// emitted.
		if(!st.hasMoreTokens())
			return;
		
		StringBuffer result = new StringBuffer();
		
		result.append(preparePowertypeRange());
		
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			if(token == null)
				continue;
			
			// References sit two indent steps deeper than the start indent, nested inside the
			// PowertypeRange wrapper tags.
			result.append(getEmbeddedIdRefAttribute(getItemBase().UML_GENERALIZATION,
					convertTokenIntoIdRef(token), m_nStartIndent + 2));
		}
		
		result.append(endPowertypeRange());
		
		addFormattedIdRefAttribute(result.toString());
	}
	
	public void prepareClassifierFeature()
	{
		m_ClassifierFeature = new XMLElement(getItemBase().UML_CLASSIFIER_FEATURE, getIProvider());
		if(m_ClassifierFeature != null){
			m_ClassifierFeature.writeOpenTag();
		}else{
			errorMessage(getItemBase().UML_CLASSIFIER_FEATURE);
		}
		// The indent is raised even if the open tag is not written, so that endClassifierFeature
		// can lower it again and keep the levels balanced.
		getIndentManager().incIndent();
	}
	
	public void endClassifierFeature(){
		// The indent is lowered before the close tag is written, so the close tag lines up with
		// its open tag.
		getIndentManager().decIndent();
		if(m_ClassifierFeature != null){
			m_ClassifierFeature.writeCloseTag();
		}else{
			errorSubtag(getItemBase().UML_CLASSIFIER_FEATURE);
		}
	}
	
	private String preparePowertypeRange()
	{
		m_PowertypeRange = new XMLElement(getItemBase().UML_CLASSIFIER_POWERTYPERANGE, getIProvider());
		return getOpenInterTag(m_PowertypeRange);
	}
	
	/**
	 * This reuses the element created by preparePowertypeRange, so it must only be called after
	 * that method.
	 */
	private String endPowertypeRange()
	{
		return getCloseInterTag(m_PowertypeRange);
	}
	
	private String getIsInstantiable()
	{
		IUmlSubsystemWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getIsInstantiable();
	}
	
	private String getPowertypeRange()
	{
		IUmlSubsystemWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getPowertypeRange(); 
	}
	
    protected boolean isAttributeAllowedForDummyItem(String attrName) {
        // compareTo returning 0 means the names are equal, and attrName must not be null because
        // compareTo is called on it. Only IsInstantiable is allowed here, and any other name is
        // left to the superclass rule.
        if (attrName.compareTo(getItemBase().UML_ATTR_IS_INSTANTIABLE) == 0) { 
            return true;
        }
        return super.isAttributeAllowedForDummyItem(attrName);
    }
	
	private IUmlSubsystemWrapper getItem()
	{
		try{
			// A wrapper that is not a subsystem wrapper gives null instead of an exception, and
			// every getter above then returns null.
			return (IUmlSubsystemWrapper)getUmlWrapper();
		}catch(ClassCastException e){
		}
		
		return null;
	}
}
