/*
 * Holds per-locale runtime state for BPEL, partner-link and WSIL models: three element factories,
 * two metamodels fetched for the locale, and two pools of created elements. The BPEL and WSIL
 * factories receive this environment in their constructors, so they can reach its pools and
 * lookups. Every lookup searches only the BPEL pool, linearly in insertion order, and returns the
 * first match or null.
 */
package com.quadetro.aris.common.xmlsoap.impl;

import com.quadetro.aris.common.xmlsoap.impl.bpel.TElementFactoryImpl;
import com.quadetro.aris.common.xmlsoap.impl.partnerlink.TPlnkElementFactoryImpl;
import com.quadetro.aris.common.xmlsoap.impl.wsil.TWsilElementFactoryImpl;
import com.quadetro.aris.common.xmlsoap.metamodel.MetaModel;
import com.quadetro.aris.common.xmlsoap.metamodel.bpel.BpelMetaModel;
import com.quadetro.aris.common.xmlsoap.metamodel.wsil.WsilMetaModel;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.IBpelElementFactory;
import com.quadetro.aris.common.xmlsoap.model.partnerlink.IPlnkElementFactory;
import com.quadetro.aris.common.xmlsoap.model.wsil.IWsilElementFactory;
import com.quadetro.aris.common.xmlsoap.model.wsil.WsilElement;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class XmlSoapRuntimeEnvironmentImpl implements XmlSoapRuntimeEnvironment {
	
	private final MetaModel bpelMetaModel;
	private final MetaModel wsilMetaModel;
	private final Locale locale;	
	private final TElementFactoryImpl bpelElementFactory;
	private final TPlnkElementFactoryImpl plnkElementFactory;
	private final TWsilElementFactoryImpl wsilElementFactory;

	/**
	 * Nothing in this class removes elements from the pools, and duplicates are kept, so a lookup
	 * returns the earliest element added.
	 */
	private final ArrayList<BpelElement> elementPool;
	private final ArrayList<WsilElement> wsilElementPool;

	public XmlSoapRuntimeEnvironmentImpl(final Locale locale) throws Exception {
		this.locale = locale;
		// The factories are created before the metamodels are fetched; an exception from either
		// getInstance call propagates out of the constructor.
		bpelElementFactory = new TElementFactoryImpl(this);
		plnkElementFactory = new TPlnkElementFactoryImpl();
		wsilElementFactory = new TWsilElementFactoryImpl(this);
		bpelMetaModel = BpelMetaModel.getInstance(locale);
		wsilMetaModel = WsilMetaModel.getInstance(locale);
		elementPool = new ArrayList<BpelElement>();
		wsilElementPool = new ArrayList<WsilElement>();
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public IBpelElementFactory getBpelElementFactory() {
		return bpelElementFactory;
	}
	
	@Override
	public IPlnkElementFactory getPartnerLinkElementFactory() {
		return plnkElementFactory;
	}

	@Override
	public IWsilElementFactory getWsilElementFactory() {
		return wsilElementFactory;
	}

	@Override
	public MetaModel getBpelMetaModel() {
		return bpelMetaModel;
	}

	@Override
	public MetaModel getWsilMetaModel() {
		return wsilMetaModel;
	}

	public BpelElement getElementByGuid(final String guid) {
		for (final BpelElement element : this.elementPool) {
			// guid is the receiver of equals, so a null argument throws NullPointerException when
			// the pool is non-empty, while pooled elements with a null GUID simply do not match.
			if (guid.equals(element.__getGuid())) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Both the element type, checked through BpelUtils.hasType, and the EPC GUID must match.
	 */
	public BpelElement getElementByEpcGuid(final String epcGuid, final String elementType) {
		for (final BpelElement element : this.elementPool) {
			if (BpelUtils.hasType(element, elementType)
					&& epcGuid.equals(element.__getEpcGuid())) {
				return element;
			}
		}
		return null;
	}

	public BpelElement getElementByName(final String name, final String elementType) {
		for (final BpelElement element : this.elementPool) {
			if (!BpelUtils.hasType(element, elementType)) {
				continue;
			}
			// Elements whose name is null are skipped, so a null name argument never matches.
			final String elementName = BpelUtils.getName(element);
			if (elementName != null && elementName.equals(name)) {
				return element;
			}
		}
		return null;
	}

	public void addElementToPool(final BpelElement element) {
		this.elementPool.add(element);
	}
	
	public void addWsilElementToPool(final WsilElement element) {
		this.wsilElementPool.add(element);
	}
}
