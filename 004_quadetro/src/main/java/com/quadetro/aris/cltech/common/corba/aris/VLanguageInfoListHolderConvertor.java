/*
 * Translates VLanguageInfoList holders in both directions between this CORBA package and the
 * same-named core.aris holder, for single holders and for one- and two-dimensional arrays of them.
 * A single conversion creates a new holder and hands the whole held array to the array overload of
 * VLanguageInfoConvertor. The array forms call the single form once per element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VLanguageInfoListHolderConvertor
	{
        static public com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder convert(VLanguageInfoListHolder svr)
            {
            // A null holder returns null; the array overloads below instead return an empty array
            // for null input.
            if(svr == null)
                return null;

            com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder cli = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder();
            cli.value = VLanguageInfoConvertor.convert(svr.value);
            return cli; 
            }

		
    	static public VLanguageInfoListHolder convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder cli)
            {
			if(cli == null)
				return null;

			VLanguageInfoListHolder svr = new VLanguageInfoListHolder();
			// Because the held value is an array, this call resolves to the array overload of
			// VLanguageInfoConvertor, not the single-struct one.
			svr.value = VLanguageInfoConvertor.convert(cli.value);
			return svr; 
            }

        static public com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[] convert(VLanguageInfoListHolder[] svr)
            {
			if(svr == null)
				return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[0];

		
			com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[] cli = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[svr.length];
			for(int i = 0; i < svr.length; ++i)
			    cli[i] = convert(svr[i]);
			return cli; 
            } 

        static public com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[][] convert(VLanguageInfoListHolder[][] svr)
            {
			if(svr == null)
				return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[0][];
		
			// Rows are converted by the one-dimensional overload, so a null row becomes a
			// zero-length array while a null holder inside a row stays null; for example, a
			// two-dimensional input {null} becomes {{}}.
			com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[][] cli = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[svr.length][];
			for(int i = 0; i < svr.length; ++i)
			    cli[i] = convert(svr[i]);
			return cli; 
		 }


    	static public VLanguageInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[] cli)
            {
			if(cli == null)
				return new VLanguageInfoListHolder[0];

			VLanguageInfoListHolder[] svr = new VLanguageInfoListHolder[cli.length];
			for(int i = 0; i < cli.length; ++i)
			    svr[i] = convert(cli[i]);
			return svr; 
            }

	    static public VLanguageInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfoListHolder[][] cli)
	        {
			if(cli == null)
				return new VLanguageInfoListHolder[0][];
		
			VLanguageInfoListHolder[][] svr = new VLanguageInfoListHolder[cli.length][];
			for(int i = 0; i < cli.length; ++i)
			    svr[i] = convert(cli[i]);
			return svr; 
		}

	}
