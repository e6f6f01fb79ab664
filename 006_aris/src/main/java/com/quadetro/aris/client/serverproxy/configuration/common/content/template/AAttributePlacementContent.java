package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

/**
 *
 * basic properties of an attribute, e.g. the attribute type number and
 * the information positions.
 *
 *
 */
public class AAttributePlacementContent extends ACloneable {

    /**
     * Marks a placement with no attribute type yet; the no-argument constructor starts with it.
     */
    public static final int UNDEFINED_ATTRTYPENUM = -1;
    private AAttributePortContent m_AttributePortContent = null;
    private AAttributeStyleContent m_AttributeStyleContent = null;
    private int m_nAttrTypeNum = 0;

    public AAttributePlacementContent(int attrTypeNum, short attrPort) {
        // The port content starts from the given port and 0 for its second value.
        this(attrTypeNum, new AAttributePortContent(attrPort, 0), new AAttributeStyleContent());
    }

    public AAttributePlacementContent() {
        this(UNDEFINED_ATTRTYPENUM, new AAttributePortContent(), new AAttributeStyleContent());
    }

    /**
     * construct a new attribute placement.
     * @param attrTypeNum The attribute type number
     * @param attrPortContent the port content for the placement
     * @param attrStyleContent the style content for the placement
     */
    public AAttributePlacementContent(int attrTypeNum,
                                      AAttributePortContent attrPortContent,
                                      AAttributeStyleContent attrStyleContent) {
        m_nAttrTypeNum = attrTypeNum;
        // A null port content is replaced by a default one, so the port content is never null
        // afterwards. The style content is stored as given and may be null.
        m_AttributePortContent = attrPortContent == null ? new AAttributePortContent() : attrPortContent;
        m_AttributeStyleContent = attrStyleContent;
    }

    public AAttributePortContent getAttributePortContent() {
        return m_AttributePortContent;
    }

    public AAttributeStyleContent getAttributeStyleContent() {
        return m_AttributeStyleContent;
    }

    public int getAttrTypeNum() {
        return m_nAttrTypeNum;
    }

    public void copyContent(AAttributePlacementContent attributePlacementContent) {
        m_nAttrTypeNum = attributePlacementContent.getAttrTypeNum();
        // Copies into the existing port and style objects rather than replacing them, so anyone
        // holding those objects sees the new values. Both this style content and the source's must
        // be non-null.
        m_AttributePortContent.copyContent(attributePlacementContent.getAttributePortContent());
        m_AttributeStyleContent.copyContent(attributePlacementContent.getAttributeStyleContent());
    }

    /**
     * Make a clone of this instance.
     * @return The clone
     */
    @Override
    public Object clone() {
        // Port and style are cloned so the copy can be changed without touching this instance.
        AAttributePortContent attributePortContent = (AAttributePortContent) getAttributePortContent().clone();
        AAttributeStyleContent attributeStyleContent = (AAttributeStyleContent) getAttributeStyleContent().clone();
        return new AAttributePlacementContent(getAttrTypeNum(), attributePortContent, attributeStyleContent);
    }

    /**
     * Compares this instance with the given object.
     * @param o The object the instance should be compared to
     * @return true if object are equal otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AAttributePlacementContent))
            return false;

        final AAttributePlacementContent that = (AAttributePlacementContent) o;
        // Only the attribute type number decides equality. Port and style settings are not
        // compared.
        return m_nAttrTypeNum == that.m_nAttrTypeNum;
    }

    @Override
    public int hashCode() {
        int result;
        // Only the attribute type number is hashed, matching equals.
        result = m_nAttrTypeNum;
        return result;
    }

    @Override
    public String toString() {
        return "AttrTypeNum: " + getAttrTypeNum() +
                getAttributePortContent().toString() +
                getAttributeStyleContent().toString();
    }
}
