/*
 * Translates diagram port numbers to port texts and back, with separate tables for object ports
 * and connection ports. The static initializer fills the two number-to-text maps and builds each
 * text-to-number map by inverting one of them, so every pair reads the same both ways. After that
 * the maps are only read. getPortText and getPortNum choose a table by the connection flag and
 * fall back to a default that round-trips: NONE and 0 for connections, CENTER and 5 for objects.
 */
package com.quadetro.aris.server.bl.logic.aml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AAMLHelper
{
    private static Map m_ObjPortMapNum2Str = new HashMap();
    private static Map m_ObjPortMapStr2Num = new HashMap();
    private static Map m_CxnPortMapNum2Str = new HashMap();
    private static Map m_CxnPortMapStr2Num = new HashMap();

    static
    {
        m_ObjPortMapNum2Str.put(new Short((short)5), IAMLAttrValues.CENTER);
        m_ObjPortMapNum2Str.put(new Short((short)2), IAMLAttrValues.N);
        m_ObjPortMapNum2Str.put(new Short((short)3), IAMLAttrValues.NE);
        m_ObjPortMapNum2Str.put(new Short((short)6), IAMLAttrValues.E);
        m_ObjPortMapNum2Str.put(new Short((short)9), IAMLAttrValues.SE);
        m_ObjPortMapNum2Str.put(new Short((short)8), IAMLAttrValues.S);
        m_ObjPortMapNum2Str.put(new Short((short)7), IAMLAttrValues.SW);
        m_ObjPortMapNum2Str.put(new Short((short)4), IAMLAttrValues.W);
        m_ObjPortMapNum2Str.put(new Short((short)1), IAMLAttrValues.NW);
        m_ObjPortMapNum2Str.put(new Short((short)0), IAMLAttrValues.NONE);
        m_ObjPortMapNum2Str.put(new Short((short)10), IAMLAttrValues.UPPER_MIDDLE);
        m_ObjPortMapNum2Str.put(new Short((short)11), IAMLAttrValues.LOWER_MIDDLE);
        m_ObjPortMapNum2Str.put(new Short((short)12), IAMLAttrValues.PORT_FREE);

        // The inversion relies on every text in the table being distinct; a repeated text would
        // keep whichever number the HashMap iteration reached last.
        for (Iterator it = m_ObjPortMapNum2Str.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)it.next();
            m_ObjPortMapStr2Num.put(entry.getValue(), entry.getKey());
        }

        // Connection ports number the directions differently from object ports, for example 6 is
        // SE here but E above, and this table has no CENTER, UPPER_MIDDLE or LOWER_MIDDLE.
        m_CxnPortMapNum2Str.put(new Short((short)2), IAMLAttrValues.N);
        m_CxnPortMapNum2Str.put(new Short((short)3), IAMLAttrValues.NE);
        m_CxnPortMapNum2Str.put(new Short((short)8), IAMLAttrValues.E);
        m_CxnPortMapNum2Str.put(new Short((short)6), IAMLAttrValues.SE);
        m_CxnPortMapNum2Str.put(new Short((short)5), IAMLAttrValues.S);
        m_CxnPortMapNum2Str.put(new Short((short)4), IAMLAttrValues.SW);
        m_CxnPortMapNum2Str.put(new Short((short)7), IAMLAttrValues.W);
        m_CxnPortMapNum2Str.put(new Short((short)1), IAMLAttrValues.NW);
        m_CxnPortMapNum2Str.put(new Short((short)0), IAMLAttrValues.NONE);
        m_CxnPortMapNum2Str.put(new Short((short)12), IAMLAttrValues.PORT_FREE);

        for (Iterator it = m_CxnPortMapNum2Str.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)it.next();
            m_CxnPortMapStr2Num.put(entry.getValue(), entry.getKey());
        }
    }

    public static String getPortText(short portNum, boolean connection)
    {
        String portText = null;

        // An unknown number falls back per table: getPortText(10, true) gives NONE because 10
        // exists only as an object port, while getPortText(99, false) gives CENTER.
        if (connection)
        {
            portText = (String)m_CxnPortMapNum2Str.get(new Short(portNum));
            if (portText == null)
            {
                portText = IAMLAttrValues.NONE;
            }
        }
        else
        {
            portText = (String)m_ObjPortMapNum2Str.get(new Short(portNum));
            if (portText == null)
            {
                portText = IAMLAttrValues.CENTER;
            }
        }

        return portText;
    }

    public static short getPortNum(String portText, boolean connection)
    {
        Short portNum = null;

        // A null or unknown text is not a key in the map and yields the default number, which maps
        // back to the same default text; for example getPortNum("UPPER_MIDDLE", true) returns 0,
        // which is NONE.
        if (connection)
        {
            portNum = (Short)m_CxnPortMapStr2Num.get(portText);
            if (portNum == null)
            {
                portNum = new Short((short)0);
            }
        }
        else
        {
            portNum = (Short)m_ObjPortMapStr2Num.get(portText);
            if (portNum == null)
            {
                portNum = new Short((short)5);
            }
        }

        return portNum.shortValue();
    }
}
