/*
 * Declares no operations, only the short token constants 1 through 8 that IConfNameStruct also
 * defines; a value changed in one interface must be changed in the other to keep them equal.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public interface IConfNameStructOperations
{
	public final static short VCONFNAMESTRUCT_ITKN_SYM = 1;
	public final static short VCONFNAMESTRUCT_ITKN_ATTR = 2;
	public final static short VCONFNAMESTRUCT_ITKN_UNIT = 3;
	public final static short VCONFNAMESTRUCT_ITKN_OBJ = 4;
	public final static short VCONFNAMESTRUCT_ITKN_MODEL = 5;
	public final static short VCONFNAMESTRUCT_ITKN_CXN_ACTIVE = 6;
	public final static short VCONFNAMESTRUCT_ITKN_CXN_PASSIVE = 7;
	public final static short VCONFNAMESTRUCT_ITKN_ICON = 8;
}
