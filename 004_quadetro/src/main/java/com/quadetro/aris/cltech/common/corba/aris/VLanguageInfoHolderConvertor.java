/*
 * Translates VLanguageInfo holders in both directions between this CORBA package and the
 * same-named holder class in the core.aris package, for single holders and for one- and
 * two-dimensional arrays. Each single conversion builds a new holder and passes the held value to
 * VLanguageInfoConvertor. The array forms call the single form once per element, so nested arrays
 * are handled by recursion through the overloads.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VLanguageInfoHolderConvertor
    {
 static public com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder convert(VLanguageInfoHolder svr)
            {
            // A null holder maps to null, whereas the array overloads turn a null input into an
            // empty array.
            if(svr == null)
                return null;

            com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder cli = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder();
            cli.value = VLanguageInfoConvertor.convert(svr.value);
            return cli; 
            }


static public VLanguageInfoHolder convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder cli)
		{
			if(cli == null)
				return null;

			VLanguageInfoHolder svr = new VLanguageInfoHolder();
			svr.value = VLanguageInfoConvertor.convert(cli.value);
			return svr; 
		}

static public com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[] convert(VLanguageInfoHolder[] svr)
		{
			if(svr == null)
				return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[0];

		
			// The output keeps the input's length and positions; a null element comes back as null
			// from the single-holder overload.
			com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[] cli = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[svr.length];
			for(int i = 0; i < svr.length; ++i)
			    cli[i] = convert(svr[i]);
			return cli; 
		} 

static public com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[][] convert(VLanguageInfoHolder[][] svr)
		{
			if(svr == null)
				return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[0][];
		
			// Only the outer dimension is allocated here, and each row is filled by the
			// one-dimensional overload, so a null row becomes an empty array; for example, {{h},
			// null} yields {{h'}, {}}.
			com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[][] cli = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[svr.length][];
			for(int i = 0; i < svr.length; ++i)
			    cli[i] = convert(svr[i]);
			return cli; 
		 }


static public VLanguageInfoHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[] cli)
		{
			if(cli == null)
				return new VLanguageInfoHolder[0];

			VLanguageInfoHolder[] svr = new VLanguageInfoHolder[cli.length];
			for(int i = 0; i < cli.length; ++i)
			    svr[i] = convert(cli[i]);
			return svr; 
		}



	static public VLanguageInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfoHolder[][] cli)
		{
			if(cli == null)
				return new VLanguageInfoHolder[0][];
		
			VLanguageInfoHolder[][] svr = new VLanguageInfoHolder[cli.length][];
			for(int i = 0; i < cli.length; ++i)
			    svr[i] = convert(cli[i]);
			return svr; 
		}

}
