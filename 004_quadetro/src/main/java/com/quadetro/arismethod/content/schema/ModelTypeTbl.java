/*
 * Holds one row of an int, three strings and a boolean, and writes it as a variable-length record
 * where each string carries writeUTF's two-byte length prefix.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class ModelTypeTbl implements Serializable {
	public int ModelTypeNum;
	public String ModelName;
	public String ModelDesc;
	public boolean Cxn_Rectan_Flag;
	public String a_APIName;

	private ModelTypeTbl() {
	}

	public ModelTypeTbl( int ModelTypeNum, String ModelName, String ModelDesc,
			boolean Cxn_Rectan_Flag, String APIName ) {
		this.ModelTypeNum = ModelTypeNum;
		this.ModelName = ModelName;
		this.ModelDesc = ModelDesc;
		this.Cxn_Rectan_Flag = Cxn_Rectan_Flag;
		this.a_APIName = APIName;
	}
	
	/**
	 * Field order must mirror writeObject; the boolean is read as one byte, and any nonzero value
	 * gives true.
	 */
	public static ModelTypeTbl readObject( DataInput stream ) throws IOException {
		ModelTypeTbl object = new ModelTypeTbl();
		
		object.ModelTypeNum = stream.readInt();
		object.ModelName = stream.readUTF();
		object.ModelDesc = stream.readUTF();
		object.Cxn_Rectan_Flag = stream.readBoolean();
		object.a_APIName = stream.readUTF();

		return object;
	}
	
	/**
	 * Size is 5 bytes plus 2 + encoded length per string, so ASCII strings of 4, 0 and 6
	 * characters give 5 + 6 + 2 + 8 = 21 bytes.
	 */
	public static void writeObject( ModelTypeTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.ModelTypeNum );
		stream.writeUTF( object.ModelName );
		stream.writeUTF( object.ModelDesc );
		stream.writeBoolean( object.Cxn_Rectan_Flag );
		stream.writeUTF( object.a_APIName );
	}
}
