/*
 * Iterator over ILockedItem entries that adds no methods of its own.
 */
package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import java.util.Iterator;

public interface ILockItemIterator extends Iterator<ILockedItem>{
	
}
