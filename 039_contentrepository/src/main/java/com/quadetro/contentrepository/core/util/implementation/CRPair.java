package com.quadetro.contentrepository.core.util.implementation;

import com.quadetro.contentrepository.core.util.ICRPair;

public class CRPair implements ICRPair {

	private final Object m_first;

	private final Object m_second;

	public CRPair(Object first, Object second) {
		m_first = first;
		m_second = second;
	}

	@Override
	public Object getFirst() {
		return m_first;
	}

	@Override
	public Object getSecond() {
		return m_second;
	}
}
