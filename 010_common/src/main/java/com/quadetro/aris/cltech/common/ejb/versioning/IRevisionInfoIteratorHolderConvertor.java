/*
 * Converts revision-info iterator holders between the core versioning package and this package's
 * remote counterpart, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each holder conversion builds a new holder and hands its value to
 * IRevisionInfoIteratorConvertor. The array overloads call the single-holder overloads element by
 * element, and the two-dimensional overloads call the one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class IRevisionInfoIteratorHolderConvertor {

	public static IRevisionInfoIteratorHolder convert(com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder coreObj) {
		// A null holder maps to null, unlike the array overloads, which turn a null array into an
		// empty one.
		if (coreObj == null)
			return null;
		else {
			final IRevisionInfoIteratorHolder ejbObj = new IRevisionInfoIteratorHolder();
			ejbObj.value = IRevisionInfoIteratorConvertor.convert(coreObj.value);
			return ejbObj;
		}
	}

	public static com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder convert(IRevisionInfoIteratorHolder ejbObj) {
		if (ejbObj == null)
			return null;
		else {
			final com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder coreObj = new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder();
			coreObj.value = IRevisionInfoIteratorConvertor.convert(ejbObj.value);
			return coreObj;
		}
	}


	public static IRevisionInfoIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder coreObj[]) {
	   // A null array yields an empty array, never null; null elements inside a non-null array
	   // still become null elements through the single-holder overload.
	   if( coreObj == null)
	      return new IRevisionInfoIteratorHolder[0];
	   else {
	      final IRevisionInfoIteratorHolder ejbObj[] = new IRevisionInfoIteratorHolder[coreObj.length];
	      for (int _i = 0; _i < coreObj.length; _i++) {
	         ejbObj[_i] = convert(coreObj[_i]);
	      }
	   return ejbObj;
	   }


	}


	public static IRevisionInfoIteratorHolder[][] convert( com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder coreObj[][] )
	{
	   // Null rows become empty rows, because the row conversion turns a null array into a
	   // zero-length one; for example {{h}, null} becomes {{h'}, {}}, so converting back does not
	   // restore the null.
	   if (coreObj == null)
	      return new IRevisionInfoIteratorHolder[0][];
	   else {
	      final IRevisionInfoIteratorHolder ejbObj[][] = new IRevisionInfoIteratorHolder[coreObj.length][];
	      for (int _i = 0; _i < coreObj.length; _i++) {
	         ejbObj[_i] = convert(coreObj[_i]);
	      }
	   return ejbObj;
	   }
	}


	public static com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[] convert(IRevisionInfoIteratorHolder ejbObj[]) {
	   if( ejbObj == null)
	      return new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[0];
	   else {
	      final com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder coreObj[] = new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[ejbObj.length];
	      for (int _i = 0; _i < ejbObj.length; _i++) {
	         coreObj[_i] = convert(ejbObj[_i]);
	      }
	   return coreObj;
	   }


	}


	public static com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[][] convert( IRevisionInfoIteratorHolder ejbObj[][] )
	{
	   if (ejbObj == null)
	      return new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[0][];
	   else {
	      final com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder coreObj[][] = new com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorHolder[ejbObj.length][];
	      // Mirrors the core-to-remote two-dimensional overload, with the same handling of null
	      // rows.
	      for (int _i = 0; _i < ejbObj.length; _i++) {
	         coreObj[_i] = convert(ejbObj[_i]);
	      }
	   return coreObj;
	   }
	}
}
