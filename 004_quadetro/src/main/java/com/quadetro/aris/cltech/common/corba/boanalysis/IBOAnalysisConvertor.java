/*
 * Maps between the remote IBOAnalysis reference and the core IBOAnalysisBI interface in both
 * directions, for single values and for one- and two-dimensional arrays. Going to core wraps the
 * reference in a new IBOAnalysisAdapter, and going back unwraps the stub from the adapter through
 * _getStub(). A null single value maps to null, while a null array maps to a new zero-length
 * array. The array overloads convert each element through the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class IBOAnalysisConvertor {

public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI convert(IBOAnalysis analysis) {
    if (analysis==null) {
      return null;
    }
    // A new adapter is built on every call, so converting the same reference twice gives two
    // distinct IBOAnalysisBI objects.
    com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI bi = new IBOAnalysisAdapter(analysis);
    return bi;
}

public static IBOAnalysis convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI bi) {
    if (bi == null) {
      return null;
    }
    // Assumes bi is a com.quadetro.aris.common.cl.framework.core.AAdapter. Any other
    // implementation makes this cast throw ClassCastException.
    IBOAnalysis analysis = (IBOAnalysis)((com.quadetro.aris.common.cl.framework.core.AAdapter)bi)._getStub();
    return analysis;
}


public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[] convert(IBOAnalysis[] analyses) {
    if (analyses == null) {
      // A null array becomes an empty array, not null, unlike the single-value overload. Null
      // elements of a non-null array stay null.
      return new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[0];
    }
    com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[] bis = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[analyses.length];
    for (int i=0; i<analyses.length; i++) {
      bis[i] = convert(analyses[i]);
    }
    return bis;
}

public static com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[][] convert(IBOAnalysis[][]analyses) {
    if (analyses == null) {
      return new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[0][];
    }
    // Only the outer array is allocated here, and each row is filled by the one-dimensional
    // overload. A null row therefore comes back as a zero-length array rather than null.
    com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[][] bis = new com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[analyses.length][];
    for (int i=0; i<analyses.length; i++) {
      bis[i] = convert(analyses[i]);
    }
    return bis;
}

public static IBOAnalysis[] convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[] bis) {
    if (bis == null) {
      return new IBOAnalysis[0];
    }
    IBOAnalysis[] analyses = new IBOAnalysis[bis.length];
    for (int i=0; i<bis.length; i++) {
      // Each element is unwrapped by the single-value overload. A null element stays null, and an
      // element of another type makes the cast there throw.
      analyses[i] = convert(bis[i]);
    }
    return analyses;
}

public static IBOAnalysis[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI[][] bis) {
    if (bis == null) {
      return new IBOAnalysis[0][];
    }
    // As in the other two-dimensional overload, a null row becomes a zero-length IBOAnalysis
    // array.
    IBOAnalysis[][] analyses = new IBOAnalysis[bis.length][];
    for (int i=0; i<bis.length; i++) {
      analyses[i] = convert(bis[i]);
    }
    return analyses;
}
}
