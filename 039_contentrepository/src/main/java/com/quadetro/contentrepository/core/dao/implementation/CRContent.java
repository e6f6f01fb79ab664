package com.quadetro.contentrepository.core.dao.implementation;

import com.quadetro.contentrepository.core.dao.ICRContent;

import java.io.InputStream;

/**
 * Content read from a stream, which the reader of the content closes.
 */
public class CRContent implements ICRContent {

	private final InputStream m_stream;

	private final long m_nLength;

	public CRContent(InputStream stream, long nLength) {
		m_stream = stream;
		m_nLength = nLength;
	}

	@Override
	public InputStream getInputStream() {
		return m_stream;
	}

	@Override
	public long getLength() {
		return m_nLength;
	}
}
