/*
 * Carries five int columns of one table row and serializes them as a 20-byte record. readObject
 * and writeObject share one field order, so a written record reads back correctly only while that
 * order stays identical in both.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

final public class ModelPruneAwayTbl implements Serializable {
	public int SourceModelTypeNum;
	public int ObjTypeNum;
	public int TargetModelTypeNum;
	public int CxnTypeSymbolNum;
	public int IsOutGoing;

	private ModelPruneAwayTbl() {
	}

	public ModelPruneAwayTbl( int SourceModelTypeNum, int ObjTypeNum,
			int TargetModelTypeNum, int CxnTypeSymbolNum, int IsOutGoing ) {
		this.SourceModelTypeNum = SourceModelTypeNum;
		this.ObjTypeNum = ObjTypeNum;
		this.TargetModelTypeNum = TargetModelTypeNum;
		this.CxnTypeSymbolNum = CxnTypeSymbolNum;
		this.IsOutGoing = IsOutGoing;
	}
	
	/**
	 * These static methods are not the private instance hooks that Java serialization looks for,
	 * so ObjectOutputStream does not call them and the Serializable marker alone governs that
	 * path.
	 */
	public static ModelPruneAwayTbl readObject( DataInput stream )
			throws IOException {
		ModelPruneAwayTbl object = new ModelPruneAwayTbl();
		
		object.SourceModelTypeNum = stream.readInt();
		object.ObjTypeNum = stream.readInt();
		object.TargetModelTypeNum = stream.readInt();
		object.CxnTypeSymbolNum = stream.readInt();
		object.IsOutGoing = stream.readInt();

		return object;
	}
	
	public static void writeObject( ModelPruneAwayTbl object, DataOutput stream )
			throws IOException {
		stream.writeInt( object.SourceModelTypeNum );
		stream.writeInt( object.ObjTypeNum );
		stream.writeInt( object.TargetModelTypeNum );
		stream.writeInt( object.CxnTypeSymbolNum );
		stream.writeInt( object.IsOutGoing );
	}
}
