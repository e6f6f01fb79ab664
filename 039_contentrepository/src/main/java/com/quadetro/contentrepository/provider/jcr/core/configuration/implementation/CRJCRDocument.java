package com.quadetro.contentrepository.provider.jcr.core.configuration.implementation;

import com.quadetro.contentrepository.core.dao.ICRContent;
import com.quadetro.contentrepository.core.dao.ICRDocument;
import com.quadetro.contentrepository.core.dao.implementation.CRContent;
import com.quadetro.contentrepository.core.dataprovider.ICRDataProvider;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.util.helper.CRConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class CRJCRDocument extends CRJCRItem implements ICRDocument {

	private ICRContent m_newContent;

	CRJCRDocument(CRJCRContentService service, File file) {
		super(service, file);
	}

	@Override
	public ICRContent getContent() throws CRException {
		if (m_file == null) {
			return m_newContent;
		}
		try {
			return new CRContent(new FileInputStream(m_file), m_file.length());
		} catch (IOException e) {
			throw new CRException("Cannot read " + m_file, e, m_service.getRepository());
		}
	}

	@Override
	protected void setProperty(ICRDataProvider property) {
		if (CRConstants.PROP_CONTENT.equals(property.getPropertyName())) {
			m_newContent = (ICRContent) property.getValue();
		}
	}
}
