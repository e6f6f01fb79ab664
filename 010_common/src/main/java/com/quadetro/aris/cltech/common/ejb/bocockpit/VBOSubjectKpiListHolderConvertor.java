/*
 * Converts VBOSubjectKpiListHolder objects between the ejb package and the core bocockpit package,
 * in both directions, for single holders and for arrays of one and two levels. A single holder is
 * copied into a new holder whose value is passed through VBOSubjectKpiConvertor. The array forms
 * loop and call the single or one-level overload for each element. Null handling depends on shape:
 * a null holder gives null, but a null array gives an empty array, never null.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

public class VBOSubjectKpiListHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder convert(VBOSubjectKpiListHolder arg) {
    if (arg == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder ret =
            new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder();
    // The value field is not carried over as is; it goes through VBOSubjectKpiConvertor, which
    // must accept both the ejb and the core value type because the method below calls it the other
    // way.
    ret.value = VBOSubjectKpiConvertor.convert(arg.value);

    return ret;
  }

  public static VBOSubjectKpiListHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder arg) {
    if (arg == null) {
      return null;
    }

    VBOSubjectKpiListHolder ret = new VBOSubjectKpiListHolder();
    ret.value = VBOSubjectKpiConvertor.convert(arg.value);

    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[] convert(VBOSubjectKpiListHolder[] arg) {
    if (arg == null) {
      return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[] ret = 
            new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[arg.length];
    // arg[i] is a single holder, so this resolves to the single-object overload, and a null
    // element stays null at the same index in the result.
    for (int i = 0; i < arg.length; i++) {
      ret[i] = VBOSubjectKpiListHolderConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[][] convert(VBOSubjectKpiListHolder[][] arg) {
    if (arg == null) {
      return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[][] ret = 
            new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[arg.length][];
    // Each row goes through the one-level overload, so a null row becomes an empty row rather than
    // null; for example {{h}, null} gives two rows of lengths 1 and 0.
    for (int i = 0; i < arg.length; i++) {
      ret[i] = VBOSubjectKpiListHolderConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static VBOSubjectKpiListHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[] arg) {
    if (arg == null) {
      return new VBOSubjectKpiListHolder[0];
    }

    VBOSubjectKpiListHolder[] ret = new VBOSubjectKpiListHolder[arg.length];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = VBOSubjectKpiListHolderConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static VBOSubjectKpiListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[][] arg) {
    if (arg == null) {
      return new VBOSubjectKpiListHolder[0][];
    }

    VBOSubjectKpiListHolder[][] ret = new VBOSubjectKpiListHolder[arg.length][];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = VBOSubjectKpiListHolderConvertor.convert(arg[i]);
    }

    return ret;
  }
}
