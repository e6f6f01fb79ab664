/*
 * Defines a profile as getter and setter pairs for labels, image scaling and colour options, sort
 * orders and export flags, plus two negative Integer constants.
 */
package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * @prod.mod	com.quadetro.aris.cscommon.businesspublisher
 * @description Describes a businesspublisher profile
 *
 * */
public interface IBPProfileData
{
    /**
     * Each constant is built with new Integer, so it is a distinct object, and other Integers must
     * be compared to it with equals, because == matches only these exact instances.
     */
    public static final Integer UNDEFINED_TYPE = new Integer(-1);
    public static final Integer USERDEFINED_TYPE = new Integer(-2);
    
    
    public String getProfileName();   
    public void setProfileName(String profileName);


    public String getProfileDescription();
    public void setProfileDescription(String profileDescription);
    
    public boolean isUsePrintScale();
    public void setUsePrintScale(boolean use);
    
    public int getInitialScale();
    public void setInitialScale(int initialScale); 
    
    /**
     * Scale values and the link list pass as whole int arrays, so a caller and an implementation
     * may share the same array.
     */
    public int[] getScaleValues();
    public void setScaleValues(int[] scalevalues); 
    
    public boolean isBlackWhite();
    public void setBlackWhite(boolean blackwhite); 
    
    public boolean isTransparent();
    public void setTransparent(boolean transparent); 

    /**
     * Sort orders are held as shorts, while scales and link entries are ints.
     */
    public short getModelSort ();    
    public void setModelSort(short modelSort);
    
    public short getObjectSort ();
    public void setObjectSort(short modelSort);
    
    public short getAttributeSort ();
    public void setAttributeSort(short modelSort); 
    
    public int[] getLinkList();
    public void setLinkList(int[] linklist);
    
    public boolean isCopyDocuments();
    public void setCopyDocuments(boolean copyDocuments); 
    
    public boolean isTempFNames();
    public void setTempFNames(boolean tempFNames); 
}
