package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Defintion of the server side aspect for the filtered file transfer.
 *  Component Id: "P_FILTERED_FILE_TRANSFER_BA"
 */
public interface IContentFiltering
	extends IContentFilteringOperations, IArisComponent, IDLEntity
{
}
