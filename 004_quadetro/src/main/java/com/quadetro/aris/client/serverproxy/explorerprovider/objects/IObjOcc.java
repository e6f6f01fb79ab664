/*
 * Empty interface with no members, and unlike its neighbours it extends nothing.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

public interface IObjOcc {
  

}
