package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSynchStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSynchStateProxy;

/**
 * The Class AXmiSynchStateProxy represents a SynchState tag
 */
public class AXmiSynchStateProxy extends AXmiStateVertexProxy implements IXmiSynchStateProxy 
{
	/**
	 * Instantiates a new a xmi synch state proxy.
	 *
	 * @param umlElement the metamodel element that is used
	 * @param toolAdapterItemReference the reference to the ToolAdapter item
	 * @param iProvider the interface provider
	 * @param forDummy the flag indicating whether to create an item reference for a dummy item
	 */
	public AXmiSynchStateProxy(IUmlElementWrapper umlElement, String toolAdapterItemReference,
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
		// Bound is the only attribute specific to SynchState. It is also written for dummy items.
		addBound();
	}
	
	/**
	 * Adds the attribute Bound.
	 */
	private void addBound()
	{
		String bound = getBound();
		
		if(bound != null){
            if (isAllowedOpenTagAttribute(getItemBase().UML_SYNCHSTATE, getItemBase().UML_ATTR_BOUND)) {
                addAttribute(getItemBase().UML_ATTR_BOUND, bound);
            }
			
            if (isAllowedEmbeddedAttribute(getItemBase().UML_SYNCHSTATE, getItemBase().UML_ATTR_BOUND)) {
                // Unlike IsInstantiable on Subsystem, no value attribute name is passed here.
                addEmbeddedAttribute(getItemBase().UML_SYNCHSTATE_BOUND,null,bound,getIndentForEmbeddedAttributes());
            }
        }
	}
	
	private String getBound()
	{
		IUmlSynchStateWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getBound();
	}
	
    protected boolean isAttributeAllowedForDummyItem(String attrName) {
        // Lets Bound through for dummy items. All other names are decided by the superclass.
        if (attrName.compareTo(getItemBase().UML_ATTR_BOUND) == 0) { 
            return true;
        }
        return super.isAttributeAllowedForDummyItem(attrName);
    }
	
	/**
	 * A wrapper of any other type gives null, so Bound is simply omitted.
	 */
	private IUmlSynchStateWrapper getItem()
	{
		try{
			return (IUmlSynchStateWrapper)getUmlWrapper();
		}catch(ClassCastException e){
		}
		
		return null;
	}
}
