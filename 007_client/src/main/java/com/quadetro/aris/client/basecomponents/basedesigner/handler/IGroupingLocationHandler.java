/*
 * Marker interface without members that reuses the sub-item location contract for grouping.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IGroupingLocationHandler extends INodeSubItemLocationHandler {
}
