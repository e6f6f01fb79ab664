/*
 * Joins the operations interface with IArisWebComponent and CORBA's IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public interface IDMSIntegration extends IDMSIntegrationOperations, com.quadetro.aris.cltech.common.corba.web.IArisWebComponent, org.omg.CORBA.portable.IDLEntity
{
}
