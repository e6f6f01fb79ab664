package com.quadetro.aris.client.components.age.resourceview.logic.data;

/**
 * This is the base class for the DataModels of all DataBased AGERVDataViewControllers  
 *
 */
public class AGERVBaseDataModel {

}
