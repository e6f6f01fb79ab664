/*
 * Abstract base shared by the partner-link element implementations in this package.
 */
package com.quadetro.aris.common.xmlsoap.impl.partnerlink;

import com.quadetro.aris.common.xmlsoap.model.partnerlink.PlnkElement;

abstract class TPlnkElement implements PlnkElement {
}
