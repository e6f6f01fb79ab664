package com.quadetro.contentrepository.core.dataprovider.application;

import com.quadetro.contentrepository.core.dao.ICRContent;
import com.quadetro.contentrepository.core.dataprovider.ICRDataProvider;
import com.quadetro.contentrepository.core.util.helper.CRConstants;
import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;

/**
 * Sets a document's content (property CRConstants.PROP_CONTENT).
 */
public class CRContentProvider implements ICRDataProvider {

	private final ICRContent m_content;

	public CRContentProvider(ICRContent content) {
		m_content = content;
	}

	@Override
	public CRPropertyName getPropertyName() {
		return CRConstants.PROP_CONTENT;
	}

	@Override
	public Object getValue() {
		return m_content;
	}
}
