/*
 * Publisher model that is also a view source and adds no members.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPView<T> extends IBPDesignerModel<T>, IBPViewSource {
  
}
