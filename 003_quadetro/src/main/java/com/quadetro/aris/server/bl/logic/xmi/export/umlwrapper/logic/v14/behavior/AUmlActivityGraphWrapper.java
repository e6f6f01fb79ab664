/*
 * Exports a UML 1.4 ActivityGraph through an XMI proxy, extending the state-machine export with
 * the graph's partitions. In collect-connections mode the element is registered, its connections
 * collected, and each partition visited so it registers too. In export mode a proxy is opened in
 * startExportElement and closed in endExportElement, and unless this is a post-export pass
 * writeChilds writes the state-machine content first and then a partition section. Each partition
 * is exported by its own factory-made wrapper, whose start and end run together inside that
 * section.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActivityGraphWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActivityGraphProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

/**
 * Single UmlActivityGraph wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - ActivityGraph
 */
public class AUmlActivityGraphWrapper
	extends AUmlStateMachineWrapper
	implements IUmlActivityGraphWrapper
{
	/**
	 * Created in export mode by startExportElement and closed by endExportElement, so the calls
	 * must come in that order.
	 */
	private IXmiActivityGraphProxy m_oXmiActivityGraphProxy;

	/**
	 * Constructor
	 */
	public AUmlActivityGraphWrapper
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
			// No proxy exists in this mode; the partition code below only touches the proxy under
			// export mode, so collect mode just walks the partitions.
			writeChilds(m_oXmiActivityGraphProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create ActivityGraph Proxy
			m_oXmiActivityGraphProxy = (IXmiActivityGraphProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiActivityGraphProxy.beginWriting();
			// A post-export pass writes the graph element without its state-machine content or
			// partitions.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiActivityGraphProxy);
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
			m_oXmiActivityGraphProxy.endWriting();
		}
	}

	/**
	 * @see AUmlElementWrapper#writeChilds(IXmiElementProxy)
	 */
	protected void writeChilds(IXmiElementProxy oParentProxy)
	{
		// The superclass content is written before the partitions, so the partition section
		// follows it in the output.
		super.writeChilds(oParentProxy);
		// Iterate partitions(0..*) of the ActivityGraph
		Iterator oIterPartitions = ((IUmlActivityGraph) getUmlElement()).getPartitions().iterator();
		// The partition section is opened only when there is at least one partition, so a graph
		// without partitions gets no empty section.
		if(oIterPartitions.hasNext())
		{
			if(getExportConfiguration().isExportModus())
			{
				// Prepare "partition" of the ActivityGraph
				((IXmiActivityGraphProxy) oParentProxy).preparePartition();
			}
			while(oIterPartitions.hasNext())
			{
				IUmlWrapper oPartitionWrapper = getUmlWrapperFactory().createUMLWrapper(
					((IUmlElement) oIterPartitions.next()),
					getInterfaceProvider(),
					getExporterSetProvider(),
					getExportConfiguration());
				// A null wrapper from the factory means there is no exporter for that element; it
				// is skipped.
				if(oPartitionWrapper != null)
				{
					oPartitionWrapper.startExportElement();
					oPartitionWrapper.endExportElement();
				}
			}
			// Closes the section opened by preparePartition; both are guarded by the same
			// export-mode test and so always come as a pair.
			if(getExportConfiguration().isExportModus())
			{
				((IXmiActivityGraphProxy) oParentProxy).endPartition();
			}
		}
	}

}
