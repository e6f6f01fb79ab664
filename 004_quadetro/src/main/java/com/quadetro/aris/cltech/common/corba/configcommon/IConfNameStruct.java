/*
 * Declares the CORBA object interface for IConfNameStruct, joining its operations interface with
 * the CORBA object and IDL entity types. It also defines the short token codes 1 through 8, the
 * same values that IConfNameStructOperations declares.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public interface IConfNameStruct
	extends IConfNameStructOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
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
