/*
 * Writes a UML composite state's proxy. At construction it adds the isConcurrent value as an
 * open-tag attribute and, separately, as an embedded element carrying an XMI value, each where the
 * item base allows it. prepareSubVertexes and endSubVertexes bracket the sub-vertex section: the
 * first opens its tag and raises the indent, and the second lowers the indent and closes the tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCompositeStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCompositeStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiCompositeStateProxy extends AXmiStateProxy implements IXmiCompositeStateProxy {
	private XMLElement m_SubVertex= null;
	
	public AXmiCompositeStateProxy(IUmlElementWrapper wrapper, String wrapperId,IInterfaceProvider provider, boolean isDummy) {
		super(wrapper, wrapperId,provider, isDummy);
		addAttributes();
	}

	/**
	 * Unlike the sibling proxies, this runs for dummy proxies too; only a null isConcurrent value
	 * suppresses the attribute.
	 */
	private void addAttributes(){
		addIsConcurrent();		
	}

	private void addIsConcurrent(){
		String isConcurrent = getIsConcurrent(); 
		if (isConcurrent != null){
			if (isAllowedOpenTagAttribute(getItemBase().UML_COMPOSITESTATE, getItemBase().UML_ATTR_IS_CONCURRENT)){
				addAttribute(getItemBase().UML_ATTR_IS_CONCURRENT, isConcurrent);
			}
			
			if (isAllowedEmbeddedAttribute(getItemBase().UML_COMPOSITESTATE, getItemBase().UML_ATTR_IS_CONCURRENT)){
				addEmbeddedAttribute(getItemBase().UML_COMPOSITESTATE_ISCONCURRENT, getItemBase().XMI_VALUE, isConcurrent, getIndentForEmbeddedAttributes());
			}
		}
	}
	
	private String getIsConcurrent(){
		IUmlCompositeStateWrapper item = getItem();
		if (item == null)
			return null;
		
		return item.getIsConcurrent();
	}
	
	/**
	 * Returns null when the wrapper is not a composite-state wrapper, which makes getIsConcurrent
	 * return null and skips the attribute.
	 */
	private IUmlCompositeStateWrapper getItem(){
		try{
			return(IUmlCompositeStateWrapper)getUmlWrapper();
		}catch(ClassCastException ex){
			return null;
		}
	}

	
	public void prepareSubVertexes() {
		m_SubVertex = new XMLElement(getItemBase().UML_COMPOSITESTATE_SUBVERTEX, getIProvider());
		if (m_SubVertex!=null) {
			m_SubVertex.writeOpenTag();	    			
		}		
		else {
	    			errorMessage(getItemBase().UML_COMPOSITESTATE_SUBVERTEX);
		}		
		getIndentManager().incIndent();    		
	}


	/**
	 * Must follow prepareSubVertexes: m_SubVertex starts null, so calling this first reports
	 * errorSubtag instead of closing a tag.
	 */
	public void endSubVertexes() {
		getIndentManager().decIndent();
    		if (m_SubVertex!=null) {	    
    			m_SubVertex.writeCloseTag();    				    		
    		}
    		else {
    			errorSubtag(getItemBase().UML_COMPOSITESTATE_SUBVERTEX);
    		}		
	}
}
