/*
 * Builds a UML create action's proxy, adding its instantiation reference only when the proxy is
 * not a dummy. The instantiation string becomes an open-tag id-ref attribute and, where allowed,
 * an embedded block listing one classifier reference per token between the instantiation open and
 * close tags. prepareInstantiation stores the element that endInstantiation later closes.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCreateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCreateActionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiCreateActionProxy extends AXmiActionProxy implements IXmiCreateActionProxy {
	private XMLElement m_Instantiation= null;
	
	public AXmiCreateActionProxy(IUmlElementWrapper wrapper, String wrapperId,IInterfaceProvider provider, boolean isDummy) {
		super(wrapper, wrapperId,provider, isDummy);
		addAttributes();
	}


	private void addAttributes(){
		if (!isDummy()){
			addInstantiation();
		}
	}
	
	private void addInstantiation(){
		String instantiation = getInstantiation(); 
		if (instantiation == null)
			return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CREATEACTION, getItemBase().UML_ATTR_INSTANTIATION)){
			addAttribute(getItemBase().UML_ATTR_INSTANTIATION, getIDRefString(instantiation));
		}		
		
		if (isAllowedEmbeddedAttribute(getItemBase().UML_CREATEACTION, getItemBase().UML_ATTR_INSTANTIATION)){
			// Splits on blanks, semicolons and underscores: "k1;k2" gives two classifier
			// references, and an id such as "a_b" is split into "a" and "b".
			StringTokenizer strTok = new StringTokenizer(instantiation, " ;_");
			
			// With no tokens nothing embedded is written, though the open-tag attribute may
			// already be set.
			if (!strTok.hasMoreTokens())
				return;
				
			String token;
			StringBuffer sBuffer = new StringBuffer();
			sBuffer.append(prepareInstantiation());
				
			while(strTok.hasMoreTokens()) {
				token = strTok.nextToken();
				if (token == null)
					continue;
				
				sBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER, convertTokenIntoIdRef(token), m_nStartIndent + 2));
			}
			sBuffer.append(endInstantiation());
			addFormattedIdRefAttribute(sBuffer.toString());
		}
	}
    private String prepareInstantiation() {
    	m_Instantiation =
    		new XMLElement(getItemBase().UML_CREATEACTION_INSTANTIATION, getIProvider());
        return getOpenInterTag(m_Instantiation);
    }
    
	private String endInstantiation() {
		return getCloseInterTag(m_Instantiation);
	}    

    
	private String getInstantiation(){
		IUmlCreateActionWrapper item = getItem();
		if (item == null)
			return null;
		
		return item.getInstantiation();
	}
	
	/**
	 * A wrapper that is not a create-action wrapper yields null, so getInstantiation returns null
	 * and addInstantiation adds nothing.
	 */
	private IUmlCreateActionWrapper getItem(){
		try{
			return(IUmlCreateActionWrapper)getUmlWrapper();
		}catch(ClassCastException ex){
			return null;
		}
	}		
}
