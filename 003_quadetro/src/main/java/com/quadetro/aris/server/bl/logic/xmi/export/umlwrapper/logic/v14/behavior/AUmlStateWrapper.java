/*
 * Exports one UML state as an XMI element in two passes chosen by the export configuration. In
 * collect-connections mode, startExportElement records the state, gathers its connections and
 * walks its children without writing anything. In export mode, it creates a state proxy, opens it
 * and, unless post-export is set, writes the children before endExportElement closes the proxy.
 * writeChilds adds deferrable events, entry, exit, do-activity and internal transitions after the
 * inherited children. Each of these is exported by a fresh wrapper from the wrapper factory. The
 * string getters turn referenced elements into ID references for the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStateProxy;

import java.util.Iterator;

public class AUmlStateWrapper extends AUmlStateVertexWrapper implements IUmlStateWrapper
{
	/**
	 * Assigned only by the export-mode branch of startExportElement and used by endExportElement,
	 * so endExportElement needs an earlier startExportElement call made in export mode; in
	 * collect-connections mode it keeps whatever value it already had, possibly null.
	 */
	private IXmiStateProxy m_oXmiStateProxy ;

	public AUmlStateWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		// The proxy passed here may be null. The writeChilds below touches the proxy only when
		// export mode is set, so in this mode it only drives child wrappers so that nested
		// elements are grabbed as well.
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			this.writeChilds (this.m_oXmiStateProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			// The post-export flag goes to the proxy factory and also suppresses child writing
			// here, so in post-export the proxy is opened and later closed without children.
			this.m_oXmiStateProxy = (IXmiStateProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiStateProxy.beginWriting () ;
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiStateProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiStateProxy.endWriting () ;
	}

	/**
	 * Order of output is the inherited children first, then deferrable events, entry, exit,
	 * do-activity and internal transitions. Each section is bracketed by prepare and end calls on
	 * the proxy only in export mode, and each element in it is exported by a new wrapper whose
	 * start and end calls run back to back.
	 */
	protected void writeChilds (IXmiElementProxy oXmiElementProxy)
	{
		super.writeChilds (oXmiElementProxy) ;

		IUmlElement ume ;

		Iterator lvi = ((IUmlState) this.getUmlElement ()).getDeferrableEvents ().iterator () ;
		// The bracket is opened only when at least one deferrable event exists, so an empty
		// collection writes no section at all.
		if (lvi.hasNext ())
		{
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).prepareDeferrableEvent () ;
			while (lvi.hasNext ())
			{
				ume = (IUmlElement) lvi.next () ;
				IUmlWrapper oUWrapper = this.getUmlWrapperFactory ().createUMLWrapper (ume, this.getInterfaceProvider (), this.getExporterSetProvider (), this.getExportConfiguration ()) ;
				// Elements for which the factory returns no wrapper are skipped, but the bracket
				// is still closed after the loop.
				if (oUWrapper == null)
					continue ;
				oUWrapper.startExportElement () ;
				oUWrapper.endExportElement () ;
			}
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).endDeferrableEvent () ;
		}

		ume = ((IUmlState) this.getUmlElement ()).getEntry () ;
		if (ume != null)
		{
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).prepareEntry () ;
			IUmlWrapper oUWrapper = this.getUmlWrapperFactory ().createUMLWrapper (ume, this.getInterfaceProvider (), this.getExporterSetProvider (), this.getExportConfiguration ()) ;
			// prepareEntry and endEntry stay paired even when no wrapper is returned, so the exit
			// and do-activity sections below follow the same rule.
			if (oUWrapper != null)
			{
				oUWrapper.startExportElement () ;
				oUWrapper.endExportElement () ;
			}
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).endEntry () ;
		}

		ume = ((IUmlState) this.getUmlElement ()).getExit () ;
		if (ume != null)
		{
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).prepareExit () ;
			IUmlWrapper oUWrapper = this.getUmlWrapperFactory ().createUMLWrapper (ume, this.getInterfaceProvider (), this.getExporterSetProvider (), this.getExportConfiguration ()) ;
			if (oUWrapper != null)
			{
				oUWrapper.startExportElement () ;
				oUWrapper.endExportElement () ;
			}
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).endExit () ;
		}

		ume = ((IUmlState) this.getUmlElement ()).getDoActivity () ;
		if (ume != null)
		{
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).prepareDoActivity () ;
			IUmlWrapper oUWrapper = this.getUmlWrapperFactory ().createUMLWrapper (ume, this.getInterfaceProvider (), this.getExporterSetProvider (), this.getExportConfiguration ()) ;
			if (oUWrapper != null)
			{
				oUWrapper.startExportElement () ;
				oUWrapper.endExportElement () ;
			}
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).endDoActivity () ;
		}

		IUmlElement umt ;
		lvi = ((IUmlState) this.getUmlElement ()).getInternalTransitions ().iterator () ;
		// As with deferrable events, the internal-transition bracket appears only when the
		// collection is non-empty.
		if (lvi.hasNext ())
		{
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).prepareInternalTransition () ;
			while (lvi.hasNext ())
			{
				umt = (IUmlElement) lvi.next () ;
				IUmlWrapper oUWrapper = this.getUmlWrapperFactory ().createUMLWrapper (umt, this.getInterfaceProvider (), this.getExporterSetProvider (), this.getExportConfiguration ()) ;
				if (oUWrapper == null)
					continue ;
				oUWrapper.startExportElement () ;
				oUWrapper.endExportElement () ;
			}
			if (this.getExportConfiguration ().isExportModus ())
				((IXmiStateProxy) oXmiElementProxy).endInternalTransition () ;
		}
	}

	/**
	 * Joins the ID strings of the deferrable events with single spaces and no trailing separator,
	 * e.g. IDs e1, e2, e3 give "e1 e2 e3". With no events, an empty string is handed to
	 * convertIdRefs.
	 */
	public String getDeferrableEvent ()
	{
		IUmlEvent ume ;
		StringBuffer pomSb = new StringBuffer () ;
		Iterator lvi = ((IUmlState) this.getUmlElement ()).getDeferrableEvents ().iterator () ;
		while (lvi.hasNext ())
		{
			ume = (IUmlEvent) lvi.next () ;
			pomSb.append (ume.getElementBase ().getIdString ()) ;
			if (lvi.hasNext ())
				pomSb.append (" ") ;
		}

		return this.getXmiStringHelper ().convertIdRefs (pomSb.toString ()) ;
	}

	/**
	 * Only a top state reports its state machine. A non-top state, or a top state without a
	 * machine, yields null.
	 */
	public String getStateMachine ()
	{
		if (((IUmlState) this.getUmlElement ()).isTop ())
		{
			IUmlStateMachine umsm = ((IUmlState) this.getUmlElement ()).getStateMachine () ;
			if (umsm != null)
				return this.getXmiStringHelper ().convertIdRefs (umsm.getElementBase ().getIdString ()) ;
		}

		return null ;
	}
}
