package com.quadetro.utils.resource;

/**
 * Names a property bundle for {@link AResourceBundleFactory}. The file name is taken relative to
 * the package of the implementing class, e.g. "server" or "properties/wsdlbpel".
 */
public interface IResourceBundleProvider
{
    String getFileName();
}
