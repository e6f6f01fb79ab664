/*
 * Declares fifteen int flags, each a separate power of two from 1 to 16384, so that any set of
 * them fits in one int: OR the flags together to combine them and AND with a flag to test it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

public interface VModelTemplateFlagValidityEnumBI extends java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    /**
     * Each value doubles the previous one, so no two flags share a bit. For example, BLACKWHITE |
     * USEGRID gives 2 + 32 = 34; then 34 & USEGRID is nonzero, while 34 & SCALE is 0.
     */
    public static final int BACKGROUNDCOLOR = 1;
    public static final int BLACKWHITE = 2;
    public static final int HIERARCHYSYMBOLOFF = 4;
    public static final int TEXTOPAQUE = 8;
    public static final int FILLBYLOGO = 16;
    public static final int USEGRID = 32;
    public static final int RIGHTANGLEDCXNS = 64;
    public static final int SPECIALGRIDMODE = 128;
    public static final int PRINTLANDSCAPE = 256;
    public static final int SCALE = 512;
    public static final int PRINTSCALE = 1024;
    public static final int GRIDSIZE = 2048;
    public static final int ATTRHANDLING = 4096;
    public static final int ARCRADIUS = 8192;
    public static final int CURVERADIUS = 16384;
}
