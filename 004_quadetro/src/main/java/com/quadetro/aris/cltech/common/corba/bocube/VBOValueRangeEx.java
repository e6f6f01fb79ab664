/*
 * IDL struct pairing a boolean message flag with an int traffic-light value; the two-argument
 * constructor sets both, and the no-argument one leaves false and 0.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOValueRangeEx
    implements IDLEntity
{

    public VBOValueRangeEx()
    {
    }

    public VBOValueRangeEx(boolean bMsg, int trafficLight)
    {
        m_bMsg = bMsg;
        m_trafficLight = trafficLight;
    }

    private static final String _ob_id = "IDL:bocube/VBOValueRangeEx:1.0";
    public boolean m_bMsg;
    public int m_trafficLight;

}
