/*
 * Holds one row of four ints, two strings and two booleans and serializes it as a variable-length
 * record. Both methods walk the fields in one shared order, so the interleaved types must line up
 * exactly.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class SymbolTbl implements Serializable {
	public int SymbolNum;
	public String SymbolName;
	public int PortCollectionNum;
	public int ObjTypeNum;
	public boolean FillFlag;
	public boolean Colorable;
	public String a_APIName;
	public int UsageFlag;


	private SymbolTbl() {
	}

	public SymbolTbl( int SymbolNum, String SymbolName, int PortCollectionNum,
			int ObjTypeNum, boolean FillFlag, boolean Colorable,
			String APIName, int UsageFlag ) {
		super();
		this.SymbolNum = SymbolNum;
		this.SymbolName = SymbolName;
		this.PortCollectionNum = PortCollectionNum;
		this.ObjTypeNum = ObjTypeNum;
		this.FillFlag = FillFlag;
		this.Colorable = Colorable;
		this.a_APIName = APIName;
		this.UsageFlag = UsageFlag;
	}
	
	/**
	 * Reads int, string, int, int, two booleans, string, int. Reading a string where an int was
	 * written would misread its length prefix and shift every later field.
	 */
	public static SymbolTbl readObject( DataInput stream ) throws IOException {
		SymbolTbl object = new SymbolTbl();
		
		object.SymbolNum = stream.readInt();
		object.SymbolName = stream.readUTF();
		object.PortCollectionNum = stream.readInt();
		object.ObjTypeNum = stream.readInt();
		object.FillFlag = stream.readBoolean();
		object.Colorable = stream.readBoolean();
		object.a_APIName = stream.readUTF();
		object.UsageFlag = stream.readInt();

		return object;
	}
	
	/**
	 * Size is 4 × 4 + 2 × 1 bytes plus the two writeUTF strings, so an ASCII SymbolName of 5
	 * characters and an empty a_APIName give 16 + 2 + 7 + 2 = 27 bytes.
	 */
	public static void writeObject( SymbolTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.SymbolNum );
		stream.writeUTF( object.SymbolName );
		stream.writeInt( object.PortCollectionNum );
		stream.writeInt( object.ObjTypeNum );
		stream.writeBoolean( object.FillFlag );
		stream.writeBoolean( object.Colorable );
		stream.writeUTF( object.a_APIName );
		stream.writeInt( object.UsageFlag );
	}
}
