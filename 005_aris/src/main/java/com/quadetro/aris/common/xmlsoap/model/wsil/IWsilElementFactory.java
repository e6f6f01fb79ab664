/*
 * Creates the WSIL model objects: a generic element from a given type string, plus one creator for
 * each concrete element kind.
 */
package com.quadetro.aris.common.xmlsoap.model.wsil;

public interface IWsilElementFactory
{
    public WsilElement createWsilElement(String elementType);

    public WsilDescriptionType createDescriptionType();

    public WsilInspection createInspection();

    public WsilLinkType createLinkType();

    public WsilNameType createNameType();

    public WsilServiceType createServiceType();

    public WsilTypeOfAbstract createTypeOfAbstract();
}
