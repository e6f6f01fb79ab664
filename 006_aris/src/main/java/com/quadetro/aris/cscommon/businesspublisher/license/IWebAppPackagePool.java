package com.quadetro.aris.cscommon.businesspublisher.license;

/**
 * Interface defining all WebPackage Strings.
 */
public interface IWebAppPackagePool {

   /** BusinessPublisher key. */
   static final String BUSINESSPUBLISHER_KEY =       "Pd";
}
