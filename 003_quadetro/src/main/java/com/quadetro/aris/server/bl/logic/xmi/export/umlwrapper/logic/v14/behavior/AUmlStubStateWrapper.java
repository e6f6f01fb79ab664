/*
 * Exports one UML stub state as an XMI element. startExportElement either collects the element and
 * its connections in collect-connections mode, or opens a stub-state proxy and writes the children
 * in export mode, skipping the children when post-export is set. endExportElement closes the proxy
 * opened in export mode. getReferenceState supplies the reference-state value.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStubStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStubStateProxy;

public class AUmlStubStateWrapper extends AUmlStateVertexWrapper implements IUmlStubStateWrapper
{
	private IXmiStubStateProxy m_oXmiStubStateProxy ;

	public AUmlStubStateWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			this.writeChilds (this.m_oXmiStubStateProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			// The proxy exists only after this export-mode branch, which endExportElement relies
			// on.
			this.m_oXmiStubStateProxy = (IXmiStubStateProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiStubStateProxy.beginWriting () ;
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiStubStateProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiStubStateProxy.endWriting () ;
	}

	/**
	 * Returned exactly as the model gives it. Unlike the reference getters in the sibling
	 * wrappers, it is not passed through the XMI string helper.
	 */
	public String getReferenceState ()
	{
		return ((IUmlStubState) this.getUmlElement ()).getReferenceState () ;
	}
}
