/*
 * Converts holders of ratio node trees between the CORBA and core forms, singly and in arrays of
 * one and two dimensions. Each single conversion creates a new holder of the target kind and
 * converts its held value through VBORatioNodeTreeConvertor, so the registry-based dispatch
 * applies to the content. The array overloads apply the single conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Konvertierung von/auf VBORatioNodeTreeHolder.
 */
public class VBORatioNodeTreeHolderConvertor {
  static public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder convert (
      VBORatioNodeTreeHolder src_) {
    // A null holder gives null. A holder whose value is null gives a new holder whose value is
    // also null, because the tree convertor maps null to null.
    if (src_ == null) return null;
    com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder res_ = 
        new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder ();
    res_.value = VBORatioNodeTreeConvertor.convert (src_.value);
    return res_;
  }

  static public VBORatioNodeTreeHolder convert (
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder src_) {
    // This is the mirror of the conversion above and builds a CORBA holder from a core holder.
    if (src_ == null) return null;
    VBORatioNodeTreeHolder res_ = new VBORatioNodeTreeHolder ();
    res_.value = VBORatioNodeTreeConvertor.convert (src_.value);
    return res_;
  }

  /**
   * Konvertierung von VBORatioNodeTreeHolder [] nach VBORatioNodeTreeHolder [].
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[] convert (
      VBORatioNodeTreeHolder[] src_) {
    // A null array gives an empty array, never null, and null holders inside stay null: [h, null]
    // becomes [h', null].
    if(null == src_) {
      return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[0];
    } else {
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[] res_ =
          new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[src_.length];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTreeHolder [][] nach VBORatioNodeTreeHolder [][].
   */
  public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[][] convert (
      VBORatioNodeTreeHolder[][] src_) {
    // Rows go through the one-dimensional overload, so a null row turns into an empty row: {{h},
    // null} becomes {{h'}, {}}.
    if(null == src_) {
      return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[0][];
    } else {
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[][] res_ =
          new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[src_.length][];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTreeHolder [] auf VBORatioNodeTreeHolder [].
   */
  public static VBORatioNodeTreeHolder[] convert (
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[] src_) {
    if(null == src_) {
      return new VBORatioNodeTreeHolder[0];
    } else {
      VBORatioNodeTreeHolder[] res_ = new VBORatioNodeTreeHolder[src_.length];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }

  /**
   * Konvertierung von VBORatioNodeTreeHolder [][] auf VBORatioNodeTreeHolder [][].
   */
  public static VBORatioNodeTreeHolder[][] convert (
      com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[][] src_) {
    if(null == src_) {
      return new VBORatioNodeTreeHolder[0][];
    } else {
      VBORatioNodeTreeHolder[][] res_ = new VBORatioNodeTreeHolder[src_.length][];
      for(int i=0;i<src_.length;i++) {
        res_[i] = convert(src_[i]);
      }
      return res_;
    }
  }
} // end of VBORatioNodeTreeHolderConvertor.java
