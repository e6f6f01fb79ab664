package com.quadetro.contentrepository.core.resource.implementation;

import com.quadetro.contentrepository.core.configuration.helper.CRConfigurationDataKind;
import com.quadetro.contentrepository.core.resource.ICRResourceElementData;
import com.quadetro.contentrepository.core.resource.ICRResourceElementDataSet;
import com.quadetro.contentrepository.core.resource.ICRResourceSet;
import com.quadetro.contentrepository.core.util.implementation.CRPair;
import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CRResourceSet implements ICRResourceSet {

	private final Map<CRConfigurationDataKind, Map<CRPropertyName, ICRResourceElementDataSet>> m_texts = new EnumMap<>(CRConfigurationDataKind.class);

	private final Locale m_locale;

	public CRResourceSet(Locale locale) {
		m_locale = locale;
	}

	/** Adds a text of the given property. */
	public void add(CRConfigurationDataKind kind, CRPropertyName property, CRResourceElement element, String sText) {
		DataSet texts = (DataSet) m_texts.computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(property, p -> new DataSet());
		texts.add(new Data(element, new CRPair(m_locale, sText)));
	}

	@Override
	public Object get(CRConfigurationDataKind kind) {
		return m_texts.get(kind);
	}

	private static class DataSet extends ArrayList<ICRResourceElementData> implements ICRResourceElementDataSet {
		private static final long serialVersionUID = 1L;
	}

	private static class Data extends CRPair implements ICRResourceElementData {
		Data(CRResourceElement element, CRPair localizedText) {
			super(element, localizedText);
		}
	}
}
