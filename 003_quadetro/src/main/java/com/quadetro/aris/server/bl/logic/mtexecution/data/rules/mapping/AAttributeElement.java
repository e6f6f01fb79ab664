package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * <p>
 * The abstract base class for attribute elements in a simple mapping. It just holds an item guid and the attribute's apiname (apiname refer to Cxn level)
 * in order to identify the corresponding source attribute.
 *
 *
 */
public class AAttributeElement implements IAttributeElement, Serializable
{
    /**
     * The version id is fixed, so field changes must stay compatible with elements already
     * serialized under this id.
     */
    private static final long serialVersionUID = 1L;
    // attribute apiname
    private String m_sAttrApiName;
    // the guid of the item that holds the attribute
    private IGUID m_sItemGuid;

    /**
     * constructor
     * @param sAttrApiName : apiname of the attribute
     * @param sItemGuid : the items guid that refers to this attribute
     */
    public AAttributeElement(String sAttrApiName,
                             IGUID sItemGuid)
    {
        // The attribute apiname and the item guid together locate the source attribute. Both are
        // stored unchecked, so either may be null and later lookups must handle that.
        m_sAttrApiName = sAttrApiName;
        m_sItemGuid = sItemGuid;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IAttributeElement#getAttrApiName()
     */
    public String getAttrApiName()
    {
        return m_sAttrApiName;
    }

    /*
     *  (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IAttributeElement#getItemGuid()
     */
    public IGUID getItemGuid()
    {
        return m_sItemGuid;
    }
}
