/*
 * Holds the fixed description of a default connection: a priority, plus API names for the source
 * and target objects, the source and target symbols, and the connection itself. The constructor
 * copies each argument into its field, and the IDefaultConnection getters return those fields
 * unchanged. The class has no setters, so the values stay as constructed; Serializable lets
 * instances be serialized along with their string fields.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

import java.io.Serializable;

public class ADefaultConnection implements IDefaultConnection, Serializable {

    /**
     * The constructor overwrites these defaults (-1 and empty strings), so they never outlive
     * construction; a null argument is stored as null.
     */
    private int m_lPriority = -1;
    private String m_sSourceObjectApiName = "";
    private String m_sTargetObjectApiName = "";
    private String m_sSourceSymbolApiName = "";
    private String m_sTargetSymbolApiName = "";
    private String m_sConnectionApiName = "";

    public ADefaultConnection(int iPriority, String sSourceObjectApiName, String sTargetObjectApiName, String sSourceSymbolApiName,
			String sTargetSymbolApiName, String sConnectionApiName
    ) {
        this.m_lPriority = iPriority;
        this.m_sSourceObjectApiName = sSourceObjectApiName;
        this.m_sTargetObjectApiName = sTargetObjectApiName;
        this.m_sSourceSymbolApiName = sSourceSymbolApiName;
        this.m_sTargetSymbolApiName = sTargetSymbolApiName;
        this.m_sConnectionApiName = sConnectionApiName;
    }


    @Override
    public int getPriority() {
        return this.m_lPriority;
    }

    @Override
    public String getSourceObjectApiName() {
        return m_sSourceObjectApiName;
    }

    @Override
    public String getTargetObjectApiName() {
        return m_sTargetObjectApiName;
    }

    @Override
    public String getSourceSymbolApiName() {
        return m_sSourceSymbolApiName;
    }

    @Override
    public String getTargetSymbolApiName() {
        return m_sTargetSymbolApiName;
    }

    @Override
    public String getConnectionApiName() {
        return m_sConnectionApiName;
    }
}
