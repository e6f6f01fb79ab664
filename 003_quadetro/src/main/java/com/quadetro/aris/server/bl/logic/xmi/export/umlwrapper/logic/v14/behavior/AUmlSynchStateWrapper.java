/*
 * Exports a UML synch state as an XMI element and supplies its bound as text. startExportElement
 * either grabs the element, its connections and children in collect-connections mode, or opens a
 * synch-state proxy in export mode and writes children unless post-export is set. endExportElement
 * then closes that proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSynchStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSynchStateProxy;

public class AUmlSynchStateWrapper extends AUmlStateVertexWrapper implements IUmlSynchStateWrapper
{
	/**
	 * Exists only after an export-mode startExportElement; endExportElement dereferences it.
	 */
	private IXmiSynchStateProxy m_oXmiSynchStateProxy ;

	public AUmlSynchStateWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			this.writeChilds (this.m_oXmiSynchStateProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			this.m_oXmiSynchStateProxy = (IXmiSynchStateProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiSynchStateProxy.beginWriting () ;
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiSynchStateProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiSynchStateProxy.endWriting () ;
	}

	/**
	 * The integer bound is rendered in decimal before CDATA conversion, e.g. 3 becomes "3" and -1
	 * becomes "-1"; there is no null case because the value is a primitive.
	 */
	public String getBound ()
	{
		int lnv = ((IUmlSynchState) this.getUmlElement ()).getBound () ;
		return this.getXmiStringHelper ().convertCDataStrings (Integer.toString (lnv)) ;
	}
}
