package com.quadetro.contentrepository.core.dao;

import java.util.Locale;

public interface ICRItemType {

	String getLocalizedName(Locale locale);
}
