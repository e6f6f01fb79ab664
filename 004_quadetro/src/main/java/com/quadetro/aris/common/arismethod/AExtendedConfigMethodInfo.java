/*
 * Mutable record with public fields and static helpers that move all five values through DataInput
 * and DataOutput as plain ints.
 */
package com.quadetro.aris.common.arismethod;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds model type, source and destination symbol, connection base type and order number.
 */
public final class AExtendedConfigMethodInfo {

	public int m_nModelTypeNum;
	public int m_nSourceSymboNum;
	public int m_nDestSymbolNum;
	public int m_nCxnBaseTypeNum;
	public int m_nOrderNum;
	
	public AExtendedConfigMethodInfo() {
	}
	
	public AExtendedConfigMethodInfo(int nModelTypeNum, int nSourceSymboNum, int nDestSymbolNum, int nCxnBaseTypeNum, int nOrderNum) {
		m_nModelTypeNum = nModelTypeNum;
		m_nSourceSymboNum = nSourceSymboNum;
		m_nDestSymbolNum = nDestSymbolNum;
		m_nCxnBaseTypeNum = nCxnBaseTypeNum;
		m_nOrderNum = nOrderNum;
	}

	/**
	 * Reads five ints in the same order writeObject writes them; changing the order in either
	 * method breaks data already written. A stream that ends early throws, for example
	 * EOFException.
	 */
	static AExtendedConfigMethodInfo readObject(DataInput in) throws IOException {
		AExtendedConfigMethodInfo script = new AExtendedConfigMethodInfo();
		script.m_nModelTypeNum = in.readInt();
		script.m_nSourceSymboNum = in.readInt();
		script.m_nDestSymbolNum = in.readInt();
		script.m_nCxnBaseTypeNum = in.readInt();
		script.m_nOrderNum = in.readInt();
		return script;
	}
	
	/**
	 * Writes 20 bytes in all, each int as four bytes high byte first.
	 */
	static void writeObject(AExtendedConfigMethodInfo pinfo, DataOutput out) throws IOException {
		out.writeInt(pinfo.m_nModelTypeNum);
		out.writeInt(pinfo.m_nSourceSymboNum);
		out.writeInt(pinfo.m_nDestSymbolNum);
		out.writeInt(pinfo.m_nCxnBaseTypeNum);
		out.writeInt(pinfo.m_nOrderNum);
	}

}
