/*
 * Holds an arbitrary native data object for one presentation. The object may be null and can be
 * replaced at any time through setNativeData. The presentation is fixed at construction and must
 * not be null.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class DefaultNativeDataHandler implements INativeDataHandler {

	public DefaultNativeDataHandler(Presentation presentation, Object nativeData) {
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		m_presentation = presentation;
		// nativeData is stored as given, with no null check, so getNativeData may return null.
		m_nativeData = nativeData;
	}

	@Override
	public Object getNativeData() {
		return m_nativeData;
	}

	@Override
	public void setNativeData(Object data) {
		m_nativeData = data;
	}

	public final Presentation getPresentation() {
		return m_presentation;
	}

	private final Presentation m_presentation;
	private Object m_nativeData;
}
