/*
 * Holds one statistic value of one of six kinds, tagged by an int code matching AttrKind's
 * constants. Each setter marks the object initialized, records its code and stores the value,
 * wrapping int, double and String in holders while time, date and date-span arrays are kept as
 * given. Each getter checks initialization, then that the stored code equals its own, throwing
 * BadOperationException otherwise.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.cltech.common.core.DoubleHolder;
import com.quadetro.aris.cltech.common.core.IntHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.common.cl.framework.BadOperationException;

public class StatValue implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = 6836587259787869469L;
    /**
     * Holds an IntHolder, DoubleHolder, StringHolder, VSimTime, VSimDate or VSimDateSpan[]; the
     * setter that last ran decides which.
     */
    private Object _value;
    /**
     * False until a setter runs, so a fresh StatValue rejects every getter and _getDisc.
     */
    private boolean _init;
    /**
     * Example: after setDOUBLEDEF(2.5), _disc is 1, getDOUBLEDEF returns 2.5 and getLONGDEF throws
     * "bad operation".
     */
    private int _disc;

    public int getLONGDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 0))
   throw new BadOperationException("bad operation");
 return ((IntHolder)_value).value;
}

    public void setLONGDEF(int arg) {
     _init = true;
     _disc = 0;
     _value = new IntHolder(arg);
    }

    public double getDOUBLEDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 1))
   throw new BadOperationException("bad operation");
 return ((DoubleHolder)_value).value;
}

    public void setDOUBLEDEF(double arg) {
        _init = true;
        _disc = 1;
        _value = new DoubleHolder(arg);
    }

    public VSimTime getTIMEDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 2))
   throw new BadOperationException("bad operation");
 return (VSimTime)_value;
}

    public void setTIMEDEF(VSimTime arg) {
        _init = true;
        _disc = 2;
        _value = arg;
    }

    public VSimDate getSIMDATEDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 3))
   throw new BadOperationException("bad operation");
 return (VSimDate)_value;
}

    public void setSIMDATEDEF(VSimDate arg) {
        _init = true;
        _disc = 3;
        _value = arg;
    }

    public VSimDateSpan[] getSIMDATESPANDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 4))
   throw new BadOperationException("bad operation");
 return (VSimDateSpan[])_value;
}

    public void setSIMDATESPANDEF(VSimDateSpan[] arg) {
        _init = true;
        _disc = 4;
        _value = arg;
    }

    public String getSTRINGDEF() {
 if(!_init)
   throw new BadOperationException("not initialized");
 if(!_check(_disc, 5))
   throw new BadOperationException("bad operation");
 return ((StringHolder)_value).value;
}

    public void setSTRINGDEF(String arg) {
        _init = true;
        _disc = 5;
        _value = new StringHolder(arg);
    }

    /**
     * Maps the stored code to its AttrKind constant, for example 1 to DOUBLEDEF.
     */
    public AttrKind _getDisc() {
 if(!_init)
   throw new BadOperationException("not initialized");
 return AttrKind.from_int(_disc);
}

    private static boolean _check(int a, int b) {
 return a == b;
}


}
