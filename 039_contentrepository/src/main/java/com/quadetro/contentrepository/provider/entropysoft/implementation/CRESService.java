package com.quadetro.contentrepository.provider.entropysoft.implementation;

import com.quadetro.contentrepository.core.configuration.ICRContentService;

/**
 * The content service of repositories that a content connector server (EntropySoft) preconfigures.
 * No such server is part of this installation, so no provider hands out these repositories and a
 * DMS that names one fails to connect.
 */
public interface CRESService extends ICRContentService {
}
