package com.quadetro.aris.client.framework.identification;

/**
 * Interface for object IDs that contain a software component version information
 *
 */
public interface IObjectIdWithSWCV extends IObjectId
{

   /**
    * @return SWCV number
    */
   public int getSWCV();

}
