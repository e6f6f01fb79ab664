/*
 * Exports a UML submachine state, reusing composite-state export and adding the referenced
 * submachine. Both export methods follow the shared scheme. Collect-connections mode grabs the
 * element, its connections and children. Export mode opens a submachine-state proxy, writes the
 * children unless post-export is set, and endExportElement closes it. writeChilds first writes
 * everything the composite-state wrapper writes, then the state's submachine inside its own proxy
 * section.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubmachineStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubmachineStateProxy;

public class AUmlSubmachineStateWrapper extends AUmlCompositeStateWrapper implements IUmlSubmachineStateWrapper
{
	/**
	 * Set only in export mode; collect-connections mode passes this field to writeChilds while it
	 * may still be null.
	 */
	private IXmiSubmachineStateProxy m_oXmiSubmachineStateProxy ;

	public AUmlSubmachineStateWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			this.writeChilds (this.m_oXmiSubmachineStateProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			this.m_oXmiSubmachineStateProxy = (IXmiSubmachineStateProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiSubmachineStateProxy.beginWriting () ;
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiSubmachineStateProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiSubmachineStateProxy.endWriting () ;
	}

	/**
	 * The inherited composite-state children are written first, so the submachine section always
	 * comes after them.
	 */
	protected void writeChilds (IXmiElementProxy oXmiElementProxy)
	{
		super.writeChilds (oXmiElementProxy) ;

		IUmlStateMachine umsm = ((IUmlState) this.getUmlElement ()).getSubMachine () ;
		// With no submachine nothing is added. With one, prepareSubMachine and endSubMachine are
		// still paired in export mode even if the factory returns no wrapper. The cast relies on
		// the proxy passed in being a submachine-state proxy.
		if (umsm != null)
		{
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiSubmachineStateProxy) oXmiElementProxy).prepareSubMachine () ;
			IUmlWrapper oUWrapper = this.getUmlWrapperFactory ().createUMLWrapper (umsm, this.getInterfaceProvider (), this.getExporterSetProvider (), this.getExportConfiguration ()) ;
			if (oUWrapper != null)
			{
				oUWrapper.startExportElement () ;
				oUWrapper.endExportElement () ;
			}
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiSubmachineStateProxy) oXmiElementProxy).endSubMachine () ;
		}
	}
}
