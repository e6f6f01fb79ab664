/*
 * Holds eight int columns of one row and serializes them as a fixed 32-byte record. readObject and
 * writeObject share the same field order.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class PortTbl implements Serializable {
	public int SinglePortNum;
	public int FromPointX;
	public int FromPointY;
	public int ToPointX;
	public int ToPointY;
	public int Intervall;
	public int CxnBaseTypeNum;
	public int SourceTargetPort;

	/**
	 * Reserved for readObject, which assigns all eight fields in sequence.
	 */
	private PortTbl() {
	}

	public PortTbl( int SinglePortNum, int FromPointX, int FromPointY,
			int ToPointX, int ToPointY, int Intervall, int CxnBaseTypeNum,
			int SourceTargetPort ) {
		this.SinglePortNum = SinglePortNum;
		this.FromPointX = FromPointX;
		this.FromPointY = FromPointY;
		this.ToPointX = ToPointX;
		this.ToPointY = ToPointY;
		this.Intervall = Intervall;
		this.CxnBaseTypeNum = CxnBaseTypeNum;
		this.SourceTargetPort = SourceTargetPort;
	}
	
	/**
	 * Consumes exactly 32 bytes, so when records are written back to back, record n starts 32 × n
	 * bytes after the first. An early end of stream raises EOFException.
	 */
	public static PortTbl readObject( DataInput stream ) throws IOException {
		PortTbl object = new PortTbl();
		
		object.SinglePortNum = stream.readInt();
		object.FromPointX = stream.readInt();
		object.FromPointY = stream.readInt();
		object.ToPointX = stream.readInt();
		object.ToPointY = stream.readInt();
		object.Intervall = stream.readInt();
		object.CxnBaseTypeNum = stream.readInt();
		object.SourceTargetPort = stream.readInt();

		return object;
	}
	
	/**
	 * Values are written as-is with no range checks, so negative ints round-trip unchanged.
	 */
	public static void writeObject( PortTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.SinglePortNum );
		stream.writeInt( object.FromPointX );
		stream.writeInt( object.FromPointY );
		stream.writeInt( object.ToPointX );
		stream.writeInt( object.ToPointY );
		stream.writeInt( object.Intervall );
		stream.writeInt( object.CxnBaseTypeNum );
		stream.writeInt( object.SourceTargetPort );
	}
}
