package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.io.Serializable;

/**
 * Schnittstellenobjekt für das View
 * IModel-Main
 */
public interface IBPView extends IBPDesignerModel, IBPViewSource, Serializable {

}
