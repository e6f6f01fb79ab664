package com.quadetro.aris.cltech.server.corba.rpts;

/**
 * The check flags below are single bits, so they combine. For example, CHECKAVAILABLE | XMLOK
 * gives type 3.
 */
public interface IReportService extends IReportServiceOperations, com.quadetro.aris.cltech.common.corba.baseservice.IBaseService, org.omg.CORBA.portable.IDLEntity
{
    /**
     * Bitmaske des Ueberpruefungstyps für die Methode check.
     */
    public static final int REPORTSERVICE_CHECKAVAILABLE = 1;

    /**
     * Bitmaske des Ueberpruefungstyps für die Methode check.
     */
    public static final int REPORTSERVICE_XMLOK = 2;

}
