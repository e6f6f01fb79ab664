/*
 * Gives model elements access to the services of one runtime. These are the locale, factories for
 * BPEL, partner link and WSIL elements, and the BPEL and WSIL metamodels. It also offers three
 * BpelElement lookups: by guid, by EPC guid together with guid, or by namespace and name.
 */
package com.quadetro.aris.common.xmlsoap.model;

import com.quadetro.aris.common.xmlsoap.metamodel.MetaModel;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.IBpelElementFactory;
import com.quadetro.aris.common.xmlsoap.model.partnerlink.IPlnkElementFactory;
import com.quadetro.aris.common.xmlsoap.model.wsil.IWsilElementFactory;

import java.util.Locale;

public interface XmlSoapRuntimeEnvironment {

  Locale getLocale();

  IBpelElementFactory getBpelElementFactory();
  IPlnkElementFactory getPartnerLinkElementFactory();
  IWsilElementFactory getWsilElementFactory();

  MetaModel getBpelMetaModel();

  MetaModel getWsilMetaModel();

  BpelElement getElementByGuid(String guid);

  BpelElement getElementByEpcGuid(String epcGuid, String guid);

  BpelElement getElementByName(String namespace, String name);
}
