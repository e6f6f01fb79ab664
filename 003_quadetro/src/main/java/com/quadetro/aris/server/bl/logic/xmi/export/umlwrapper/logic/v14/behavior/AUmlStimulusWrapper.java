/*
 * Exports one UML stimulus as an XMI element, using the same two-mode scheme as the other
 * wrappers. In collect-connections mode, startExportElement records the element, collects its
 * connections and walks the children. In export mode, it creates and opens a stimulus proxy and,
 * unless post-export is set, writes the children; endExportElement closes that proxy. The getters
 * give the proxy the stimulus's arguments, link, dispatch action, receiver and sender as ID
 * references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStimulusWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStimulusProxy;

import java.util.Iterator;

public class AUmlStimulusWrapper extends AUmlRelationshipWrapper implements IUmlStimulusWrapper
{
	/**
	 * Set only in export mode by startExportElement; endExportElement dereferences it, so the two
	 * calls must come in that order within export mode.
	 */
	private IXmiStimulusProxy m_oXmiStimulusProxy ;

	public AUmlStimulusWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			// The proxy here may still be null, because collect-connections mode never creates
			// one.
			this.writeChilds (this.m_oXmiStimulusProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			this.m_oXmiStimulusProxy = (IXmiStimulusProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiStimulusProxy.beginWriting () ;
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiStimulusProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiStimulusProxy.endWriting () ;
	}

	/**
	 * Builds a space-separated list of argument instance IDs in iteration order, e.g. two
	 * arguments with IDs i1 and i2 give "i1 i2". No arguments give an empty string, which still
	 * passes through convertIdRefs.
	 */
	public String getArgument ()
	{
		IUmlInstance uminst ;
		StringBuffer pomSb = new StringBuffer () ;
		Iterator lvi = ((IUmlStimulus) this.getUmlElement ()).getArguments ().iterator () ;
		while (lvi.hasNext ())
		{
			uminst = (IUmlInstance) lvi.next () ;
			pomSb.append (uminst.getElementBase ().getIdString ()) ;
			if (lvi.hasNext ())
				pomSb.append (" ") ;
		}

		return this.getXmiStringHelper ().convertIdRefs (pomSb.toString ()) ;
	}

	/**
	 * This getter and the three below share one pattern: the single referenced element's ID string
	 * is converted by convertIdRefs, and null is returned when the reference is absent rather than
	 * an empty string.
	 */
	public String getCommunicationLink ()
	{
		IUmlLink umlnk = ((IUmlStimulus) this.getUmlElement ()).getCommunicationLink () ;
		if (umlnk != null)
			return this.getXmiStringHelper ().convertIdRefs (umlnk.getElementBase ().getIdString ()) ;

		return null ;
	}

	public String getDispatchAction ()
	{
		IUmlAction umact = ((IUmlStimulus) this.getUmlElement ()).getDispatchAction () ;
		if (umact != null)
			return this.getXmiStringHelper ().convertIdRefs (umact.getElementBase ().getIdString ()) ;

		return null ;
	}

	public String getReceiver ()
	{
		IUmlInstance uminst = ((IUmlStimulus) this.getUmlElement ()).getReceiver () ;
		if (uminst != null)
			return this.getXmiStringHelper ().convertIdRefs (uminst.getElementBase ().getIdString ()) ;

		return null ;
	}

	public String getSender ()
	{
		IUmlInstance uminst = ((IUmlStimulus) this.getUmlElement ()).getSender () ;
		if (uminst != null)
			return this.getXmiStringHelper ().convertIdRefs (uminst.getElementBase ().getIdString ()) ;

		return null ;
	}
}
