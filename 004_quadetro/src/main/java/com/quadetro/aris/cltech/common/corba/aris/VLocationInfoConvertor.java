/*
 * Copies VLocationInfo values field by field in both directions between this CORBA struct and the
 * core.aris class of the same name, and extends that copy to one- and two-dimensional arrays. The
 * two String references are assigned directly rather than rebuilt. Array overloads delegate each
 * element to the single-value forms.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VLocationInfoConvertor
{
    public static com.quadetro.aris.cltech.common.core.aris.VLocationInfo convert(VLocationInfo svr)
        {
        // Null maps to null, so array slots that hold null stay null after conversion.
        if(svr == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.aris.VLocationInfo cli = new com.quadetro.aris.cltech.common.core.aris.VLocationInfo();
        cli.m_sHostname = svr.m_sHostname;
        cli.m_sPort = svr.m_sPort;
        return cli;
        }
    
    

    
    public static VLocationInfo convert(com.quadetro.aris.cltech.common.core.aris.VLocationInfo cli)
    {
        if(cli == null)
            return null;
        VLocationInfo svr = new VLocationInfo();
        svr.m_sHostname = cli.m_sHostname;
        svr.m_sPort = cli.m_sPort;
        return svr;
    }

    
    public static com.quadetro.aris.cltech.common.core.aris.VLocationInfo[] convert(VLocationInfo[] svr)
        {
        // A null array becomes an empty array rather than null, so callers can iterate over the
        // result without a null check.
        if(svr == null)
            return new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[0];

        
        com.quadetro.aris.cltech.common.core.aris.VLocationInfo[] cli = new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[svr.length];
        for(int i = 0; i < svr.length; ++i)
            cli[i] = convert(svr[i]);
        return cli;
        }
    
    public static com.quadetro.aris.cltech.common.core.aris.VLocationInfo[][] convert(VLocationInfo[][] svr)
    {
        if(svr == null)
            return new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[0][];

        // For example, {{a, null}, null} becomes {{a', null}, {}}, because a null row goes through
        // the one-dimensional overload and comes back empty.
        com.quadetro.aris.cltech.common.core.aris.VLocationInfo[][] cli = new com.quadetro.aris.cltech.common.core.aris.VLocationInfo[svr.length][];
        for(int i = 0; i < svr.length; ++i)
            cli[i] = convert(svr[i]);
        return cli;
    }

    public static VLocationInfo[] convert(com.quadetro.aris.cltech.common.core.aris.VLocationInfo[] cli)
        {
        if(cli == null)
            return new VLocationInfo[0];
        
        VLocationInfo[] svr = new VLocationInfo[cli.length];
        for(int i = 0; i < cli.length; ++i)
            svr[i] = convert(cli[i]);
        return svr;
        }

    public static VLocationInfo[][] convert(com.quadetro.aris.cltech.common.core.aris.VLocationInfo[][] cli)
        {
        if(cli == null)
            return new VLocationInfo[0][];
        
        VLocationInfo[][] svr = new VLocationInfo[cli.length][];
        for(int i = 0; i < cli.length; ++i)
            svr[i] = convert(cli[i]);
        return svr;
        }
    
}
