/*
 * Builds the path of the AttrMaintain.log file inside the client log directory, using the platform
 * file separator.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.common.AClientPath;

import java.io.File;

public class AGetAttrMaintainLogFileName {

	public static String getAttrMaintainLogFileName() {
		String myfname;

		String mypath = AClientPath.getClientLogDir();
		myfname = mypath + File.separator + "AttrMaintain.log";

		return myfname;
	}

}
