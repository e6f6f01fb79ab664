/*
 * Holds an int key and two strings and round-trips them through DataInput/DataOutput in one fixed
 * order: the int first, then the two strings as length-prefixed text.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class ObjTypeTbl implements Serializable {
	public int ObjTypeNum;
	public String ObjTypeName;
	public String a_APIName;

	private ObjTypeTbl() {
	}

	public ObjTypeTbl( int ObjTypeNum, String ObjTypeName, String APIName ) {
		this.ObjTypeNum = ObjTypeNum;
		this.ObjTypeName = ObjTypeName;
		this.a_APIName = APIName;
	}
	
	public static ObjTypeTbl readObject( DataInput stream ) throws IOException {
		ObjTypeTbl object = new ObjTypeTbl();
		
		object.ObjTypeNum = stream.readInt();
		object.ObjTypeName = stream.readUTF();
		object.a_APIName = stream.readUTF();
		
		return object;
	}
	
	/**
	 * writeUTF throws UTFDataFormatException when a string encodes to more than 65535 bytes, and
	 * by then the int has already been written to the stream.
	 */
	public static void writeObject( ObjTypeTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.ObjTypeNum );
		stream.writeUTF( object.ObjTypeName );
		stream.writeUTF( object.a_APIName );
	}
}
