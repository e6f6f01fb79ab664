/*
 * Packages a script source as a serializable value: a url string, the source text, an int endLine,
 * a boolean array and a byte array of breakpoint data. The no-argument constructor leaves every
 * reference null and endLine at 0.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSourceInfo implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -1388439235879307077L;

    public CoSourceInfo()
    {
        sourceUrl = null;
        source = null;
        breakableLines = null;
        breakpoints = null;
    }

    /**
     * Both arrays are kept by reference, so later writes by the caller show through. endLine is
     * stored as given, and the constructor does not relate it to the length of either array.
     */
    public CoSourceInfo(String url, String sourceText, int lastLine, boolean breakable[], byte breakpointData[])
    {
        sourceUrl = null;
        source = null;
        breakableLines = null;
        breakpoints = null;
        sourceUrl = url;
        source = sourceText;
        endLine = lastLine;
        breakableLines = breakable;
        breakpoints = breakpointData;
    }

    public String _getCLID()
    {
        return "IDL:webreport/CoSourceInfo:1.0";
    }

    public String sourceUrl;
    public String source;
    public int endLine;
    public boolean breakableLines[];
    public byte breakpoints[];
}
