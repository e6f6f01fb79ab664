package com.quadetro.aris.server.common.externalidentityservice;

import java.util.Collection;

/**
 * interface for handlers that can search for objects in an external system
 */
public interface ISearchExternalIdentiyService
{
   /**
    * The syntax of the search expression is set by the implementing handler.
    */
   public Collection<IExternalObjectInfo> searchForName(final String sSearchExpression) throws ExtServiceException;
   
   public Collection<IExternalObjectInfo> getAllObjects() throws ExtServiceException;
}
