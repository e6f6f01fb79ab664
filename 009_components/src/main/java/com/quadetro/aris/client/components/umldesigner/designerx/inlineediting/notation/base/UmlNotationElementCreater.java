package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

import java.util.HashMap;
import java.util.List;

/**
       <h1>UmlNotationElementCreater. Creates komplette IUml. ModelElements
       and adds them to the IUmlModelElement uml model element.</h1>
 */
public class UmlNotationElementCreater {
	private UmlModelElementInlineEdit m_umlModelElementInlineEdit;
	private UmlElementFactory m_elementFactory;

	/**
	 * The element factory comes from the runtime environment of the edited element, so every
	 * element created here is made by that environment's factory.
	 */
	public UmlNotationElementCreater(UmlModelElementInlineEdit umlModelElementInlineEdit) {
        m_umlModelElementInlineEdit = umlModelElementInlineEdit;

        m_elementFactory = m_umlModelElementInlineEdit.getIUmlModelElement().getRuntimeEnvironment().getElementFactory();
    }

	/**
	 * Erzeugt UmlModelElements fuer Tokens ohne ausgewaehltes IUmlModelElement und setzt sie am Token.
     * The UmlModelElements are created with default values.
     * If reuseElements the UmlModelElements are reused if they exist with same name and type.
     * @param listUmlNotatationToken the notation tokens
     * @param reuseElements store and reuse IUmlModelElements with same name + type
	 */
	public void createUmlModelElements(List listUmlNotatationToken, boolean reuseElements) {
		// This map lives only for one call, so reuse happens only among tokens of the same list. A
		// later call creates new elements again.
		HashMap mapNotationToken2UmlModelElements = new HashMap();

		for(int i = 0; i < listUmlNotatationToken.size(); i++) {
			IUmlNotationToken token = (IUmlNotationToken)listUmlNotatationToken.get(i);

			// Only model-element tokens without a selected element get a new element. Other token
			// kinds and tokens that already have an element are left as they are.
			if(token instanceof UmlNotationModelElementToken) {
                UmlNotationModelElementToken modelElementToken = (UmlNotationModelElementToken)token;
				// erzeuge uml model element und fuege IUmlModelElement hinzu
                if(!modelElementToken.hasSelectedIUmlModelElement()) {
                	// The key joins the token text and the metaclass name, so the same text used
                	// with two different metaclasses gives two separate elements.
                	String key = modelElementToken.getTokenString() + modelElementToken.getMetaclass().getSimpleMetaclassName();

					// When reuse is off, the map is still filled but never read, so each token
					// gets its own new element.
					if(reuseElements && mapNotationToken2UmlModelElements.containsKey(key)) {
						modelElementToken.setIUmlModelElement((IUmlModelElement)mapNotationToken2UmlModelElements.get(key));
					}
					else {
						IUmlModelElement umlModelElement = createUmlModelElement(modelElementToken.getTokenString(), modelElementToken.getMetaclass());
						mapNotationToken2UmlModelElements.put(key, umlModelElement);

						modelElementToken.setIUmlModelElement(umlModelElement);
					}
                }
			}
		}
	}

    /**
     * @param tokenString dem typ entsprechende name des model element
     * @param metaclass wie der typ des elemente (e.g Stereotype, Interface, Class,...)
     * @return the created model element
     */
    public IUmlModelElement createUmlModelElement(String tokenString, UmlMetaclass metaclass) {
		IUmlModelElement owner = m_umlModelElementInlineEdit.getOwnerUmlModelElement();
		IUmlModelElement newIUmlModelElement = null;

		// Metaclasses are compared with ==. Anything that is not a stereotype, interface, data
		// type or enumeration falls through and becomes a class.
		if(metaclass == UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class)) {
			newIUmlModelElement = m_elementFactory.createStereotype(tokenString, null);
			IUmlStereotype stereoType = (IUmlStereotype)newIUmlModelElement;

			// The new stereotype gets the metaclass of the element being edited as its base class.
			stereoType.addBaseClass(m_umlModelElementInlineEdit.getIUmlModelElement().getMetaclass());
		}
		else if(metaclass == UmlMetaclass.fromRuntimeInterface(IUmlInterface.class)) {
			newIUmlModelElement = m_elementFactory.createInterface(tokenString, null);
		}
		else if(metaclass == UmlMetaclass.fromRuntimeInterface(IUmlDataType.class)) {
			newIUmlModelElement = m_elementFactory.createDataType(tokenString, null);
		}
		else if(metaclass == UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)) {
			newIUmlModelElement = m_elementFactory.createEnumeration(tokenString, null);
		}
		else {
			newIUmlModelElement = m_elementFactory.createClass(tokenString, null);
		}

		// The new element is owned by the owner's namespace. If the owner has no namespace, the
		// element is returned without an ownership.
		if (owner.getNamespace() != null)
        {
		    m_elementFactory.createElementOwnership(newIUmlModelElement, owner.getNamespace());
        }

		return newIUmlModelElement;
	}
}
