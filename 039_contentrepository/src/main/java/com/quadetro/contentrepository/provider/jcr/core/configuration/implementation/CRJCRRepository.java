package com.quadetro.contentrepository.provider.jcr.core.configuration.implementation;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.configuration.helper.CRRepositoryCapability;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;
import com.quadetro.contentrepository.core.util.ICRDataSet;

import java.io.File;

/**
 * A repository of the JCR provider: the folder tree under its home folder. It needs no key and
 * no logon; its ID names the provider and the home folder.
 */
public class CRJCRRepository implements ICRRepository {

	private final CRJCRProvider m_provider;

	private final File m_home;

	CRJCRRepository(CRJCRProvider provider, File home) {
		m_provider = provider;
		m_home = home;
	}

	File getHome() {
		return m_home;
	}

	@Override
	public String getID() {
		return m_provider.getID() + ":" + m_home.getPath();
	}

	@Override
	public boolean supports(CRRepositoryCapability capability) {
		switch (capability) {
		case HAS_VALID_KEY:
			return true;
		case IS_READ_ONLY:
			return m_home.isDirectory() && !m_home.canWrite();
		default:
			return false;
		}
	}

	/**
	 * Creates the home folder if it does not exist yet.
	 */
	@Override
	public Object getService(Class<?> serviceClass, ICRDataSet context, CRCredentialsResolver credentialsResolver) throws CRException {
		if (!serviceClass.isAssignableFrom(CRJCRContentService.class)) {
			throw new CRException("The repository offers no " + serviceClass.getName(), this);
		}
		if (!m_home.isDirectory() && !m_home.mkdirs()) {
			throw new CRException("The repository folder " + m_home + " can't be created", this);
		}
		return new CRJCRContentService(this);
	}
}
