/*
 * Holds six int columns of one table row and serializes them as a 24-byte record of big-endian
 * ints. readObject reads them back in the same order writeObject wrote them.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class ObjTypeTextPosTbl implements Serializable {
	public int ObjTypeNum;
	public int SymbolNum;
	public int AttrTypeNum;
	public int Just;
	public int ShowStyle;
	public int Pos;

	/**
	 * Only readObject calls this, so every field is assigned before the instance leaves the class.
	 */
	private ObjTypeTextPosTbl() {
	}

	public ObjTypeTextPosTbl( int ObjTypeNum, int SymbolNum, int AttrTypeNum,
			int Just, int ShowStyle, int Pos ) {
		this.ObjTypeNum = ObjTypeNum;
		this.SymbolNum = SymbolNum;
		this.AttrTypeNum = AttrTypeNum;
		this.Just = Just;
		this.ShowStyle = ShowStyle;
		this.Pos = Pos;
	}
	
	/**
	 * A stream that ends inside the record makes readInt throw EOFException, and the bytes already
	 * consumed are not pushed back.
	 */
	public static ObjTypeTextPosTbl readObject( DataInput stream )
			throws IOException {
		ObjTypeTextPosTbl object = new ObjTypeTextPosTbl();
		
		object.ObjTypeNum = stream.readInt();
		object.SymbolNum = stream.readInt();
		object.AttrTypeNum = stream.readInt();
		object.Just = stream.readInt();
		object.ShowStyle = stream.readInt();
		object.Pos = stream.readInt();

		return object;
	}
	
	public static void writeObject( ObjTypeTextPosTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.ObjTypeNum );
		stream.writeInt( object.SymbolNum );
		stream.writeInt( object.AttrTypeNum );
		stream.writeInt( object.Just );
		stream.writeInt( object.ShowStyle );
		stream.writeInt( object.Pos );
	}
}
