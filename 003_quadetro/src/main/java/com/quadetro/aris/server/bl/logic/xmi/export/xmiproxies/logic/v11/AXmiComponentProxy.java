/*
 * Builds the XMI proxy for a UML component. For non-dummy proxies the constructor reads the
 * deployment location and implementation strings, and each becomes an open-tag id-ref attribute
 * wherever the item base allows that form. The deployment location can also become an embedded
 * block with one node reference per token. The public prepare/end pairs bracket the
 * resident-element and implementation sections: prepare opens the tag and raises the shared
 * indent, and end lowers it and closes the tag, so each prepare needs its matching end.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlComponentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiComponentProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiComponentProxy extends AXmiClassifierProxy implements IXmiComponentProxy {
	private XMLElement m_ResidentElement;
	private XMLElement m_DeploymentLocation;
	private XMLElement m_Implementation;
	
	
	public AXmiComponentProxy(IUmlElementWrapper wrapper, String wrapperId,IInterfaceProvider provider, boolean isDummy) {
		super(wrapper, wrapperId,provider, isDummy);
		// Runs only after super(...) returns; for a dummy proxy it adds nothing.
		addAttributes();
	}

	private void addAttributes(){
		if (!isDummy()){
			addDeploymentLocation();
			addImplementation();
		}
	}

	private void addDeploymentLocation(){
		String deploymentLocation = getDeploymentLocation(); 
		if (deploymentLocation == null)
			return;
		
		// Each form is checked on its own, so when both are allowed the location is written twice,
		// once as an attribute and once as the embedded block.
		if (isAllowedOpenTagAttribute(getItemBase().UML_COMPONENT, getItemBase().UML_ATTR_DEPLOYMENT_LOCATION)){
			addAttribute(getItemBase().UML_ATTR_DEPLOYMENT_LOCATION, getIDRefString(deploymentLocation));
		}
		
		if (isAllowedEmbeddedAttribute(getItemBase().UML_COMPONENT, getItemBase().UML_ATTR_DEPLOYMENT_LOCATION)){
			// the location holds a list of node ids separated by blanks, semicolons or underscores
			StringTokenizer strTok = new StringTokenizer(deploymentLocation, " ;_");
			
			// A location made only of delimiters, such as ";; ", gives no tokens, so no embedded
			// block is written, though the open-tag attribute may already have been added.
			if (!strTok.hasMoreTokens())
				return;
				
			String token;
			StringBuffer sBuffer = new StringBuffer();
			// Appending the open tag first also creates m_DeploymentLocation, which
			// endDeploymentLocation reads for the close tag. For "n1;n2 n3" the buffer holds the
			// open tag, three node references and the close tag; underscores split too, so "a_b"
			// gives two references.
			sBuffer.append(prepareDeploymentLocation());
				
			while(strTok.hasMoreTokens()) {
				token = strTok.nextToken();
				if (token == null)
					continue;
				
				// Each reference is indented two levels past this proxy's start indent, so it sits
				// deeper than the surrounding location tags.
				sBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_NODE, convertTokenIntoIdRef(token), m_nStartIndent + 2));
			}
			sBuffer.append(endDeploymentLocation());
			addFormattedIdRefAttribute(sBuffer.toString());
		}
	}

	private void addImplementation(){
		String implementation = getImplementation(); 
		if (implementation == null)
			return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_COMPONENT, getItemBase().UML_ATTR_IMPLEMENTATION)){
			addAttribute(getItemBase().UML_ATTR_IMPLEMENTATION, getIDRefString(implementation));
		}
	}
	
	
	
	private String prepareDeploymentLocation() {
		m_DeploymentLocation =
			new XMLElement(getItemBase().UML_COMPONENT_DEPLOYMENTLOCATION, getIProvider());

		return getOpenInterTag(m_DeploymentLocation);
	}

	private String endDeploymentLocation() {
		return getCloseInterTag(m_DeploymentLocation);
	}

	private String prepareImplementation() {
		m_Implementation =
			new XMLElement(getItemBase().UML_COMPONENT_IMPLEMENTATION, getIProvider());

		return getOpenInterTag(m_Implementation);
	}

	private String endImplementation() {
		return getCloseInterTag(m_Implementation);
	}

	public void prepareResidentElement() {
		m_ResidentElement =
			new XMLElement(getItemBase().UML_COMPONENT_RESIDENTELEMENT , getIProvider());

		if (m_ResidentElement != null)
			m_ResidentElement.writeOpenTag();
		else
			errorMessage(getItemBase().UML_COMPONENT_RESIDENTELEMENT);

		getIndentManager().incIndent();
	}

	public void endResidentElement() {
		// Lowering the indent before writing the close tag puts it at the same indent as the open
		// tag written by prepareResidentElement.
		getIndentManager().decIndent();

		if (m_ResidentElement != null)
			m_ResidentElement.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_COMPONENT_RESIDENTELEMENT);
	}

	public void endImplementationRelationShip() {
		getIndentManager().decIndent();

		if (m_Implementation != null)
			m_Implementation.writeCloseTag();
		else
			errorSubtag(getItemBase().UML_COMPONENT_IMPLEMENTATION);
	}

	public void prepareImplementationRelationShip() {
		m_Implementation =
			new XMLElement(getItemBase().UML_COMPONENT_IMPLEMENTATION, getIProvider());

		if (m_Implementation != null)
			m_Implementation.writeOpenTag();
		else
			errorMessage(getItemBase().UML_COMPONENT_IMPLEMENTATION);

		getIndentManager().incIndent();
	}	
	
	private String getDeploymentLocation(){
		IUmlComponentWrapper item = getItem();
		if (item == null)
			return null;
		
		return item.getDeploymentLocation();
	}
	
	private String getImplementation(){
		IUmlComponentWrapper item = getItem();
		if (item == null)
			return null;
		
		return item.getImplementation();
	}
	
	/**
	 * A wrapper of another type makes the cast fail, and the null result makes both getters return
	 * null, so no component attributes are added; casting a null wrapper also gives null without
	 * throwing.
	 */
	private IUmlComponentWrapper getItem(){
		try{
			return(IUmlComponentWrapper)getUmlWrapper();
		}catch(ClassCastException ex){
			return null;
		}
	}
}
