package com.quadetro.aris.common.xmlsoap.model.bpel;

/**
 * <p>A <code>BpelThrow</code> element provides a means for generating faults
 * from with a business process. A compensation handler cannot itself contain 
 * a "throw" activity.</p>
 * 
 */
public interface BpelThrow extends BpelActivity {

    /**
     * <p>Retrieves the name of the {@link BpelVariable BpelVariable} referenced by this
     * <code>BpelThrow</code> element.</p>
     * 
     * @return      name of the <code>BpelVariable</code> element referenced
     */
    public String getFaultVariable();
    
    /**
     * <p>Sets the name of the {@link BpelVariable BpelVariable} referenced by this
     * <code>BpelThrow</code> element.</p>
     * 
     * @param       faultVariable name of the <code>BpelVariable</code> element referenced
     */
    public void setFaultVariable(String faultVariable);

    /**
     * <p>Retrieves the QName of the fault element referenced by this
     * <code>BpelThrow</code> element.</p>
     * 
     * @return      QName of the <code>fault</code> element referenced
     */
    public String getFaultName();
    
    /**
     * <p>Sets the QName of the fault element referenced by this
     * <code>BpelThrow</code> element.</p>
     * 
     * @param faultName qualified name of fault
     */
    public void setFaultName(String faultName);
}
