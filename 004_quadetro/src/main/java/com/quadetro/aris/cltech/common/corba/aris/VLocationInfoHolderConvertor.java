/*
 * Translates VLocationInfo holders in both directions between this CORBA package and the
 * same-named holder in the core.aris package, for single holders and for one- and two-dimensional
 * arrays. A single conversion makes a new holder whose value comes from VLocationInfoConvertor, so
 * a holder containing null ends up containing null. The array forms apply the single form to each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VLocationInfoHolderConvertor
    {
 static public com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder convert(VLocationInfoHolder svr)
            {
            // A null holder maps to null; the array overloads instead map null input to an empty
            // array.
            if(svr == null)
                return null;

            com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder cli = new com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder();
            cli.value = VLocationInfoConvertor.convert(svr.value);
            return cli; 
            }


static public VLocationInfoHolder convert(com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder cli)
		{
			if(cli == null)
				return null;

			VLocationInfoHolder svr = new VLocationInfoHolder();
			svr.value = VLocationInfoConvertor.convert(cli.value);
			return svr; 
		}

static public com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[] convert(VLocationInfoHolder[] svr)
		{
			if(svr == null)
				return new com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[0];

		
			// The output has the same length as the input, and each slot is converted
			// independently.
			com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[] cli = new com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[svr.length];
			for(int i = 0; i < svr.length; ++i)
			    cli[i] = convert(svr[i]);
			return cli; 
		} 

static public com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[][] convert(VLocationInfoHolder[][] svr)
		{
			if(svr == null)
				return new com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[0][];
		
			// Each row goes through the one-dimensional overload, so a null row turns into an
			// empty array; for example, {null, {h}} becomes {{}, {h'}}.
			com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[][] cli = new com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[svr.length][];
			for(int i = 0; i < svr.length; ++i)
			    cli[i] = convert(svr[i]);
			return cli; 
		 }


static public VLocationInfoHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[] cli)
		{
			if(cli == null)
				return new VLocationInfoHolder[0];

			VLocationInfoHolder[] svr = new VLocationInfoHolder[cli.length];
			for(int i = 0; i < cli.length; ++i)
			    svr[i] = convert(cli[i]);
			return svr; 
		}



	static public VLocationInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VLocationInfoHolder[][] cli)
		{
			if(cli == null)
				return new VLocationInfoHolder[0][];
		
			VLocationInfoHolder[][] svr = new VLocationInfoHolder[cli.length][];
			for(int i = 0; i < cli.length; ++i)
			    svr[i] = convert(cli[i]);
			return svr; 
		}

}
