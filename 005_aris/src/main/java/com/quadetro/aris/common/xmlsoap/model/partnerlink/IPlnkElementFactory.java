/*
 * Creates the two partner link model objects: link types and roles.
 */
package com.quadetro.aris.common.xmlsoap.model.partnerlink;

public interface IPlnkElementFactory
{
    PlnkPartnerLinkType createPartnerLinkType();

    PlnkRole createRole();
}
