/*
 * Exports a UML artifact as XMI with the classifier output of AXmiClassifierProxy, adding no
 * attributes or elements of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiArtifactProxy;

public class AXmiArtifactProxy
	extends AXmiClassifierProxy
	implements IXmiArtifactProxy {

	public AXmiArtifactProxy(IUmlElementWrapper umlItem,
						  String strMemberTagName,
						  IInterfaceProvider ip,
						  boolean bDummy) {
		super(umlItem, strMemberTagName, ip, bDummy);
	}
}
