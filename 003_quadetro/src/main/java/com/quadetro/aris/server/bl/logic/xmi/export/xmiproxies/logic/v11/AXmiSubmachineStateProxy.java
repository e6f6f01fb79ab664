package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubmachineStateProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

/**
 * The Class AXmiSubmachineStateProxy represents a SubmachineState tag
 */
public class AXmiSubmachineStateProxy extends AXmiCompositeStateProxy implements IXmiSubmachineStateProxy 
{
	/** The UML tag a SubmachineState contains. */
	private XMLElement	m_Submachine = null;
	
	/**
	 * Instantiates a new a xmi submachine state proxy.
	 *
	 * @param umlElement the metamodel element that is used
	 * @param toolAdapterItemReference the reference to the ToolAdapter item
	 * @param iProvider the interface provider
	 * @param forDummy the flag indicating whether to create an item reference for a dummy item
	 */
	public AXmiSubmachineStateProxy(IUmlElementWrapper umlElement, String toolAdapterItemReference,
			IInterfaceProvider iProvider, boolean forDummy)
	{
		super(umlElement, toolAdapterItemReference, iProvider, forDummy);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubmachineStateProxy#prepareSubMachine()
	 */
	public void prepareSubMachine()
	{
		// Must be paired with a later endSubMachine call on the same proxy. The open tag is
		// written before the indent is raised, so nested content sits one level deeper than the
		// Submachine tag.
		m_Submachine = new XMLElement(getItemBase().UML_SUBMACHINESTATE_SUBMACHINE, getIProvider());
		if(m_Submachine != null){
			m_Submachine.writeOpenTag();
		}else{
			errorMessage(getItemBase().UML_SUBMACHINESTATE_SUBMACHINE);
		}
		getIndentManager().incIndent();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubmachineStateProxy#endSubMachine()
	 */
	public void endSubMachine()
	{
		// The indent is lowered before the close tag so that the tag lines up with its open tag.
		// If prepareSubMachine never ran, the field is still null and errorSubtag is reported.
		getIndentManager().decIndent();
		if(m_Submachine != null){
			m_Submachine.writeCloseTag();
		}else{
			errorSubtag(getItemBase().UML_SUBMACHINESTATE_SUBMACHINE);
		}
	}
}
