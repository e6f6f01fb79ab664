/*
 * Ordered content whose type number is an attribute type number; ordering and equality come from
 * the base class, and clone copies both the type and the order number.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content;

public class AAttributeContent extends AOrderedContent implements Comparable {

    public AAttributeContent( final int nAttrTypeNum, final int nOrderNum) {
        super(nAttrTypeNum, nOrderNum);
    }

    public AAttributeContent( final int nAttrTypeNum) {
        super(nAttrTypeNum);
    }

    public int getAttrTypeNum() {
        return this.getTypeNum();
    }

    public Object clone() {
        return new AAttributeContent(this.getTypeNum(),this.getOrderNum());
    }
}
