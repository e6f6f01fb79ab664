/*
 * Models an XSD redefine entry. It holds the schema being redefined, the schema doing the
 * redefining, and four lists of redefined complex types, simple types, model groups and attribute
 * groups. The lists start empty and are filled through protected add methods. Callers read them
 * through read-only views, and hasRedefinition() reports whether any list holds an entry.
 * getUmlModelElement() returns null, and the inherited element properties return fixed values:
 * null, -1, empty lists, or setters that do nothing.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefineSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class for a redefine schema {@link XSDRedefineSchema}, which is a global {@link XSDStructure} in the {@link XSDSchema}.
 */
public class XSDRedefineSchemaImpl extends XSDAnnotatedImpl implements XSDRedefineSchema
{
    /**
     * The redefined schema.
     */
    private XSDSchema originalSchema;
    
    /**
     * The schema, which redefines the original schema.
     */
    private XSDSchema parentSchema;
    
    /**
     * The redefined complex types.
     */
    private List<XSDComplexType> redefinedComplexTypes = new ArrayList<XSDComplexType>();

    /**
     * The redefined simple types.
     */
    private List<XSDSimpleType> redefinedSimpleTypes = new ArrayList<XSDSimpleType>();
    
    /**
     * The redefined model groups.
     */
    private List<XSDModelGroup> redefinedModelGroups = new ArrayList<XSDModelGroup>();
    
    /**
     * The redefined attribute groups.
     */
    private List<XSDAttributeGroup> redefinedAttributeGroups = new ArrayList<XSDAttributeGroup>();

    /**
     * Constructor to initialize the environment and UML model element.
     * 
     * @param element
     *            The given UML model element.
     * @param environment
     *            The given SOA environment.
     */
    protected XSDRedefineSchemaImpl(IUmlModelElement element, SOAEnvironmentImpl environment, XSDSchema originalSchema, XSDSchema parentSchema)
    {
        super(element, environment);
        // getSchemaLocation() dereferences this field on every call, so a null original schema
        // makes that call throw NullPointerException.
        this.originalSchema = originalSchema;
        // Stored only so that getParenSchema() can return it; nothing else in this class reads it.
        this.parentSchema = parentSchema;
    }
    
    @Override
    public XSDTypes getElementType()
    {
        return XSDTypes.RedefinedSchema;
    }

    @Override
    public String getSchemaLocation() throws XSDOMException
    {
        // The location is always read from the redefined schema, never from the schema that holds
        // this redefine.
        return this.originalSchema.getLocation();
    }
    
    @Override
    public boolean hasRedefinition()
    {
        // True as soon as any one of the four lists holds an entry. For example, after one
        // addModelGroup call with the other lists empty, this returns true.
        return (redefinedAttributeGroups.size() != 0 || redefinedModelGroups.size() != 0 || redefinedComplexTypes.size() != 0 || redefinedSimpleTypes.size() != 0);
    }
    
    @Override
    public List<XSDAttributeGroup> getAttributeGroups()
    {
        // The returned view is backed by the live list, so groups added later through
        // addAttributeGroup also show up through a view obtained earlier.
        return Collections.unmodifiableList(this.redefinedAttributeGroups);
    }
    
    @Override
    public List<XSDComplexType> getComplexTypes()
    {
        // A read-only view of the live list; calling add on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(this.redefinedComplexTypes);
    }
    
    @Override
    public List<XSDSimpleType> getSimpleTypes()
    {
        return Collections.unmodifiableList(this.redefinedSimpleTypes);
    }
    
    @Override
    public List<XSDModelGroup> getModelGroups() throws XSDOMException
    {
        // The same live, read-only view as the other getters, even though this one declares
        // XSDOMException.
        return Collections.unmodifiableList(this.redefinedModelGroups);
    }
    
    @Override
    public XSDSchema getOriginalSchema()
    {
        return this.originalSchema;
    }
    
    @Override
    public XSDSchema getParenSchema()
    {
        return this.parentSchema;
    }
    
    /**
     * Appends in call order and does not check for duplicates, so adding the same type twice lists
     * it twice.
     */
    protected void addComplexType(XSDComplexType xsdComplexType)
    {
        this.redefinedComplexTypes.add(xsdComplexType);
    }
    
    protected void addSimpleType(XSDSimpleType xsdComplexType)
    {
        // Fills the simple-type list read by getSimpleTypes(); the parameter name is kept as it
        // stands.
        this.redefinedSimpleTypes.add(xsdComplexType);
    }

    protected void addModelGroup(XSDModelGroup xsdComplexType)
    {
        this.redefinedModelGroups.add(xsdComplexType);
    }

    protected void addAttributeGroup(XSDAttributeGroup xsdComplexType)
    {
        this.redefinedAttributeGroups.add(xsdComplexType);
    }

    @Override
    public List<XSDAnnotation> getAnnotations() throws XSDOMException
    {
        // Returns a new, empty, modifiable list on every call, so one caller's changes never reach
        // another caller.
        return new ArrayList<XSDAnnotation>(0);
    }

    @Override
    public XSDStructure getParent() throws XSDOMException
    {
        // null is returned as the parent, whichever schema was given as parentSchema.
        return null;
    }

    @Override
    public IUmlModelElement getUmlModelElement()
    {
        // null is returned, so callers that inspect the backing UML element get nothing from this
        // object.
        return null;
    }

    @Override
    public int getTypeNum()
    {
        // A fixed -1 instead of a type number; getDefaultSymbolNum, getElementKind and
        // getSymbolNum below return -1 as well.
        return -1;
    }

    @Override
    public int getDefaultSymbolNum() throws SOAException
    {
        return -1;
    }

    @Override
    public String getName()
    {
        return null;
    }

    @Override
    public void setName(String name) throws SOAException
    {
    
    }

    @Override
    public String getDescription()
    {
        return null;
    }

    @Override
    public void setDescription(String description) throws SOAException
    {
    
    }

    @Override
    public int getElementKind()
    {
        return -1;
    }

    @Override
    public List<SOAModel> getOccuringModels(SOAModelTypes modelType) throws SOAException
    {
        // Returns the shared immutable empty list, whatever model type is asked for.
        return Collections.emptyList();
    }

    @Override
    public int getSymbolNum()
    {
        return -1;
    }

    @Override
    public SOAGroup getGroup() throws SOAException
    {
        // null is returned no matter what was passed to setGroup(), since setGroup() stores
        // nothing.
        return null;
    }

    @Override
    public void setGroup(SOAGroup group) throws SOAException
    {
    
    }
}
