/*
 * Plain struct holding a URL and a line number. CoFrameItemHelper marshals it as a wide string
 * followed by a 32-bit long.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL:webreport/CoFrameItem:1.0
 */
final public class CoFrameItem
        implements IDLEntity
{

    /**
     * Same repository ID string that CoFrameItemHelper.id() returns.
     */
    final private static String _ob_id = "IDL:webreport/CoFrameItem:1.0";
    /**
     * IDL:webreport/CoFrameItem/url:1.0
     */
    public String url;
    /**
     * IDL:webreport/CoFrameItem/lineNumber:1.0
     */
    public int lineNumber;

    /**
     * Default constructor
     */
    public CoFrameItem()
    { }

    /**
     * Constructor with fields initialisation
     * @param url
     * @param lineNumber
     */
    public CoFrameItem(String url, int lineNumber)
    {
        this.url = url;
        this.lineNumber = lineNumber;
    }

}
