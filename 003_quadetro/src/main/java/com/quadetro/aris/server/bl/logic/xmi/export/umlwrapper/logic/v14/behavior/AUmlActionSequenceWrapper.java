/*
 * Exports a UML 1.4 ActionSequence through an XMI proxy, in one of two passes chosen by the export
 * configuration. In collect-connections mode the element is registered with the element collector,
 * its connections are gathered, and its child actions are visited so that they register too. In
 * export mode a proxy is created and opened, children are written unless this is a post-export
 * pass, and endExportElement closes the proxy. Each child action is exported by a wrapper from the
 * wrapper factory, whose start and end run back to back, so its output nests inside the sequence's
 * actions section.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionSequenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionSequenceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

/**
 * Single UmlActionSequence wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - ActionSequence
 */
public class AUmlActionSequenceWrapper
	extends AUmlActionWrapper
	implements IUmlActionSequenceWrapper
{
	/**
	 * Set only in export mode by startExportElement and closed by endExportElement, so the two
	 * calls must come in that order on the same wrapper.
	 */
	private IXmiActionSequenceProxy m_oXmiActionSequenceProxy;

	/**
	 * Constructor
	 */
	public AUmlActionSequenceWrapper
		(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oBizLogic, AWrapperConfiguration oExportConfiguration)
	{
		super (oUmlElement, oInterfaceProvider, oBizLogic, oExportConfiguration);
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper#startExportElement()
	 */
	public void startExportElement()
	{
		if(getExportConfiguration().isCollectConnectionsModus())
		{
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			collectConnections();
			// No proxy is created in this mode and the field is passed as it stands; the
			// writeChilds override below touches the proxy only when export mode is on.
			writeChilds(m_oXmiActionSequenceProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create ActionSequence Proxy
			m_oXmiActionSequenceProxy = (IXmiActionSequenceProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiActionSequenceProxy.beginWriting();
			// In a post-export pass the proxy is opened and later closed without writing any
			// children.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiActionSequenceProxy);
			}
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper#endExportElement()
	 */
	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiActionSequenceProxy.endWriting();
		}
	}

	/**
	 * @see AUmlElementWrapper#writeChilds(IXmiElementProxy)
	 */
	protected void writeChilds(IXmiElementProxy oParentProxy)
	{
		super.writeChilds(oParentProxy);
		// Iterate actions(0..*) of the ActionSequence
		Iterator oIterActions = ((IUmlActionSequence) getUmlElement()).getActions().iterator();
		// The actions section is opened only if at least one action exists, so an empty sequence
		// writes no empty section; in collect mode the same loop still visits each action so it
		// gets registered.
		if(oIterActions.hasNext())
		{
			if(getExportConfiguration().isExportModus())
			{
				// Prepare "actions" of the ActionSequence
				((IXmiActionSequenceProxy) oParentProxy).prepareAction();
			}
			while(oIterActions.hasNext())
			{
				IUmlWrapper oActionWrapper = getUmlWrapperFactory().createUMLWrapper(
					((IUmlElement) oIterActions.next()),
					getInterfaceProvider(),
					getExporterSetProvider(),
					getExportConfiguration());
				// The factory can return null for an element it has no wrapper for; that action is
				// skipped and the loop goes on.
				if(oActionWrapper != null)
				{
					// Start and end run together, so one child's output is complete before the
					// next child is created.
					oActionWrapper.startExportElement();
					oActionWrapper.endExportElement();
				}
			}
			// Closes the section opened by prepareAction; both calls use the same export-mode
			// test, so they always come as a pair.
			if(getExportConfiguration().isExportModus())
			{
				((IXmiActionSequenceProxy) oParentProxy).endAction();
			}
		}
	}

}
