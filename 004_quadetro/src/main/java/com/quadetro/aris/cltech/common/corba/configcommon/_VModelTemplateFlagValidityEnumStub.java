/*
 * Client-side stub for VModelTemplateFlagValidityEnum. It declares no operations and only reports
 * its repository id through _ids(). It also exposes the operations interface in _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class _VModelTemplateFlagValidityEnumStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements VModelTemplateFlagValidityEnum {

	public String[] _ids() {
		return _ob_ids_;
	}

	private final static String _ob_ids_[] =
		{ "IDL:configcommon/VModelTemplateFlagValidityEnum:1.0" };

	public final static java.lang.Class _ob_opsClass =
		VModelTemplateFlagValidityEnumOperations.class;

}
