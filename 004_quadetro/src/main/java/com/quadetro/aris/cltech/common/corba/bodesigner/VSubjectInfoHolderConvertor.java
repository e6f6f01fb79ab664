/*
 * Converts VSubjectInfoHolder objects between the corba and core bodesigner packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * calls the overload one dimension lower per element. The single-holder overloads make a new
 * holder and convert its struct through VSubjectInfoConvertor, which in turn converts the nested
 * ids and expansion lists.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VSubjectInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder convert(
		VSubjectInfoHolder subjectInfoHolder)
	{
		// A null holder converts to null, which preserves null slots when arrays are converted.
		if (subjectInfoHolder == null) {
			return null ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder() ;

		// The holder itself is new, but whatever VSubjectInfoConvertor returns becomes its value,
		// including null when the source holder has no value.
		result.value = VSubjectInfoConvertor.convert(subjectInfoHolder.value)  ;

		return result ;
	}

	public static VSubjectInfoHolder convert(
		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder subjectInfoHolder)
	{
		if (subjectInfoHolder == null) {
			return null ;
		}

		VSubjectInfoHolder result = new VSubjectInfoHolder() ;

		result.value = VSubjectInfoConvertor.convert(subjectInfoHolder.value)  ;

		return result ;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[] convert(
		VSubjectInfoHolder[] subjectInfoHolderArr)
	{
		// Null array input yields an empty array, never null.
		if (subjectInfoHolderArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[0] ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[] result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[subjectInfoHolderArr.length] ;

		for (int i = 0 ; i < subjectInfoHolderArr.length ; i++) {
			result[i] = convert(subjectInfoHolderArr[i]) ;
		}

		return result ;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[][] convert(
		VSubjectInfoHolder[][] subjectInfoHolderArr)
	{
		// Rows go through the one-dimensional overload, so a null row becomes empty: {{h, null},
		// null} converts to {{h', null}, {}}.
		if (subjectInfoHolderArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[0][] ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[][] result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[subjectInfoHolderArr.length][] ;

		for (int i = 0 ; i < subjectInfoHolderArr.length ; i++) {
			result[i] = convert(subjectInfoHolderArr[i]) ;
		}

		return result ;

	}

	public static VSubjectInfoHolder[] convert(
		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[] subjectInfoHolderArr)
	{
		// Output length always equals input length, and element i of the result comes from element
		// i of the input.
		if (subjectInfoHolderArr == null) {
			return new VSubjectInfoHolder[0] ;
		}

		VSubjectInfoHolder[] result =
			new VSubjectInfoHolder[subjectInfoHolderArr.length] ;

		for (int i = 0 ; i < subjectInfoHolderArr.length ; i++) {
			result[i] = convert(subjectInfoHolderArr[i]) ;
		}

		return result ;
	}

	public static VSubjectInfoHolder[][] convert(
		com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfoHolder[][] subjectInfoHolderArr)
	{
		if (subjectInfoHolderArr == null) {
			return new VSubjectInfoHolder[0][] ;
		}

		VSubjectInfoHolder[][] result =
			new VSubjectInfoHolder[subjectInfoHolderArr.length][] ;

		for (int i = 0 ; i < subjectInfoHolderArr.length ; i++) {
			result[i] = convert(subjectInfoHolderArr[i]) ;
		}

		return result ;
	}
}
