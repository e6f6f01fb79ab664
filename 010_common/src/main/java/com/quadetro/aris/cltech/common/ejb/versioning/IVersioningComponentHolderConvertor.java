/*
 * Converts versioning component holders between the core package and this package, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * creates a new holder and converts its value with IVersioningComponentConvertor, which maps a
 * core component to a StubHolder and back. The array overloads apply the single-holder overloads
 * per element and per row.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class IVersioningComponentHolderConvertor {

	public static IVersioningComponentHolder convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder coreObj) {
		if (coreObj == null)
			return null;
		else {
			final IVersioningComponentHolder ejbObj = new IVersioningComponentHolder();
			// Unless a user-defined convertor is registered, a core value that is not an AAdapter
			// fails inside IVersioningComponentConvertor.
			ejbObj.value = IVersioningComponentConvertor.convert(coreObj.value);
			return ejbObj;
		}
	}

	public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder convert(IVersioningComponentHolder ejbObj) {
		if (ejbObj == null)
			return null;
		else {
			final com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder coreObj = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder();
			// Unless a user-defined convertor handles it, the remote value is wrapped back into an
			// IVersioningComponentAdapter.
			coreObj.value = IVersioningComponentConvertor.convert(ejbObj.value);
			return coreObj;
		}
	}


	public static IVersioningComponentHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder coreObj[]) {
	   // A null array maps to an empty array, whereas a null single holder maps to null.
	   if( coreObj == null)
	      return new IVersioningComponentHolder[0];
	   else {
	      final IVersioningComponentHolder ejbObj[] = new IVersioningComponentHolder[coreObj.length];
	      for (int _i = 0; _i < coreObj.length; _i++) {
	         ejbObj[_i] = convert(coreObj[_i]);
	      }
	   return ejbObj;
	   }


	}


	public static IVersioningComponentHolder[][] convert( com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder coreObj[][] )
	{
	   // Each null row turns into a zero-length row, so {{h}, null} becomes {{h'}, {}} and a round
	   // trip loses the null.
	   if (coreObj == null)
	      return new IVersioningComponentHolder[0][];
	   else {
	      final IVersioningComponentHolder ejbObj[][] = new IVersioningComponentHolder[coreObj.length][];
	      for (int _i = 0; _i < coreObj.length; _i++) {
	         ejbObj[_i] = convert(coreObj[_i]);
	      }
	   return ejbObj;
	   }
	}


	public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[] convert(IVersioningComponentHolder ejbObj[]) {
	   if( ejbObj == null)
	      return new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[0];
	   else {
	      final com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder coreObj[] = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[ejbObj.length];
	      for (int _i = 0; _i < ejbObj.length; _i++) {
	         coreObj[_i] = convert(ejbObj[_i]);
	      }
	   return coreObj;
	   }


	}


	public static com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[][] convert( IVersioningComponentHolder ejbObj[][] )
	{
	   // Same null handling as the opposite two-dimensional overload.
	   if (ejbObj == null)
	      return new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[0][];
	   else {
	      final com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder coreObj[][] = new com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentHolder[ejbObj.length][];
	      for (int _i = 0; _i < ejbObj.length; _i++) {
	         coreObj[_i] = convert(ejbObj[_i]);
	      }
	   return coreObj;
	   }
	}
}
