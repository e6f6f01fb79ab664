/*
 * Exports a UML data value to XMI, relying on the instance wrapper for its children and adding
 * only the two-phase start and end. Collect-connections mode registers the element and gathers its
 * connections. Export mode creates the proxy, begins writing and writes children unless this is a
 * post export; endExportElement then ends writing on that same proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDataValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDataValueProxy;

/**
 * AUmlDataValueWrapper implements 
 * an IUmlDataValueWrapper for UML 1.4 version
 */

public  class AUmlDataValueWrapper extends AUmlInstanceWrapper implements IUmlDataValueWrapper{
	
	/****************************************************************************************************
	 * private member variables
	 ****************************************************************************************************/
	
	/** reference to the according xmi proxy item */
	private IXmiDataValueProxy m_oXmiDataValueProxy = null;
	
	/****************************************************************************************************
	 * constructors and initialization methods
	 ****************************************************************************************************/
	
	public AUmlDataValueWrapper(	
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

			// Registration and connection collection come before writeChilds. No proxy is made in
			// this branch, so writeChilds gets the field as it stands.
			this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
			this.collectConnections();

			this.writeChilds(this.m_oXmiDataValueProxy);
		}
		else if(this.getExportConfiguration().isExportModus()){
			
			// The factory receives the post-export flag, and the proxy is stored because
			// endExportElement must close it.
			this.m_oXmiDataValueProxy = (IXmiDataValueProxy)this.getXmiProxyFactory()
				.createProxyItem(this,this.getExportConfiguration().isPostExport());

			this.m_oXmiDataValueProxy.beginWriting();

			// In a post export only the opening is written and children are left out.
			if (!this.getExportConfiguration().isPostExport()){
				
				writeChilds(this.m_oXmiDataValueProxy);
			}
		}//if (this.getExportConfiguration().isCollectConnectionsModus())
	}
	
	/**
	 * finish the current element export.
	 */
	public void endExportElement(){
		
		// The field is only set by an export-mode startExportElement, so that call must come
		// first.
		if (this.getExportConfiguration().isExportModus()){
		
			this.m_oXmiDataValueProxy.endWriting();
		}
	}
	
}
