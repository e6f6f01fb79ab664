package com.quadetro.contentrepository.core.dataprovider.basetype;

import com.quadetro.contentrepository.core.dataprovider.ICRDataProvider;
import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;

public class CRStringProvider implements ICRDataProvider {

	private final CRPropertyName m_name;

	private final String m_sValue;

	public CRStringProvider(CRPropertyName name, String sValue) {
		m_name = name;
		m_sValue = sValue;
	}

	@Override
	public CRPropertyName getPropertyName() {
		return m_name;
	}

	@Override
	public Object getValue() {
		return m_sValue;
	}
}
