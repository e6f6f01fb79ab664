package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarButton;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;

import java.util.Collection;
import java.util.EventObject;

/**
 * MetaInfoHelper should simplify the access to the {@link IPresentationMetaInfo} instance.
 */
public abstract class MetaInfoHelper {

    /**
     * This method transforms the given {@link Collection} of {@link INodeMetaInfo} implementing
     * objects into an array.
     *
     * @param list A collection of {@link INodeMetaInfo} objects.
     * @return The array of {@link INodeMetaInfo} objects.
     */
    public static INodeMetaInfo[] toNodeMetaInfoArray(Collection list) {
        // Null or empty input returns DefaultValues.NO_NODE_METAINFOS instead of null.
        if ((list == null) || (list.size() == 0)) {
            return DefaultValues.NO_NODE_METAINFOS;
        }
        // toArray throws ArrayStoreException if an element is not an INodeMetaInfo.
        return (INodeMetaInfo[]) list.toArray(new INodeMetaInfo[list.size()]);
    }

    /**
     * This method transforms the given {@link Collection} of {@link IEdgeMetaInfo} implementing
     * objects into an array.
     *
     * @param list A collection of {@link IEdgeMetaInfo} objects.
     * @return The array of {@link IEdgeMetaInfo} objects.
     */
    public static IEdgeMetaInfo[] toEdgeMetaInfoArray(Collection list) {
        // As for nodes, empty input yields the constant, and a non-edge element makes toArray
        // throw ArrayStoreException.
        if ((list == null) || (list.size() == 0)) {
            return DefaultValues.NO_EDGE_METAINFOS;
        }

        return (IEdgeMetaInfo[]) list.toArray(new IEdgeMetaInfo[list.size()]);
    }

    /**
     * Simplified access to the {@link INodeMetaInfo} instance. This method returns
     * <code>true</code>, if the source of the given {@link EventObject} can be
     * transformed to a {@link ToolBarButton} and its {@link IToolBarItem} has an
     * attached {@link INodeMetaInfo} instance.
     *
     * @param e The {@link EventObject} involved by a source object that can be an {@link ToolBarButton}.
     * @return <code>True</code>, if the {@link EventObject} param has an associated {@link INodeMetaInfo}
     * instance.
     * @see MetaInfoHelper#hasEdgeMetaInfo(EventObject)
     */
    public static boolean hasNodeMetaInfo(EventObject e) {
        // A null event or a source that is not a ToolBarButton yields false. A meta info of
        // another kind, or none, fails the instanceof.
        if (e == null) {
            return false;
        }

        // Helper
        Object source = e.getSource();

        // A MetaInfo is available for a node
        return ((source instanceof ToolBarButton) && ((ToolBarButton) source).getToolBarItem().getMetaInfo() instanceof INodeMetaInfo);
    }

    /**
     * Simplified access to the {@link IEdgeMetaInfo} instance. This method returns
     * <code>true</code>, if the source of the given {@link EventObject} can be
     * transformed to a {@link ToolBarButton} and its {@link IToolBarItem} has an
     * attached {@link IEdgeMetaInfo} instance.
     *
     * @param e The {@link EventObject} involved by a source object that can be an {@link ToolBarButton}.
     * @return <code>True</code>, if the {@link EventObject} param has an associated {@link IEdgeMetaInfo}
     * instance.
     * @see MetaInfoHelper#hasNodeMetaInfo(EventObject)
     */
    public static boolean hasEdgeMetaInfo(EventObject e) {
        // Mirrors hasNodeMetaInfo, testing for IEdgeMetaInfo instead.
        if (e == null) {
            return false;
        }

        // Helper
        Object source = e.getSource();

        // A MetaInfo is available for an edge
        return ((source instanceof ToolBarButton) && ((ToolBarButton) source).getToolBarItem().getMetaInfo() instanceof IEdgeMetaInfo);
    }

    /**
     * Checks, if the first {@link IPresentationMetaInfo} object is semantically equal to the second
     * {@link IPresentationMetaInfo}. Two {@link IPresentationMetaInfo} object are equal, if the text and icon
     * of the first are equals to the text and icon of the second.
     * <p/>
     * Note: Using {@link Object#equals(Object)} would compare the both objects for same object
     * instances, which is here no conclusion that the element are semantically equal.
     *
     * @param i1 The first {@link IPresentationMetaInfo} object.
     * @param i2 The second {@link IPresentationMetaInfo} object.
     * @return <code>true</code> in case both objects are contextually equal, otherwise <code>false</code>.
     * @see ObjectHelper#areEqual(Object, Object)
     */
    public static boolean areEqual(IPresentationMetaInfo i1, IPresentationMetaInfo i2) {
        // The same instance, including both null, counts as equal.
        if (i1 == i2) {
            return true;
        }

        // From here on both are non-null.
        if (ObjectHelper.excactlyOneIsNull(i1, i2)) {
            return false;
        }

        // Only i1's kind is checked against i2. When i1 is neither node nor edge meta info, an i2
        // of any kind goes on to the text and icon comparison.
        if (((i1 instanceof INodeMetaInfo) && !(i2 instanceof INodeMetaInfo))
                || ((i1 instanceof IEdgeMetaInfo) && !(i2 instanceof IEdgeMetaInfo))) {
            return false;
        }

        // Text and icon are compared through ObjectHelper.areEqual, so distinct instances with
        // equal text and icon count as equal. getIcon is called with null on both sides.
        return (ObjectHelper.areEqual(i1.getText(), i2.getText())
                && ObjectHelper.areEqual(i1.getIcon(null), i2.getIcon(null)));
    }
}
