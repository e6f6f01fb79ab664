package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiExceptionProxy;

/**
 * AUmlExceptionWrapper 
 * implements an IUmlExceptionWrapper for UML 1.4 version
 */

public class AUmlExceptionWrapper extends AUmlSignalWrapper implements IUmlExceptionWrapper{
	
	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/
	
	/** reference to the according xmi proxy item */
	private IXmiExceptionProxy m_oXmiExceptionProxy = null;
	
	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/
	
	public AUmlExceptionWrapper(	
			IUmlElement ao_oUmlElement,
			IInterfaceProvider ao_oInterfaceProvider,
			AXMIExporterSetProvider ao_oExporterSetProvider,
			AWrapperConfiguration ao_oConfig ) {
		// Only hands the arguments on. The proxy is created later, in startExportElement, during
		// the export pass.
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

			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			// The proxy field is set only in export mode, so here it is null unless this instance
			// was exported before. Children are still visited to collect connections.
			this.writeChilds(this.m_oXmiExceptionProxy);
		}
		else if(this.getExportConfiguration().isExportModus()){
			
			// Every export pass creates a fresh proxy, passing on the post-export flag.
			this.m_oXmiExceptionProxy = (IXmiExceptionProxy)this.getXmiProxyFactory()
				.createProxyItem(this,this.getExportConfiguration().isPostExport());

			this.m_oXmiExceptionProxy.beginWriting();

			if (!this.getExportConfiguration().isPostExport()){
				
				// Children are written before the naming-member nesting is opened, so they appear
				// ahead of it. The nesting is reached through the namespace delegation.
				writeChilds(this.m_oXmiExceptionProxy);
				
				//collect the naming members of the current element if there are any
				this.getNamespaceWrapperDelegation().prepareNestings(this.m_oXmiExceptionProxy);
			}
		}//if (this.getExportConfiguration().isCollectConnectionsModus())
	}
	
	/**
	 * finish the current element export.
	 */
	public void endExportElement(){
		
		if (this.getExportConfiguration().isExportModus()){
			
			//finish the representation of the naming members of the
			// current element if there are any
			this.getNamespaceWrapperDelegation().finishNestings(this.m_oXmiExceptionProxy);
		
			// Requires startExportElement to have run in export mode, otherwise the proxy is null.
			this.m_oXmiExceptionProxy.endWriting();
		}
	}
	
}
