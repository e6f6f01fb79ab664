/*
 * Final ordered content whose type number is a symbol type number; the one-argument constructor
 * leaves the order number undefined, and clone copies both numbers.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content;

public final class AOrderedSymbolContent extends AOrderedContent {

	public AOrderedSymbolContent( final int nSymbolTypeNum, final int nOrderNum) {
		super(nSymbolTypeNum, nOrderNum);
	}

	public AOrderedSymbolContent( final int nSymbolTypeNum) {
		super(nSymbolTypeNum);
	}

	public int getSymbolTypeNum() {
		return this.getTypeNum();
	}

	public Object clone() {
		return new AOrderedSymbolContent(this.getTypeNum(),this.getOrderNum());
	}

}
