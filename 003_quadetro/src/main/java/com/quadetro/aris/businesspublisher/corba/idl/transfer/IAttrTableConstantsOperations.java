/*
 * Declares table codes as consecutive ints from T_USER_ATTR = 1 to T_ROOT_ATTR = 11, and no
 * operations; a value of 0 matches no code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public interface IAttrTableConstantsOperations
{
	static final int T_USER_ATTR = 1;
	static final int T_USERGROUP_ATTR = 2;
	static final int T_GROUP_ATTR = 3;
	static final int T_MODEL_ATTR = 4;
	static final int T_OBJDEF_ATTR = 5;
	static final int T_CXNDEF_ATTR = 6;
	static final int T_MODELSHORTCUT_ATTR = 7;
	static final int T_OBJDEFSHORTCUT_ATTR = 8;
	static final int T_LANE_ATTR = 9;
	static final int T_TEXTDEF_ATTR = 10;
	static final int T_ROOT_ATTR = 11;
}
