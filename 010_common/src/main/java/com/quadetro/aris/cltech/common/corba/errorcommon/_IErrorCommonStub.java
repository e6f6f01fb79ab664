/*
 * Minimal client proxy for the error-common interface, which declares no operations of its own
 * here. Its only behaviour is reporting the interface's repository id to the ORB.
 */
package com.quadetro.aris.cltech.common.corba.errorcommon;

//------------------------------------------------------------------------------------------------
// Class errorcommon_._IErrorCommonStub
//------------------------------------------------------------------------------------------------
public class _IErrorCommonStub extends org.omg.CORBA.portable.ObjectImpl
                               implements IErrorCommon
{
	//--------------------------------------------------------------------------------------------
	// Constants
	//--------------------------------------------------------------------------------------------
	private static final java.lang.String _ob_ids_[] = 
	{
		"IDL:errorcommon/IErrorCommon:1.0"
	};
	/**
	 * Used for local servant checks, but no operation in this stub reads it.
	 */
	public static final java.lang.Class _ob_opsClass  = IErrorCommonOperations.class;

	//--------------------------------------------------------------------------------------------
	// Operation _ids
	//--------------------------------------------------------------------------------------------
	public java.lang.String[] _ids()
	{
		// Returns the single repository id the ORB uses when it checks this reference's type.
		return _ob_ids_;
	}
}
