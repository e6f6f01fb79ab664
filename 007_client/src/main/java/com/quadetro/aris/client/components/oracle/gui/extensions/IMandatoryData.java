package com.quadetro.aris.client.components.oracle.gui.extensions;

/**
 * interface for verifying if all mandatory data for the implementation view of the extension is available
 */
public interface IMandatoryData
{
   /**
    * method for verification
    * @return if all mandatory data are available
    */
   public boolean hasMandatoryData();
}
