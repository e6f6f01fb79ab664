/*
 * Converts holders of ratio node tree lists between the CORBA and core forms, singly and in arrays
 * of one and two dimensions. A single conversion builds a new holder of the target kind and
 * converts its whole array through the array overload of VBORatioNodeTreeConvertor, which converts
 * each tree. The holder array overloads call the single conversion for each element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Konvertierung von/auf VBORatioNodeTreeListHolder.
 */
public class VBORatioNodeTreeListHolderConvertor {
  static public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder convert (
      VBORatioNodeTreeListHolder src_) {
    // Only a null holder maps to null.
    if (src_ == null) return null;
    com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder res_ =
        new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder ();
    // The array overload never returns null. A holder whose value is null comes back holding an
    // empty array of length 0, and [t, null] becomes [t', null].
    res_.value = VBORatioNodeTreeConvertor.convert (src_.value);
    return res_;
  }

  static public VBORatioNodeTreeListHolder convert (
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder src_) {
    if (src_ == null) return null;
    VBORatioNodeTreeListHolder res_ = new VBORatioNodeTreeListHolder ();
    // In the same way, a core holder with a null value becomes a CORBA holder with an empty array.
    res_.value = VBORatioNodeTreeConvertor.convert (src_.value);
    return res_;
  }

  /**
   * Konvertierung von VBORatioNodeTreeListHolder [] nach VBORatioNodeTreeListHolder [].
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[] convert (
      VBORatioNodeTreeListHolder[] src_) {
    // A null holder array yields an empty array, and null holders inside stay null.
    if(null == src_) {
      return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[] res_ =
          new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[src_.length];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTreeListHolder [][] nach VBORatioNodeTreeListHolder [][].
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[][] convert (
      VBORatioNodeTreeListHolder[][] src_) {
    // Each row goes through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
    if(null == src_) {
      return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[][] res_ =
          new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[src_.length][];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTreeListHolder [] auf VBORatioNodeTreeListHolder [].
   */
  public static VBORatioNodeTreeListHolder[] convert (
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[] src_) {
    if(null == src_) {
      return new VBORatioNodeTreeListHolder[0];
    } else {
      VBORatioNodeTreeListHolder[] res_ = new VBORatioNodeTreeListHolder[src_.length];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTreeListHolder [][] auf VBORatioNodeTreeListHolder [][].
   */
  public static VBORatioNodeTreeListHolder[][] convert (
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[][] src_) {
    if(null == src_) {
      return new VBORatioNodeTreeListHolder[0][];
    } else {
      VBORatioNodeTreeListHolder[][] res_ = new VBORatioNodeTreeListHolder[src_.length][];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }
}
