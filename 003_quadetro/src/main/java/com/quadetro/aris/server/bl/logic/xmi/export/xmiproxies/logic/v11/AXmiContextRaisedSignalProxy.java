/*
 * Writes the context and raised-signal pair of a UML element. Both values come from the
 * context-raised-signal wrapper at construction. Each is added as an open-tag attribute and, where
 * the item base allows it, as an embedded element, while null or empty values are left out.
 * Writing raises the shared indent by one after the base class begins and lowers it after the base
 * class ends, keeping the indent balanced.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlContextRaisedSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiContextRaisedSignalProxy;

public class AXmiContextRaisedSignalProxy extends AXmiProxy implements IXmiContextRaisedSignalProxy {

	/**
	 * Konstruktor
	 * @param wrapper  Zugriff auf die Modellelement-Information
	 * @param wrapperId
	 * @param provider Navigation im Interface
	 */
	public AXmiContextRaisedSignalProxy(IUmlContextRaisedSignalWrapper wrapper, String wrapperId,IInterfaceProvider provider) {
		super(wrapper, wrapperId,provider);
		addAttributes();
	}

	@Override
	public void beginWriting(){
		super.beginWriting();
		getIndentManager().incIndent();
	}
	
	@Override
	public void endWriting(){
		super.endWriting();
		getIndentManager().decIndent();
	}
	
	private void addAttributes(){
		addContext();
		addRaisedSignal();
	}

	private void addContext(){
		String context = getContextRaisedSignalWrapper().getContext();
		// Both null and empty strings skip the attribute; addRaisedSignal applies the same check
		// to its own value.
		if (context == null || context.compareTo("") == 0)
			return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CONTEXT_RAISEDSIGNAL, getItemBase().UML_ATTR_CONTEXT)){
			addAttribute(getItemBase().UML_ATTR_CONTEXT, context, true);
		}
		
		if (isAllowedEmbeddedAttribute(getItemBase().UML_CONTEXT_RAISEDSIGNAL, getItemBase().UML_ATTR_CONTEXT)){
			addEmbeddedAttribute(getItemBase().UML_CONTEXT_RAISEDSIGNAL_CONTEXT, null, context, true, getIndentForEmbeddedAttributes());
		}
	}
	
	private void addRaisedSignal(){
		String raisedSignal = getContextRaisedSignalWrapper().getRaisedSignal();
		if (raisedSignal == null || raisedSignal.compareTo("") == 0)
			return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CONTEXT_RAISEDSIGNAL, getItemBase().UML_ATTR_RAISED_SIGNAL)){
			addAttribute(getItemBase().UML_ATTR_RAISED_SIGNAL, raisedSignal, true);
		}
		
		if (isAllowedEmbeddedAttribute(getItemBase().UML_CONTEXT_RAISEDSIGNAL, getItemBase().UML_ATTR_RAISED_SIGNAL)){
			addEmbeddedAttribute(getItemBase().UML_CONTEXT_RAISEDSIGNAL_RAISEDSIGNAL, null, raisedSignal, true, getIndentForEmbeddedAttributes());
		}
	}

	/**
	 * Unlike the guarded getItem methods in the sibling proxies, a wrapper of another type makes
	 * this cast throw ClassCastException rather than yield null.
	 */
	private IUmlContextRaisedSignalWrapper getContextRaisedSignalWrapper(){
		return (IUmlContextRaisedSignalWrapper)getUmlWrapper();
	}
}
