package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Converts holders in both directions between this CORBA package and the core webactionobject
 * package. The held value itself is converted by VFontStyleNodeActionObjectConvertor.
 */
public class VFontStyleNodeActionObjectHolderConvertor {
  /**
  * convert a intern CORBA struct to "real" CORBA struct
  * @param olderParameter intern CORBA struct
  * @return "real" CORBA struct
  */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder convert(VFontStyleNodeActionObjectHolder olderParameter) {
        // A null holder maps to null, not to an empty holder.
        if( olderParameter == null ) return null;
        com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder newerParameter = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder();
        // The result is always a new holder. Only the held value is carried over, after
        // conversion.
        newerParameter.value = VFontStyleNodeActionObjectConvertor.convert( olderParameter.value );
        return newerParameter;
    }

  /**
  * convert a "real" CORBA struct to intern CORBA struct
  * @param olderParameter "real" CORBA struct
  * @return a intern CORBA struct
  */
    static public VFontStyleNodeActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder olderParameter) {
        // Reverse direction, with the same rules: a null holder gives null, and a non-null holder
        // gives a new holder.
        if( olderParameter == null ) return null;
        VFontStyleNodeActionObjectHolder newerParameter = new VFontStyleNodeActionObjectHolder();
        newerParameter.value = VFontStyleNodeActionObjectConvertor.convert( olderParameter.value );
        return newerParameter;
    }

  /**
  * convert a array of intern CORBA struct(s) to array of "real" CORBA struct(s)
  * @param olderParameter intern CORBA struct(s)
  * @return "real" CORBA struct array
  */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[] convert(VFontStyleNodeActionObjectHolder[] olderParameter) {
        // A null array gives an empty array rather than null. A null element still maps to a null
        // element through the single-holder overload.
        if( olderParameter == null ) return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[] newerParameter = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[olderParameter.length];
        for (int i=0; i<olderParameter.length; i++) {
            newerParameter[i] = VFontStyleNodeActionObjectHolderConvertor.convert( olderParameter[i] );
        }
        return newerParameter;
    }

  /**
  * convert a two dimensional array of intern CORBA struct(s) to two dimensional array of "real" CORBA struct(s)
  * @param olderParameter intern CORBA struct(s)
  * @return "real" CORBA struct two dimensional array
  */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[][] convert(VFontStyleNodeActionObjectHolder[][] olderParameter) {
        // The outer length is kept and each row goes through the 1-D overload, so a null row
        // becomes an empty row. For example, {null, {h}} converts to {{}, {h'}}.
        if( olderParameter == null ) return new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[][] newerParameter = new com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[olderParameter.length][];
        for (int i=0; i<olderParameter.length; i++) {
            newerParameter[i] = VFontStyleNodeActionObjectHolderConvertor.convert( olderParameter[i] );
        }
        return newerParameter;
    }

  /**
  * convert a array of "real" CORBA struct(s) to array of intern CORBA struct(s) 
  * @param olderParameter "real" CORBA struct(s)
  * @return array of intern CORBA struct(s)
  */
    static public VFontStyleNodeActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[] olderParameter) {
        // Reverse direction, with the same rules: a null array gives an empty array, and null
        // elements stay null.
        if( olderParameter == null ) return new VFontStyleNodeActionObjectHolder[0];
        VFontStyleNodeActionObjectHolder[] newerParameter = new VFontStyleNodeActionObjectHolder[olderParameter.length];
        for (int i=0; i<olderParameter.length; i++) {
            newerParameter[i] = VFontStyleNodeActionObjectHolderConvertor.convert( olderParameter[i] );
        }
        return newerParameter;
    }

  /**
  * convert a two dimensional array of "real" CORBA struct(s) to two dimensional array of intern CORBA struct(s) 
  * @param olderParameter two dimensional array of "real" CORBA struct(s)
  * @return array of intern CORBA struct(s)
  */
    static public VFontStyleNodeActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObjectHolder[][] olderParameter) {
        // Reverse direction of the 2-D case: null rows become empty rows and the row count is
        // kept.
        if( olderParameter == null ) return new VFontStyleNodeActionObjectHolder[0][];
        VFontStyleNodeActionObjectHolder[][] newerParameter = new VFontStyleNodeActionObjectHolder[olderParameter.length][];
        for (int i=0; i<olderParameter.length; i++) {
            newerParameter[i] = VFontStyleNodeActionObjectHolderConvertor.convert( olderParameter[i] );
        }
        return newerParameter;
    }


}
