/*
 * Bridges ARIS server objects and the SOA object model. Each constructor wraps or builds a
 * UMLArisContext, wraps that in one SOAServerArisAccessForEnvironment, and passes both the wrapper
 * and this instance to SOAEnvironmentFactory. Loading wraps ARIS definitions or groups in
 * per-element access objects that share that one environment access, then hands them to the
 * environment's factory. Reverse lookups cast an element's access back to
 * SOAServerArisAccessForElement to reach the underlying ARIS object. Saving, clearing and dispose
 * all act on the shared context.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFactory;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.ArisContext;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SOAServerEnvironmentImpl implements SOAServerEnvironment {

	private SOAEnvironment m_Environment;
	/**
	 * One access object that every object and group wrapper created here shares, so they all work
	 * against the same context.
	 */
	private SOAServerArisAccessForEnvironment m_ArisAccessForEnvironment;
	private UMLArisContext m_ArisContext;
	
	// constructor
	public SOAServerEnvironmentImpl(UMLArisContext arisContext) {
		m_ArisContext = arisContext;
		m_ArisAccessForEnvironment = new SOAServerArisAccessForEnvironment(m_ArisContext);
		// The access wrapper must exist before this call because the factory receives it; this is
		// passed while m_Environment is still unassigned.
		m_Environment = SOAEnvironmentFactory.createEnvironment(m_ArisAccessForEnvironment,this);
	}
	
	public SOAServerEnvironmentImpl(IUserObjectManager uom, IArisContext context) {
		m_ArisContext = new UMLArisContext(uom, context);
		m_ArisAccessForEnvironment = new SOAServerArisAccessForEnvironment(m_ArisContext);
		m_Environment = SOAEnvironmentFactory.createEnvironment(m_ArisAccessForEnvironment,this);
	}

	public SOAServerEnvironmentImpl(IArisDbSession dbSession) {
		m_ArisContext = new UMLArisContext(dbSession);
		m_ArisAccessForEnvironment = new SOAServerArisAccessForEnvironment(m_ArisContext);
		m_Environment = SOAEnvironmentFactory.createEnvironment(m_ArisAccessForEnvironment,this);
	}

	public SOAServerEnvironmentImpl(ArisContext arisContext) {
		m_ArisContext = new UMLArisContext(arisContext);
		m_ArisAccessForEnvironment = new SOAServerArisAccessForEnvironment(m_ArisContext);
		m_Environment = SOAEnvironmentFactory.createEnvironment(m_ArisAccessForEnvironment,this);
	}

	@Override
	public void dispose() {
		// Only the context is disposed; the environment and access fields keep their references.
		m_ArisContext.dispose();
	}

	@Override
	public IArisContext getArisContext() {
		return m_ArisContext.getContext();
	}

	@Override
	public UMLArisContext getUMLArisContext() {
		return m_ArisContext;
	}

	public SOAEnvironment getEnvironment() {
		return m_Environment;
	}

	public SOAFactory getFactory() {
		return getEnvironment().getFactory();
	}

	@Override
	public void saveModifiedObjects() throws SOAException {
		try {
			m_ArisContext.saveModifiedObjects();
		} catch (AException e) {
			// Wrapping AException means callers only have to handle SOAException.
			throw new SOAException(e);
		}
	}

	@Override
	public void clearModifiedObjects() throws SOAException {
		// Unlike saving, this goes straight to the session and wraps no exception.
		m_ArisContext.getSession().clearModifiedObjects();
	}

	public List<SOAArisAccessForObject> getArisAccess(List<IObjDef> objectDefs) {
		// Builds one new wrapper per definition, in input order, into a fresh list; an empty input
		// gives an empty list.
		List<SOAArisAccessForObject> arisAccessList = new ArrayList<SOAArisAccessForObject>();
		for (IObjDef objectDef : objectDefs) {
			arisAccessList.add(new SOAServerArisAccessForObject(objectDef,m_ArisAccessForEnvironment));
		}
		return arisAccessList;
	}

	public SOAArisAccessForObject getArisAccess(IObjDef objectDef) {
		return new SOAServerArisAccessForObject(objectDef,m_ArisAccessForEnvironment);
	}
	
	public SOAGroup loadSOAGroup(IGroup problemInterface) throws SOAException {
		// The private overload below builds the group wrapper, and the factory then loads the
		// group from it.
		return getFactory().loadGroup(getArisAccess(problemInterface));
	}

	private SOAArisAccessForGroup getArisAccess(IGroup problemInterface) {
		return new SOAServerArisAccessForGroup(problemInterface,m_ArisAccessForEnvironment);
	}

	@Override
	public List<? extends SOAObject> loadSOAObjects(List<IObjDef> connectedModels) throws SOAException {
		return getFactory().loadObjects(getArisAccess(connectedModels));
	}
	
	@Override
	public IArisObject getArisObject(SOAElement soaElement) {
		// Requires the element's access to be a SOAServerArisAccessForElement; any other access
		// type raises ClassCastException here.
		return ((SOAServerArisAccessForElement)soaElement.getArisAccess()).getBaseElement();
	}

	public List<? extends IArisObject> getArisObjects(Collection<? extends SOAElement> soaElements) {
		List<IArisObject> baseElements = new ArrayList<IArisObject>();
		for (SOAElement soaElement : soaElements) {
			baseElements.add(getArisObject(soaElement));
		}
		return baseElements;
	}
	
	public List<IOID> getArisIds(Collection<? extends SOAElement> soaElements) {
		// Resolves every element to its ARIS object first, then collects the IDs in the
		// collection's iteration order.
		List<IArisObject> arisObjects = new ArrayList(getArisObjects(soaElements));
		List<IOID> arisIds = new ArrayList<IOID>();
		for (IArisObject arisObject : arisObjects) {
			arisIds.add(arisObject.getID());			
		}
		return arisIds;
	}

	@Override
	public IModel getArisModel(SOAModel model) {
		// Throws ClassCastException if the model's base element is not an IModel.
		return (IModel)getArisObject(model);
	}
	
	@Override
	public XMLSoapElement loadXMLSoapElement(IConnectableDef problemClass) throws XMLSoapException {
		IUmlElement modelElement = null;
		try {
			// The SOAException is wrapped so that this method only throws XMLSoapException.
			modelElement = m_ArisAccessForEnvironment.getUMLModelElement(problemClass);
		} catch (SOAException e) {
			throw new XMLSoapException(e);
		}	
		return getFactory().loadXMLSoapElement((IUmlModelElement)modelElement);
	}

	public List<? extends XMLSoapElement> loadXMLSoapElements(List<? extends IConnectableDef> problemClasses) throws XMLSoapException {
		List<XMLSoapElement> xmlSoapElements = new ArrayList<XMLSoapElement>();
		for (IConnectableDef problemClass : problemClasses) {
			XMLSoapElement xmlSoapElement = loadXMLSoapElement(problemClass);
			// Null results are dropped, so the output can be shorter than the input: three classes
			// where one yields null give a list of two.
			if (xmlSoapElement != null) {
				xmlSoapElements.add(xmlSoapElement);
			}
		}
		return xmlSoapElements;
	}
}
