/*
 * Pairs two int columns into one row and serializes it as an 8-byte record, with AttrTypeNum first
 * and ParentAttrTypeNum second.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class ParentAttrTypeTbl implements Serializable {
	public int AttrTypeNum;
	public int ParentAttrTypeNum;

	private ParentAttrTypeTbl() {
	}

	public ParentAttrTypeTbl( int AttrTypeNum, int ParentAttrTypeNum ) {
		this.AttrTypeNum = AttrTypeNum;
		this.ParentAttrTypeNum = ParentAttrTypeNum;
	}
	
	/**
	 * Reading back depends on that order: swapping the two reads would silently exchange the
	 * values, since both are plain ints.
	 */
	public static ParentAttrTypeTbl readObject( DataInput stream )
			throws IOException {
		ParentAttrTypeTbl object = new ParentAttrTypeTbl();
		
		object.AttrTypeNum = stream.readInt();
		object.ParentAttrTypeNum = stream.readInt();
		
		return object;
	}
	
	public static void writeObject( ParentAttrTypeTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.AttrTypeNum );
		stream.writeInt( object.ParentAttrTypeNum );
	}
}
