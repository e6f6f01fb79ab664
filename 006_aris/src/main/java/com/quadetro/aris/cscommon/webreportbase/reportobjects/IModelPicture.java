package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

/**
 * Adds navigation-mark switching and tiled output to IPictureBase; IModel.Graphic returns this
 * type.
 */
@Arishelp
public interface IModelPicture extends IPictureBase
{
	/**
	 * Configure if navigation marks should be visible in the pictures.
	 */
	void setNavigationMarks(boolean set);

	/**
	 * Get image tiled.
	 */
	IPictureBase[] getPictureTiled(int rowCount, int colCount) throws AArisReportObjectException;
}
