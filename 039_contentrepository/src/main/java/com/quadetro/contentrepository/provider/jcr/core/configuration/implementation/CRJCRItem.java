package com.quadetro.contentrepository.provider.jcr.core.configuration.implementation;

import com.quadetro.contentrepository.core.dao.ICRItem;
import com.quadetro.contentrepository.core.dataprovider.ICRDataProvider;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.util.ICRDataSet;
import com.quadetro.contentrepository.core.util.ICRID;
import com.quadetro.contentrepository.core.util.helper.CRConstants;
import com.quadetro.contentrepository.core.util.implementation.CRID;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A file or folder of a repository, or a new item not yet written (without a file).
 */
abstract class CRJCRItem implements ICRItem {

	protected final CRJCRContentService m_service;

	protected File m_file;

	protected String m_sNewName;

	CRJCRItem(CRJCRContentService service, File file) {
		m_service = service;
		m_file = file;
	}

	@Override
	public ICRID getId() {
		if (m_file == null) {
			return null;
		}
		return new CRID(m_service.getRepository().getID(), m_service.toPath(m_file), true);
	}

	@Override
	public String getName() {
		return (m_file == null) ? m_sNewName : m_file.getName();
	}

	@Override
	public String getPath() throws CRException {
		if (m_file == null) {
			throw new CRException("The item has not been written yet", m_service.getRepository());
		}
		return m_service.toPath(m_file);
	}

	@Override
	public Collection<? extends ICRItem> getChildren(boolean bFolders, boolean bDocuments) throws CRException {
		List<ICRItem> children = new ArrayList<>();
		File[] files = (m_file != null) ? m_file.listFiles() : null;
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				if (file.isDirectory() ? bFolders : bDocuments) {
					children.add(m_service.toItem(file));
				}
			}
		}
		return children;
	}

	@Override
	public ICRItem getParent(ICRDataSet options, boolean bReload) throws CRException {
		if (m_file == null || m_service.isRoot(m_file)) {
			return null;
		}
		return m_service.toItem(m_file.getParentFile());
	}

	@Override
	public Date getUpdateDate() {
		return (m_file != null) ? new Date(m_file.lastModified()) : null;
	}

	@Override
	public void setProperties(ICRDataProvider[] properties) throws CRException {
		for (ICRDataProvider property : properties) {
			if (CRConstants.PROP_NAME.equals(property.getPropertyName())) {
				m_sNewName = (String) property.getValue();
			} else {
				setProperty(property);
			}
		}
	}

	/** Takes a property other than the name; the MIME type follows from the name in this store. */
	protected void setProperty(ICRDataProvider property) {
	}
}
