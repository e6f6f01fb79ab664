/*
 * Holds one row of five int columns and converts it to and from a fixed-width binary record.
 * writeObject emits the fields as big-endian ints, and readObject consumes them in the same order
 * into a fresh instance.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class ModelPrioSymTbl implements Serializable {
	public int ModelPrioSymNum;
	public int SymbolNum;
	public int Priority;
	public int PrioOrder;
	public int RootOrder;

	/**
	 * Used only by readObject, which fills every field right after construction.
	 */
	private ModelPrioSymTbl() {
	}

	public ModelPrioSymTbl( int ModelPrioSymNum, int SymbolNum, int Priority, int PrioOrder, int RootOrder ) {
		this.ModelPrioSymNum = ModelPrioSymNum;
		this.SymbolNum = SymbolNum;
		this.Priority = Priority;
		this.PrioOrder = PrioOrder;
		this.RootOrder = RootOrder;
	}
	
	/**
	 * Always consumes exactly 20 bytes; if the stream ends early, readInt throws EOFException and
	 * no object is returned.
	 */
	public static ModelPrioSymTbl readObject( DataInput stream )
			throws IOException {
		ModelPrioSymTbl object = new ModelPrioSymTbl();
		
		object.ModelPrioSymNum = stream.readInt();
		object.SymbolNum = stream.readInt();
		object.Priority = stream.readInt();
		object.PrioOrder = stream.readInt();
		object.RootOrder = stream.readInt();

		return object;
	}
	
	public static void writeObject( ModelPrioSymTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.ModelPrioSymNum );
		stream.writeInt( object.SymbolNum );
		stream.writeInt( object.Priority );
		stream.writeInt( object.PrioOrder );
		stream.writeInt( object.RootOrder );
	}
}
