package com.quadetro.contentrepository.provider.jcr.core.configuration.implementation;

import com.quadetro.contentrepository.core.dao.ICRFolder;

import java.io.File;

class CRJCRFolder extends CRJCRItem implements ICRFolder {

	CRJCRFolder(CRJCRContentService service, File file) {
		super(service, file);
	}
}
