/*
 * Holds two int columns and writes them as an 8-byte record, SymbolNumX first. readObject reads
 * them back in that order into a new instance.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class SymDependKey implements Serializable {
	public int SymbolNumX;
	public int SymbolNumY;

	private SymDependKey() {
	}

	public SymDependKey( int SymbolNumX, int SymbolNumY ) {
		this.SymbolNumX = SymbolNumX;
		this.SymbolNumY = SymbolNumY;
	}
	
	/**
	 * A truncated stream throws EOFException from readInt instead of returning a partial key.
	 */
	public static SymDependKey readObject( DataInput stream ) throws IOException {
		SymDependKey object = new SymDependKey();
		
		object.SymbolNumX = stream.readInt();
		object.SymbolNumY = stream.readInt();

		return object;
	}
	
	public static void writeObject( SymDependKey object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.SymbolNumX );
		stream.writeInt( object.SymbolNumY );
	}
}
