/*
 * Exposes an XSD element declaration that is stored as a UML attribute. Each schema fact is read
 * from that attribute. Its type is loaded through the environment as an XSD structure. Default and
 * fixed values come from the initial value, depending on changeability. Block, final, form,
 * abstract and nillable are read as tagged values by base class helpers. Identity constraints come
 * from the UML constraints attached to the attribute. Global element wrappers in this package
 * build a new instance of this class on each call and forward to it.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XSDElementImpl extends XSDParticleImpl implements XSDElement {
	
	protected XSDElementImpl(IUmlModelElement umlModelElement,
			SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}
	
	public IUmlAttribute getUmlModelElement() {
		return (IUmlAttribute) super.getUmlModelElement();
	}
	
	public XSDTypes getElementType() {
		return XSDTypes.Element;
	}

	@Override
	public XSDXMLType getType() throws XSDOMException {
		// When the attribute has no UML type, the element has no XSD type and null is returned. A
		// loaded structure that is not an XML type also yields null, and a loading failure is
		// rethrown as XSDOMException.
		if (getUmlModelElement().getType() != null) {
			XSDStructure structure = null;
			try {
				structure = (XSDStructure) getEnvironment().loadXMLSoapElement(getUmlModelElement().getType());
			} catch (XMLSoapException error) {
				throw new XSDOMException(error);
			}
			if (structure instanceof XSDXMLType)
				return (XSDXMLType) structure;
		}
		return null;
	}

	@Override
	public XSDBlockValues.XSDBlock getBlock() throws XSDOMException {
		return getStructureBlockProperty(XsdTagDefinition.block);
	}

	@Override
	public XSDFinalValues.XSDFinal getFinal() throws XSDOMException {
		return getStructureFinalProperty(XsdTagDefinition._final);
	}

	@Override
	public String getDefaultValue() throws XSDOMException {
		// Default and fixed are kept apart by changeability: a CHANGEABLE attribute with initial
		// value 5 gives default "5" and no fixed value, while a CHANGEABLE attribute with an empty
		// initial value gives null here.
		return getUmlModelElement().getChangeability() == UmlChangeableKind.CHANGEABLE
				&& !"".equals(getUmlModelElement().getInitialValue().toString()) ? getUmlModelElement().getInitialValue()
				.toString() : null;
	}

	@Override
	public String getFixedValue() throws XSDOMException {
		// A FROZEN attribute reports its initial value as the fixed value, even when that text is
		// empty; any other changeability gives null.
		if (getUmlModelElement().getChangeability() == UmlChangeableKind.FROZEN)
			return getUmlModelElement().getInitialValue().toString();
		return null;
	}

	@Override
	public XSDForm getForm() throws XSDOMException {
		return getStructureFormProperty(XsdTagDefinition.form); 		

	}

	@Override
	public List<XSDIdentityConstraint> getIdentityConstraints() throws XSDOMException {
		List<XSDIdentityConstraint> resultSet = new ArrayList<XSDIdentityConstraint>();
		// Only constraints that XSDOMUtils recognises as identity constraints are loaded, and all
		// other constraints on the attribute are skipped. The first loading failure aborts the
		// scan with an XSDOMException. With no matching constraint the result is an empty list,
		// and callers always receive a read-only view.
		for (IUmlConstrainedElementRelationship relationship : getUmlModelElement().getConstrainedElementRelationshipsToConstraints()) {
			IUmlConstraint constraint = relationship.getConstraint();
			if (XSDOMUtils.isXSDIdentityConstraint(constraint)) {
				try {
					resultSet.add((XSDIdentityConstraint) getEnvironment().loadXMLSoapElement(constraint));
				} catch (XMLSoapException error) {
					throw new XSDOMException(error);
				}
			}
		}
		return Collections.unmodifiableList(resultSet);
	}

	@Override
	public Boolean isAbstract() throws XSDOMException {
		return getBooleanTaggedValue(XsdTagDefinition._abstract);
	}

	@Override
	public Boolean isNillable() throws XSDOMException {
		return getBooleanTaggedValue(XsdTagDefinition.nillable);
	}

	@Override
	public boolean isReference() throws XSDOMException {
		return XSDOMUtils.isXSDElementRef(this.getUmlModelElement());
	}
	
	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getElementParent();		
	}

}
