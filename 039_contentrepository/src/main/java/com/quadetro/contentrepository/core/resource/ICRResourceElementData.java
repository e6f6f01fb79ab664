package com.quadetro.contentrepository.core.resource;

import com.quadetro.contentrepository.core.util.ICRPair;

/**
 * One text: first the CRResourceElement it is for, second a pair of its Locale and the text.
 */
public interface ICRResourceElementData extends ICRPair {
}
