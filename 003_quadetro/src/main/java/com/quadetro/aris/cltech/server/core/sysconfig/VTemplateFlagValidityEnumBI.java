/*
 * Defines one bit per template setting, each a distinct power of two, so that any set of these
 * flags fits in one int and can be tested with bitwise AND.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface VTemplateFlagValidityEnumBI extends Serializable, ICLObject
{
    /**
     * The fifteen masks fill bits 0 to 14 in turn. For example, USEGRID | GRIDSIZE is 32 + 2048 =
     * 2080, and (2080 & GRIDSIZE) != 0 is true.
     */
    static final int BACKGROUNDCOLOR = 1;
    static final int BLACKWHITE = 2;
    static final int HIERACHYSYMBOLOFF = 4;
    static final int TEXTOPAQUE = 8;
    static final int FILLBYLOGO = 16;
    static final int USEGRID = 32;
    static final int RIGHTANGLEDCXNS = 64;
    static final int SPECIALGRIDMODE = 128;
    static final int PRINTLANDSCAPE = 256;
    static final int SCALE = 512;
    static final int PRINTSCALE = 1024;
    static final int GRIDSIZE = 2048;
    static final int ATTRHANDLING = 4096;
    static final int ARCRADIUS = 8192;
    static final int CURVERADIUS = 16384;
}
