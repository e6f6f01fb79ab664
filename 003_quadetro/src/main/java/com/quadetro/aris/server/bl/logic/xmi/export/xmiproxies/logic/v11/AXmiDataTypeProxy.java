package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDataTypeProxy;

/**
 * Adds nothing of its own. Everything written for a data type comes from the classifier proxy it
 * extends.
 */
public class AXmiDataTypeProxy extends AXmiClassifierProxy implements IXmiDataTypeProxy {

	/**
	 * Konstruktor
	 * @param wrapper  Zugriff auf die Modellelement-Information
	 * @param wrapperId
	 * @param provider Navigation im Interface
	 * @param isDummy Flag, ob es sich um einen "Dummy" handeln soll
	 */

	public AXmiDataTypeProxy(IUmlElementWrapper wrapper, String wrapperId,IInterfaceProvider provider, boolean isDummy) {
		super(wrapper, wrapperId,provider, isDummy);
	}

}
