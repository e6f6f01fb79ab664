/*
 * Converts VSubjectInfo structs between the corba and core bodesigner packages in both directions,
 * for single values and for one- and two-dimensional arrays. The single-value overloads build a
 * new struct and convert each field with the matching convertor. The array overloads reduce to
 * them one dimension at a time.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VSubjectInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo convert(VSubjectInfo subjectInfo)
	{
		// Null input gives null, so null elements in arrays stay null at the same index.
		if (subjectInfo == null ) {
			return null ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo() ;

		// The name String is shared, not copied; Strings are immutable, so both structs can hold
		// the same instance.
		result.m_SubjectName = subjectInfo.m_SubjectName  ;
		result.m_SubjectId = VNodeIdConvertor.convert(subjectInfo.m_SubjectId)  ;
		result.m_UserTypeId = VNodeIdConvertor.convert(subjectInfo.m_UserTypeId)  ;
		// m_Sheets is a VNodeId array, so the array overload of VNodeIdConvertor handles it;
		// m_Nexts likewise uses the array overload of VExpansionInfoConvertor.
		result.m_Sheets = VNodeIdConvertor.convert(subjectInfo.m_Sheets) ;
		result.m_Nexts = VExpansionInfoConvertor.convert(subjectInfo.m_Nexts)  ;

		return result ;
	}

	public static VSubjectInfo convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo subjectInfo)
	{
		if (subjectInfo == null ) {
			return null ;
		}

		VSubjectInfo result = new VSubjectInfo() ;

		// Same field mapping as the other direction; a field added to one method has to be added
		// here too, or it is dropped on the way back.
		result.m_SubjectName = subjectInfo.m_SubjectName  ;
		result.m_SubjectId = VNodeIdConvertor.convert(subjectInfo.m_SubjectId)  ;
		result.m_UserTypeId = VNodeIdConvertor.convert(subjectInfo.m_UserTypeId)  ;
		result.m_Sheets = VNodeIdConvertor.convert(subjectInfo.m_Sheets) ;
		result.m_Nexts = VExpansionInfoConvertor.convert(subjectInfo.m_Nexts)  ;

		return result ;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] convert(VSubjectInfo[] subjectInfoArr)
	{
		// A null array becomes an empty array of the target type instead of null.
		if (subjectInfoArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[0] ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[subjectInfoArr.length] ;

		for (int i = 0; i < subjectInfoArr.length; i++) {
			result[i] = convert(subjectInfoArr[i]) ;
		}

		return result ;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[][] convert(VSubjectInfo[][] subjectInfoArr)
	{
		// Rows are converted one by one, so a null row turns into an empty row: {{s, null}, null}
		// becomes {{s', null}, {}}.
		if (subjectInfoArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[0][] ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[][] result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[subjectInfoArr.length][] ;

		for (int i = 0; i < subjectInfoArr.length; i++) {
			result[i] = convert(subjectInfoArr[i]) ;
		}

		return result ;
	}

	public static VSubjectInfo[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] subjectInfoArr)
	{
		if (subjectInfoArr == null) {
			return new VSubjectInfo[0] ;
		}

		VSubjectInfo[] result =
			new VSubjectInfo[subjectInfoArr.length] ;

		for (int i = 0; i < subjectInfoArr.length; i++) {
			result[i] = convert(subjectInfoArr[i]) ;
		}

		return result ;
	}

	public static VSubjectInfo[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[][] subjectInfoArr)
	{
		if (subjectInfoArr == null) {
			return new VSubjectInfo[0][] ;
		}

		VSubjectInfo[][] result =
			new VSubjectInfo[subjectInfoArr.length][] ;

		for (int i = 0; i < subjectInfoArr.length; i++) {
			result[i] = convert(subjectInfoArr[i]) ;
		}

		return result ;
	}

}
