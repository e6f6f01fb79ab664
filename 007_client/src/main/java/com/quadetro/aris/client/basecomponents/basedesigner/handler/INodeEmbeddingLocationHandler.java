/*
 * Marker interface without members that unites the embedding-location and node sub-item location
 * contracts.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface INodeEmbeddingLocationHandler extends IEmbeddingLocationHandler, INodeSubItemLocationHandler {
}
