/*
 * Application stub that takes all settings from its base class and never opens a document, always
 * returning false.
 */
package com.quadetro.aris.client.arisloader;

import java.net.URL;
import java.util.Map;

public class AApplicationStub extends AAbstractClientStub {

	AApplicationStub(URL remoteDir, String[] args,
			Map<String, String> defaultParameter) throws ALoaderException {
		super(remoteDir, args, defaultParameter);
	}

	@Override
	public boolean showDocument(URL url) {
		return false;
	}
}
