package com.quadetro.aris.cscommon.businesspublisher.license;

/**
 * Interface for WebApp Packages
 * 
 * for example PC- and PD-Package
 *
 */
public interface IWebAppPackagePool 
{
    /** Key Business Publisher */
    public static final String BUSINESSPUBLISHER_KEY        = "Pd"; //$NON-NLS-1$
    /** Key BP-Author */
    public static final String BPA_BUSINESSPUBLISHER_KEY    = "Pc"; //$NON-NLS-1$ 
}
