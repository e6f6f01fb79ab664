package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.utils.resource.IResourceBundle;

public interface IBOOut
{
	/**
	 * FREEZE_IMPORT and MERGE share the values 0 and 1 with NO_DEBUG and LEVEL_1, so an int alone
	 * does not show which set it comes from.
	 */
	int		FREEZE_IMPORT    = 0;

	int		MERGE            = 1;

	/** Level that is always shown. */
	int		ALLWAYS          = -1;

	/** The constant NO DEBUG. */
	int		NO_DEBUG         = 0;

	/** The constant LEVEL_1. */
	int		LEVEL_1          = 1;

	/** The constant LEVEL_2. */
	int		LEVEL_2          = 2;

	/** The constant LEVEL_3. */
	int		LEVEL_3          = 3;

	/** The constant LEVEL_4. */
	int		LEVEL_4          = 4;

	/** The constant LEVEL_5. */
	int		LEVEL_5          = 5;

	/** The constant LEVEL_6. */
	int		LEVEL_6          = 6;

	/** The constant LEVEL_7. */
	int		LEVEL_7          = 7;

	ABOProgressState getProgress();
	void setProgress(IWritableProgressWithResult progress);
	boolean isProgressSet();

	/**
	 * ALLWAYS is -1, below NO_DEBUG at 0.
	 */
	void setLevel( int level );

	long getSessionId();

	int getLevel();

	void println( int level, String text );

	void println( String text );

	void print( int level );

	void print( int level, String text );

	void print( String text );

	void printStackTrace( Exception e );

	void printStackTrace( Throwable e );

	/**
	 * Extended exception info.
	 *
	 * @param debuglevel
	 *            the debuglevel
	 * @param e
	 *            the exception
	 */
	void extendedExceptionInfo( int debuglevel, Exception e );

	void destroy();

	/**
	 * Bundle.
	 *
	 * @return the i resource bundle
	 */
	IResourceBundle getBundle();

}
