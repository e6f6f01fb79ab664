/*
 * Imports a UML 1.4 template parameter, which the element factory creates from a template element
 * and a parameter element that must both already have elements in the import strategy's item pool.
 * The template id is read as a plain attribute, while the parameter id comes from the parser's
 * element relation lookup. If either cannot be resolved, or the factory returns null, creation
 * returns false without counting. fillMembers and fillRelations run the inherited logic only once
 * an element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

final public class AUmlTemplateParameter extends AUmlModelElement {
    public AUmlTemplateParameter(String id, IXMIParser parser, IXmiItemCounter itemCounter, String type) {
        super(id, parser, itemCounter, type);

        setDirectCreateable(false);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#createUmlElement(
     * 			com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy, java.lang.String)
     */
    public boolean createUmlElement(AImportStrategy ais, String elementName)
            throws AXMIParserException {
        IUmlModelElement template = getTemplate(ais);
        IUmlModelElement parameter = getParameter(ais);

        // Fails while either side is unresolved or its pool item has no element yet.
        if ((template == null) || (parameter == null)) {
            return false;
        }

        IUmlTemplateParameter templateParameter = ais.getElementFactory().createTemplateParameter(elementName, template, parameter, null);
        if (templateParameter == null) {
            return false;
        }

        setUmlElement(templateParameter);
        getItemCounter().incUmlElement(getType());
        fillMembers();

        return true;
    }

    private IUmlModelElement getParameter(AImportStrategy ais)
            throws AXMIParserException {
        String parameterId = null;

        // Resolved through getElementRelation rather than the getStringValue call used for the
        // template; the pool item for the returned id supplies the element.
        parameterId = getParser().getElementRelation(getID(), m_XmiBase.UML_ATTR_PARAMETER);
        AUmlItem umlItem = ais.getUmlItemPool().getItem(parameterId);
        if (umlItem == null) {
            return null;
        }

        return (IUmlModelElement)umlItem.getUmlElement();
    }

    /**
     * Returns null when the template id has no pool item or the item has no element.
     */
    private IUmlModelElement getTemplate(AImportStrategy ais) {
        String templateId = getStringValue(m_XmiBase.UML_ATTR_TEMPLATE);
        AUmlItem umlItem = ais.getUmlItemPool().getItem(templateId);
        if (umlItem == null) {
            return null;
        }

        return (IUmlModelElement)umlItem.getUmlElement();
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem#fillMembers()
     */
    public void fillMembers()
            throws AXMIParserException {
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
        // Guards against rejected or uncreated items before the inherited relation filling.
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(ais);
    }
}
