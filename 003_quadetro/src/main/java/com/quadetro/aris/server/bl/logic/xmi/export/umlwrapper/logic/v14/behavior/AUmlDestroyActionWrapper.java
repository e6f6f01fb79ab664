/*
 * Exports a UML destroy action to XMI using the action wrapper for children and connections.
 * Collect-connections mode records the element with the collector and gathers its connections.
 * Export mode creates a proxy, opens it and writes children unless this is a post export;
 * endExportElement ends writing on that proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDestroyActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDestroyActionProxy;

/**
 * AUmlDestroyActionWrapper 
 * implements an IUmlDestroyActionWrapper for UML 1.4 version
 */

public class AUmlDestroyActionWrapper extends AUmlActionWrapper implements IUmlDestroyActionWrapper{
	
	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/
	
	/** reference to the according xmi proxy item */
	private IXmiDestroyActionProxy m_oXmiDestroyActionProxy = null;
	
	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/
	
	public AUmlDestroyActionWrapper(	
			IUmlElement ao_oUmlElement,
			IInterfaceProvider ao_oInterfaceProvider,
			AXMIExporterSetProvider ao_oExporterSetProvider,
			AWrapperConfiguration ao_oConfig ) {
		super(ao_oUmlElement,ao_oInterfaceProvider,ao_oExporterSetProvider,ao_oConfig );
	}
	
	/****************************************************************************************************
	 * methods
	 ****************************************************************************************************/
	
	/**
	 * Start the export of the element. This method has to
	 * make sure, that all childs and connections are serialized
	 * to the xmi stream.
	 */
	public void startExportElement(){
		
		if (this.getExportConfiguration().isCollectConnectionsModus()){

			// The element is recorded and its connections gathered. No proxy is created in this
			// mode, so writeChilds receives the field unchanged, which is null on a fresh wrapper.
			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			this.writeChilds(this.m_oXmiDestroyActionProxy);
		}
		else if(this.getExportConfiguration().isExportModus()){
			
			// The proxy is built with the post-export flag and stored so that endExportElement can
			// close it.
			this.m_oXmiDestroyActionProxy = (IXmiDestroyActionProxy)this.getXmiProxyFactory()
				.createProxyItem(this,this.getExportConfiguration().isPostExport());

			this.m_oXmiDestroyActionProxy.beginWriting();

			// A post export stops after the opening and does not write the children.
			if (!this.getExportConfiguration().isPostExport()){
				
				writeChilds(this.m_oXmiDestroyActionProxy);
			}
		}//if (this.getExportConfiguration().isCollectConnectionsModus())
	}
	
	/**
	 * finish the current element export.
	 */
	public void endExportElement(){
		
		if (this.getExportConfiguration().isExportModus()){
		
			// This depends on startExportElement having run in export mode first, because only
			// that call assigns the field.
			this.m_oXmiDestroyActionProxy.endWriting();
		}
	}
	
}
