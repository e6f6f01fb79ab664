package com.quadetro.aris.server.bl.logic.solar;

/**
 * Interface für Transaktionen.
 *
 */
public interface ITransaction {

    /**
     * Returns assigned Component id.
     * 
     * @return componentID
     */
    public String getLogicalComponent();

    /**
     * This interface is read-only. IProjectTransaction adds setTCode and the other setters.
     */
    public String getTCode();

    public String getName();

    /**
     * Returns transaction id.
     * 
     * @return id
     */
    public String getId();

    public EnumTransactionType getTransactionType();

}
