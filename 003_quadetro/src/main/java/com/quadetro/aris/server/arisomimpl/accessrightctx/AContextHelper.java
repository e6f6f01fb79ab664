/*
 * Turns raw model objects into access-controlled wrappers by asking the context for each one. For
 * arrays, it drops every object the context declines to wrap.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.ArrayList;
import java.util.List;

final class AContextHelper {
	@SuppressWarnings("unchecked")
	static <T> List<T> createFilteredWrapper(AAccessRightContext context, IArisObject[] delegates) {
		if (delegates == null) {
			return new ArrayList(0);
		}
		List list = new ArrayList(delegates.length);
		for (IArisObject delegate : delegates) {
			AArisObject result = createFilteredWrapper(context, delegate);
			if (result != null) {
				list.add(result);
			}
		}
		return list;
	}

	/**
	 * Single-object form; it returns whatever the context produces, which may be null, and callers
	 * pass that on unchanged.
	 */
	static AArisObject createFilteredWrapper(AAccessRightContext context, IArisObject delegate) {
		return context.createFilteredWrapper(delegate);
	}
}
