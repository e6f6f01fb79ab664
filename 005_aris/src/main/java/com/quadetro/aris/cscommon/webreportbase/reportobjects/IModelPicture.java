package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

/**
 * Adds two model-specific operations to the generic picture: navigation marks and tiling. Each
 * tile returned by getPictureTiled is itself an IPictureBase, so it can be used wherever a plain
 * picture is accepted.
 */
@Arishelp
public interface IModelPicture extends IPictureBase
{
    /**
     * Sets the navigation marks on the picture
     * 
     * @param addMarks Set to <code>true</code> to add navigation marks.</p>
     *  	           Set to <code>false</code> to remove navigation marks. 
     */
    @ReportBusinessPublisher 
    public void setNavigationMarks( boolean addMarks );
    
    /**
     * Tiles this picture into fragments.
     * 
     * @param pagesX Defines how many tiles the picture should be wide; the value must be greater than zero.
     * @param pagesY Defines how many tiles the picture should be high; the value must be greater than zero.
     * @return   An array of pictures containing the tiled contents. 
     */
    @ReportBusinessPublisher
    public IPictureBase[] getPictureTiled( int pagesX, int pagesY ) throws AArisReportObjectException;
}
