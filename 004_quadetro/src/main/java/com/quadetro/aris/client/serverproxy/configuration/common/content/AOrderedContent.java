/*
 * Base for contents that carry a type number and an order number, where -1 marks an order number
 * that was not given. compareTo sorts by order number alone, while equals and hashCode use both
 * numbers, so two contents can compare as 0 without being equal.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content;

/**
 * Content with a type number (typeNum) and an order number (orderNum). Contents are ordered by their orderNum.
 * 
 */
public abstract class AOrderedContent extends ACloneable implements ITypeNum, Comparable {
	private int m_nTypeNum;
	private int m_nOrderNum;
	private static final int UNDEFINED_ORDERNUM = -1;

    AOrderedContent( final int nTypeNum, final int nOrderNum) {
		this.m_nTypeNum = nTypeNum;
		this.m_nOrderNum = nOrderNum;				
	}

    AOrderedContent( final int nTypeNum) {
		this(nTypeNum,UNDEFINED_ORDERNUM);				
	}

	public int getTypeNum() {
		return this.m_nTypeNum;
	}

    public boolean isOrdNumUndefined() {
        return this.m_nOrderNum == UNDEFINED_ORDERNUM;
    }

	public int getOrderNum() {
		return this.m_nOrderNum;
	}

	public void setOrderNum(final int nOrdNum) {
		this.m_nOrderNum = nOrdNum;
	}

	/** 
	 * Two contents are equal if they have the same typeNum and the same orderNum.
	 */
	public boolean equals( final Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof AOrderedContent)) {
			return false;
		}
		final AOrderedContent symbol = (AOrderedContent)obj;		
		return this.m_nTypeNum == symbol.m_nTypeNum && this.m_nOrderNum == symbol.m_nOrderNum;
	}

	public int compareTo(final Object o) {
		// Null or a non-ordered argument throws instead of returning a result, so collections
		// sorted this way must hold only ordered contents.
		if (null == o || !(o instanceof AOrderedContent)) {
			throw new IllegalArgumentException("Illegal Argument in AOrderedContent.compare");
		}
		final AOrderedContent symbol = (AOrderedContent)o;
		return  (this.m_nOrderNum < symbol.m_nOrderNum) ? -1 : ((this.m_nOrderNum == symbol.m_nOrderNum) ? 0 : 1);		
	}

	public int hashCode() {
		final int nPrime = 59;

		int nHash = 0;						
		
		// Starting from 0 this gives typeNum*59 + orderNum; type 4 with order 2 hashes to 238, and
		// with an undefined order to 235.
		nHash = nHash * nPrime + this.m_nTypeNum;
		nHash = nHash * nPrime + this.m_nOrderNum;
		return nHash;
	}

	public String toString() {
		return "TypeNum: "+this.m_nTypeNum+", OrderNum "+this.m_nOrderNum;
	}

}
