package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.plugins.bpel.Attribute;
import com.quadetro.aris.server.plugins.bpel.IBpelItem;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IHasGUID;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for BPEL items backed by an attribute definition object. Subclasses supply that object and
 * the source of the GUID.
 */
abstract class BpelAttributeItem implements IBpelItem {
    private final IBpelHelper m_bpelHelper;

    public BpelAttributeItem(IBpelHelper bpelHelper) {
        m_bpelHelper = bpelHelper;
    }

    /**
     * Returns the attribute definition object the callee represents.
     * 
     * <pre>
     * This method is dedicated to getAttributes() or getAttribute(String)
     * 
     * <p>An instance of <code>IAttrDefObject</code> can be either a model or an object.
     * If this instance is to a method defined in an <code>IAttrDefObject</code>, 
     * the returning <code>IAttrDefObject</code> is either the model if this method is a model method 
     * or the object if this method is an object method.</p>
     * </pre>
     * 
     * @return The attribute definition object or null.
     */
    protected abstract IAttrDefObject getDefinition();

    /**
     * Returns the <code>IHasGUID</code> object the callee represents.
     * <pre>
     * This method is dedicated to getGUID()
     *
     * <p>An instance of <code>IAttrDefObject</code> can be either a model or an object.
     * In case of model the guid is the guid of that model.
     * In case of object the guid is the guid of that object.</p>
     * </pre>        
     *
     * @return of <code>IHasGUID</code> can be either a model or an object.
     * 
     */
    protected abstract IHasGUID getGUIDItem();

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.plugins.bpel.IBpelItem#getAttributes()
     */
    public List getAttributes() {
        // Null when there is no definition. Otherwise a list, which is empty when there are no
        // attributes or reading them fails.
        IAttrDefObject ado = getDefinition();
        if (null != ado) {
            return getAttributes(ado, getBpelHelper());
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.plugins.bpel.IBpelItem#getAttribute(java.lang.String)
     */
    public Attribute getAttribute(String attributeType) {
        IAttrDefObject ado = getDefinition();
        if (null == ado) {
            return null;
        }
        // An unknown API name yields null rather than an attribute.
        Integer attributeTypeNum = getBpelHelper().getAttrTypeNumFromAttrTypeAPIName(attributeType);
        if (null != attributeTypeNum) {
            // The wrapper is created without checking that the attribute is set, so its value may
            // later be null.
            return createAttribute(ado, attributeTypeNum.intValue());
        }
        return null;
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelItem#getGUID()
     */
    public String getGUID() {
        // Returns an empty string, never null, when there is no GUID item, no GUID, or the read
        // fails.
        IHasGUID guidItem = getGUIDItem();
        if (null != guidItem) {
            try {
                IGUID guid = guidItem.getGUID();
                return (null == guid)
                        ? ""
                        : guid.toString();
            }
            catch (AULException x) {
                x.printStackTrace();
            }
        }
        return "";
    }

    protected IBpelHelper getBpelHelper() {
        return m_bpelHelper;
    }

    /**
     * A failure reading the definitions is printed and leaves the result empty.
     */
    private static List getAttributes(IAttrDefObject ado, IBpelHelper bpelHelper) {
        List result    = new ArrayList();
        if (null == ado)
            return result;
        try {
            IAttrDef[] attrDefs = ado.getAttrDefs();
            // The result follows the set's iteration order, not the order of the definitions.
            int[] attributeTypes = getTypeNumsFromAttrDefs(attrDefs);
            for (int i = 0; i < attributeTypes.length; i++) {
                result.add(createAttribute(ado, attributeTypes[i], bpelHelper));
            }
        }
        catch (AULException x) {
            x.printStackTrace();
        }
        return result;
    }

    /**
     * A null definition gives null instead of an attribute bound to nothing.
     */
    private AttributeImpl createAttribute(IAttrDefObject ado, int attributeType) {
        return (null == ado)
                ? null
                : createAttribute(ado, attributeType, getBpelHelper());
    }

    private static AttributeImpl createAttribute(IAttrDefObject ado, int attributeType,
            IBpelHelper bpelHelper) {
        return new AttributeImpl(ado, attributeType, bpelHelper);
    }

    /**
     * The set drops duplicates: definitions of types 5, 5 and 7 give two numbers. Definitions
     * whose type cannot be read are skipped.
     */
    private static int[] getTypeNumsFromAttrDefs(IAttrDef[] attrDefs) {
        Collection attributeTypes = new HashSet();
        for (int i = 0; i < attrDefs.length; i++) {
            IAttrDef attrDef = attrDefs[i];
            try {
                attributeTypes.add(AIntegerFactory.create(attrDef.getAttrTypeNum()));
            }
            catch (AULException x) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "AULException", x); // can never be
            }
        }

        return ACollectionHelper.integersToArray(attributeTypes);
    }
}
