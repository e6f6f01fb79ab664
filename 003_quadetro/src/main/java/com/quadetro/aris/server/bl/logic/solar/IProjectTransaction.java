package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

/**
 * Interface for project transactions.
 *
 */
public interface IProjectTransaction extends ITransaction {

    /**
     * Return Project id of this project transaction.
     * 
     * @return project id
     */
    public String getProjectId();

    /**
     * Returns scope flag of this project transaction.
     */
    public boolean isScope();

    /**
     * Returns standard flag of this project transaction.
     */
    public boolean isStandard();

    /**
     * Set the scope flag of this project transaction.
     * 
     */
    public void setScope(boolean scope) throws ASolarException;

    /**
     * Set the standard flag of this project transaction.
     * 
     * @param standard
     *            The standard flag to set.
     */
    public void setStandard(boolean standard) throws ASolarException;

    /**
     * Setter for logical component.
     * 
     * @param logicalComponent
     *            logical component id
     * @throws ASolarException
     */
    public void setLogicalComponent(String logicalComponent) throws ASolarException;

    /**
     * Setter for the code that ITransaction.getTCode returns. ITransaction itself has no setters.
     */
    public void setTCode(String tCode) throws ASolarException;

    /**
     * ARIS-side object ID of this transaction, separate from the String getId of ITransaction.
     */
    public IOID getOidARIS();

    /**
     * Unlike the other setters of this interface, setTransactionType and setProjectId declare no
     * ASolarException, so implementations cannot report checked failures from them.
     */
    public void setTransactionType(EnumTransactionType type);

    public void setProjectId(String prjId);
}
