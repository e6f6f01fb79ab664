package com.quadetro.aris.client.serverproxy.configuration.common.content;

/**
 * Ordered content whose type number is the base type of the wrapped connection occurrence.
 */
public class AOrderedCxnOccContent extends AOrderedContent {

	private ACxnOccContent	m_cxnOccContent;
	
	public AOrderedCxnOccContent(final int nCxnBaseTypeNum, final int nOrderNum, final int nSourceSymbolTypeNum, final int nDestinationSymbolTypeNum) {
		this(new ACxnOccContent(nCxnBaseTypeNum, nSourceSymbolTypeNum, nDestinationSymbolTypeNum), nOrderNum);
	}
	
	/**
	 * cxnOccContent must not be null; its base type number becomes this content's type number.
	 */
	public AOrderedCxnOccContent(final ACxnOccContent cxnOccContent, final int nOrderNum) {
		super(cxnOccContent.getCxnBaseTypeNum(), nOrderNum);
		m_cxnOccContent = cxnOccContent;
		
	}	

	
	public AOrderedCxnOccContent(final ACxnOccContent cxnOccContent) {
		super(cxnOccContent.getCxnBaseTypeNum());
		m_cxnOccContent = cxnOccContent;
	}	

	
	public int getCxnBaseTypeNum() {
		return this.getTypeNum();
	}

	public int getSourceSymbolTypeNum() {
		return m_cxnOccContent.getSourceSymbolTypeNum();
	}

	public int getDestinationSymbolTypeNum() {
		return m_cxnOccContent.getDestinationSymbolTypeNum();
	}
	
	public ACxnOccContent getCxnOccContent() {
		return m_cxnOccContent;
	}

	public Object clone() {
		// The clone shares the wrapped content with the original. Equals compares its source and
		// target numbers, so original and clone stay equal.
		return new AOrderedCxnOccContent(this.m_cxnOccContent, this.getOrderNum());
	}

	public boolean equals(Object obj) {
		if(!super.equals(obj)) {
			return false;
		}
		if( !(obj instanceof AOrderedCxnOccContent) ) {
			return false;
		}
		final AOrderedCxnOccContent orderedOcc = (AOrderedCxnOccContent)obj;
		// Compares the wrapped content by its source and target symbol type numbers. Separately built
		// instances with equal numbers are therefore equal.
		return this.getSourceSymbolTypeNum() == orderedOcc.getSourceSymbolTypeNum()
				&& this.getDestinationSymbolTypeNum() == orderedOcc.getDestinationSymbolTypeNum();
		
	}
	
	public int hashCode() {
		int nHash = super.hashCode();
		final int nPrime = 59;
		// Equal objects have equal wrapped source and target numbers, so hashing those values keeps
		// equal objects on equal hashes.
		nHash = nPrime*(nPrime*nHash + this.getCxnOccContent().getSourceSymbolTypeNum()) + this.getCxnOccContent().getDestinationSymbolTypeNum();
		return nHash;
	}
	
	public String toString() {
		return super.toString()+
				", SourceSymbolTypeNum: "+this.getCxnOccContent().getSourceSymbolTypeNum() + 
				", TargetSymbolTypeNum: "+this.getCxnOccContent().getDestinationSymbolTypeNum();
	}
}
