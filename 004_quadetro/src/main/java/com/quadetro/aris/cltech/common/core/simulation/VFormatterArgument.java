/*
 * Carries one formatter argument of one of six kinds, tagged by an int code that matches
 * ArgAttrKind's constants; getChartName receives an array of these. A setter overwrites any
 * earlier value and its kind, wrapping int, double and String in holders and storing time, date
 * and date-span arrays directly. A getter returns the value only if some setter ran and its kind
 * matches, otherwise BadOperationException.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.cltech.common.core.DoubleHolder;
import com.quadetro.aris.cltech.common.core.IntHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.common.cl.framework.BadOperationException;

public class VFormatterArgument implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = -8398464542619889112L;
    /**
     * Runtime type follows _disc: IntHolder, DoubleHolder, VSimTime, VSimDate, VSimDateSpan[] or
     * StringHolder for codes 0 to 5.
     */
    private Object _value;
    /**
     * Stays false until a setter runs; before that even _getDisc throws.
     */
    private boolean _init;
    /**
     * Example: setARGSTRINGDEF("x") sets the code to 5, so getARGSTRINGDEF returns "x" while
     * getARGTIMEDEF throws "bad operation".
     */
    private int _disc;

    public int getARGLONGDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 0))
   throw new BadOperationException("bad operation");
 return ((IntHolder)_value).value;
}

    public void setARGLONGDEF(int arg) {
     _init = true;
     _disc = 0;
     _value = new IntHolder(arg);
    }

    public double getARGDOUBLEDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 1))
   throw new BadOperationException("bad operation");
 return ((DoubleHolder)_value).value;
}

    public void setARGDOUBLEDEF(double arg) {
        _init = true;
        _disc = 1;
        _value = new DoubleHolder(arg);
    }

    public VSimTime getARGTIMEDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 2))
   throw new BadOperationException("bad operation");
 return (VSimTime)_value;
}

    public void setARGTIMEDEF(VSimTime arg) {
        _init = true;
        _disc = 2;
        _value = arg;
    }

    public VSimDate getARGSIMDATEDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 3))
   throw new BadOperationException("bad operation");
 return (VSimDate)_value;
}

    public void setARGSIMDATEDEF(VSimDate arg) {
        _init = true;
        _disc = 3;
        _value = arg;
    }

    public VSimDateSpan[] getARGSIMDATESPANDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 4))
   throw new BadOperationException("bad operation");
 return (VSimDateSpan[])_value;
}

    public void setARGSIMDATESPANDEF(VSimDateSpan[] arg) {
        _init = true;
        _disc = 4;
        _value = arg;
    }

    public String getARGSTRINGDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 5))
   throw new BadOperationException("bad operation");
 return ((StringHolder)_value).value;
}

    public void setARGSTRINGDEF(String arg) {
        _init = true;
        _disc = 5;
        _value = new StringHolder (arg);
    }

    /**
     * Turns the stored code into its ArgAttrKind constant, for example 5 into ARGSTRINGDEF.
     */
    public ArgAttrKind _getDisc() {
 if(!_init)
   throw new BadOperationException("not initialized");
 return ArgAttrKind.from_int(_disc);
}

    private static boolean _check(int a, int b) {
 return a == b;
}


}
