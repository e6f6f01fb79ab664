package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

/**
 * Wrapper for connection occurrences.
 */
public class ACxnOccWrapper implements ICxnOccWrapper {

    private final IDesigner m_designer;
    private final IModel m_model;
    private final ICxnOcc m_theCxnOcc;
    /**
     * Fixed at construction. It decides which end of the connection getConnectionPartner returns.
     */
    private final boolean m_bCxnIsIncoming;

    /**
     * Constructor
     * @param designer The designer.
     * @param model The model.
     * @param theCxnOcc The connection occurrence.
     * @param bCxnIsIncoming <code>true</code> if the connection is incoming;
     *  otherwise <code>false</code>.
     */
    public ACxnOccWrapper(final IDesigner designer, final IModel model, 
        final ICxnOcc theCxnOcc, final boolean bCxnIsIncoming) {

        m_designer = designer;
        m_model = model;
        m_theCxnOcc = theCxnOcc;
        m_bCxnIsIncoming = bCxnIsIncoming;
    }

    /** 
     * Returns the connection occurrence.
     * @see com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnOccWrapper#getCxnOcc()
     * @return the connection occurrence 
     */
    public ICxnOcc getCxnOcc() {
        return m_theCxnOcc;
    }

    /** 
     * Returns the source or target object occurrence of the connection.
     * @see com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnOccWrapper#getConnectionPartner()
     * @throws AMacroException If an problem occurs while executing micro macros or executing dispatchers.
     * @return the connection partner 
     */
    public IConnectableOcc getConnectionPartner() throws AMacroException {
        // For an incoming connection the partner is the source; otherwise it is the target.
        return m_bCxnIsIncoming 
            ? m_designer.getSource(m_model, m_theCxnOcc) 
            : m_designer.getTarget(m_model, m_theCxnOcc);
    }

    /** 
     * <code>true</code> if the connection is incoming; otherwise <code>false</code>.
     * @see com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnOccWrapper#isCxnIncoming()
     * @return <code>true</code> if the connection is incoming; otherwise <code>false</code>. 
     */
    public boolean isCxnIncoming() {
        return m_bCxnIsIncoming;
    }
}
