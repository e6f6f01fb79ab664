package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
* 
* This class is the interface for connectable objects.
* (i.e. object or connection occurrences).
* 
* @see IObjOcc
* @see ICxnOcc
* 
*/
@Arishelp
@ReportDesigner
public interface IConnectableOcc extends IOcc
{
    /**
    * 
    * Returns an array of output connections of the object occurrence.
    * 
    * @return IExtCxnOcc[]: Array of output connections
    * 
    */
    public IExtCxnOcc[] fromExtCxnOccs() throws AArisReportObjectException;

    /**
    * 
    * Returns an array of input connections of the object occurrence.
    * 
    * @return IExtCxnOcc[]: Array of input connections
    * 
    */
    public IExtCxnOcc[] toExtCxnOccs() throws AArisReportObjectException;

}
