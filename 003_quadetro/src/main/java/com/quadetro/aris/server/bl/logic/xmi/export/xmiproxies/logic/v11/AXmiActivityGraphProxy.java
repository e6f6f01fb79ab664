/*
 * Exports a UML activity graph as XMI, reusing all state-machine output from AXmiStateMachineProxy
 * and adding a partition sub-element. Callers open the partition with preparePartition, write its
 * content, and close it with endPartition. m_Partition carries the element between those two
 * calls. The indent level rises after the open tag and falls before the close tag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActivityGraphProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiActivityGraphProxy
	extends AXmiStateMachineProxy
	implements IXmiActivityGraphProxy {

	private XMLElement m_Partition = null;	
	
	public AXmiActivityGraphProxy(IUmlElementWrapper umlItem,
					  			  String strMemberTagName,
					  			  IInterfaceProvider ip,
					  			  boolean bDummy) {
		super(umlItem, strMemberTagName, ip, bDummy);
	}

	/****************************************************************
	 * plain tags, no convert
	 ***************************************************************/

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActivityGraphProxy#preparePartition()
	 */
	public void preparePartition() {
		m_Partition =
			new XMLElement(getItemBase().UML_ACTIVITYGRAPH_PARTITION,
						   getIProvider());
		if (m_Partition != null) {
			m_Partition.writeOpenTag();
		} else {
			// Fehlerbehandlung
			errorMessage(getItemBase().UML_ACTIVITYGRAPH_PARTITION);
		}
		// The indent rises whether or not the element was opened, which matches the unconditional
		// decrease in endPartition.
		getIndentManager().incIndent();		
	}	
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActivityGraphProxy#endPartition()
	 */
	public void endPartition() {
		// Lowering first puts the close tag at the indent of the open tag written in
		// preparePartition.
		getIndentManager().decIndent();
		if (m_Partition != null) {
			m_Partition.writeCloseTag();
		} else {
			// Fehlerbehandlung
			errorSubtag(getItemBase().UML_ACTIVITYGRAPH_PARTITION);
		}		
	}	
	
}
