/*
 * Exports one UML component instance as XMI in one of two passes chosen by the export
 * configuration. In collect-connections mode it registers the element with the element collector
 * and gathers its connections. In export mode it creates the matching XMI proxy, opens it and,
 * unless this is a post export, writes the children; endExportElement then closes that proxy.
 * getNodeInstance and getResident give the proxy ID references to the containing instance and to
 * the resident elements, each passed through the string helper's convertIdRefs.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlComponentInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiComponentInstanceProxy;

import java.util.Iterator;

/**
 * AUmlComponentInstanceWrapper implements an IUmlComponentInstanceWrapper for UML 1.4
 * version
 */

public class AUmlComponentInstanceWrapper extends AUmlInstanceWrapper
		implements IUmlComponentInstanceWrapper {

	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/

	/** reference to the according xmi proxy item */
	private IXmiComponentInstanceProxy m_oXmiComponentInstanceProxy = null;

	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/

	public AUmlComponentInstanceWrapper(IUmlElement ao_oUmlElement,
			IInterfaceProvider ao_oInterfaceProvider,
			AXMIExporterSetProvider ao_oExporterSetProvider,
			AWrapperConfiguration ao_oConfig) {
		super(ao_oUmlElement, ao_oInterfaceProvider, ao_oExporterSetProvider,
				ao_oConfig);
	}

	/****************************************************************************************************
	 * methods
	 ****************************************************************************************************/

	/**
	 * Start the export of the element. This method has to make sure, that all
	 * childs and connections are serialized to the xmi stream.
	 */
	public void startExportElement() {

		if (this.getExportConfiguration().isCollectConnectionsModus()) {

			// Only collecting happens in this branch and no proxy is created, so writeChilds
			// receives the field as it stands, which is null on a fresh wrapper.
			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			this.writeChilds(this.m_oXmiComponentInstanceProxy);
			
		} else if (this.getExportConfiguration().isExportModus()) {

			// The post-export flag goes to the factory, and the proxy is kept in the field because
			// endExportElement has to close this same object.
			this.m_oXmiComponentInstanceProxy = 
				(IXmiComponentInstanceProxy) this.getXmiProxyFactory()
					.createProxyItem(this, this
						.getExportConfiguration().isPostExport());
			
			this.m_oXmiComponentInstanceProxy.beginWriting();

			// In a post export the opening is written but the children are skipped.
			if (!this.getExportConfiguration().isPostExport()) {

				this.writeChilds(this.m_oXmiComponentInstanceProxy);
			}
		}// if (this.getExportConfiguration().isCollectConnectionsModus())
	}

	/**
	 * finish the current element export.
	 */
	public void endExportElement() {

		// This relies on startExportElement having run in export mode on this wrapper first, since
		// that is the only place the field is assigned.
		if (this.getExportConfiguration().isExportModus()) {

			this.m_oXmiComponentInstanceProxy.endWriting();
		}
	}

	/*****************************************************************************************************
	 * abstract method implementations
	 *****************************************************************************************************/
	
	public String getNodeInstance(){
		String lRet = null;
		final IUmlComponentInstance ac = (IUmlComponentInstance)this.getUmlElement();
		// If there is no resident relationship to a container, the result stays null.
		final IUmlResidentRelationship lac = ac.getRelationshipToContainerInstance();
		if (lac != null){
			final IUmlInstance ia = lac.getContainerInstance();
			lRet = this.getXmiStringHelper().convertIdRefs(ia.getElementBase().getIdString());
		}
		return lRet;
	}
	
	public String getResident(){
		String lRet = null;
		
		// Each relationship adds the ID of its resident, joined by single spaces with no trailing
		// space. For example, residents with IDs a, b and c give "a b c", and a single resident
		// gives just its ID.
		final Iterator it = ((IUmlComponentInstance)this.getUmlElement()).getRelationshipsToResidents().iterator();
		
		final StringBuffer sbIds = new StringBuffer();
		
		while (it.hasNext()){
			
			final IUmlResidentRelationship mbr = 
				(IUmlResidentRelationship)it.next();
			
			sbIds.append(mbr.getResident().getElementBase().getIdString());
			
			if (it.hasNext()){
				sbIds.append(" ");
			}
		}// while (it.hasNext())
		
		// With no residents the empty string is still passed to convertIdRefs, so the result comes
		// from that helper and is not null here.
		lRet = this.getXmiStringHelper().convertIdRefs(sbIds.toString());
		
		return lRet;
	}

}
