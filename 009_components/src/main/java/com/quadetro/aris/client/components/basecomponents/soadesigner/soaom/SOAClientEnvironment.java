/*
 * Client-side SOA environment contract that translates between SOA object-model elements, ARIS
 * objects and node ids, UML elements and XML/SOAP elements, and exposes the designers, database
 * context and container it works with. SOAClientEnvironmentImpl builds each list method by
 * applying the matching single-element method in order, so implementers mainly supply the
 * single-element conversions. dispose ends the environment's use of its resources.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOABaseEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFactory;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;

import java.util.List;

public interface SOAClientEnvironment extends SOABaseEnvironment {

	SOAEnvironment getSoaEnvironment();

	SOAFactory getFactory();

	IUmlArisDesigner getUMLArisDesigner();

	IDesigner getDesigner();

	IDatabaseContext getDatabaseContext();

	IClientContainer getContainer();

	INodeId getNodeId(SOABaseElement soaElement) throws SOAException;

	List<INodeId> getNodeIds(List<? extends SOABaseElement> soaElements) throws SOAException;

	/**
	 * Maps a UML-backed element to its ARIS definition; the overload below maps an SOA element to
	 * a base ARIS object.
	 */
	IConnectableDef getArisObject(IHasUmlModelElement umlElement) throws SOAException;

	IBaseObject getArisObject(SOABaseElement soaElement) throws SOAException;

	/**
	 * Three ways to reach per-object ARIS access: from one object definition, from a list of
	 * definitions, or from a node id.
	 */
	SOAArisAccessForObject getArisAccess(IObjDef objDef) throws SOAException;
	List<SOAArisAccessForObject> getArisAccessFromObjDefs(List<IObjDef> objDefs) throws SOAException;
	SOAArisAccessForObject getArisAccess(INodeId id) throws SOAException;

	/**
	 * In SOAClientEnvironmentImpl the result keeps the order of the ids, one entry per id.
	 */
	List<SOAArisAccessForObject> getArisAccess(List<INodeId> ids) throws SOAException;

	List<? extends IBaseObject> getArisObjectsFromSOAElement(List<? extends SOABaseElement> soaElements) throws SOAException;

	XMLSoapElement loadXMLSoapElement(IConnectableDef arisSideObject) throws SOAException;

	/**
	 * In SOAClientEnvironmentImpl, null results of loadXMLSoapElement are dropped, so the list can
	 * be shorter than its input.
	 */
	List<? extends XMLSoapElement> loadXMLSoapElements(List<? extends IConnectableDef> modelElements) throws SOAException;

	/**
	 * Disposes all resources belonging to this environment
	 */
	void dispose();

	/**
	 * Load all SOAObjects for the given symbols
	 * @param symbols
	 */
	List<? extends SOAObject> loadSOAObjects(List<IObjDef> symbols) throws SOAException;
}
