/*
 * Imports an unnamed sequence or choice group inside a parent class as two UML parts: a class
 * nested in the parent, stereotyped xsdSequence or xsdChoice, and a usage attribute in the parent
 * typed by that class. Both names come from the NameFactory, built from the group's order and its
 * position index. findUmlElement and createUmlElement look up or build the nested class, and
 * setProperties reuses or adds the usage attribute. importAdditionalElements then imports the
 * group's particles into the nested class. Any order other than choice or sequence is rejected
 * with an import error.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;

import org.exolab.castor.xml.schema.Group;
import org.exolab.castor.xml.schema.Order;
import org.exolab.castor.xml.schema.Schema;

/**
 * import an anonymous model group, i.e. a "sequence" or "choice" group without ref="..."
 */
public class ModelGroupImporter extends XMLSchemaImporterBase
{
    /**
     * Position of the group within its parent. It is appended to both generated names, so sibling
     * groups of the same order must get different indices.
     */
    private final int m_index;
    /**
     * Schema supplied by the caller; getSchema returns it instead of asking the group.
     */
    private final Schema m_schema;
    /**
     * Class that owns the usage attribute and acts as namespace of the nested group class. Its
     * name is also put into the unknown-order error message.
     */
    private final IUmlClass m_parent;

    protected ModelGroupImporter(Group modelGroup, int modelGroupIndex, Schema schema, IUmlClass parent, XMLSchemaImporterBase parentImporter)
    {
        super(modelGroup, parentImporter);
        m_index = modelGroupIndex;
        m_schema = schema;
        m_parent = parent;
    }

    private Group getModelGroup()
    {
        return (Group) getSchemaElement();
    }

    private Order getOrder()
    {
        return getModelGroup().getOrder();
    }

    @Override
    protected String getName()
    {
        return getClassName();
    }

    @Override
    protected String getID()
    {
        return getModelGroup().getId();
    }

    @Override
    protected XsdStereotype getStereotype()
    {
        // Swallows the unknown-order error, so for an order such as all this returns null, while
        // findUmlElement and createUmlElement throw for the same group.
        try
        {
            return getClassStereotype();
        }
        catch (XMLSchemaImportException e)
        {
            return null;
        }
    }

    @Override
    protected Schema getSchema()
    {
        return m_schema;
    }

    private String getAttributeName()
    {
        // The attribute name and the class name differ only by the "Type" infix. For an order
        // whose text is "choice" and index 2, they are "choice2" and "choiceType2".
        return getNameFactory().getModelGroupName(getOrder(), m_index);
    }

    private String getClassName()
    {
        return getNameFactory().getModelGroupTypeName(getOrder(), m_index);
    }

    private XsdStereotype getAttributeStereotype()
            throws XMLSchemaImportException
    {
        // Gives the stereotype of the usage attribute. It maps the same two orders as
        // getClassStereotype, so the attribute and the class always agree on choice versus
        // sequence.
        Order order = getOrder();
        if (order == Order.choice)
            return XsdStereotype.xsdChoiceUsage;
        else if (order == Order.seq)
            return XsdStereotype.xsdSequenceUsage;
        else
        {
            final String msg = getResourceBundle().formatString(
                    "UNKNOWN_MODELGROUP_KIND.ERR", //$NON-NLS-1$
                    new String[] { m_parent.getName() });
            throw new XMLSchemaImportException(msg);
        }
    }

    private XsdStereotype getClassStereotype()
            throws XMLSchemaImportException
    {
        Order order = getOrder();
        if (order == Order.choice)
            return XsdStereotype.xsdChoice;
        else if (order == Order.seq)
            return XsdStereotype.xsdSequence;
        else
        {
            final String msg = getResourceBundle().formatString(
                    "UNKNOWN_MODELGROUP_KIND.ERR", //$NON-NLS-1$
                    new String[] { m_parent.getName() });
            throw new XMLSchemaImportException(msg);
        }
    }

    @Override
    protected IUmlModelElement findUmlElement()
            throws XMLSchemaImportException
    {
        final String name = getClassName();
        final XsdStereotype stereotype = getClassStereotype();
        // Searches only among elements nested in the parent, matching the class metaclass, the
        // generated name and the stereotype. A same-named class elsewhere is therefore not reused.
        return ArisElementFinder.findNestedElement(m_parent, name, UmlMetaclass.fromRuntimeInterface(IUmlClass.class), stereotype);
    }

    @Override
    protected IUmlModelElement createUmlElement()
            throws XMLSchemaImportException
    {
        final String name = getClassName();
        final XsdStereotype stereotype = getClassStereotype();
        IUmlClass uml = getElementFactory().createClass(name, null);
        setStereotype(uml, stereotype);
        // Places the new class inside the parent, which is the scope findUmlElement searches on a
        // later import.
        addToNamespace(uml, m_parent);
        return uml;
    }

    @Override
    protected void setProperties(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        final Group group = getModelGroup();
        final IUmlClass type = (IUmlClass) uml;

        final String name = getAttributeName();
        final XsdStereotype stereotype = getAttributeStereotype();
        // the usage attribute lives in the parent class and is typed by the group class
        IUmlAttribute attr = ArisElementFinder.findAttribute(m_parent, name, stereotype, type);
        // The lookup also matches the attribute type, so only a usage attribute typed by this very
        // class is reused. A found attribute keeps its existing stereotype and type.
        if (attr == null)
        {
            attr = getElementFactory().createAttribute(name, null);
            setStereotype(attr, stereotype);
            m_parent.addFeature(attr);
            attr.setType(type);
        }
        // Caching and the multiplicity update run on both the found and the created path, so a
        // re-import refreshes the occurrence bounds of an existing attribute.
        getCache().addImportedElement(attr);
        attr.setMultiplicity(getMultiplicity(group));
    }

    @Override
    protected void importAdditionalElements(IUmlModelElement uml)
            throws XMLSchemaImportException
    {
        super.importAdditionalElements(uml);
        // Particles go into the nested group class, not the parent, so the group's members stay
        // grouped under their own class.
        importParticles(getModelGroup(), (IUmlClass) uml);
    }
}
