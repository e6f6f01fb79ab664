package com.quadetro.contentrepository.core.dao;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of a document.
 */
public interface ICRContent {

	InputStream getInputStream() throws IOException;

	long getLength();
}
