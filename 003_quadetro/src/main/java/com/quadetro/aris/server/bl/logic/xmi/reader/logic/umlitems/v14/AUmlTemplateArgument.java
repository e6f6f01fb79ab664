/*
 * Imports a UML 1.4 template argument, which the element factory creates from an already imported
 * binding and model element. Both are looked up in the import strategy's item pool by ids read
 * from this item's binding and model element attributes. Creation returns false without counting
 * if either is missing or the factory returns null. fillMembers and fillRelations defer to the
 * inherited logic only after an element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

final public class AUmlTemplateArgument extends AUmlModelElement {
    public AUmlTemplateArgument(String id, IXMIParser parser, IXmiItemCounter itemCounter, String type) {
        super(id, parser, itemCounter, type);

        // Passes false, unlike AUmlTagDefinition and AUmlTaggedValue.
        setDirectCreateable(false);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#createUmlElement(
     * 			com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy, java.lang.String)
     */
    public boolean createUmlElement(AImportStrategy ais, String elementName)
            throws AXMIParserException {
        IUmlBinding binding = getBinding(ais);
        IUmlModelElement argument = getArgument(ais);

        // Returns false while either the binding or the argument element has not been created yet.
        if ((binding == null) || (argument == null)) {
            return false;
        }

        IUmlTemplateArgument templateArgument = ais.getElementFactory().createTemplateArgument(elementName, binding, argument, null);
        if (templateArgument == null) {
            return false;
        }

        setUmlElement(templateArgument);
        getItemCounter().incUmlElement(getType());
        fillMembers();

        return true;
    }

    /**
     * Returns null when the id has no pool item, and also when the item exists but has no element
     * yet.
     */
    private IUmlModelElement getArgument(AImportStrategy ais) {
        String argumentId = getStringValue(m_XmiBase.UML_ATTR_MODEL_ELEMENT);
        AUmlItem umlItem = ais.getUmlItemPool().getItem(argumentId);
        if (umlItem == null) {
            return null;
        }

        return (IUmlModelElement)umlItem.getUmlElement();
    }

    /**
     * Uses the same lookup as getArgument, reading the binding attribute and casting the element
     * to IUmlBinding.
     */
    private IUmlBinding getBinding(AImportStrategy ais) {
        String bindingId = getStringValue(m_XmiBase.UML_ATTR_BINDING);
        AUmlItem umlItem = ais.getUmlItemPool().getItem(bindingId);
        if (umlItem == null) {
            return null;
        }

        return (IUmlBinding)umlItem.getUmlElement();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillMembers()
     */
    public void fillMembers()
            throws AXMIParserException {
        // This guard lets the inherited logic run only for a created element, since
        // createUmlElement can fail before setting one.
        if (getUmlElement() == null) {
            return;
        }
        super.fillMembers();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillRelations(
     * 			com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy)
     */
    public void fillRelations(AImportStrategy ais)
            throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(ais);
    }
}
