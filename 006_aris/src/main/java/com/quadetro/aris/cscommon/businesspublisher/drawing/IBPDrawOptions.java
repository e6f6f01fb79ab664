package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.io.Serializable;

/**
 * SchnittstellenObjekt für IModel-Main
 * Beinhaltet Informationen über die Zeichenoptionen (Schriftgrößen etc.)
 *
 */
public interface IBPDrawOptions extends Serializable {


}
