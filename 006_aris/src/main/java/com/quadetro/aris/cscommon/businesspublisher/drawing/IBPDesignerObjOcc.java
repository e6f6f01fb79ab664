/*
 * Designer object occurrence that is also a view source and carries an access flag.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

public interface IBPDesignerObjOcc extends IDesignerObjOcc, IBPDesignerOcc, IBPViewSource {

    void setHasAccess(boolean b);

}
