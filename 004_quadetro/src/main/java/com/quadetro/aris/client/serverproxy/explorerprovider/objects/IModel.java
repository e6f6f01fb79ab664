/*
 * Marker interface that extends IExplorerObject without adding any members.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

public interface IModel extends IExplorerObject {

}
