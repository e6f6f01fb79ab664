/*
 * Value object of a connection base type number with source and destination symbol type numbers.
 * The fields are set only in the constructor and have no setters, and equals, hashCode and clone
 * all use all three numbers.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content;

public class ACxnOccContent extends ACloneable {

	private int m_nCxnBaseTypeNum;
	private int m_nSourceSymbolTypeNum;
	private int m_nDestinationSymbolTypeNum;

	public ACxnOccContent(final int nCxnBaseTypeNum, final int nSourceSymbolTypeNum, final int nDestinationSymbolTypeNum) {
		this.m_nCxnBaseTypeNum = nCxnBaseTypeNum;
		this.m_nSourceSymbolTypeNum = nSourceSymbolTypeNum;
		this.m_nDestinationSymbolTypeNum = nDestinationSymbolTypeNum;
	}

	public int getCxnBaseTypeNum() {
		return this.m_nCxnBaseTypeNum;
	}

	public int getSourceSymbolTypeNum() {
		return this.m_nSourceSymbolTypeNum;
	}

	public int getDestinationSymbolTypeNum() {
		return this.m_nDestinationSymbolTypeNum;
	}

	public Object clone() {
		return new ACxnOccContent(this.getCxnBaseTypeNum(), this.getSourceSymbolTypeNum(), this.getDestinationSymbolTypeNum());
	}
	public boolean equals( final Object obj) {
		// instanceof is false for null, so a null argument returns false here without a separate
		// check.
		if (!(obj instanceof ACxnOccContent)) {
			return false;
		}
		final ACxnOccContent content = (ACxnOccContent)obj;		
		return  this.getCxnBaseTypeNum() == content.getCxnBaseTypeNum() &&
		 		this.getSourceSymbolTypeNum()  == content.getSourceSymbolTypeNum() && 
		 		this.getDestinationSymbolTypeNum() == content.getDestinationSymbolTypeNum();
	}
	public int hashCode() {
		final int nPrime = 59;
		// Combines the numbers as base*59*59 + source*59 + destination, e.g. (1, 2, 3) gives 3481
		// + 118 + 3 = 3602; large values wrap around in int arithmetic.
		return getCxnBaseTypeNum()*nPrime*nPrime + getSourceSymbolTypeNum()*nPrime + getDestinationSymbolTypeNum();
	}
	
	public String toString() {
		return "TypeNum: "+getCxnBaseTypeNum()+
		 		", SourceSymbolTypeNum: "+this.m_nSourceSymbolTypeNum + 
		 		", TargetSymbolTypeNum: "+this.m_nDestinationSymbolTypeNum;
	}

}
