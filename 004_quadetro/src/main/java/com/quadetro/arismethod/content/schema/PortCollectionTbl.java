/*
 * Pairs two int columns into one row stored as an 8-byte record: PortCollectionNum, then
 * SinglePortNum, each as a four-byte big-endian int.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class PortCollectionTbl implements Serializable {
	public int PortCollectionNum;
	public int SinglePortNum;

	private PortCollectionTbl() {
	}

	public PortCollectionTbl( int PortCollectionNum, int SinglePortNum ) {
		this.PortCollectionNum = PortCollectionNum;
		this.SinglePortNum = SinglePortNum;
	}
	
	public static PortCollectionTbl readObject( DataInput stream )
			throws IOException {
		PortCollectionTbl object = new PortCollectionTbl();
		
		object.PortCollectionNum = stream.readInt();
		object.SinglePortNum = stream.readInt();
		
		return object;
	}
	
	/**
	 * Passing a null object throws NullPointerException at the first field access, before anything
	 * is written.
	 */
	public static void writeObject( PortCollectionTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.PortCollectionNum );
		stream.writeInt( object.SinglePortNum );
	}
}
