/*
 * Icon factory that passes its bundle path unchanged to AIconFactory.
 */
package com.quadetro.aris.client.components.connectivity.images;

import com.quadetro.aris.client.common.images.AIconFactory;

public class AConnectivityIconFactory extends AIconFactory {
	
	public AConnectivityIconFactory(String sBundlePath) {
		super(sBundlePath);
	}
}
