/*
 * Contract for running a merge on the client, either from a merge model or from a named XML file
 * plus a model; it returns an IMergeResult or throws AMergeException.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

import java.util.Locale;

public interface IRapidMergeProxy {
    public IMergeResult startMerge(AMergeModel model, Locale loc, IProgress progress) throws AMergeException;

    public IMergeResult startMergeFromXMLFile(String fileName, AMergeModel model, Locale loc, IProgress progress) throws AMergeException;
}
