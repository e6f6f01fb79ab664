package com.quadetro.dl.backup;

/** 
 * Tag type codes used in backup files.
 */
class ATagType {
	/**
	 * Written as single bytes into backup files, so values must not change.
	 */
	static final int TT_UNDEFINED = 0;
	static final int TT_FILEHEADER = 1;
	static final int TT_TABLEHEADER = 2;
	static final int TT_RECORDHEADER = 3;
	static final int TT_NULL = 4;
	static final int TT_END = 5;
}
