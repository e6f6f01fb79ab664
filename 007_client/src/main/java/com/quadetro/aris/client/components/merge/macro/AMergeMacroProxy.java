/*
 * Connects macro scripts to the server-side merge service. Each public operation first rejects
 * null or empty input with an AMergeException. It then turns the macro objects into node ids and
 * sends a merge model or copy info to the merge proxy chosen from the first object's server
 * context. createMacroResult wraps the returned IMergeResult, rebuilding its mapping so that node
 * ids become macro objects again. The only state is the resource bundle, whose locale goes along
 * with startMerge requests.
 */
package com.quadetro.aris.client.components.merge.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.AMergeModel;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.AMergeOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeMacroOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AMergeMacroProxy implements IMergeMacroInterface {

    private final IResourceBundle m_bundle;

    public AMergeMacroProxy(IResourceBundle bundle) {

        m_bundle = bundle;
    }

    /**
     * The proxy is resolved on every call from the node's server context, and callers pass the
     * first object's id, so objects submitted together all go to that object's server.
     */
    private IMergeProxy getMergeProxy(INodeId aNodeId) {

        return AMergeHelper.getMergeProxy(aNodeId.getServerContext());
    }

    public IMergeMacroOptions createMergeOptions() {

        return new AMergeOptions();
    }

    public IMergeMacroResult startMerge(IBaseObject[] objectsToMerge, IDatabase target, IMergeMacroOptions options) throws AMergeException {

        // Delegates with a null progress, so callers without a progress display run through the
        // same path.
        return startMerge(objectsToMerge, target, options, null);
    }

    public IMergeMacroResult startMerge(IBaseObject[] objectsToMerge, IDatabase target, IMergeMacroOptions options,
        IProgress progressBar) throws AMergeException {

        // A missing argument or an empty object array becomes a merge failure wrapping an
        // IllegalArgumentException, thrown before any server call is made.
        if (null == objectsToMerge || 0 == objectsToMerge.length || null == target || null == options) {
            throw new AMergeException(0L, "", new IllegalArgumentException());
        }

        INodeId[] nodeIds = AObjectAccessor.getNodeIds(objectsToMerge);
        INodeId targetNodeId = transformIDatabase2INode(target);

        // The model holds every source id plus the target database's id, and the caller's options
        // are attached unchanged.
        AMergeModel mergeModel = new AMergeModel(nodeIds, targetNodeId);
        mergeModel.setOptions(options);

        // The bundle's locale is sent with the request together with the optional progress.
        IMergeResult result = getMergeProxy(AObjectAccessor.getNodeIds(objectsToMerge)[0]).startMerge(mergeModel,
            getBundle().getLocale(), progressBar);

        return createMacroResult(result);
    }

    public IMergeMacroResult createDefCopy(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException {

        if (null == toMerge || 0 == toMerge.length || null == parent) {
            throw new AMergeException(0L, "", new IllegalArgumentException());
        }

        // The copy operations follow one pattern: all ids of toMerge plus the parent's id form the
        // copy info, and the request goes to the proxy for the first object's server.
        IMergeResult result = getMergeProxy(AObjectAccessor.getNodeIds(toMerge)[0]).createDefCopy(
            ACopyInfoCreator.createCopyInfo(AObjectAccessor.getNodeIds(toMerge), AObjectAccessor.getNodeId(parent)),
            null);

        return createMacroResult(result);
    }

    public IMergeMacroResult createOccCopy(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException {

        if (null == toMerge || 0 == toMerge.length || null == parent) {
            throw new AMergeException(0L, "", new IllegalArgumentException());
        }

        IMergeResult result = getMergeProxy(AObjectAccessor.getNodeIds(toMerge)[0]).createOccCopy(
            ACopyInfoCreator.createCopyInfo(AObjectAccessor.getNodeIds(toMerge), AObjectAccessor.getNodeId(parent)),
            null);
        return createMacroResult(result);

    }

    public IMergeMacroResult createVariant(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException {

        if (null == toMerge || 0 == toMerge.length || null == parent) {
            throw new AMergeException(0L, "", new IllegalArgumentException());
        }

        // Unlike the other copy operations, the variant info is built with an extra map, which is
        // always empty here.
        IMergeResult result = getMergeProxy(AObjectAccessor.getNodeIds(toMerge)[0]).createVariant(
            ACopyInfoCreator.createVariantInfo(AObjectAccessor.getNodeIds(toMerge),
                AObjectAccessor.getNodeId(parent), new HashMap()),
            null);

        return createMacroResult(result);
    }

    public IMergeMacroResult createMaster(IBaseObject[] toMerge, IBaseObject parent) throws AMergeException {

        if (null == toMerge || 0 == toMerge.length || null == parent) {
            throw new AMergeException(0L, "", new IllegalArgumentException());
        }

        IMergeResult result = getMergeProxy(AObjectAccessor.getNodeIds(toMerge)[0]).createMaster(
            ACopyInfoCreator.createCopyInfo(AObjectAccessor.getNodeIds(toMerge), AObjectAccessor.getNodeId(parent)),
            null);

        return createMacroResult(result);
    }

    /**
     * The success flag, error code and message are passed through as they are; only the mapping is
     * rebuilt.
     */
    private IMergeMacroResult createMacroResult(IMergeResult result) {

        Map mapping = createMacroResultMap(result.getMapping());

        return new AMergeMacroResult(mapping, result.success(), result.errorCode(), result.getErrorMessage());
    }

    /**
     * Fills a new map and leaves the server result's map untouched. For example, an entry from
     * node id A to node id B becomes an entry from the macro object created for A to the macro
     * object created for B.
     */
    private Map createMacroResultMap(Map result) {

        Map res = new HashMap();

        // Keys and values are treated as node ids, so an entry of any other type fails with a
        // ClassCastException during the loop.
        for (INodeId id : (Set<INodeId>) result.keySet()) {
            INodeId mapTo = (INodeId) result.get(id);

            IBaseObject key = AMacroObjectFactory.createObject(id);
            IBaseObject value = AMacroObjectFactory.createObject(mapTo);
            res.put(key, value);
        }
        return res;
    }

    private INodeId transformIDatabase2INode(IDatabase target) {

        return AObjectAccessor.getNodeId(target);
    }

    private IResourceBundle getBundle() {

        return m_bundle;
    }

}
