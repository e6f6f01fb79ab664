package com.quadetro.aris.client.serverproxy.configuration.common;

/**
 * This class is the content of the font information object of
 * the filter configuration.
 */
public interface IFontInformation
{
    /**
     * Return the NUID, name and font properties of an object pair.
     * 
     * @return the object pair of NUID, name and the font properties 
     */
    AFontItemWithGUID[] getInfo();


    /**
     * Set the NUID, name and the font properties of an object pair.
     * 
     * @param Info the object pair of NUID, name and the font properties
     */
    void setInfo(AFontItemWithGUID[] Info);

}
