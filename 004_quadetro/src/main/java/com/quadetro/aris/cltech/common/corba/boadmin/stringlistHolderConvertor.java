/*
 * Converts between the CORBA stringlistHolder in this package and the core stringlistHolder with
 * the same simple name, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each single conversion creates a new holder of the target type and copies the value
 * field across, and a null holder maps to null. The array overloads return a new zero-length array
 * for null input. Otherwise they convert each element through the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public class stringlistHolderConvertor {

public static com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder convert(stringlistHolder corbaHolder) {
    if (corbaHolder==null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder coreHolder = new com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder();
      // The field is assigned directly and nothing is copied element by element, so the source
      // holder and the new holder end up with the same value.
      coreHolder.value = corbaHolder.value;
    return coreHolder;
}

public static stringlistHolder convert(com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder coreHolder) {
    if (coreHolder == null) {
      return null;
    }
    stringlistHolder corbaHolder = new stringlistHolder();
    corbaHolder.value = coreHolder.value;
    return corbaHolder;
}


public static com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[] convert(stringlistHolder[] corbaHolders) {
    if (corbaHolders == null) {
      // A null array gives an empty array rather than null, unlike the single-holder overload.
      // Null elements inside a non-null array still come back as null.
      return new com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[0];
    }
    com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[corbaHolders.length];
    for (int i=0; i<corbaHolders.length; i++) {
      coreHolders[i] = convert(corbaHolders[i]);
    }
    return coreHolders;
}

public static com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[][] convert(stringlistHolder[][]corbaHolders) {
    if (corbaHolders == null) {
      return new com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[0][];
    }
    // Only the outer array is allocated here, and each row is filled by the one-dimensional
    // overload. A null row therefore becomes a zero-length array: for example {null, {h}} converts
    // to {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[corbaHolders.length][];
    for (int i=0; i<corbaHolders.length; i++) {
      coreHolders[i] = convert(corbaHolders[i]);
    }
    return coreHolders;
}

public static stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[] coreHolders) {
    if (coreHolders == null) {
      return new stringlistHolder[0];
    }
    stringlistHolder[] corbaHolders = new stringlistHolder[coreHolders.length];
    for (int i=0; i<coreHolders.length; i++) {
      corbaHolders[i] = convert(coreHolders[i]);
    }
    return corbaHolders;
}

public static stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boadmin.stringlistHolder[][] coreHolders) {
    if (coreHolders == null) {
      return new stringlistHolder[0][];
    }
    // This is the CORBA-side mirror of the two-dimensional overload above: each row goes through
    // the one-dimensional overload, so a null row again becomes a zero-length array.
    stringlistHolder[][] corbaHolders = new stringlistHolder[coreHolders.length][];
    for (int i=0; i<coreHolders.length; i++) {
      corbaHolders[i] = convert(coreHolders[i]);
    }
    return corbaHolders;
}
}
