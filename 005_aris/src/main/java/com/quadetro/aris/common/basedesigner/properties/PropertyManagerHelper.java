/*
 * Copies a listener collection into a typed array and copies or moves listeners from one property
 * manager to another.
 */
package com.quadetro.aris.common.basedesigner.properties;

import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;

import java.util.Collection;

public abstract class PropertyManagerHelper
{

	public PropertyManagerHelper()
	{
	}

	public static IPropertyChangeListener[] toArray(Collection listeners)
	{
		// Collection.toArray throws ArrayStoreException if any element is not an
		// IPropertyChangeListener.
		return (IPropertyChangeListener[])listeners.toArray(new IPropertyChangeListener[listeners.size()]);
	}

	public static void transferListener(IPropertyManager target, IPropertyManager source, boolean clearSourceListener)
	{
		if (target == null || source == null)
		{
			return;
		}
		// Iterates over the array getListener returns, so removing from source inside the loop
		// skips no entry; target.addListener decides how duplicates are handled.
		IPropertyChangeListener listeners[] = source.getListener();
		int len = listeners.length;
		for (int i = 0; i < len; i++)
		{
			target.addListener(listeners[i]);
			if (clearSourceListener)
			{
				source.removeListener(listeners[i]);
			}
		}

	}
}
