package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlOperationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiOperationProxy;

/**
 * Writes a UML operation. Concurrency, isRoot, isLeaf, isAbstract and specification are each
 * written as an open-tag attribute, as an embedded attribute, as both, or not at all, depending on
 * what the item base allows.
 */
public class AXmiOperationProxy extends AXmiBehavioralFeatureProxy implements IXmiOperationProxy
{

    // ------------------------------------------------------------------------
    /**
     * Constructor
     */
    public AXmiOperationProxy(IUmlElementWrapper umlWrapper, String genericNodeName, IInterfaceProvider iProvider, boolean iDummy)
    {

        super(umlWrapper, genericNodeName, iProvider, iDummy);
        // This runs after the super constructor, so getUmlWrapper already returns the wrapper
        // handed in here.
        addAttributes();
    }

    // tag specific methods -------------------------------------------------------------------------------------

    /**
     * Check and add all attributes available for the tag
     */
    private void addAttributes()
    {

        // The attributes are added in this call order.
        addConcurrency();
        addIsRoot();
        addIsLeaf();
        addIsAbstract();
        addSpecification();
    }

    /**
     * Add concurrency (as an attribute or embedded attribute) if it is set in
     * the Generic Node
     */
    private void addConcurrency()
    {
        // This is null when the value is unset or the wrapper is not an operation wrapper. In
        // either case nothing is added.
        String value = getConcurrency();
        if (value != null)
        {
            // The open-tag check and the embedded check are independent, so one value can be
            // emitted in both forms.
            if (isAllowedOpenTagAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_CONCURRENCY))
                addAttribute(getItemBase().UML_ATTR_CONCURRENCY, value);

            if (isAllowedEmbeddedAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_CONCURRENCY))
                addEmbeddedAttribute(getItemBase().UML_OPERATION_CONCURRENCY, getItemBase().XMI_VALUE, value,
                        getIndentForEmbeddedAttributes());
        }
    }

    /**
     * Add isRoot (as an attribute or embedded attribute) if it is set in the
     * Generic Node
     */
    private void addIsRoot()
    {
        String value = getIsRoot();
        if (value != null)
        {
            if (isAllowedOpenTagAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_IS_ROOT))
                addAttribute(getItemBase().UML_ATTR_IS_ROOT, value);

            if (isAllowedEmbeddedAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_IS_ROOT))
                addEmbeddedAttribute(getItemBase().UML_OPERATION_ISROOT, getItemBase().XMI_VALUE, value,
                        getIndentForEmbeddedAttributes());

        }
    }

    /**
     * Add isLeaf (as an attribute or embedded attribute) if it is set in the
     * Generic Node
     */

    private void addIsLeaf()
    {
        String value = getIsLeaf();
        if (value != null)
        {
            if (isAllowedOpenTagAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_IS_LEAF))
                addAttribute(getItemBase().UML_ATTR_IS_LEAF, value);

            if (isAllowedEmbeddedAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_IS_LEAF))
                addEmbeddedAttribute(getItemBase().UML_OPERATION_ISLEAF, getItemBase().XMI_VALUE, value,
                        getIndentForEmbeddedAttributes());

        }
    }

    /**
     * Add isAbstract (as an attribute or embedded attribute) if it is set in
     * the Generic Node
     */
    private void addIsAbstract()
    {
        String value = getIsAbstract();
        if (value != null)
        {
            if (isAllowedOpenTagAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_IS_ABSTRACT))
                addAttribute(getItemBase().UML_ATTR_IS_ABSTRACT, value);

            if (isAllowedEmbeddedAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_IS_ABSTRACT))
                addEmbeddedAttribute(getItemBase().UML_OPERATION_ISABSTRACT, getItemBase().XMI_VALUE, value,
                        getIndentForEmbeddedAttributes());
        }
    }

    /**
     * Add specification (as an attribute or embedded attribute) if it is set in
     * the Generic Node
     */
    private void addSpecification()
    {
        String value = getSpecification();
        if (value != null)
        {
            if (isAllowedOpenTagAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_SPECIFICATION))
                addAttribute(getItemBase().UML_ATTR_SPECIFICATION, value);

            // Unlike the other four attributes, specification passes null where the others pass
            // XMI_VALUE.
            if (isAllowedEmbeddedAttribute(getItemBase().UML_OPERATION, getItemBase().UML_ATTR_SPECIFICATION))
                addEmbeddedAttribute(getItemBase().UML_OPERATION_SPECIFICATION, null, value,
                        getIndentForEmbeddedAttributes());

        }
    }

    // Get attribute values, the Generic Node holds -----------------------------------------------------------------------

    /** Get concurrency of the generic node */
    private String getConcurrency()
    {
        // Each getter returns null for a wrapper of another type, so a mismatched wrapper silently
        // yields no operation attributes.
        IUmlOperationWrapper theOperationWrapper = getItem();
        if (theOperationWrapper == null)
            return null;

        return theOperationWrapper.getConcurrency();
    }

    /** Get isRoot of the Generic Node */
    private String getIsRoot()
    {

        IUmlOperationWrapper theOperationWrapper = getItem();
        if (theOperationWrapper == null)
            return null;

        return theOperationWrapper.getIsRoot();
    }

    /** Get isLeaf of the Generic Node */
    private String getIsLeaf()
    {

        IUmlOperationWrapper theOperationWrapper = getItem();
        if (theOperationWrapper == null)
            return null;

        return theOperationWrapper.getIsLeaf();
    }

    /** Get isAbstract of the Generic Node */
    private String getIsAbstract()
    {

        IUmlOperationWrapper theOperationWrapper = getItem();
        if (theOperationWrapper == null)
            return null;

        return theOperationWrapper.getIsAbstract();
    }

    /** Get specification of the Generic Node */
    private String getSpecification()
    {

        IUmlOperationWrapper theOperationWrapper = getItem();
        if (theOperationWrapper == null)
            return null;

        return theOperationWrapper.getSpecification();
    }

    // overridden methods from the base class -------------------------------------------------------------------------------

    /** Check if an attribute for input attribute name is allowed */
    @Override
    protected boolean isAttributeAllowedForDummyItem(String attributeName)
    {

        // On a dummy item, these five operation attributes are always allowed, and any other name
        // is left to the superclass. compareTo throws on a null attributeName.
        if (attributeName.compareTo(getItemBase().UML_ATTR_CONCURRENCY) == 0
                || attributeName.compareTo(getItemBase().UML_ATTR_IS_ROOT) == 0
                || attributeName.compareTo(getItemBase().UML_ATTR_IS_ABSTRACT) == 0
                || attributeName.compareTo(getItemBase().UML_ATTR_IS_LEAF) == 0
                || attributeName.compareTo(getItemBase().UML_ATTR_SPECIFICATION) == 0)
        {
            return true;

        }
        else
        {
            return super.isAttributeAllowedForDummyItem(attributeName);
        }
    }

    /**
     * get the typecasted UmlWrapper
     * 
     * @return the operation wrapper, or null if the wrapper is of another type
     */
    private IUmlOperationWrapper getItem()
    {
        IUmlOperationWrapper item = null;
        try
        {
            // Casting a null wrapper succeeds and yields null. A wrapper of another type is caught
            // below, and null is returned as well.
            item = (IUmlOperationWrapper) getUmlWrapper();

        }
        catch (ClassCastException e)
        {
            // not an operation wrapper
        }
        return item;
    }
}
