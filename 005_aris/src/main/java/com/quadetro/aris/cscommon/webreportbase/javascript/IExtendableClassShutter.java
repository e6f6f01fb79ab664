/*
 * Lets a caller give a shutter jar archives held as byte arrays.
 */
package com.quadetro.aris.cscommon.webreportbase.javascript;

import java.util.LinkedList;

public interface IExtendableClassShutter
{
	public void addAdditionalJars(LinkedList<byte[]> jarList);
}
